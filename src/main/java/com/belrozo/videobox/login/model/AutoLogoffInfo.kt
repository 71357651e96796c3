package com.belrozo.videobox.login.model

import java.io.Serializable

/**
 * Why the user was signed out, as the sign-in page gets it in its arguments: [type] 1 after [minutes] idle, 2 a
 * single sign-on session's end, 3 a sign-in error ([errorCode]); the account and, for sign-on type [snsType] 101, its
 * address [ssoVanityURL].
 */
data class AutoLogoffInfo(
    val type: Int = 0,
    val minutes: Int = 0,
    val errorCode: Int = 0,
    val userName: String? = null,
    val snsType: Int = 0,
    val ssoVanityURL: String = "",
) : Serializable
