/*
 * Edits the signed-in user's status text and, when personal notes are enabled, the time window it
 * shows for, then sends the result to the messenger and waits for confirmation. onCreateView binds
 * the views and sets the window to run from now to the end of today. It then loads the current
 * signature, wires the listeners and view models, and builds the preset and recent rows.
 * beginTime, endTime and duration are shared state: presets, recent entries, picker results and
 * vCard callbacks write them, while saveSignature, openTimePicker and buildStatusLabel read them.
 * Saving stores a request id that Indicate_SignatureSet matches to close the screen or show a
 * disconnected toast, and the listeners added in setupListeners are removed in onDestroyView.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.u_2
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.bridge.WaitingDialogHelper
import com.belrozo.videobox.dialog.ZMPersonalNoteTimePickerDialogFragment
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.viewmodel.CustomStatusRecentViewModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CustomStatusViewModel
import us.zoom.proguard.CustomStatusViewModelFactory
import us.zoom.proguard.EventBus2
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.OutOfOfficeInfo
import us.zoom.proguard.PersonalNoteHelper
import us.zoom.proguard.PersonalNoteInfo
import us.zoom.proguard.SignatureBannerEvent
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZmTimeUtil
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.fragment.ZMPersonalNoteTimePickerFragment
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import us.zoom.zmsg.ptapp.callback.SimpleZoomPresenceUIListener
import us.zoom.zmsg.ptapp.callback.ZoomPresenceUICallback
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy

/**
 * Serves as its own click listener for the clear, save and display-time views; onClick dispatches
 * by view id.
 */
class CustomStatusFragment : ZMDialogFragment(), View.OnClickListener {

    private var statusEdit: EditText? = null
    private var saveButton: Button? = null
    private var clearButton: ImageView? = null
    private var displayTimeOption: View? = null
    private var displayTimeButton: View? = null
    private var displayTimeText: TextView? = null
    private var displayTimeArrow: ImageView? = null
    private var customStatusDesc: View? = null
    private var presetsContainer: LinearLayout? = null
    private var presetsTitle: TextView? = null
    private var presetsCategory: View? = null
    private var recentTitle: TextView? = null
    private var recentCategory: View? = null
    private var recentContainer: LinearLayout? = null

    /**
     * Start of the display window in epoch milliseconds; together with endTime and duration, all
     * three being zero is what buildStatusLabel and openTimePicker treat as "always".
     */
    private var beginTime = 0L
    /**
     * End of the display window in epoch milliseconds, compared against the end of today and the
     * end of this week with a 5000 ms tolerance.
     */
    private var endTime = 0L
    /**
     * Window length in seconds, not milliseconds; 3600 and 14400 are the one-hour and four-hour
     * cases.
     */
    private var duration = 0
    /**
     * Last signature text read from the messenger; it is null when the stored note is out of date,
     * and updateTimeRow(false) writes it back into the edit field.
     */
    private var signature: String? = null
    /**
     * Value returned by the last save call; Indicate_SignatureSet ignores any result whose reqId
     * does not match it.
     */
    private var requestId: String? = null

    /**
     * Created once and kept so onDestroyView removes the same instance that setupListeners added.
     */
    private var messengerListener: IZoomMessengerUIListener? = null
    private var statusViewModel: CustomStatusViewModel? = null
    private var recentViewModel: CustomStatusRecentViewModel? = null
    /**
     * Labels of the presets (emoji, space, title), filled by populatePresets and used by
     * updateRecentList to keep presets out of the recent rows.
     */
    private val presetTitles = HashSet<String>()

    /**
     * Created lazily by getPresenceListener so registration and removal use the same object.
     */
    private var presenceListener: ZoomPresenceUICallback.IZoomPresenceUIListener? = null

