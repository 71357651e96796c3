/*
 * Implements hybrid encryption. Each instance draws one random 32-byte AES key and 12-byte IV.
 * encryptBody seals data with them under AES-GCM, and wrapSessionKey RSA-OAEP-encrypts the key and
 * IV together with the server public key from encrypted preferences. In the other direction,
 * decryptBody calls unwrapSessionKey to RSA-decrypt a Base64 header with the private key from
 * KeyManager, split it into key and IV, and then AES-GCM-decrypts the body.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.encryption.HandshakeClient
import app.encryption.NetworkClients
import app.crypt.CryptConfig
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

class HybridCipher(
    val zCryptConfig: CryptConfig
) {

    /**
     * Reuses the shared network client from NetworkClients, and HandshakeCoroutine reaches it as
     * crypto.handshakeClient.
     */
    val handshakeClient = HandshakeClient().apply {
        client = NetworkClients.client
    }
    /**
     * Created once per instance at construction. encryptBody and wrapSessionKey both read this
     * same pair, so the wrapped header matches the encrypted body.
     */
    val sessionKeyAndIv = kotlin.run {
        val secureRandom = SecureRandom()
        // Generate a 32-byte key
        val key = ByteArray(32)
        secureRandom.nextBytes(key)
        // Generate a 12-byte IV for GCM
        val iv = ByteArray(12)
        secureRandom.nextBytes(iv)

        Pair(key, iv)
    }
    private val lock = ReentrantLock()

    fun wrapSessionKey(context: Context): String {
        // The explicit OAEP spec sets SHA-256 for both the digest and MGF1, matching the
        // parameters unwrapSessionKey decrypts with.
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        val oaepParams = OAEPParameterSpec(
            "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT
        )

        val keyAlias = zCryptConfig.serverKeyPref
        // Initialize EncryptedSharedPreferences
        var sharedPreferences: SharedPreferences? = null
       // A failure here is only printed, leaving sharedPreferences null, so the !! read below
       // throws.
       try {
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            sharedPreferences = EncryptedSharedPreferences.create(
                "encrypted_prefs",
                masterKey,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Retrieve the key from the shared preferences
        val encodedKey = sharedPreferences!!.getString(keyAlias, null)!!
        // The stored server key is Base64 without line breaks over an X.509 SubjectPublicKeyInfo
        // encoding.
        val publicKeyBytes = Base64.decode(encodedKey, Base64.NO_WRAP)
        val publicKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val publicKey = java.security.KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)

        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)
        val rawSessionKey = sessionKeyAndIv.first
        val rawIv = sessionKeyAndIv.second
        // The layout is key then IV, 32 + 12 = 44 bytes, which unwrapSessionKey splits back apart
        // in the same order.
        val sessionKeyWithIv = ByteBuffer.allocate(rawSessionKey.size + rawIv.size)
        sessionKeyWithIv.put(rawSessionKey)
        sessionKeyWithIv.put(rawIv)
        // The 44 bytes fit one RSA-OAEP block. With a 2048-bit key and SHA-256, the limit is 256 -
        // 2*32 - 2 = 190 bytes.
        val wrappedKey = cipher.doFinal(sessionKeyWithIv.array())
        return Base64.encodeToString(wrappedKey, Base64.NO_WRAP)
    }


    /**
     * Uses the instance's key and IV with a 128-bit tag, and the output is ciphertext followed by
     * the tag. For example, a 100-byte input returns 116 bytes.
     */
    fun encryptBody(dataToBeEncrypted: ByteArray): ByteArray {
        val sessionKey = SecretKeySpec(sessionKeyAndIv.first, "AES")
        val gcmSpec = GCMParameterSpec(128, sessionKeyAndIv.second)
        val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
        aesCipher.init(Cipher.ENCRYPT_MODE, sessionKey, gcmSpec)
        return aesCipher.doFinal(dataToBeEncrypted)
    }

    /**
     * Decrypts with the key and IV carried in the header, not with this instance's own pair.
     */
    fun decryptBody(context: Context, encryptedBody: ByteArray, header: String): ByteArray {
        try {
            val (clientSessionKey, iv) = HybridCipher.unwrapSessionKey(
                context, zCryptConfig, header
            )
            val gcmSpec = GCMParameterSpec(128, iv)
            val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
            aesCipher.init(Cipher.DECRYPT_MODE, clientSessionKey, gcmSpec)
            // Decrypt the body using the client's session key
            return aesCipher.doFinal(encryptedBody)
        } catch (e: CryptoException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure, such as a GCM tag mismatch from altered data or a wrong key, is
            // printed and reported as a plain CryptoException.
            throw CryptoException()
        }
    }

    companion object {
        /**
         * Lives in the companion so it needs only a context and config. Only cryptConfig.keyAlias
         * is used, to pick the private key.
         */
        @Throws(CryptoException::class)
        fun unwrapSessionKey(
            context: Context,
            cryptConfig: CryptConfig,
            header: String
        ): Pair<SecretKeySpec, ByteArray> {
            val concatenatedKey: ByteArray
            try{
                val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                val oaepParams = OAEPParameterSpec(
                    "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT
                )
                cipher.init(
                    Cipher.DECRYPT_MODE, KeyManager.getPrivateKey( context, cryptConfig.keyAlias ), oaepParams
                )
                // The header is Base64 without line breaks, and decrypting it yields the
                // concatenated key and IV produced by wrapSessionKey.
                concatenatedKey = cipher.doFinal( Base64.decode(header, Base64.NO_WRAP) )
            } catch ( e: Exception ){
                e.printStackTrace()
                throw CryptoException()
            }
            // Extract the raw session key (first 32 bytes) and IV (next 12 bytes)
            val concatenatedKeyBuffer = ByteBuffer.wrap(concatenatedKey)

            // Bytes 0 to 31 become the AES key and bytes 32 to 43 the IV, and any extra bytes are
            // ignored. A result shorter than 44 bytes makes ByteBuffer.get throw
            // BufferUnderflowException, which decryptBody converts to CryptoException.
            val rawClientSessionKey = ByteArray(32)
            concatenatedKeyBuffer.get(rawClientSessionKey, 0, 32)
            val clientSessionKey = SecretKeySpec(rawClientSessionKey, "AES")

            val iv = ByteArray(12)
            concatenatedKeyBuffer.get(iv, 0, 12)
            return Pair(clientSessionKey, iv)
        }
    }
}
