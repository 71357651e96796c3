/*
 * Runs callback and then postCallback; if callback throws, postCallback does not run.
 */
package com.zoho.desk.platform.sdk.ui.fragments

class DualCallbackRunner(
    val callback: () -> Unit,
    val postCallback: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        callback.invoke()
        postCallback.invoke()
    }
}
