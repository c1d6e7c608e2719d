/*
 * Holds one row of values tied to a ProjetoPlano through projeto, as a plain Serializable bean
 * where each setter stores its argument unchanged and each getter returns it, with no checks,
 * conversions or derived values. The three object links, projeto, produto and funcionario, are
 * exceptions: their getters create an empty object on first read, so callers can chain into them
 * without null checks. toString reads the fields directly and reports each link only by its id.
 * Values such as vlTotal are stored as given and never recomputed from qtdade and vlUnit, so
 * whoever fills the row keeps them consistent.
 */
package model.business.planoProjeto;

import java.io.Serializable;
import java.sql.Timestamp;

import model.business.entidade.ViewEntidade;
import model.business.produto.Produto;

public class ProjetoPlanoItens implements Serializable
{
    /**
     * Set explicitly rather than computed by the runtime, so adding or removing fields keeps older
     * serialized instances readable: removed fields are ignored and new ones take their default
     * values on reading.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Plain int, so a row whose id was never set reads as 0; nothing here tells an unset id from a
     * real 0.
     */
    private int id;
    /**
     * This and the other object links are written along with the row when it is serialized, so
     * each linked object's class must itself be Serializable whenever the link is non-null.
     */
    private ProjetoPlano projeto;
    /**
     * Timestamp is mutable and both accessors pass the same reference through, so changing the
     * returned or supplied object later also changes this row.
     */
    private Timestamp dataHora;
    private int seqItem;
    private Produto produto;
    private String codProduto;
    private String descProduto;
    private String unidade;
    /**
     * qtdade, vlUnit and vlTotal are independent fields: setting qtdade to 2 and vlUnit to 5
     * leaves vlTotal at whatever was last set, not 10.
     */
    private double qtdade;
    private double vlUnit;
    private double vlTotal;
    /**
     * Kept as an int with no range check; any value the caller sets is stored and printed as is.
     */
    private int cancelado;
    private String complemento;
    private ViewEntidade funcionario;
    private double largura;
    private double altura;
    private double profundidade;
    private double comprimento;
    private double expessura;
    private int idAcabamento;
    private int idTipoAcabamento;
    private int idBordaAcabamento;
    private String descLinha;
    private String descGrupo;
    private String acab;
    private String tipoAcab;
    private String bordaAcab;
    /**
     * Stored and printed as given; no value of situacao changes how any method here behaves.
     */
    private int situacao;
    private String condicao;
    private String texto;
    private String codAcab;
    private int idAcabIns;
    private String acabIns;
    private String setorDestino;
    private int idSetorDestino;
    private double custo;
    /**
     * raiz and nivel are stored and printed as given; nothing in this class relates them to other
     * rows.
     */
    private int raiz;
    private int nivel;
    private String nrPedidoCompra;
    private String nrItemPedidoCompra;
    private String controleEspecial;
    

    public int getId() 
    {
        return id;
    }

    public void setId(int id) 
    {
        this.id = id;
    }
    
    public Timestamp getDataHora()
    {
        return dataHora;
    }

    public void setDataHora(Timestamp dataHora)
    {
        this.dataHora = dataHora;
    }

    public int getSeqItem()
    {
        return seqItem;
    }

    public void setSeqItem(int seqItem)
    {
        this.seqItem = seqItem;
    }
    
    public String getCodProduto()
    {
        return codProduto;
    }

    public void setCodProduto(String codProduto)
    {
        this.codProduto = codProduto;
    }

    public String getDescProduto()
    {
        return descProduto;
    }

    public void setDescProduto(String descProduto)
    {
        this.descProduto = descProduto;
    }

    public String getUnidade()
    {
        return unidade;
    }

    public void setUnidade(String unidade)
    {
        this.unidade = unidade;
    }

    public double getVlUnit()
    {
        return vlUnit;
    }

    public void setVlUnit(double vlUnit)
    {
        this.vlUnit = vlUnit;
    }

    public double getVlTotal()
    {
        return vlTotal;
    }

    public void setVlTotal(double vlTotal)
    {
        this.vlTotal = vlTotal;
    }

    public int getCancelado()
    {
        return cancelado;
    }

    public void setCancelado(int cancelado)
    {
        this.cancelado = cancelado;
    }

    public String getComplemento()
    {
        return complemento;
    }

    public void setComplemento(String complemento)
    {
        this.complemento = complemento;
    }

    /**
     * @return the projeto
     */
    public ProjetoPlano getProjeto() 
    {
        // Creates and stores an empty ProjetoPlano on the first read while the field is null, so
        // this getter never returns null and every later call returns that same object until
        // setProjeto replaces it.
        if (projeto == null)
        {
            projeto = new ProjetoPlano();
        }
        
        return projeto;
    }
    
    /**
     * @return the produto
     */
    public Produto getProduto() 
    {
        // Same lazy rule as getProjeto: after this call the field is no longer null, so toString
        // then prints the new Produto's id instead of null.
        if (produto == null)
        {
            produto = new Produto();
        }
        
        return produto;
    }
    
