/*
 * Gathers constants shared across the application: configuration and preference keys, map keys for
 * address fields, keys for parameters passed between forms, Brazilian locale and number
 * formatting, date patterns, window and footer texts, charset and screen defaults. The class is
 * abstract and holds only static finals, so callers just read its fields. The String and int
 * constants have constant initializers and are copied into the classes that use them at compile
 * time, so changing a value means recompiling those callers too.
 */
package sys.util;

import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class Const {

	/**
	 * Chaves de configuração
	 */
	public static final String KEY_SERVIDOR = "KEY_SERVIDOR";
	public static final String KEY_SERVIDOR_SEC = "KEY_SERVIDOR_SEC";
	public static final String KEY_PORTA = "KEY_PORTA";
	public static final String KEY_USUARIO = "KEY_USUARIO";
	public static final String KEY_SENHA = "KEY_SENHA";
	public static final String KEY_GRAVA_ACESSO = "KEY_GRAVA_ACESSO";
	public static final String KEY_CNPJ_EMPRESA = "KEY_CNPJ_EMPRESA";
	public static final String KEY_COD_EMPRESA = "KEY_COD_EMPRESA";
	public static final String KEY_CPF_USUARIO = "KEY_CPF_USUARIO";
	public static final String KEY_COD_USUARIO = "KEY_COD_USUARIO";

	public static final String MAPA_ENDERECO = "endereco";
	public static final String MAPA_BAIRRO = "bairro";
	public static final String MAPA_CIDADE = "cidade";
	public static final String MAPA_ESTADO = "estado";
	public static final String MAPA_CEP = "cep";
	public static final String MAPA_PAIS = "pais";

	/**
	 * Define Padrão Brasil
	 */
	public static final Locale LBR = new Locale("pt", "BR");
	/**
	 * With pt-BR symbols the decimal separator is ',' and the grouping separator is '.'.
	 */
	public static final DecimalFormatSymbols REAL = new DecimalFormatSymbols(LBR);
	/**
	 * The pattern groups digits by three and always shows two decimals with at least one integer
	 * digit: 1234567.891 formats as "1.234.567,89" and 0.5 as "0,50"; this single instance is
	 * shared by every caller.
	 */
	public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("###,###,##0.00", REAL);

	public static final String DATE_FORMAT = "dd/MM/yyyy";
        public static final String TIME_FORMAT = "HH:mm";
        public static final String TIMESTAMP_FORMAT = "dd/MM/yyyy - HH:mm";

	/**
	 * Nome do sistema
	 */
	public static final String SISTEMA_NOME = "SYS Corpore";
	public static final String SISTEMA_VERSAO = "3.0";

	/**
	 * Titulo usado na janela Principal do programa.
	 */
	public static final String CAPTION_TITLE = String.format("%s - %s", SISTEMA_NOME, SISTEMA_VERSAO);

	/**
	 * Usuario e senha para acesso administrativo
	 */
	public static final String USER_MASTER = "admin";
	public static final String PWD_MASTER = "CHANGE_ME";



        /***************************************************************************************
         * PARAMETROS PASSADOS ENTRE FORMS
         ****************************************************************************************/
        public static final String PARAM_BUSINESS = "business";
        public static final String PARAM_ACAO = "action";
        public static final String PARAM_USER_AUTH = "paramUserAuth";

        /**
         * Holds the same text as PARAM_CONTA_CLIENTE, so both names address the same parameter
         * entry.
         */
        public static final String STRING = "paramContaCliente";


        /****************************************************************************************
        * DTOs
        ****************************************************************************************/
        public static final String PARAM_PEDIDO_VENDA = "paramPedido";
        public static final String PARAM_ORDEM_SERVICO = "paramOrdemServico";

	public static final String PARAM_CONTA_CLIENTE = "paramContaCliente";
	public static final String PARAM_ORCAMENTO_VENDA = "paramOrcamentoVenda";
	public static final String PARAM_CLIENTE = "paramCliente";
	public static final String PARAM_PRODUTO = "paramProduto";

    /*
     * Charset padrão
     */
    public static final String DEFAULT_CHARSET_NAME = "ISO-8859-1";
    /**
     * ISO-8859-1 is one of the charsets every Java platform must support, so this lookup during
     * class initialization does not fail.
     */
    public static final Charset DEFAULT_CHARSET = Charset.forName(DEFAULT_CHARSET_NAME);



    /*
    Definições Comuns de Tela
    */
    public static final int DEFAULT_LINHAS_POR_PAG_CONSULTA = 20;
    /**
     * The identifier contains a non-ASCII letter, so sources must be compiled with the encoding
     * they were saved in.
     */
    public static final int DEFAULT_ESPAÇO_CONSULTA_HEADER = 8;

    public static final String DEFAULT_DELETE_SUCCESS = "EXCLUS\u00c3O EFETUADA COM SUCESSO.";
    public static final String DEFAULT_DELETE_ERROR = "EXCLUS\u00c3O IMPEDIDA, REGISTRO INTERLIGADO.";

    /**
     * PREFS_NAME and DIR_BASE share the same text but are separate constants; changing one does
     * not change the other.
     */
    public static final String PREFS_NAME = "SYS";

    // Rodapé padrão
    public static final String RODAPE_AUTO_CLICK = "AutoClick : Publicidade ao seu Alcance! "
                    + "- Direitos Reservados - Acme Software - 2018";
    /**
     * Each footer is two literals joined with '+', which the compiler folds into one constant
     * string.
     */
    public static final String RODAPE_COMERCIAL = "Comercial : Modulo Comercial "
                    + "- Direitos Reservados - Acme Software - 2018";
    public static final String RODAPE_COTA_FACIL = "CotaFacil : Modulo de Cotacoes Online "
                    + "- Direitos Reservados - Acme Software - 2018";

    public static final String RODAPE_SYS_CORPORE = "SysCorpore ERP : Gestao e Governanca Corporativa "
                    + "- Direitos Reservados - Acme Software - 2018";

    public static final String RODAPE_SMS = "SMS : Cliente SMS "
                  + "- Direitos Reservados - Acme Software - 2018";

    public static final String DEFAULT_FONT_NAME      = "Courier New";
    /**
     * Same value as DEFAULT_LINHAS_POR_PAG_CONSULTA yet independent of it.
     */
    public static final int    NUMBER_ROWS_PER_PAGE = 20;
    public static final int    NUMBER_OF_PAGES_DISPLAYED = 9;

    public static final String DIR_BASE = "SYS";

}
