/*
 * Holds one line of a RomaneioEstoque, made of its parent, a Produto, and quantity, price and
 * total as doubles. The parent and product getters create an empty object on first read and keep
 * it, the same way RomaneioEstoque does. The total is stored as given and is never computed from
 * quantidade and preco here.
 */
package model.business.romaneio;

import model.business.produto.Produto;

public class RomaneioEstoqueItem {

    /**
     * The parent is held as an object reference, so every item given the same RomaneioEstoque
     * shares that one instance.
     */
    private RomaneioEstoque romaneioEstoque;
    private Produto produto;
    private double quantidade;
    private double preco;
    /**
     * total is independent of the other values. With quantidade 2 and preco 3.5, total stays 0.0
     * until setTotal(7.0) is called.
     */
    private double total;

    /**
     * Retorna o valor do campo romaneioEstoque
     *
     * @return <b>RomaneioEstoque</b> com o valor do campo romaneioEstoque.
     */
    public RomaneioEstoque getRomaneioEstoque() {
        // A missing parent is replaced once by an empty RomaneioEstoque, which then stays attached
        // to this item.
        if (romaneioEstoque == null) {
            romaneioEstoque = new RomaneioEstoque();
        }
        return romaneioEstoque;
    }

    /**
     * Retorna o valor do campo produto
     *
     * @return <b>Produto</b> com o valor do campo produto.
     */
    public Produto getProduto() {
        // The empty Produto created here is kept, so later reads return that same object.
        if (produto == null) {
            produto = new Produto();
        }
        return produto;
    }

    /**
     * Retorna o valor do campo quantidade
     *
     * @return <b>double</b> com o valor do campo quantidade.
     */
    public double getQuantidade() {
        return quantidade;
    }

    /**
     * Retorna o valor do campo preco
     *
     * @return <b>double</b> com o valor do campo preco.
     */
    public double getPreco() {
        return preco;
    }

    /**
     * Retorna o valor do campo total
     *
     * @return <b>double</b> com o valor do campo total.
     */
    public double getTotal() {
        return total;
    }

    /**
     * Atribui um valor ao campo romaneioEstoque
     *
     * @param romaneioEstoque
     */
    public void setRomaneioEstoque(RomaneioEstoque romaneioEstoque) {
        this.romaneioEstoque = romaneioEstoque;
    }

    /**
     * Atribui um valor ao campo produto
     *
     * @param produto
     */
    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    /**
     * Atribui um valor ao campo quantidade
     *
     * @param quantidade
     */
    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    /**
     * Atribui um valor ao campo preco
     *
     * @param preco
     */
    public void setPreco(double preco) {
        this.preco = preco;
    }

    /**
     * Atribui um valor ao campo total
     *
     * @param total
     */
    public void setTotal(double total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so a parent or product that was never set is shown as null
        // and no empty object is created.
        return new StringBuilder("RomaneioEstoque: ").append(this.romaneioEstoque == null ? null : this.romaneioEstoque.getId())
                .append("\nProduto ").append(this.produto == null ? null : this.produto.getId())
                .append("\nQuantidade: ").append(this.quantidade)
                .append("\nPreco: ").append(this.preco)
                .append("\nTotal: ").append(this.total)
                .toString();
    }

}
