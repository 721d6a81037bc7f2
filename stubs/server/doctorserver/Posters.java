// Stand-in backend: draws the images the server hands out (invitation card, doctor poster, a prescription's scan code) as PNGs.
package doctorserver;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Plain text-on-card images: a title line, then the lines given, on a white card with a green
 * band. A line that is a link is drawn as its QR code (zxing), with the link written under it.
 */
final class Posters {
    private Posters() {
    }

    /**
     * The text's font: the machine's fonts hold no Chinese, so Noto Sans CJK (its simplified
     * Chinese face) from Robolectric's native runtime jar, which the class path carries.
     */
    private static final Font FONT = cjkFont();

    private static Font cjkFont() {
        System.setProperty("java.awt.headless", "true");
        try (java.io.InputStream in = Posters.class.getResourceAsStream("/fonts/NotoSansCJK-Regular.ttc")) {
            if (in != null) {
                Font[] faces = Font.createFonts(in);
                for (Font f : faces) if (f.getFontName().contains("SC")) return f;
                return faces[0];
            }
        } catch (IOException | java.awt.FontFormatException e) {
            DoctorServer.log("poster font: " + e);
        }
        return new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    }

    static byte[] card(String title, List<String> lines, int width, int height) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, width, height);
            g.setColor(new Color(0x2E, 0x9E, 0x6B));
            g.fillRect(0, 0, width, height / 6);
            g.setColor(Color.WHITE);
            g.setFont(FONT.deriveFont(Font.BOLD, Math.max(14, width / 18)));
            g.drawString(title, width / 20, height / 9);
            g.setColor(new Color(0x33, 0x33, 0x33));
            int size = Math.max(12, width / 26);
            g.setFont(FONT.deriveFont(Font.PLAIN, size));
            int y = height / 6 + size * 2;
            for (String line : lines) {
                if (line != null && line.startsWith("http")) y = qr(g, line, width / 2 - Math.min(width, height - y) * 3 / 10, y, Math.min(width, height - y) * 3 / 5) + size;
                // long lines (links) wrap at the card's width
                String rest = line == null ? "" : line;
                do {
                    int cut = rest.length();
                    while (cut > 1 && g.getFontMetrics().stringWidth(rest.substring(0, cut)) > width - width / 10) cut--;
                    g.drawString(rest.substring(0, cut), width / 20, y);
                    rest = rest.substring(cut);
                    y += size * 3 / 2;
                } while (!rest.isEmpty() && y < height);
            }
        } finally {
            g.dispose();
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Draws [text]'s QR code in a square of [side] px at (x, y); returns the y below it. */
    private static int qr(Graphics2D g, String text, int x, int y, int side) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, side, side);
            g.setColor(Color.BLACK);
            for (int i = 0; i < m.getWidth(); i++)
                for (int j = 0; j < m.getHeight(); j++)
                    if (m.get(i, j)) g.fillRect(x + i, y + j, 1, 1);
            g.setColor(new Color(0x33, 0x33, 0x33));
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalStateException(e);
        }
        return y + side;
    }
}
