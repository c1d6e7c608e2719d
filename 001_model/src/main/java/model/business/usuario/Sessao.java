package model.business.usuario;

import java.io.File;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.business.condicaoPagamento.CondicaoPagamento;
import model.business.contaCliente.ContaCliente;
import model.business.empresa.Empresa;
import model.business.entidade.Entidade;
import model.business.entidade.ViewEntidade;
import model.business.grupoProduto.GrupoProduto;
import model.business.grupoProduto.GrupoProdutoCompl;
import model.business.localizacao.Localizacao;
import model.business.municipio.Municipio;
import model.business.parametros.Parametros;
import model.business.produto.ItemEstoque;
import model.business.produto.Produto;
import model.business.produto.ViewProduto;
import model.business.regiao.Regiao;
import model.business.sistema.Log;
import model.business.tipoPagamento.TipoPagamento;

import sys.util.Funcoes;
import sys.util.UtilTxtFile;

/**
 * All state is static and the constructor is private, so there is one session per loaded class;
 * serialization never carries static fields, so Serializable saves none of it.
 */
public abstract class Sessao implements Serializable {

	/** constante de sessao **/
	private static final long serialVersionUID = 1L;

	/** flags de controle **/
	public static boolean flagAdd = false;

	/** objetos de sessao **/
	private static UsuarioEmpresa usuarioEmpresa = null;
	private static Empresa empresa = null;
	private static ViewEntidade funcionario = null;
	private static Parametros parametros = null;
	private static Timestamp timeInit = null;
	private static ArrayList<Log> log = null;
	private static ContaCliente tmpContaCliente = null;
	private static Entidade tmpCliente = null;
	private static Produto tmpProduto = null;

	/** atributos de sessao **/
	private static String usuarioLogado = null;
	private static String senhaUsuario = null;
	private static boolean gravaAcesso = false;
	private static String idTerminal = null;
	private static String imei = null;
	private static String ipTerminal = null;
	private static String servidor = null;
	private static String servidorSec = null;
	private static String porta = null;
	/**
	 * Defaults to company 1 until setCodEmpresa is called; codUsuario defaults to 0.
	 */
	private static int codEmpresa = 1;
	private static String cnpjEmpresa = null;
	private static String cpfUsuario = null;
	private static int codUsuario = 0;

	private static ArrayList<GrupoProduto> lstGrupos = null;

	/** listas de sessao **/
	private static ArrayList<ViewProduto> lstTabPreco = null;
	private static ArrayList<ItemEstoque> lstItemsEstoque = null;
	private static ArrayList<ViewEntidade> lstClientes = null;
	private static ArrayList<TipoPagamento> lstTipoPagto = null;
	private static ArrayList<CondicaoPagamento> lstCondPagto = null;
	private static ArrayList<Regiao> lstRegiao = null;
	private static ArrayList<Municipio> lstMunicipio = null;
	private static Localizacao localizacao = null;
	/**
	 * Public and mutable, so it can change without going through setKeywordProdutos; starts as "".
	 */
	public static String keywordProdutos = "";
	private static ViewProduto tmpViewProduto = null;

	public static boolean _initApp = false;
	public static String _URL_TEMP = "";

	/**
	 * construtor privado
	 */
	private Sessao() {
	}

	/**
	 * @param imei
	 *            the imei to set
	 */
	public static void setImei(String imei) {
		Sessao.imei = imei;
	}

	/**
	 * @return the imei
	 */
	public static String getImei() {
		return imei;
	}

	/**
	 * Starts a new session. value must be non-null: it is stored before getEmpresa() is called, so
	 * a null argument throws with usuarioEmpresa already null and no list reset.
	 */
	public static boolean initSessao(UsuarioEmpresa value) {
		usuarioEmpresa = value;
		empresa = usuarioEmpresa.getEmpresa();
		// Records when the session began; getTimeInit returns this until setTimeInit replaces it.
		timeInit = new Timestamp(System.currentTimeMillis());
		// Clears cached lists and temporary objects so nothing from a previous login survives.
		// log, parametros, localizacao, funcionario and the terminal and server strings are kept.
		setLstClientes(null);
		setLstTabPreco(null);
		setTmpCliente(null);
		setTmpProduto(null);
		setTmpContaCliente(null);
		setTmpViewProduto(null);
		lstItemsEstoque = null;
		lstGrupos = null;
		lstTabPreco = null;
		lstClientes = null;
		lstTipoPagto = null;
		lstCondPagto = null;
		lstRegiao = null;
		lstMunicipio = null;
		// Always true; failure can only surface as an exception.
		return true;
	}

