/*
 * Holds one row of values attached to a ProjetoPlanoItens through projetoItem, with many of the
 * same measure and finish fields plus idAgregado, vlrVenda and vlrVendaParcial. It is a plain
 * Serializable bean: each setter stores its argument unchanged and each getter returns it, except
 * that getProjetoItem and getProduto create an empty linked object when none is set. Because the
 * getProjetoItem fallback is itself a ProjetoPlanoItens with lazy getters, a chain such as
 * getProjetoItem().getProjeto() yields an object at each step even on a fresh instance. toString
 * prints every field, showing the two links only by id.
 */
package model.business.planoProjeto;

import java.io.Serializable;

import model.business.produto.Produto;

public class ProjetoPlanoItensComp implements Serializable
{
    /**
     * Set explicitly, so serialized instances stay readable after compatible field changes instead
     * of failing on a computed id mismatch.
     */
    private static final long serialVersionUID = 1L;
    
    private int id;
    /**
     * Serializing this object also writes the ProjetoPlanoItens held here, and with it that row's
     * own projeto, produto and funcionario when they are set, so one row can pull a sizable object
     * graph into the stream.
     */
    private ProjetoPlanoItens projetoItem;
    private Produto produto;
    private String codProduto;
    private String descProduto;
    private String unidade;
    /**
     * Named qtd here, unlike qtdade in ProjetoPlanoItens, so code copying values between the two
     * classes has to map the names by hand.
     */
    private double qtd;
    private double vlUnit;
    /**
     * vlTotal, vlrVenda and vlrVendaParcial are separate stored values; none is derived from qtd,
     * vlUnit or custo, so qtd 3 at vlUnit 4 leaves vlTotal unchanged rather than 12.
     */
    private double vlTotal;
    private double largura;
    private double comprimento;
    private double expessura;
    private double profundidade;
    private int idAcabamento;
    private int idTipoAcabamento;
    private int idBordaAcabamento;
    private int nivel;
    private int raiz;
    private String descLinha;
    private String descGrupo;
    private String acab;
    private String tipoAcab;
    private String bordaAcab;
    private double altura;
    /**
     * Plain int with no lookup; an unset idAgregado reads as 0.
     */
    private int idAgregado;
    private String condicao;
    private String texto;
    private String codAcab;
    private int idAcabIns;
    private String acabIns;
    private String setorDestino;
    private int idSetorDestino;
    private double custo;
    private double vlrVenda;
    private double vlrVendaParcial;
    private String controleEspecial;

    public int getId() 
    {
        return id;
    }
    
