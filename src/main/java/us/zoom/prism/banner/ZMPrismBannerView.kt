/*
 * Renders a framed notification banner with an icon, an optional title and message, a checkbox, an
 * action button, a close button and a bottom slot that can be filled once, all inflated from a
 * view-binding layout in init. Callers configure it through chained setters that return the view
 * itself, then call show and dismiss, and dismiss notifies dismissListener after hiding or
 * detaching the view. setBannerType and setBannerSentiment both restyle the ZMPrismRoundedDrawable
 * that init installs as the background. The bottom divider view is created only when the system
 * type is first applied, and it reads the stored sentiment so it gets whichever color is current.
 */
package us.zoom.prism.banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.setPadding
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.checkbox.ZMPrismCheckBox
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.Logger4
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismBannerLayoutBinding

class ZMPrismBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZMPrismFrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        private const val TAG = "ZMPrismBannerView"

        /**
         * setBannerSentiment uses these values to choose the icon, icon tint, fill and border
         * colors, and any int outside 0..3 gets the informative styling.
         */
        const val SENTIMENT_INFORMATIVE = 0

        const val SENTIMENT_SUCCESS = 1

        const val SENTIMENT_WARNING = 2

        const val SENTIMENT_ERROR = 3

        /**
         * TYPE_SYSTEM gives a square banner with no stroke and a bottom divider, while TYPE_INLINE
         * gives a rounded, stroked banner with no divider.
         */
        const val TYPE_SYSTEM = 0

        const val TYPE_INLINE = 1
    }

    /**
     * With source retention these annotations feed lint checks only, so nothing at runtime stops
     * an arbitrary Int from reaching the setters.
     */
    @IntDef(
        SENTIMENT_INFORMATIVE,
        SENTIMENT_SUCCESS,
        SENTIMENT_WARNING,
        SENTIMENT_ERROR
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class BannerSentiment

    @IntDef(
        TYPE_SYSTEM,
        TYPE_INLINE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class BannerType

    fun interface DismissListener {
        fun onDismiss(banner: ZMPrismBannerView)
    }

    /**
     * Callers can read this, but only setBannerType changes it, and only when the background is a
     * ZMPrismRoundedDrawable. It starts as TYPE_SYSTEM, but no corner, stroke width, padding or
     * divider from that type is applied until setBannerType is called.
     */
    @BannerType
    var bannerType: Int = TYPE_SYSTEM
        private set

    /**
     * Kept so that addBorderView can color a divider that is created after setBannerSentiment has
     * already run.
     */
    @BannerSentiment
    private var sentiment: Int = SENTIMENT_INFORMATIVE

    private val rootView: View

    private val iconView: ZMPrismImageView
    private val titleView: ZMPrismTextView
    private val messageView: ZMPrismTextView
    private val closeButton: ZMPrismButton
    private val checkBox: ZMPrismCheckBox
    private val actionButton: ZMPrismButton
    private val bottomSlotStub: ViewStub
    /**
     * Stays null until setBottomSlot inflates the stub, which can happen only once.
     */
    private var bottomSlotView: View? = null
    /**
     * Stays null until a TYPE_SYSTEM call creates the divider, and setBannerSentiment recolors it
     * only if it already exists.
     */
    private var borderView: View? = null

    var dismissListener: DismissListener? = null

    init {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout, and
        // binding.root is that child rather than this view.
        val binding =
            ZmPrismBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        rootView = binding.root
        iconView = binding.prismIcon
        titleView = binding.prismTitle
        messageView = binding.prismMessage
        closeButton = binding.prismClose
        checkBox = binding.prismCheckBox
        actionButton = binding.prismAction
        bottomSlotStub = binding.prismBottomSlot

        // The initial fill and stroke match the informative sentiment, so a banner that is never
        // passed to setBannerSentiment still looks informative.
        val backgroundDrawable = ZMPrismRoundedDrawable().apply {
            setFillColorInt(
                ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.fill_fill_subtler_primary
                )
            )
            setStrokeColorInt(
                ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_informative
                )
            )
        }
        background = backgroundDrawable
        isClickable = true
    }

    fun show() {
        visibility = VISIBLE
    }

    @JvmOverloads
    fun dismiss(removeFromParent: Boolean = false) {
        if (removeFromParent) {
            (parent as? ViewGroup)?.removeView(this)
        } else {
            visibility = GONE
        }
        dismissListener?.onDismiss(this)
    }

    fun setTitle(title: CharSequence?) = apply {
        // Null and empty text both hide the title, and the text is still assigned, so passing null
        // clears any previous title.
        titleView.isVisible = !title.isNullOrEmpty()
        titleView.text = title
    }

    /**
     * getText keeps styled spans from the string resource, and an invalid id throws
     * Resources.NotFoundException.
     */
    fun setTitle(@StringRes titleResId: Int) = apply {
        setTitle(context.getText(titleResId))
    }

    fun setMessage(message: CharSequence?) = apply {
        messageView.isVisible = !message.isNullOrEmpty()
        messageView.text = message
    }

    fun setMessage(@StringRes messageResId: Int) = apply {
        setMessage(context.getText(messageResId))
    }

    fun reset() {
        // The explicit casts select the CharSequence overloads. reset clears the text, the
        // checkbox and the action, and hides the close button, but it leaves sentiment, type, the
        // bottom slot and dismissListener unchanged.
        setTitle(null as CharSequence?)
        setMessage(null as CharSequence?)
        setCheckBoxText(null as CharSequence?)
        setAction(null as CharSequence?, null)
        hideCloseButton()
    }

    @JvmOverloads
    fun setCloseClickListener(listener: OnClickListener? = null) = apply {
        closeButton.isVisible = true
        if (listener != null) {
            closeButton.setOnClickListener(listener)
        } else {
            closeButton.setOnClickListener { dismiss() }
        }
    }

    fun hideCloseButton() = apply {
        closeButton.isVisible = false
    }

    fun setAction(@StringRes actionResId: Int, listener: OnClickListener?) = apply {
        setAction(context.getText(actionResId), listener)
    }

    /**
     * Null or empty text hides the button and drops its listener. With text present but a null
     * listener, the button stays visible but has no click handler.
     */
    fun setAction(actionText: CharSequence?, listener: OnClickListener?) = apply {
        if (actionText.isNullOrEmpty()) {
            actionButton.isVisible = false
            actionButton.setOnClickListener(null)
        } else {
            actionButton.isVisible = true
            actionButton.text = actionText
            actionButton.setOnClickListener(listener)
        }
    }

    /**
     * The stub can inflate only once, because inflate() removes it from its parent. A null parent
     * therefore signals an earlier inflation, and later calls only log. An id of 0 is ignored
     * without logging.
     */
    fun setBottomSlot(@LayoutRes bottomSlotResId: Int) = apply {
        if (bottomSlotResId == 0) {
            return@apply
        }
        if (bottomSlotStub.parent != null) {
            bottomSlotStub.layoutResource = bottomSlotResId
            bottomSlotView = bottomSlotStub.inflate()
        } else {
            Logger4.log(TAG, "[setBottomSlot] ViewStub has already been inflated, cannot set bottom slot again.")
        }
    }

    fun setCheckBoxText(text: CharSequence?) = apply {
        // Every call unchecks the box, even when the text is unchanged, so setting the text again
        // also resets the user's choice.
        checkBox.text = text
        checkBox.isVisible = !text.isNullOrEmpty()
        checkBox.isChecked = false
    }

    fun setCheckBoxText(@StringRes textResId: Int) = apply {
        setCheckBoxText(context.getText(textResId))
    }

    /**
     * A hidden checkbox always reports false, whatever its checked state.
     */
    fun getIsCheckBoxChecked(): Boolean =
        if (checkBox.isVisible) {
            checkBox.isChecked
        } else {
            false
        }

    /**
     * If the background has been replaced by another drawable, the call logs and returns before
     * bannerType changes. Any value other than the two types updates bannerType but applies no
     * styling.
     */
    fun setBannerType(@BannerType type: Int) = apply {
        val rounded = background as? ZMPrismRoundedDrawable
        if (rounded == null) {
            Logger4.log(TAG, "[setBannerType] The container background should be ZMPrismRoundedDrawable.")
            return@apply
        }
        bannerType = type
        when (type) {
            TYPE_SYSTEM -> {
                rounded.setCornerRadius(0f)
                rounded.setStrokeWidth(0f)
                setBorderVisible(true)
                // The padding goes on all four sides of the inflated inner root, not on this view.
                rootView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_banner_system_padding)
                )
            }
            TYPE_INLINE -> {
                rounded.setCornerRadius(context.resources.getDimension(R.dimen.zm_prism_banner_inline_radius))
                // The stroke width uses the same dimension resource as the divider height, so both
                // styles draw edges from one thickness value.
                rounded.setStrokeWidth(context.resources.getDimension(R.dimen.dimension_control_stroke_md))
                // An existing divider is hidden rather than removed, so switching back to
                // TYPE_SYSTEM reuses it.
                setBorderVisible(false)
                rootView.setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_banner_inline_padding)
                )
            }
        }
    }

    fun setBannerSentiment(@BannerSentiment type: Int) = apply {
        // Sentiment is stored before the background check, so addBorderView uses the new value
        // even when this call logs and returns early.
        this.sentiment = type
        val rounded = background as? ZMPrismRoundedDrawable
        if (rounded == null) {
            Logger4.log(TAG, "[setBannerSentiment] The container background should be ZMPrismRoundedDrawable.")
            return@apply
        }
        // Each branch sets the icon, its tint, the fill and the stroke, and recolors the divider
        // only if it exists; a divider created later reads sentiment in addBorderView instead.
        when (type) {
            SENTIMENT_INFORMATIVE -> {
                iconView.setImageResource(R.drawable.zm_prism_icon_information_small)
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.icon_icon_primary
                    )
                )
                rounded.setFillColorInt(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.fill_fill_subtler_primary
                    )
                )
                val borderColor = ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_informative
                )
                rounded.setStrokeColorInt(borderColor)
                borderView?.setBackgroundColor(borderColor)
            }
            SENTIMENT_SUCCESS -> {
                iconView.setImageResource(R.drawable.zm_prism_icon_check_mark_circle_small)
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.icon_icon_success
                    )
                )
                rounded.setFillColorInt(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.fill_fill_subtler_success
                    )
                )
                val borderColor = ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_success
                )
                rounded.setStrokeColorInt(borderColor)
                borderView?.setBackgroundColor(borderColor)
            }
            SENTIMENT_WARNING -> {
                iconView.setImageResource(R.drawable.zm_prism_icon_alert_triangle_small)
                // The warning icon is tinted with a fill color resource rather than an icon color
                // resource.
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.fill_fill_warning
                    )
                )
                rounded.setFillColorInt(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.fill_fill_subtler_warning
                    )
                )
                val borderColor = ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_warning
                )
                rounded.setStrokeColorInt(borderColor)
                borderView?.setBackgroundColor(borderColor)
            }
            SENTIMENT_ERROR -> {
                iconView.setImageResource(R.drawable.zm_prism_icon_alert_circle_small)
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.icon_icon_error
                    )
                )
                rounded.setFillColorInt(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.fill_fill_subtler_error
                    )
                )
                val borderColor = ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_error
                )
                rounded.setStrokeColorInt(borderColor)
                borderView?.setBackgroundColor(borderColor)
            }
            else -> {
                iconView.setImageResource(R.drawable.zm_prism_icon_information_small)
                iconView.imageTintList = ColorStateList.valueOf(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.icon_icon_primary
                    )
                )
                rounded.setFillColorInt(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.fill_fill_subtler_primary
                    )
                )
                val borderColor = ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_informative
                )
                rounded.setStrokeColorInt(borderColor)
                borderView?.setBackgroundColor(borderColor)
            }
        }
    }

    /**
     * Showing the divider creates it on first use, and hiding never creates one, so a banner that
     * was never given TYPE_SYSTEM has no divider view.
     */
    private fun setBorderVisible(visible: Boolean) {
        if (visible) {
            addBorderView()
            borderView?.isVisible = true
        } else {
            borderView?.isVisible = false
        }
    }

    // Lazily adds a bottom divider tinted with the current sentiment's border color.
    private fun addBorderView() {
        // This guard stops repeated TYPE_SYSTEM calls from adding a second divider.
        if (borderView != null) return
        val borderColor = when (sentiment) {
            SENTIMENT_INFORMATIVE -> ThemeColorProvider.getInstance().getColor(
                context,
                R.color.border_border_subtle_informative
            )
            SENTIMENT_SUCCESS -> ThemeColorProvider.getInstance().getColor(
                context,
                R.color.border_border_subtle_success
            )
            SENTIMENT_WARNING -> ThemeColorProvider.getInstance().getColor(
                context,
                R.color.border_border_subtle_warning
            )
            SENTIMENT_ERROR -> ThemeColorProvider.getInstance().getColor(
                context,
                R.color.border_border_subtle_error
            )
            else -> {
                ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.border_border_subtle_informative
                )
            }
        }
        // The height is the stroke dimension rounded to whole pixels. The view is added after the
        // inflated content, so with MATCH_PARENT width and Gravity.BOTTOM it draws a line over the
        // content along the bottom edge.
        val borderHeight = context.resources.getDimensionPixelSize(R.dimen.dimension_control_stroke_md)
        val newBorderView = View(context).apply {
            setBackgroundColor(borderColor)
        }
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, borderHeight).apply {
            gravity = Gravity.BOTTOM
        }
        addView(newBorderView, params)
        this.borderView = newBorderView
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // isClickable is forced on in init so touches stop here; without an own click listener,
        // the node is reported as not clickable and the click action is removed.
        if (!hasOnClickListeners())  {
            info.isClickable = false
            info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK)
        }
    }
}
