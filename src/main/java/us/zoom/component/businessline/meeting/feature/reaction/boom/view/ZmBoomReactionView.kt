package us.zoom.component.businessline.meeting.feature.reaction.boom.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import us.zoom.proguard.Logger4
import us.zoom.proguard.ReactionAnimationController
import us.zoom.videomeetings.R

/**
 * A View that manages and renders two Lottie animations for a meeting reaction effect.
 *
 * This view contains two `LottieAnimationView` layers:
 * - The base layer for the main visual effect.
 * - An effect layer, which can be omitted.
 */
class ZmBoomReactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    companion object {
        private const val TAG = "ZmBoomReactionView"
    }

    private var effectView: LottieAnimationView? = null
    private var baseView: LottieAnimationView? = null

    private var animationController: ReactionAnimationController? = null

    init {
        initView()
    }

    /**
     * Starts and plays the animation content visible.
     *
     * @param baseResID The resource ID of the base animation.
     * @param effectResID The resource ID of the effect animation. If null, no effect animation is played.
     */
    fun playAnimations(baseResID: Int, effectResID: Int? = null) {
        baseView?.let {
            it.visibility = VISIBLE
            it.setAnimation(baseResID)
            // A new listener is added on every play. It hides the view when the animation ends and
            // then removes every animator listener on the view, so listeners do not pile up across
            // plays that finish normally.
            it.addAnimatorListener(VisibilityAnimatorListener(it))
            it.playAnimation()
        }
        // The effect layer is touched only when an effect resource is given. Otherwise it keeps
        // whatever visibility and animation it already had.
        effectResID?.let { resID ->
            effectView?.let {
                it.visibility = VISIBLE
                it.setAnimation(resID)
                it.addAnimatorListener(VisibilityAnimatorListener(it))
                it.playAnimation()
            }
        }
    }

    /**
     * Stops and hides the animations.
     */
    fun hideAnimations() {
        effectView?.let {
            it.cancelAnimation()
            it.visibility = GONE
        }
        baseView?.let {
            it.cancelAnimation()
            it.visibility = GONE
        }
    }

    private fun initView() {
        Logger4.info(TAG, "initView called, this=${this}")
        val view =
            LayoutInflater.from(context).inflate(R.layout.zm_view_boom_reaction, this, true)
        effectView = view.findViewById(R.id.anim_effect)
        baseView = view.findViewById(R.id.anim_base)
    }

    /**
     * Enables hardware acceleration for the internal Lottie animation views.
     * This can improve rendering performance by using off-screen textures.
     */
    fun enableHardwareLayers() {
        baseView?.setLayerType(LAYER_TYPE_HARDWARE, null)
        effectView?.setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Stops the animations, clears listeners, and releases hardware layer resources.
     */
    fun releaseAnimations() {
        // Cancelling first stops both layers. Removing all listeners then drops any
        // VisibilityAnimatorListener left behind by a cancelled play, because its cancel callback
        // does nothing.
        hideAnimations()
        baseView?.let {
            it.removeAllAnimatorListeners()
            it.setLayerType(LAYER_TYPE_NONE, null)
        }
        effectView?.let {
            it.removeAllAnimatorListeners()
            it.setLayerType(LAYER_TYPE_NONE, null)
        }
    }

    /**
     * Starts the controller's animation playback.
     * The controller is typically initialized when the view is attached to the window.
     * If the controller is not yet available, this will log an error.
     */
    fun startRunning() {
        Logger4.info(TAG, "startRunning called")
        animationController?.start()
        // The controller exists only between attach and detach, so a call outside that window
        // starts nothing.
        if (animationController == null) {
            Logger4.error(TAG, "startRunning failed, called too early")
        }
    }

    /**
     * Stops the controller's animation playback.
     */
    fun stopRunning() {
        Logger4.info(TAG, "stopRunning called")
        animationController?.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh controller is built on every attach, bound to this view.
        animationController = ReactionAnimationController(this)
    }

    override fun onDetachedFromWindow() {
        // Stop the controller before dropping the reference so it does not keep playing
        // unreferenced.
        animationController?.stop()
        animationController = null

        super.onDetachedFromWindow()
    }

    class VisibilityAnimatorListener(val view: LottieAnimationView?) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view?.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            // This removes every animator listener on the view, not only this one.
            view?.visibility = View.GONE
            view?.removeAllAnimatorListeners()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }
}