	/**
	 * @return the log
	 */
	public static ArrayList<Log> getLog() {
		// Created on first access, so callers never get null unless setLog(null) was called since.
		if (log == null)
			log = new ArrayList<Log>();
		return log;
	}

	/**
	 * @return the gravaAcesso
	 */
	public static boolean isGravaAcesso() {
		return gravaAcesso;
	}

	/**
	 * @return the senhaUsuario
	 */
	public static String getSenhaUsuario() {
		// A null value is replaced by "" and stored, so this getter never returns null.
		senhaUsuario = senhaUsuario == null ? "" : senhaUsuario;
		return senhaUsuario;
	}

	/**
	 * @return the usuarioLogado
	 */
	public static String getUsuarioLogado() {
		usuarioLogado = usuarioLogado == null ? "" : usuarioLogado;
		return usuarioLogado;
	}

	/**
	 * @param gravaAcesso
	 *            the gravaAcesso to set
	 */
	public static void setGravaAcesso(boolean gravaAcesso) {
		Sessao.gravaAcesso = gravaAcesso;
	}

	/**
	 * @param senhaUsuario
	 *            the senhaUsuario to set
	 */
	public static void setSenhaUsuario(String senhaUsuario) {
		Sessao.senhaUsuario = senhaUsuario;
	}

	/**
	 * @param usuarioLogado
	 *            the usuarioLogado to set
	 */
	public static void setUsuarioLogado(String usuarioLogado) {
		Sessao.usuarioLogado = usuarioLogado;
	}

	/**
	 * @return the ipTerminal
	 */
	public static String getIpTerminal() {
		ipTerminal = ipTerminal == null ? "0.0.0.0" : ipTerminal;
		return ipTerminal;
	}

	/**
	 * @param ipTerminal
	 *            the ipTerminal to set
	 */
	public static void setIpTerminal(String ipTerminal) {
		Sessao.ipTerminal = ipTerminal;
	}

	/**
	 * @return the parametros
	 */
	public static Parametros getParametros() {
		// Lazily creates a default Parametros, so callers can read settings before any are loaded.
		if (parametros == null)
			parametros = new Parametros();
		return parametros;
	}

	/**
	 * @param parametros
	 *            the parametros to set
	 */
	public static void setParametros(Parametros parametros) {
		Sessao.parametros = parametros;
	}

	/**
	 * @return the usuarioEmpresa
	 */
	public static UsuarioEmpresa getUsuarioEmpresa() {
		return usuarioEmpresa;
	}

	/**
	 * @return the timeInit
	 */
	public static Timestamp getTimeInit() {
		return timeInit;
	}

	/**
	 * @return the tmpCliente
	 */
	public static Entidade getTmpCliente() {
		return tmpCliente;
	}

	/**
	 * @param tmpCliente
	 *            the tmpCliente to set
	 */
	public static void setTmpCliente(Entidade tmpCliente) {
		Sessao.tmpCliente = tmpCliente;
	}

	/**
	 * @return the tmpContaCliente
	 */
	public static ContaCliente getTmpContaCliente() {
		return tmpContaCliente;
	}

	/**
	 * @param tmpContaCliente
	 *            the tmpContaCliente to set
	 */
	public static void setTmpContaCliente(ContaCliente tmpContaCliente) {
		Sessao.tmpContaCliente = tmpContaCliente;
	}

	/**
	 * @return the tmpProduto
	 */
	public static Produto getTmpProduto() {
		return tmpProduto;
	}

	/**
	 * @param tmpProduto
	 *            the tmpProduto to set
	 */
	public static void setTmpProduto(Produto tmpProduto) {
		Sessao.tmpProduto = tmpProduto;
	}

