/*
 * Shows a warning banner with release and transfer buttons for delegated SMS. Each constructor
 * inflates the layout into itself, looks up the four child views, and then attaches click handlers
 * that log the tap and forward it to an optional OnActionClickListener. updateBanner shows or
 * hides the banner depending on its text. Every visibility change, whether made here or from
 * outside, is reported to an optional OnVisibilityChangedListener.
 */
package us.zoom.zphone.zpbx.ui.sms

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R

class SmsDelegateBannerView : ConstraintLayout {

    companion object {
        private const val TAG = "SmsDelegateBannerView"
    }

    /**
     * Receives the two button taps; when no listener is set, a tap is only logged.
     */
    interface OnActionClickListener {
        fun onRelease()
        fun onTransfer()
    }

    /**
     * Called after each setVisibility call with the new value and this banner.
     */
    interface OnVisibilityChangedListener {
        fun onVisibilityChanged(visibility: Int, view: View)
    }

    // ---- Views ----
    private var delegateText: ZMPrismTextView? = null
    private var delegateIcon: ZMPrismImageView? = null
    private var releaseButton: ZMPrismButton? = null
    private var transferButton: ZMPrismButton? = null

    // ---- data / listener ----
    private var bannerText: String? = null

    private var actionListener: OnActionClickListener? = null
    private var visibilityListener: OnVisibilityChangedListener? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.zm_pbx_sms_delegate_warning_banner, this)
        // Views must be bound before setupListeners runs, because it attaches handlers to the
        // buttons found here.
        bindViews()
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.zm_pbx_sms_delegate_warning_banner, this)
        bindViews()
        setupListeners()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.zm_pbx_sms_delegate_warning_banner, this)
        bindViews()
        setupListeners()
    }

    private fun bindViews() {
        delegateIcon = findViewById(R.id.delegateIcon)
        delegateText = findViewById(R.id.delegateText)
        releaseButton = findViewById(R.id.btnRelease)
        transferButton = findViewById(R.id.btnTransfer)
    }

    private fun setupListeners() {
        // A button missing from the layout gets no listener instead of failing.
        releaseButton?.setOnClickListener { onReleaseClicked(it) }
        transferButton?.setOnClickListener { onTransferClicked(it) }
    }

    fun updateBanner(bannerText: String?, isHideReleaseBtn: Boolean) {
        // Empty or null text hides the banner and leaves the release button and the text as they
        // were.
        if (StringUtils.isEmptyOrNull(bannerText)) {
            visibility = GONE
            return
        }
        // The release button is hidden only on request; the transfer button is never changed here.
        releaseButton?.visibility = if (isHideReleaseBtn) GONE else VISIBLE
        delegateText?.text = bannerText
        delegateText?.contentDescription = bannerText
        visibility = VISIBLE
    }

    fun hideBanner() {
        visibility = GONE
    }

    // ---- Click handlers ----
    private fun onReleaseClicked(view: View) {
        Logger4.log(TAG, "Release button clicked")
        actionListener?.onRelease()
    }

    private fun onTransferClicked(view: View) {
        Logger4.log(TAG, "Transfer button clicked")
        actionListener?.onTransfer()
    }

    fun setOnActionClickListener(listener: OnActionClickListener?) {
        this.actionListener = listener
    }

    fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener?) {
        this.visibilityListener = listener
    }

    /**
     * A disabled button delivers no clicks, so onRelease is not reached.
     */
    fun setReleaseBtnEnable(isEnable: Boolean) {
        releaseButton?.isEnabled = isEnable
    }

    override fun setVisibility(visibility: Int) {
        // The listener hears every call, even when the value does not change, e.g. hideBanner on a
        // banner that is already gone still reports GONE.
        super.setVisibility(visibility)
        visibilityListener?.onVisibilityChanged(visibility, this)
    }
}
