package com.pritanor.android.crypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the push SDK's attribute and identity cipher (absent from the tree): AES/CBC with a
 * key that is the SHA-256 of the given key text, a random 16-byte salt as IV; a sealed value is
 * "clientPart:" + Base64(salt + data). A wrong key fails with BadPaddingException, as the callers
 * expect. The SDK's own fallback key is not in the tree: a random one per process stands in for it.
 * Only the members the SDK's files call.
 */
object AttributeCipher {

    private val fallbackKey = Base64.encodeToString(ByteArray(32).also(SecureRandom()::nextBytes), Base64.NO_WRAP)

    private fun aes(mode: Int, key: String, iv: ByteArray) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES"), IvParameterSpec(iv))
    }

    /** Lower-case hex SHA-256 of [value]. */
    @JvmStatic fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic fun deriveSalt(): ByteArray = ByteArray(16).also(SecureRandom()::nextBytes)

    /** The client id padded with zeros to 32 characters. */
    @JvmStatic fun deriveClientPart(clientId: Int): String = clientId.toString().padEnd(32, '0')

    @JvmStatic fun encrypt(value: String, key: String, salt: ByteArray, clientPart: String): String =
        clientPart + ":" + Base64.encodeToString(salt + aes(Cipher.ENCRYPT_MODE, key + clientPart, salt).doFinal(value.toByteArray()), Base64.NO_WRAP)

    /** [value] sealed with the fallback key. */
    @JvmStatic fun encrypt(value: Any): String = encrypt(value.toString(), fallbackKey, deriveSalt(), "")

    @JvmStatic fun decrypt(sealed: String, key: String): String {
        val clientPart = sealed.substringBefore(':')
        val data = Base64.decode(sealed.substringAfter(':'), Base64.NO_WRAP)
        return String(aes(Cipher.DECRYPT_MODE, key + clientPart, data.copyOf(16)).doFinal(data, 16, data.size - 16))
    }

    /** The first 16 bytes of [identity]'s SHA-256. */
    @JvmStatic fun getIv(identity: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(identity.toByteArray()).copyOf(16)

    @JvmStatic fun getEncryptedKeyFallBack(): String = fallbackKey

    /** [identity] sealed with [key] (or [fallback] when it is empty) and [iv]. */
    @JvmStatic fun encryptIdentity(identity: String, key: String, iv: ByteArray, fallback: String): String =
        Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, key.ifEmpty { fallback }, iv).doFinal(identity.toByteArray()), Base64.NO_WRAP)
}
