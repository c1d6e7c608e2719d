/*
 * Carries a success flag and a message as a call result. Both constructors are private, so
 * instances are built only through the static getResposta factories.
 */
package model.business.resposta;

public class Resposta {

    private boolean retorno;
    private String msg;

    public static Resposta getResposta(boolean retorno) {
        // The one-argument form fills msg with an empty string, so getMsg does not return null for
        // results built this way.
        return new Resposta(retorno, "");
    }

    public static Resposta getResposta(boolean retorno, String msg) {
        return new Resposta(retorno, msg);
    }

    private Resposta() {
        this.retorno = false;
        this.msg = "";
    }

    private Resposta(boolean retorno, String msg) {
        this.retorno = retorno;
        this.msg = msg;
    }

    /**
     * Retorna o valor do campo retorno
     *
     * @return <b>boolean</b> com o valor do campo retorno.
     */
    public boolean isRetorno() {
        return retorno;
    }

    /**
     * Atribui um valor ao campo retorno
     *
     * @param retorno
     */
    public void setRetorno(boolean retorno) {
        this.retorno = retorno;
    }

    /**
     * Retorna o valor do campo msg
     *
     * @return <b>String</b> com o valor do campo msg.
     */
    public String getMsg() {
        return msg;
    }

    /**
     * Atribui um valor ao campo msg
     *
     * @param msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // The output spans three lines with tab indents, for example Resposta, then retorno=true,
        // then msg=ok. A null msg prints as null.
        return String.format("Resposta\n\tretorno=%s\n\tmsg=%s", retorno, msg);
    }
}
