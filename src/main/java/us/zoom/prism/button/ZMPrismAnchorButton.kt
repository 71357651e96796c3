package us.zoom.prism.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import kotlin.jvm.JvmOverloads
import us.zoom.prism.drawable.ZMPrismRoundedDrawable
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.proguard.Logger4
import us.zoom.proguard.TextWeightUtils
import us.zoom.proguard.ThemeColorProvider
import us.zoom.proguard.ThemeContextHelper
import us.zoom.videomeetings.R

/**
 * An anchor button presents an action and an optional dismiss action.
 */
class ZMPrismAnchorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ZMPrismLinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        private const val TAG = "ZMPrismAnchorButton"

        /**
         * The anchor button is in the default sentiment.
         * Default.
         */
        const val SENTIMENT_DEFAULT = 0

        /**
         * The anchor button is in a neutral sentiment.
         */
        const val SENTIMENT_NEUTRAL = 2

        /**
         * The anchor button is in a text sentiment.
         */
        const val SENTIMENT_TEXT = 1
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SENTIMENT_DEFAULT, SENTIMENT_TEXT, SENTIMENT_NEUTRAL)
    annotation class AnchorSentiment

    /**
     * ActionListener.onDismiss has an empty default body, so a listener only has to implement
     * onAction.
     */
    var actionListener: ActionListener? = null

    /**
     * Interface definition for a callback to be invoked when the action or dismiss button is clicked.
     */
    interface ActionListener {

        /**
         * Called when the action button is clicked.
         */
        fun onAction()

        /**
         * Called when the dismiss button is clicked.
         */
        fun onDismiss() {}
    }

    /* Member cached variables */
    /**
     * A button that shows the action text, or an icon, or both.
     */
    private val actionButton: ZMPrismButton

    /**
     * Button to dismiss the anchor button, or null if it is hidden.
     */
    private var dismissButton: ZMPrismButton? = null

    /**
     * The current [AnchorSentiment] of this anchor button.
     */
    private var sentiment = SENTIMENT_DEFAULT

    /**
     * The action button is created before the styled attributes are read, because every setter
     * called below writes to it.
     */
    init {
        // Create the action button
        actionButton = ZMPrismButton(
            // Themes overlay
            ThemeContextHelper.wrap(context, R.style.ZMPrismAnchorActionButton),
            null,
            0,
        ).apply {
            // The listener is read at click time, so it can be assigned after construction.
            setOnClickListener {
                onActionClick()
            }
        }

        // Set orientation
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        addView(actionButton, WRAP_CONTENT, WRAP_CONTENT)

        // Set background with fully rounded corners
        background = ZMPrismRoundedDrawable().apply {
            setFillColorInt(
                ThemeColorProvider.getInstance().getColor(
                    context,
                    R.color.fill_fill_default
                )
            )
            setCornerRadius(-1F)
        }
        // Set elevation
        elevation = resources.getDimension(R.dimen.zm_prism_anchor_button_elevation)

        // Only this layout receives the XML attrs; both child buttons are built with attrs = null,
        // so these attributes never reach them directly.
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.ZMPrismAnchorButton,
            defStyleAttr,
            defStyleRes,
        )
        // This runs while dismissButton is still null, so the first padding uses the icon padding
        // at the end; showDismiss below recomputes it.
        setActionLabel(styledAttrs.getString(R.styleable.ZMPrismAnchorButton_prismActionLabel))
        setActionIconResource(
            styledAttrs.getResourceId(R.styleable.ZMPrismAnchorButton_prismActionIcon, 0)
        )
        // A value outside the three sentiments is stored as-is and colored like SENTIMENT_DEFAULT.
        setSentiments(
            styledAttrs.getInt(
                R.styleable.ZMPrismAnchorButton_prismAnchorSentiment,
                SENTIMENT_DEFAULT
            )
        )
        val actionContentDescription =
            styledAttrs.getString(R.styleable.ZMPrismAnchorButton_prismActionContentDescription)
        if (!actionContentDescription.isNullOrEmpty()) {
            // Only apply a non-empty action content description.
            setActionContentDescription(actionContentDescription)
        }
        // Read unconditionally but only used when prismShowDismiss is true.
        val dismissContentDescription =
            styledAttrs.getString(R.styleable.ZMPrismAnchorButton_prismDismissContentDescription)

        if (styledAttrs.getBoolean(R.styleable.ZMPrismAnchorButton_prismShowDismiss, false)) {
            // Show the button to dismiss the anchor button.
            showDismiss(dismissContentDescription)
        }

        // Every attribute read must happen before this, since a recycled TypedArray can no longer
        // be read.
        styledAttrs.recycle()
    }

    /**
     * Sets a description of the action button used by accessibility services.
     *
     * @param contentDescription the new content description.
     */
    fun setActionContentDescription(contentDescription: CharSequence?) {
        actionButton.setContentDescription(contentDescription)
    }

    /**
     * Sets the icon to display in the action button from a Drawable.
     *
     * @param icon Drawable for icon.
     */
    fun setActionIcon(icon: Drawable?) {
        actionButton.icon = icon
    }

    /**
     * Sets the icon to display in the action button from a drawable resource.
     *
     * @param iconResId drawable resource for icon.
     */
    fun setActionIconResource(@DrawableRes iconResId: Int) {
        actionButton.setIconResource(iconResId)
    }

    /**
     * Sets the text for the label. If the action label is null or empty, then the icon gravity will
     * be center and text will be an empty string.
     *
     * @param actionLabel the desired text.
     */
    fun setActionLabel(actionLabel: CharSequence?) {
        // updatePadding reads actionButton.text, so the text must be assigned before it runs.
        if (actionLabel.isNullOrEmpty()) {
            actionButton.setIconGravity(ZMPrismButton.ICON_GRAVITY_CENTER)
            TextWeightUtils.setTextWeight(actionButton, 0F)
        } else {
            actionButton.setIconGravity(ZMPrismButton.ICON_GRAVITY_START)
            actionButton.setTextAppearance(R.style.Body1)
        }
        actionButton.text = actionLabel
        // After the text changed, update the padding
        updatePadding()
    }

    /**
     * Sets the [AnchorSentiment] for this anchor button.
     *
     * @param sentiment the desired sentiment.
     */
    fun setSentiments(@AnchorSentiment sentiment: Int) {
        // Stored first because setSentimentColors reads this field rather than a parameter.
        this.sentiment = sentiment
        setSentimentColors()
    }

    /**
     * Show the dismiss button with the given content description.
     *
     * @param contentDescription the customized content description.
     */
    @JvmOverloads
    fun showDismiss(contentDescription: CharSequence? = null) {
        // The cached button is reused, so repeated calls do not create new views.
        val dismissButton = dismissButton
            ?: createDismissButton().also {
                this.dismissButton = it
            }
        // The description is replaced on every call, even when the button is already shown; null
        // clears it.
        dismissButton.contentDescription = contentDescription

        // Adding a view that already has a parent would throw, so a second call only refreshes the
        // description and padding.
        if (indexOfChild(dismissButton) != -1) {
            Logger4.info(TAG, "[showDismiss] The dismiss button is already shown, skip.")
        } else {
            // MATCH_PARENT makes the dismiss button as tall as the row.
            addView(dismissButton, WRAP_CONTENT, MATCH_PARENT)

            // Update background corner radius
            actionButton.setBackgroundCorner(-1F, 0F, -1F, 0F)
        }
        updatePadding()
    }

    /**
     * Hide the dismiss button.
     */
    fun hideDismiss() {
        val dismissButton = dismissButton
        if (dismissButton == null) {
            Logger4.info(TAG, "[hideDismiss] The dismiss button is null, skip.")
        } else {
            removeView(dismissButton)
            // Dropping the reference means the next showDismiss builds a fresh button, and the old
            // content description is lost.
            this.dismissButton = null
            // Update background corner radius
            actionButton.setCornerRadius(-1F)
        }
        // Runs even when nothing was removed, so padding always matches the current dismissButton
        // state.
        updatePadding()
    }

    private fun createDismissButton() = ZMPrismButton(
        ThemeContextHelper.wrap(context, R.style.ZMPrismAnchorDismissButton),
        null,
        0,
    ).apply {
        setOnClickListener {
            onDismissClick()
        }
    }

    /**
     * Must run after any change to the label or to dismissButton. With no text, padding is
     * uniform; with text, only the end padding depends on whether a dismiss button is present.
     */
    private fun updatePadding() {
        if (actionButton.text.isNullOrEmpty()) {
            val padding = resources.getDimensionPixelSize(R.dimen.zm_prism_anchor_action_button_icon_padding)
            actionButton.setPadding(padding, padding, padding, padding)
        } else {
            // Relative padding, so start and end swap in right-to-left layouts.
            actionButton.setPaddingRelative(
                resources.getDimensionPixelSize(R.dimen.zm_prism_anchor_action_button_icon_padding),
                resources.getDimensionPixelSize(R.dimen.zm_prism_anchor_action_button_text_vertical_padding),
                if (dismissButton != null) {
                    resources.getDimensionPixelSize(R.dimen.zm_prism_anchor_action_button_text_dismiss_padding)
                } else {
                    resources.getDimensionPixelSize(R.dimen.zm_prism_anchor_action_button_icon_padding)
                },
                resources.getDimensionPixelSize(R.dimen.zm_prism_anchor_action_button_text_vertical_padding),
            )
        }
    }

    /**
     * With no listener set, clicks do nothing.
     */
    private fun onActionClick() {
        actionListener?.onAction()
    }

    private fun onDismissClick() {
        actionListener?.onDismiss()
    }

    /* Helpers */
    fun setSentimentColors() {
        // Apply the text and icon tint of the current sentiment.
        val tintColor = when (sentiment) {
            SENTIMENT_DEFAULT ->
                ThemeColorProvider.getInstance()
                    .getColorStateList(context, R.color.zm_prism_anchor_button_sentiment_default_color)

            SENTIMENT_TEXT ->
                ThemeColorProvider.getInstance()
                    .getColorStateList(context, R.color.zm_prism_anchor_button_sentiment_text_color)

            SENTIMENT_NEUTRAL ->
                ThemeColorProvider.getInstance()
                    .getColorStateList(context, R.color.zm_prism_anchor_button_sentiment_neutral_color)

            else ->
                ThemeColorProvider.getInstance()
                    .getColorStateList(context, R.color.zm_prism_anchor_button_sentiment_default_color)
        }
        // Text and icon share one tint list, so both follow the same state colors.
        actionButton.setTextColor(tintColor)
        actionButton.setIconTint(tintColor)
    }

    /**
     * Only the icon tint is cleared; the text color stays, and the next setSentiments or
     * setSentimentColors call tints the icon again.
     */
    fun resetIconTint() {
        actionButton.setIconTint(null)
    }
}
