/*
 * Displays and edits call-forward settings for three rules (always, busy, no answer), each with up
 * to three rows (all, internal, external). The view model's config LiveData feeds renderConfig. It
 * binds each row that has data through bindForwardRow, records that row's views and error labels
 * by key, builds the conflict sets in selectedIds, and then locks rows in refreshRowStates. Edits
 * are written straight into the CallForwardData objects, and each one schedules a 200 ms debounced
 * recheck of the save button. Toggles also update the conflict sets and schedule a debounced lock
 * refresh. Save calls viewModel.submit and shows a waiting dialog; the submit-result LiveData then
 * either closes the screen or shows each error beside its row.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.ktx.isViewVisible
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.prismswitch.ZMPrismSwitch
import us.zoom.prism.text.ZMPrismEditText
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.CallForwardSubmitResult
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MitelCallForwardViewModel
import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.TabletDialogFactory
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMitelCallForwardingBinding
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpsi.server.mitel.CallForwardConfig
import us.zoom.zphone.zpsi.server.mitel.CallForwardData
import us.zoom.zphone.zpsi.server.mitel.MitelCallForwardManager

/**
 * Used directly as a full-screen fragment on phones, and as the base of the nested dialog subclass
 * on tablets.
 */
open class MitelCallForwardFragment : ZMDialogFragment() {
    /**
     * Assigned in onCreateView; renderConfig, bindForwardRow and the debounced save check all read
     * it, so they must run after the view exists.
     */
    private lateinit var mViewBinding: ZmMitelCallForwardingBinding
    private val viewModel: MitelCallForwardViewModel by viewModels()
    /**
     * Holds the one waiting dialog on screen so that showWaitingDialog can replace it and
     * dismissWaiting can close it.
     */
    private var waitingDialog: WaitingDialog? = null
    /**
     * The pending save-button recheck; each change cancels it and starts a new one, so only the
     * last change within 200 ms takes effect.
     */
    private var updateJob: Job? = null
    /**
     * Used only to post and cancel refreshRunnable on the main thread.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Keyed by CallForwardData.id: the row's data object paired with the views whose enabled state
     * follows locking. Rebinding a row overwrites its entry.
     */
    private val rowViews: HashMap<String, Pair<CallForwardData, List<View>>> by lazy { HashMap() }
    /**
     * Keyed by the typeErrorKey and destinationErrorKey of each row; handleSubmitResult looks
     * labels up by error key, and Save hides them all.
     */
    private val errorViews: HashMap<String, ZMPrismTextView> by lazy { HashMap() }
    /**
     * One watcher per edit text, so that a rebind removes the old watcher before adding a new one;
     * otherwise each rebind would stack another watcher writing the destination.
     */
    private val textWatchers: HashMap<ZMPrismEditText, TextWatcher> by lazy { HashMap() }
    /**
     * Maps a row id to the ids of checked rows that list it in their conflictIds; a non-empty set
     * locks that row. Example: row A is checked with conflictIds [B, C], giving B→{A} and C→{A};
     * unchecking A leaves both sets empty, and empty sets unlock.
     */
    private val selectedIds: HashMap<String, HashSet<String>> by lazy { HashMap() }
    /**
     * This is a single lambda instance kept in a val. scheduleRefresh posts it through the single
     * Runnable below, so removeCallbacks can match the runnable posted earlier. A lambda written
     * inline at each call would be a new object every time, and the pending refresh would never
     * be cancelled.
     */
    val refreshAction: () -> Unit = {
        refreshRowStates()
    }
    /**
     * The single Runnable instance that both postDelayed and removeCallbacks in scheduleRefresh
     * use.
     */
    private val refreshRunnable = Runnable { refreshAction() }

