/*
 * Pairs each call action constant with its lowercase string value, visible only inside this
 * module.
 */
package com.zoho.zsiqcore.av.model.enumTypes

internal enum class CallAction constructor(val value: String) {
    INVITE("invite"),
    ACCEPT("accept"),
    MISS("miss"),
    CANCEL("cancel"),
    REJECT("reject"),
    END("end")

}
