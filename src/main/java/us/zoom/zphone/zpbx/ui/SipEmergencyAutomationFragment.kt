/*
 * Shows a countdown screen for an emergency number. When the countdown reaches zero, or when the
 * accept button is tapped, it dials the number; the end and ignore buttons just dismiss. It also
 * shows the emergency address from the call manager, or a notice that there is none. Dialing first
 * checks call permissions. If any are missing, it saves the number and requests them, and dialing
 * finishes in handlePermissionResult, which runs from a deferred PermissionResultTask only while
 * the fragment is added.
 */
package us.zoom.zphone.zpbx.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.bar.ZmCircleProgressbar
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager

class SipEmergencyAutomationFragment : ZMDialogFragment() {

    companion object {
        const val ARG_EMERGENCY_NUMBER = "arg_emergency_number"
        /**
         * Countdown length given to the progress bar in onResume: ten seconds.
         */
        private const val EMERGENCY_CALL_TIMER_MS = 10_000L
        /**
         * Request code checked in handlePermissionResult; results carrying any other code are
         * ignored.
         */
        private const val REQUEST_CALL_PHONE = 11

        fun newInstance(number: String?): SipEmergencyAutomationFragment {
            val bundle = bundleOf(ARG_EMERGENCY_NUMBER to number)
            return SipEmergencyAutomationFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Holds the number only while a permission request is pending. It is set just before
     * requesting and cleared after a granted dial.
     */
    private var emergencyNumber: String? = null

    private var progressBar: ZmCircleProgressbar? = null
    private var closeView: SimpleAnimCloseView? = null

    // E911 address
    private var addressTitleView: TextView? = null
    private var addressView: TextView? = null
    private var titleView: TextView? = null

    /**
     * On tablets the fragment sits inside a ZmContainerDialogFragment, so that container is
     * dismissed to close the whole dialog. On phones finishFragment is used instead.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fragment = parentFragment
            if (fragment is ZmContainerDialogFragment) {
                fragment.dismiss()
            } else {
                super.dismiss()
            }
        } else {
            finishFragment(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.zm_sip_emergency_automation_fragment, container, false)

        progressBar = view.findViewById(R.id.circleProgressBar)

        closeView = view.findViewById<SimpleAnimCloseView>(R.id.btn_ignore)?.apply {
            initClose()
            setOnClickListener {
                dismiss()
            }
        }
        addressTitleView = view.findViewById(R.id.txtE911AddrTitle)
        addressView = view.findViewById(R.id.txtE911Addr)
        titleView = view.findViewById(R.id.tvTitle)
        // The title is filled in only when a number argument exists; otherwise the layout's own
        // text stays.
        arguments?.getString(ARG_EMERGENCY_NUMBER)?.let {
            titleView?.text = this.getString(R.string.zm_emergency_automation_title_356516, it)
        }
        view.findViewById<ImageView>(R.id.btnEndCall).run {
            setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<ImageView>(R.id.btnAcceptCall).run {
            setOnClickListener {
                dialEmergencyNumber()
            }
        }
        val callManager = CmmSIPCallManager.getInstance()
        val addrMeta = callManager.getEmergencyInfo()
        val addrSrc = addrMeta?.getAddrSource()
        val address: CharSequence = RestrictionChecker.formatEmergencyAddr(addrMeta?.getAddress())
        // 显示地址：无地址时显示空地址提示
        if ((addrSrc == null || addrSrc != 1) && (addrSrc == null || addrSrc != 0) || address.isEmpty()) {
            addressTitleView?.visibility = View.VISIBLE
            addressTitleView?.text = getString(R.string.zm_sip_e911_no_addr_166977)
            addressView?.visibility = View.GONE
        } else {
            addressTitleView?.setText(
                when (addrSrc) {
                    1 -> R.string.zm_sip_emergency_addr_detected_166817
                    else -> R.string.zm_sip_emergency_addr_default_767418
                }
            )
            addressView?.text = address
            addressTitleView?.visibility = View.VISIBLE
            addressView?.visibility = View.VISIBLE
        }

        return view
    }

    /**
     * Dials at once, then dismisses, when the locale allows direct dialing or no call permission
     * is missing. Otherwise it stores the number and requests permissions, and the dial happens
     * later in handlePermissionResult. An empty or missing number does nothing, including when the
     * countdown expires.
     */
    private fun dialEmergencyNumber() {
        val number = arguments?.getString(ARG_EMERGENCY_NUMBER)
        if (StringUtils.isEmptyOrNull(number)) return

        val permissions = if (activity?.let { LocaleHelper.canDialDirectly(it) } == true) {
            null
        } else {
            // 在 onRequestPermissionsResult 中处理结果
            ZmPermissionUIUtils.getMissingCallPermissions(this)
        }

        if (permissions.isNullOrEmpty()) {
            RestrictionChecker.dialNumber(number!!, null)
            dismiss()
            return
        }

        emergencyNumber = number
        zm_requestPermissions(permissions, REQUEST_CALL_PHONE)
    }

    private fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>?,
        grantResults: IntArray?
    ) {
        // Results are processed only when both arrays are non-null and the code is
        // REQUEST_CALL_PHONE.
        if (permissions == null || grantResults == null) return
        if (requestCode != REQUEST_CALL_PHONE) return

        var granted = true
        // Stops at the first denied permission. When shouldShowRequestPermissionRationale returns
        // false for it, a dialog says the permission cannot be accessed. Either way nothing is
        // dialed and the screen stays open.
        for (i in permissions.indices) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false
                val activity = activity ?: break
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    PermissionUnableAccessDialog.show(activity.supportFragmentManager, permissions[i])
                }
                break
            }
        }

        // When every permission is granted, the saved number is dialed once and cleared, then the
        // screen closes.
        if (granted) {
            emergencyNumber?.let { RestrictionChecker.dialNumber(it, null) }
            emergencyNumber = null
            dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results are queued as a PermissionResultTask with pushLater instead of being handled
        // inline. Without an event task manager they are dropped.
        val manager = eventTaskManager ?: return
        manager.pushLater(
            "SipEmergencyAutomationFragmentPermissionResult",
            PermissionResultTask(requestCode, permissions, grantResults)
        )
    }

    override fun onResume() {
        super.onResume()
        // The countdown is set up and started on every resume, and when the listener reports 0 it
        // calls dialEmergencyNumber.
        progressBar?.run {
            setTimeMill(EMERGENCY_CALL_TIMER_MS)
            startProgress()
            setOnProgressUpdateListener {
                if (it == 0) {
                    dialEmergencyNumber()
                }
            }
        }
    }

    class PermissionResultTask(
        private val requestCode: Int,
        private val permissions: Array<String>,
        private val grantResults: IntArray,
    ) : EventTask("SipEmergencyAutomationFragmentPermissionResult") {
        override fun run(ui: EventTarget) {
            // Anything other than an added SipEmergencyAutomationFragment is ignored, so a
            // fragment that has been removed never handles the result.
            if (ui !is SipEmergencyAutomationFragment || !ui.isAdded) return
            ui.handlePermissionResult(requestCode, permissions, grantResults)
        }
    }
}
