package us.zoom.captions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.CaptionManager
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmCaptionSelectLanguageBinding

/**
 * Stand-in for the meeting SDK's caption-language page (not in this tree; its layout `zm_caption_select_language`
 * and binding are): the languages the meeting's captions offer, the current one checked. Save sets the picked one
 * as the speaking language (type 2, as the wrong-speaking-language dialog asks for it) or else the caption
 * language, then closes; Back closes. The engine stand-in offers no language, so the list is empty there.
 */
class ZmCaptionSelectLanguageFragment : ZMDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ZmCaptionSelectLanguageBinding.inflate(inflater, container, false)
        val speaking = arguments?.getInt(ARG_TYPE) == TYPE_SPEAKING
        val info = ZmMeetingSDKMgr.getConfInstInfo()
        val ids = CaptionManager.getLanguageIds(info) ?: IntArray(0)
        val current = if (speaking) CaptionManager.getSpeakingLanguage(info) else CaptionManager.getCaptionLanguage(info)
        binding.txtTitle.setText(
            if (speaking) R.string.zm_multi_my_speaking_language_478812 else R.string.zm_cc_item_my_caption_language_561470
        )
        val list = binding.showLanguages
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(
            inflater.context, android.R.layout.simple_list_item_single_choice,
            ids.map { CaptionManager.getLanguageName(info, it) ?: it.toString() }
        )
        if (ids.indexOf(current) >= 0) list.setItemChecked(ids.indexOf(current), true)
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            val position = list.checkedItemPosition
            if (position != ListView.INVALID_POSITION) {
                if (speaking) CaptionManager.setSpeakingLanguage(info.confInstType, ids[position])
                else CaptionManager.setCaptionLanguage(info, ids[position])
            }
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val TAG = "ZmCaptionSelectLanguageFragment"
        private const val ARG_TYPE = "ARGS_KEY_TYPE"
        private const val TYPE_SPEAKING = 2

        fun provideInstance(): ZmCaptionSelectLanguageFragment = ZmCaptionSelectLanguageFragment()

        /** Shows the page for [type]; what [option] chooses no caller tells, so it is not read. */
        fun show(activity: ZMActivity, type: Int, option: Boolean) {
            val fragmentManager = activity.supportFragmentManager
            if (!shouldShow(fragmentManager, TAG, null)) return
            val fragment = provideInstance()
            fragment.arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            fragment.show(fragmentManager, TAG)
        }
    }
}
