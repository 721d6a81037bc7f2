// Stand-in for the backend's crypto: the server's RSA key pair, the token header, AES request bodies.
package doctorserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The wire crypto of the app (app.interceptor.HeaderInterceptor / EncryptInterceptor, app.util4.RsaUtil). */
final class Crypto {
    private static final byte[] IV = "internethospital".getBytes(StandardCharsets.US_ASCII);
    /** One key pair per JVM, so a restarted server keeps the key the client has cached. */
    private static KeyPair serverKeys;

    private Crypto() {}

    static synchronized KeyPair serverKeys() {
        if (serverKeys == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                serverKeys = generator.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return serverKeys;
    }

    /** Base64 of the PEM text of the server's public key, as getPlatformPublicKey hands it out. */
    static String serverPublicKeyPem() {
        String der = Base64.getEncoder().encodeToString(serverKeys().getPublic().getEncoded());
        String pem = "-----BEGIN PUBLIC KEY-----\n" + der + "\n-----END PUBLIC KEY-----";
        return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads a public key given as Base64 of PEM text (the client's public_key). */
    static PublicKey readPublicKeyPem(String base64Pem) throws Exception {
        String pem = new String(Base64.getMimeDecoder().decode(base64Pem), StandardCharsets.UTF_8);
        String der = pem.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").trim();
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(der)));
    }

    /** RSA/ECB/PKCS1 in 117-byte chunks, Base64 without wrapping (what RsaUtil.encryptToBase64 does). */
    static String rsaEncrypt(String plain, PublicKey key) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] data = plain.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += 117) {
            out.write(cipher.doFinal(data, offset, Math.min(117, data.length - offset)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** Decrypts Base64 RSA text made with the server's public key (token header, passwords). */
    static String rsaDecrypt(String base64) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, serverKeys().getPrivate());
        int block = 128;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Undoes EncryptInterceptor: Base64, AES/CBC/NoPadding keyed by the token, trailing zeros dropped. */
    static String aesDecrypt(String base64, String token) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(base64.trim()));
        int end = plain.length;
        while (end > 0 && plain[end - 1] == 0) end--;
        return new String(plain, 0, end, StandardCharsets.UTF_8);
    }

    /** What EncryptInterceptor sends (used by the server's own tests). */
    static String aesEncrypt(String json, String token) throws Exception {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        byte[] padded = new byte[(bytes.length + 15) / 16 * 16];
        System.arraycopy(bytes, 0, padded, 0, bytes.length);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV));
        return Base64.getEncoder().encodeToString(cipher.doFinal(padded));
    }
}
