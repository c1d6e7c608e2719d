package controller.servlet;

import model.dao.factory.ConnectionFactory;

/**
 * Rows the sales jobs need from other parts: a product sold by company 1 on price table 1,
 * found by its bar code, with its stock, tax situation and fiscal class; an issued invoice.
 */
public final class Semente extends ConnectionFactory {

	/** Returns the product's id in the company (TPRODUTOS_EMPRESA), as the bar-code lookup gives it. */
	public static int produto(String codigoBarras) throws Exception {
		int id = (int) (System.nanoTime() % 1000000000);
		Semente s = new Semente();
		s.executa("INSERT INTO TSITUACAO_TRIBUTARIA (ID, DESCRICAO) VALUES (?, 'TRIBUTADO')", id);
		s.executa("INSERT INTO TCLASSIFICACAO_FISCAL (ID, NCM) VALUES (?, '96081000')", id);
		s.executa("INSERT INTO TPRODUTOS (ID, CODIGO_BARRAS, DESCRICAO, UNI_MED, ID_ST, ID_CLASS_FISCAL, TIPO_ITEM, STATUS) "
				+ "VALUES (?, ?, 'CANETA', 'UN', ?, ?, '00', 1)", id, codigoBarras, id, id);
		// the database gives the product its company row and stock; the company row's id is its own
		int idProdEmp = Integer.parseInt(Banco.consultar("SELECT ID FROM TPRODUTOS_EMPRESA WHERE ID_PRODUTO=? AND ID_EMPRESA=1", id));
		s.executa("UPDATE TESTOQUE SET SALDO=10 WHERE ID_PRODUTO=?", idProdEmp);
		s.executa("INSERT INTO TTABELA_PRECOI (ID, ID_TAB_PRECO, ID_PRODUTO, VLR_PRODUTO) VALUES (?, 1, ?, 5)", id, idProdEmp);
		return idProdEmp;
	}

	/** An invoice of client 1 with this access key, number 1, series 1; returns its id. */
	public static int notaFiscal(String chave) throws Exception {
		int id = (int) (System.nanoTime() % 1000000000);
		new Semente().executa("INSERT INTO TEMISSAO_NF (ID, NUMERO_NF, SERIE_NF, CHAVEACESSO, ID_CLIENTE, STATUS) "
				+ "VALUES (?, 1, '1', ?, 1, 1)", id, chave);
		return id;
	}
}
