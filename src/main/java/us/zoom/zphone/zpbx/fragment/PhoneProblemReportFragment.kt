/*
 * Shows a report screen for a phone call problem, fills it from the CallProblemBean held by a
 * shared PhoneProblemViewModel, and submits the user's report as NPS feedback through the PBX
 * media diagnostic service. onViewCreated registers npsFeedbackListener, binds the views, renders
 * one of two layouts chosen by problemType, and then observes the view model. Submitting builds
 * NpsFeedbackParams from the bean, the live CallItem and the call log, sends the report, and sends
 * a separate tracking proto. When the service reports completion, the listener may upload logs and
 * asks the view model to finish.
 */
package us.zoom.zphone.zpbx.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.prismswitch.ZMPrismToggle
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AppVersion
import us.zoom.proguard.CallProblemBean
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.NpsFeedbackParams
import us.zoom.proguard.PBXModuleHolder
import us.zoom.proguard.PhoneProblemViewModel
import us.zoom.proguard.ProblemFixProvider
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.SystemContext
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentReportProblemBinding
import us.zoom.zphone.server.CallItem
import us.zoom.zphone.server.CmmCallDiagnosticsApi
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.PBXMediaDiagnosticServiceListenerUI

/**
 * Acts as its own click listener. onClick matches the clicked view against the stored view fields,
 * so bindViews must set those fields before any click can be handled.
 */
class PhoneProblemReportFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "PhoneProblemReportFragment"
        private const val EXTRA_PROBLEM_TYPE = "problem_type"

        /**
         * Spacing in dp between the quick-fix icon and its text. updateViews multiplies it by the
         * screen density, so on a density of 2.0 it becomes 16 px of padding.
         */
        const val MAX_SPACING = 8

        private const val EXTRA_ERROR_CODE = "error_code"

        /**
         * Launches the screen through SimpleActivity with an empty Bundle. updateViews reads
         * everything it shows from the shared view model, not from fragment arguments. The numeric
         * and boolean launch options are passed through as given.
         */
        @JvmStatic
        fun show(fragment: Fragment?) {
            val bundle = Bundle()

            SimpleActivity.show(
                fragment,
                PhoneProblemReportFragment::class.java.name,
                bundle,
                0,
                3,
                false,
                0
            )
        }

        /**
         * Uses the same launch options as the Fragment overload. A null activity launches nothing.
         */
        @JvmStatic
        fun show(activity: ZMActivity?) {
            val bundle = Bundle()
            activity?.let {
                SimpleActivity.show(
                    it,
                    PhoneProblemReportFragment::class.java.name,
                    bundle,
                    0,
                    3,
                    false,
                    0
                )
            }
        }
    }

    /**
     * These view references stay null until bindViews or inflateCallInfo assigns them, so every
     * use goes through a safe call.
     */
    private var topBar: ZMPrismDefaultTopBar? = null
    private var errorCodeView: ZMPrismTextView? = null
    private var errorDescriptionView: ZMPrismTextView? = null
    private var callInfoStub: ViewStub? = null
    /**
     * Becomes non-null once the call-info stub is inflated. updateViews checks it so inflation
     * happens at most once, because a ViewStub can only be inflated one time.
     */
    private var callInfoCard: View? = null
    private var phoneNumberLabel: ZMPrismTextView? = null
    private var phoneNumberValue: ZMPrismTextView? = null
    private var callIdLabel: ZMPrismTextView? = null
    private var callIdValue: ZMPrismTextView? = null
    private var timeOfCallLabel: ZMPrismTextView? = null
    private var timeOfCallValue: ZMPrismTextView? = null
    private var problemDescriptionField: ZMPrismTextField? = null
    private var shareLogFilesLayout: View? = null
    private var shareLogFilesText: ZMPrismTextView? = null
    private var shareLogFilesSwitch: ZMPrismToggle? = null
    private var submitReportButton: ZMPrismButton? = null
    private var runDiagnosticsButton: ZMPrismButton? = null
    private var tryQuickFixView: ZMPrismTextView? = null

    /**
     * Set in onCreateView. bindViews and updateViews read it directly, so they may run only after
     * the view has been created.
     */
    private lateinit var binding: ZmFragmentReportProblemBinding

    /**
     * Receives the completion callback for submitNpsFeedback through
     * PBXMediaDiagnosticServiceListenerUI. It is added in initDiagnosticService and removed in
     * onDestroy.
     */
    private val npsFeedbackListener = object :
        PBXMediaDiagnosticServiceListenerUI.PBXMediaDiagnosticServiceListenerAdapter() {

        override fun onSubmitNpsFeedbackDone2(
            reqId: String?,
            res: Int,
            errMsg: String?
        ) {
            super.onSubmitNpsFeedbackDone2(reqId, res, errMsg)
            Logger4.logInfo(
                TAG,
                "onSubmitNpsFeedbackDone reqId : %s, res: %d， errMsg: %s",
                reqId,
                res,
                errMsg,
            )
            // The upload decision uses the bean's shouldUpload at callback time, not at the moment
            // submit was pressed. A null bean skips the upload but still reaches requestFinish.
            viewModel.problemBeanLiveData().value?.let { problem ->
                if (problem.shouldUpload) {
                    ServiceLocator3.getInstance()
                        .getService(IMainService::class.java)
                        ?.uploadFeedback(problem.problemType)
                }
            }
            // Finish is requested whatever res reports. The finishEvent observer then closes the
            // fragment.
            viewModel.requestFinish(true)
        }
    }

    /**
     * Obtained from the owner returned by ViewModelOwnerHolder rather than from this fragment. Any
     * code that asks that same owner gets the same bean and share-log state.
     */
    private val viewModel: PhoneProblemViewModel =
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[PhoneProblemViewModel::class.java]

    /**
     * Returns "" for null, zero or negative input and on any formatting exception. For example,
     * 1_700_000_000 is below 10_000_000_000, so it is treated as seconds and becomes
     * 1_700_000_000_000 ms. A value of 1_700_000_000_000 is used as it is.
     */
    private fun formatTimestamp(timestamp: Long?): String {
        return if (timestamp != null && timestamp > 0) {
            try {
                // Handle both seconds and milliseconds timestamps
                val timestampMs = if (timestamp < 10_000_000_000L) {
                    // If timestamp is in seconds (10 digits), convert to milliseconds
                    timestamp * 1000
                } else {
                    // Already in milliseconds
                    timestamp
                }

                // Use device's default timezone
                SimpleDateFormat("yyyy/M/d HH:mm:ss", Locale.getDefault())
                    .format(Date(timestampMs))
            } catch (e: Exception) {
                Logger4.logError(TAG, "Error formatting timestamp: ${e.message}")
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Tracks call quality feedback log trace.
     * This method builds a PhoneV2CallQualityFeedbackLogTraceProto protobuf from the report data
     * and sends it using IMainService.trackingPhoneV2CallQualityFeedbackLogTrace.
     */
    @OptIn(ExperimentalUuidApi::class)
    private fun trackCallQualityFeedback(
        npsParam: us.zoom.proguard.NpsFeedbackParams,
        problemReportBean: CallProblemBean?,
        systemContext: SystemContext?
    ) {
        // Any exception while building or sending is logged and caught here, so a tracking failure
        // does not propagate out of submitReport.
        try {
            // Each field is set only when its source is non-null, because protobuf builder setters
            // reject null. Unset fields keep their proto defaults.
            val builder = PhoneProtos.PhoneV2CallQualityFeedbackLogTraceProto.newBuilder()
            
            // traceId
            npsParam.traceId()?.let { builder.setTraceId(it) }
            
            // callDirection
            npsParam.callDirection()?.let { builder.setCallDirection(it) }
            
            // localNetworkSignalStrength
            npsParam.localNetworkSignalStrength()?.let { builder.setLocalNetworkSignalStrength(it) }
            
            // callTime
            problemReportBean?.callTime?.let { builder.setCallTime(it) }
            
            // reportType
            npsParam.reportType()?.let { builder.setReportType(it) }
            
            // feedbackSource
            npsParam.feedbackSource()?.let { builder.setFeedbackSource(it) }
            
            // callDuration
            npsParam.callDuration()?.let { builder.setCallDuration(it) }
            
            // diagnosticToolSupport
            npsParam.diagnosticToolSupport()?.let { builder.setDiagnosticToolSupport(it) }
            
            // platform
            npsParam.platform()?.let { builder.setPlatform(it) }
            // callId
            problemReportBean?.callId?.let { builder.setCallId(it) }
            
            // latencyMs
            npsParam.latencyMs()?.let { builder.setLatencyMs(it) }
            // A fresh random id is generated on every call, so submitting twice produces two
            // separate report ids.
            val uuid = Uuid.random().toString()
            // reportId - randomly generated UUID
            builder.setReportId(uuid)
            
            // accountId
            systemContext?.accountId()?.let { builder.setAccountId(it) }
            // userId
            systemContext?.userId()?.let { builder.setUserId(it) }
            
            // packetLossPercent
            npsParam.packetLossPercent()?.let { builder.setPacketLossPercent(it) }
            
            // errorCode
            npsParam.errorCode()?.let { builder.setErrorCode(it) }
            
            // clientVersion
            npsParam.clientVersion()?.let { builder.setClientVersion(it) }
            
            // The proto is serialized to bytes for IMainService. If that service is not found, the
            // safe call drops the trace without any error.
            val trackingJsonObject = builder.build()
            
            // Send to backend using IMainService
            ServiceLocator3.getInstance().getService(IMainService::class.java)
                ?.trackingPhoneV2CallQualityFeedbackLogTrace(trackingJsonObject.toByteArray())
        } catch (e: Exception) {
            Logger4.logError(TAG, "trackCallQualityFeedbackLogTrace failed: ${e.message}")
        }
    }

    /**
     * The checks run in order. A call that is both ringing and connected maps to 1, held or
     * transferring maps to 2, and any other state maps to -1. The result is passed to
     * NpsFeedbackParams.setCallState.
     */
    private fun mapCallState(callItem: CallItem): Int {
        return when {
            callItem.isRinging -> 1
            callItem.isConnected -> 0
            callItem.isHeld || callItem.isTransferring -> 2
            else -> -1
        }
    }

    /**
     * Sends nothing if the PBX module or its media diagnostic service is missing. Otherwise it
     * collects data for the bean's callId from three sources: the bean, the live CallItem and the
     * call log. The result of the submission arrives later in npsFeedbackListener.
     */
    private fun submitReport() {
        val pbxModule = PBXModuleHolder.getInstance().getPBXModule()
        val problemReportBean = viewModel.problemBeanLiveData().value

        val service = pbxModule?.getMediaDiagnosticService() ?: return

        val npsParam = NpsFeedbackParams()
        // The device name and OS version come from the service's system context. When fromContext
        // yields null, both are sent as null.
        val systemContext = SystemContext.fromContext(service.getSystemContext())
        npsParam.setDeviceName(systemContext?.deviceName())
        npsParam.setCallId(problemReportBean?.callId)

        val problemFixProvider = ProblemFixProvider
        val audioCallLog = problemFixProvider.getCallLogBean(problemReportBean?.callId)
        val callItem = CmmSIPCallManager.getInstance().getCallItem(problemReportBean?.callId)

        npsParam.setCallTime(problemReportBean?.callTime)
        npsParam.setCallState(callItem?.let { mapCallState(it) })
        npsParam.setCallerType(problemReportBean?.callFrom?.name)
        npsParam.setAppVersion(AppVersion.getVersionName())
        npsParam.setPlatform("Android")
        npsParam.setSipNumber(SIPLineManager.getInstance().getCallerIdProto()?.displayNumber)
        npsParam.setCallerNumber(problemReportBean?.callerNumber)
        // The trace id falls back in order: live call item, then call log, then the callId itself.
        // An ended call with no log entry still gets an id, provided the bean has a callId.
        val traceId = callItem?.traceId ?: audioCallLog?.traceId() ?: problemReportBean?.callId
        npsParam.setTraceId(traceId)

        npsParam.setOsVersion(systemContext?.osVersion())
        // The call-log duration is narrowed to Int. A missing call log leaves the duration null.
        npsParam.setCallDuration(audioCallLog?.duration()?.toInt())
        npsParam.setDiagnosticToolSupport(
            CmmCallDiagnosticsApi().isMediaNetworkDiagnosticToolSupported()
        )
        npsParam.setRttLevel(problemReportBean?.diagnosticSummary?.rttLevel())
        npsParam.setJitterLevel(problemReportBean?.diagnosticSummary?.jitterLevel())
        npsParam.setCallQuality(callItem?.indicatorStatus?.callQuality?.toInt())
        npsParam.setPacketLossPercent(problemReportBean?.diagnosticSummary?.packetLoss())
        // statusCode is converted to Int before describeStatus. A null statusCode leaves the
        // status text null.
        npsParam.setStatusText(problemReportBean?.statusCode?.let {
            problemFixProvider.describeStatus(
                it.toInt()
            )
        })
        npsParam.setProblemType(problemReportBean?.problemType)
        npsParam.setFeedbackEnabled(problemReportBean?.shouldUpload)
        // The direction is always sent as 1, whatever the actual call is.
        npsParam.setCallDirection(1)
        npsParam.setProblemDescription(problemDescriptionField?.text.toString())
        Logger4.logInfo(TAG, "report issue: ${npsParam.buildReport()}")
        service.submitNpsFeedback(npsParam.buildReport())
        // Tracking starts right after the submit call and does not wait for the feedback callback.
        trackCallQualityFeedback(npsParam, problemReportBean, systemContext)
    }

    /**
     * Does nothing when the view model has no bean. A problemType other than -1 shows the error
     * code, an optional quick-fix icon, and a cancel action. A problemType of -1 shows the
     * call-info card, inflating its stub on first use, with a back action.
     */
    private fun updateViews() {
        val problemReportBean = viewModel.problemBeanLiveData().value
        problemReportBean?.let { bean ->

            if (bean.problemType != -1) {
                // In-call problem mode: show error code and hide diagnostics button
                runDiagnosticsButton?.visibility = View.GONE
                // The placeholder receives problemType itself as text. For example, a problemType
                // of 5 is shown as "5".
                errorCodeView?.setText(
                    context?.getString(
                        R.string.zm_pbx_problem_report_error_code_1061771,
                        bean.problemType.toString()
                    )
                )
                if (bean.hasQuickFix()) {
                    binding.layoutReportProblemActions.tvTryQuickFix.text =
                        context?.getString(R.string.zm_pbx_problem_report_fix_btn_1061771)
                    // Bounds must be set by hand because setCompoundDrawablesRelative, unlike its
                    // WithIntrinsicBounds variant, draws the drawable at whatever bounds it
                    // already has.
                    context?.getDrawable(R.drawable.zm_ic_leading_icon)?.let { drawable ->
                        drawable.setBounds(
                            Rect(
                                0,
                                0,
                                drawable.intrinsicWidth,
                                drawable.intrinsicHeight
                            )
                        )
                        binding.layoutReportProblemActions.tvTryQuickFix.setCompoundDrawablesRelative(
                            drawable, null, null, null
                        )
                        val padding = (MAX_SPACING * resources.displayMetrics.density).toInt()
                        binding.layoutReportProblemActions.tvTryQuickFix.compoundDrawablePadding =
                            padding
                    }
                } else {
                    // Without a quick fix the view is hidden, so its click branch in onClick
                    // cannot be reached in this mode.
                    binding.layoutReportProblemActions.tvTryQuickFix.visibility = View.GONE
                }
                // In this mode, closing goes through viewModel.requestFinish, and the finishEvent
                // observer performs the finish.
                topBar?.setNavigationAction(2)
                topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onCancel() {
                        viewModel.requestFinish(true)
                    }
                }
            } else {
                // The stub is read from the binding each time, but inflation happens only while
                // callInfoCard is null. Later calls to updateViews reuse the inflated views.
                callInfoStub = binding.viewStubCallInfo
                if (callInfoCard == null) {
                    inflateCallInfo()
                }
                runDiagnosticsButton?.visibility = View.GONE
                errorCodeView?.setText(bean.title)
                // The caller number is masked by IMainService before it is shown. If that service
                // is missing, the safe call passes null as the text.
                phoneNumberValue?.setText(
                    ServiceLocator3.getInstance().getService(IMainService::class.java)?.getMaskSensitiveInfo(bean.callerNumber.orEmpty())
                )
                callIdValue?.setText(bean.callId)

                // Format timestamp to readable date/time string
                val formattedTime = formatTimestamp(bean.callTime)
                timeOfCallValue?.setText(formattedTime)

                topBar?.setNavigationAction(1)
                topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onBack() {
                        finishFragment(Activity.RESULT_OK)
                    }
                }
            }

            // Set error description (common for both modes)
            errorDescriptionView?.setText(bean.description)
            // shouldUpload seeds the switch here, and npsFeedbackListener reads it again to decide
            // whether to upload.
            shareLogFilesSwitch?.setChecked(bean.shouldUpload)
        }
    }

    /**
     * Inflates the call info card from ViewStub into the actual view hierarchy.
     * Called only when rendering CallInfo mode for the first time.
     */
    private fun inflateCallInfo() {
        // ViewStub.inflate throws IllegalStateException when the stub has no parent, as happens
        // after an earlier inflation. That case is logged, and the call-info fields keep their
        // current values.
        try {
            // A null stub gives null here, leaving every call-info field null. Their setText calls
            // in updateViews then do nothing.
            val inflatedView = callInfoStub?.inflate()
            inflatedView?.let {
                // Find all call info views from within the inflated view
                callInfoCard = it.findViewById(R.id.layoutCallInfoCard)
                phoneNumberLabel = it.findViewById(R.id.tvPhoneNumberLabel)
                phoneNumberValue = it.findViewById(R.id.tvPhoneNumberValue)
                callIdLabel = it.findViewById(R.id.tvCallIdLabel)
                callIdValue = it.findViewById(R.id.tvCallIdValue)
                timeOfCallLabel = it.findViewById(R.id.tvTimeOfCallLabel)
                timeOfCallValue = it.findViewById(R.id.tvTimeOfCallValue)
            }
        } catch (e: IllegalStateException) {
            Logger4.logError(TAG, "IllegalStateException ${e.message}")
        }
    }

    /**
     * Runs before the views are bound, so the callback path is in place before a submit is
     * possible. The native media diagnostic service is pointed at the shared handler of the
     * listener UI singleton.
     */
    private fun initDiagnosticService() {
        // init diagnostic service
        PBXMediaDiagnosticServiceListenerUI.getInstance().init()
        PBXMediaDiagnosticServiceListenerUI.getInstance().addListener(npsFeedbackListener)

        val pbxModule = PBXModuleHolder.getInstance().getPBXModule()
        pbxModule?.getMediaDiagnosticService()
            ?.setListener(PBXMediaDiagnosticServiceListenerUI.getInstance().mNativeHandler)
    }

    private fun observeViewModel() {
        viewModel.shareLogChecked().observe(viewLifecycleOwner) { checked ->
            shareLogFilesSwitch?.setChecked(checked)
        }
        // finishEvent is observed with the fragment's lifecycle, while shareLogChecked uses the
        // view lifecycle. A false value is ignored.
        viewModel.finishEvent().observe(this) { shouldFinish ->
            if (shouldFinish) {
                finishFragment(Activity.RESULT_OK)
            }
        }
    }

    /**
     * Each clickable field is given this fragment as its listener. onClick compares the clicked
     * view with these same fields.
     */
    private fun bindViews() {
        topBar = binding.topBar
        errorCodeView = binding.tvErrorCode
        errorDescriptionView = binding.tvErrorDescription
        problemDescriptionField = binding.edtProblemDescription
        shareLogFilesLayout = binding.layoutShareLogFiles.also {
            it.setOnClickListener(this)
        }
        shareLogFilesText = binding.tvShareLogFiles
        shareLogFilesSwitch = binding.switchShareLogFiles
        submitReportButton = binding.layoutReportProblemActions.btnSubmitReport.also {
            it.setOnClickListener(this)
        }
        runDiagnosticsButton = binding.layoutReportProblemActions.btnRunDiagnostics.also {
            it.setOnClickListener(this)
        }
        tryQuickFixView = binding.layoutReportProblemActions.tvTryQuickFix
            .also { it.setOnClickListener(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with FragmentResultHelper in onCreate, before any view exists.
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ZmFragmentReportProblemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with addListener in initDiagnosticService. Without this removal, the listener
        // singleton would keep calling into the destroyed fragment.
        PBXMediaDiagnosticServiceListenerUI.getInstance().removeListener(npsFeedbackListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDiagnosticService()

        bindViews()

        // Runs after bindViews because it writes to the view fields. observeViewModel comes last
        // so the share-log value held in the view model overrides the switch state set from
        // bean.shouldUpload.
        updateViews()

        observeViewModel()
    }

    /**
     * when compares v by equality with the stored fields. A null v or an unlisted view does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            // The switch is not flipped directly. The inverted value goes to the view model, and
            // the shareLogChecked observer updates the switch.
            shareLogFilesLayout -> {
                shareLogFilesSwitch?.let {
                    val isChecked = it.isChecked()
                    viewModel.setShareLogChecked(!isChecked)
                }
            }

            submitReportButton -> {
                submitReport()
            }

            runDiagnosticsButton -> {
                PhoneProblemDiagnosticsFragment.show(this)
            }

            // When problemType is not -1, this opens the fix screen. With -1, the same view just
            // closes the report. A null bean ignores the click.
            tryQuickFixView -> {
                viewModel.problemBeanLiveData()
                    .value
                    ?.let {
                        if (it.problemType != -1) {
                            PhoneProblemFixFragment.launch(this)
                        } else {
                            finishFragment(Activity.RESULT_OK)
                        }
                    }
            }
        }
    }
}
