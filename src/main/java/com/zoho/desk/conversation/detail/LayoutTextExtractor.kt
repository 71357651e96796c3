/*
 * One function object whose caseId picks the behaviour: case 0 maps a layout to text, and any
 * other case hands a ZmSafeWebView to UniteViewModelWrapper.handleWebView.
 */
package com.zoho.desk.conversation.detail

import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.util.ZDUtil
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.unite.logic.UniteViewModelWrapper

// Maps a "CARD" layout to its text, any other layout to an empty string.
class LayoutTextExtractor(val caseId: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val layout = arg as Layout
                if (layout.type == "CARD") {
                    val json = ZDUtil.safeParseJson(layout.content)
                    // optString yields an empty string when the key is absent, and unparsable
                    // content also returns an empty string.
                    val text = json?.optString("text")
                    if (text != null) return text
                }
                return ""
            }
            else -> return UniteViewModelWrapper.handleWebView(arg as ZmSafeWebView)
        }
    }
}
