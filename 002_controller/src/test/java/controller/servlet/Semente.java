package controller.servlet;

import model.dao.factory.ConnectionFactory;

/**
 * Rows the sales jobs need from other parts: a product sold by company 1 on price table 1,
 * found by its bar code, with its stock, tax situation and fiscal class; an issued invoice.
 * The product's company row gets an id other than the product's, as real data has it.
 */
public final class Semente extends ConnectionFactory {

	/** Returns the product's id in the company (TPRODUTOS_EMPRESA), as the bar-code lookup gives it. */
	public static int produto(String codigoBarras) throws Exception {
		int id = (int) (System.nanoTime() % 1000000000);
		// below the product's id, so a later product's MAX(ID)+1 id is never a company-row id here
		int idProdEmpresa = id - 1;
		Semente s = new Semente();
		s.executa("INSERT INTO TSITUACAO_TRIBUTARIA (ID, DESCRICAO) VALUES (?, 'TRIBUTADO')", id);
		s.executa("INSERT INTO TCLASSIFICACAO_FISCAL (ID, NCM) VALUES (?, '96081000')", id);
		s.executa("INSERT INTO TPRODUTOS (ID, CODIGO_BARRAS, DESCRICAO, UNI_MED, ID_ST, ID_CLASS_FISCAL, TIPO_ITEM, STATUS) "
				+ "VALUES (?, ?, 'CANETA', 'UN', ?, ?, '00', 1)", id, codigoBarras, id, id);
		s.executa("INSERT INTO TPRODUTOS_EMPRESA (ID, ID_EMPRESA, ID_PRODUTO) VALUES (?, 1, ?)", idProdEmpresa, id);
		s.executa("INSERT INTO TESTOQUE (ID, ID_PRODUTO, SALDO) VALUES (?, ?, 10)", id, idProdEmpresa);
		s.executa("INSERT INTO TTABELA_PRECOI (ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO) VALUES (?, 1, ?, 5)", id, idProdEmpresa);
		return idProdEmpresa;
	}

	/** An invoice of client 1 with this access key, number 1, series 1; returns its id. */
	public static int notaFiscal(String chave) throws Exception {
		int id = (int) (System.nanoTime() % 1000000000);
		new Semente().executa("INSERT INTO TEMISSAO_NF (ID, NUMERO_NF, SERIE_NF, CHAVEACESSO, ID_CLIENTE, STATUS) "
				+ "VALUES (?, 1, '1', ?, 1, 1)", id, chave);
		return id;
	}
}
