/*
 * Shows a marketing upsell banner on the meeting list, styled from banner configs that arrive in a
 * MobileMarketingBannerResponse. The listener stores one style model per display location (free
 * trial or non free trial) and then calls refreshUI. refreshUI checks the SubscriptionManager
 * gate, maps the current subscription tier to a location, applies that location's model and shows
 * the view only if styling succeeded. A click either opens the subscription screen or closes the
 * banner, and a close records the closed flag and time in SubscriptionManager. Each interaction
 * sends a telemetry event tagged with the shown notice id, and until a response reaches the
 * listener both models are null, so refreshUI keeps the banner hidden.
 */
package com.belrozo.videobox.view.meetinglist.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider

import com.belrozo.videobox.billing.SubscriptionActivity
import com.belrozo.videobox.billing.SubscriptionManager
import com.belrozo.videobox.billing.enums.EventFromLocation
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZMPTIMeetingMgr
import com.belrozo.videobox.ptapp.ZmPTApp

import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.MeetingFeatureUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MobileMarketingBannerListener
import us.zoom.proguard.MarketingBannerStyle
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmScheduleMeetingAddBillingBannerItemBinding

/**
 * The view is its own click listener, so one onClick routes the content area, the upgrade button
 * and the close button by view id.
 */
class ZmMeetingListBillingBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ZMPrismLinearLayout(context, attrs), View.OnClickListener {
    companion object {
        const val TAG = "ZmMeetingListBillingBanner"
        private const val ZERO = 0
    }

    /**
     * getSubscriptionTier tests these tiers in a fixed order, so a user who passes several checks
     * gets the first one, and PRO_PLUS beats PRO and FREE_TRIAL.
     */
    enum class SubscriptionTier {
        PRO_PLUS,
        PRO,
        FREE_TRIAL,
        FREE
    }

    /**
     * Each location string has to equal a server item's displayLocation for updateStyleModels2 to
     * store that item, and both PRO and FREE map to NON_FREE_TRIAL.
     */
    enum class BannerDisplayLocation(val location: String) {
        FREE_TRIAL("HomePage - Free Trial"),
        NON_FREE_TRIAL("HomePage - Non Free Trial");

        /**
         * Checks if the given planType matches this BannerDisplayLocation.
         * Trims the given value and compares it case-insensitively.
         */
        fun matches(planType: String?): Boolean {
            // Example: "  homepage - free trial " trims to a case-insensitive match for
            // FREE_TRIAL, while null or any other text gives false.
            if (planType == null) return false
            val normalized = planType.trim()
            return normalized.equals(location, ignoreCase = true)
        }
    }

    /**
     * This is assigned in initViews, which runs from init, so all later accesses come after
     * inflation.
     */
    private lateinit var mBinding: ZmScheduleMeetingAddBillingBannerItemBinding
    /**
     * Set once in initViews and passed to setClipToOutline in applyOutlineClip on attach; it also
     * decides whether cornerRadius is nonzero.
     */
    private var clipToOutline: Boolean = false
    private var cornerRadius: Float = 0f
    /**
     * These hold the latest style per display location from the listener. They are null until a
     * response with a matching item arrives, and both become null when a response has no items.
     */
    private var freeTrialModel: MarketingBannerStyle? = null
    private var nonFreeTrialModel: MarketingBannerStyle? = null
    /**
     * Holds the model chosen by the last refreshUI, which the close handler and reportEvent read
     * for the notice id. It is cleared when the gate or the location hides the banner, but it is
     * kept when styling fails.
     */
    private var shownModel: MarketingBannerStyle? = null

    /**
     * The models are updated before the re-render, so each server update immediately re-evaluates
     * visibility and styling.
     */
    private val mMobileMarketingBannerListener: MobileMarketingBannerListener =
        object : MobileMarketingBannerListener {
            override fun onMobileMarketingBannerUpdate(response: PTAppProtos.MobileMarketingBannerResponse?) {
                Logger4.debug(TAG, "onMobileMarketingBannerUpdate")
                updateStyleModels2(response)
                refreshUI()
            }
        }

    init {
        initViews()
    }

    // region ---------- Public APIs ----------

    fun getMMobileMarketingBannerListener(): MobileMarketingBannerListener {
        return mMobileMarketingBannerListener
    }

