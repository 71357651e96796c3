package us.zoom.zimmsg.teamchat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.math.hypot
import kotlin.math.max
import us.zoom.uicommon.fragment.ZMDialogFragment

/**
 * A [ZMDialogFragment] that supports optional Circular Reveal open/dismiss animation.
 *
 * ## Usage
 *
 * Create your dialog as a subclass and implement [createContentView].
 *
 * ```kotlin
 * class MyMenuDialog : CircularRevealDialogFragment() {
 *     override fun createContentView(
 *         inflater: LayoutInflater,
 *         container: ViewGroup?,
 *         savedInstanceState: Bundle?
 *     ): View {
 *         val binding = MyMenuLayoutBinding.inflate(inflater, container, false)
 *         // ... setup views ...
 *         return binding.root
 *     }
 * }
 * ```
 *
 * Show with reveal from a specific view:
 *
 * ```kotlin
 * MyMenuDialog().showFromView(parentFm, triggerView)
 * ```
 *
 * Show with reveal from a point (e.g. touch coordinates):
 *
 * ```kotlin
 * MyMenuDialog().showFromPoint(parentFm, x, y)
 * ```
 *
 * Show without animation (plain dialog):
 *
 * ```kotlin
 * MyMenuDialog().show(parentFm, "TAG")
 * ```
 *
 * ## Dismiss
 *
 * Simply call `dismiss()` — if reveal args were provided the close animation
 * plays automatically; otherwise the dialog is removed instantly.
 */
abstract class CircularRevealDialogFragment : ZMDialogFragment() {

    /**
     * True while either the open or the close reveal runs, or the open reveal waits to start.
     */
    private var isRevealing = false
    private var dismissPending = false
    private var contentView: View? = null

    /**
     * Inflate and return the dialog's content view.
     * Called from [onCreateView]; the returned view is the one animated by the reveal.
     */
    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * Called when the open-direction reveal animation begins (dialog becomes visible).
     */
    open fun onRevealShowStart() {}

    /**
     * Called when the open-direction reveal animation ends (dialog fully revealed),
     * or right after the view is created when no reveal is used.
     */
    open fun onRevealShowEnd() {}

    /**
     * Called when the close-direction reveal animation begins.
     */
    open fun onRevealHideStart() {}

    /**
     * Called after the close-direction reveal animation ends but **before** the dialog
     * is actually dismissed.
     *
     * NOTE: Do NOT call `dismiss()` again inside this callback.
     */
    open fun onRevealHideEnd() {}

    // --- Public API ---

    override fun dismiss() {
        when {
            // A dismiss during the open reveal waits until it ends. During the close reveal this
            // only sets a flag, and the close animation's end does the dismiss.
            isRevealing -> dismissPending = true
            hasRevealArgs() -> runRevealDismiss()
            else -> super.dismiss()
        }
    }

    fun showFromView(manager: FragmentManager, triggerView: View, tag: String? = null) {
        putTriggerOrigin(this, triggerView)
        show(manager, tag)
    }

    fun showFromPoint(
        manager: FragmentManager,
        centerX: Int,
        centerY: Int,
        startRadius: Float = 0f,
        tag: String? = null
    ) {
        putRevealCenter(this, centerX, centerY, startRadius)
        show(manager, tag)
    }