    companion object {
        /**
         * Also used as the fragment tag of the nested dialog subclass.
         */
        private const val TAG = "MitelCallForwardFragment"

        @JvmStatic
        fun show(fragment: Fragment) {
            // Opens this class by name inside a SimpleActivity host; onCloseRequested then ends it
            // with finishFragment on non-tablet devices.
            SimpleActivity.show(fragment, MitelCallForwardFragment::class.java.name, null, 0, 0, false, 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Save starts disabled; only scheduleConfigUpdate turns it on, after viewModel.canSave
        // approves the current data.
        mViewBinding = ZmMitelCallForwardingBinding.inflate(inflater, container, false)
        mViewBinding.btnBack.setOnClickListener {
            onCloseRequested()
        }
        mViewBinding.btnSave.isEnabled = false
        mViewBinding.btnSave.setOnClickListener {
            // Clears the labels from the previous submit, so that only errors from the coming
            // result show.
            errorViews.forEach { it.value.isVisible = false }
            // When submit returns false, no request is pending, so no waiting dialog is shown and
            // a generic error dialog appears instead.
            if (viewModel.submit()) {
                showWaitingDialog()
            } else {
                Logger4.e(TAG, "Submit failed")
                CmmSIPCallManager.getInstance().showErrorDialog(getString(R.string.zm_title_error), getString(R.string.zm_psi_avaya_general_error_917955))
            }
        }
        activity?.let {
            // The second argument is true only outside dark mode.
            StatusBarUtil.setStatusBarColor(it, !DisplayUtils.isDarkMode(), R.color.zm_v2_sip_phone_call_back_bg_disable)
        }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.let { viewModel ->
            viewModel.configLiveData.observe(viewLifecycleOwner) { config -> renderConfig(config) }
            // The waiting dialog is closed before the result is handled, so the error labels are
            // not hidden behind it.
            viewModel.submitResultLiveData.observe(viewLifecycleOwner) { result ->
                dismissWaiting()
                handleSubmitResult(result)
            }
            // The view model observes the fragment's lifecycle, while the LiveData observers above
            // follow the view's lifecycle.
            lifecycle.addObserver(viewModel)
            // Called after both observers are registered, so the first config and any result reach
            // them.
            viewModel.loadConfig()
        }
    }

    /**
     * A null config hides the scrolling content and shows the not-configured layout. Otherwise
     * each of the nine row containers is shown only when its data exists, and only present rows
     * are bound. Rows of type all pass no label view, so the label parameter stays null for them.
     */
    fun renderConfig(config: CallForwardConfig?) {
        mViewBinding.svContent.isVisible = config != null
        mViewBinding.layoutNotConfigured.isVisible = config == null
        if (null == config) {
            return
        }
        // The container visibility is set even when the rule is null, so a row from an earlier
        // config that is missing from this one gets hidden.
        mViewBinding.layoutAlwaysAll.isVisible = config.alwaysRule?.allData != null
        config.alwaysRule?.let { rule ->
            rule.allData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutAlwaysAllType,
                    typeTextView = mViewBinding.tvAlwaysAllType,
                    typeErrorTextView = mViewBinding.tvAlwaysAllErrorType,
                    typeStateView = mViewBinding.tvStateAlwaysAll,
                    typeArrowIcon = mViewBinding.ivNextAlwaysAll,
                    typeSwitch = mViewBinding.switchAlwaysAll,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutAlwaysAllInput,
                    divider = mViewBinding.dividerAlwaysAll,
                    destinationEditText = mViewBinding.etAlwaysAll,
                    destinationErrorView = mViewBinding.tvAlwaysAllErrorInput,
                    destinationInputSwitch = mViewBinding.switchAlwaysAllInput
                )
            }
        }

        mViewBinding.layoutAlwaysInternal.isVisible = config.alwaysRule?.internalData != null
        config.alwaysRule?.let { rule ->
            rule.internalData?.let {
                // Internal and external rows also pass a label view, which bindForwardRow shows in
                // picker mode and hides in input mode.
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutAlwaysInternalType,
                    typeTextView = mViewBinding.tvAlwaysInternalType,
                    typeErrorTextView = mViewBinding.tvAlwaysInternalErrorType,
                    typeLabelTextView = mViewBinding.tvAlwaysInternalLabel,
                    typeStateView = mViewBinding.tvStateAlwaysInternal,
                    typeArrowIcon = mViewBinding.ivNextAlwaysInternal,
                    typeSwitch = mViewBinding.switchAlwaysInternal,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutAlwaysInternalInput,
                    divider = mViewBinding.dividerAlwaysInternal,
                    destinationEditText = mViewBinding.etAlwaysInternal,
                    destinationErrorView = mViewBinding.tvAlwaysInternalErrorInput,
                    destinationInputSwitch = mViewBinding.switchAlwaysInternalInput
                )
            }
        }

