package com.zoho.gc.chat.database

/**
 * Moved out of DatabaseProvider2's companion: an R8-merged static of the credential library's
 * region (its types k5/l5/m5 are not identified; nothing in the chat SDK calls it).
 */
internal object DatabaseProvider2Exceptions {
    @Throws(m5.a_2::class)
    fun wrapException(source: k5.e_2, message: String, exception: Exception): Exception {
        // Only the two l5 types are rewrapped with the new message; any other exception throws
        // m5.a_2.
        return when (exception) {
            is l5.a_2 -> l5.a_2(source, message)
            is l5.c_2 -> l5.c_2(source, message)
            else -> throw m5.a_2()
        }
    }
}
