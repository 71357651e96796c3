/*
 * Runs a timed network diagnostics session for phone calls and shows its progress, per-metric
 * cards and a results summary inside a dialog fragment. On view creation it registers a listener
 * with the diagnostics sink, starts the native tool with a random session id, drives a progress
 * bar from a 100 ms poll and schedules a 10 second timeout that ends the run. Each result whose
 * session id matches is stored and shown on the latency, packet-loss and Wi-Fi cards. When the
 * timeout fires, the stored results are averaged into the cards and into the view model's
 * diagnostic summary, and a results card offers to run again. The view model's problem state
 * decides the top bar and quick-fix behaviour, while the report and quick-fix actions hand off to
 * other fragments.
 */
package us.zoom.zphone.zpbx.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos

import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.DiagnosticCardData
import us.zoom.proguard.DiagnosticCardView
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.PhoneProblemViewModel
import us.zoom.proguard.ProblemFixProvider
import us.zoom.proguard.ViewModelOwnerHolder
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFragmentCallDiagnosticsBinding
import us.zoom.zphone.server.CmmCallDiagnosticsApi
import us.zoom.zphone.server.CmmCallDiagnosticsSinkUI
import us.zoom.zphone.zpbx.diagnostics.DiagnosticLevel

import java.util.UUID

/**
 * Hosts the call diagnostics flow. This fragment coordinates diagnostics retrieval,
 * progress display, and transitions to report or quick fix flows based on the results.
 */
