/*
 * Shows the AI Companion disclaimer as a dialog, one per BizType, under the tag TAG plus the type
 * name. Unless the controller says to skip, showFragment records a new instance in the shared
 * fragments map and shows it at once; dismissFragment finds it again by that tag. onCreateDialog
 * builds the alert from AICPlusSettings privacy data: a web view for the description, an optional
 * link, and buttons chosen by the customized and stop flags. onStart dismisses any instance that
 * is not the newest in the map by createdAt, and onDestroy drops the entry and releases the web
 * view.
 */
package us.zoom.aicplus.conf.dialog.ohter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.AICPlusDialogController
import us.zoom.proguard.AICPlusHost
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AICPlusTracker
import us.zoom.proguard.StringUtils
import us.zoom.proguard.WebViewHelper
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Show disclaim of AI Companion
 */
class ZmAicPlusCustomizedDisclaimerDialogFragment : ZMDialogFragment() {

    enum class  BizType{
        AI,SUMMARY,BLOCK_AUDIO_VIDEO;
        companion object{
            fun getAllTypes(): List<BizType> = listOf(
                AI, SUMMARY, BLOCK_AUDIO_VIDEO
            )
        }
    }

    companion object {
        const val TAG = "ZmAicPlusCustomizedDisclaimerDialogFragment"

        @SuppressLint("StaticFieldLeak")
        var fragments:MutableMap<String,ZmAicPlusCustomizedDisclaimerDialogFragment> = mutableMapOf()

        @JvmStatic
        fun dismissAllFragments(appCtx: Context) {
            BizType.getAllTypes().forEach {
                dismissFragment(appCtx, it)
            }
        }

        @JvmStatic
        fun dismissFragment(appCtx: Context, bizType: BizType){
            // Only a FragmentActivity has the support fragment manager; any other context makes
            // the call do nothing.
            if(appCtx is FragmentActivity){
                // For BizType.SUMMARY the tag is
                // ZmAicPlusCustomizedDisclaimerDialogFragmentSUMMARY, the same tag showFragment
                // uses.
                val queryTag = "$TAG${bizType.name}"
                val dialog =  appCtx.supportFragmentManager.findFragmentByTag(queryTag)
                if(dialog is ZmAicPlusCustomizedDisclaimerDialogFragment){
                    // A fragment that is not added is left alone; dismissAllowingStateLoss avoids
                    // the exception a plain dismiss throws after the activity saved its state.
                    if(dialog.isAdded){
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }

        @JvmStatic
        fun showFragment(appCtx: Context, bizType: BizType){
            // Returns before creating anything, so a skipped disclaimer has no map entry and no
            // dialog.
            if(AICPlusDialogController.shouldSkipDisclaimer()){
                return
            }
            if(appCtx is FragmentActivity){
                val queryTag = "$TAG${bizType.name}"
                val dialog  = ZmAicPlusCustomizedDisclaimerDialogFragment()
                // showNow commits immediately. The dialog is recorded first, so onStart sees it, and
                // replaces any earlier entry with the same tag.
                fragments[queryTag] = dialog
                dialog.showNow(appCtx.supportFragmentManager, queryTag)
            }
        }
    }


    private var webView: ZmSafeWebView? = null

    /**
     * Milliseconds at construction; onStart uses it to pick the newest dialog, and on a tie
     * maxByOrNull keeps the first entry in map order.
     */
    private val createdAt = System.currentTimeMillis()

    private fun setClickableLink(text: String, url: String, textView: TextView) {
        val spannableString = SpannableString(text)
        val clickableSpan = UrlClickableSpan(url, this);
        val start = 0;
        // The span covers the whole text: for Privacy, start is 0 and end is 7;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        val end = start + text.length;
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    class UrlClickableSpan(private val url: String, private val fragment: ZmAicPlusCustomizedDisclaimerDialogFragment) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Once the fragment is detached its activity is null, and the click opens nothing.
            ActivityLauncher2.startActivity(fragment.activity ?: return, intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Without an activity there is no inflater or builder, so an empty dialog is returned; the
        // same happens below when there is no privacy data.
        if(activity == null){
            return createEmptyDialog()
        }

        val mInflater = requireActivity().layoutInflater
        val mContentLayout = mInflater.inflate(R.layout.zm_aic_webview_disclamer_dialog_v2, null)
        val describeText = mContentLayout.findViewById<TextView>(R.id.describeText)
        if (describeText != null) {
            describeText.text = AICPlusSettings.getDescribeText()
        }
        val livestreamWebview = mContentLayout.findViewById<FrameLayout>(R.id.livestream_webviewPage)
        val extText=mContentLayout.findViewById<TextView>(R.id.ext_desc_text)
        val htmlText=mContentLayout.findViewById<TextView>(R.id.htmlText)

        val privacyData = AICPlusSettings.getDisclaimerPrivacy();
        if(privacyData!=null){
            val desc= privacyData.getDescription()
            // Kept in the field so onDestroy can release the web view.
            webView =  WebViewHelper.createWebView(this,livestreamWebview,desc,200);
            val linkText = privacyData.getLinkText();
            val linkUrl = privacyData.getLinkUrl();
            val isCustomized = AICPlusSettings.isCustomizedDisclaimer();
            val isAskHostStop = AICPlusSettings.canAskHostToStop();
            val isStop = AICPlusSettings.canStopAICompanion();
            //show or hide extText
            if(extText!=null){
                extText.visibility =if(isCustomized){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }

            // The link needs both a text and a URL; if either is empty or null, the link view is
            // hidden.
            if (!StringUtils.isEmptyOrNull(linkText) && !StringUtils.isEmptyOrNull(
                    linkUrl
                )
            ) {
                setClickableLink(linkText, linkUrl, htmlText)
            } else {
                htmlText.visibility = View.GONE
            }

            val mBuilder = ZmAlertDialog.Builder(requireActivity())
            // A customized disclaimer gets its own title layout with a close icon that dismisses;
            // otherwise the builder's plain title is used.
            if(isCustomized){
                val titleView = mInflater.inflate(R.layout.zm_aic_webview_disclamer_dialog_title_v2, null);
                mBuilder.setCustomTitle(titleView);
                val labelTitle = titleView.findViewById<TextView>(R.id.tx_aic_disclaimer_title);
                labelTitle.text =  privacyData.getTitle();
                //close
                val imgClose = titleView.findViewById<View>(R.id.img_aic_disclaimer_close);
                imgClose.setOnClickListener {
                    dismiss()
                }

            }else{
                mBuilder.setTitle(privacyData.getTitle());
            }
            mBuilder.setView(mContentLayout)

            // Button sets: the plain disclaimer gives OK, plus Ask host to stop when allowed; the
            // customized one stacks buttons vertically with Agree, then Stop when the user may
            // stop, else Leave plus Ask host to stop when allowed. So a customized disclaimer
            // where the user cannot stop but can ask the host gives Agree, Leave and Ask host.
            if (!isCustomized) {
                mBuilder.setPositiveButton(R.string.zm_btn_ok) { _, _ ->
                    AICPlusDialogController.onConfirm(
                        this@ZmAicPlusCustomizedDisclaimerDialogFragment,
                        TAG
                    )
                }
                if (isAskHostStop) {
                    mBuilder.setNegativeButton(R.string.zm_aic_plus_ask_host_stop_ai_companion_1041055) { _, _ ->
                        AICPlusDialogController.askHostToStop(true)
                        dismiss()
                    }
                }
            } else {
                mBuilder.setVerticalOptionStyle(true)
                    .setPositiveButton(R.string.zm_btn_agree_132493) { _, _ ->
                        AICPlusDialogController.onConfirm(
                            this@ZmAicPlusCustomizedDisclaimerDialogFragment,
                            TAG
                        )
                    }
                if (isStop) {
                    mBuilder.setNegativeButton(R.string.zm_aic_plus_stop_ai_companion_1060090) { _, _ ->
                        AICPlusTracker.onStopClicked(TAG)
                        this@ZmAicPlusCustomizedDisclaimerDialogFragment.dismiss()
                    }
                } else {
                    mBuilder.setNegativeButton(R.string.zm_btn_leave_conference) { _, _ ->
                        AICPlusDialogController.onLeave(
                            this@ZmAicPlusCustomizedDisclaimerDialogFragment,
                            TAG
                        )
                    }

                    if (isAskHostStop) {
                        mBuilder.setNeutralButton(R.string.zm_aic_plus_ask_host_stop_ai_companion_1041055) { _, _ ->
                           AICPlusDialogController.askHostToStop(
                                    true,
                                )
                           dismiss()
                        }
                    }
                }
            }
            val ret =mBuilder.create();
            // The handler may be absent; when present it sees the built dialog, the description
            // and the customized flag before the dialog is returned.
            val hostImpl = AICPlusHost.getHandler();
            hostImpl?.onDialogCreated(ret,privacyData.getDescription(),isCustomized,this);
            return ret
        }else{
            return createEmptyDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.onRelease()
        val key = tag
        fragments.remove(key)
    }

    override fun onStart() {
        super.onStart()
        val currentFragment = this
        //we only keep the last dialog fragment visible
        val latest = fragments.maxByOrNull {
            it.value.createdAt
        }

        // An empty map leaves the dialog shown; an instance missing from a non-empty map can never
        // be latest, so it is dismissed.
        if(latest != null && currentFragment!=latest.value){
            dismissAllowingStateLoss()
            val key = tag
            fragments.remove(key)
        }


    }
}
