/*
 * Shows a live-transcript settings page for one phone call, either inside a container dialog or as
 * a standalone activity, and closes itself unless the call id in its arguments matches the current
 * call. The fragment reads the call id and stage from its arguments, builds its view model from
 * that call id, and passes row clicks and language picks to the view model, which holds the
 * pending settings. State flows back the other way: while the view is started, collectors copy the
 * view model's language names, switch values and transcript state into rows, switches, hint,
 * banner and lock icon. Saving commits through the view model, and at the transcript stage it also
 * opens the live transcript page before closing.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.prism.badge.ZMPrismTextBadgeDrawable
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.BaseContextMenuAdapter
import us.zoom.proguard.ChatAppShortcutProvider
import us.zoom.proguard.ContextMenuHeaderFactory
import us.zoom.proguard.ContextMenuItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentPbxLiveTranscriptSettingsBinding
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.server.CmmSIPCallManager

class PBXLiveTranscriptSettingsFragment : ZMDialogFragment() {

    /**
     * Argument keys and stage values shared by both show overloads and by the getters below, so a
     * key written here must match the one read there.
     */
    companion object {
        private const val ARG_CALL_ID = "arg_call_id"
        private const val ARG_STAGE = "arg_stage"

        /**
         * Stage picks the save behaviour: settings closes only on success, while from-transcript
         * commits, opens the live transcript and closes whatever the result.
         */
        const val STAGE_SETTINGS = 0
        const val STAGE_FROM_TRANSCRIPT = 1

        @JvmStatic
        fun show(manager: FragmentManager?, callId: String?, stage: Int) {
            manager ?: return
            val args = Bundle().apply {
                putString(ARG_CALL_ID, callId)
                putInt(ARG_STAGE, stage)
            }
            ZmContainerDialogFragment.show(manager, PBXLiveTranscriptSettingsFragment::class.java.name, args)
        }

        @JvmStatic
        fun show(activity: ZMActivity?, callId: String?, stage: Int) {
            activity ?: return
            SimpleActivity.show(
                activity,
                PBXLiveTranscriptSettingsFragment::class.java.name,
                Bundle().apply {
                    putString(ARG_CALL_ID, callId)
                    putInt(ARG_STAGE, stage)
                },
                0,
                1
            )
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(STAGE_SETTINGS, STAGE_FROM_TRANSCRIPT)
    annotation class Stage

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is cleared there so
     * the destroyed view hierarchy is not retained.
     */
    private var _binding: ZmFragmentPbxLiveTranscriptSettingsBinding? = null
    /**
     * Weak reference to the open language menu, so the fragment can dismiss it later without
     * keeping the dialog alive itself.
     */
    private var dialogRef: WeakReference<SimpleContextMenuDialog>? = null
    /**
     * Whether the "new" badge was already seen, read once per view from preferences before
     * setupBadge may flip it.
     */
    private var translationBadgeShown = false

    /**
     * Falls back to an empty string when arguments or the key are missing, and onViewCreated
     * treats empty as invalid.
     */
    private val callId: String
        get() = arguments?.getString(ARG_CALL_ID) ?: ""

    /**
     * Defaults to the settings stage when arguments are absent, so a bare fragment behaves like
     * the plain settings page.
     */
    @Stage
    private val stage: Int
        get() = arguments?.getInt(ARG_STAGE, STAGE_SETTINGS) ?: STAGE_SETTINGS

    /**
     * The factory receives the call id, so the view model is scoped to this call; callId is read
     * lazily, on first access to viewModel.
     */
    private val viewModel: PBXLiveTranscriptSettingsViewModel by viewModels {
        PBXLiveTranscriptSettingsViewModel.ViewModelFactory(callId)
    }
    /**
     * Throws if used outside the view's lifetime, so every collector and listener must run only
     * while the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZmFragmentPbxLiveTranscriptSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The context menu is dismissed before the binding is dropped, so a language dialog never
        // outlives the view that opened it.
        dismissContextMenu()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.settingGroup.clipToOutline = true
        // The preference must be read before setupRowListeners runs, because setupBadge decides
        // visibility from this value and then may save true.
        translationBadgeShown = PreferenceUtil.readBooleanValue("pref_key_live_transcript_translation_badge_shown", false)
        setupTopBar()
        setupRowListeners()
        observeViewModelState()
        // Setup runs first, then the page closes if the call id is empty or no longer the current
        // call, for example after the call ended while the page was being recreated.
        if (callId.isEmpty() || callId != CmmSIPCallManager.getInstance().getCurrentCallId()) {
            closeFragmentInternal()
        }
    }

    private fun setupTopBar() {
        binding.topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onCancel() {
                closeFragmentInternal()
            }
        })
        binding.saveButton.setOnClickListener { onSaveClicked() }
    }

    /**
     * Commits the pending settings through the view model and chooses the exit path from the stage
     * and the returned success flag.
     */
    private fun onSaveClicked() {
        val isFromTranscript = stage == STAGE_FROM_TRANSCRIPT
        val isSuccess = viewModel.commitSettings(isFromTranscript)
        when {
            isFromTranscript -> {
                openLiveTranscript()
                closeFragmentInternal()
            }
            // Only reached at the settings stage: a failed commit shows a toast and leaves the
            // page open so the user can retry; success falls through to closing.
            !isSuccess -> {
                context?.let {
                    ZMPrismToast.show(
                        it,
                        R.string.zm_pbx_live_transcript_settings_save_changes_failed_1196345
                    )
                }
            }
            else -> closeFragmentInternal()
        }
    }

    private fun setupRowListeners() {
        setupBadge()
        binding.speakingLanguageRow.setOnClickListener { showSpeakingLanguagePicker() }
        binding.translationLanguageRow.setOnClickListener { showTranslationLanguagePicker() }
        // Each click asks the view model for the inverse of the switch's current state; the switch
        // itself is updated later by the translationEnabled collector, not here.
        binding.enableTranslationRow.setOnClickListener {
            viewModel.setTranslationEnabled(!binding.enableTranslationSwitch.isChecked)
        }
        binding.showOriginalRow.setOnClickListener {
            // Simulate switch toggle by clicking the row.
            viewModel.setShowOriginalAndTranslated(!binding.showOriginalSwitch.isChecked)
        }
        // Gives the request banner its initial content and action; the transcript-state collector
        // later resets sentiment, message and action whenever the license request state changes.
        binding.translationRequestBanner.setBannerType(1)
            .setBannerSentiment(0)
            .setMessage(getString(R.string.zm_pbx_live_transcript_translation_request_banner_message_1196345))
            .setAction(getString(R.string.zm_pbx_live_transcript_translation_request_banner_action_1196345)) {
                viewModel.requestLicense()
            }
    }

    /**
     * Example: on first open at the settings stage the badge is visible and the preference is
     * saved as true, so the next open hides it; opening at the from-transcript stage shows the
     * badge but saves nothing.
     */
    private fun setupBadge() {
        binding.enableTranslationNewBadge.setColorStyle(ZMPrismTextBadgeDrawable.ColorStyle.Accent)
        binding.enableTranslationNewBadge.visibility = if (translationBadgeShown) View.GONE else View.VISIBLE
        // The badge is only marked as shown when the page is opened at the settings stage.
        if (stage == STAGE_SETTINGS && !translationBadgeShown) {
            PreferenceUtil.saveBooleanValue(
                "pref_key_live_transcript_translation_badge_shown",
                true
            )
            translationBadgeShown = true
        }
    }

    private fun openLiveTranscript() {
        val activity = activity as? ZMActivity ?: return
        // The same container choice as closeFragmentInternal: inside a container dialog the
        // transcript opens through the fragment manager, otherwise as an activity, so both pages
        // use the same kind of host.
        if (parentFragment is ZmContainerDialogFragment) {
            PBXLiveTranscriptFragment.show(activity.supportFragmentManager, callId)
        } else {
            PBXLiveTranscriptFragment.show(activity, callId)
        }
    }

    private fun showSpeakingLanguagePicker() {
        val title = getString(R.string.zm_pbx_live_transcript_settings_speaking_language_1196345)
        // The language list comes from an external provider for this call and may be null or
        // empty, in which case showLanguageMenu shows nothing.
        val list = ChatAppShortcutProvider.getInstance().getSpeakingLanguages(context, callId)
        showLanguageMenu(title, list) { item ->
            viewModel.setLanguage(item.code, item.name)
        }
    }

    private fun showTranslationLanguagePicker() {
        val title = getString(R.string.zm_pbx_live_transcript_settings_translation_language_picker_title_1196345)
        val list = ChatAppShortcutProvider.getInstance().getTranslationLanguages(context, callId)
        // A picked item's code and name go to the view model, whose translateLanguageName flow
        // then updates the row text.
        showLanguageMenu(title, list) { item ->
            viewModel.setTranslateLanguage(item.code, item.name)
        }
    }

    private fun showLanguageMenu(
        title: String,
        items: List<ContextMenuItem>?,
        onSelected: (ContextMenuItem) -> Unit
    ) {
        // Skips the menu when the fragment is detached or there are no languages to offer.
        if (!isAdded || items.isNullOrEmpty()) return
        // Dismisses any earlier menu first, so at most one language dialog is tracked through
        // dialogRef.
        dismissContextMenu()
        val adapter = LanguageMenuAdapter(context).apply {
            addAll(items)
        }
        val header = ContextMenuHeaderFactory.createHeaderView(context, title, null)
        val dialog = SimpleContextMenuDialog.builder(requireContext())
            .setAdapter(adapter) { _, position ->
                adapter.getItem(position)?.let(onSelected)
            }
            .setHeaderView(header)
            .setFullWidth(true)
            .build()

        dialog.show(getFragmentManagerByType(1))
        // The reference is stored after show, so a later dismissContextMenu or onDestroyView can
        // close this dialog.
        dialogRef = WeakReference(dialog)
    }

    /**
     * Menu adapter for plain language items; it supplies an empty picture string because these
     * entries carry no shortcut image.
     */
    class LanguageMenuAdapter(context: Context?) : BaseContextMenuAdapter<ContextMenuItem>(context) {
        override fun getChatAppShortCutPicture(chatAppInfo: Any?): String = ""
    }

    private fun observeViewModelState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so
            // binding is touched only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.languageName.collect { binding.speakingLanguageValue.text = it }
                }

                launch {
                    viewModel.translateLanguageName.collect { binding.translationLanguageValue.text = it }
                }

                launch {
                    viewModel.showOriginalAndTranslated.collect {
                        // Writes the switch only when the value differs, which avoids redundant
                        // updates when the flow repeats the current state.
                        if (binding.showOriginalSwitch.isChecked != it) {
                            binding.showOriginalSwitch.isChecked = it
                        }
                    }
                }

                launch {
                    viewModel.translationEnabled.collect {
                        if (binding.enableTranslationSwitch.isChecked != it) {
                            binding.enableTranslationSwitch.isChecked = it
                        }
                        // Translation rows need both the switch on and an enabled transcript
                        // state; the transcriptState collector applies the same rule, so either
                        // flow changing keeps the rows consistent.
                        val show = it && viewModel.transcriptState.value.isEnabled()
                        binding.translationLanguageRow.visibility = if (show) View.VISIBLE else View.GONE
                        binding.showOriginalRow.visibility = if (show) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // The enable row is shown only when the state is supported and is clickable
                    // only when it is enabled; the disabled hint appears only for the
                    // ServiceDisabled state.
                    viewModel.transcriptState.collect {
                        binding.enableTranslationRow.visibility = if (it.isSupported()) View.VISIBLE else View.GONE
                        binding.enableTranslationRow.isEnabled = it.isEnabled()
                        binding.enableTranslationSwitch.isEnabled = it.isEnabled()
                        binding.translationDisabledHint.visibility =
                            if (it is PBXLiveTranscriptSettingsViewModel.TranscriptState.ServiceDisabled) View.VISIBLE else View.GONE
                        // A request is present only for LicenseDisabled states; every other state
                        // gives null, which falls to the else branch and hides the banner and lock
                        // icon.
                        val licenseRequest =
                            (it as? PBXLiveTranscriptSettingsViewModel.TranscriptState.LicenseDisabled)
                                ?.request
                        when (licenseRequest) {
                            PBXLiveTranscriptSettingsViewModel.LicenseRequest.AVAILABLE -> {
                                binding.translationRequestBanner.visibility = View.VISIBLE
                                binding.enableTranslationLockIcon.visibility = View.VISIBLE
                                binding.translationRequestBanner
                                    .setBannerSentiment(0)
                                    .setMessage(getString(R.string.zm_pbx_live_transcript_translation_request_banner_message_1196345))
                                    .setAction(getString(R.string.zm_pbx_live_transcript_translation_request_banner_action_1196345)) {
                                        viewModel.requestLicense()
                                    }
                            }

                            // After the request is sent, the banner switches to the success
                            // message and its action is cleared, so it cannot be sent twice from
                            // here.
                            PBXLiveTranscriptSettingsViewModel.LicenseRequest.SENT -> {
                                binding.translationRequestBanner.visibility = View.VISIBLE
                                binding.enableTranslationLockIcon.visibility = View.VISIBLE
                                binding.translationRequestBanner
                                    .setBannerSentiment(1)
                                    .setMessage(getString(R.string.zm_pbx_live_transcript_translation_request_banner_success_message_1196345))
                                    .setAction(null, null)
                            }

                            else -> {
                                binding.translationRequestBanner.visibility = View.GONE
                                binding.enableTranslationLockIcon.visibility = View.GONE
                            }
                        }


                        // Example: an enabled state with translation off gives showRows false and
                        // hides both language and show-original rows.
                        val showRows = it.isEnabled() && viewModel.translationEnabled.value
                        binding.translationLanguageRow.visibility =
                            if (showRows) View.VISIBLE else View.GONE
                        binding.showOriginalRow.visibility = if (showRows) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // Any navigation event from the view model closes the page, whatever the event
                    // value.
                    viewModel.navigationEvents.collect { closeFragmentInternal() }
                }
            }
        }
    }

    private fun dismissContextMenu() {
        // The dialog may already have been collected, in which case get returns null and nothing
        // is dismissed; the reference is cleared either way.
        dialogRef?.get()?.dismiss()
        dialogRef = null
    }

    /**
     * Closes the host that matches how the page was opened: the parent container dialog when there
     * is one, allowing state loss so it also works after state is saved, otherwise the fragment's
     * own screen.
     */
    private fun closeFragmentInternal() {
        if (parentFragment is ZmContainerDialogFragment) {
            (parentFragment as ZmContainerDialogFragment).dismissAllowingStateLoss()
        } else {
            finishFragment(true)
        }
    }

    private fun emptyHook() {
    }
}
