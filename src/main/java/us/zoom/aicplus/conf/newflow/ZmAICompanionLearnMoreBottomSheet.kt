/*
 * Shows a full-height bottom sheet that renders one meeting prompt item in Compose. The companion
 * show method serializes the prompt into the fragment arguments and shows the sheet on the top
 * activity, unless a sheet with the same tag is already present. The lazy promptItem parses those
 * bytes back, and onCreateView passes the result, which may be null, to PromptItemContent with a
 * close action that dismisses the sheet.
 */
package us.zoom.aicplus.conf.newflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrozo.videobox.confapp.ConfAppProtos
import androidx.compose.ui.graphics.toArgb
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.PromptItemContent
import us.zoom.proguard.ThemeColorScheme
import us.zoom.proguard.ZmScaffold

class ZmAICompanionLearnMoreBottomSheet : ZMPrismBottomSheetDialogFragment() {

    companion object {
        private const val TAG = "ZmAicLearnMoreSheet"
        private const val ARG_MEETING_PROMPT_BYTES = "arg_meeting_prompt_bytes"

        @JvmStatic
        fun show(meetingPrompt: ConfAppProtos.MeetingPromptItem) {
            val activity = ActivityHolder.getTopActivity()
            if (activity == null) {
                Logger4.error(TAG, "show() failed: activity is null or not FragmentActivity")
                return
            }
            // The same tag string is passed to safeShowNow below, so this check finds a sheet
            // shown earlier and keeps a second one from stacking.
            if (activity.supportFragmentManager.findFragmentByTag("ZmAICompanionLearnMoreBottomSheet") != null) {
                Logger4.info(TAG, "Learn more bottom sheet already showing")
                return
            }
            val fragment = ZmAICompanionLearnMoreBottomSheet()
            val args = Bundle()
            // The prompt is stored as bytes because a Bundle can hold byte arrays. Fragment
            // arguments survive recreation, so each new instance parses the prompt again from
            // them.
            args.putByteArray(ARG_MEETING_PROMPT_BYTES, meetingPrompt.toByteArray())
            fragment.arguments = args
            val fm: FragmentManager = activity.supportFragmentManager
            fragment.safeShowNow(fm, "ZmAICompanionLearnMoreBottomSheet")
        }

    }

    // Parsed once from the serialized prompt in the arguments; null when missing or malformed.
    private val promptItem: ConfAppProtos.MeetingPromptItem? by lazy {
        // With no arguments or no stored bytes, the lazy value is null and no parse is attempted.
        val bytes = arguments?.getByteArray(ARG_MEETING_PROMPT_BYTES) ?: return@lazy null
        try {
            ConfAppProtos.MeetingPromptItem.parseFrom(bytes)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val maxHeight = DisplayUtils.getDisplayHeight(requireContext())
        // Peek height 0 with skipCollapsed and the expanded state makes the sheet open fully.
        // Because it is hideable, a downward drag closes it instead of stopping at a collapsed
        // height.
        dialog.setPeekHeight(0)
        dialog.setMaxDialogHeight(maxHeight)
        dialog.setFullHeight(true)
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isHideable = true
        dialog.behavior.isDraggable = true
        // This caps the sheet behavior at the full display height, matching the dialog max height
        // set above.
        dialog.behavior.maxHeight = maxHeight
        dialog.setSheetBackgroundColor(ThemeColorScheme().background.toArgb())
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view when the fragment is not attached to a context.
        val ctx = context ?: return null
        return ComposeView(ctx).apply {
            setContent {
                ZmScaffold(style = ThemeStyle.Default) {
                    PromptItemContent(
                        promptItem = promptItem,
                        onClose = { dismiss() },
                    )
                }
            }
        }
    }
}
