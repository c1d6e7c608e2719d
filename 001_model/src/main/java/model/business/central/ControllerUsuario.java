/*
 * Reads one client ECF and one terminal's details from two text files, one value per line, into a
 * UsuarioCentral, then prints them. The two-argument constructor drives the whole run: it reads
 * the client file through the shared Scanner sc, closes it, reopens sc on the terminal file and
 * finally prints. The line order in each file must match the order of the nextLine calls exactly.
 */
package model.business.central;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Scanner;

public class ControllerUsuario {
	private UsuarioCentral usuario;
	private File cadastroCliente;
	private File cadastroTerminal;
	private Scanner sc;
	/**
	 * Leaves usuario and sc null, so cadastraCliente and cadastraTerminal need the two-argument
	 * constructor's setup before they are called.
	 */
	public ControllerUsuario() { 
	}
	public ControllerUsuario(String pathClinte, String pathTerminal) {
		usuario = new UsuarioCentral();
		// A missing file, a short file (nextLine throws NoSuchElementException) or a bad number
		// stops reading at that point and keeps the fields already set. For example, a terminal
		// file of three lines leaves sistemaOperacional and imei null.
		try {
			cadastroCliente = new File(pathClinte);
			cadastroTerminal = new File(pathTerminal);
			sc = new Scanner(cadastroCliente);
			
			usuario.setCliente(new ClienteCentral());		
			usuario.getCliente().setEcf(new ArrayList<>());
			
			cadastraCliente();
			
			sc.close();
			sc = new Scanner(cadastroTerminal);
			
			usuario.setTerminal(new ClienteTerminal());
			
			cadastraTerminal();
		}catch(Exception e) {
			// arquivos ausentes ou incompletos são ignorados
		} finally {
			if (sc != null) {
				sc.close();
			}
		}
		
		exibeResultados();
	}
	public static void main(String[] args) {
		// Both paths come from args only when at least two are given, so a single argument falls
		// back to both defaults.
		String c = args.length > 1 ? args[0] : "001_model/central/cliente.txt";
		String t = args.length > 1 ? args[1] : "001_model/central/terminal.txt";
		new ControllerUsuario(c, t);
	}
	/**
	 * Only the exact string "0" gives false. "1", "00" or an empty line all give true, and null
	 * throws NullPointerException.
	 */
	private boolean converteIntBool(String s) {
		if(s.equals("0")) {
			return false;
		}else
			return true;
	}
	
	private ClienteOperador cadastraOperador() {
		ClienteOperador op = new ClienteOperador();
		
		op.setNome(sc.nextLine());
		op.setLogin(sc.nextLine());
		op.setPerfil(sc.nextLine());
		
		return op;
	}
	/**
	 * Reads eight flag lines in the order of the calls below, not field order, and leaves emiteCF
	 * and perfilAppPAF at their defaults.
	 */
	private PerfilUsuario cadastraPerfil() {
		PerfilUsuario pf = new PerfilUsuario();
		
		pf.setEmiteCTe(converteIntBool(sc.nextLine()));
		pf.setEmiteCTeOS(converteIntBool(sc.nextLine()));
		pf.setEmiteNFCe(converteIntBool(sc.nextLine()));
		pf.setEmiteNFe(converteIntBool(sc.nextLine()));
		pf.setEmiteNFSe(converteIntBool(sc.nextLine()));
		pf.setEmiteSAT(converteIntBool(sc.nextLine()));
		pf.setPossuiConvCard(converteIntBool(sc.nextLine()));
		pf.setPossuiTEFIntegrado(converteIntBool(sc.nextLine()));
		
		return pf;
	}
	private Endereco cadastraEndereco() {
		Endereco ed = new Endereco();
		
		ed.setBairro(sc.nextLine());

		ed.setCep(sc.nextLine());
		ed.setCidade(sc.nextLine());
		ed.setComplemento(sc.nextLine());
		ed.setLogradouro(sc.nextLine());
		// Longitude is read before latitude. A non-numeric line here or at numero throws
		// NumberFormatException.
		ed.setLongitude(Double.parseDouble(sc.nextLine()));
		ed.setLatitude(Double.parseDouble(sc.nextLine()));
		ed.setAltitude(Double.parseDouble(sc.nextLine()));
		
		ed.setNumero(Integer.parseInt(sc.nextLine()));
		
		return ed;
	}
	private ClienteECF cadastraECF() {
		ClienteECF ecf = new ClienteECF();
		
		ecf.setMarca(sc.nextLine());
		ecf.setModelo(sc.nextLine());
		ecf.setNumeroSerie(sc.nextLine());
		ecf.setInfoAdicional(sc.nextLine());
		
		return ecf;
	}
	private Date cadastraData() {
		return new Date(Integer.parseInt(sc.nextLine()),Integer.parseInt(sc.nextLine()),Integer.parseInt(sc.nextLine()));
	}	
	
	/**
	 * Reads exactly four lines as one ECF. A failure before add leaves the list empty.
	 */
	public void cadastraCliente() {
		usuario.getCliente().getEcf().add(cadastraECF());		
	}
	public void cadastraTerminal() {
		usuario.getTerminal().setIdTerminal(sc.nextLine());
		usuario.getTerminal().setIpLocal(sc.nextLine());
		usuario.getTerminal().setIpExterno(sc.nextLine());
		usuario.getTerminal().setSistemaOperacional(sc.nextLine());
		
		usuario.getTerminal().setImei(sc.nextLine());
		
	}
	/**
	 * Maps 0, 1 and 2 to MOBILE, DESKTOP and FRENTECAIXA. Other integers give null, and
	 * non-numeric text throws NumberFormatException.
	 */
	public TipoTerminal cadastraTipoTerminal(String s) {
		
		switch (Integer.parseInt(s)) {
		
			case 0:
				return TipoTerminal.MOBILE;
			case 1:
				return TipoTerminal.DESKTOP;
			case 2:
				return TipoTerminal.FRENTECAIXA;
			default:
				return null;			
		}
	}
	
	/**
	 * Prints the client's ECFs, then the terminal. A client file that could not be opened prints
	 * no ECF, and a terminal that was not read prints with its fields unset.
	 */
	private void exibeResultados() {
		if (usuario.getCliente().getEcf() != null) {
			for (ClienteECF ecf : usuario.getCliente().getEcf()) {
				System.out.println(ecf);
			}
		}
		System.out.println(usuario.getTerminal());
	}
	
	
}
