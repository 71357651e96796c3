/*
 * After a 300 ms delay, this shows the fragment's powered-by footer and fills it from the footer
 * content cached in ZConfigUtil. A custom footer is used only while ChatGlobals.isReady is false
 * and that content is non-empty. Otherwise a default label is built and cached, and the flag is
 * set. If a view is missing after the delay, the work ends silently.
 */
package com.zoho.gc

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.chat.R
import com.zoho.gc.chat.util.ChatGlobals
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDThemeUtil

class ShowPoweredByFooterCoroutine(
    private val chatFragment: ChatFragment2
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(300L)
        val rootView = chatFragment.view
        // The view may be gone by the time the delay ends, so each lookup is null-checked.
        if (rootView != null) {
            val poweredBy = rootView.findViewById<TextView?>(R.id.powered_by_asap)
            if (poweredBy != null) {
                poweredBy.visibility = View.VISIBLE
                var footerContent: CharSequence? = null
                if (!ChatGlobals.isReady) {
                    footerContent = ZConfigUtil.getFooterContent()
                }
                // Once isReady is true, the default footer is rebuilt on every call, replacing
                // whatever was cached.
                if (ChatGlobals.isReady || footerContent == null || footerContent.isEmpty()) {
                    val context = chatFragment.requireContext()
                    val drawable: Drawable? = androidx.core.content.ContextCompat.getDrawable(context, com.zoho.desk.conversation.R.drawable.zd_zoho_desk_logo)
                    val zDPxW = ZDUIUtil.convertDpToPxInt(11f, context)
                    val zDPxH = ZDUIUtil.convertDpToPxInt(14f, context)
                    val poweredText = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.POWERED_BY)
                    val brandName = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.BRAND_NAME)
                    val spannable = SpannableStringBuilder().apply {
                        append(poweredText)
                        // The five spaces leave room for the logo; the image span replaces the
                        // middle one.
                        append("     ")
                        append(brandName)
                    }
                    var imageSpan: ImageSpan? = null
                    if (drawable != null) {
                        drawable.setBounds(0, 0, zDPxW, zDPxH)
                        imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                    }
                    // For "Powered by" (length 10), the spaces are indices 10 to 14 and the logo
                    // covers index 12.
                    spannable.setSpan(imageSpan, poweredText.length + 2, poweredText.length + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    // The scale and hint colour cover the whole label, logo included.
                    spannable.setSpan(RelativeSizeSpan(1.15f), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.HINT)), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ChatGlobals.isReady = true
                    ZConfigUtil.setFooterContent(spannable)
                }
                // This reads back the cache, so the text shown is whichever footer the branch
                // above left there.
                poweredBy.text = ZConfigUtil.getFooterContent()
            }
        }
    }
}