    public double getQtdade() {
        return qtdade;
    }
    
    public ViewEntidade getFuncionario() 
    {
        // Lazily creates an empty ViewEntidade, so merely reading this getter changes the object's
        // state, which shows up in a later toString or serialization.
        if (funcionario == null)
        {
            funcionario = new ViewEntidade();
        }
        
        return funcionario;
    }

    public double getLargura() 
    {
        return largura;
    }

    public double getAltura() 
    {
        return altura;
    }

    public double getProfundidade() 
    {
        return profundidade;
    }

    public double getComprimento() 
    {
        return comprimento;
    }

    public double getExpessura() 
    {
        return expessura;
    }

    public int getIdAcabamento() 
    {
        return idAcabamento;
    }

    public int getIdTipoAcabamento()
    {
        return idTipoAcabamento;
    }

    public int getIdBordaAcabamento() 
    {
        return idBordaAcabamento;
    }

    public String getDescLinha()
    {
        return descLinha;
    }

    public String getDescGrupo()
    {
        return descGrupo;
    }

    public String getAcab()
    {
        return acab;
    }

    public String getTipoAcab()
    {
        return tipoAcab;
    }

    public String getBordaAcab()
    {
        return bordaAcab;
    }

    public int getSituacao() 
    {
        return situacao;
    }

    public String getCondicao()
    {
        return condicao;
    }

    public String getTexto()
    {
        return texto;
    }

    public String getCodAcab()
    {
        return codAcab;
    }

    public int getIdAcabIns() 
    {
        return idAcabIns;
    }

    public String getAcabIns() 
    {
        return acabIns;
    }

    public String getSetorDestino() 
    {
        return setorDestino;
    }

    public int getIdSetorDestino() 
    {
        return idSetorDestino;
    }

    public double getCusto() 
    {
        return custo;
    }

    public int getRaiz() 
    {
        return raiz;
    }

    public int getNivel() 
    {
        return nivel;
    }

    public String getNrPedidoCompra() 
    {
        return nrPedidoCompra;
    }

    public String getNrItemPedidoCompra() 
    {
        return nrItemPedidoCompra;
    }

    public String getControleEspecial() 
    {
        return controleEspecial;
    }
    
    
    /**
     * @param projeto the projeto to set
     */
    public void setProjeto(ProjetoPlano projeto) 
    {
        // Accepts null; the next getProjeto call then creates a fresh empty ProjetoPlano instead
        // of returning null.
        this.projeto = projeto;
    }
    
    /**
     * @param produto the produto to set
     */
    public void setProduto(Produto produto) 
    {
        // A null here is likewise replaced by a new empty Produto on the next getProduto call.
        this.produto = produto;
    }

    public void setQtdade(double qtdade) 
    {
        this.qtdade = qtdade;
    }

    public void setFuncionario(ViewEntidade funcionario) 
    {
        // Null is allowed and is undone the same way by getFuncionario.
        this.funcionario = funcionario;
    }

    public void setLargura(double largura) 
    {
        this.largura = largura;
    }

    public void setAltura(double altura) 
    {
        this.altura = altura;
    }

    public void setProfundidade(double profundidade)
    {
        this.profundidade = profundidade;
    }

    public void setComprimento(double comprimento)
    {
        this.comprimento = comprimento;
    }

    public void setExpessura(double expessura) 
    {
        this.expessura = expessura;
    }

    public void setIdAcabamento(int idAcabamento) 
    {
        this.idAcabamento = idAcabamento;
    }

    public void setIdTipoAcabamento(int idTipoAcabamento)
    {
        this.idTipoAcabamento = idTipoAcabamento;
    }

    public void setIdBordaAcabamento(int idBordaAcabamento) 
    {
        this.idBordaAcabamento = idBordaAcabamento;
    }

    public void setDescLinha(String descLinha)
    {
        this.descLinha = descLinha;
    }

    public void setDescGrupo(String descGrupo) 
    {
        this.descGrupo = descGrupo;
    }

    public void setAcab(String acab) 
    {
        this.acab = acab;
    }

    public void setTipoAcab(String tipoAcab)
    {
        this.tipoAcab = tipoAcab;
    }

    public void setBordaAcab(String bordaAcab)
    {
        this.bordaAcab = bordaAcab;
    }

    public void setSituacao(int situacao)
    {
        this.situacao = situacao;
    }

    public void setCondicao(String condicao) 
    {
        this.condicao = condicao;
    }

    public void setTexto(String texto) 
    {
        this.texto = texto;
    }

    public void setCodAcab(String codAcab) 
    {
        this.codAcab = codAcab;
    }

    public void setIdAcabIns(int idAcabIns) 
    {
        this.idAcabIns = idAcabIns;
    }

    public void setAcabIns(String acabIns) 
    {
        this.acabIns = acabIns;
    }

