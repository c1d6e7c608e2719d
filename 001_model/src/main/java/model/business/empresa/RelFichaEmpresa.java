/*
 * Builds a printable company registration sheet from one Empresa, either as an HTML page or as
 * plain text. getReport first chooses markup strings for the requested format, then appends fixed
 * lines in order: title, identification, registration details, address and contact. Each line is
 * wrapped in the same opening and closing strings and ended with the same terminator, so the two
 * formats differ only in those strings. Widths are passed to the Format helpers as fixed column
 * counts, with colLinha used as the full line width.
 */
package model.business.empresa;

import sys.util.fmt.Format;

public class RelFichaEmpresa {

    private Empresa empresa;

    /**
     * The company is not checked here; a null one only fails later, when getReport reads its
     * fields.
     */
    public RelFichaEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    /**
     * Returns a new builder on each call, so repeated calls for HTML and TXT give independent
     * reports from the same company.
     */
    public StringBuilder getReport(TipoRelFichaEmpresa tipo) {
        // All markup starts empty, which is what lets the TXT branch keep only the line terminator
        // and emit no tags.
        String tagIniPre = "";
        String tagFimPre = "";
        String tagIniNegrito = "";
        String tagFimNegrito = "";
        String tagFim = "";

        StringBuilder value = new StringBuilder();
        String tagHeader = "";
        String tagFooter = "";

        String tipoSer = "Entidade";
        // 100 is the full line width: the title, separator lines and several composed lines are
        // fitted to it.
        int colLinha = 100;

        // For HTML each line becomes its own pre block with an empty terminator; for TXT the pre
        // and bold strings stay empty and each line ends with a carriage return.
        switch (tipo) {
            case HTML:
                tagIniPre = "<pre style=\"margin-top : 1px ; margin-bottom : 1px ; font-family : courier;\">";
                tagFimPre = "</pre>";
                tagIniNegrito = "<strong>";
                tagFimNegrito = "</strong>";
                tagHeader = "<html><body>";
                tagFooter = "</body></html>";
                break;
            case TXT:
                tagFim = "\r";
                break;

        }

        // The header and footer are empty for TXT, so only HTML output gets the surrounding html
        // and body tags.
        value.append(tagHeader);

        // append returns the same builder, so reassigning value here and below keeps the same
        // object.
        value = value.append(tagIniPre + tagIniNegrito).append(Format.adicionaEspacos(Format.alinhaCentro("Ficha de Cadastro De Empresa", colLinha), colLinha)).append(tagFimNegrito + tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);
        // The id and name are joined as, for example, 15 - name, given width 64, then the whole
        // line is given width colLinha.
        value = value.append(tagIniPre).append(Format.adicionaEspacos(tipoSer + ": " + Format.adicionaEspacos(empresa.getId() + " - " + empresa.getNomeRazao(), 64), colLinha)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append(Format.adicionaEspacos("CNPJ: " + Format.adicionaEspacos(empresa.getCnpj(), 20) + Format.adicEspacosEsquerda("I.E:", 19) + Format.adicionaEspacos(empresa.getIe() + "", 20), colLinha)).append(tagFimPre).append(tagFim);

        // A missing registration date prints as an empty field; when present, the date's default
        // string form is printed.
        value = value.append(tagIniPre).append("Cadastro: " + Format.adicionaEspacos((empresa.getDataCadastro() != null ? empresa.getDataCadastro() + "" : ""), 20)).append(tagFimPre).append(tagFim);

        value = value.append(tagIniPre).append("Cnae: " + Format.adicionaEspacos(empresa.getCnae() + "", 20)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append("Crt: " + Format.adicionaEspacos(empresa.getStrCrt() + "", 20)).append(tagFimPre).append(tagFim);
        // RNTRC gets the same null check, so a company without one still produces the line.
        value = value.append(tagIniPre).append("RNTRC: " + Format.adicionaEspacos(((empresa.getRntrc() != null) ? empresa.getRntrc() : ""), 20)).append(tagFimPre).append(tagFim);

        // The activity branch and municipality are read through their getters with no null check,
        // so a company missing either one makes report building throw.
        value = value.append(tagIniPre).append("Ramo: " + Format.adicionaEspacos(empresa.getRamoAtividade().getDescricao() + "", 90)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);

        value = value.append(tagIniPre + tagIniNegrito).append(Format.adicEspacosEsquerda("Endereço", 15)).append(tagFimNegrito + tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append(Format.replicate("_", colLinha)).append(tagFimPre).append(tagFim);

        value = value.append(tagIniPre).append(Format.adicionaEspacos("Endereço: " + Format.adicionaEspacos(empresa.getEndereco(), 60) + Format.adicEspacosEsquerda("Nr.: " + Format.adicionaEspacos(empresa.getNumero(), 6), 12) + Format.adicionaEspacos("", 3) + "CEP: " + Format.adicionaEspacos(empresa.getCep(), 10), colLinha)).append(tagFimPre).append(tagFim);
        // The city text is the municipality name and state joined by a hyphen, given width 60
        // inside a left-padding call of width 7.
        value = value.append(tagIniPre).append(Format.adicionaEspacos("Bairro: " + Format.adicionaEspacos(empresa.getBairro(), 32) + Format.adicionaEspacos("", 2) + Format.adicEspacosEsquerda("Cidade: " + Format.adicionaEspacos(empresa.getMunicipio().getNome() + "-" + empresa.getMunicipio().getUf(), 60), 7), colLinha)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append("Complemento: " + Format.adicionaEspacos(empresa.getComplemento(), 85)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append(Format.replicate("-", colLinha)).append(tagFimPre).append(tagFim);

        value = value.append(tagIniPre + tagIniNegrito).append(Format.adicEspacosEsquerda("Contato", 14)).append(tagFimNegrito + tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append(Format.replicate("_", colLinha)).append(tagFimPre).append(tagFim);

        value = value.append(tagIniPre).append("Telefone: " + Format.adicionaEspacos(empresa.getTelefone(), 20) + Format.adicEspacosEsquerda("Celular: ", 20) + Format.adicionaEspacos(empresa.getCelular(), 20)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append("E-mail: " + Format.adicionaEspacos(empresa.getEmail(), 40)).append(tagFimPre).append(tagFim);
        value = value.append(tagIniPre).append("Fax: " + Format.adicionaEspacos(empresa.getFax(), 20)).append(tagFimPre).append(tagFim);

        // The footer is appended last, which closes the HTML page opened by the header.
        value = value.append(tagFooter);
        return value;
    }

    /**
     * The two values select the markup in getReport.
     */
    public enum TipoRelFichaEmpresa {

        HTML,
        TXT
    }

}