	/**
	 * @param lstClientes
	 *            the lstClientes to set
	 */
	public static void setLstClientes(ArrayList<ViewEntidade> lstClientes) {
		Sessao.lstClientes = lstClientes;
	}

	/**
	 * @return the lstClientes
	 */
	public static ArrayList<ViewEntidade> getLstClientes() {
		return lstClientes;
	}

	/**
	 * @return the lstItemsEstoque
	 */
	public static ArrayList<ItemEstoque> getLstItemsEstoque() {
		return lstItemsEstoque;
	}

	/**
	 * @param lstItemsEstoque
	 *            the lstItemsEstoque to set
	 */
	public static void setLstItemsEstoque(ArrayList<ItemEstoque> lstItemsEstoque) {
		Sessao.lstItemsEstoque = lstItemsEstoque;
	}

	/**
	 * @param lstTabPreco
	 *            the lstTabPreco to set
	 */
	public static void setLstTabPreco(ArrayList<ViewProduto> lstTabPreco) {
		Sessao.lstTabPreco = lstTabPreco;
	}

	/**
	 * @return the lstTabPreco
	 */
	public static ArrayList<ViewProduto> getLstTabPreco() {
		return lstTabPreco;
	}

	/**
	 * @return the cnpjEmpresa
	 */
	public static String getCnpjEmpresa() {
		return cnpjEmpresa;
	}

	/**
	 * @param cnpjEmpresa
	 *            the cnpjEmpresa to set
	 */
	public static void setCnpjEmpresa(String cnpjEmpresa) {
		Sessao.cnpjEmpresa = cnpjEmpresa;
	}

	/**
	 * @param cpfUsuario
	 *            the cpfUsuario to set
	 */
	public static void setCpfUsuario(String cpfUsuario) {
		Sessao.cpfUsuario = cpfUsuario;
	}

	/**
	 * @return the cpfUsuario
	 */
	public static String getCpfUsuario() {
		return cpfUsuario;
	}

	/**
	 * @param porta
	 *            the porta to set
	 */
	public static void setPorta(String porta) {
		Sessao.porta = porta;
	}

	/**
	 * @return the porta
	 */
	public static String getPorta() {
		// Same null-to-"" rule as the other connection getters: stored, never returned as null.
		porta = porta == null ? "" : porta;
		return porta;
	}

	/**
	 * @param servidor
	 *            the servidor to set
	 */
	public static void setServidor(String servidor) {
		Sessao.servidor = servidor;
	}

	/**
	 * @return the servidor
	 */
	public static String getServidor() {
		servidor = servidor == null ? "" : servidor;
		return servidor;
	}

	/**
	 * @param servidorSec
	 *            the servidorSec to set
	 */
	public static void setServidorSec(String servidorSec) {
		Sessao.servidorSec = servidorSec;
	}

	/**
	 * @return the servidorSec
	 */
	public static String getServidorSec() {
		servidorSec = servidorSec == null ? "" : servidorSec;
		return servidorSec;
	}

	/**
	 * @param timeInit
	 *            the timeInit to set
	 */
	public static void setTimeInit(Timestamp timeInit) {
		Sessao.timeInit = timeInit;
	}

	/**
	 * @param usuarioEmpresa
	 *            the usuarioEmpresa to set
	 */
	public static void setUsuarioEmpresa(UsuarioEmpresa usuarioEmpresa) {
		Sessao.usuarioEmpresa = usuarioEmpresa;
	}

	/**
	 * @return the lstCondPagto
	 */
	public static ArrayList<CondicaoPagamento> getLstCondPagto() {
		return lstCondPagto;
	}

	/**
	 * @param lstCondPagto
	 *            the lstCondPagto to set
	 */
	public static void setLstCondPagto(ArrayList<CondicaoPagamento> lstCondPagto) {
		Sessao.lstCondPagto = lstCondPagto;
	}

	/**
	 * @return the lstMunicipio
	 */
	public static ArrayList<Municipio> getLstMunicipio() {
		return lstMunicipio;
	}