    /**
     * Refresh banner UI
     */
    fun refreshUI() {
        // The gate is checked before the tier, so a false result hides the banner even when a
        // model is available.
        if (!SubscriptionManager.shouldShowHomeBanner()) {
            Logger4.debug(TAG, "refreshUI hidden by shouldShowHomeBanner()")
            visibility = View.GONE
            shownModel = null
            return
        }

        val tier = getSubscriptionTier()
        val location = getCurrentBannerDisplayLocation()
        val locationStr = location?.location ?: "HIDDEN"
        Logger4.debug(TAG, "refreshUI tier=%s location=%s", tier, locationStr)

        if (location == null) {
            // Location hidden (e.g. PRO+), hide banner
            visibility = View.GONE
            shownModel = null
            return
        }

        // Example: a free-trial user gets freeTrialModel; if no FREE_TRIAL item has arrived it is
        // null, tryApplyWebStyle returns false and the banner is GONE.
        shownModel = getStyleModel(location)

        val applied = tryApplyWebStyle(shownModel)
        if (applied) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    // endregion

    // region ---------- View lifecycle ----------

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger4.debug(TAG, "----------onAttachedToWindow--------")
        // Clipping is applied when the view is attached, using the flag that initViews computed.
        applyOutlineClip()
    }

    override fun onDetachedFromWindow() {
        Logger4.debug(TAG, "----------onDetachedFromWindow--------")
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View?) {
        // The message text and the tier-based location are read at click time, so telemetry
        // reflects what was on screen.
        val messageText = mBinding.zmBillingBannerMessage.text.toString()
        val isFreeTrial = isFreeTrialLocation()
        val id = v?.id
        when (id) {
            // The content area and the upgrade button act the same way. The event id is one of two
            // values chosen by whether the tier maps to FREE_TRIAL, and the click element type is
            // 1.
            R.id.zm_billing_banner_upgrade_btn, R.id.contentContainer -> {
                SubscriptionActivity.show(false, EventFromLocation.HOME_PAGE_BANNER)
                reportEvent(
                    if (isFreeTrial) 616 else 634,
                    1,
                    messageText
                )
            }

            // The view is hidden locally, and the app is told which notice was closed only when a
            // model is currently shown.
            R.id.zm_billing_banner_close_btn -> {
                visibility = View.GONE
                // ---------- 关闭 banner 时设置频控记录 ----------
                SubscriptionManager.setHomeBannerClosed(true)
                SubscriptionManager.setHomeBannerClosedTime(System.currentTimeMillis())

                // 关闭 web-based banner
                shownModel?.let { webBannerItem ->
                    ZmPTApp.getInstance().commonApp.closeMarketNoticeBannerInfo(
                        webBannerItem.noticeId,
                        webBannerItem.noticeType
                    )
                }

                reportEvent(
                    if (isFreeTrial) 632 else 633,
                    1,
                    messageText
                )
            }
        }
    }

    // endregion

    // region ---------- Setup ----------

    private fun initViews() {
        // With attachToParent true, the inflated layout is added under this view.
        mBinding = ZmScheduleMeetingAddBillingBannerItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Corners are rounded when either feature check is on, using the medium corner dimension;
        // otherwise the radius is 0 and backgrounds stay square.
        clipToOutline =
            ZMPTIMeetingMgr.getInstance().isMobileMergeCalendarAndMeetingDataEnabled || MeetingFeatureUtils.isRoundedCornerStyleEnabled()
        cornerRadius = if (clipToOutline) {
            context.resources.getDimension(R.dimen.zm_corner_medium_size)
        } else {
            0f
        }
        mBinding.contentContainer.setOnClickListener(this)
        mBinding.zmBillingBannerUpgradeBtn.setOnClickListener(this)
        mBinding.zmBillingBannerCloseBtn.setOnClickListener(this)
    }

