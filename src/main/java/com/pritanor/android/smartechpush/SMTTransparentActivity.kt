/*
 * Logs its onCreate at internal level and then finishes straight away, so launching it never shows
 * a screen of its own.
 */
package com.pritanor.android.smartechpush

import android.os.Bundle
import com.pritanor.android.logger.SMTLogger
import androidx.appcompat.app.AppCompatActivity

/**

 * Activity that finishes as soon as it is created.

 */

class SMTTransparentActivity : AppCompatActivity() {

    private val TAG = SMTTransparentActivity::class.java.simpleName

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        SMTLogger.internal(TAG, "Notifications - onCreate called")

        // finish() runs right after super.onCreate, so no content view is ever set.
        finish()
    }

}
