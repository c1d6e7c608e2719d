/*
 * Builds a printable customer registration sheet for one ViewEntidade by appending lines to the
 * report buffer inherited from SysReport. The constructor only stores the entity, and getReport
 * does all the work. It writes a title, an identification block, an address block and a contact
 * block, and closes them with the footer tag. Each text line is wrapped between the inherited
 * preformatted start and end tags and followed by tagFim. Most lines are also fitted to the
 * inherited line width colLinha so the columns line up.
 */
package model.business.entidade;

import model.business.relatorio.SysReport;
import model.business.relatorio.TipoSaidaRelatorio;

import sys.util.Funcoes;
import sys.util.fmt.Format;

public class RelFichaCliente extends SysReport {

    private static final long serialVersionUID = 1L;
    /**
     * Entity whose data fills the sheet. It is read only in getReport, and every line there
     * dereferences it, so it must be non-null by the time that method runs.
     */
    private ViewEntidade viewEntidade;

    public RelFichaCliente(ViewEntidade viewEntidade) {
        super();
        this.viewEntidade = viewEntidade;
    }

    /**
     * The parent getReport runs first with the chosen output type, before anything is appended.
     * The method returns the inherited value buffer itself, not a copy.
     */
    @Override
    public StringBuilder getReport(TipoSaidaRelatorio tipo) {
        super.getReport(tipo);
        value.append(tagHeader);
        //titulo
        value
                .append(tagIniPre + tagIniNegrito)
                .append(Format.adicionaEspacos(Format.alinhaCentro("Ficha de Cadastro Do Cliente", colLinha), colLinha))
                .append(tagFimNegrito + tagFimPre)
                .append(tagFim);
        // Rules span colLinha through Format.replicate: hyphens split the blocks and underscores
        // underline the section headings. The identification line that follows is labelled by
        // getStrTipoEntidade, not always as a client. For example, ehCliente 1, id 42, a null
        // nomeRazao and nomeFant "Loja Centro" give "Cliente: 42 - Loja Centro".
        value
                .append(tagIniPre)
                .append(Format.replicate("-", colLinha))
                .append(tagFimPre)
                .append(tagFim);
        //identificacao
        value
                .append(tagIniPre)
                .append(Format.adicionaEspacos(
                        viewEntidade.getStrTipoEntidade() + ": " + Format.adicionaEspacos(viewEntidade.getId() + " - " + viewEntidade.getNomeRazao(), 64),
                        colLinha))
                .append(tagFimPre + tagFim);
        // CPF/CNPJ and RG/IE come from getters that turn null into "", so a missing document
        // prints as blank padding.
        value
                .append(tagIniPre)
                .append(
                        Format.adicionaEspacos("CNPJ/CPF: "
                                        + Format.adicionaEspacos(viewEntidade.getCpfCnpj(), 20)
                                        + Format.adicEspacosEsquerda("I.E:", 19)
                                        + Format.adicionaEspacos(viewEntidade.getRgIe() + "", 20),
                                colLinha))
                .append(tagFimPre + tagFim);
        // This line is padded to 20 columns but is not fitted to colLinha like its neighbours.
        value
                .append(tagIniPre)
                .append("Cadastro: "
                        + Format.adicionaEspacos(Funcoes.timeStampToStrDate(viewEntidade.getDtCad()), 20))
                .append(tagFimPre + tagFim);
        value
                .append(tagIniPre)
                .append(Format.replicate("-", colLinha))
                .append(tagFimPre)
                .append(tagFim);
        //enderecos
        value
                .append(tagIniPre + tagIniNegrito)
                .append(Format.adicEspacosEsquerda("Endereço", 15))
                .append(tagFimNegrito + tagFimPre + tagFim);
        value
                .append(tagIniPre)
                .append(Format.replicate("_", colLinha))
                .append(tagFimPre)
                .append(tagFim);
        // Street, number and CEP share one line with widths 60, 6 and 10, and the whole line is
        // then fitted to colLinha.
        value
                .append(tagIniPre)
                .append(Format.adicionaEspacos("Endereço: "
                                + Format.adicionaEspacos(viewEntidade.getEndereco(), 60)
                                + Format.adicEspacosEsquerda("Nr.: " + Format.adicionaEspacos(viewEntidade.getNumero(), 6), 12)
                                + Format.adicionaEspacos("", 3) + "CEP: " + Format.adicionaEspacos(viewEntidade.getCep(), 10),
                        colLinha))
                .append(tagFimPre + tagFim);
        // getMunicipio creates an empty Municipio when none is set, so an entity without a
        // municipality does not fail here.
        value
                .append(tagIniPre)
                .append(Format.adicionaEspacos("Bairro: "
                                + Format.adicionaEspacos(viewEntidade.getBairro(), 32)
                                + Format.adicionaEspacos("", 2)
                                + Format.adicEspacosEsquerda("Cidade: "
                                        + Format.adicionaEspacos(viewEntidade.getMunicipio().getNome() + "-"
                                                + viewEntidade.getMunicipio().getUf(), 60), 7),
                        colLinha))
                .append(tagFimPre + tagFim);

        // The contact lines below and this complement line skip the colLinha fit that the address
        // lines use.
        value
                .append(tagIniPre)
                .append("Complemento: "
                        + Format.adicionaEspacos(viewEntidade.getComplemento(), 85))
                .append(tagFimPre + tagFim);
        value
                .append(tagIniPre)
                .append(Format.replicate("-", colLinha))
                .append(tagFimPre)
                .append(tagFim);
        //contato
        value
                .append(tagIniPre + tagIniNegrito)
                .append(Format.adicEspacosEsquerda("Contato", 14))
                .append(tagFimNegrito + tagFimPre + tagFim);
        value
                .append(tagIniPre)
                .append(Format.replicate("_", colLinha))
                .append(tagFimPre)
                .append(tagFim);
        value
                .append(tagIniPre)
                .append("Telefone: "
                        + Format.adicionaEspacos(viewEntidade.getTelefone(), 20)
                        + Format.adicEspacosEsquerda("Celular: ", 20)
                        + Format.adicionaEspacos(viewEntidade.getCelular(), 20))
                .append(tagFimPre + tagFim);
        value
                .append(tagIniPre)
                .append("E-mail: "
                        + Format.adicionaEspacos(viewEntidade.getEmail(), 40))
                .append(tagFimPre + tagFim);
        value
                .append(tagIniPre)
                .append("Fax: "
                        + Format.adicionaEspacos(viewEntidade.getFax(), 20))
                .append(tagFimPre + tagFim);
        // The footer closes the markup opened by tagHeader, so any new line must be appended
        // before it.
        value.append(tagFooter);
        return value;
    }
}
