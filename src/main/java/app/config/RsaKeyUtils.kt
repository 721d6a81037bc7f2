/*
 * Creates and caches the client's RSA key pair, exports its public key as Base64 text, and stores
 * the server's public key under its own cache key.
 */
package app.config

import android.util.Base64
import com.blankj.utilcode.util.CacheDiskStaticUtils
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException

object RsaKeyUtils {

  /**
   * 生成RSA的密钥对，作为本地密钥对并缓存
   */
  fun generateKeyPair(): KeyPair? {
    // On NoSuchAlgorithmException the result is null, and that null is still passed to CacheDiskStaticUtils.put under
    // the same key.
    var keyPair: KeyPair?
    try {
      // Throws NoSuchAlgorithmException when the platform has no RSA provider, which is handled
      // below.
      val generator = KeyPairGenerator.getInstance("RSA")
      //密钥位数
      generator.initialize(1024)
      //生成秘钥对
      keyPair = generator.genKeyPair()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
      keyPair = null
    }

    // Stores the pair so that getPublicKeyPem can reuse it instead of generating a new one.
    CacheDiskStaticUtils.put("EXTRA_CLIENT_KEY_PAIR", keyPair)
    return keyPair
  }

  /**
   * 获取本地公钥的PEM文本，并做Base64编码
   */
  fun getPublicKeyPem(): String {
    var keyPair: KeyPair? =
        CacheDiskStaticUtils.getSerializable("EXTRA_CLIENT_KEY_PAIR") as KeyPair?
    if (keyPair == null) keyPair = RsaKeyUtils.generateKeyPair()
    // The public key bytes are Base64-encoded and wrapped in PEM header and footer lines. That
    // whole PEM text is Base64-encoded again, so the caller gets Base64 of a PEM string. A failed
    // generation throws here.
    return keyPair!!.public.encoded
        .let { Base64.encode(it, Base64.NO_WRAP) }
        .let { "-----BEGIN PUBLIC KEY-----\n${String(it, Charsets.UTF_8)}\n-----END PUBLIC KEY-----" }
        .trim().toByteArray(Charsets.UTF_8)
        .let { Base64.encode(it, Base64.NO_WRAP) }
        .let { String(it, Charsets.UTF_8) }
  }

  /**
   * 保存服务器公钥
   */
  fun saveServerPublicKey(serverPublicKeyPem: String?) {
    // Overwrites any earlier value under this key.
    CacheDiskStaticUtils.put("EXTRA_SERVER_PUBLIC_KEY", serverPublicKeyPem)
  }
}