        mViewBinding.layoutAlwaysExternal.isVisible = config.alwaysRule?.externalData != null
        config.alwaysRule?.let { rule ->
            rule.externalData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutAlwaysExternalType,
                    typeTextView = mViewBinding.tvAlwaysExternalType,
                    typeErrorTextView = mViewBinding.tvAlwaysExternalErrorType,
                    typeLabelTextView = mViewBinding.tvAlwaysExternalLabel,
                    typeStateView = mViewBinding.tvStateAlwaysExternal,
                    typeArrowIcon = mViewBinding.ivNextAlwaysExternal,
                    typeSwitch = mViewBinding.switchAlwaysExternal,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutAlwaysExternalInput,
                    divider = mViewBinding.dividerAlwaysExternal,
                    destinationEditText = mViewBinding.etAlwaysExternal,
                    destinationErrorView = mViewBinding.tvAlwaysExternalErrorInput,
                    destinationInputSwitch = mViewBinding.switchAlwaysExternalInput
                )
            }
        }

        // Busy rows follow the same pattern as the always rows above.
        mViewBinding.layoutBusyAll.isVisible = config.busyRule?.allData != null
        config.busyRule?.let { rule ->
            rule.allData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutBusyAllType,
                    typeTextView = mViewBinding.tvBusyAllType,
                    typeErrorTextView = mViewBinding.tvBusyAllErrorType,
                    typeStateView = mViewBinding.tvStateBusyAll,
                    typeArrowIcon = mViewBinding.ivNextBusyAll,
                    typeSwitch = mViewBinding.switchBusyAll,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutBusyAllInput,
                    divider = mViewBinding.dividerBusyAll,
                    destinationEditText = mViewBinding.etBusyAll,
                    destinationErrorView = mViewBinding.tvBusyAllErrorInput,
                    destinationInputSwitch = mViewBinding.switchBusyAllInput
                )
            }
        }

        mViewBinding.layoutBusyInternal.isVisible = config.busyRule?.internalData != null
        config.busyRule?.let { rule ->
            rule.internalData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutBusyInternalType,
                    typeTextView = mViewBinding.tvBusyInternalType,
                    typeErrorTextView = mViewBinding.tvBusyInternalErrorType,
                    typeLabelTextView = mViewBinding.tvBusyInternalLabel,
                    typeStateView = mViewBinding.tvStateBusyInternal,
                    typeArrowIcon = mViewBinding.ivNextBusyInternal,
                    typeSwitch = mViewBinding.switchBusyInternal,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutBusyInternalInput,
                    divider = mViewBinding.dividerBusyInternal,
                    destinationEditText = mViewBinding.etBusyInternal,
                    destinationErrorView = mViewBinding.tvBusyInternalErrorInput,
                    destinationInputSwitch = mViewBinding.switchBusyInternalInput
                )
            }
        }

        mViewBinding.layoutBusyExternal.isVisible = config.busyRule?.externalData != null
        config.busyRule?.let { rule ->
            rule.externalData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutBusyExternalType,
                    typeTextView = mViewBinding.tvBusyExternalType,
                    typeErrorTextView = mViewBinding.tvBusyExternalErrorType,
                    typeLabelTextView = mViewBinding.tvBusyExternalLabel,
                    typeStateView = mViewBinding.tvStateBusyExternal,
                    typeArrowIcon = mViewBinding.ivNextBusyExternal,
                    typeSwitch = mViewBinding.switchBusyExternal,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutBusyExternalInput,
                    divider = mViewBinding.dividerBusyExternal,
                    destinationEditText = mViewBinding.etBusyExternal,
                    destinationErrorView = mViewBinding.tvBusyExternalErrorInput,
                    destinationInputSwitch = mViewBinding.switchBusyExternalInput
                )
            }
        }

        // No-answer rows follow the same pattern as the always rows above.
        mViewBinding.layoutNoAnswerAll.isVisible = config.noAnswerRule?.allData != null
        config.noAnswerRule?.let { rule ->
            rule.allData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutNoAnswerAllType,
                    typeTextView = mViewBinding.tvNoAnswerAllType,
                    typeErrorTextView = mViewBinding.tvNoAnswerAllErrorType,
                    typeStateView = mViewBinding.tvStateNoAnswerAll,
                    typeArrowIcon = mViewBinding.ivNextNoAnswerAll,
                    typeSwitch = mViewBinding.switchNoAnswerAll,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutNoAnswerAllInput,
                    divider = mViewBinding.dividerNoAnswerAll,
                    destinationEditText = mViewBinding.etNoAnswerAll,
                    destinationErrorView = mViewBinding.tvNoAnswerAllErrorInput,
                    destinationInputSwitch = mViewBinding.switchNoAnswerAllInput
                )
            }
        }

        mViewBinding.layoutNoAnswerInternal.isVisible = config.noAnswerRule?.internalData != null
        config.noAnswerRule?.let { rule ->
            rule.internalData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutNoAnswerInternalType,
                    typeTextView = mViewBinding.tvNoAnswerInternalType,
                    typeErrorTextView = mViewBinding.tvNoAnswerInternalErrorType,
                    typeLabelTextView = mViewBinding.tvNoAnswerInternalLabel,
                    typeStateView = mViewBinding.tvStateNoAnswerInternal,
                    typeArrowIcon = mViewBinding.ivNextNoAnswerInternal,
                    typeSwitch = mViewBinding.switchNoAnswerInternal,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutNoAnswerInternalInput,
                    divider = mViewBinding.dividerNoAnswerInternal,
                    destinationEditText = mViewBinding.etNoAnswerInternal,
                    destinationErrorView = mViewBinding.tvNoAnswerInternalErrorInput,
                    destinationInputSwitch = mViewBinding.switchNoAnswerInternalInput
                )
            }
        }

        mViewBinding.layoutNoAnswerExternal.isVisible = config.noAnswerRule?.externalData != null
        config.noAnswerRule?.let { rule ->
            rule.externalData?.let {
                bindForwardRow(
                    dataBean = it,
                    layoutType = mViewBinding.layoutNoAnswerExternalType,
                    typeTextView = mViewBinding.tvNoAnswerExternalType,
                    typeErrorTextView = mViewBinding.tvNoAnswerExternalErrorType,
                    typeLabelTextView = mViewBinding.tvNoAnswerExternalLabel,
                    typeStateView = mViewBinding.tvStateNoAnswerExternal,
                    typeArrowIcon = mViewBinding.ivNextNoAnswerExternal,
                    typeSwitch = mViewBinding.switchNoAnswerExternal,
                    manualTag = rule.manualTag,
                    callForwardType = rule.callForwardType,
                    layoutInput = mViewBinding.layoutNoAnswerExternalInput,
                    divider = mViewBinding.dividerNoAnswerExternal,
                    destinationEditText = mViewBinding.etNoAnswerExternal,
                    destinationErrorView = mViewBinding.tvNoAnswerExternalErrorInput,
                    destinationInputSwitch = mViewBinding.switchNoAnswerExternalInput
                )
            }
        }

        // 初始化已选择的id
        config.noAnswerRule?.let {
            // This runs after every row is bound, so refreshRowStates sees all rows in rowViews.
            // Because each call only adds or removes its own id, the order of the rules does not
            // matter, and running renderConfig twice with the same data leaves the sets unchanged.
            updateSelectedIds(it.externalData)
            updateSelectedIds(it.internalData)
            updateSelectedIds(it.allData)
        }
        config.busyRule?.let {
            updateSelectedIds(it.externalData)
            updateSelectedIds(it.internalData)
            updateSelectedIds(it.allData)
        }
        config.alwaysRule?.let {
            updateSelectedIds(it.externalData)
            updateSelectedIds(it.internalData)
            updateSelectedIds(it.allData)
        }

        // Called directly instead of through scheduleRefresh, so locks apply at once rather than
        // 200 ms later.
        refreshAction()
    }

    /**
     * Serves both the first bind and the rebind after a dropdown pick. If the type is neither
     * manualTag nor a destination that needs input, the row is in picker mode: with destinations
     * it shows the state text and arrow, and without them it shows a switch. Otherwise it is in
     * input mode and shows the edit text and the input switch.
     */
    private fun bindForwardRow(
        dataBean: CallForwardData,
        layoutType: View,
        typeTextView: ZMPrismTextView,
        typeErrorTextView: ZMPrismTextView,
        typeLabelTextView: ZMPrismTextView? = null,
        typeStateView: ZMPrismTextView,
        typeArrowIcon: ZMPrismImageView,
        typeSwitch: ZMPrismSwitch,
        manualTag: String,
        callForwardType: Int,
        layoutInput: View,
        divider: View,
        destinationEditText: ZMPrismEditText,
        destinationErrorView: ZMPrismTextView,
        destinationInputSwitch: ZMPrismSwitch
    ) {
        // These are the views that locking disables; the layout, divider and state view are left
        // out.
        rowViews[dataBean.id] = Pair(dataBean, listOf(
            typeTextView,
            typeArrowIcon,
            typeSwitch,
            destinationEditText,
            destinationInputSwitch
        ))
        errorViews[dataBean.typeErrorKey] = typeErrorTextView
        errorViews[dataBean.destinationErrorKey] = destinationErrorView

        // A row with no destinations has nothing to pick from, so in picker mode it gets a plain
        // switch instead of a dropdown.
        val isManualOnly = dataBean.destinations.isEmpty()

        layoutType.isVisible = true
        divider.isVisible = true

        // Initial enabled state comes from the stored lock flag; refreshRowStates overrides it
        // later.
        rowViews[dataBean.id]?.second?.forEach { view ->
            view.isEnabled = !dataBean.isLocked
        }

        // Both switches mirror the same flag because only one of them is visible in either mode.
        typeSwitch.isChecked = dataBean.isChecked
        destinationInputSwitch.isChecked = dataBean.isChecked
        typeStateView.isEnabled = dataBean.isChecked
        typeStateView.setText(if (dataBean.isChecked) R.string.zm_switch_on_186458 else R.string.zm_switch_off_186458)

        // matched is the destination entry named by the current type; needsInput marks an entry
        // the user must type, which forces input mode.
        val matched = dataBean.destinations.find { it.name == dataBean.typeName }
        val showInputOnly = matched != null && matched.needsInput

        // Removes the watcher from an earlier bind of this edit text before adding the new one.
        textWatchers[destinationEditText]?.let { destinationEditText.removeTextChangedListener(it) }
        destinationEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            // This also fires when setText below fills the field in input mode, so binding an
            // input row also schedules a save-button check.
            override fun afterTextChanged(p0: Editable?) {
                if (destinationErrorView.isViewVisible()) {
                    destinationErrorView.isVisible = false
                }
                // A null Editable is stored as an empty string, so destination never becomes null
                // here.
                dataBean.destination = p0?.toString().orEmpty()
                scheduleConfigUpdate()
            }
        }.also { textWatchers[destinationEditText] = it })

        // Example: if typeName equals manualTag, the else branch (input mode) runs; a typeName
        // whose matched entry has needsInput false and that is not manualTag stays in picker mode.
        if (dataBean.typeName != manualTag && !showInputOnly) {
            typeTextView.text = dataBean.typeName
            layoutInput.isVisible = false

            typeLabelTextView?.isVisible = true

            if (!isManualOnly) {
                typeStateView.isVisible = true
                typeArrowIcon.isVisible = true
                typeSwitch.isVisible = false
            } else {
                // An empty type name with no destinations shows the admin text instead of a blank
                // label.
                if (dataBean.typeName.isEmpty()) {
                    typeTextView.setText(R.string.zm_psi_mitel_cf_admin_925320)
                }
                typeStateView.isVisible = false
                typeArrowIcon.isVisible = false
                typeSwitch.isVisible = true

                // Turning the switch off also hides the type error, since an off rule has nothing
                // to fix.
                typeSwitch.setOnCheckedChangeListener { _, isChecked ->
                    if (!isChecked && typeErrorTextView.isViewVisible()) {
                        typeErrorTextView.isVisible = false
                    }
                    setRuleChecked(dataBean, isChecked)
                }
            }

            // The destination field is hidden in picker mode and is disabled here as well.
            destinationEditText.isEnabled = false

        } else {
            layoutInput.isVisible = true

            typeTextView.text = dataBean.typeName
            destinationEditText.setText(dataBean.destination)
            if (dataBean.typeName == manualTag) {
                // When the manual entry is the only destination there is nothing to choose, so the
                // type row and its divider are hidden and only the input shows.
                if (dataBean.destinations.size == 1) {
                    layoutType.isVisible = false
                    divider.isVisible = false
                }
                destinationEditText.setHint(R.string.zm_sip_title_number_117773)
            } else {
                // A matched entry supplies its own hint; with no match the hint is null.
                destinationEditText.hint = matched?.hint
            }

            typeLabelTextView?.isVisible = false
            typeStateView.isVisible = false
            typeSwitch.isVisible = false
            destinationInputSwitch.isVisible = true

            // Turning the input switch off hides the destination error, as the type switch does
            // above.
            destinationInputSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked && destinationErrorView.isViewVisible()) {
                    destinationErrorView.isVisible = false
                }
                setRuleChecked(dataBean, isChecked)
            }
        }

        // Only rows showing the arrow (picker mode with destinations) open the dropdown when
        // tapped.
        if (typeArrowIcon.isViewVisible()) {
            typeTextView.setOnClickListener {
                val context = context
                // Guards against a tap that arrives after the fragment is detached, when no
                // context is available for the dialog.
                if (context != null && isAdded) {
                    MitelCallForwardDropdownContextMenuDialog.create(context)
                        .setData(dataBean.isChecked, dataBean.typeName, callForwardType, dataBean.dropdownOptions)
                        .setOnSelectListener(object : MitelCallForwardDropdownContextMenuDialog.OnDropMenuSelectListener {
                            override fun onDropMenuSelect(typeName: String) {
                                typeErrorTextView.isVisible = false
                                // The chosen type is written into the data and the row is rebound,
                                // so picking manualTag or an input-needing entry switches the row
                                // to input mode.
                                dataBean.typeName = typeName
                                bindForwardRow(
                                    dataBean = dataBean,
                                    layoutType = layoutType,
                                    typeTextView = typeTextView,
                                    typeErrorTextView = typeErrorTextView,
                                    typeLabelTextView = typeLabelTextView,
                                    typeStateView = typeStateView,
                                    typeArrowIcon = typeArrowIcon,
                                    typeSwitch = typeSwitch,
                                    manualTag = manualTag,
                                    callForwardType = callForwardType,
                                    layoutInput = layoutInput,
                                    divider = divider,
                                    destinationEditText = destinationEditText,
                                    destinationErrorView = destinationErrorView,
                                    destinationInputSwitch = destinationInputSwitch
                                )
                                // A new type can change what canSave allows, so the save button is
                                // checked again.
                                scheduleConfigUpdate()
                            }
                        })
                        .show(getFragmentManagerByType(2))
                }
            }
        }
    }

    /**
     * A null row does nothing. A checked row adds its id to the set of every id in its
     * conflictIds, creating the set on first use; an unchecked row removes its id and leaves the
     * set in place, possibly empty.
     */
    private fun updateSelectedIds(dataBean: CallForwardData?) {
        dataBean?.conflictIds?.forEach { id ->
            val set = selectedIds[id]
            if (dataBean.isChecked) {
                if (null == set) {
                    selectedIds[id] = hashSetOf(dataBean.id)
                } else {
                    set.add(dataBean.id)
                }
            } else {
                set?.remove(dataBean.id)
            }
        }
    }

    private fun setRuleChecked(dataBean: CallForwardData, isChecked: Boolean) {
        // The flag is set first, so that both the save-button check and the conflict sets read the
        // new value.
        dataBean.isChecked = isChecked
        scheduleConfigUpdate()
        onRuleUpdated(dataBean)
    }

    private fun onRuleUpdated(dataBean: CallForwardData) {
        updateSelectedIds(dataBean)
        scheduleRefresh()
    }

    /**
     * A null result closes the screen. Otherwise each error is shown on the label registered under
     * its key, and errors whose key has no label are dropped.
     */
    private fun handleSubmitResult(result: CallForwardSubmitResult?) {
        if (null == result) {
            // The observer has already dismissed the dialog; calling this again does nothing
            // because the field is null.
            dismissWaiting()
            onCloseRequested()
            return
        }

        result.errors.forEach {
            errorViews[it.key]?.apply {
                isVisible = true
                text = it.message
            }
        }
    }

    private fun scheduleRefresh() {
        // Debounce: toggles at 0 ms and 150 ms cancel the first post, and one refresh runs at 350
        // ms.
        mainHandler.removeCallbacks(refreshRunnable)
        mainHandler.postDelayed(refreshRunnable, 200)
    }

    private fun dismissWaiting() {
        waitingDialog?.dismiss()
        waitingDialog = null
    }

    // Re-evaluates the save button shortly after the last change.
    private fun scheduleConfigUpdate() {
        updateJob?.cancel()
        updateJob = CoroutineScope(Dispatchers.Main).launch {
            // The job runs on the main dispatcher, so the button is updated on the UI thread after
            // the wait.
            delay(200)
            mViewBinding.btnSave.isEnabled = viewModel.canSave()
        }
    }

    private fun showWaitingDialog() {
        // No dialog is shown once the fragment is detached, because there is no host to attach it
        // to.
        if (!isAdded) {
            return
        }

        (activity as? ZMActivity)?.let {
            // Dismisses any earlier waiting dialog, so at most one stays on screen.
            waitingDialog?.dismiss()
            WaitingDialog.newInstance(R.string.zm_msg_waiting).apply {
                show(it.supportFragmentManager, WaitingDialog::class.java.name)
                waitingDialog = this
            }
        }
    }

    private fun onCloseRequested() {
        KeyboardUtils.hideSoftKeyboard(activity, view)
        // On tablets inside a container dialog, this pops the container's back stack if it has
        // entries and otherwise dismisses the container. A tablet outside a container (the nested
        // dialog) dismisses itself. Other devices finish the fragment.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val dialogFragment = parentFragment
            if (dialogFragment is ZmContainerDialogFragment) {
                val containerManager = getFragmentManagerByType(1)
                if (containerManager != null && containerManager.backStackEntryCount > 0) {
                    containerManager.popBackStack()
                } else {
                    dialogFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    // Rows referenced by another enabled rule are locked and show the stored state.
    private fun refreshRowStates() {
        // The locked state comes from the manager's stored config, not from unsaved edits, so a
        // locked row's switch reverts to the stored value. A null config or an unknown id reads as
        // off.
        val config = MitelCallForwardManager.getInstance().config

        rowViews.forEach { (id, pair) ->
            val selection = selectedIds[id]
            val hasSelection = !selection.isNullOrEmpty()
            // The lock is written back into the data so that a later rebind of this row starts
            // with the matching enabled state.
            pair.first.isLocked = hasSelection
            pair.second.forEach { view ->
                view.isEnabled = !hasSelection
                // Only switches are reset to the stored value; other locked views are just
                // disabled.
                if (hasSelection && view is ZMPrismSwitch) {
                    view.isChecked = config?.isRuleEnabled(id) == true
                }
            }
        }
    }

    /**
     * Shows the same screen as a dialog, sized by TabletDialogFactory; its own show path is
     * skipped when ZMDialogFragment.shouldShow returns false for TAG.
     */
    class MitelCallForwardDialogFragment : MitelCallForwardFragment() {
        companion object {
            @JvmStatic
            fun show(fragmentManager: FragmentManager) {
                if (!ZMDialogFragment.shouldShow(fragmentManager, TAG, null)) {
                    return
                }

                // showNow commits right away, so the dialog is attached when this returns.
                MitelCallForwardDialogFragment().showNow(fragmentManager, TAG)
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return TabletDialogFactory.createDialogForTablet(requireContext(), 0.7f)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Adds a small bottom padding to the dialog's content view.
            view.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.zm_padding_small_size))
            (dialog as? androidx.appcompat.app.b_2)?.takeIf { showsDialog }?.j(view)
        }
    }
}
