/*
 * Invokes the supplied callback once and returns after it finishes.
 */
package com.bratemex.aol.ui.login

fun callbackInvokerAlt(callback: () -> Unit) {
    callback()
}
