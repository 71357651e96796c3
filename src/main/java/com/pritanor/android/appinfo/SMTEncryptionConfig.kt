/*
 * Holds one integer and the strings pKey and aKey, compared by value.
 */
package com.pritanor.android.appinfo

data class SMTEncryptionConfig(val c: Int, val pKey: String, val aKey: String)
