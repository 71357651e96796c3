/*
 * Dispatches on the construction-time type: 0 sets an EditText's text, and 1 runs a DELETE on
 * selectedLanguage for the app id held as target. Any other type passes target and a Boolean to
 * p85.g, and mismatched casts throw.
 */
package com.zoho.businesschat

import android.widget.EditText
import us.zoom.proguard.p85

// Runs one of several actions, chosen by the type given at construction
class MultiActionFunction(private val target: Any, private val type: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                ChatFragment2.setTextIfChanged(target as EditText, value as String)
                Unit
            }
            1 -> {
                val appId = target as String
                val statement = (value as s9.b_2).w0("DELETE FROM selectedLanguage WHERE appId = ?")
                // The statement is closed in finally, so it is released even if either call
                // throws.
                try {
                    statement.h3(1, appId)
                    statement.m0()
                } finally {
                    statement.close()
                }
                null
            }
            else -> p85.g(target as p85, value as Boolean)
        }
    }

}
