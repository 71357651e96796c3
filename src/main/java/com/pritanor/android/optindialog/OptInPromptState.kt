/*
 * Mutable holder for one opt-in attempt: both stage URLs, which stage is active, and the force and
 * instant flags.
 */
package com.pritanor.android.optindialog

import com.pritanor.android.optin.SMTOptInUtility

internal class OptInPromptState {
    var shown: Boolean = false
    var firstOptInUrl: String = ""
    var secondOptInUrl: String = ""
    var promptIndex: Int = SMTOptInUtility.getDefaultPromptIndex()
    var promptCount: Int = SMTOptInUtility.getDefaultPromptCount()
    var firstOptIn: Boolean = true
    var forceOptIn: Boolean = false
    var instantOptIn: Boolean = false
}
