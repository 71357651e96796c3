package com.bratemex.aol.extra

/**
 * The value segment after ApiPathKeys.ENCRYPTION: TRUE asks the server for an encrypted result
 * (Base64 text that crypto.Decryptor opens), FALSE for plain JSON.
 */
enum class Encryption(val value: String) {
    TRUE("1"),
    FALSE("0");

    fun value(): String = value
}
