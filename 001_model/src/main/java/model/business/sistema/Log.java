/*
 * Pairs a message with the timestamp taken at construction and prints both as the formatted
 * date-time joined with the message.
 */
package model.business.sistema;

import java.sql.Timestamp;

import sys.util.Funcoes;
import sys.util.Tipo;

public class Log {

	/**
	 * The initializer runs before the constructor body and there is no setter, so the time stays
	 * fixed at creation.
	 */
	private Timestamp time = Funcoes.getCurrentTimestamp();
	private String msg;
	
	public Log(String msg){
		this.msg = msg;
	}

	public Timestamp getTime() {
		return time;
	}

	public String getMsg() {
		return msg;
	}
	
	@Override
	public String toString(){
		return Funcoes.concatena(Funcoes.getFmtValue(Tipo.DATA_HORA, time), msg);
	}
	
}
