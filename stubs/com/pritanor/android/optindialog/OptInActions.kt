package com.pritanor.android.optindialog

import android.content.Context

/**
 * Stand-in for the push SDK's opt-in callbacks (absent from the tree): what the opt-in page's
 * creator and its buttons report to the prompt. `OptInDisplayManager` implements it; only the
 * members it overrides.
 */
interface OptInActions {
    fun showWebView()
    fun onOptInDenied(context: Context)
    fun onOptInAccepted(context: Context)
    fun onPermissionPrompt(context: Context)
    fun requestPermissionFromSdk(context: Context)
}