    // --- Lifecycle ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent theme with no frame leaves only the content view on screen, so the reveal
        // clip is what the user sees.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // The window fills the screen, so the view's screen offset can turn the screen-space
            // reveal center into view-local coordinates.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = createContentView(inflater, container, savedInstanceState)
        contentView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasRevealArgs()) {
            // The view is hidden so no unclipped frame shows. post waits for layout, so width,
            // height and screen location are real when the reveal starts.
            view.visibility = View.INVISIBLE
            isRevealing = true
            view.post { runRevealAnimation(view) }
        } else {
            view.visibility = View.VISIBLE
            onRevealShowEnd()
        }
    }

    // --- Reveal animations ---

    fun dismissInternal() {
        // Dismisses at once, skipping the reveal and any pending flag.
        super.dismiss()
    }

    /** Returns this dialog's content view bounds in screen coordinates, or null if not yet attached. */
    fun getScreenBounds(): Rect? {
        // Null until the view exists. Before layout, width and height are 0.
        val view = view ?: return null
        val w = view.width
        val h = view.height
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        return Rect(loc[0], loc[1], loc[0] + w, loc[1] + h)
    }

    private fun runRevealDismiss() {
        // Without a view or arguments the dialog closes with no animation.
        val view = contentView ?: run { super.dismiss(); return }
        val args = arguments ?: run { super.dismiss(); return }
        val cx = args.getInt(REVEAL_CENTER_X_KEY)
        val cy = args.getInt(REVEAL_CENTER_Y_KEY)
        val startRadius = args.getFloat(REVEAL_START_RADIUS_KEY)

        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val relX = cx - loc[0]
        val relY = cy - loc[1]
        // The close reveal runs from the covering radius back down to the start radius.
        val radius = computeRevealRadius(relX, relY, view.width, view.height).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(
            view, relX, relY, radius, startRadius
        )
        anim.duration = REVEAL_DURATION_MS
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isRevealing = true
                onRevealHideStart()
            }
            override fun onAnimationEnd(animation: Animator) {
                isRevealing = false
                // The view is kept hidden once the clip ends, so it does not show at full size
                // before removal.
                view.visibility = View.INVISIBLE
                onRevealHideEnd()
                // This calls the base dismiss directly to avoid going back through the reveal
                // routing. That is why onRevealHideEnd must not call dismiss().
                super@CircularRevealDialogFragment.dismiss()
            }
        })
        anim.start()
    }

    private fun runRevealAnimation(view: View) {
        val args = arguments ?: return
        val cx = args.getInt(REVEAL_CENTER_X_KEY)
        val cy = args.getInt(REVEAL_CENTER_Y_KEY)
        val startRadius = args.getFloat(REVEAL_START_RADIUS_KEY)

        // Convert screen-space (cx, cy) to dialog-window-local coordinates.
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        // For example, cx = 500 with the view at screen x = 0 gives relX = 500.
        val relX = cx - loc[0]
        val relY = cy - loc[1]
        val finalRadius = computeRevealRadius(relX, relY, view.width, view.height).toFloat()

        val anim = ViewAnimationUtils.createCircularReveal(
            view, relX, relY, startRadius, finalRadius
        )
        anim.duration = REVEAL_DURATION_MS
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                isRevealing = true
                onRevealShowStart()
            }
            override fun onAnimationEnd(animation: Animator) {
                isRevealing = false
                onRevealShowEnd()
                // Replays a dismiss that arrived while the view was opening.
                if (dismissPending) {
                    dismissPending = false
                    runRevealDismiss()
                }
            }
        })
        // Made visible just before start, so the first drawn frame is already clipped.
        view.visibility = View.VISIBLE
        anim.start()
    }

    private fun hasRevealArgs(): Boolean {
        // Only the X key is checked. Both putTriggerOrigin and putRevealCenter write X, Y and the
        // start radius together.
        return arguments?.containsKey(REVEAL_CENTER_X_KEY) == true
    }

    /**
     * Distance to the farthest corner, so the circle covers the whole view. Center (100, 200) in
     * 1080×1920 gives hypot(980, 1720) ≈ 1979.6.
     */
    private fun computeRevealRadius(centerX: Int, centerY: Int, width: Int, height: Int): Float {
        return hypot(
            max(centerX, width - centerX).toDouble(),
            max(centerY, height - centerY).toDouble()
        ).toFloat()
    }

    companion object {
        const val REVEAL_DURATION_MS = 200L
        const val TRIGGER_VIEW_X_KEY = "trigger_view_x"
        const val TRIGGER_VIEW_Y_KEY = "trigger_view_y"
        const val REVEAL_CENTER_X_KEY = "circular_reveal_center_x"
        const val REVEAL_CENTER_Y_KEY = "circular_reveal_center_y"
        const val REVEAL_START_RADIUS_KEY = "circular_reveal_start_radius"

        /**
         * Set reveal center from a trigger [View]'s position.
         * Call before [show] to use the circular reveal open/dismiss animation.
         */
        fun putTriggerOrigin(fragment: Fragment, triggerView: View) {
            val loc = IntArray(2)
            triggerView.getLocationOnScreen(loc)
            // A trigger at (40, 100) sized 48×48 gives center (64, 124) and start radius 24.
            val centerX = loc[0] + triggerView.width / 2
            val centerY = loc[1] + triggerView.height / 2
            val startRadius = max(triggerView.width, triggerView.height) / 2f
            // Reuses existing arguments so other entries are kept.
            val bundle = fragment.arguments ?: Bundle()
            bundle.putInt(TRIGGER_VIEW_X_KEY, loc[0])
            bundle.putInt(TRIGGER_VIEW_Y_KEY, loc[1])
            bundle.putInt(REVEAL_CENTER_X_KEY, centerX)
            bundle.putInt(REVEAL_CENTER_Y_KEY, centerY)
            bundle.putFloat(REVEAL_START_RADIUS_KEY, startRadius)
            fragment.arguments = bundle
        }

        /**
         * Set the exact screen-coordinate center for the circular reveal animation.
         * Call before [show] to use the circular reveal open/dismiss animation.
         *
         * @param startRadius If > 0, the reveal clips from a finite circle at (centerX, centerY)
         *   and expands outward. If 0 (default), the reveal starts from a point and expands.
         */
        fun putRevealCenter(fragment: Fragment, centerX: Int, centerY: Int, startRadius: Float = 0f) {
            val bundle = fragment.arguments ?: Bundle()
            bundle.putInt(REVEAL_CENTER_X_KEY, centerX)
            bundle.putInt(REVEAL_CENTER_Y_KEY, centerY)
            bundle.putFloat(REVEAL_START_RADIUS_KEY, startRadius)
            fragment.arguments = bundle
        }
    }
}
