/*
 * Runs the audio settings screen, where the user picks one of up to three audio profiles: auto
 * noise, original sound, and an audio-ISO option that depends on a PAI record. All state comes
 * from SettingAudioViewModel: observeViewModel subscribes to five LiveData streams of
 * Event-wrapped values, and each handler peeks at the content to update option enablement,
 * checkmarks, action buttons and the SRT banner. Clicks go through onClick to view-model calls or
 * to dialogs that may open the PAI record screen, and that screen's result returns through
 * onActivityResult. profileItems is shared by the selection code and both accessibility delegates,
 * and it is rebuilt whenever PAI visibility changes. mBindingView is assigned in onCreateView, and
 * every handler depends on that having happened.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.SystemInfoHelper
import com.belrozo.videobox.ptapp.ZmPTApp
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.prism.dialog.PrismDialog2
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.Event
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.SettingAudioViewModel
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentSettingAudioBinding

/**
 * Acts as its own click listener for the three option rows and the two audio-ISO buttons, and can
 * run either as a dialog or as the content of a hosting activity.
 */
class SettingAudioFragment : ZMDialogFragment(), View.OnClickListener {
    
    /**
     * Scoped to this fragment through viewModels(). It is also registered as an observer of the
     * fragment's lifecycle in onViewCreated.
     */
    private val viewModel by viewModels<SettingAudioViewModel>()
    
    private lateinit var mBindingView: ZmFragmentSettingAudioBinding
    /**
     * Each entry pairs a profile type with a (checkmark view, option row) pair. List order sets
     * the accessibility position. Type 4 is present only if visiblePAI held true when the list was
     * last built, so the list has either 2 or 3 entries.
     */
    private var profileItems: List<Pair<Int, Pair<View, View>>>? = null
    
    companion object {
        private const val TAG = "SettingAudioFragment"
        private const val AUDIO_PROFILE_SELECTION_MODE = "audio_profile_selection_mode"
        /**
         * Passed to SettingPAIRecordFragment.show and matched again in onActivityResult.
         */
        const val REQUEST_CODE_PAI_RECORD = 1025
        
        @JvmStatic
        fun show(fragment: Fragment?) {
            // A null fragment returns silently. Otherwise the screen is launched through
            // SimpleActivity with an empty Bundle, so "show_as_dialog" is never set on this path.
            if (fragment == null) {
                return
            }
            val args = Bundle()
            SimpleActivity.show(fragment, SettingAudioFragment::class.java.name, args, 0, 3, false, 0)
        }
    }
    
    private fun updateAutoNoiseEnabled() {
        // Enablement still goes through isProfileEditable, so an "enabled" event from the view
        // model cannot unlock a mandatory profile.
        mBindingView.optionAutoNoise.isEnabled = isProfileEditable()
    }
    
    private fun updateOriginalSoundEnabled() {
        mBindingView.optionOriginalSound.isEnabled = isProfileEditable()
    }
    
