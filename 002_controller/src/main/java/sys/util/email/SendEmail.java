package sys.util.email;

import java.io.File;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import sys.util.Relogio;

public class SendEmail {

    /**
     * Objeto utilizado 'Sessão' de e-mail.
     */
    private Session session = null;
    /**
     * Objeto utilizado para Transportar o e-mail.
     */
    private Transport transport = null;
    /**
     * Objeto utilizado para montar a mensagem do email.
     */
    private MimeMessage message = null;
    /**
     * Objeto utilizado para pegar o anexo.
     */
    private FileDataSource fds = null;
    /**
     * Objeto utilizado para montar o bloco da mensagem do email.
     */
    private Multipart mp = null;
    /**
     * Objeto utilizado para montar o corpo da mensagem dentro do bloco.
     */
    private MimeBodyPart mbp_mensagem = null;
    /**
     * Objeto utilizado para montar o anexo dentro do bloco.
     */
    private MimeBodyPart mbp_anexo = null;
    /**
     * Destinatário da mensagem.
     */
    private InternetAddress[] address = null;

    /**
     * Conecta ao servidor de e-mail e envia a mensagem ao destinatário,
     * com anexo opcional.
     */
    public void send(String email_destino, String assunto, String mensagem, File anexo) throws Exception {
        this.transport = this.session.getTransport();
        this.transport.connect(PropertiesEmail.getInstance().getPropriedade("email.usuario"),
                PropertiesEmail.getInstance().getPropriedade("email.senha"));
        try {
        this.address = new InternetAddress[]{new InternetAddress(email_destino)};
        this.message = new MimeMessage(this.session);
        this.message.setFrom(new InternetAddress(PropertiesEmail.getInstance().getPropriedade("email.usuario")));
        this.message.setRecipients(Message.RecipientType.TO, address);
        this.message.setSubject(assunto);
        this.mp = new MimeMultipart();
        this.mbp_mensagem = new MimeBodyPart();
        this.mbp_mensagem.setText(mensagem);
        this.mp.addBodyPart(this.mbp_mensagem);

        if (anexo != null) {
            this.mbp_anexo = new MimeBodyPart();
            this.fds = new FileDataSource(anexo);
            this.mbp_anexo.setDataHandler(new DataHandler(fds));
            this.mbp_anexo.setFileName(this.fds.getName());
            this.mp.addBodyPart(this.mbp_anexo);
        }
        this.message.setContent(mp);
        this.message.setSentDate(Relogio.getDataAtual());
        this.transport.sendMessage(this.message, this.address);
        } finally {
            this.transport.close();
        }
    }

    /**
     * Instanciação da Session de e-mail a partir das propriedades do provedor.
     */
    public void init() throws Exception {
        this.session = Session.getDefaultInstance(PropertiesEmail.getInstance().getProperties());
    }
}
