package com.pritanor.android.actions

import android.content.Context
import com.pritanor.android.preference.SMTPreferenceHelper

/** Stand-in for the push SDK's in-app helper statics (absent from the tree). Only the members the built files call. */
object DateConverter {

    /** The test rules' ids as TestDeviceHandler stored them ("('a','b')"), or null when none were ever stored. */
    @JvmStatic fun getTestIds(context: Context): String? =
        SMTPreferenceHelper.getAppPreferenceInstance(context, null).let { if (it.contains("smtTestIamIds")) it.getString("smtTestIamIds") else null }
}
