/*
 * Observer that shows the more-options layout only when the delivered value is true and
 * ChatFlags.thirdTrueFlag holds true, and sets it GONE otherwise.
 */
package com.zoho.bm.chat

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.zoho.bm.chat.util.ChatFlags

class ButtonVisibilityObserver(private val moreOptionsLayout: LinearLayout?) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        val it = value as Boolean
        val thirdTrueFlag = ChatFlags.thirdTrueFlag
        if (moreOptionsLayout != null) {
            // A null thirdTrueFlag value fails the == true check, so the layout stays hidden.
            val visibility = if (it && thirdTrueFlag.value == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            moreOptionsLayout.visibility = visibility
        }
    }
}