	/**
	 * @param lstMunicipio
	 *            the lstMunicipio to set
	 */
	public static void setLstMunicipio(ArrayList<Municipio> lstMunicipio) {
		Sessao.lstMunicipio = lstMunicipio;
	}

	/**
	 * @return the lstRegiao
	 */
	public static ArrayList<Regiao> getLstRegiao() {
		return lstRegiao;
	}

	/**
	 * @param lstRegiao
	 *            the lstRegiao to set
	 */
	public static void setLstRegiao(ArrayList<Regiao> lstRegiao) {
		Sessao.lstRegiao = lstRegiao;
	}

	/**
	 * @return the lstTipoPagto
	 */
	public static ArrayList<TipoPagamento> getLstTipoPagto() {
		return lstTipoPagto;
	}

	/**
	 * @param lstTipoPagto
	 *            the lstTipoPagto to set
	 */
	public static void setLstTipoPagto(ArrayList<TipoPagamento> lstTipoPagto) {
		Sessao.lstTipoPagto = lstTipoPagto;
	}

	/**
	 * Prefers the company held by usuarioEmpresa and falls back to the one given to setEmpresa or
	 * initSessao. Null only when both are missing.
	 */
	public static Empresa getEmpresaLogada() {
		return usuarioEmpresa != null
				? (usuarioEmpresa.getEmpresa() != null ? usuarioEmpresa.getEmpresa() : empresa)
				: empresa;
	}

	/**
	 * Assumes getUsuario() is non-null whenever usuarioEmpresa is set. Returns null when no
	 * session user exists.
	 */
	public static ViewEntidade getVendedorLogada() {
		return usuarioEmpresa != null ? usuarioEmpresa.getUsuario().getFuncionario() : null;
	}