    /**
     * A comma in backgroundColor means a gradient: "#FF0000,#0000FF" gives two stops, and an
     * unparsable stop becomes transparent. A single value falls back to 0, which is transparent.
     * Any exception raised here propagates to tryApplyWebStyle.
     */
    private fun applyBannerStyle(styleModel: MarketingBannerStyle) {
        if (styleModel.backgroundColor.contains(',')) {
            val backgroundColor = styleModel.backgroundColor.split(",").map { hex -> parseColorOrFallback(hex, Color.TRANSPARENT) }.toIntArray()
            mBinding.root.background = createGradientBackground(backgroundColor)
        } else {
            mBinding.root.background = createSolidBackground(parseColorOrFallback(styleModel.backgroundColor, 0))
        }

        // Title, body, button text and close icon colors fall back to this white, while the button
        // background falls back to transparent.
        val fallbackWhiteColor =
            context.getColor(R.color.zm_v1_white)

        mBinding.zmBillingBannerTitle.text = styleModel.title
        mBinding.zmBillingBannerTitle.setTextColor(parseColorOrFallback(styleModel.titleColor, fallbackWhiteColor))

        mBinding.zmBillingBannerMessage.text = styleModel.body
        mBinding.zmBillingBannerMessage.setTextColor(parseColorOrFallback(styleModel.bodyColor, fallbackWhiteColor))

        mBinding.zmBillingBannerUpgradeBtn.text = styleModel.buttonText
        mBinding.zmBillingBannerUpgradeBtn.setTextColor(parseColorOrFallback(styleModel.buttonColor, fallbackWhiteColor))
        mBinding.zmBillingBannerUpgradeBtn.setBackgroundColor(parseColorOrFallback(styleModel.buttonBgColor, Color.TRANSPARENT))

        mBinding.zmBillingBannerCloseBtn.drawable.setTint(parseColorOrFallback(styleModel.closeButtonColor, fallbackWhiteColor))

        Logger4.debug(TAG, "useBannerStyling=" + styleModel)
    }

    // endregion

    // region ---------- Web-based Style ----------

    /**
     * region ---------- Subscription Tier ----------
     */
    private fun getSubscriptionTier(): SubscriptionTier {
        // The checks run from top to bottom and the first true check decides the tier.
        return when {
            SubscriptionManager.isProPlusUser() ->
                SubscriptionTier.PRO_PLUS

            SubscriptionManager.isProUser() ->
                SubscriptionTier.PRO

            SubscriptionManager.isFreeTrialUser() ->
                SubscriptionTier.FREE_TRIAL

            else -> SubscriptionTier.FREE
        }
    }

    /**
     * Maps the current subscription tier to a BannerDisplayLocation.
     * Returns null for PRO+ (no banner should be displayed for PRO+ users).
     * This is a pure mapping; visibility is controlled by SubscriptionManager.shouldShowHomeBanner().
     */
    private fun getCurrentBannerDisplayLocation(): BannerDisplayLocation? {
        return when (getSubscriptionTier()) {
            SubscriptionTier.PRO_PLUS -> null
            SubscriptionTier.FREE_TRIAL -> BannerDisplayLocation.FREE_TRIAL
            SubscriptionTier.PRO, SubscriptionTier.FREE -> BannerDisplayLocation.NON_FREE_TRIAL
        }
    }

    /**
     * Returns whatever the listener last stored for that location, which may be null.
     */
    private fun getStyleModel(location: BannerDisplayLocation): MarketingBannerStyle? {
        return when (location) {
            BannerDisplayLocation.FREE_TRIAL -> freeTrialModel
            BannerDisplayLocation.NON_FREE_TRIAL -> nonFreeTrialModel
        }
    }

    private fun isFreeTrialLocation(): Boolean {
        // This is computed from the current tier on every call, not taken from shownModel.
        return getCurrentBannerDisplayLocation() == BannerDisplayLocation.FREE_TRIAL
    }