    public void setId(int id) 
    {
        this.id = id;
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

    public void setDescProduto(String DescProduto) 
    {
        this.descProduto = DescProduto;
    }
    
    public String getUnidade()
    {
        return unidade;
    }

    public void setUnidade(String unidade)
    {
        this.unidade = unidade;
    }

    public double getQtd() 
    {
        return qtd;
    }

    public void setQtd(double quantidade) 
    {
        // Stores into qtd; the parameter name differs from the field but nothing is converted.
        this.qtd = quantidade;
    }

    public double getVlUnit() 
    {
        return vlUnit;
    }

    public void setVlUnit(double valorUnit) 
    {
        this.vlUnit = valorUnit;
    }

    public double getVlTotal()
    {
        return vlTotal;
    }

    public void setVlTotal(double valorTotal)
    {
        this.vlTotal = valorTotal;
    }

    /**
     * @return the projetoItem
     */
    public ProjetoPlanoItens getProjetoItem() 
    {
        // Creates and keeps an empty ProjetoPlanoItens on first read while the field is null, so
        // this never returns null; the new row's own links stay null until its getters are called.
        if (projetoItem == null)
        {
            projetoItem = new ProjetoPlanoItens();
        }
        
        return projetoItem;
    }
    
    /**
     * @return the produto
     */
    public Produto getProduto() 
    {
        // Same lazy rule for produto; after this call toString prints the new Produto's id rather
        // than null.
        if (produto == null)
        {
            produto = new Produto();
        }
        
        return produto;
    }

    public double getLargura() 
    {
        return largura;
    }

    public double getComprimento() 
    {
        return comprimento;
    }

    public double getExpessura() 
    {
        return expessura;
    }

    public double getProfundidade() 
    {
        return profundidade;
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

    public int getNivel() 
    {
        return nivel;
    }

    public int getRaiz() 
    {
        return raiz;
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

    public double getAltura() 
    {
        return altura;
    }

    public int getIdAgregado() 
    {
        return idAgregado;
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

    public double getVlrVenda() 
    {
        return vlrVenda;
    }

    public double getVlrVendaParcial() 
    {
        return vlrVendaParcial;
    }

    public String getControleEspecial()
    {
        return controleEspecial;
    }

    
     /**
     * @param projetoItem the projetoItem to set
     */
    public void setProjetoItem(ProjetoPlanoItens projetoItem)
    {
        // Null is accepted and later replaced by a fresh empty ProjetoPlanoItens on the next
        // getProjetoItem call, not by the previous one.
        this.projetoItem = projetoItem;
    }
    
     /**
     * @param produto the produto to set
     */
    public void setProduto(Produto produto)
    {
        // Null is accepted here too; getProduto then creates a new empty Produto.
        this.produto = produto;
    }

    public void setLargura(double largura)
    {
        this.largura = largura;
    }

    public void setComprimento(double comprimento) 
    {
        this.comprimento = comprimento;
    }

    public void setExpessura(double expessura)
    {
        this.expessura = expessura;
    }

    public void setProfundidade(double profundidade) 
    {
        this.profundidade = profundidade;
    }

    public void setIdAcabamento(int idAcabamento)
    {
        this.idAcabamento = idAcabamento;
    }

    public void setIdTipoAcabamento(int idTipoAcabamento) {
        this.idTipoAcabamento = idTipoAcabamento;
    }

    public void setIdBordaAcabamento(int idBordaAcabamento) 
    {
        this.idBordaAcabamento = idBordaAcabamento;
    }

    public void setNivel(int nivel) 
    {
        this.nivel = nivel;
    }

    public void setRaiz(int raiz) 
    {
        this.raiz = raiz;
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

    public void setAltura(double altura) 
    {
        this.altura = altura;
    }

    public void setIdAgregado(int idAgregado) 
    {
        this.idAgregado = idAgregado;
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

    public void setIdSetorDestino(int IdsetorDestino) 
    {
        // Stores the argument in idSetorDestino; the differently cased parameter name has no
        // effect.
        this.idSetorDestino = IdsetorDestino;
    }

    public void setCusto(double custo) 
    {
        this.custo = custo;
    }

    public void setVlrVenda(double vlrVenda) 
    {
        // Stored as given; vlrVenda and vlrVendaParcial are not checked against each other or
        // against custo.
        this.vlrVenda = vlrVenda;
    }

    public void setVlrVendaParcial(double vlrVendaParcial) 
    {
        this.vlrVendaParcial = vlrVendaParcial;
    }

    public void setControleEspecial(String controleEspecial)
    {
        this.controleEspecial = controleEspecial;
    }

    @Override
    public String toString()
    {
        // Reads projetoItem and produto directly instead of through the getters, so one that is
        // still null prints as null. Only the ids of the linked objects are printed, so this never
        // recurses into ProjetoPlanoItens.toString.
        StringBuilder text = new StringBuilder();
        // Fields are printed in declaration order, one "Label: value" pair per line.
        text.append("Id: ");
        text.append(id);
        text.append("\nProjetoItem: ");
        // Calls getId on the linked row only when it is set, so printing never creates a
        // ProjetoPlanoItens the way getProjetoItem would.
        text.append(projetoItem == null ? null : projetoItem.getId());
        text.append("\nProduto: ");
        text.append(produto == null ? null : produto.getId());
        // Printed under the label CondProduto, so text searches must use that label rather than
        // the field name.
        text.append("\nCondProduto: ");
        text.append(codProduto);
        text.append("\nDescProduto: ");
        text.append(descProduto);
        text.append("\nUnidade: ");
        text.append(unidade);
        // qtd prints as Quantidade, the same label ProjetoPlanoItens uses for qtdade.
        text.append("\nQuantidade: ");
        text.append(qtd);
        // Doubles print via Double.toString: 12.5 gives 12.5 and 0 gives 0.0, and values from
        // 10000000 up switch to forms like 1.0E7.
        text.append("\nValorUnit: ");
        text.append(vlUnit);
        text.append("\nValorTotal: ");
        text.append(vlTotal);
        text.append("\nLargura: ");
        text.append(largura);
        text.append("\nComprimento: ");
        text.append(comprimento);
        text.append("\nExpessura: ");
        text.append(expessura);
        text.append("\nProfundidade: ");
        text.append(profundidade);
        text.append("\nIdAcabamento: ");
        text.append(idAcabamento);
        text.append("\nIdTipoAcabamento: ");
        text.append(idTipoAcabamento);
        text.append("\nIdBordaAcabamento: ");
        text.append(idBordaAcabamento);
        text.append("\nNivel: ");
        text.append(nivel);
        text.append("\nRaiz: ");
        text.append(raiz);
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
        text.append("\nAltura: ");
        text.append(altura);
        text.append("\nIdAgregado: ");
        text.append(idAgregado);
        text.append("\nCondicao: ");
        text.append(condicao);
        text.append("\nTexto: ");
        text.append(texto);
        text.append("\nCodAcab: ");
        text.append(codAcab);
        // This label starts with a lowercase i, unlike IdAcabamento and the other id labels.
        text.append("\nidAcabIns: ");
        text.append(idAcabIns);
        text.append("\nAcabIns: ");
        text.append(acabIns);
        text.append("\nSetorDestino: ");
        text.append(setorDestino);
        text.append("\nIdSetorDestino: ");
        text.append(idSetorDestino);
        text.append("\nCusto: ");
        text.append(custo);
        // vlrVenda and vlrVendaParcial print as ValorVenda and ValorVendaParcial.
        text.append("\nValorVenda: ");
        text.append(vlrVenda);
        text.append("\nValorVendaParcial: ");
        text.append(vlrVendaParcial);
        text.append("\nControleEspecial: ");
        text.append(controleEspecial);
        // No trailing newline follows the ControleEspecial value.
        return text.toString();
    }
    
}
