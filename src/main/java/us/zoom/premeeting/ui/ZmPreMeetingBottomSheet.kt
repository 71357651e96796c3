package us.zoom.premeeting.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.startSafeTransaction
import us.zoom.videomeetings.R

/**
 * PreMeeting BottomSheet base class, provides common PreMeeting BottomSheet specific functionality
 */
abstract class ZmPreMeetingBottomSheet : ZMPrismBottomSheetDialogFragment(), ZmPageHost {

    companion object {
        private fun removeSheetInTransaction(
            sheet: ZmPreMeetingBottomSheet,
            t: SafeTransaction
        ) {
            t.setReorderingAllowed(true)
            t.remove(sheet)
        }
    }

    private var isListening: Boolean = false
    private var previousState: FoldingFeature.State? = null

    /**
     * Get the log tag used for debugging
     */
    abstract val logTag: String

    /**
     * Check if the current state of the folding feature has changed.
     * If the screen folds from FLAT state to HALF_OPENED state, dismiss the fragment.
     * Only performs checks when the orientation is not [FoldingFeature.Orientation.HORIZONTAL] and the fragment is added.
     *
     * @param feature The current state of the folding feature
     */
    private fun checkFoldingStateChange(feature: FoldingFeature) {
        // Events that fail this check leave previousState unchanged, so the fold transition is
        // judged only across events that pass it.
        if (feature.orientation != FoldingFeature.Orientation.HORIZONTAL && isAdded) {
            val currentState = feature.state
            Logger4.info(
                logTag,
                "checkFoldingStateChange: previousState=$previousState, currentState=$currentState, isVisible=$isVisible"
            )

            // Check if the previous state was FLAT and the current state is HALF_OPENED
            // This means the screen has just been folded
            if (previousState == FoldingFeature.State.FLAT &&
                currentState == FoldingFeature.State.HALF_OPENED
            ) {
                Logger4.info(
                    logTag,
                    "Screen folded from FLAT to HALF_OPENED, dismissing fragment"
                )
                // Dismiss the fragment if it's added
                if (isAdded) {
                    // The fold can arrive after the state has been saved, so the state-loss
                    // variant is used to avoid an IllegalStateException. previousState is not
                    // updated on this path.
                    dismissAllowingStateLoss()
                }
            } else {
                // Update the previous state to the current state for the next check
                previousState = currentState
            }
        }
    }

    /**
     * Start listening to foldable events
     * This method sets up a listener for folding feature changes and calls checkFoldingStateChange
     * when the folding state changes.
     */
    private fun startListeningToFoldableEvents() {
        // This prevents a second collector for the same view. The flag is cleared in onStop,
        // onDestroyView and on error, so a later onViewCreated can start again.
        if (isListening) {
            return
        }
        Logger4.info(logTag, " startListeningToFoldableEvents")
        // With no activity the fragment is detached, so there is nothing to read the folding
        // feature from.
        val activity = activity ?: return

        // Check if the device is a foldable device
        val foldingInfo = ZmDeviceUtils.readFoldingFeature(activity)
        Logger4.info(logTag, " foldingInfo=" + foldingInfo)

        // On non-foldable devices no listener is ever started and the flag stays false.
        if (!foldingInfo.isFoldable) {
            return
        }

        if (view == null) {
            Logger4.info(logTag, " view is null, cannot start listening")
            return
        }

        // The collector is tied to the view lifecycle so it is cancelled when the view is
        // destroyed. The null check above is required because getViewLifecycleOwner throws when
        // there is no view.
        val lifecycleOwner = getViewLifecycleOwner()
        isListening  = true

        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below
            // STARTED and restarted when STARTED is reached again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    // Start listening to window layout info changes
                    WindowInfoTracker.getOrCreate(activity)
                        .windowLayoutInfo(activity)
                        .map { layoutInfo ->
                            // Pick one folding feature from the display features of the layout info
                            layoutInfo.displayFeatures
                                .filterIsInstance<FoldingFeature>()
                                .firstOrNull()
                        }
                        .distinctUntilChanged()
                        .collect { foldingFeature ->
                            // Only process if a folding feature was found
                            foldingFeature?.let { checkFoldingStateChange(it) }
                        }
                } catch (e: Exception) {
                    // An error ends this round of collection. Clearing the flag lets a later
                    // onViewCreated begin listening anew.
                    Logger4.error(logTag, "Error in foldable events listener", e)
                    isListening = false
                }
            }
        }
    }

    fun createBottomSheetDialog(): PrismBottomSheetDialog {
        Logger4.info(logTag, ",onCreateDialog")
        // This method creates and configures the bottom sheet dialog
        return PrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        ).apply {
            // Configure the behavior of the bottom sheet
            behavior.apply {
                // Skip collapsed state, go directly from expanded to hidden
                skipCollapsed = true
                // Set initial state to expanded
                state = BottomSheetBehavior.STATE_EXPANDED
            }

            // Set the peek height to WRAP_CONTENT
            setPeekHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setCollapsedHeight(0)
            setDraggable(true)
            // Use the neutral PreMeeting background color
            setSheetBackgroundColor(resources.getColor(R.color.background_bg_neutral, null))
            setFitToContents(true)

            // The window may be null, in which case the animation is not set.
            window?.setWindowAnimations(R.style.DialogAnimation)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start listening to foldable events
        startListeningToFoldableEvents()
    }

    /**
     * This returns null once the fragment is detached.
     */
    override fun getAttachedActivity(): FragmentActivity? {
        return activity
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop listening to foldable events
        isListening = false
    }

    override fun onStop() {
        super.onStop()
        // Stop listening to foldable events
        isListening = false
    }

    /**
     * Request to close the page by removing itself from the hosting fragment manager
     */
    override fun requestClosePage(param: Any?) {
        val activity = activity ?: return
        val fm: FragmentManager? = activity.supportFragmentManager
        // Nothing is removed unless a fragment is still found under this sheet's tag, for example
        // when it was already removed.
        if (fm != null && fm.findFragmentByTag(this.tag) != null) {
            fm.startSafeTransaction {
                removeSheetInTransaction(
                    this@ZmPreMeetingBottomSheet,
                    this
                )
            }
        }
    }
}