	/**
	 * Snapshot of each entry's toString(). An empty or missing log gives a zero-length array and
	 * leaves an empty list in place.
	 */
	public static String[] getListaLog() {
		if (log == null)
			log = new ArrayList<>();
		String[] values = new String[log.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = log.get(i).toString();
		return values;
	}

	/**
	 * @return the localizacao
	 */
	public static Localizacao getLocalizacao() {
		return localizacao;
	}

	/**
	 * @param localizacao
	 *            the localizacao to set
	 */
	public static void setLocalizacao(Localizacao localizacao) {
		Sessao.localizacao = localizacao;
	}

	/**
	 * @return the idTerminal
	 */
	public static String getIdTerminal() {
		return idTerminal;
	}

	/**
	 * @param idTerminal
	 *            the idTerminal to set
	 */
	public static void setIdTerminal(String idTerminal) {
		Sessao.idTerminal = idTerminal;
	}

	/**
	 * @return the lstGrupos
	 */
	public static ArrayList<GrupoProduto> getLstGrupos() {
		return lstGrupos;
	}

	/**
	 * @param listaGrupos
	 *            the lstGrupos to set
	 */
	public static void setLstGrupos(ArrayList<GrupoProduto> listaGrupos) {
		Sessao.lstGrupos = listaGrupos;
	}

	/**
	 * @param tmpViewProduto
	 *            the tmpViewProduto to set
	 */
	public static void setTmpViewProduto(ViewProduto tmpViewProduto) {
		Sessao.tmpViewProduto = tmpViewProduto;
	}

	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the tmpViewProduto
	 */
	public static ViewProduto getTmpViewProduto() {
		return tmpViewProduto;
	}

	/**
	 * 
	 * @param p
	 * @return ArrayList<GrupoProdutoCompl>
	 */
	public static ArrayList<GrupoProdutoCompl> getListaComplementos(ViewProduto p) {
		// p must be non-null. The group text is split on '-' and the first part is taken as the
		// group id: "12-Bebidas" gives ["12","Bebidas"], matching the cached group with id 12.
		ArrayList<GrupoProdutoCompl> lista = new ArrayList<>();
		if (p.getGrupo() != null) {
			String[] ss = p.getGrupo().split("-");
			// With no cached groups, or no id match, the result is the new empty list, never null.
			if (lstGrupos != null) {
				for (GrupoProduto g : lstGrupos) {
					if (g.getId() == Funcoes.strToInt(ss[0])) {
						lista = g.getCompls();
						// The first matching group wins; later groups with the same id are
						// ignored.
						break;
					}
				}
			}
		}
		return lista;
	}

	/**
	 * @param compl
	 */
	public static void setTmpCompl(GrupoProdutoCompl compl) {
	}

	public static void setEmpresa(Empresa value) {
		empresa = value;
	}

	/**
	 * @param value
	 *            the funcionario to set
	 */
	public static void setFuncionario(ViewEntidade value) {
		funcionario = value;
	}

	/**
	 * @return the empresa
	 */
	public static Empresa getEmpresa() {
		return empresa;
	}

	/**
	 * @return the funcionario
	 */
	public static ViewEntidade getFuncionario() {
		return funcionario;
	}

	/**
	 * 
	 * @param list
	 * @param path
	 * @return boolean
	 */
	public static boolean gravarLista(ArrayList<Object> list, String path) {
		// Returns true when list is null or saved; save errors are printed and return false.
		if (list != null) {
			// Runs outside the try, so a null element's NullPointerException reaches the caller.
			String[] arr = getListToArray(list);
			File f = new File(path);
			try {
				UtilTxtFile.Save(f, arr);
				f = null;
			} catch (Exception e) {
				e.printStackTrace();
				f = null;
				return false;
			} finally {
				f = null;
			}
		}
		return true;
	}

	/**
	 * 
	 * @return boolean
	 */
	public static boolean gravarLista(String[] list, String path) {
		// Same contract as the list overload: a null array writes nothing and still returns true.
		if (list != null) {
			File f = new File(path);
			try {
				UtilTxtFile.Save(f, list);
				f = null;
			} catch (Exception e) {
				e.printStackTrace();
				f = null;
				return false;
			} finally {
				f = null;
			}
		}
		return true;
	}

	/**
	 * 
	 * @param list
	 * @return String[]
	 */
	public static String[] getListToArray(ArrayList<Object> list) {
		// list must be non-null and hold no null elements. Order is kept, one line per element's
		// toString().
		String[] listToArray = new String[list.size()];
		for (int i = 0; i < listToArray.length; i++)
			listToArray[i] = list.get(i).toString();
		return listToArray;
	}

	/**
	 * @param codEmpresa
	 *            the codEmpresa to set
	 */
	public static void setCodEmpresa(int codEmpresa) {
		Sessao.codEmpresa = codEmpresa;
	}

	/**
	 * @return the codEmpresa
	 */
	public static int getCodEmpresa() {
		return codEmpresa;
	}

	/**
	 * @param codUsuario
	 *            the codUsuario to set
	 */
	public static void setCodUsuario(int codUsuario) {
		Sessao.codUsuario = codUsuario;
	}

	/**
	 * @return the _URL_TEMP
	 */
	public static String get_URL_TEMP() {
		return _URL_TEMP;
	}

	/**
	 * @return the codUsuario
	 */
	public static int getCodUsuario() {
		return codUsuario;
	}

	/**
	 * @return the keywordProdutos
	 */
	public static String getKeywordProdutos() {
		return keywordProdutos;
	}

	/**
	 * @param _initApp
	 *            the _initApp to set
	 */
	public static void set_initApp(boolean _initApp) {
		Sessao._initApp = _initApp;
	}

	/**
	 * @param _URL_TEMP
	 *            the _URL_TEMP to set
	 */
	public static void set_URL_TEMP(String _URL_TEMP) {
		Sessao._URL_TEMP = _URL_TEMP;
	}

	/**
	 * @param flagAdd
	 *            the flagAdd to set
	 */
	public static void setFlagAdd(boolean flagAdd) {
		Sessao.flagAdd = flagAdd;
	}

	/**
	 * @param keywordProdutos
	 *            the keywordProdutos to set
	 */
	public static void setKeywordProdutos(String keywordProdutos) {
		Sessao.keywordProdutos = keywordProdutos;
	}

	/**
	 * @param log
	 *            the log to set
	 */
	public static void setLog(ArrayList<Log> log) {
		Sessao.log = log;
	}

}
