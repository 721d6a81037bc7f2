package encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * Guesses the text encoding of a sample: UTF-8 when the bytes decode as UTF-8 without error,
 * else GBK when they decode as GBK; null when neither fits (binary data).
 */
public final class EncodingDetector {

    private EncodingDetector() {
    }

    public static String detect(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        byte[] data = out.toByteArray();
        if (decodes(data, "UTF-8")) {
            return "UTF-8";
        }
        if (decodes(data, "GBK")) {
            return "GBK";
        }
        return null;
    }

    private static boolean decodes(byte[] data, String charset) {
        CharsetDecoder decoder = Charset.forName(charset).newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT);
        CharBuffer chars = CharBuffer.allocate(data.length + 1);
        // the sample may end inside a character: that is not counted as an error
        CoderResult result = decoder.decode(ByteBuffer.wrap(data), chars, false);
        if (result.isError()) {
            return false;
        }
        for (int i = 0; i < chars.position(); i++) {
            char c = chars.get(i);
            if (c < 0x20 && c != '\n' && c != '\r' && c != '\t') {
                return false;
            }
        }
        return true;
    }
}
