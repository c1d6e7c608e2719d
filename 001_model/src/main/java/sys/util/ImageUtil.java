/*
 * Loads images from the classpath, the file system or byte arrays, scales them to a label's
 * current size and places them on Swing labels, optionally centering the label in a frame. Every
 * redimensiona overload decodes with ImageIO, falls back to a 1x1 transparent image when there is
 * nothing to read, and returns a scaled copy. The inserir methods read the label's width and
 * height first, so labels need their final size before these calls. Other helpers convert between
 * Image, pixel arrays and bytes, make one color transparent, and write bytes to a chosen file.
 */
package sys.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.imageio.stream.FileImageInputStream;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ImageUtil {

    private FileImageInputStream stream;
    /**
     * Static and shared by every instance; fileToByteArray reads through its own local stream
     * instead.
     */
    private static FileInputStream fis;

    /**
     * getResource resolves a relative name against the runtime class's package and a name starting
     * with '/' against the classpath root; when that finds nothing, the same name is tried as a
     * file path.
     */
    public ImageIcon getIconImage(String fileName) {
        URL url = null;
        try {
            url = super.getClass().getResource(fileName);
        } catch ( Exception e) {
            e.printStackTrace();
        }

        ImageIcon ret;

        if (url == null) {
            ret = new ImageIcon(fileName);
        }
        else {
            ret = new ImageIcon(url);
        }

        return ret;
    }

    public Image getImage(String fileName) {
        URL url = null;
        try {
                url = super.getClass().getResource(fileName);
        } catch ( Exception e) {
            e.printStackTrace();
        }

        ImageIcon ret;

        if (url == null) {
            ret = new ImageIcon(fileName);
        }
        else {
            ret = new ImageIcon(url);
        }

        return ret.getImage();
    }

    /**
     * getWidth(null) returns -1 until the image is loaded, which the BufferedImage constructor
     * rejects, so pass a fully loaded image; TYPE_INT_RGB has no alpha, so transparent areas come
     * out black.
     */
    public BufferedImage createBufferedImage(Image image) {

        BufferedImage bi = new BufferedImage(image.getWidth(null),
                image.getHeight(null), BufferedImage.TYPE_INT_RGB);

        Graphics2D g = bi.createGraphics();
        g.drawImage(image, 0,0,null);
        return bi;
    }

    /**
     * Pixels are compared by full ARGB value, so only those identical to keyColor including alpha
     * match; each becomes 0x00FFFFFF, white with zero alpha, which the default color model shows
     * as fully transparent, and with Color.WHITE the key is 0xFFFFFFFF.
     */
    public Image aplicaMascara(Image img, Color keyColor)
            throws InterruptedException {

        int w = img.getWidth(null);
        int h = img.getHeight(null);

        int[] pxls = getPixels(img);

        for (int i = 0; i < pxls.length; i++) {
            if (pxls[i] == keyColor.getRGB())
                pxls[i] = 0xffffff;
        }

        return getImage(pxls, w, h);
    }

    /**
     * Pixels are read row by row, w per row from offset 0, so the array must hold w*h values.
     */
    private static Image getImage(int[] pixels, int w, int h) {
        MemoryImageSource source = new MemoryImageSource(w, h, pixels, 0, w);
        return Toolkit.getDefaultToolkit().createImage(source);
    }

    /**
     * PixelGrabber converts into the default ARGB model, one int per pixel in row order;
     * grabPixels blocks until the grab finishes and throws InterruptedException if the thread is
     * interrupted.
     */
    private int[] getPixels(Image img) throws InterruptedException {
        int[] pix = new int[img.getWidth(null) * img.getHeight(null)];

        PixelGrabber pg = new PixelGrabber(img, 0, 0, img.getWidth(null),
                img.getHeight(null), pix, 0, img.getWidth(null));

        pg.grabPixels();
        return pix;
    }

    /**
     * The array is sized from the stream length and filled with one read call; if the file cannot
     * be opened, the exception is printed and null is returned.
     */
    public byte[] getImgBytes(String imgFile) {

        byte[] bs = null;
        try {
            stream = new FileImageInputStream(new File(imgFile));
            bs = new byte[(int) stream.length()];
            stream.read(bs);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            stream = null;
        }
        return bs;
    }


    /** Redimensionar imagem via path */
    public static Image redimensiona(String caminho, int w, int h){
        BufferedImage fundo = null;
        try {
            fundo = ImageIO.read(new File(caminho));
        } catch (IOException e) {
            fundo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }
        return escala(fundo, w, h);
    }

    /** Redimensionar imagem via File */
    public static Image redimensiona(File file, int w, int h){
        BufferedImage fundo = null;
        try {
                fundo = ImageIO.read(file);
        } catch (IOException e) {
                fundo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }
        return escala(fundo, w, h);
    }

    /** Redimensionar imagem via bytes[] */
    public static Image redimensiona(final byte[] img, int w, int h){

        BufferedImage fundo = null;
        try {
            // A null array yields a blank 1x1 transparent image instead of an exception.
            if (img != null) {
                fundo = ImageIO.read(new ByteArrayInputStream(img));
            } else {
                fundo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return escala(fundo, w, h);
    }

    /** Converter bytes em imagem */
    public static Image bytesToImage(final byte[] img){

        BufferedImage fundo = null;
        try {
            if (img != null) {
                fundo = ImageIO.read(new ByteArrayInputStream(img));
            } else {
                fundo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            }
        } catch (IOException er) {
            er.printStackTrace();
        }
        return fundo;
    }

    /** inserir foto */
    public static void inserirFoto(final JFrame frame, final JLabel label, final byte[] foto, final int posY){
        int w = label.getWidth();
        int h = label.getHeight();

        label.setIcon(new ImageIcon(redimensiona(foto,w,h)));
        centralizar(label, frame, posY);
    }

    /** inserir foto sem centralizar */
    public static void inserirFotoSemCentralizar(final JLabel label, final byte[] foto){
        int w = label.getWidth();
        int h = label.getHeight();

        label.setIcon(new ImageIcon(redimensiona(foto,w,h)));
    }

    public static void inserirFotoSemCentralizar(final JLabel label, final String foto){
        int w = label.getWidth();
        int h = label.getHeight();

        label.setIcon(new ImageIcon(redimensiona(foto,w,h)));
    }

    public static void inserirFotoSemCentralizar(final JLabel label, final File foto){
        int w = label.getWidth();
        int h = label.getHeight();

        label.setIcon(new ImageIcon(redimensiona(foto,w,h)));
    }

    /** centralizar componente */
    public static void centralizar(final JLabel componente, final JFrame frame, final int posY){
        int larguraFrame = frame.getWidth();
        int larguraFoto = componente.getWidth();
        // Integer division: a frame 800 wide and a label 300 wide give x = 250; a label wider than
        // the frame gets a negative x.
        int tam = (larguraFrame - larguraFoto)/2;

        componente.setLocation(tam, posY);
    }

    public void inserirNoImage(final JFrame frame, final JLabel label, final int posY, final String pathImage){
        int w = label.getWidth();
        int h = label.getHeight();

        // getResourceAsStream resolves against the runtime class's package and returns null when
        // nothing is found; ImageIO.read rejects a null stream with IllegalArgumentException,
        // which the IOException handler does not catch.
        Image image = redimensionaRecurso(pathImage, w, h);
        label.setIcon(new ImageIcon(image));

        centralizar(label, frame, posY);
    }

    public void inserirNoImageSemCentralizar(final JLabel label, final int posY, final String pathImage){
        int w = label.getWidth();
        int h = label.getHeight();

        Image image = redimensionaRecurso(pathImage, w, h);
        label.setIcon(new ImageIcon(image));
    }

    private Image redimensionaRecurso(String pathImage, int w, int h) {
        InputStream is = getClass().getResourceAsStream(pathImage);
        try {
            return redimensiona(is, w, h);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** Redimensionar imagem via InputStream */
    public static Image redimensiona(InputStream is, int w, int h){
        BufferedImage fundo = null;
        try {
            fundo = ImageIO.read(is);
        } catch (IOException e) {
            fundo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }
        return escala(fundo, w, h);
    }

    /**
     * Scales what redimensiona read, or a blank 1x1 image where nothing could be read as an image.
     * getScaledInstance rejects a width or height of zero, so a label that has not been sized yet
     * throws here; a negative value keeps the aspect ratio.
     */
    private static Image escala(BufferedImage fundo, int w, int h) {
        if (fundo == null) {
            fundo = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        }
        return fundo.getScaledInstance(w, h, 10000);
    }

    /** Converte File em byte[] */
    public static byte[] fileToByteArray(final File file){

        byte[] b = null;
        FileInputStream fis = null;

        try {
            // For a file that does not exist length() is 0, so the stream constructor below throws
            // and an empty array, not null, is returned.
            b = new byte[(int) file.length()];
            fis = new FileInputStream(file);
            fis.read(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return b;
    }

    /** Salva byte[] em File */
    public static void fileChooserByteArrayToFile(final byte[] img){

        // A null array only shows an error dialog and nothing is written.
        if(img == null){
            JOptionPane.showMessageDialog(null, "Nenhuma imagem para salvar", "Imagem",JOptionPane.ERROR_MESSAGE);
        }
        else{
            JFileChooser jfc = new JFileChooser();
            jfc.setDialogTitle("Salvar Imagem");
            jfc.setAcceptAllFileFilterUsed(false);
            jfc.addChoosableFileFilter(new FileNameExtensionFilter("JPEG (*.jpg; *.jpeg; *.jpe; *.jfif)","jpg","jpeg","jpe","jtif"));
            jfc.addChoosableFileFilter(new FileNameExtensionFilter("PNG (*.png)", "png"));
            jfc.addChoosableFileFilter(new FileNameExtensionFilter("GIF (*.gif)", "gif"));
            jfc.addChoosableFileFilter(new FileNameExtensionFilter("Bitmap (*.bmp)", "bmp"));

            if(jfc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION && jfc.getSelectedFile()!=null){
                try {
                    // The extension comes from the selected filter's description and is appended
                    // to whatever name was typed, so "foto" under the PNG filter becomes
                    // "foto.png"; the bytes are written unchanged, so the chosen type does not
                    // convert the image.
                    String extensao ="";
                        if(jfc.getFileFilter().getDescription().equals("JPEG (*.jpg; *.jpeg; *.jpe; *.jfif)")){
                            extensao = ".jpg";
                        }
                        if(jfc.getFileFilter().getDescription().equals("PNG (*.png)")){
                            extensao = ".png";
                        }
                        if(jfc.getFileFilter().getDescription().equals("GIF (*.gif)")){
                            extensao = ".gif";
                        }
                        if(jfc.getFileFilter().getDescription().equals("Bitmap (*.bmp)")){
                            extensao = ".bmp";
                        }
                        FileOutputStream ios = new FileOutputStream(jfc.getSelectedFile()+extensao);
                        ios.write(img);
                        ios.flush();
                        ios.close();
                    } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void inserirFoto(String caminho, JLabel label){
        Image img = redimensiona(caminho, label.getWidth(), label.getHeight());
        label.setIcon(new ImageIcon(img));
    }


    public static void inserirImagemSemRedimensionar(final JLabel label, final byte[] foto){
        // The bytes are shown at their own size, and the label is then resized to the icon's
        // natural width and height.
        label.setIcon(new ImageIcon(foto));
        int w = label.getIcon().getIconWidth();
        int h = label.getIcon().getIconHeight();

        label.setSize(w, h);
    }
}
