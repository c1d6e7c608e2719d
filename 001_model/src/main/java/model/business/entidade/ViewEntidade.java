/*
 * Holds a flat, serializable view of a registered entity: identity, documents, contacts, a single
 * address, role flags, commercial settings and a debt total. Most String getters return "" instead
 * of null, and the coordinate getters return "0.0". The Regiao, Rota and Municipio getters create
 * and keep an empty object on their first call, so reading them can change state. toEntidade
 * splits this flat view into an Entidade with separate contact and address objects. validar checks
 * region and municipality, and the getStr methods turn int codes into display text used by the
 * client sheet.
 */
package model.business.entidade;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.municipio.Municipio;
import model.business.regiao.Regiao;
import model.business.regiao.Rota;
import model.business.resposta.Resposta;

import sys.util.Funcoes;

/**
 * <p><b><ul>Descrição da Classe</ul></b></p>
 * <p>Classe de entidade.</p>
 *
 */
public class ViewEntidade implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Variável que contem o ID da classe.
     */
    private int id;
    /**
     * Variável que contem a data de cadastro da entidade.
     */
    private Timestamp dtCad;
    /**
     * Variável que contem a data da última atualização do cadastro Da entidade.
     */
    private Timestamp dtAtualizacao;
    /**
     * Variável que contem o nome/razão da entidade.
     */
    private String nomeRazao;
    /**
     * Variável que contem o nome fantasia da entidade.
     */
    private String nomeFant;
    /**
     * Variável que contem o CNPJ/CPF da entidade.
     */
    private String cpfCnpj;
    /**
     * Variável que contem o RG/IE da entidade.
     */
    private String rgIe;
    /**
     * Variável que contem a I.M. da entidade.
     */
    private String im;
    /**
     * Variável que contem o telefone da entidade.
     */
    private String telefone;
    /**
     * Variável que contem o celular da entidade.
     */
    private String celular;
    /**
     * Variável que contem o fax da entidade.
     */
    private String fax;
    /**
     * Variável que contem o e-mail da entidade.
     */
    private String email;
    /**
     * Variável que contem a home page da entidade.
     */
    private String homePage;
    /**
     * Variável que contem a região da entidade.
     */
    private Regiao regiao;
    /**
     * Variável que contem a rota da entidade.
     */
    private Rota rota;
    /**
     * Variável que contem o municipio da entidade.
     */
    private Municipio municipio;
    /**
     * Variável que contem o endereco da entidade.
     */
    private String endereco;
    /**
     * Variável que contem o numero do endereco da entidade.
     */
    private String numero;
    /**
     * Variável que contem o bairro da entidade.
     */
    private String bairro;
    /**
     * Variável que contem o complemento do endereço da entidade.
     */
    private String complemento;
    /**
     * Variável que contem o CEP da entidade.
     */
    private String cep;
    /**
     * Variável que indica se o local é zona restrita da entidade.
     */
    private int localZonaRestrita;
    /**
     * Variável que indica se o local é dificil acesso da entidade.
     */
    private int localDificilAcesso;
    /**
     * Variável que contem a situação da entidade.
     */
    private int situacao;
    //coordenadas de localização
    public String lat;
    /**
     * The coordinates are public, so direct readers can see null; only the getters substitute
     * "0.0".
     */
    public String lng;
    public String alt;
    /**
     * Variável que indica se a entidade é cliente.
     */
    private int ehCliente;
    /**
     * Variável que indica se a entidade é fornecedor.
     */
    private int ehFornecedor;
    /**
     * Variável que indica se a entidade é transportadora.
     */
    private int ehTransportadora;
    /**
     * Variável que indica se a entidade é funcionário.
     */
    private int ehFuncionario;
    /**
     * Variável que indica se a entidade é representante.
     */
    private int ehRepresentante;
    /**
     * Variável que indica se a entidade é motorista.
     */
    private int ehMotorista;
    /**
     * Variável que indica se a entidade é contabilidade.
     */
    private int ehContabilidade;
    /**
     * Variável que indica se a entidade é outros.
     */
    private int ehOutros;
    /**
     * Variavel de ID do tipo de pagamento da entidade
     */
    private int idTipoPagto;
    /**
     * Variavel de ID da condicao de pagamento da entidade
     */
    private int idCondPagto;
    /**
     * Variavel de ID da tabela de preco da entidade
     */
    private int idTabPreco;
    /**
     * Variavel de ID do Representante atendente da entidade
     */
    private int idRepresentante;
    /**
     * Variavel de ID da Transportadora da entidade
     */
    private int idTransportadora;
    /**
     * Variavel de tipo de frete
     */
    private int tipoFrete;
    
    private int sincronizado;
    
    private int seriePedido;
    
    private int numPedido;
    
    private int idRepresentanteVendedor;
    
    private double pcComissaoRepresentante;
    
    private double pcComissaoVendedor;
    
    private int idOnline;
    
    private String obs;
    
    private double limiteCredito;
    
    /**
     * Any value above zero marks the entity as in default for ehInadimplente and getRestricoes.
     */
    private double vlTotalInadimplencia;

    public int getIdRepresentanteVendedor() {
        return idRepresentanteVendedor;
    }

    public void setIdRepresentanteVendedor(int idRepresentanteVendedor) {
        this.idRepresentanteVendedor = idRepresentanteVendedor;
    }

    /**
     * Only a total strictly above zero counts, so zero and negative totals mean no debt.
     */
    public boolean ehInadimplente() {
        return this.vlTotalInadimplencia > 0;
    }

    /**
     * Uses the same test as ehInadimplente, so the two always agree. For example, 0.01 gives
     * "Pendências Financeiras." and 0.0 gives "Nenhuma.".
     */
    public String getRestricoes() {
        return vlTotalInadimplencia > 0 ? "Pendências Financeiras." : "Nenhuma.";
    }

    public double getLimiteCredito() {
        return limiteCredito;
    }

    public void setLimiteCredito(double limiteCredito) {
        this.limiteCredito = limiteCredito;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public double getVlTotalInadimplencia() {
        return vlTotalInadimplencia;
    }

    public void setVlTotalInadimplencia(double vlTotalInadimplencia) {
        this.vlTotalInadimplencia = vlTotalInadimplencia;
    }

    public int getNumPedido() {
        return numPedido;
    }

    public void setNumPedido(int numPedido) {
        this.numPedido = numPedido;
    }

    public int getIdOnline() {
        return idOnline;
    }

    public void setIdOnline(int idOnline) {
        this.idOnline = idOnline;
    }

    public ViewEntidade() {
        super();
    }

    public ViewEntidade(int id) {
        super();
        this.id = id;
    }

    public ViewEntidade(int id, String nomeRazao, String cpfCnpj) {
        super();
        this.id = id;
        this.nomeRazao = nomeRazao;
        this.cpfCnpj = cpfCnpj;
    }

    public int getSeriePedido() {
        return seriePedido;
    }

    public void setSeriePedido(int seriePedido) {
        this.seriePedido = seriePedido;
    }

    public int getSincronizado() {
        return sincronizado;
    }

    public void setSincronizado(int sincronizado) {
        this.sincronizado = sincronizado;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Falls back to the fantasy name when the legal name is null or empty. getNomeFant turns null
     * into "", so the result is never null. For example, nomeRazao "" and nomeFant "Loja Centro"
     * return "Loja Centro", and when both are null the result is "". toEntidade and toString read
     * the raw field instead of this fallback.
     */
    public String getNomeRazao() {
        return this.nomeRazao == null
                ? this.getNomeFant()
                : (this.nomeRazao.equals("")
                        ? this.getNomeFant()
                        : this.nomeRazao);
    }

    public void setNomeRazao(String nomeRazao) {
        this.nomeRazao = nomeRazao;
    }

    public String getNomeFant() {
        return nomeFant == null ? "" : nomeFant;
    }

    public void setNomeFant(String nomeFant) {
        this.nomeFant = nomeFant;
    }

    public String getCpfCnpj() {
        return cpfCnpj == null ? "" : cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    /**
     * Unlike most string getters here, this one returns the stored value unchanged, so it can
     * return null.
     */
    public String getIm() {
        return im;
    }

    public void setIm(String im) {
        this.im = im;
    }

    public String getRgIe() {
        return rgIe == null ? "" : rgIe;
    }

    public void setRgIe(String rgIe) {
        this.rgIe = rgIe;
    }

    public String getTelefone() {
        return telefone == null ? "" : telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getCelular() {
        return this.celular == null ? "" : this.celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getFax() {
        return fax == null ? "" : fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getHomePage() {
        return homePage == null ? "" : homePage;
    }

    public String getEndereco() {
        return endereco == null ? "" : endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero == null ? "" : numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro == null ? "" : bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getComplemento() {
        return complemento == null ? "" : complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getCep() {
        return this.cep == null ? "" : this.cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public int getLocalZonaRestrita() {
        return localZonaRestrita;
    }

    public void setLocalZonaRestrita(int localZonaRestrita) {
        this.localZonaRestrita = localZonaRestrita;
    }

    public int getLocalDificilAcesso() {
        return localDificilAcesso;
    }

    public void setLocalDificilAcesso(int localDificilAcesso) {
        this.localDificilAcesso = localDificilAcesso;
    }

    public int getSituacao() {
        return situacao;
    }

    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    public Timestamp getDtAtualizacao() {
        return dtAtualizacao;
    }

    public void setDtAtualizacao(Timestamp dtAtualizacao) {
        this.dtAtualizacao = dtAtualizacao;
    }

    public Timestamp getDtCad() {
        return dtCad;
    }

    public void setDtCad(Timestamp dtCad) {
        this.dtCad = dtCad;
    }

    /**
     * Creates and keeps an empty Regiao when none is set, so callers never get null. Because of
     * this side effect, a later toEntidade passes the empty object instead of null.
     */
    public Regiao getRegiao() {
        // Sem regiao
        if (regiao == null) {
            regiao = new Regiao();
        }
        return regiao;
    }

    public void setRegiao(Regiao regiao) {
        this.regiao = regiao;
    }

    public int getEhCliente() {
        return ehCliente;
    }

    public void setEhCliente(int ehCliente) {
        this.ehCliente = ehCliente;
    }

    public int getEhFornecedor() {
        return ehFornecedor;
    }

    public void setEhFornecedor(int ehFornecedor) {
        this.ehFornecedor = ehFornecedor;
    }

    public int getEhTransportadora() {
        return ehTransportadora;
    }

    public void setEhTransportadora(int ehTransportadora) {
        this.ehTransportadora = ehTransportadora;
    }

    public int getEhFuncionario() {
        return ehFuncionario;
    }

    public void setEhFuncionario(int ehFuncionario) {
        this.ehFuncionario = ehFuncionario;
    }

    public int getEhRepresentante() {
        return ehRepresentante;
    }

    public void setEhRepresentante(int ehRepresentante) {
        this.ehRepresentante = ehRepresentante;
    }

    public int getEhMotorista() {
        return ehMotorista;
    }

    public void setEhMotorista(int ehMotorista) {
        this.ehMotorista = ehMotorista;
    }

    public int getEhContabilidade() {
        return ehContabilidade;
    }

    public void setEhContabilidade(int ehContabilidade) {
        this.ehContabilidade = ehContabilidade;
    }

    public int getEhOutros() {
        return ehOutros;
    }

    public void setEhOutros(int ehOutros) {
        this.ehOutros = ehOutros;
    }

    /**
     * Uses the same lazy creation as getRegiao. The client sheet and validar depend on this to
     * avoid a null municipality.
     */
    public Municipio getMunicipio() {
        if (municipio == null) {
            municipio = new Municipio();
        }
        return municipio;
    }

    public void setMunicipio(Municipio municipio) {
        this.municipio = municipio;
    }

    /**
     * Builds a new Entidade from the raw fields, not the null-safe getters, so names and documents
     * keep any null they hold. Contacts become separate EntidadeContato objects. Exactly one
     * EntidadeEndereco with tipo 0 is always added, even when every address field is empty.
     * Payment, price table, commission, coordinate, observation and debt fields are not copied.
     */
    public Entidade toEntidade() {
        Entidade value = new Entidade();
        value.setId(this.id);
        value.setNomeRazao(this.nomeRazao);
        value.setNomeFant(this.nomeFant);
        value.setCpfCnpj(this.cpfCnpj);
        value.setRgIe(this.rgIe);
        value.setDtAtualizacao(this.dtAtualizacao);
        value.setDtCad(this.dtCad);
        value.setHomePage(this.homePage);

        // A contact is added only when its getter returns non-empty text, so null and "" both skip
        // it. Inside the branch the raw field is known to be non-null.
        if (!this.getTelefone().equals("")) {
            //telefone
            EntidadeContato contTelefone = new EntidadeContato();
            contTelefone.setTipo(0);
            contTelefone.setFone(this.telefone);
            value.getContatos().add(contTelefone);

        }
        if (!this.getCelular().equals("")) {
            //celular
            EntidadeContato contCelular = new EntidadeContato();
            contCelular.setTipo(3);
            contCelular.setFone(this.celular);
            value.getContatos().add(contCelular);

        }
        if (!this.getFax().equals("")) {
            //fax
            EntidadeContato contFax = new EntidadeContato();
            contFax.setTipo(1);
            contFax.setFone(this.fax);
            value.getContatos().add(contFax);

        }
        // E-mail follows the same pattern as the phones but is stored through setEmail rather than
        // setFone.
        if (!this.getEmail().equals("")) {
            //email
            EntidadeContato contEmail = new EntidadeContato();
            contEmail.setTipo(5);
            contEmail.setEmail(this.email);
            value.getContatos().add(contEmail);

        }

        // municipio is taken raw here, so it is null unless getMunicipio, setMunicipio or validar
        // ran earlier.
        EntidadeEndereco endereco = new EntidadeEndereco();
        endereco.setTipoEndereco(0);
        endereco.setEndereco(this.endereco);
        endereco.setNumero(this.numero);
        endereco.setComplemento(this.complemento);
        endereco.setMunicipio(this.municipio);
        endereco.setBairro(this.bairro);
        endereco.setCep(this.cep);
        endereco.setLocalZonaRestrita(this.localZonaRestrita);
        endereco.setLocalDificilAcesso(this.localDificilAcesso);
        value.getEnderecos().add(endereco);

        // regiao is also passed raw, so it depends in the same way on whether getRegiao, setRegiao
        // or validar ran earlier.
        value.setRegiao(this.regiao);
        // Role flags are copied as plain ints with no check that they are 0 or 1.
        value.setEhCliente(this.ehCliente);
        value.setEhFornecedor(this.ehFornecedor);
        value.setEhTransportadora(this.ehTransportadora);
        value.setEhContabilidade(this.ehContabilidade);
        value.setEhFuncionario(this.ehFuncionario);
        value.setEhRepresentante(this.ehRepresentante);
        value.setEhOutros(this.ehOutros);
        value.setEhMotorista(this.ehMotorista);
        return value;
    }

    public int getIdCondPagto() {
        return idCondPagto;
    }

    public void setIdCondPagto(int idCondPagto) {
        this.idCondPagto = idCondPagto;
    }

    public int getIdRepresentante() {
        return idRepresentante;
    }

    public void setIdRepresentante(int idRepresentante) {
        this.idRepresentante = idRepresentante;
    }

    public int getIdTabPreco() {
        return idTabPreco;
    }

    public void setIdTabPreco(int idTabPreco) {
        this.idTabPreco = idTabPreco;
    }

    public int getIdTipoPagto() {
        return idTipoPagto;
    }

    public void setIdTipoPagto(int idTipoPagto) {
        this.idTipoPagto = idTipoPagto;
    }

    public int getIdTransportadora() {
        return idTransportadora;
    }

    public void setIdTransportadora(int idTransportadora) {
        this.idTransportadora = idTransportadora;
    }

    public int getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(int tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    /**
     * Codes 1 to 4 map to their labels, and 0, negatives and anything above 4 fall to "Inativo.".
     * The codes equal the SituacaoEntidade ordinals: for example, BLOQUEADO has ordinal 2 and
     * yields "Bloqueado.".
     */
    public String getStrSituacao() {
        String value;
        switch (this.situacao) {
            case 1:
                value = "Ativo.";
                break;
            case 2:
                value = "Bloqueado.";
                break;
            case 3:
                value = "Protestado.";
                break;
            case 4:
                value = "Pendencia.";
                break;
            default:
                value = "Inativo.";
                break;
        }
        return value;
    }

    /**
     * Uses the raw fields, not the null-safe getters, so the text shows the stored legal name even
     * when getNomeRazao would fall back to the fantasy name.
     */
    @Override
    public String toString() {
        return Funcoes.concatena(this.id, this.nomeRazao, this.nomeFant, this.cpfCnpj, this.rgIe);
    }

    /**
     * The hash is the id itself, so instances with equal ids, including all those still at the
     * default 0, share one hash value.
     */
    @Override
    public int hashCode() {
        return this.id;
    }

    /**
     * Checks region before municipality and reports only the first failure. The lazy getters check
     * an unset region or municipality through a new empty object instead of throwing. After this
     * call both fields are non-null.
     */
    public Resposta validar() {
        if (getRegiao().getId() == 0) {
            return Resposta.getResposta(false, "Informe a Região.");
        }
        if (getMunicipio().getId() == 0) {
            return Resposta.getResposta(false, "Informe o Município.");
        }
        return Resposta.getResposta(true);
    }

    /**
     * Street, number, CEP and bairro are passed as raw fields. Municipality name and UF go through
     * getMunicipio, which also creates an empty Municipio if none was set.
     */
    public String getStrEndereco() {
        return Funcoes.concatena(
                this.endereco,
                this.numero,
                this.cep,
                this.bairro,
                this.getMunicipio().getNome(),
                this.getMunicipio().getUf()
        );
    }

    public double getPcComissaoRepresentante() {
        return pcComissaoRepresentante;
    }

    public void setPcComissaoRepresentante(double pcComissaoRepresentante) {
        this.pcComissaoRepresentante = pcComissaoRepresentante;
    }

    public double getPcComissaoVendedor() {
        return pcComissaoVendedor;
    }

    public void setPcComissaoVendedor(double pcComissaoVendedor) {
        this.pcComissaoVendedor = pcComissaoVendedor;
    }

    /**
     * Checks the flags in a fixed order, and only the value 1 counts. An entity that is both
     * client and supplier reads "Cliente". One flagged only as contabilidade or outros, or with a
     * flag of 2, reads "Entidade". The client sheet prints this as its identification label.
     */
    public String getStrTipoEntidade() {
        if (this.ehCliente == 1) {
            return "Cliente";
        } else if (this.ehFornecedor == 1) {
            return "Fornecedor";
        } else if (this.ehTransportadora == 1) {
            return "Transportadora";
        } else if (this.ehMotorista == 1) {
            return "Motorista";
        } else if ((this.ehFuncionario == 1) || (this.ehRepresentante == 1)) {
            return "Funcionario/Representante";
        }
        return "Entidade";
    }

    /**
     * Replaces a null altitude with "0.0" and writes it back, so after the first call the public
     * field is no longer null.
     */
    public String getAlt() {
        this.alt = this.alt == null ? "0.0" : this.alt;
        return alt;
    }

    public void setAlt(String alt) {
        this.alt = alt;
    }

    /**
     * Uses the same null-to-"0.0" replacement as getAlt, written back to the public field.
     */
    public String getLat() {
        this.lat = this.lat == null ? "0.0" : this.lat;
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * Uses the same null-to-"0.0" replacement, so direct reads of lng after this call also see
     * "0.0".
     */
    public String getLng() {
        this.lng = this.lng == null ? "0.0" : this.lng;
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * Uses the same lazy creation as getRegiao. toEntidade does not carry the Rota over.
     */
    public Rota getRota() {
        if (rota == null) {
            rota = new Rota();
        }
        return rota;
    }

    public void setRota(Rota rota) {
        this.rota = rota;
    }
}
