package model.dao.factory;

/**
 * SQL of the central (client register) tables, in plain SQL that the project's one database
 * (Firebird) takes through the same ConnectionFactory.
 * Each constant is a table; its columns follow, in order, the values its DAO passes to executa,
 * the first being the key: getInsertSQL() takes them all, getUpdateSQL(id) all but the key, which
 * is the id given, and getSelectSQL(n) selects the rows whose n-th key (0: the first column,
 * then any other named) equals its one parameter.
 */
public enum MySQL_DB {

	tcliente_central("ID, CPF_CNPJ, NOME, NOME_SEC, LOGIN, SENHA, EMAIL, SITE, FONE, IE, IM, RNTRC, "
			+ "DT_HR_CADASTRO, DT_HR_ATUALIZACAO, SITUACAO, CEP, BAIRRO, CIDADE, LOGRADOURO, NUMERO, "
			+ "COMPLEMENTO, LATITUDE, LONGITUDE, ALTITUDE, EMITE_NFE, EMITE_CTE, EMITE_CTE_OS, EMITE_NFSE, "
			+ "EMITE_NFCE, EMITE_SAT, EMITE_CF, POSSUI_TEF_INTEGRADO, POSSUI_CONV_CARD, PERFIL_APP_PAF, OBS"),
	tclientes("ID, NOME_EMPRESA, CNPJ, STATUS, DIAS, DATA_VALIDADE, DATA_ATUALIZACAO, "
			+ "XML_PERMISSAO, DESC_CONTRATO, VLR_MENSALIDADE_ATUAL, VLR_PROXIMA_MENSALIDADE, "
			+ "DATA_VALIDADE_CONTRATO, DATA_VALIDADE_CERTIFICADO, TIPO_CERTIFICADO"),
	tcliente_terminal("ID, ID_CLIENTE, ID_TERMINAL, IMEI, DT_HR_CADASTRO, DT_HR_ATUALIZACAO, "
			+ "IP_LOCAL, IP_EXTERNO, PLATAFORMA, TIPO_CERTIFICADO, DT_VALIDADE_CERTIFICADO, REDE_WIFI, "
			+ "REDE_MOVEL, SISTEMA_OPERACIONAL, VERSAO_OS, TIPO_TERMINAL, ID_APLICATIVO, ID_OPERADOR, ID_ECF, "
			+ "CEP, BAIRRO, MUNICIPIO, LOGRADOURO, NUMERO, COMPLEMENTO, LATITUDE, LONGITUDE, ALTITUDE, "
			+ "VELOCIDADE, SITUACAO"),
	tcliente_operador("ID, ID_CLIENTE, DT_HR_CADASTRO, DT_HR_ATUALIZACAO, LOGIN, SENHA, NOME, CPF, "
			+ "FONE, EMAIL, PERFIL, SITUACAO"),
	tcliente_ecf("ID, ID_CLIENTE, DT_HR_CADASTRO, DT_HR_ATUALIZACAO, NUMERO_SERIE, NR_ECF, NR_LOJA, "
			+ "MARCA, MODELO, VERSAO, COD_FAB, INFO_ADICIONAL, SITUACAO"),
	tcliente_aplicativo("ID, ID_CLIENTE, NOME, NOME_ARQUIVO, VERSAO, PLATAFORMA, DT_HR_CADASTRO, "
			+ "DT_HR_ATUALIZACAO, SITUACAO"),
	tclientes_xml_perm("ID, ID_CLIENTE, DATA_XML, XML"),
	tmodulo_cliente("ID_CLIENTE, COD_MODULO, STATUS");

	private final String[] campos;
	private final String[] chaves;

	private MySQL_DB(String campos, String... outrasChaves) {
		this.campos = campos.split(", ");
		this.chaves = new String[outrasChaves.length + 1];
		this.chaves[0] = this.campos[0];
		System.arraycopy(outrasChaves, 0, this.chaves, 1, outrasChaves.length);
	}

	public String getInsertSQL() {
		return TabelaSQL.insert(name(), campos);
	}

	public String getUpdateSQL(int id) {
		return TabelaSQL.update(name(), campos, id);
	}

	public String getSelectSQL(int n) {
		return TabelaSQL.select(name(), chaves[n]);
	}
}