    /**
     * durationSeconds selects how applyPreset sets the window: 0 clears it to "always", a positive
     * value runs that many seconds from now, and a negative value runs until the end of today.
     */
    class StatusPreset(
        val emoji: String,
        val title: String,
        val durationText: String,
        val durationSeconds: Int
    ) {
        /**
         * Text placed in the edit field when the preset is chosen; presetTitles stores the same
         * string.
         */
        val label: String
            get() = "$emoji $title"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root: View = inflater.inflate(R.layout.zm_custom_status, container, false)

        statusEdit = root.findViewById(R.id.edtCustomStatus)
        saveButton = root.findViewById(R.id.btnSave)
        clearButton = root.findViewById(R.id.imgClear)
        displayTimeOption = root.findViewById(R.id.optionDisplayTime)
        displayTimeButton = root.findViewById(R.id.btnDisplayTime)
        displayTimeText = root.findViewById(R.id.txtDisplayTime)
        displayTimeArrow = root.findViewById(R.id.imgDisplayTimeArrow)
        customStatusDesc = root.findViewById(R.id.customStatusDes)
        presetsContainer = root.findViewById(R.id.presetsContainer)
        presetsTitle = root.findViewById(R.id.txtPresetsTitle)
        presetsCategory = root.findViewById(R.id.presetsCategory)
        recentTitle = root.findViewById(R.id.txtRecentTitle)
        recentCategory = root.findViewById(R.id.recentCategory)
        recentContainer = root.findViewById(R.id.recentContainer)
        // On tablets the top bar gets navigation action 2; on every device both back and cancel
        // close the screen through dismiss.
        root.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)?.let { topBar ->
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
                topBar.setNavigationAction(2)
            }
            topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    dismissFragment()
                }

                override fun onCancel() {
                    dismissFragment()
                }
            })
        }

        // Default window is now until the end of today; if that gap is 21,599,000 ms, duration
        // becomes 21599 seconds.
        beginTime = System.currentTimeMillis()
        endTime = TimeFormatter.getEndOfToday()
        duration = ((endTime - beginTime) / 1000).toInt()

        // Only toggles the clear icon; INVISIBLE keeps its layout space so the field does not
        // shift as text appears.
        statusEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                clearButton!!.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            }
        })

        // Runs before setupViews so the display-time description is built from the loaded window.
        // It also runs before setupListeners, so setting the loaded text does not reach the view
        // model; initViewModels seeds that text instead.
        loadCurrentSignature()
        setupViews()

        displayTimeButton!!.setOnClickListener(this)
        clearButton!!.setOnClickListener(this)
        saveButton?.setOnClickListener(this)

        // Requests a fresh copy of the user's own vCard; Indicate_VCardInfoReady reacts to
        // vCard-ready callbacks for the user's own jid.
        if (PersonalNoteHelper.isPersonalNoteEnabled()) {
            MessengerModule.getInstance().forceRefreshMyVcard(true)
        }

        // Order matters: listeners use statusViewModel through safe calls until initViewModels
        // sets it, observeViewModels needs both view models, and populatePresets fills
        // presetTitles before the recent list is filtered.
        setupListeners()
        initViewModels()
        observeViewModels()
        populatePresets()
        refreshRecentList()

        return root
    }

    private fun setupViews() {
        setupAccessibility()
        markAsButton(displayTimeButton)
        updateDisplayTimeDescription(getDisplayTimeText())
    }

    /**
     * Without an attached activity no view model is created, and every later statusViewModel call
     * becomes a no-op.
     */
    private fun initViewModels() {
        val activity = activity ?: return

        // The status view model is built by a factory from the application and the messenger
        // module and is scoped to this fragment's ViewModelStore; the recent view model uses the
        // default factory.
        statusViewModel = ViewModelProvider(
            viewModelStore,
            CustomStatusViewModelFactory(activity.application, MessengerModule.getInstance()),
            defaultViewModelCreationExtras
        )[CustomStatusViewModel::class.java]

        recentViewModel = ViewModelProvider(this)[CustomStatusRecentViewModel::class.java]

        // Gives the view model the text that loadCurrentSignature placed in the field, so its
        // save-enabled state starts from that text.
        val initialText = statusEdit?.text?.toString().orEmpty()
        statusViewModel!!.initStatusText(initialText, true)
    }

    private fun setupListeners() {
        // Any editor action on the field saves immediately; returning true consumes the action.
        statusEdit?.setOnEditorActionListener { _, _, _ ->
            saveSignature()
            true
        }

        // A second watcher feeds every edit to the view model, which drives saveEnabled through
        // observeViewModels.
        statusEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    statusViewModel?.onStatusTextChanged(s.toString())
                }
            }
        })

        if (messengerListener == null) {
            messengerListener = createMessengerListener()
        }
        MessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
        ZoomPresenceUICallback.getInstance().addListener(getPresenceListener())
    }

    private fun observeViewModels() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and restart with a new view.
        statusViewModel?.saveEnabled?.observe(viewLifecycleOwner) { enabled ->
            setSaveButtonEnabled(enabled)
        }
        recentViewModel?.recentSignatures?.observe(viewLifecycleOwner) { items ->
            updateRecentList(items)
        }
    }

    /**
     * presetTitles is filled before the null checks, so recent filtering still excludes presets
     * even when the container or context is missing.
     */
    private fun populatePresets() {
        val presets = buildPresets()
        presetTitles.clear()
        for (preset in presets) {
            presetTitles.add(preset.label)
        }

        val container = presetsContainer ?: return
        val context = context ?: return
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)

        for (i in presets.indices) {
            val preset = presets[i]
            val item = inflater.inflate(R.layout.zm_custom_status_preset_item, container, false)
            val title = item.findViewById<TextView>(R.id.presetTitle)
            val subtitle = item.findViewById<TextView>(R.id.presetSubtitle)
            title?.text = preset.label
            subtitle?.text = preset.durationText

            // Screen readers hear the title, the display-time label and the duration text, without
            // the emoji.
            item.contentDescription = describePreset(preset)
            markAsButton(item)

            val divider = item.findViewById<View>(R.id.presetDivider)
            // Only the last row hides its divider; with five presets that is index 4.
            if (divider != null && i == presets.size - 1) {
                divider.visibility = View.GONE
            }

            item.setOnClickListener { onPresetClicked(preset, it) }
            container.addView(item)
        }
    }

    /**
     * Returns early without a messenger or own buddy, which keeps the now-to-end-of-today default.
     * With personal notes enabled and a current note, the note's content replaces the signature,
     * and its window is adopted only when that content is non-empty. An out-of-date note clears
     * the text and sends an empty signature to the server.
     */
    private fun loadCurrentSignature() {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        val myself = zoomMessenger.myself ?: return
        Logger4.debug("myself", "jid=" + myself.jid)

        signature = myself.signature
        if (PersonalNoteHelper.isPersonalNoteEnabled()) {
            if (!myself.isSignatureOutOfDate) {
                val signatureData = ZoomBuddy.getSignatureData(myself)
                if (signatureData != null) {
                    signature = signatureData.content
                    if (!StringUtils.isEmptyOrNull(signature)) {
                        beginTime = signatureData.begin
                        endTime = signatureData.end
                        duration = signatureData.duration
                    }
                }
            } else {
                signature = null
                resetSignature()
            }
        }

        // Save starts disabled; the view model's saveEnabled updates it afterwards.
        setSaveButtonEnabled(false)
        refreshSignatureUi()
    }

    private fun refreshRecentList() {
        recentViewModel?.loadRecent()
    }

    private fun dismissFragment() {
        dismiss()
    }

    /**
     * Callback for a save request. Results for other requests, such as the one sent by
     * resetSignature, fail the requestId match and are ignored.
     */
    private fun Indicate_SignatureSet(reqId: String, result: Int) {
        Logger4.info(
            TAG,
            u_2.a(
                result,
                "Indicate_SignatureSet result: ",
                " reqId: ",
                reqId
            )
        )
        if (!StringUtils.isSameString(requestId, reqId)) {
            return
        }
        // A result of 0 closes the waiting dialog and the screen. Any other result closes the
        // waiting dialog and shows the disconnected toast.
        if (result == 0) {
            dismissWaitingDialog()
            dismiss()
            return
        }
        dismissWaitingDialog()
        showDisconnectedToast()
    }

    /**
     * Only reacts to the user's own jid. A current note with content replaces text and window,
     * while empty content leaves both unchanged. An out-of-date note is reset, and the default
     * window is rounded down to whole seconds (90,123,456 ms becomes 90,123,000).
     * refreshSignatureUi then writes the signature back into the edit field.
     */
    private fun Indicate_VCardInfoReady(jid: String) {
        val myself = MessengerModule.getInstance().zoomMessenger?.myself ?: return
        if (StringUtils.isSameString(myself.jid, jid)) {
            if (!myself.isSignatureOutOfDate) {
                val signatureData = ZoomBuddy.getSignatureData(myself)
                if (signatureData != null && !StringUtils.isEmptyOrNull(signatureData.content)) {
                    beginTime = signatureData.begin
                    endTime = signatureData.end
                    duration = signatureData.duration
                    signature = signatureData.content
                }
            } else {
                resetSignature()
                signature = null
                beginTime = (System.currentTimeMillis() / 1000) * 1000
                endTime = (TimeFormatter.getEndOfToday() / 1000) * 1000
                duration = ((endTime - beginTime) / 1000).toInt()
            }
            refreshSignatureUi()
        }
    }

    /**
     * Chooses the picker's initial quick option with the same precedence as buildStatusLabel: all
     * zero gives 5, a duration of 3600 gives 1, a duration of 14400 gives 2, an end within 5000 ms
     * before the end of today gives 3, and the same for the end of this week gives 4. Any other
     * window gives 0.
     */
    private fun openTimePicker() {
        if (context == null) {
            return
        }
        val todayEnd = TimeFormatter.getEndOfToday()
        val todayRangeStart = todayEnd - 5000L
        val weekEnd = TimeFormatter.getEndOfWeek()
        val weekRangeStart = weekEnd - 5000L
        val quickOption: Int
        quickOption = when {
            beginTime == 0L && endTime == 0L && duration == 0 -> 5
            // Duration checks come first, so a one-hour window that ends exactly at the end of
            // today still selects 1; an end 3000 ms before the end of today with any other
            // duration selects 3.
            duration == 3600 -> 1
            duration == 14400 -> 2
            endTime in todayRangeStart..todayEnd -> 3
            endTime in weekRangeStart..weekEnd -> 4
            else -> 0
        }

        if (
            ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            // Tablets show the picker as a dialog through fragment manager type 1 and
            // fragmentResultTargetId; phones open it as a fragment targeted at this one.
            // onActivityResult handles results carrying REQUEST_CODE_PICK_TIME.
            val fm = getFragmentManagerByType(1)
            ZMPersonalNoteTimePickerDialogFragment.show(
                fm,
                REQUEST_CODE_PICK_TIME,
                fragmentResultTargetId,
                quickOption,
                beginTime,
                endTime,
                duration
            )
        } else {
            ZMPersonalNoteTimePickerFragment.show(
                this,
                REQUEST_CODE_PICK_TIME,
                quickOption,
                beginTime,
                endTime,
                duration
            )
        }
    }

    /**
     * Nothing is sent when the messenger is missing or disconnected, and the disconnected case
     * shows a toast. Empty text is sent as an empty signature, which clears the status. Non-empty
     * text is sent as signature data, with the window fields attached only when personal notes are
     * enabled.
     */
    private fun saveSignature() {
        val text = truncateUtf8(statusEdit?.text?.toString() ?: "")
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        if (!zoomMessenger.isConnectionGood) {
            showDisconnectedToast()
            return
        }

        val signatureBuilder = IMProtos.SignatureData.newBuilder()
        if (PersonalNoteHelper.isPersonalNoteEnabled()) {
            // A zero begin becomes now, so the "always" preset ends up with begin set to now while
            // end and duration stay 0. In that case none of the branches below match, and no
            // window is attached.
            if (beginTime == 0L) {
                beginTime = System.currentTimeMillis()
            }

            when {
                // An end exactly at the end of today or of this week is kept, and the duration is
                // recomputed from the begin time.
                endTime == TimeFormatter.getEndOfToday() || endTime == TimeFormatter.getEndOfWeek() -> {
                    duration = ((endTime - beginTime) / 1000).toInt()
                    signatureBuilder.setBegin(beginTime).setEnd(endTime).setDuration(duration)
                }

                duration != 0 -> {
                    // The end is derived from the duration: a begin of 1,000,000 ms with a
                    // 3600-second duration gives an end of 4,600,000 ms.
                    endTime = beginTime + duration * 1000L
                    signatureBuilder.setBegin(beginTime).setEnd(endTime).setDuration(duration)
                }

                // Reached only when duration is 0 but an end exists; the duration is derived from
                // the gap and rounded down to whole seconds.
                endTime != 0L -> {
                    signatureBuilder.setBegin(beginTime).setEnd(endTime)
                    duration = ((endTime - beginTime) / 1000).toInt()
                    signatureBuilder.setDuration(duration)
                }
            }
            signatureBuilder.setContent(text).setIsReminder(true)
        } else {
            signatureBuilder.setContent(text)
        }

        // Both calls return the id that Indicate_SignatureSet later matches, and the value is
        // stored in requestId.
        requestId = if (StringUtils.isEmptyOrNull(text)) {
            zoomMessenger.setUserSignature("")
        } else {
            zoomMessenger.setUserSignatureData(signatureBuilder.build())
        }
        // A non-empty id means a request is pending. The signature banner is unhidden, a
        // SignatureBannerEvent(false) is posted, and the waiting dialog stays up until the
        // matching result arrives.
        if (!StringUtils.isEmptyOrNull(requestId)) {
            NavContextManager.getInstance().notificationSettingMgr?.let { mgr ->
                mgr.setHideUserSignatureBanner(false)
                EventBus2.getInstance().post(SignatureBannerEvent(false))
            }
            waitAndSave()
        }

        // Logged whether or not a request id came back, using the window as adjusted above.
        ZoomLogEventTracking.eventTrackSetPersonalNote(
            true,
            true,
            getDisplayTimeText(),
            ZmTimeUtil.toTrackingTime(beginTime),
            ZmTimeUtil.toTrackingTime(endTime)
        )
    }

    /**
     * Only empties the field; the text watchers hide the clear icon and update the view model, and
     * nothing reaches the server until the user saves.
     */
    private fun clearSignature() {
        statusEdit?.setText("")
        ZoomLogEventTracking.eventTrackSetPersonalNote(
            false,
            true,
            getDisplayTimeText(),
            ZmTimeUtil.toTrackingTime(beginTime),
            ZmTimeUtil.toTrackingTime(endTime)
        )
    }

    /**
     * Sends an empty signature and logs the returned value without storing it in requestId.
     */
    private fun resetSignature() {
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        Logger4.info(TAG, "resetSignature result: " + zoomMessenger.setUserSignature(""))
    }

    private fun waitAndSave() {
        showWaitingDialog(true)
    }

    /**
     * The "WaitingDialog" tag must match the lookup in dismissWaitingDialog.
     */
    private fun showWaitingDialog(show: Boolean) {
        val fm = fragmentManager ?: return
        WaitingDialogHelper.showWaitingDialog(fm, R.string.zm_msg_waiting, "WaitingDialog", show)
    }

    private fun dismissWaitingDialog() {
        // dismissAllowingStateLoss lets the dialog close even when the callback arrives after
        // state is saved.
        fragmentManager?.apply {
            (findFragmentByTag("WaitingDialog") as? ZMDialogFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Top-bar back and cancel and a successful save all close the screen through this override,
     * which hides the keyboard first and then finishes the fragment.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftKeyboard(activity)
        finishFragment(true)
    }

    private fun showDisconnectedToast() {
        // Skips the toast once the fragment is detached from its activity.
        if (activity == null) {
            return
        }
        ToastUtils.showToast(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG)
    }

    private fun refreshDisplayTime() {
        val timeText = getDisplayTimeText()
        displayTimeText?.text = timeText
        updateDisplayTimeDescription(timeText)
        // The arrow shows only when the label text is empty or null; otherwise the label takes its
        // place.
        displayTimeArrow?.visibility = if (StringUtils.isEmptyOrNull(timeText)) View.VISIBLE else View.GONE
    }

    private fun refreshSignatureUi() {
        updateTimeRow(false)
    }

    /**
     * When isPickerResult is false the edit field is reset to the loaded signature with the cursor
     * at its end; picker, preset and recent updates pass true so the text the user has just set is
     * kept.
     */
    private fun updateTimeRow(isPickerResult: Boolean) {
        refreshDisplayTime()

        if (!isPickerResult) {
            statusEdit?.apply {
                setText(signature)
                if (!StringUtils.isEmptyOrNull(signature)) {
                    setSelection(text.length)
                }
            }
        }

        val showPersonalNote = PersonalNoteHelper.isPersonalNoteEnabled()
        displayTimeText?.visibility = if (showPersonalNote) View.VISIBLE else View.GONE
        displayTimeOption?.visibility = if (showPersonalNote) View.VISIBLE else View.GONE
        customStatusDesc?.visibility = if (showPersonalNote) View.GONE else View.VISIBLE
        presetsTitle?.visibility = if (showPersonalNote) View.VISIBLE else View.GONE
        presetsCategory?.visibility = if (showPersonalNote) View.VISIBLE else View.GONE
        // With personal notes on, the recent section's visibility is left to updateRecentList,
        // which decides it from the filtered items.
        if (!showPersonalNote) {
            recentTitle?.visibility = View.GONE
        }
        if (!showPersonalNote) {
            recentCategory?.visibility = View.GONE
        }
    }

    private fun setSaveButtonEnabled(enabled: Boolean) {
        saveButton?.isEnabled = enabled
    }

    private fun getDisplayTimeText(): String {
        return buildStatusLabel(beginTime, endTime, duration)
    }

    /**
     * Checks run in this order: all zero gives "always", 3600 s gives one hour, 14400 s gives four
     * hours, and then an end within 5000 ms before the end of today or of this week gives those
     * labels. Any other window is formatted from its dates; requireContext requires the fragment
     * to be attached.
     */
    private fun buildStatusLabel(beginTime: Long, endTime: Long, duration: Int): String {
        val todayEnd = TimeFormatter.getEndOfToday()
        val todayRangeStart = todayEnd - 5000L
        val weekEnd = TimeFormatter.getEndOfWeek()
        val weekRangeStart = weekEnd - 5000L

        if (beginTime == 0L && endTime == 0L && duration == 0) {
            return getString(R.string.zm_my_status_always_1111847)
        }
        if (duration == 3600) {
            return getString(R.string.zm_my_status_1_hour_468926)
        }
        if (duration == 14400) {
            return getString(R.string.zm_my_status_4_hours_468926)
        }
        if (endTime >= todayRangeStart && endTime <= todayEnd) {
            return getString(R.string.zm_my_status_today_468926)
        }
        if (endTime >= weekRangeStart && endTime <= weekEnd) {
            return getString(R.string.zm_my_status_this_week_468926)
        }

        val currentTime = System.currentTimeMillis()
        val beginLabel = TimeFormatter.formatDateTime(requireContext(), beginTime)
        val endLabel = TimeFormatter.formatDateTime(requireContext(), endTime)

        // A window wholly in the future shows its begin and end, an active window shows only its
        // end, and an ended window, or one whose begin is later than its end while now is in
        // between, falls back to the today label.
        return when {
            currentTime < beginTime && currentTime < endTime -> {
                getString(R.string.zm_time_duration_format_287600, beginLabel, endLabel)
            }

            currentTime >= beginTime && currentTime < endTime -> {
                getString(R.string.zm_lbl_personal_note_display_time_until_287600, endLabel)
            }

            else -> getString(R.string.zm_my_status_today_468926)
        }
    }

    private fun onPresetClicked(preset: StatusPreset?, view: View?) {
        applyPreset(preset)
    }

    /**
     * Setting the label fires both text watchers, and the view model is also given the label
     * directly. A preset with 3600 seconds at a now of N gives an end of N + 3,600,000 ms. Calling
     * updateTimeRow(true) keeps the new text in place.
     */
    private fun applyPreset(preset: StatusPreset?) {
        val preset = preset ?: return
        val edit = statusEdit ?: return
        val label = preset.label
        edit.setText(label)
        edit.setSelection(label.length)

        val now = System.currentTimeMillis()
        val durationSeconds = preset.durationSeconds
        if (durationSeconds == 0) {
            beginTime = 0L
            endTime = 0L
            duration = 0
        } else if (durationSeconds > 0) {
            beginTime = now
            endTime = now + durationSeconds * 1000L
            duration = durationSeconds
        } else {
            beginTime = now
            endTime = TimeFormatter.getEndOfToday()
            duration = ((endTime - beginTime) / 1000).toInt()
        }

        updateTimeRow(true)
        statusViewModel?.let { viewModel ->
            viewModel.onStatusTextChanged(label)
        }
    }

    /**
     * A stored duration of 3600 or 14400 restarts the window from now, so a one-hour entry gives
     * an end of now + 3,600,000 ms. Any other entry reuses its stored begin and end.
     */
    private fun onRecentClicked(
        item: CustomStatusRecentViewModel.RecentSignatureItem?,
        view: View?
    ) {
        val item = item ?: return

        val selectedDuration = item.durationMillis
        if (selectedDuration == 3600 || selectedDuration == 14400) {
            beginTime = System.currentTimeMillis()
            endTime = beginTime + selectedDuration * 1000L
        } else {
            beginTime = item.beginTime
            endTime = item.endTime
        }
        duration = selectedDuration

        statusEdit?.apply {
            setText(item.contentText)
            // The cursor position is capped at the field's real length in case the field holds
            // less text than was set.
            setSelection(item.contentText.length.coerceAtMost(length()))
        }
        statusViewModel?.let { viewModel ->
            viewModel.setTimeChanged(true)
            viewModel.onStatusTextChanged(item.contentText)
        }

        refreshDisplayTime()
    }

    private fun onRecentDeleteClicked(
        item: CustomStatusRecentViewModel.RecentSignatureItem?,
        view: View?
    ) {
        val item = item ?: return
        // Deletion is keyed by the entry's text, not by its position in the list.
        recentViewModel?.deleteRecent(item.contentText)
    }

    /**
     * Forwards the two messenger callbacks to this fragment's handlers of the same names.
     */
    private fun createMessengerListener(): SimpleZoomMessengerUIListener {
        return object : SimpleZoomMessengerUIListener() {
            override fun Indicate_SignatureSet(reqId: String, result: Int) {
                this@CustomStatusFragment.Indicate_SignatureSet(reqId, result)
            }

            override fun Indicate_VCardInfoReady(jid: String) {
                this@CustomStatusFragment.Indicate_VCardInfoReady(jid)
            }
        }
    }

    /**
     * The array order is the on-screen order. Two presets last one hour, one has no end, and two
     * run until the end of today, matching the duration values that applyPreset interprets.
     */
    private fun buildPresets(): Array<StatusPreset> {
        return arrayOf(
            StatusPreset(
                getString(R.string.zm_my_status_emoji_meeting_1111854),
                getString(R.string.zm_my_status_title_meeting_1111854),
                getString(R.string.zm_my_status_1_hour_468926),
                3600
            ),
            StatusPreset(
                getString(R.string.zm_my_status_emoji_commuting_1111854),
                getString(R.string.zm_my_status_title_commuting_1111854),
                getString(R.string.zm_my_status_1_hour_468926),
                3600
            ),
            StatusPreset(
                getString(R.string.zm_my_status_emoji_vacation_1111854),
                getString(R.string.zm_my_status_title_vacation_1111854),
                getString(R.string.zm_my_status_always_1111847),
                0
            ),
            StatusPreset(
                getString(R.string.zm_my_status_emoji_remote_1111854),
                getString(R.string.zm_my_status_title_remote_1111854),
                getString(R.string.zm_my_status_today_468926),
                -1
            ),
            StatusPreset(
                getString(R.string.zm_my_status_emoji_sick_1111854),
                getString(R.string.zm_my_status_title_sick_1111854),
                getString(R.string.zm_my_status_today_468926),
                -1
            )
        )
    }

    /**
     * Rebuilds the recent rows from scratch each time the view model publishes a list; a null list
     * is treated as empty.
     */
    private fun updateRecentList(items: List<CustomStatusRecentViewModel.RecentSignatureItem>?) {
        val container = recentContainer ?: return
        val context = context ?: return

        container.removeAllViews()

        // The field's current text is compared first, and the loaded signature is used only when
        // the edit field is missing.
        val currentSignature = statusEdit?.text?.toString() ?: signature
        // At most three recent entries that are neither presets nor the current text
        val filteredItems = items.orEmpty()
            .asSequence()
            .filter {
                !presetTitles.contains(it.contentText) &&
                        !StringUtils.isSameString(currentSignature, it.contentText)
            }
            .take(3)
            .toList()

        // With nothing left after filtering, both the title and the category are hidden; otherwise
        // both are shown.
        if (filteredItems.isEmpty()) {
            recentTitle?.visibility = View.GONE
            recentCategory?.visibility = View.GONE
        } else {
            recentTitle?.visibility = View.VISIBLE
            recentCategory?.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(context)
            for (i in filteredItems.indices) {
                val item = filteredItems[i]
                val itemView =
                    inflater.inflate(R.layout.zm_custom_status_recent_item, container, false)
                val title = itemView.findViewById<TextView>(R.id.recentTitle)
                val subtitle = itemView.findViewById<TextView>(R.id.recentSubtitle)
                val delete = itemView.findViewById<View>(R.id.recentDelete)
                val divider = itemView.findViewById<View>(R.id.recentDivider)

                title?.text = item.contentText
                subtitle?.text = buildStatusLabel(item.beginTime, item.endTime, item.durationMillis)

                val statusText = buildStatusLabel(item.beginTime, item.endTime, item.durationMillis)
                // The spoken description combines the entry text, the display-time label and the
                // same window label shown in the subtitle.
                itemView.contentDescription = item.contentText + ", " + getString(R.string.zm_my_status_display_time_1111864) + " " + statusText

                markAsButton(itemView)
                itemView.setOnClickListener { onRecentClicked(item, it) }
                // The delete control is made a separate accessible button so it can be activated
                // apart from the row.
                if (delete != null) {
                    markAsButton(delete)
                    delete.setOnClickListener { onRecentDeleteClicked(item, it) }
                }

                if (divider != null && i == filteredItems.size - 1) {
                    divider.visibility = View.GONE
                }

                container.addView(itemView)
            }
        }
    }

    /**
     * An empty or null value leaves just the label, for example "Display time"; otherwise the
     * result reads "Display time, Today".
     */
    private fun updateDisplayTimeDescription(value: String) {
        val button = displayTimeButton ?: return
        val label = getString(R.string.zm_my_status_display_time_1111864)
        if (StringUtils.isEmptyOrNull(value)) {
            button.contentDescription = label
            return
        }
        button.contentDescription = "$label, $value"
    }

    private fun describePreset(preset: StatusPreset): String {
        return preset.title + ", " + getString(R.string.zm_my_status_display_time_1111864) + " " + preset.durationText
    }

    /**
     * Forwards an out-of-office calendar change to the view model as a PersonalNoteInfo built from
     * the current signature, or "" when there is none, plus the status's flags and times. It does
     * nothing without the view model, the messenger or the user's own buddy.
     */
    private fun on_OOOTimeChanged(status: PTAppProtos.OOOCalendarStatus) {
        val viewModel = statusViewModel ?: return
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        val myself = zoomMessenger.myself ?: return
        val signature = myself.signature
        viewModel.onOutOfOfficeChanged(
            requireContext(),
            PersonalNoteInfo(
                "",
                signature ?: "",
                OutOfOfficeInfo(
                    status.isUpdatePersonalNoteEnabled,
                    status.isOutOfOffice,
                    status.startTime,
                    status.endTime
                )
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Missing extras read as 0, and all zeros display as "always".
        if (requestCode == REQUEST_CODE_PICK_TIME && resultCode == Activity.RESULT_OK && data != null) {
            beginTime = data.getLongExtra("BEGIN_TIME", 0)
            endTime = data.getLongExtra("END_TIME", 0)
            duration = data.getIntExtra("DURATION", 0)
            // The view model is told the window changed, and updateTimeRow(true) refreshes the
            // label without touching the typed text.
            statusViewModel?.setTimeChanged(true)
            updateTimeRow(true)
        }
    }

    /**
     * Screen readers hear only the title when the field is empty and the title plus the text
     * otherwise; the hint is blanked.
     */
    private fun setupAccessibility() {
        val statusEditText = statusEdit ?: return
        val title = getString(R.string.zm_my_status_title_468926)
        statusEditText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo?
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (info == null) {
                    return
                }
                val current = statusEdit?.text?.toString().orEmpty()
                val value = if (StringUtils.isEmptyOrNull(current)) title else "$title\n$current"
                info.text = value
                info.hintText = ""
            }
        }
    }

    /**
     * Round-trips the text through UTF-8, keeps at most MAX_SIGNATURE UTF-16 chars, then
     * round-trips the result through the platform default charset; a 300-char input keeps its
     * first 240 chars.
     */
    private fun truncateUtf8(text: String): String {
        val decoded = String(
            text.toByteArray(StandardCharsets.UTF_8),
            StandardCharsets.UTF_8
        )
        return String(
            (if (decoded.length >= MAX_SIGNATURE) decoded.substring(0, MAX_SIGNATURE) else decoded).toByteArray(
                Charset.defaultCharset()
            ), Charset.defaultCharset()
        )
    }

    /**
     * Makes any view clickable and focusable and reports it to accessibility services with the
     * Button class name.
     */
    private fun markAsButton(view: View?) {
        val targetView = view ?: return
        targetView.isClickable = true
        targetView.isFocusable = true
        targetView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        ViewCompat.setAccessibilityDelegate(targetView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.setClassName(Button::class.java.getName())
            }
        })
    }

    /**
     * Returns the cached listener when there is one, so addListener in setupListeners and
     * removeListener in onDestroyView see the same object.
     */
    private fun getPresenceListener(): ZoomPresenceUICallback.IZoomPresenceUIListener {
        presenceListener?.let {
            return it
        }
        val listener = object : SimpleZoomPresenceUIListener() {
            override fun on_OOOTimeChanged(status: PTAppProtos.OOOCalendarStatus) {
                this@CustomStatusFragment.on_OOOTimeChanged(status)
            }
        }
        presenceListener = listener
        return listener
    }

    companion object {
        private const val TAG = "CustomStatusFragment"
        /**
         * Ties the time picker's result to the check in onActivityResult.
         */
        private const val REQUEST_CODE_PICK_TIME = 100
        /**
         * The cap, in UTF-16 chars, that truncateUtf8 applies before saving.
         */
        private const val MAX_SIGNATURE = 240

        /**
         * Opens this fragment inside SimpleActivity with empty arguments; the caller's requestCode
         * is passed through unchanged.
         */
        @JvmStatic
        fun show(parentFragment: Fragment, requestCode: Int) {
            val args = Bundle()
            SimpleActivity.show(
                parentFragment,
                CustomStatusFragment::class.java.getName(),
                args,
                requestCode,
                3,
                false,
                1
            )
        }
    }

    /**
     * Undoes setupListeners, which runs on every onCreateView, so each view creation adds the
     * listeners once and each view destruction removes them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        MessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)
        ZoomPresenceUICallback.getInstance().removeListener(getPresenceListener())
    }

    /**
     * The top bar's back and cancel actions go through their own listener, not through this one.
     */
    override fun onClick(view: View?) {
        val view = view ?: return
        when (view.id) {
            R.id.imgClear -> clearSignature()
            R.id.btnSave -> saveSignature()
            R.id.btnDisplayTime -> openTimePicker()
        }
    }
}