    public void setSetorDestino(String setorDestino) 
    {
        this.setorDestino = setorDestino;
    }

    public void setIdSetorDestino(int idSetorDestino) 
    {
        this.idSetorDestino = idSetorDestino;
    }

    public void setCusto(double custo) 
    {
        this.custo = custo;
    }

    public void setRaiz(int raiz) 
    {
        this.raiz = raiz;
    }

    public void setNivel(int nivel) 
    {
        this.nivel = nivel;
    }

    public void setNrPedidoCompra(String nrPedidoCompra) 
    {
        this.nrPedidoCompra = nrPedidoCompra;
    }

    public void setNrItemPedidoCompra(String nrItemPedidoCompra) 
    {
        this.nrItemPedidoCompra = nrItemPedidoCompra;
    }

    public void setControleEspecial(String controleEspecial) 
    {
        this.controleEspecial = controleEspecial;
    }

    @Override
    public String toString()
    {
        // Reads projeto, produto and funcionario from the fields, not through the lazy getters, so
        // one that is still null prints as null. Unset String fields print as the text "null".
        StringBuilder text = new StringBuilder();
        // Fields are printed in declaration order, one "Label: value" pair per line.
        text.append("Id: ");
        text.append(id);
        text.append("\nProjeto: ");
        // Only the id of the linked ProjetoPlano is appended, so the linked object's own fields
        // are not expanded into this text.
        text.append(projeto == null ? null : projeto.getId());
        text.append("\nDataHora: ");
        // Appended through Timestamp.toString, which includes fractional seconds; an unset value
        // prints as null.
        text.append(dataHora);
        text.append("\nSeqItem: ");
        text.append(seqItem);
        text.append("\nProduto: ");
        text.append(produto == null ? null : produto.getId());
        text.append("\nCodProduto: ");
        text.append(codProduto);
        text.append("\nDescProduto: ");
        text.append(descProduto);
        text.append("\nUnidade: ");
        text.append(unidade);
        // Labels do not always match field names: qtdade prints as Quantidade, vlUnit as ValorUnit
        // and vlTotal as ValorTotal.
        text.append("\nQuantidade: ");
        // Doubles go through Double.toString: 2 prints as 2.0, and 10000000 prints as 1.0E7, so
        // large values appear in scientific notation.
        text.append(qtdade);
        text.append("\nValorUnit: ");
        text.append(vlUnit);
        text.append("\nValorTotal: ");
        text.append(vlTotal);
        text.append("\nCancelado: ");
        text.append(cancelado);
        text.append("\nComplemento: ");
        text.append(complemento);
        text.append("\nFuncionario: ");
        // Reports funcionario by its id only, matching how projeto and produto are printed.
        text.append(funcionario == null ? null : funcionario.getId());
        text.append("\nLargura: ");
        text.append(largura);
        text.append("\nAltura: ");
        text.append(altura);
        text.append("\nProfundidade: ");
        text.append(profundidade);
        text.append("\nComprimento: ");
        text.append(comprimento);
        text.append("\nExpessura: ");
        text.append(expessura);
        text.append("\nIdAcabamento: ");
        text.append(idAcabamento);
        text.append("\nIdTipoAcabamento: ");
        text.append(idTipoAcabamento);
        text.append("\nIdBordaAcabamento: ");
        text.append(idBordaAcabamento);
        text.append("\nDescLinha: ");
        text.append(descLinha);
        text.append("\nDescGrupo: ");
        text.append(descGrupo);
        text.append("\nAcab: ");
        text.append(acab);
        text.append("\nTipoAcab: ");
        text.append(tipoAcab);
        text.append("\nBordaAcab: ");
        text.append(bordaAcab);
        text.append("\nSituacao: ");
        text.append(situacao);
        text.append("\nCondicao: ");
        text.append(condicao);
        text.append("\nTexto: ");
        text.append(texto);
        text.append("\nCodAcab: ");
        text.append(codAcab);
        text.append("\nIdAcabIns: ");
        text.append(idAcabIns);
        text.append("\nAcabIns: ");
        text.append(acabIns);
        text.append("\nSetorDestino: ");
        text.append(setorDestino);
        text.append("\nIdSetorDestino: ");
        text.append(idSetorDestino);
        text.append("\nCusto: ");
        text.append(custo);
        text.append("\nRaiz: ");
        text.append(raiz);
        text.append("\nNivel: ");
        text.append(nivel);
        // nrPedidoCompra and nrItemPedidoCompra are printed under the longer labels
        // NumeroPedidoCompra and NumeroItemPedidoCompra.
        text.append("\nNumeroPedidoCompra: ");
        text.append(nrPedidoCompra);
        text.append("\nNumeroItemPedidoCompra: ");
        text.append(nrItemPedidoCompra);
        text.append("\nControleEspecial: ");
        text.append(controleEspecial);
        // Pairs are joined by newline characters, with no trailing newline after the
        // ControleEspecial value.
        return text.toString();
    }
    
}
