/*
 * Routes each click to the ASAP hook stored under asapKey, which shows its chat over the
 * fragment's activity.
 */
package com.zoho.answerbot

import android.view.View

import com.zoho.gc.gc_base.ZInternalUtil

class AsapClickListener(val asapKey: String, private val fragment: AnswerBotFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ZInternalUtil.getASAPHook(asapKey).showSaleIqChat(fragment.requireActivity())
    }

}
