/*
 * Assembles one Parametros for a company by asking six DAOs, one after another, for their settings
 * object under the same idEmpresa.
 */
package controller.parametros;

import model.business.parametros.Parametros;
import model.dao.parametros.ParamCCDAO;
import model.dao.parametros.ParamDAVDAO;
import model.dao.parametros.ParamFinanceiroDAO;
import model.dao.parametros.ParamGeralDAO;
import model.dao.parametros.ParamMailDAO;
import model.dao.parametros.ParamOVDAO;

public class ParametrosBusiness {

	public Parametros getParametros(int idEmpresa) throws Exception {

		Parametros p = new Parametros();
		// The calls run in sequence with no catch, so if any DAO throws, the exception propagates
		// and the partly filled Parametros is dropped.
		p.setParamGeral(new ParamGeralDAO().getObjeto(idEmpresa));
		p.setParamFinanceiro(new ParamFinanceiroDAO().getObjeto(idEmpresa));
		p.setParamMail(new ParamMailDAO().getObjeto(idEmpresa));
		p.setParamDAV(new ParamDAVDAO().getObjeto(idEmpresa));
		p.setParamCC(new ParamCCDAO().getObjeto(idEmpresa));
		p.setParamOV(new ParamOVDAO().getObjeto(idEmpresa));
		
		return p;
	}
	
}
