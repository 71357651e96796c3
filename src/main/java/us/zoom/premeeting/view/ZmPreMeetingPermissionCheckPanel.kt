/*
 * Builds a horizontal reminder banner in code: a decorative warning icon, an HTML-formatted text
 * and a close button. Both clickable children share one onClick. Tapping the text asks
 * BillingRepository's banner provider to show its banner, passing showAutoRunOption, but only when
 * the view's context is a ZMActivity. Tapping close hides the panel and, when permanentlyClose is
 * set, stores false under a preference key. The three-argument constructor assigns both flags
 * after init has built the views, which is harmless because they are read only at click time.
 */
package us.zoom.premeeting.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.BillingRepository
import us.zoom.proguard.HtmlTextHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class ZmPreMeetingPermissionCheckPanel @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    companion object {
        /**
         * Preference key that receives false when the banner is closed with permanentlyClose set.
         */
        private const val PERMISSION_CHECK_PREF_KEY = "meeting_reminder_permission_check"
    }

    private var linkView: TextView? = null
    /**
     * Set to this panel at the end of initViews, so hiding it hides the whole banner.
     */
    private var rootView: View? = null
    private var showAutoRunOption = false
    /**
     * Defaults to true, so panels built through the XML-style constructors record the close in
     * preferences.
     */
    private var permanentlyClose = true

    init {
        initViews(context)
    }

    /**
     * The init block runs before this body, so the views already exist with the default flags; the
     * two assignments below only change what onClick will do later.
     */
    constructor(context: Context, isPermanentlyClose: Boolean, isShowAutoRunOption: Boolean) : this(
        context,
        null, 0, 0
    ) {
        showAutoRunOption = isShowAutoRunOption
        permanentlyClose = isPermanentlyClose
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context) ?: return

        orientation = HORIZONTAL
        setBackgroundColor(AppContextProvider.getColor(R.color.zm_bi_directional_bg))
        val padding = context.resources.getDimensionPixelSize(R.dimen.zm_padding_medium)
        setPadding(padding, padding, padding, padding)

        // The leading icon is decorative: it has no content description and is excluded from
        // accessibility.
        var imageView = ImageView(context)
        var lp = LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.zm_btn_height_32dp),
            context.resources.getDimensionPixelSize(R.dimen.zm_btn_height_32dp)
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.setMargins(context.resources.getDimensionPixelSize(R.dimen.zm_margin_small), 0, 0, 0)
        imageView.layoutParams = lp
        imageView.setImageResource(R.drawable.ic_blue_warn)
        imageView.contentDescription = null
        imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        val imageViewPadding =
            context.resources.getDimensionPixelSize(R.dimen.zm_padding_smallest)
        imageView.setPadding(
                imageViewPadding,
                imageViewPadding,
                imageViewPadding,
                imageViewPadding
        )
        addView(imageView)

        var linkView = TextView(context)
        this.linkView = linkView
        // Zero width with weight 1 lets the text fill whatever space the two 32dp icons leave.
        lp = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
        lp.gravity = Gravity.CENTER_VERTICAL
        lp.setMargins(
            context.resources.getDimensionPixelSize(R.dimen.zm_margin_smallest),
            0,
            context.resources.getDimensionPixelSize(R.dimen.zm_margin_smallest),
            0
        )
        linkView.layoutParams = lp
        linkView.gravity = Gravity.START
        linkView.setTextColor(
                AppContextProvider.getColor(R.color.zm_schedule_meeting_before_meeting_text_color)
        )
        // setTextSize takes sp here, so the pixel dimension is divided by scaledDensity; for
        // example, 42 px at a scaledDensity of 3.0 gives 14.
        linkView.setTextSize(
            (context.resources.getDimensionPixelSize(R.dimen.zm_ui_kit_text_size_14sp) / context.resources.displayMetrics.scaledDensity)
        )
        linkView.setOnClickListener(this)
        addView(linkView)

        imageView = ImageView(context)
        lp = LayoutParams(
            context.resources.getDimensionPixelSize(R.dimen.zm_btn_height_32dp),
            context.resources.getDimensionPixelSize(R.dimen.zm_btn_height_32dp)
        )
        lp.gravity = Gravity.CENTER_VERTICAL
        imageView.layoutParams = lp
        imageView.setImageResource(R.drawable.zm_ic_btn_close)
        imageView.contentDescription = context.getString(R.string.zm_btn_close)
        imageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        imageView.setPadding(imageViewPadding, imageViewPadding, imageViewPadding, imageViewPadding)
        imageView.setOnClickListener(this)
        // onClick finds the close button by this tag, because no field keeps a reference to this
        // image.
        imageView.tag = "close_button"
        addView(imageView)
        rootView = this
        // Runs last, because it writes into linkView, which must already be created.
        updateLinkText()
    }

    private fun updateLinkText() {
        val msg = context.resources.getString(R.string.zm_lbl_reminder_permission_check_908242)
        val spannableString: SpannableStringBuilder = HtmlTextHelper.fromHtml(
            context,
            msg,
            UrlClickListener(),
            R.color.zm_v2_txt_action,
            true
        )
        // LinkMovementMethod makes the spans tappable, and the transparent highlight hides the tap
        // flash. The accessibility label wraps the whole text in a button string, because the view
        // itself is the click target.
        linkView?.let {
            it.text = spannableString
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = it.resources.getColor(android.R.color.transparent)
            it.contentDescription =
                it.resources.getString(R.string.zm_accessibility_button_99142, spannableString)
        }
    }

    override fun onClick(v: View) {
        if ("close_button" == v.tag) {
            rootView?.visibility = View.GONE
            // If permanentlyClose is false, only this instance is hidden and nothing is written.
            if (permanentlyClose) {
                PreferenceUtil.saveBooleanValue(PERMISSION_CHECK_PREF_KEY, false)
            }
        } else if (v == linkView) {
            // With a non-activity context, a tap on the text does nothing.
            if (context is ZMActivity) {
                BillingRepository.instance.bannerProvider?.showBanner(
                    context as ZMActivity,
                    showAutoRunOption
                )
            }
        }
    }

    // Link taps inside the text are ignored; the whole text view handles clicks.
    class UrlClickListener : HtmlTextHelper.LinkClickCallback {

        override fun onLinkClick(widget: View, link: String, title: String) {
        }

    }
}
