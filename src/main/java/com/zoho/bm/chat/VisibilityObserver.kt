/*
 * Observer that shows the given layout and divider only when the value is true and
 * ChatFlags.fourthFalseFlag holds false, and sets both GONE otherwise; either view may be null.
 */
package com.zoho.bm.chat

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.zoho.bm.chat.util.ChatFlags

class VisibilityObserver(private val bottomLayout: LinearLayout?,private val dividerView: View?) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        val it = value as Boolean

        val thirdTrueFlag = ChatFlags.fourthFalseFlag
        // A null fourthFalseFlag value fails the == false check, so both views hide.
        if (it && thirdTrueFlag.value == false) {

            bottomLayout?.visibility = View.VISIBLE
            dividerView?.visibility = View.VISIBLE

        } else {
            bottomLayout?.visibility = View.GONE
            dividerView?.visibility = View.GONE
        }
    }
}
