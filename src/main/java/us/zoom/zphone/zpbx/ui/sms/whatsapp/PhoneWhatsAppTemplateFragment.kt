/*
 * Shows a full-height bottom sheet that hosts a webview for composing a WhatsApp template message,
 * then sends the composed template through CmmSIPMessageManager. A caller uses show(), which packs
 * the numbers and session id into arguments; onCreate reads them, sets up viewBinder and registers
 * serviceListener, and onResume binds the webview context or dismisses the sheet. Webview events
 * reach serviceListener and are filtered by webview guid. A send event runs handleTemplateSend,
 * which creates a session when none was given, sends, and dismisses the sheet once the send is
 * accepted. The sendInProgress and sessionId fields carry state between repeated send events.
 */
package us.zoom.zphone.zpbx.ui.sms.whatsapp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.DocsBackPressListener
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.EventListenerRegistry
import us.zoom.proguard.FragmentWebViewDelegate
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.Logger4
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.SessionUpdateEvent
import us.zoom.proguard.DisplayUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unite.logic.UniteDefaultUi
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.CmmSIPMessageManager
import us.zoom.zphone.zpbx.server.IPBXWhatsAppMessageTemplateServiceListenerUI

/**
 * SMS bottom-sheet dialog that hosts the WhatsApp template compose webview.
 */
