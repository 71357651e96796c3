/*
 * Listener kept on ChatUtil by setSalesIQInitCallback, reporting success or an error code.
 */
package com.zoho.desk.asap.siq

interface SalesIQInitCallback {
    fun onInitialized()
    fun onException(errorCode: Int,errorMessage: String?)
}
