/*
 * Builds a two-pixel PNG, red then blue, in memory and in a temporary file, then checks ImageUtil
 * against it. The file and path readers must return the bytes unchanged. The decoder must keep the
 * width, resizing must stretch the pixels, and masking must clear the red pixel.
 */
package sys.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;

/** Needs no display: surefire runs with java.awt.headless=true. */
public class ImageUtilTest {

	/**
	 * Copies w by h ARGB pixels into a flat row-major array (scansize w); grabPixels blocks until
	 * the image has been delivered.
	 */
	private static int[] pixels(Image img, int w, int h) throws InterruptedException {
		int[] pix = new int[w * h];
		new PixelGrabber(img, 0, 0, w, h, pix, 0, w).grabPixels();
		return pix;
	}

	@Test
	public void redimensionaConverteBytesEAplicaMascara() throws Exception {
		BufferedImage bi = new BufferedImage(2, 1, BufferedImage.TYPE_INT_ARGB);
		bi.setRGB(0, 0, Color.RED.getRGB());
		bi.setRGB(1, 0, Color.BLUE.getRGB());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(bi, "png", png);
		File f = File.createTempFile("img", ".png");
		f.deleteOnExit();
		Files.write(f.toPath(), png.toByteArray());

		assertArrayEquals(png.toByteArray(), ImageUtil.fileToByteArray(f));
		assertArrayEquals(png.toByteArray(), new ImageUtil().getImgBytes(f.getPath()));
		Image img = ImageUtil.bytesToImage(png.toByteArray());
		assertEquals(2, img.getWidth(null));
		// Going from width 2 to 4 at height 1, each source pixel covers two target pixels, so the
		// row reads red, red, blue, blue.
		assertArrayEquals(new int[] {Color.RED.getRGB(), Color.RED.getRGB(), Color.BLUE.getRGB(), Color.BLUE.getRGB()},
				pixels(ImageUtil.redimensiona(png.toByteArray(), 4, 1), 4, 1));
		// 0xffffff has alpha 0, so the red pixel must come back as fully transparent white while
		// the blue one is kept.
		assertArrayEquals(new int[] {0xffffff, Color.BLUE.getRGB()}, pixels(new ImageUtil().aplicaMascara(img, Color.RED), 2, 1));
		// Null bytes still give an image, one pixel wide.
		assertEquals(1, ImageUtil.bytesToImage(null).getWidth(null));
	}
}
