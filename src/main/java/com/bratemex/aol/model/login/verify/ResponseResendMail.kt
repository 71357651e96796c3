/*
 * Resend-mail reply mapped by property name; result stays untyped.
 */
package com.bratemex.aol.model.login.verify

data class ResponseResendMail(
    val code: Int? = null,
    val msg: String? = null,
    val result: Any? = null,
    val error: String? = null,
    val user_id: String? = null
)
