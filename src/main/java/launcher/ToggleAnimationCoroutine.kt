/*
 * Animates the current launcher's dismiss panel: a 200 ms slide of the dismiss view and a scrim
 * fade, plus a delayed text fade-in when showing. LauncherManager.draggingInProgress acts as a
 * shared busy flag, set before the animators start and cleared by their end listeners. Hiding
 * after a swipe also prunes other launcher states and slides the FAB down before showing the
 * launcher again.
 */
package launcher

import tracking.ActivityTracker
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB
import fab.FabController
import fab.IdGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Slides the dismiss view of the current launcher in or out and fades its scrim view.
 *
 * @param animated when false, nothing happens while another dismiss animation is running.
 * @param show true to slide the dismiss view in, false to slide it out.
 * @param fromSwipe when hiding, also removes the other launchers, moves the current launcher
 *   down and shows the launcher again once that movement ends.
 */
class ToggleAnimationCoroutine(
    private val animated: Boolean,
    private val show: Boolean,
    private val fromSwipe: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A non-animated call made while a toggle is still running is dropped; animated calls go
        // ahead even then.
        if (!animated && LauncherManager.draggingInProgress) {
            return
        }
        // With no current state or no dismiss view there is nothing to move, so the call ends
        // silently.
        val state = LauncherManager.getCurrentState() ?: return
        val dismissView = state.dismissView ?: return

        // Offset that puts the dismiss view fully below its resting spot, e.g. measuredHeight 120
        // plus launcherMargin 16 gives 136, so the view slides between 136 and 0.
        val hiddenY = dismissView.measuredHeight + LauncherManager.launcherMargin

        val startY = if (show) hiddenY.toFloat() else 0f
        val endY = if (show) 0f else hiddenY.toFloat()

        if (show) {
            // Only a GONE view is shown, so a show call on an already visible panel does nothing.
            if (dismissView.visibility != View.GONE) return
            // Start the dismiss text transparent so it can fade in after the dismiss view slides up
            state.dismissText?.alpha = 0f
            state.scrimView?.visibility = View.VISIBLE
            dismissView.visibility = View.VISIBLE
            dismissView.translationY = hiddenY.toFloat()
        } else {
            // Hiding likewise needs a VISIBLE view; the text is blanked at once rather than faded
            // out.
            if (dismissView.visibility != View.VISIBLE) return
            state.dismissText?.alpha = 0f
            dismissView.translationY = 0f
        }

        // On show only the text fade listener clears this; on hide either the slide or the scrim
        // fade listener does.
        LauncherManager.draggingInProgress = true

        val fadeStart = if (show) 0f else 1f
        val fadeEnd = if (show) 1f else 0f
        val translateAnimator = ObjectAnimator.ofFloat(dismissView, "translationY", startY, endY).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
        }
        val fadeAnimator = ObjectAnimator.ofFloat(state.scrimView, "alpha", fadeStart, fadeEnd).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
        }

        if (show) {
            // Delay text fade-in until dismiss view has slid up
            scope.launch {
                delay(100)
                ObjectAnimator.ofFloat(state.dismissText, "alpha", 0f, 1f).apply {
                    duration = 150
                    interpolator = DecelerateInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            state.dismissText?.alpha = 1f
                            LauncherManager.draggingInProgress = false
                        }
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    start()
                }
            }
        } else {
            // Parks the view GONE at hiddenY so the next show passes the GONE check and starts
            // from the same offset.
            translateAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    state.dismissView?.visibility = View.GONE
                    state.dismissView?.translationY = hiddenY.toFloat()
                    LauncherManager.draggingInProgress = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // Here fadeEnd is 0, so the scrim ends invisible and GONE.
            fadeAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    state.scrimView?.visibility = View.GONE
                    state.scrimView?.alpha = fadeEnd
                    LauncherManager.draggingInProgress = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            if (fromSwipe) {
                // Other launchers are pruned only in the foreground; the FAB slide below runs
                // either way.
                if (!ActivityTracker.isInBackground()) {
                    // Remove every launcher except the current one
                    runCatching {
                        for ((key1, value1) in LauncherManager.launcherStates.entries) {
                            // The current state is told apart by hashCode; every other entry has
                            // its id dropped from IdGenerator.ids before its root leaves the
                            // window.
                            if (LauncherManager.getCurrentState().hashCode() != value1.hashCode()) {
                                IdGenerator.ids.remove(key1)
                                LauncherManager.windowManager?.removeViewImmediate(value1.bindingRoot)
                                LauncherManager.removeLauncherViews(value1)
                            }
                        }
                    }
                    LauncherManager.launcherStates.clear()
                }
                // The FAB and alias move down the same hiddenY over the same 200 ms, through
                // TranslationUpdateListener.
                val fabEndY = hiddenY.toFloat()
                val motionAnimator = ValueAnimator.ofFloat(0f, fabEndY).apply {
                    duration = 200
                    interpolator = DecelerateInterpolator()
                    addUpdateListener(TranslationUpdateListener(state))
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // The launcher is then shown for the current activity and positioned
                            // from savedProperties, or, when none are saved, moved to the bottom
                            // side through FabController.
                            LauncherManager.showLauncher(ActivityTracker.currentActivity)
                            LauncherManager.savedProperties?.let {
                                LauncherManager.applyLauncherProperties(it, false)
                            } ?: run {
                                FabController.updateFabPosition(1f, true, MobilistenToggleFAB.VerticalSide.Bottom)
                            }
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }
                motionAnimator.start()
            }else {
                if (!ActivityTracker.isInBackground()) {
                    if (ActivityTracker.activityStack.size > 1) {
                        // Takes stack positions 1 and 2 only: a size of 2 gives position 1, a size
                        // of 5 gives positions 1 and 2.
                        val slice = ActivityTracker.activityStack.toList()
                            .subList(1, ActivityTracker.activityStack.size.coerceAtMost(3))
                        slice.forEach { activityId ->
                            val secondToFourthState = LauncherManager.launcherStates[activityId] ?: return@forEach
                            secondToFourthState.dismissView?.translationY = hiddenY.toFloat()
                            secondToFourthState.scrimView?.alpha = 0f
                        }
                    }
                }
            }
        }

        fadeAnimator.start()
        translateAnimator.start()
    }

}
