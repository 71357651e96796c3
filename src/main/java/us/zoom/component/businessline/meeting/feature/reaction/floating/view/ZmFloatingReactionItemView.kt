/*
 * Shows one floating reaction at a time, as an emoji text, a caller-filled image or a looping
 * Lottie animation, with an optional name label under it. Each set*Content method first calls
 * clearContent, which stops the animation and hides every content view. It then shows only its own
 * view and applies the name. getEmojiTextView is an overridable factory; the base returns null, so
 * emoji text appears only when a subclass supplies a view. After setAnimContent, playAnimation
 * must be called to start the loop, and detaching cancels and hides everything.
 */
package us.zoom.component.businessline.meeting.feature.reaction.floating.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.airbnb.lottie.LottieDrawable
import com.belrozo.videobox.view.EmojiTextView

import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

public open class ZmFloatingReactionItemView @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: kotlin.Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var panelReaction: android.view.View? = null

    private var textReactionContainer: android.widget.FrameLayout? = null

    private var textReaction: com.belrozo.videobox.view.EmojiTextView? = null

    private var panelName: android.view.View? = null

    private var itemName: android.widget.TextView? = null

    private var customReaction: android.widget.ImageView? = null

    private var animReaction: com.airbnb.lottie.LottieAnimationView? = null

    init {
        initView()
    }

    private fun initView() {
        Logger4.info("ZmFloatingReactionItemView", "initView called, this=$this")
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot true, so rootView is this view and the lookups below search
        // the inflated children.
        val rootView = inflater.inflate(R.layout.zm_view_floating_reaction_item, this, true)
        panelReaction = rootView.findViewById(R.id.panel_reaction)
        panelName = rootView.findViewById(R.id.panel_name)
        animReaction = rootView.findViewById(R.id.anim_reaction)
        textReactionContainer = rootView.findViewById(R.id.text_reaction_container)
        customReaction = rootView.findViewById(R.id.custom_reaction)
        itemName = rootView.findViewById(R.id.item_name)
    }

    /**
     * Called only when the text container has no child yet; returning null leaves textReaction
     * null, so setStaticContent shows an empty container plus the name.
     */
    public open fun getEmojiTextView(context: Context): com.belrozo.videobox.view.EmojiTextView? {
        return null
    }

    private fun setItemName(name: String) {
        // The panel and the label are both toggled by the same emptiness test, so an empty name
        // hides the whole name area.
        panelName?.run { visibility = if (name.isEmpty()) GONE else VISIBLE }
        itemName?.run {
            visibility = if (name.isEmpty()) GONE else VISIBLE
            text = name
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
        clearContent()
    }

    /**
     * Reuses the first child of the container across calls, so the emoji view is created once per
     * item view and only its text changes afterwards.
     */
    public fun setStaticContent(unicode: CharSequence, name: String) {
        clearContent()
        textReactionContainer?.let { container ->
            container.visibility = VISIBLE
            if (container.childCount > 0) {
                // A safe cast: a child that is not an EmojiTextView gives null, and the text is
                // then not set.
                textReaction = container.getChildAt(0) as? EmojiTextView
            } else {
                textReaction = getEmojiTextView(container.context)?.apply {
                    textSize = ZmFloatingReactionItemView.EMOJI_TEXT_SIZE_SP
                    importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                    gravity = Gravity.CENTER
                    container.removeAllViews()
                    // The emoji fills the container in both directions.
                    container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
            textReaction?.text = unicode
        }
        setItemName(name)
    }

    /**
     * The callback runs only if the image view exists, after it is made visible, so the caller can
     * load the custom image into it.
     */
    public fun setCustomContent(name: String, onContentDone: (ImageView) -> Unit) {
        clearContent()
        customReaction?.let { staticView ->
            staticView.visibility = VISIBLE
            onContentDone(staticView)
        }
        setItemName(name)
    }

    public fun setAnimContent(resID: Int, name: String) {
        clearContent()
        animReaction?.let { animView ->
            animView.visibility = VISIBLE
            animView.setAnimation(resID)
            // Loops until cancelAnimation or clearContent stops it.
            animView.repeatCount = LottieDrawable.INFINITE
            // A hardware layer is used only while the animation view is shown; clearContent
            // switches it back to LAYER_TYPE_NONE.
            animView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        setItemName(name)
    }

    /**
     * panelName is not hidden here; setItemName, called after every clear, decides its visibility.
     */
    private fun clearContent() {
        animReaction?.let { animView ->
            animView.cancelAnimation()
            animView.setLayerType(View.LAYER_TYPE_NONE, null)
            animView.visibility = GONE
        }
        textReactionContainer?.visibility = GONE
        customReaction?.visibility = GONE
        itemName?.visibility = GONE
    }

    public fun playAnimation() {
        animReaction?.playAnimation()
    }

    public fun cancelAnimation() {
        animReaction?.cancelAnimation()
    }

    companion object {
        private const val TAG: kotlin.String = "ZmFloatingReactionItemView"

        private const val EMOJI_TEXT_SIZE_SP: kotlin.Float = 40.0f
    }
}
