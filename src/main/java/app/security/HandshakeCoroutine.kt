/*
 * Performs the key exchange. run reads the stored client public key from encrypted preferences,
 * sends it as JSON through EncryptionHandshake on the crypto's handshake client, and on a clean
 * reply saves the server key and client id expiry through PrefsStore. The finally block releases
 * CryptService.keyLock on every exit, including exceptions, so run pairs with an acquire made
 * before it is called.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.encryption.EncryptionHandshake
import app.prefs.PrefsStore
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import app.crypt.CryptResult
import kotlin.coroutines.EmptyCoroutineContext

class HandshakeCoroutine(
    private val context: Context,
    private val crypto: HybridCipher,
    private val url: String,
    private val headers: HashMap<String, String>
) {
    fun run(): CryptResult {
        // The preference name for the client public key comes from the config.
        val keyAlias = crypto.zCryptConfig.clientKeyPref
        // Initialize EncryptedSharedPreferences
        var sharedPreferences: SharedPreferences? = null
        // If opening fails, the error is only printed and sharedPreferences stays null, so the
        // read below throws, and the finally block still releases the lock.
        try {
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // These are the same file name and schemes HybridCipher.wrapSessionKey uses, so both
            // open the same store.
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

        try {
        // Retrieve the key from the shared preferences
        val encodedClientKey = sharedPreferences!!.getString(keyAlias, null)
        val secureClient = crypto.handshakeClient
        val body = JSONObject()
        body.put("client-public-key", encodedClientKey!!)
        // Blocks the calling thread until the EncryptionHandshake coroutine produces its
        // CryptResult.
        val handshake: CryptResult =
            runBlocking(
                EmptyCoroutineContext,
                EncryptionHandshake(
                    secureClient,
                    url,
                    body,
                    headers
                )
            )

        val responseBody = handshake.json()
        val serverPublicKey = responseBody?.optString("server-public-key")

        // Nothing is saved unless there is no error and a non-empty server key is present. For
        // example, a reply of {} gives "" from optString and is skipped. Either way the result is
        // returned so the caller can inspect it.
        if(handshake.error == null && !serverPublicKey.isNullOrEmpty()) {
            val clientIdExpiry = handshake.json()?.optString("client-id-expiry")
            PrefsStore.saveString( context, "client-id-expiry", clientIdExpiry!!)
            // Stored under serverKeyPref, the same name wrapSessionKey looks up.
            PrefsStore.saveString(context, crypto.zCryptConfig.serverKeyPref, serverPublicKey)
        }
        return handshake
        } finally {
            CryptService.keyLock.release()
        }
    }
}