class PhoneWhatsAppTemplateFragment : ZMPrismBottomSheetDialogFragment(),
    DocsBackPressListener {

    private var fromNumber: String? = null
    private var toNumbers: ArrayList<String>? = null
    private var sessionId: String? = null
    /**
     * Set to true just before a send and set back to false only when the send is rejected, so
     * repeated onTemplateSend events are ignored while a send is active or after it was accepted.
     */
    private var sendInProgress = false

    /**
     * Wraps this fragment and its TemplateWebViewDelegate, with the toolbar turned off in the
     * title config; lifecycle calls, webview guid checks and the navigation handler all go through
     * it.
     */
    private val viewBinder = FragmentWebViewDelegate(
        this,
        TemplateWebViewDelegate(
            this,
            UniteDialogHelper.UniteFragmentLogicFactory<PhoneWhatsAppTemplateFragment>(
                this,
            ).setViewVisible(
                UniteDialogHelper.UniteFragmentLogicFactory.TitleConfig().withEnableToolbar(false),
            ),
        ),
    )

    /**
     * Extends the no-op listener, so only these two callbacks react. Each one drops events whose
     * guid is not the webview held by viewBinder, so events for other webviews cannot close this
     * sheet or start a send.
     */
    private val serviceListener = object :
        IPBXWhatsAppMessageTemplateServiceListenerUI.NoOpWhatsAppTemplateListener() {
        override fun onWebviewClosed(webviewGuid: String?) {
            if (!viewBinder.isCurrentWebview(webviewGuid)) return
            dismissAllowingStateLoss()
        }

        override fun onTemplateSend(
            webviewGuid: String?,
            payload: PhoneProtos.WhatsAppTemplateSendPayloadProto,
        ) {
            if (!viewBinder.isCurrentWebview(webviewGuid)) return
            handleTemplateSend(payload)
        }
    }

    override fun getHybridNavigationHandler(): HybridNavigationHandler = viewBinder.navigationUniteHandler

    /**
     * Sizes the sheet from computeDialogWidth at full height with the toolbar hidden; back and
     * cancel on the toolbar both dismiss while allowing state loss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setSheetWidth(computeDialogWidth())
        dialog.setFullHeight(true)
        dialog.toolbar.setVisibility(View.GONE)
        dialog.toolbar.setNavigationAction(0)
        dialog.toolbar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                dismissAllowingStateLoss()
            }

            override fun onCancel() {
                dismissAllowingStateLoss()
            }
        })
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments stay null; handleTemplateSend checks them before it uses them.
        fromNumber = arguments?.getString(ARG_FROM_NUMBER)
        toNumbers = arguments?.getStringArrayList(ARG_TO_NUMBERS)
        sessionId = arguments?.getString(ARG_SESSION_ID)
        // Owner id and an empty page title are set before viewBinder.onCreate runs.
        viewBinder.setOwnerId(fromNumber)
        viewBinder.setPageTitle("")
        viewBinder.onCreate(savedInstanceState)
        viewBinder.navigationUniteHandler.useDefaultCallback("phone")
        // Registered here and unregistered in onDestroy, so the listener lives exactly as long as
        // the fragment.
        EventListenerRegistry.register(this.serviceListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return viewBinder.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        viewBinder.unbindContext()
        // The listener is unregistered before viewBinder.onDestroy, so no late send or close event
        // reaches a destroyed binder.
        EventListenerRegistry.unregister(serviceListener)
        viewBinder.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewBinder.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinder.onResume()
        // bindContext runs only when isContextReady is true; if either call fails, the sheet is
        // dismissed. This check runs on every resume.
        if (!(viewBinder.isContextReady() && viewBinder.bindContext())) {
            Logger4.w(TAG, "context bind failed, dismiss template webview")
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sends the template in the given session, first creating a session from the
     * from/to numbers when none was passed in.
     */
    private fun handleTemplateSend(payload: PhoneProtos.WhatsAppTemplateSendPayloadProto) {
        if (sendInProgress) {
            Logger4.w(TAG, "handleTemplateSend ignored duplicated request")
            return
        }

        var isNewSession = false
        var currentSessionId = sessionId
        // A null, empty or whitespace-only session id counts as missing and causes a new session
        // to be created.
        if (currentSessionId.isNullOrEmpty() || currentSessionId.isNullOrBlank()) {
            val from = fromNumber
            val numbers = toNumbers
            // Without a usable from number or at least one recipient, no session can be made; a
            // toast is shown and sendInProgress stays false.
            if (from.isNullOrEmpty() || from.isNullOrBlank() ||
                numbers.isNullOrEmpty()
            ) {
                showSendFailureToast()
                return
            }
            val generatedSessionId = CmmSIPMessageManager.getInstance().getOrCreateSessionId(from, numbers)
            if (generatedSessionId.isNullOrEmpty() || generatedSessionId.isNullOrBlank()) {
                showSendFailureToast()
                return
            }
            // The new id is saved in the field, so a retry after a rejected send reuses it. For
            // example, a first send with sessionId null creates an id and passes isNewSession =
            // true; a retry then passes that same id with isNewSession = false.
            sessionId = generatedSessionId
            currentSessionId = generatedSessionId
            isNewSession = true
            // Posted on the default EventBus as soon as the session exists, before the send result
            // is known.
            EventBus.getDefault().post(SessionUpdateEvent(generatedSessionId))
        }

        // Set before the send call so that a send event arriving during the call is ignored.
        sendInProgress = true
        val messageId = CmmSIPMessageManager.getInstance().sendWhatsAppTemplateMessage(
            currentSessionId,
            fromNumber,
            toNumbers,
            payload,
            isNewSession,
        )
        // Only counts and flags are logged, never the numbers or parameter values.
        val namedParamCount = payload.namedParamsCount
        val fromValid = !fromNumber.isNullOrEmpty() && !fromNumber.isNullOrBlank()
        val toCount = toNumbers?.size ?: 0
        // A send counts as accepted only when it returns a message id that is not blank.
        val accepted = !messageId.isNullOrEmpty() && !messageId.isNullOrBlank()
        Logger4.i(
            TAG,
            "handleTemplateSend hasFromNumber=%b toNumberCount=%d namedParamCount=%d accepted=%b",
            fromValid,
            toCount,
            namedParamCount,
            accepted,
        )
        // sendInProgress is left true here because the sheet is going away.
        if (accepted) {
            dismissAllowingStateLoss()
            return
        }
        // A rejected send clears the flag so the user can try again from the same webview.
        sendInProgress = false
        showSendFailureToast()
    }

    private fun computeDialogWidth(): Int {
        val context = requireContext()
        // The shorter screen side keeps the width the same across rotation, e.g. 1080x2400 gives
        // 1080 px.
        val screenWidth = minOf(
            DisplayUtils.getDisplayWidth(context),
            DisplayUtils.getDisplayHeight(context),
        )
        return screenWidth
    }

    private fun showSendFailureToast() {
        // No toast is shown once the fragment has no context; every failure path uses the same
        // message.
        context?.let { ctx ->
            ZMPrismToast.show(
                ctx,
                R.string.zm_sip_sms_schedule_msg_send_fail_647297,
            )
        }
    }

    /**
     * Template-picker specific [UniteDefaultUi] subclass: inflates the
     * dedicated template layout, wires a progress bar to
     * [onPageFinished]/[onProgressChanged], and applies a transparent
     * webview background.
     */
    class TemplateWebViewDelegate<F : Fragment>(
        fragment: F,
        builder: UniteDialogHelper.UniteFragmentLogicFactory<F>,
    ) : UniteDefaultUi<F>(fragment, builder) {

        /**
         * Null until createView runs; the nullable calls make the page callbacks do nothing before
         * then.
         */
        private var progressBar: ProgressBar? = null

        override fun createView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            val view = inflater.inflate(
                R.layout.zm_fragment_phone_whatsapp_template,
                container,
                false,
            )
            // Assigned to the inherited contentLayout, which insertWebViewLayout later gives a
            // background.
            contentLayout = view.findViewById(R.id.container)
            progressBar = view.findViewById(R.id.whatsAppTemplateProgressBar)
            // Starts visible, takes progress values from onProgressChanged, and is hidden by
            // onPageFinished.
            progressBar?.setVisibility(View.VISIBLE)
            return view
        }

        override fun insertWebViewLayout(safeWebView: ZmSafeWebView?) {
            // The parent inserts the webview first; the transparent webview then lets the
            // container's background colour show through.
            super.insertWebViewLayout(safeWebView)
            contentLayout?.setBackgroundResource(R.color.zm_v2_summary_title_bg)
            safeWebView?.setBackgroundColor(Color.TRANSPARENT)
            safeWebView?.setNestedScrollingEnabled(true)
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Nothing in this class shows the bar again after the first finished page.
            progressBar?.setVisibility(View.GONE)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar?.setProgress(newProgress)
        }
    }

    companion object {
        const val TAG = "PhoneWhatsAppTemplateFragment"

        /**
         * Keys shared by buildArguments and onCreate; both must use the same names.
         */
        private const val ARG_FROM_NUMBER = "arg_from_number"
        private const val ARG_TO_NUMBERS = "arg_to_numbers"
        private const val ARG_SESSION_ID = "arg_session_id"

        @JvmStatic
        fun show(
            activity: ZMActivity?,
            fromNumber: String?,
            toNumbers: ArrayList<String>?,
            sessionId: String?,
        ) {
            // A null or finishing activity cannot host a dialog, so the call is logged and
            // skipped.
            if (activity == null || activity.isFinishing) {
                Logger4.w(TAG, "[show] no live activity, skip")
                return
            }
            show(activity.supportFragmentManager, fromNumber, toNumbers, sessionId)
        }

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager?,
            fromNumber: String?,
            toNumbers: ArrayList<String>?,
            sessionId: String?,
        ) {
            // A null manager is ignored without logging.
            if (fragmentManager == null) {
                return
            }
            PhoneWhatsAppTemplateFragment()
                .apply {
                    arguments = buildArguments(fromNumber, toNumbers, sessionId)
                }
                .safeShow(fragmentManager, TAG, true)
        }

        private fun buildArguments(
            fromNumber: String?,
            toNumbers: ArrayList<String>?,
            sessionId: String?,
        ): Bundle = Bundle().apply {
            putInt("module_type", 86)
            putString(ARG_FROM_NUMBER, fromNumber)
            putStringArrayList(ARG_TO_NUMBERS, toNumbers)
            putString(ARG_SESSION_ID, sessionId)
        }
    }
}