    /**
     * Builds entries in the order 1, 2, 4. That order is the position reported by
     * optionAccessibilityDelegate: auto noise 0, original sound 1, audio ISO 2.
     */
    private fun buildProfileList() {
        profileItems = buildList {
            add(1 to Pair<View, View>(mBindingView.chkAutoNoise, mBindingView.optionAutoNoise))
            add(2 to Pair<View, View>(mBindingView.chkOriginalSound, mBindingView.optionOriginalSound))
            
            // peekContent reads the value without consuming the Event. If visiblePAI has not
            // emitted yet, the value is null and the list gets only two entries until
            // onPaiVisibleChanged rebuilds it.
            val isPaiVisible = viewModel.visiblePAI.value?.peekContent() == true
            if (isPaiVisible)
                add(4 to Pair<View, View>(mBindingView.chkAudioIso, mBindingView.optionAudioIso))
        }
        
    }
    
    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so these handlers only run while the view exists and
        // mBindingView is valid. The first delivery of stored values waits until the view
        // lifecycle starts, which is after setupViews has run.
        viewModel.audioProfileData.observe(viewLifecycleOwner) { onAudioProfileChanged(it) }
        viewModel.visiblePAI.observe(viewLifecycleOwner) { onPaiVisibleChanged(it) }
        viewModel.enableOriginalSound.observe(viewLifecycleOwner) { onOriginalSoundEnableChanged(it) }
        viewModel.enableAutoNoise.observe(viewLifecycleOwner) { onAutoNoiseEnableChanged(it) }
        viewModel.enablePAI.observe(viewLifecycleOwner) { onIsoVisibleChanged(it) }
    }
    
    private fun isProfileEditable(): Boolean {
        // Returns true when the helper has no profile result, or when the result is not mandatory.
        // For example, a result with isIs_mandatory true yields false, and setupViews then
        // disables all three options.
        val profileResult = AudioSettingHelper.getInstance().getAudioProfileResult()
        return profileResult == null || !profileResult.isIs_mandatory
    }
    
    private fun finishSelfInstance() {
        // In dialog mode the fragment is dismissed. Otherwise the hosting activity is finished,
        // since the fragment is its content.
        if (showsDialog) {
            dismiss()
        } else {
            activity?.finish()
        }
    }
    
    private fun showDeleteDialog() {
        Logger4.info("SettingAudioFragment", "onClickBtnDeleteAudioIso")
        val deleteBtnColor = resources.getColorStateList(R.color.text_text_error, null)
        
        // Not cancelable, so only the two buttons close it. Both routes send a tracking event with
        // location 110.
        PrismDialogBuilder(requireContext())
            .setTitle(R.string.zm_btn_delete_audio_iso_804107)
            .setMessage(R.string.zm_msg_pai_delete_804107)
            .setTintedPositiveButton(R.string.zm_btn_delete_audio_iso_804107, deleteBtnColor, ::onDeleteOkClicked)
            .setNegativeButton(R.string.zm_btn_cancel, ::onDeleteCancel)
            .setCancelable(false)
            .show()
    }
    
    private fun onClickUpdateAudioIso() {
        Logger4.info(TAG, "onClickBtnUpdateAudioIso")
        // Passes true so that, when a PAI record already exists, handleAudioIsoUpdate also opens
        // the record screen.
        handleAudioIsoUpdate(true)
    }
    
    private fun closeFragment() {
        finishFragment(true)
    }
    
    private fun onClickAudioIso() {
        // Passes false, so with an existing record a tap only switches to profile 4 without
        // opening the recorder.
        handleAudioIsoUpdate(false)
    }
    
    private fun onClickAutoNoise() {
        // Only asks the view model to switch. The checkmarks change when audioProfileData emits
        // and onAudioProfileChanged runs.
        viewModel.switchAudioProfile(1)
    }
    
    private fun onClickOriginalSound() {
        viewModel.switchAudioProfile(2)
    }
    
    private fun openPaiRecordScreen() {
        // The outcome of this screen arrives in onActivityResult under REQUEST_CODE_PAI_RECORD.
        SettingPAIRecordFragment.show(this, REQUEST_CODE_PAI_RECORD, 2)
    }
    
    private fun openSrt() {
        SettingSRTFragment.show(this)
    }
    
    private fun disableAudioIsoOption() {
        // The buttons must be refreshed after this, because updateActionButtons shows delete and
        // update only while optionAudioIso is enabled.
        mBindingView.optionAudioIso.isEnabled = false
        // Reads the current selection without consuming the Event. If audioProfileData has not
        // emitted, null is passed and both buttons are hidden.
        val audioProfileData = viewModel.audioProfileData.value?.peekContent()
        updateActionButtons(audioProfileData?.first)
    }
    
    private fun disableAutoNoiseOption() {
        mBindingView.optionAutoNoise.isEnabled = false
    }
    
    private fun disableOriginalSoundOption() {
        mBindingView.optionOriginalSound.isEnabled = false
    }
    
    private fun enableAudioIsoOption() {
        // Even when the view model enables the audio-ISO option, a mandatory profile keeps it
        // disabled.
        mBindingView.optionAudioIso.isEnabled = isProfileEditable()
        val audioProfileData = viewModel.audioProfileData.value?.peekContent()
        updateActionButtons(audioProfileData?.first)
    }
    
    /**
     * Most callers use the default location of 46; the dialog callbacks pass their own location.
     * All other arguments are fixed.
     */
    private fun trackInteraction(eventName: Int, location: Int = 46) {
        val ptApp = ZmPTApp.getInstance()
        ptApp.commonApp.trackingClientInteract(25, eventName, "", location, 85, 0L, SystemInfoHelper.getDeviceId(), "", 3)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the PAI record request is handled. RESULT_OK reports a saved record; any other
        // result, including a cancelled screen, calls restoreAudioProfile.
        if (requestCode == REQUEST_CODE_PAI_RECORD) {
            if (resultCode == Activity.RESULT_OK) {
                Logger4.info(TAG, "onActivityResult, save success")
                viewModel.onPaiRecordSaved()
            } else {
                viewModel.restoreAudioProfile()
            }
        }
    }
    
    override fun onClick(v: View) {
        // Matches the clicked view by identity against the binding views. Each branch runs its
        // action first and then sends its tracking event.
        when {
            v == mBindingView.optionAutoNoise -> {
                onClickAutoNoise()
                trackInteraction(358)
            }
            v == mBindingView.optionOriginalSound -> {
                onClickOriginalSound()
                trackInteraction(360)
            }
            v == mBindingView.optionAudioIso -> {
                onClickAudioIso()
                trackInteraction(359)
            }
            v == mBindingView.btnDeleteAudioIso -> {
                showDeleteDialog()
                trackInteraction(369)
            }
            v == mBindingView.btnUpdateAudioIso -> {
                // When SRT is enabled, the update button opens the SRT screen instead and sends no
                // tracking event. updateActionButtons relabels the button for this case.
                if (AudioSettingHelper.getInstance().isSrtEnabled()) {
                    openSrt()
                } else {
                    onClickUpdateAudioIso()
                    trackInteraction(368)
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, using this fragment's
        // fragmentResultTargetId.
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBindingView = ZmFragmentSettingAudioBinding.inflate(inflater, container, false)
        return mBindingView.root
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity the method returns early, leaving no listeners, observers or
        // accessibility delegates set.
        if (activity == null) return
        
        mBindingView.optionAutoNoise.setOnClickListener(this)
        mBindingView.optionOriginalSound.setOnClickListener(this)
        mBindingView.optionAudioIso.setOnClickListener(this)
        mBindingView.btnUpdateAudioIso.setOnClickListener(this)
        mBindingView.btnDeleteAudioIso.setOnClickListener(this)
        
        
        // The list is built before the observers are attached, so a selection delivered before
        // visiblePAI already has entries 1 and 2 to work with.
        buildProfileList()
        observeViewModel()
        
        // Lets the view model react to this fragment's lifecycle, as opposed to the view lifecycle
        // used for the LiveData observers.
        lifecycle.addObserver(viewModel)
        
        // Runs after registration, but the stored LiveData values are only delivered once the view
        // starts. Their enable and disable calls therefore override the initial states set here.
        setupViews(view)
    }
    
    /**
     * Shared by the three option rows. It finds the host's index in profileItems and passes it,
     * together with the node's checked state, to build the collection item info set on the node.
     * For optionOriginalSound the index is 1; a host not found in the list keeps position 0.
     */
    private val optionAccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Rebuilds the list if it is null, so the delegate never works from a missing list.
            if (profileItems == null) {
                buildProfileList()
            }
            profileItems?.let { items ->
                var position = 0
                items.forEachIndexed { index, pair ->
                    if (host == pair.second.second) {
                        position = index
                    }
                }
                
                info.setCollectionItemInfo(
                    g5.v_2.f_2.b(
                        position,
                        1,
                        0,
                        1,
                        false,
                        info.isChecked
                    ).a as AccessibilityNodeInfo.CollectionItemInfo
                )
            }
        }
    }
    
    /**
     * Attached to catAudioProfile. It reports the size of profileItems as the collection's item
     * count: 3 when the PAI entry is present, 2 otherwise.
     */
    private val catAccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            Logger4.info(
                TAG,
                "mAudioProfileCatAccessibilityDelegate.onInitializeAccessibilityNodeInfo," + if (info.collectionInfo == null) "null" else "not"
            )
            if (profileItems == null) {
                buildProfileList()
            }
            profileItems?.let {
                info.setCollectionInfo(
                    g5.v_2.e_2.a(
                        it.size,
                        1,
                        0,
                        false
                    ).a as AccessibilityNodeInfo.CollectionInfo
                )
            }
        }
    }
    
    private fun setupViews(view: View) {
        val arguments = arguments
        
        mBindingView.topBar.apply {
            // Only an explicit "show_as_dialog" argument switches the top bar to navigation action
            // 2. Both back and cancel close the screen the same way.
            if (arguments != null && arguments.getBoolean("show_as_dialog")) {
                setNavigationAction(2)
            }
            
            setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    finishSelfInstance()
                }
                
                override fun onCancel() {
                    finishSelfInstance()
                }
            })
        }
        
        // Sets the initial enablement for all three options from a single editable check. Later
        // view-model events may disable individual options.
        val editable = isProfileEditable()
        mBindingView.optionAutoNoise.isEnabled = editable
        mBindingView.optionOriginalSound.isEnabled = editable
        mBindingView.optionAudioIso.isEnabled = editable
        mBindingView.optionAutoNoise.accessibilityDelegate = optionAccessibilityDelegate
        mBindingView.optionOriginalSound.accessibilityDelegate = optionAccessibilityDelegate
        mBindingView.optionAudioIso.accessibilityDelegate = optionAccessibilityDelegate
        mBindingView.catAudioProfile.accessibilityDelegate = catAccessibilityDelegate
    }
    
    private fun handleAudioIsoUpdate(isUpdate: Boolean) {
        // The branches are checked in order. Device support comes first, so even an existing
        // record is not used on an unsupported device. Next, an existing record selects profile 4.
        // Then cap availability is checked. Only then is creating a record offered.
        when {
            !viewModel.isPaiDeviceSupported() -> {
                PrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_unavailable_804107)
                    .setMessage(R.string.zm_msg_pai_unavailable_device_804107)
                    .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                    .show()
            }
            viewModel.hasPaiRecord() -> {
                viewModel.switchAudioProfile(4)
                if (isUpdate) openPaiRecordScreen()
                // Refreshes the banner for type 4 right away, rather than waiting for the
                // audioProfileData event.
                updateBanner(4)
            }
            !viewModel.isPaiDeviceSupported() -> {
                PrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_unavailable_804107)
                    .setMessage(R.string.zm_msg_pai_unavailable_device_804107)
                    .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                    .show()
            }
            viewModel.isPaiCapUnavailable() -> {
                PrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_unavailable_804107)
                    .setMessage(R.string.zm_msg_pai_unavailable_cap_804107)
                    .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                    .show()
            }
            else -> {
                // A zero delay still posts the dialog to a later pass of the message loop, after
                // the click has been handled. When SRT is available, the wording changes, but both
                // variants use the same confirm and cancel handlers.
                mBindingView.optionAudioIso.postDelayed({
                    if (AudioSettingHelper.getInstance().isSrtAvailable()) {
                        PrismDialogBuilder(requireContext())
                            .setTitle(R.string.zm_settings_srt_voice_create_title_1000036)
                            .setMessage(R.string.zm_settings_srt_voice_create_msg_1000036)
                            .setPositiveButton(R.string.zm_btn_ok, ::onPaiCreateConfirm)
                            .setNegativeButton(R.string.zm_btn_cancel, ::onPaiCreateCancel)
                            .setCancelable(false)
                            .show()
                    } else {
                        PrismDialogBuilder(requireContext())
                            .setTitle(R.string.zm_title_pai_create_804107)
                            .setMessage(R.string.zm_msg_pai_create_804107)
                            .setPositiveButton(R.string.zm_btn_ok, ::onPaiCreateConfirm)
                            .setNegativeButton(R.string.zm_btn_cancel, ::onPaiCreateCancel)
                            .setCancelable(false)
                            .show()
                    }
                }, 0)
            }
        }
    }
    
    private fun updateActionButtons(selection: Int?) {
        // Both buttons appear only for profile 4. For example, with selection 4, SRT disabled, the
        // option enabled, device supported, PAI allowed and a record present, both are visible and
        // update is enabled unless isPaiUpdateDisabled returns true. Selection 1 hides both.
        if (selection == null || selection != 4) {
            mBindingView.btnDeleteAudioIso.visibility = View.GONE
            mBindingView.btnUpdateAudioIso.visibility = View.GONE
        } else if (AudioSettingHelper.getInstance().isSrtEnabled()) {
            // With SRT enabled, delete is hidden and update becomes a go-to-SRT button. onClick
            // routes that button to openSrt.
            mBindingView.btnUpdateAudioIso.setText(R.string.zm_settings_srt_goto_1000036)
            mBindingView.btnDeleteAudioIso.visibility = View.GONE
            mBindingView.btnUpdateAudioIso.visibility = View.VISIBLE
            mBindingView.btnUpdateAudioIso.isEnabled = true
        } else if (mBindingView.optionAudioIso.isEnabled && viewModel.isPaiDeviceSupported() && viewModel.isPaiAllowed() && viewModel.hasPaiRecord()) {
            mBindingView.btnDeleteAudioIso.visibility = View.VISIBLE
            mBindingView.btnUpdateAudioIso.visibility = View.VISIBLE
            mBindingView.btnUpdateAudioIso.isEnabled = !viewModel.isPaiUpdateDisabled()
        } else {
            mBindingView.btnDeleteAudioIso.visibility = View.GONE
            mBindingView.btnUpdateAudioIso.visibility = View.GONE
        }
        
        // The banner runs last because, when it is shown, it hides btnUpdateAudioIso, overriding
        // the visibility set above.
        updateBanner(selection)
    }
    
    private fun updateBanner(selection: Int?) {
        // The banner is shown only when all of these hold: selection is 4, the device is
        // supported, PAI is allowed, SRT is available but not enabled, the cap is available, and a
        // record exists. Any other combination hides it.
        if (selection == null || selection != 4) {
            mBindingView.bannerSrtAvailable.visibility = View.GONE
        } else if (!viewModel.isPaiDeviceSupported()) {
            mBindingView.bannerSrtAvailable.visibility = View.GONE
        } else if (!viewModel.isPaiAllowed()) {
            mBindingView.bannerSrtAvailable.visibility = View.GONE
        } else if (!AudioSettingHelper.getInstance().isSrtAvailable() || AudioSettingHelper.getInstance().isSrtEnabled()) {
            mBindingView.bannerSrtAvailable.visibility = View.GONE
        } else if (viewModel.isPaiCapUnavailable()) {
            mBindingView.bannerSrtAvailable.visibility = View.GONE
        } else if (viewModel.hasPaiRecord()) {
            mBindingView.bannerSrtAvailable.setTipType(0)
            mBindingView.bannerSrtAvailable.setTitle(R.string.zm_settings_srt_available_title_1000036)
            mBindingView.bannerSrtAvailable.setMessage(R.string.zm_settings_srt_pai_voice_update_des_100036)
            mBindingView.bannerSrtAvailable.setActionStyle(1)
            mBindingView.bannerSrtAvailable.setAction(R.string.zm_btn_update_62061, ::onClickBannerUpdate)
            mBindingView.bannerSrtAvailable.visibility = View.VISIBLE
            // The banner's own update action replaces the update button, so the two are never
            // shown together.
            mBindingView.btnUpdateAudioIso.visibility = View.GONE
        } else {
            mBindingView.bannerSrtAvailable.visibility = View.GONE
        }
    }
    
    private fun onClickBannerUpdate(view: View) {
        // Reuses the create handlers, so OK opens the record screen and Cancel calls
        // restoreAudioProfile.
        PrismDialogBuilder(requireContext())
            .setTitle(R.string.zm_settings_srt_voice_update_btn_1000036)
            .setMessage(R.string.zm_settings_srt_voice_create_msg_1000036)
            .setPositiveButton(R.string.zm_btn_ok, ::onPaiCreateConfirm)
            .setNegativeButton(R.string.zm_btn_cancel, ::onPaiCreateCancel)
            .setCancelable(false)
            .show()
    }
    
    private fun announceProfileDescription(pair: Pair<Int, Pair<View, View>>) {
        val v = pair.second
        val des = v.first.contentDescription
        // The announcement is anchored on the checkmark view and uses its content description.
        AccessibilityUtils.announceForAccessibility(v.first, des)
    }
    
    private fun focusProfileView(newProfile: Pair<Int, Pair<View, View>>) {
        // Moves input focus and sends an accessibility focus event to the option row.
        newProfile.second.second.requestFocus()
        AccessibilityUtils.sendAccessibilityFocusEvent(newProfile.second.second)
    }
    
    /**
     * Shows the checkmark for the matching type and makes the others INVISIBLE, which keeps their
     * layout space. For example, type 2 with entries [1, 2, 4] leaves only chkOriginalSound
     * visible and makes optionOriginalSound non-clickable, so tapping the current choice does
     * nothing.
     */
    private fun selectAudioProfile(audioProfileType: Int, profileNeedFocus: Boolean) {
        Logger4.info(
            TAG,
            "reSelectAudioProfileViews, audioProfileType:$audioProfileType,profileNeedFocus:$profileNeedFocus"
        )
        // Covers a selection that arrives before any list was built.
        if (profileItems == null) {
            buildProfileList()
        }
        
        profileItems?.forEach {
            val viewPair = it.second
            val visible = it.first == audioProfileType
            val previousVisibility = viewPair.first.visibility
            val newVisibility = if (visible) View.VISIBLE else View.INVISIBLE
            // Speech is used only when a screen reader is on and the row is the selected one, and
            // only if focus was requested or its checkmark visibility just changed. Focus moves
            // after 1000 ms; otherwise the description is announced after 500 ms.
            if ((profileNeedFocus || previousVisibility != newVisibility) && visible && AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
                if (profileNeedFocus) {
                    viewPair.second.postDelayed({
                        focusProfileView(it)
                    }, 1000)
                } else {
                    viewPair.first.postDelayed({
                        announceProfileDescription(it)
                    }, 500)
                }
            }
            viewPair.first.visibility = newVisibility
            viewPair.second.isClickable = !visible
            // Rows stay focusable even when not clickable, so the selected row can still be
            // reached by accessibility navigation.
            viewPair.second.isFocusable = true
        }
        mBindingView.apply {
            if (layoutAudioIso.visibility == View.VISIBLE) {
                // The audio-ISO layout is focusable only when a PAI record exists. Without one,
                // its content description is cleared.
                layoutAudioIso.isFocusable = viewModel.hasPaiRecord()
                layoutAudioIso.contentDescription = if (layoutAudioIso.isFocusable)
                    getString(R.string.zm_option_title_audio_iso_804107) else ""
            }
        }
        // Refreshes the buttons, and through them the banner, for the new selection.
        updateActionButtons(audioProfileType)
    }
    
    private fun onAudioProfileChanged(profileData: Event<Pair<Int, Boolean>>) {
        // Peeks rather than consuming the Event, so a value delivered again to a new view still
        // re-applies the selection.
        val pair = profileData.peekContent()
        val audioProfileType = pair.first
        val profileNeedFocus = pair.second
        Logger4.info(TAG, "initModel, audioProfileData.audioProfileType:$audioProfileType,profileNeedFocus:$profileNeedFocus")
        selectAudioProfile(audioProfileType, profileNeedFocus)
    }
    
    private fun onPaiVisibleChanged(profileData: Event<Boolean>) {
        val visiblePAI = profileData.peekContent()
        Logger4.info(TAG, "initModel, visiblePAI.visible:%b", visiblePAI)
        // GONE removes the audio-ISO row from the layout entirely, not just from view.
        mBindingView.layoutAudioIso.setVisibility(if (visiblePAI) View.VISIBLE else View.GONE)
        // A hidden PAI option drops its checkmark and is made clickable again.
        if (!visiblePAI) {
            mBindingView.optionAudioIso.isClickable = true
            mBindingView.chkAudioIso.visibility = View.INVISIBLE
        }
        
        // rebuild profile list
        buildProfileList()
    }
    
    private fun onAutoNoiseEnableChanged(enableAutoNoise: Event<Boolean>) {
        val enabled = enableAutoNoise.peekContent()
        Logger4.info(TAG, "initModel, enableAutoNoise.enable:$enabled")
        // A true value re-applies the editable check instead of enabling the option
        // unconditionally.
        if (enabled) {
            updateAutoNoiseEnabled()
        } else {
            disableAutoNoiseOption()
        }
    }
    
    private fun onIsoVisibleChanged(enablePAI: Event<Boolean>) {
        // Driven by enablePAI and toggles the audio-ISO option's enablement, which in turn
        // refreshes the action buttons.
        val enable = enablePAI.peekContent()
        Logger4.info(TAG, "initModel,enablePAI.enable:$enable")
        if (enable) {
            enableAudioIsoOption()
        } else {
            disableAudioIsoOption()
        }
    }
    
    private fun onOriginalSoundEnableChanged(enableOriginalSound: Event<Boolean>) {
        val enabled = enableOriginalSound.peekContent()
        Logger4.info(TAG, "initModel, enableOriginalSound.enable:$enabled")
        if (enabled) {
            updateOriginalSoundEnabled()
        } else {
            disableOriginalSoundOption()
        }
    }
    
    private fun onPaiCreateConfirm(dialog: PrismDialog2, buttonType: Int) {
        // Opens the record screen and records the confirmation with location 101.
        openPaiRecordScreen()
        trackInteraction(366, 101)
    }
    
    private fun onDeleteOkClicked(dialog: PrismDialog2, buttonType: Int) {
        if (viewModel.deleteAudioIso()) {
            AccessibilityUtils.isSpokenFeedbackEnabled(requireContext())
        }
        // The tracking event is sent whether or not deleteAudioIso succeeds.
        trackInteraction(418, 110)
    }
    
    private fun onDeleteCancel(dialog: PrismDialog2, buttonType: Int) {
        trackInteraction(20, 110)
    }
    
    private fun onPaiCreateCancel(dialog: PrismDialog2, buttonType: Int) {
        // Cancelling the create prompt calls restoreAudioProfile before tracking with location
        // 101.
        viewModel.restoreAudioProfile()
        trackInteraction(20, 101)
    }
}
