/*
 * Encrypts and decrypts strings with AES/GCM ciphers from CipherProvider, so values can be stored
 * as text. Encrypted text is "ENC_" plus no-wrap Base64 of the cipher output, and getDecryptedData
 * undoes both steps. The two directions fail differently: encryption hands back the plaintext,
 * while decryption hands back an empty string.
 */
package com.pritanor.android.preference

import android.content.Context
import android.util.Base64
import com.pritanor.android.crypto.CipherProvider
import com.pritanor.android.logger.SMTLogger
import java.lang.ref.WeakReference

internal class SMTEncryptedPrefsManager private constructor(private val context: WeakReference<Context>) {

    companion object {
        @Volatile
        private var instance: SMTEncryptedPrefsManager? = null

        @Synchronized
        fun getInstance(context: WeakReference<Context>): SMTEncryptedPrefsManager =
            instance ?: synchronized(this) {
                // The first call creates the single instance, and the context passed on any later
                // call is ignored.
                instance ?: SMTEncryptedPrefsManager(context).also { instance = it }
            }
    }

    /**
     * Passing string to encrypt the string
     */
    fun getEncryptedData(originalValue: String): String {

        try {

            // Empty input, a null from encrypt, or any exception all return originalValue
            // unchanged, so a caller may end up storing plaintext without the prefix.
            if (originalValue.isNotEmpty()) {

                val encryptData = encrypt(originalValue.toByteArray())
                if (encryptData != null) {
                    return "ENC_" + Base64.encodeToString(encryptData, Base64.NO_WRAP)
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        return originalValue
    }

    private fun encrypt(data: ByteArray): ByteArray? {
        try {
            val aesCipher = CipherProvider.create("AES/GCM/NoPadding")
            return aesCipher.cipher.encrypt(data)
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
        return null
    }

    fun getDecryptedData(encryptedValue: String) =
        try {
            if (encryptedValue.isNotEmpty()) {
                // removePrefix leaves unprefixed input as it is, so such input is still decoded
                // whole as Base64.
                val decodedString: ByteArray = Base64.decode(
                    encryptedValue.removePrefix("ENC_"), Base64.NO_WRAP
                )

                // A null from decrypt yields an empty string, the same result as an exception.
                decrypt(decodedString)?.let {
                    return@let String(it)
                } ?: ""

            } else ""

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }

    private fun decrypt(data: ByteArray): ByteArray? {
        try {
            val aesCipher = CipherProvider.create("AES/GCM/NoPadding")
            return aesCipher.cipher.decrypt(data)
        } catch (throwable: Throwable) {
            SMTLogger.printStackTrace(throwable)
        }
        return null
    }

}
