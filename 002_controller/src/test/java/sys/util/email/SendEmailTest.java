/*
 * Starts GreenMail with a user whose address and login are both erp@localhost. It sends one
 * message with an attached text file through SendEmail, then checks the subject, sender, body and
 * attachment of the single message received.
 */
package sys.util.email;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeMessage;

import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

/** GreenMail in-process on the port of gmail.properties (ServerSetupTest.SMTP, 3025). */
public class SendEmailTest {

	@Test
	public void enviaMensagemComAnexo() throws Exception {
		GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
		greenMail.setUser("erp@localhost", "erp@localhost", "erp");
		// GreenMail must be listening before init and send. Stopping it in finally frees the port
		// even when an assert fails.
		greenMail.start();
		try {
			File anexo = File.createTempFile("pedido", ".txt");
			anexo.deleteOnExit();
			Files.write(anexo.toPath(), "Pedido 42".getBytes("UTF-8"));

			SendEmail email = new SendEmail();
			email.init();
			email.send("cliente@localhost", "Seu pedido", "Segue o pedido.", anexo);

			MimeMessage[] recebidas = greenMail.getReceivedMessages();
			assertEquals(1, recebidas.length);
			assertEquals("Seu pedido", recebidas[0].getSubject());
			assertEquals("erp@localhost", recebidas[0].getFrom()[0].toString());
			// Part 0 of the multipart is the text body and part 1 is the attachment, whose name
			// and UTF-8 content must match the temp file.
			Multipart mp = (Multipart) recebidas[0].getContent();
			assertEquals("Segue o pedido.", GreenMailUtil.getBody(mp.getBodyPart(0)));
			Part parte = mp.getBodyPart(1);
			assertEquals(anexo.getName(), parte.getFileName());
			assertEquals("Pedido 42", new String(parte.getInputStream().readAllBytes(), "UTF-8"));
		} finally {
			greenMail.stop();
		}
	}
}
