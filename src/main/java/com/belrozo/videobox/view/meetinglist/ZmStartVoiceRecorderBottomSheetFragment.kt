/*
 * Presents a full-height bottom sheet whose continue button launches the voice recorder and then
 * dismisses the sheet. The static show method checks ZMDialogFragment.shouldShow with a fixed tag
 * before adding the fragment. Once the view exists, a preference flag is saved as true. Each
 * resume sends an interaction telemetry event.
 */
package com.belrozo.videobox.view.meetinglist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingFeatureUtils
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentStartVoiceRecorderBinding

class ZmStartVoiceRecorderBottomSheetFragment : ZMPrismBottomSheetDialogFragment() {

    /**
     * This is set in onCreateView, so reading it before that point throws because it is lateinit.
     */
    private lateinit var binding: ZmFragmentStartVoiceRecorderBinding

    companion object {

        private const val TAG = "ZmStartVoiceRecorderBottomSheetFragment"

        @JvmStatic
        fun show(fragmentMgr: FragmentManager) {
            if (ZMDialogFragment.shouldShow(fragmentMgr, TAG, null)) {
                // showNow commits synchronously, so the fragment is already added when show
                // returns.
                ZmStartVoiceRecorderBottomSheetFragment().showNow(fragmentMgr, TAG)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return PrismBottomSheetDialog(
            requireContext(),
            R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        ).apply {
            // Skipping the collapsed state and starting expanded opens the sheet at full height,
            // and a drag down hides it instead of stopping at a peek.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            setPeekHeight(-1)
            setDraggable(true)
            setDismissOnOutsideTouch(true)
        }
    }

    @SuppressLint("UnsafeCast")
    private fun finishHostActivity() {
        // Only a ZMActivity host launches the recorder; any other context, or a null one, makes
        // this do nothing.
        val context = context
        (context as? ZMActivity)?.let {
            MeetingFeatureUtils.launchVoiceRecorder(it)
        }
    }

    private fun onContinueClicked(v: View?) {
        // The click is recorded before the recorder is launched and the sheet is dismissed.
        TelemetryHelper.getInstance().sendClientInteractV2(570, 94, 147, 262, 1)
        finishHostActivity()
        dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ZmFragmentStartVoiceRecorderBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.continueBtn.setOnClickListener {
            onContinueClicked(it)
        }
        // The flag is saved as true as soon as the view is created, whether or not continue is
        // pressed.
        saveNotShowAgainState(true)
    }

    /**
     * This event is sent on every resume, so returning to the sheet records it again.
     */
    override fun onResume() {
        super.onResume()
        //曝光打点
        TelemetryHelper.getInstance().sendClientInteractV2(590, 94, 147, 262, 1)
    }


    private fun saveNotShowAgainState(checked: Boolean) {
        Logger4.log(TAG, "saveNotShowAginState() called with: checked = $checked")
        PreferenceUtil.saveBooleanValue("START_VOICE_RECORDER_TIPS_CHECKED", checked)
    }


}