    /**
     * Null or blank input returns the fallback without parsing. Input such as "#12" makes
     * Color.parseColor throw, which logs a warning and also returns the fallback.
     */
    private fun parseColorOrFallback(value: String?, fallbackColor: Int): Int {
        if (value.isNullOrBlank()) return fallbackColor
        return try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            Logger4.warn(TAG, "parseColor failed: %s", value)
            fallbackColor
        }
    }

    /**
     * 尝试使用 web-based banner 进行样式配置。
     */
    private fun tryApplyWebStyle(model: MarketingBannerStyle?): Boolean {
        // Returns true only when a model exists and styling finished; only then is the model's
        // reappear interval stored in SubscriptionManager.
        if (model == null) {
            Logger4.debug(TAG, "tryWebBasedModel model=null")
            return false
        }
        try {
            applyBannerStyle(model)
            // ---------- 展示 banner 时更新频控记录 ----------
            SubscriptionManager.setHomeBannerReappearInterval(model.reappearIntervalMs)
            return true
        } catch (e: Exception) {
            Logger4.error(TAG, e, "Failed to apply web banner styling, fallback to v2 styling")
            return false
        }
    }

    /**
     * Reports a banner impression.
     */
    fun reportBannerShown() {
        // This has no internal caller, so the caller decides when an impression counts. It uses
        // element type 2 and reads the message text that is already applied.
        val messageText = mBinding.zmBillingBannerMessage.text.toString()
        val isFreeTrial = isFreeTrialLocation()
        reportEvent(
            if (isFreeTrial) 630 else 631,
            2,
            messageText
        )
    }

    private fun reportEvent(
        eventName: Int,
        clickElementType: Int,
        messageText: String
    ) {
        // The call sends fixed numeric arguments along with the event id, the element type and the
        // message text. It passes the shown notice id, or an empty string when no model is shown.
        val helper = TelemetryHelper.getInstance()
        helper.sendClientNoticeInteractV2WithId(
            eventName,
            100,
            164,
            281,
            clickElementType,
            1,
            messageText,
            shownModel?.noticeId ?: ""
        )
    }

    /**
     * ----------------- Helper functions -----------------
     */
    private fun createGradientBackground(colorsArr: IntArray): Drawable {
        // With TOP_BOTTOM, the first comma-separated color is drawn at the top.
        val background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorsArr)
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = cornerRadius
        return background
    }

    private fun createSolidBackground(color: Int): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // The qualified this is needed because, inside apply, a bare cornerRadius refers to
            // the GradientDrawable's own property.
            cornerRadius = this@ZmMeetingListBillingBanner.cornerRadius
        }
    }

    /**
     * Apply rounded corner clipping if needed
     */
    private fun applyOutlineClip() {
        setClipToOutline(clipToOutline)
        if (clipToOutline) {
            // The BACKGROUND provider makes the outline follow the rounded GradientDrawable, so
            // clipping matches its corners.
            outlineProvider = ViewOutlineProvider.BACKGROUND
        }
    }

    // endregion

    // region updateStyleModels (mobile sink)

    private fun updateStyleModels2(bannerResponse: PTAppProtos.MobileMarketingBannerResponse?) {
        // A null response leaves both models unchanged. Unmatched items are ignored, the last item
        // matching a location wins, and a location missing from a non-empty response keeps its
        // previous model.
        if (bannerResponse == null) return
        if (bannerResponse.itemsCount == 0) {
            Logger4.debug(TAG, "updateStyleModels getItemsCount=0")
            freeTrialModel = null
            nonFreeTrialModel = null
            return
        } else {
            Logger4.debug(TAG, "updateStyleModels getItemsCount=%d", bannerResponse.itemsCount)
        }
        for (i in 0 until bannerResponse.itemsCount) {
            val config = bannerResponse.getItems(i)
            val bannerProto = config.banner
            when {
                BannerDisplayLocation.FREE_TRIAL.matches(config.displayLocation) -> {
                    // Free trial tier banner
                    freeTrialModel = toStyleModel(bannerProto!!)
                    Logger4.debug(TAG, "updateStyleModels(), free trial banner loaded")
                }
                BannerDisplayLocation.NON_FREE_TRIAL.matches(config.displayLocation) -> {
                    // Non free trial tier banner (PRO / other paid PLANS)
                    nonFreeTrialModel = toStyleModel(bannerProto!!)
                    Logger4.debug(TAG, "updateStyleModels(), non free trial banner loaded")
                }
            }
        }
    }

    private fun toStyleModel(bannerProto: PTAppProtos.MobileMarketingBanner): MarketingBannerStyle {
        // Nested proto parts are flattened into one model, and color strings are stored raw for
        // parseColorOrFallback to parse later.
        return MarketingBannerStyle(
            noticeId = bannerProto.noticeId,
            noticeType = bannerProto.noticeType,
            reappearIntervalMs = bannerProto.reappearIntervalMs,
            title = bannerProto.title.content,
            titleColor = bannerProto.title.color,
            body = bannerProto.body.content,
            bodyColor = bannerProto.body.color,
            buttonText = bannerProto.button.text,
            buttonColor = bannerProto.button.textColor,
            buttonBgColor = bannerProto.button.backgroundColor,
            closeButtonColor = bannerProto.closeButton.color,
            backgroundColor = bannerProto.background.color
        )
    }

    // endregion
}
