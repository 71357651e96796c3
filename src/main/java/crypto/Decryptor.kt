package crypto

import android.util.Base64
import org.json.JSONObject
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the encrypted payloads of the app's server.
 *
 * Scheme: the server sends the plain JSON of a result encrypted with AES/CBC/PKCS5Padding as
 * Base64 text. Key and IV come from one shared secret, the setting "aol.api.secret" (a JVM system
 * property; DEFAULT_SECRET when unset): SHA-256 of its UTF-8 bytes gives 32 bytes, the first 16
 * are the AES-128 key and the last 16 the IV. The backend stand-in (stubs/backend) encrypts the
 * same way.
 *
 * decrypt takes the Base64 text itself (a response's "result" field). decryptmyapi also takes a
 * whole response envelope such as {"code":1,"result":"<Base64>"}, as DecryptingInterceptor hands
 * it the full body, and then opens its "result"; given bare Base64 it does what decrypt does.
 */
class Decryptor {

    fun decryptmyapi(text: String): ByteArray {
        val trimmed = text.trim()
        val encrypted = if (trimmed.startsWith("{")) JSONObject(trimmed).getString("result") else trimmed
        return decrypt(encrypted)
    }

    fun decrypt(text: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest((System.getProperty("aol.api.secret") ?: DEFAULT_SECRET).toByteArray(Charsets.UTF_8))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(digest.copyOfRange(0, 16), "AES"),
            IvParameterSpec(digest.copyOfRange(16, 32))
        )
        return cipher.doFinal(Base64.decode(text.trim(), Base64.DEFAULT))
    }

    companion object {
        const val DEFAULT_SECRET = "aol-api-secret"
    }
}
