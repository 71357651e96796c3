/*
 * Shows and edits the detail settings for one kind of shared-call reception: call queues, shared
 * line groups or shared line appearances. The kind comes from a string argument read in
 * onViewCreated. initViews binds the views and two list adapters, observeViewModel subscribes to a
 * view model scoped to the host activity, and the fragment then registers that view model as a
 * lifecycle observer. Taps on the feature row and list items are forwarded to the view model, and
 * its results return through LiveData callbacks that set enablement, visibility and list data.
 * Values wrapped in Event are consumed once, so a redelivered value does not reopen a dialog or
 * navigate again.
 */
package us.zoom.zphone.zpbx.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.DetailAdapter
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Event
import us.zoom.proguard.Logger4
import us.zoom.proguard.ReceiveSharedCallsItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.recyclerview.SimpleRecyclerAdapter
import us.zoom.uicommon.widget.view.ZMCheckedTextView
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.viewmodel.PhoneSettingReceiveSharedCallsViewModel
import us.zoom.zphone.zpbx.viewmodel.PhoneSettingReceiveSharedCallsViewModel.ReceiveSharedCallsType

class PhoneSettingReceiveSharedCallsDetailFragment : ZMDialogFragment(), View.OnClickListener {
    companion object {
        private const val TAG = "PhoneSettingReceiveSharedCallsDetailFragment"

        /**
         * The value must be the name of a ReceiveSharedCallsType constant. A missing value falls
         * back to TYPE_CALL_QUEUES, while an unknown name is only logged.
         */
        const val ARG_RECEIVE_SHARED_CALLS_TYPE = "receive_shared_calls_type"
    }

    private var featureName: TextView? = null

    private var extraInfo: TextView? = null

    private var featureOptionCheck: ZMCheckedTextView? = null

    private var detailListContainer: View? = null

    private var detailList: RecyclerView? = null

    private var detailAdapter: DetailAdapter? = null

    private var notTurnOffContainer: View? = null
    private var notTurnOffText: TextView? = null
    private var notTurnOffList: RecyclerView? = null
    private var notTurnOffAdapter: DetailAdapter? = null

    private var optionFeatureView: View? = null

    /**
     * Scoped to the host activity, so the instance and its currentType outlive this fragment and
     * are shared with any other fragment of that activity that asks for the same class.
     */
    private val viewModel: PhoneSettingReceiveSharedCallsViewModel by activityViewModels()

    // Type of receive shared calls set
    private var receiveSharedCallsType = ReceiveSharedCallsType.TYPE_CALL_QUEUES
        set(value) {
            // The initializer does not run this setter, so viewModel.currentType only changes once
            // onViewCreated parses a valid argument. If parsing fails, the view model keeps
            // whatever type it held before.
            field = value
            viewModel.currentType = value
        }

    /**
     * Shows a failure only for this fragment's own type; a failure reported for any other type is
     * ignored. A host that is not a ZMActivity gets no dialog, and a ClassCastException is
     * reported instead.
     */
    private fun showUpdateFailedTip(failOperationType: ReceiveSharedCallsType) {
        // Check if the operation type is the same as the one that the user want to update
        if (activity == null
            || failOperationType != receiveSharedCallsType
        ) return
        val zmActivity = activity
        if (zmActivity is ZMActivity) {
            AlertDialogHelper.showAlertDialog(
                zmActivity,
                R.string.zm_intergeated_phone_receive_shared_calls_change_fail_tip_507595,
                R.string.zm_btn_ok_88102,
            )
        } else {
            ErrorReporter.report(ClassCastException("$TAG -> onUpdateFeatureOptionFailed: $activity"))
        }
    }

    private fun initViews(view: View) {
        // Back and cancel both route through navigateBack, which dispatches a back press rather
        // than dismissing the dialog directly.
        view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)?.setActionListener(
            object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    navigateBack()
                }