class PhoneProblemDiagnosticsFragment :
    ZMDialogFragment(),
    View.OnClickListener {

    /**
     * Resolved from the owner returned by ViewModelOwnerHolder, not from this fragment, so its
     * lifetime follows that owner. It is created when the fragment is constructed, before onCreate
     * runs.
     */
    private val viewModel: PhoneProblemViewModel =
        ViewModelProvider(ViewModelOwnerHolder.getOwner())[PhoneProblemViewModel::class.java]

    // UI components for the top bar and diagnostics display
    private var topBar: ZMPrismDefaultTopBar? = null
    /**
     * These references are filled by bindViews from the binding and stay null until onViewCreated,
     * which is why every access uses a safe call.
     */
    private var titleView: ZMPrismTextView? = null
    private var testingNetworkView: ZMPrismTextView? = null
    private var progressBar: ProgressBar? = null
    private var diagnosticCardLayout: ZMPrismLinearLayout? = null
    /**
     * resultsView and the four views below it come from the inflated results layout and are null
     * until showResultsCard first inflates it.
     */
    private var resultsView: View? = null
    private var resultsLayout: ZMPrismLinearLayout? = null
    private var resultsTitleView: ZMPrismTextView? = null
    private var resultsMessageView: ZMPrismTextView? = null
    private var runAgainView: ZMPrismTextView? = null
    private var reportProblemButton: ZMPrismButton? = null
    private var tryQuickFixView: ZMPrismTextView? = null

    // Progress state
    private var startTime = 0L
    /**
     * Self re-posting poll task, kept so startPolling and stopPolling can remove it from the
     * handler.
     */
    private var pollRunnable: Runnable? = null
    /**
     * Pending end-of-run task; onDestroy treats a non-null value as a sign that the native tool
     * still needs stopping.
     */
    private var timeoutRunnable: Runnable? = null

    // Diagnostic card views for adding dynamic diagnostic items
    private var latencyCard: DiagnosticCardView? = null
    /**
     * The three cards are recreated by buildResultCards on every run, and showResultsCard reads
     * their levels to pick the success message.
     */
    private var wifiCard: DiagnosticCardView? = null
    private var packetCard: DiagnosticCardView? = null

    // diagnostics results
    private val results = mutableListOf<PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto>()

    // internal values
    private var sessionId = -1L

    /**
     * Receives results from the diagnostics sink and keeps only those carrying the current
     * sessionId, so results from an earlier run are dropped. sessionId is -1 before any run and
     * gets a new random id in startDiagnostics.
     */
    private val sinkListener = object : CmmCallDiagnosticsSinkUI.CmmCallDiagnosticsSink {
            override fun onDiagnosticResult2(result: PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto) {
                super.onDiagnosticResult2(result)
                Logger.d(TAG, "onDiagnosticResult $result")
                if (sessionId == result.sessionId) {
                    // Stored for averaging in updateAverages, while applyResult shows this single
                    // reading on the cards immediately.
                    results.add(result)
                    applyResult(result)
                }
            }
        }

    /**
     * One api instance starts and stops the native tool and adds and removes the sink's native
     * handler.
     */
    private val api = CmmCallDiagnosticsApi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so bindViews and buildResultCards must not run before this
        // inflation.
        binding = ZmFragmentCallDiagnosticsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: stop the poll, cancel any scheduled timeout and stop the native tool,
        // then detach the listener and native handler that initDiagnosticsSink added.
        stopPolling()
        timeoutRunnable?.let {
            handler.removeCallbacks(it)
            stopDiagnostics()
        }
        timeoutRunnable = null
        CmmCallDiagnosticsSinkUI.instance.removeListener(sinkListener)
        api.removePhoneSdkCallback(CmmCallDiagnosticsSinkUI.instance.mNativeHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before startDiagnostics so no result of the new session is
        // missed. Views are bound first because startDiagnostics writes to the progress bar and
        // builds the cards.
        initDiagnosticsSink()
        bindViews()
        startDiagnostics()
        updateActionButtons()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observed with the fragment as lifecycle owner. A true finish event, such as the one
        // raised by the quick-fix cancel action in updateActionButtons, closes this screen with
        // RESULT_OK.
        viewModel.finishEvent().observe(this) { shouldFinish ->
            if (shouldFinish) {
                finishFragment(Activity.RESULT_OK)
            }
        }
    }


    private fun bindViews() {
        // Setup top bar
        topBar = binding.topBar
        // Default cancel handling; updateActionButtons may replace this listener depending on the
        // problem state.
        topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            override fun onCancel() {
                finishFragment(Activity.RESULT_OK)
            }
        }

        // Get references to views
        titleView = binding.tvTitle
        testingNetworkView = binding.tvTestingNetwork
        progressBar = binding.progressBar
        diagnosticCardLayout = binding.layoutDiagnosticCard
        reportProblemButton = binding.btnReportProblem
        reportProblemButton?.setOnClickListener(this)
        tryQuickFixView = binding.tvTryQuickFix
        tryQuickFixView?.setOnClickListener(this)
    }

    /**
     * Only one timeout is pending at a time: the earlier one is removed before the new one is
     * posted, so a re-run restarts the full TIMEOUT_MS window.
     */
    private fun scheduleTimeout() {
        timeoutRunnable?.let { handler.removeCallbacks(it) }
        timeoutRunnable = Runnable {
            onDiagnosticsComplete()
        }
        handler.postDelayed(timeoutRunnable!!, TIMEOUT_MS)
    }

    private fun updateActionButtons() {
        // Returns early if the view model has no problem state yet, leaving the top bar and
        // quick-fix view as bindViews set them.
        val state = viewModel.problemBeanLiveData().value ?: return
        // problemType -1 switches the top bar to navigation action 1 with a back handler that
        // finishes. The quick-fix view stays visible with its layout text and, as onClick shows,
        // tapping it also finishes.
        if (state.problemType == -1) {
            topBar?.setNavigationAction(1)
            topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    finishFragment(Activity.RESULT_OK)
                }
            }
        }  else {
            if (state.hasQuickFix()) {
                tryQuickFixView?.text = context?.getString(R.string.zm_pbx_problem_report_fix_btn_1061771)
                val drawable = context?.getDrawable(R.drawable.zm_ic_leading_icon)
                if (drawable != null) {
                    // setCompoundDrawablesRelative draws with the drawable's current bounds, so
                    // they are set to its intrinsic size first.
                    drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    tryQuickFixView?.setCompoundDrawablesRelative(drawable, null, null, null)
                    // 8 dp converted to pixels and truncated; for example, density 2.0 gives 16
                    // px.
                    val drawablePadding = (8 * resources.displayMetrics.density).toInt()
                    tryQuickFixView?.compoundDrawablePadding = drawablePadding
                }
                topBar?.setNavigationAction(2)
                // With a quick fix, cancel goes through the view model's finish request instead of
                // finishing directly, and observeViewModel then closes the screen.
                topBar?.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
                    override fun onCancel() {
                        viewModel.requestFinish(true)
                    }
                }
            } else {
                tryQuickFixView?.visibility = View.GONE
            }
        }
    }

    /**
     * Timeout handler that ends a run. It stops the native tool and polling, fills and hides the
     * progress bar, replaces card values with averages, shows the results card and re-enables
     * reporting, which startDiagnostics disabled.
     */
    private fun onDiagnosticsComplete() {
        stopDiagnostics()
        stopPolling()

        // Update progress to 100%
        progressBar?.progress = TIMEOUT_MS.toInt()
        hideProgress()

        // calculate final results
        updateAverages()
        showResultsCard()
        reportProblemButton?.isEnabled = true
        Logger.d(TAG, "Diagnostics completed. Total results: ${results.size}")
    }

    /**
     * Rebuilds the three metric cards from scratch, each starting with a success icon and a
     * placeholder value until results arrive. removeAllViews also drops any earlier results card,
     * so resultsShown is reset to let showResultsCard add a fresh one.
     */
    private fun buildResultCards() {
        val container = diagnosticCardLayout ?: return
        val ctx = context ?: return
        container.removeAllViews()

        // Reset show results flag
        resultsShown = false
        resultsView = null

        // Add latency card
        latencyCard = DiagnosticCardView.create(ctx, container)
        latencyCard?.bind(
            DiagnosticCardData(
                icon = R.drawable.zm_icon_circle_success,
                title = getString(R.string.zm_pbx_problem_report_diagnostics_latency_title_1061771),
                description = getString(R.string.zm_pbx_problem_report_diagnostics_latency_content_1061771),
                value = "0 ms",
                valueColor = R.color.zm_v2_txt_success,
                valueBackground = R.drawable.zm_rounded_green_border_background,
                valueBackgroundPadding = true
            )
        )
        // Dividers go only between cards, giving two dividers for three cards.
        container.addView(latencyCard?.view())
        addDivider(container)

        // Add wifi card
        wifiCard = DiagnosticCardView.create(ctx, container)
        wifiCard?.bind(
            DiagnosticCardData(
                icon = R.drawable.zm_icon_circle_success,
                title = getString(R.string.zm_pbx_problem_report_diagnostics_wifi_title_1061771),
                description = getString(R.string.zm_pbx_problem_report_diagnostics_wifi_content_1061771),
                value = "100%",
                valueColor = R.color.zm_v2_txt_success,
                valueBackground = R.drawable.zm_rounded_green_border_background,
                valueBackgroundPadding = true
            )
        )
        container.addView(wifiCard?.view())
        addDivider(container)

        // Add packet loss card
        packetCard = DiagnosticCardView.create(ctx, container)
        packetCard?.bind(
            DiagnosticCardData(
                icon = R.drawable.zm_icon_circle_success,
                title = getString(R.string.zm_pbx_problem_report_diagnostics_packet_title_1061771),
                description = getString(R.string.zm_pbx_problem_report_diagnostics_packet_content_1061771),
                value = "0.0%",
                valueColor = R.color.zm_v2_txt_success,
                valueBackground = R.drawable.zm_rounded_green_border_background,
                valueBackgroundPadding = true
            )
        )
        container.addView(packetCard?.view())
    }

    private fun startDiagnostics() {
        // When the native tool is unsupported, nothing is set up: no progress, cards, polling or
        // timeout.
        if (!api.isMediaNetworkDiagnosticToolSupported()) {
            return
        }
        // set up polling for the progress bar
        startTime = System.currentTimeMillis()
        // Setting startTime also arms pollProgress, which ignores ticks while it is 0.
        results.clear()
        progressBar?.progress = 0
        // The bar counts milliseconds; with a max of TIMEOUT_MS, 2,500 ms elapsed shows a quarter.
        progressBar?.max = TIMEOUT_MS.toInt()

        // show progress bar
        showProgress()

        val builder = PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto.newBuilder()
        // A random 64-bit id tags this run, and the sink listener compares incoming results
        // against it.
        sessionId = UUID.randomUUID().mostSignificantBits
        builder.setSessionId(sessionId) // set session Id

        // The request proto is serialized to bytes for the native call. A false return ends the
        // run at once by hiding progress.
        if (api.startMediaNetworkDiagnosticTool(builder.build().toByteArray())) {
            // build up the cards as we need
            buildResultCards()
            reportProblemButton?.isEnabled = false
            startPolling()
            scheduleTimeout()
        } else {
            hideProgress()
            // runAgainView exists only after a results card has been inflated, so this line has an
            // effect on repeated runs.
            runAgainView?.isEnabled = true
        }
    }

    private fun stopDiagnostics() {
        api.stopMediaNetworkDiagnosticTool()
    }

    /**
     * Called from both pollProgress and onDiagnosticsComplete. The resultsShown flag makes only
     * the first call add the card, while later calls just re-enable run again.
     */
    private fun showResultsCard() {
        if (resultsShown) {
            runAgainView?.isEnabled = true
            return
        }

        val container = diagnosticCardLayout ?: return
        val ctx = context ?: return
        resultsView = LayoutInflater.from(ctx).inflate(R.layout.layout_diagnostic_results, container, false)
        if (resultsView == null) {
            return
        }

        resultsLayout = resultsView?.findViewById(R.id.layoutResults)
        resultsTitleView = resultsView?.findViewById(R.id.tvResultsTitle)
        resultsMessageView = resultsView?.findViewById(R.id.tvResultsMessage)
        runAgainView = resultsView?.findViewById(R.id.tvRunAgain)

        // if there is no mnd api support, hide the run again text view
        if (api.isMediaNetworkDiagnosticToolSupported()) {
            runAgainView?.visibility = View.VISIBLE
        } else {
            runAgainView?.visibility = View.GONE
        }
        // Run again disables itself while the new run starts. The failure branch of
        // startDiagnostics or a later showResultsCard call enables it again.
        runAgainView?.setOnClickListener { _ ->
            runAgainView?.isEnabled = false
            // Start a new diagnostics session
            startDiagnostics()
        }

        // set up the results view
        if (wifiCard?.level() == DiagnosticLevel.GOOD
            && packetCard?.level() == DiagnosticLevel.GOOD
            && latencyCard?.level() == DiagnosticLevel.GOOD) {
            // Reached only when all three cards are GOOD; otherwise the layout's own message text
            // stays. The levels come from the last applied result, because updateAverages changes
            // values but not levels.
            resultsMessageView?.text = getString(R.string.zm_pbx_problem_diagnostics_success_1094757)
        }
        container.addView(resultsView)
        resultsShown = true
    }

    private fun showProgress() {
        testingNetworkView?.visibility = View.VISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        testingNetworkView?.visibility = View.GONE
        progressBar?.visibility = View.GONE
    }

    private fun startPolling() {
        pollRunnable?.let { handler.removeCallbacks(it) }
        pollRunnable = object : Runnable {
            override fun run() {
                pollProgress()
                handler.postDelayed(this, POLL_INTERVAL_MS)
            }
        }
        handler.post(pollRunnable!!)
    }

    private fun stopPolling() {
        pollRunnable?.let { handler.removeCallbacks(it) }
        pollRunnable = null
    }

    /**
     * Runs every POLL_INTERVAL_MS on the main thread. Progress is elapsed time capped at
     * TIMEOUT_MS, so 12,000 ms elapsed still shows 10,000.
     */
    private fun pollProgress() {
        if (startTime == 0L) return

        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime

        // Update progress bar
        val progress = elapsedTime.coerceAtMost(TIMEOUT_MS)
        progressBar?.progress = progress.toInt()

        // Once elapsed time reaches the timeout, the results card is shown even if the timeout
        // task has not fired yet.
        if (elapsedTime >= TIMEOUT_MS) {
            // Stop polling and show results
            stopPolling()
            hideProgress()
            showResultsCard()
        }
    }

    /**
     * Shows a single result immediately. RTT thresholds fall back to 500 and 700 when the proto
     * lacks them, so an RTT of 300 is GOOD, 600 is WARNING and 700 or more is FAIL.
     */
    private fun applyResult(result: PhoneProtos.CmmMediaNetworkDiagnosticToolParamProto) {
        latencyCard?.setValue("${result.rtt} ms")
        latencyCard?.setLevel(
            getRttLevel(
                result.rtt.toDouble(),
                if (result.hasWarningRtt()) result.warningRtt.toDouble() else 500.0,
                if (result.hasFailedRtt()) result.failedRtt.toDouble() else 700.0
            ))
        packetCard?.setValue("${result.packetLostRate}%")
        // Missing packet-loss thresholds are passed as null, which lets getPacketLossLevel use 0.5
        // and 0.7; a rate of 0.6 then gives WARNING.
        val packetLevel = getPacketLossLevel(
            result.packetLostRate.toDouble(),
            if (result.hasWarningPacketLostRate()) result.warningPacketLostRate.toDouble() else null,
            if (result.hasFailedPacketLostRate()) result.failedPacketLostRate.toDouble() else null
        )
        packetCard?.setLevel(packetLevel)
        // Wi-Fi strength is read through ProblemFixProvider on each result rather than taken from
        // the proto, and it is also written to the view model's diagnostic summary.
        val wifiSignalPercentage = ProblemFixProvider.wifiLevel(context)
        val wifiLevel = getWifiLevel(wifiSignalPercentage)
        wifiCard?.setValue("${wifiSignalPercentage}%")
        wifiCard?.setLevel(wifiLevel)
        viewModel.problemBeanLiveData().value?.diagnosticSummary?.updateWifi(wifiSignalPercentage)
    }
    /**
     * Runs at the end of a run and replaces the per-result values with means over all kept
     * results. For example, RTTs of 100, 150 and 205 average 151.67, shown as "151.7 ms" and
     * stored as 151, while losses of 0.1 and 0.2 show "0.15%". With no results, the cards keep
     * their last values.
     */
    private fun updateAverages() {
        if (results.isEmpty()) {
            Logger.w(TAG, "No diagnostic results available to calculate averages")
            return
        }

        // calculate rtt average
        val avgRtt = results.map { it.rtt.toDouble() }.average()
        // String.format uses the default locale, so the decimal separator may be a comma.
        val rttValue = String.format("%.1f", avgRtt)
        latencyCard?.setValue("$rttValue ms")

        // Update ViewModel with RTT
        viewModel.problemBeanLiveData().value?.diagnosticSummary?.updateRtt(avgRtt.toInt())

        // calculate packet loss average
        val avgPacketLoss = results.map { it.packetLostRate.toDouble() }.average()
        val packetValue = String.format("%.2f", avgPacketLoss)
        packetCard?.setValue("$packetValue%")

        // Update ViewModel with packet loss
        viewModel.problemBeanLiveData().value?.diagnosticSummary?.updatePacketLoss(avgPacketLoss.toFloat())

        Logger.d(TAG, "Updated average values - RTT: $rttValue ms, Packet Loss: ${packetValue}%")
    }

    /**
     * Initializes the shared sink, adds this fragment's listener and passes the sink's native
     * handler to the api; onDestroy undoes the last two steps.
     */
    private fun initDiagnosticsSink() {
        CmmCallDiagnosticsSinkUI.instance.init()
        CmmCallDiagnosticsSinkUI.instance.addListener(sinkListener)
        api.addPhoneSdkCallback(CmmCallDiagnosticsSinkUI.instance.mNativeHandler)
    }

    /**
     * Each threshold is an exclusive upper limit for its level: with the defaults, 499.9 is GOOD,
     * 500 is WARNING and 700 is FAIL.
     */
    private fun getRttLevel(
        rtt: Double,
        warningRtt: Double? = null,
        failedRtt: Double? = null
    ): DiagnosticLevel {
        val warningThreshold = warningRtt ?: 500.0
        val failedThreshold = failedRtt ?: 700.0
        return when {
            rtt < warningThreshold -> DiagnosticLevel.GOOD
            rtt < failedThreshold -> DiagnosticLevel.WARNING
            else -> DiagnosticLevel.FAIL
        }
    }

    /**
     * Uses the same scheme as getRttLevel with defaults of 0.5 and 0.7, compared in the units of
     * packetLostRate.
     */
    private fun getPacketLossLevel(
        packetLossRate: Double,
        warningRate: Double? = null,
        failedRate: Double? = null
    ): DiagnosticLevel {
        val warningThreshold = warningRate ?: 0.5
        val failedThreshold = failedRate ?: 0.7
        return when {
            packetLossRate < warningThreshold -> DiagnosticLevel.GOOD
            packetLossRate < failedThreshold -> DiagnosticLevel.WARNING
            else -> DiagnosticLevel.FAIL
        }
    }

    /**
     * null means there is no reading and counts as FAIL. 67 and above is GOOD, 40 to 66 is WARNING
     * and below 40 is FAIL.
     */
    private fun getWifiLevel(signalStrengthPercentage: Int?): DiagnosticLevel  {
        return if (signalStrengthPercentage == null) DiagnosticLevel.FAIL
        else if (signalStrengthPercentage > 66) DiagnosticLevel.GOOD
        else if (signalStrengthPercentage >= 40) DiagnosticLevel.WARNING
        else DiagnosticLevel.FAIL
    }

    /**
     * Adds a 1 dp rule with 16 dp of space below it; at density 3.0 that is 3 px high with a 48 px
     * margin. Nothing is added when there is no context.
     */
    private fun addDivider(parent: ViewGroup) {
        val ctx = context ?: return
        val divider = View(ctx).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (1 * resources.displayMetrics.density).toInt()
            ).apply {
                bottomMargin = (16 * resources.displayMetrics.density).toInt()
            }
        }
        parent.addView(divider)
    }

    /**
     * Shared click handler for the report button and the quick-fix view. Run again uses its own
     * lambda listener set in showResultsCard, so its branch is empty.
     */
    override fun onClick(v: View?) {
        when (v) {
            runAgainView -> {
                // Handled by the run-again click listener
            }
            reportProblemButton -> {
                PhoneProblemReportFragment.show(this@PhoneProblemDiagnosticsFragment)
            }
            tryQuickFixView -> {
                val state = viewModel.problemBeanLiveData().value ?: return
                // Launches the fix flow only when the problem state has a type other than -1 and a
                // quick fix; otherwise the view acts as a close action.
                if (state.problemType != -1 && state.hasQuickFix()) {
                    PhoneProblemFixFragment.launch(this)
                } else {
                   finishFragment(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * Set after the results card is added and cleared by buildResultCards, so at most one results
     * card exists per run.
     */
    private var resultsShown = false

    private lateinit var binding: ZmFragmentCallDiagnosticsBinding
    /**
     * A main-looper handler, so the poll and timeout runnables run on the main thread where they
     * update views.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {

        private const val TAG = "PhoneProblemDiagnosticsFragment"

        // Length of one run and the progress bar's max, in milliseconds.
        private const val TIMEOUT_MS = 10_000L // 10 seconds
        private const val POLL_INTERVAL_MS = 100L // Poll every 100ms

        // Opens this fragment through SimpleActivity with an empty argument bundle.
        @JvmStatic
        fun show(fragment: Fragment) {
            SimpleActivity.show(
                fragment,
                PhoneProblemDiagnosticsFragment::class.java.name,
                Bundle(),
                0,
                3,
                false,
                0
            )
        }
    }
}
