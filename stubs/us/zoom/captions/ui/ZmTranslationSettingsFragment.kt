package us.zoom.captions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.CaptionManager
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmTranslationSettingsFragmentBinding

/**
 * Stand-in for the meeting SDK's caption and translation settings page (not in this tree; its layout
 * `zm_translation_settings_fragment` and binding are): the current speaking and caption languages of the meeting;
 * a tap on either row opens the caption-language page for it; Close and Save close the page (the language page
 * sets the language itself). The engine stand-in names no language, so both rows show none.
 */
class ZmTranslationSettingsFragment : ZMDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmTranslationSettingsFragmentBinding.inflate(inflater, container, false)
        val info = ZmMeetingSDKMgr.getConfInstInfo()
        binding.txtCurrentSpeakingLanguage.text = CaptionManager.getSpeakingLanguageName(info)
        binding.txtCurrentTranslationLanguage.text = CaptionManager.getCaptionLanguageName(info)
        val listener = View.OnClickListener { onViewClicked(this, it) }
        binding.btnClose.setOnClickListener(listener)
        binding.btnSave.setOnClickListener(listener)
        binding.optionSpeakingLanguage.setOnClickListener(listener)
        binding.optionTranslateLanguage.setOnClickListener(listener)
        return binding.root
    }

    companion object {
        private const val TAG = "ZmTranslationSettingsFragment"
        private const val TYPE_SPEAKING = 2
        private const val TYPE_CAPTION = 1

        fun show(fragmentManager: FragmentManager) {
            if (!shouldShow(fragmentManager, TAG, null)) return
            ZmTranslationSettingsFragment().show(fragmentManager, TAG)
        }

        /** A tap on one of the page's views: a language row opens its language page, Close and Save close the page. */
        @JvmStatic
        fun onViewClicked(fragment: ZmTranslationSettingsFragment, view: View) {
            val activity = fragment.activity as? ZMActivity
            when (view.id) {
                R.id.optionSpeakingLanguage -> activity?.let { ZmCaptionSelectLanguageFragment.show(it, TYPE_SPEAKING, false) }
                R.id.optionTranslateLanguage -> activity?.let { ZmCaptionSelectLanguageFragment.show(it, TYPE_CAPTION, false) }
                R.id.btnClose, R.id.btnSave -> fragment.dismiss()
            }
        }
    }
}