                override fun onCancel() {
                    navigateBack()
                }
            }
        )

        optionFeatureView = view.findViewById(R.id.optionFeature)
        // Depends on receiveSharedCallsType already being set. Any type other than SLA or SLG,
        // including TYPE_CALL_QUEUES, gets the call-queue title.
        featureName = view.findViewById<TextView>(R.id.txtFeatureName)?.apply {
            text = getString(
                when (receiveSharedCallsType) {
                    ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES -> R.string.zm_intergeated_phone_receive_shared_calls_sla_507595

                    ReceiveSharedCallsType.TYPE_SHARED_LINE_GROUPS -> R.string.zm_intergeated_phone_receive_shared_calls_slg_507595

                    else -> R.string.zm_intergeated_phone_receive_shared_calls_cq_507595
                }
            )
        }
        extraInfo = view.findViewById(R.id.txtExtraInfo)
        featureOptionCheck = view.findViewById(R.id.chkFeatureOption)
        // SLA has no opt toggle: its check box is hidden and the row gets no click listener, so
        // onClick never sees optionFeature for SLA.
        if (receiveSharedCallsType == ReceiveSharedCallsType.TYPE_SHARED_LINE_APPEARANCES) {
            featureOptionCheck?.visibility = View.GONE
        } else {
            optionFeatureView?.setOnClickListener(this)
        }

        detailAdapter = DetailAdapter(view.context).apply {
            setOnRecyclerViewListener(object : SimpleRecyclerAdapter.OnRecyclerViewListener {
                override fun onItemClick(v: View, position: Int) {
                    // The row is not changed here. The view model toggles the selection, and the
                    // new row state comes back through itemChangedLiveData. Clicks on rows whose
                    // check box is missing or disabled are dropped.
                    val item = detailAdapter?.getItem(position)
                    val checkBox = v.findViewById<ZMCheckedTextView>(R.id.chkReceiveCallsFromSpecificCallQueue) ?: return
                    if (!checkBox.isEnabled || item == null) return
                    viewModel.toggleItemSelection(item)
                }

                override fun onItemLongClick(v: View, position: Int): Boolean {
                    return false
                }
            })
        }

        detailListContainer = view.findViewById(R.id.cateDetailList)
        detailList = view.findViewById<RecyclerView>(R.id.listReceiveSharedCallsDetail)?.apply{
            layoutManager = LinearLayoutManager(context)
            adapter = detailAdapter
        }

        // Holds the items that cannot be turned off; it is never checkable and has no click
        // listener.
        notTurnOffAdapter = DetailAdapter(view.context).apply {
            setCheckable(false)
        }

        notTurnOffList = view.findViewById<RecyclerView>(R.id.listReceiveSharedCallsNotAllowedTurnoff)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = notTurnOffAdapter
        }
        notTurnOffContainer = view.findViewById<View>(R.id.cateNotTurnOff)
        notTurnOffText = view.findViewById<TextView>(R.id.txtNotTurnOff)
    }

    private fun observeViewModel() {
        viewModel.apply {
            itemsLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment, ::onDetailListUpdate)
            itemChangedLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment) {
                // The update is applied only when the view model's currentType matches its
                // optionType, so a change meant for another type leaves this list alone.
                if (it.hasBeenHandled()) return@observe
                val update = it.getContentIfNotHandled() ?: return@observe
                // Check if the type is the same as the one that the user want to update
                if (currentType == update.optionType) {
                    detailAdapter?.update(update)
                }
            }
            slaOptInLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment, ::onFeatureStateUpdate)
            featureOptionLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment, ::onNotTurnOffListUpdate)
            typeChangeLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment, ::onTypeChanged)
            optOutCodesLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment, ::handleOptOutCodes)
            goBackLiveData.observe(this@PhoneSettingReceiveSharedCallsDetailFragment, ::handleGoBackResult)
        }
    }

    /**
     * Handle the opt-out codes update
     */
    private fun handleOptOutCodes(optOutEvent: Event<List<String>>) {
        // A consumed event returns early here, so a value redelivered after re-observation does
        // not open the reason dialog a second time.
        if (optOutEvent.hasBeenHandled()) return
        val optOutAllCodeList = optOutEvent.getContentIfNotHandled() ?: return
        openOptOutReasonDialog(optOutAllCodeList)
    }

    /**
     * Open the opt-out reason dialog
     */
    private fun openOptOutReasonDialog(optOutAllCodeList: List<String>) {
        // The activity's fragment manager hosts the reason dialog, and this fragment's tag is
        // passed so the dialog can find it again. If either is missing, the feature row, check box
        // and list are put back into the enabled, checked state. A failure tip is shown only when
        // this fragment is the call-queue type.
        val optOutReasonListener = activity
        val msgWPTag = tag
        if (optOutReasonListener == null || msgWPTag == null) {
            showUpdateFailedTip(ReceiveSharedCallsType.TYPE_CALL_QUEUES)
            // 1. Enable optionFeatureView
            optionFeatureView?.isClickable = true
            // 2. Enable featureOptionCheck
            featureOptionCheck?.isChecked = true
            // 3. Enable detailAdapter
            detailAdapter?.setCheckable(true)
            return
        }
        CallQueueOptOutReasonFragment.show(
            optOutReasonListener.supportFragmentManager,
            optOutAllCodeList,
            msgWPTag,
        )
    }


    /**
     * Navigates only for a true value that has not been consumed; false is consumed and does
     * nothing.
     */
    private fun handleGoBackResult(confirmEvent: Event<Boolean>) {
        if (confirmEvent.hasBeenHandled()) return
        val needGoBack = confirmEvent.getContentIfNotHandled() ?: return
        if (needGoBack) {
            navigateBack()
        }
    }

    /**
     * Does nothing when the host is not a ComponentActivity.
     */
    private fun navigateBack() {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Update callback when the feature option state is updated
     */
    private fun onFeatureStateUpdate(update: Triple<Boolean, Boolean, String?>) {
        // For example, (true, false, "x") makes the row clickable and the check box enabled but
        // unchecked, turns off list checking, and shows "x". A null extra leaves extraInfo
        // untouched, while an empty string hides it.
        val (isOptInEnabled, checkedStatus, extra) = update
        optionFeatureView?.isClickable = isOptInEnabled
        featureOptionCheck?.apply {
            isEnabled = isOptInEnabled
            isChecked = checkedStatus
        }
        detailAdapter?.apply {
            // Set checkable status
            setCheckable(isOptInEnabled && checkedStatus)
        }
        if (extra == null) return
        extraInfo?.apply {
            visibility = if (extra.isEmpty()){
                View.GONE
            } else {
                View.VISIBLE
            }
            text = extra
        }
    }

    /**
     * Update callback for the list of items that cannot be turned off
     */
    private fun onNotTurnOffListUpdate(data: List<ReceiveSharedCallsItem>?) {
        // On null or empty, only the views are hidden; notTurnOffAdapter keeps its previous data.
        if (data.isNullOrEmpty()){
            // 1. Hide notTurnOffContainer
            notTurnOffContainer?.visibility = View.GONE
            // 2. Hide notTurnOffText
            notTurnOffText?.visibility = View.GONE
        } else {
            // 1. Show notTurnOffContainer
            notTurnOffContainer?.visibility = View.VISIBLE
            // 2. Show notTurnOffText
            notTurnOffText?.visibility = View.VISIBLE
            // 3. Update notTurnOffAdapter
            notTurnOffAdapter?.setData(data)
        }
    }

    /**
     * An empty list disables featureOptionCheck, but onFeatureStateUpdate also sets isEnabled, so
     * whichever callback runs last decides the state.
     */
    private fun onDetailListUpdate(data: List<ReceiveSharedCallsItem>?) {
        // 1. Update detailListContainer visibility
        detailListContainer?.visibility = if (data.isNullOrEmpty()){
            View.GONE
        } else {
            View.VISIBLE
        }
        // 2. Update featureOptionCheck enabled state
        featureOptionCheck?.isEnabled = !data.isNullOrEmpty()
        // 3. Update detailAdapter
        detailAdapter?.setData(data)
    }

    /**
     * Update callback for the type, such as call queues, SLG, and SLA
     */
    private fun onTypeChanged(typeEvent: Event<ReceiveSharedCallsType>) {
        // The type carried by this event is treated as a type whose update failed, so the tip
        // appears only if it matches this fragment.
        if (typeEvent.hasBeenHandled()) return
        val type = typeEvent.getContentIfNotHandled() ?: return
        showUpdateFailedTip(type)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.optionFeature -> {
                featureOptionCheck?.let {
                    // Check if the feature option is enabled
                    if (it.isEnabled){
                        viewModel.changeFeatureOptionStatus()
                    }
                }
            }
        }
    }

    /**
     * Public entry point that passes the chosen reason and the cancelSelection flag to the view
     * model.
     */
    fun submitOptOutReason(reason: String, cancelSelection: Boolean) {
        viewModel.applyOptOutReason(reason, cancelSelection)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_receive_shared_call_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Must run before initViews, because the title and the SLA branch there read
            // receiveSharedCallsType.
            receiveSharedCallsType = ReceiveSharedCallsType.valueOf(arguments?.getString(ARG_RECEIVE_SHARED_CALLS_TYPE) ?: "TYPE_CALL_QUEUES")
        } catch (e: IllegalArgumentException) {
            Logger4.error(TAG, "receive_shared_calls_type error")
        }
        initViews(view)
        observeViewModel()
        // Added after the observers are in place, so the view model's lifecycle callbacks follow
        // this fragment's lifecycle from here on.
        lifecycle.addObserver(viewModel)
    }
}
