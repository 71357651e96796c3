package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.login.ActivationCodeLoginInputDialog
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.databinding.ZmFragmentLoginActivationCodeBinding

/**
 * The activation-code sign-in page: enter a code (the four-field [ActivationCodeLoginInputDialog], whose
 * code comes back as the activity's fragment result) or scan one. The sign-in service and the code scanner
 * are not in this build, so a code is logged and nobody is signed in.
 */
open class ActivationCodeLoginFragment : ZMDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZmFragmentLoginActivationCodeBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ZmFragmentLoginActivationCodeBinding.bind(view)
        if (arguments?.getBoolean("SHOW_AS_DIALOG") == true) {
            binding.topBar.setNavigationAction(2)
        }
        binding.topBar.actionListener = object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() = finishFragment(true)
            override fun onCancel() = finishFragment(true)
        }
        binding.optionEnterCode.setOnClickListener {
            (activity as? ZMActivity)?.let { ActivationCodeLoginInputDialog.show(it) }
        }
        binding.optionScanQRCode.setOnClickListener {
            Logger4.info(TAG, "scan: no code scanner in this build")
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ActivationCodeLoginInputDialog.REQUEST_KEY, viewLifecycleOwner
        ) { _, result ->
            val code = result.getString(ActivationCodeLoginInputDialog.BUNDLE_KEY)
            Logger4.info(TAG, "code entered (" + code?.length + " characters): no sign-in service in this build")
        }
    }

    companion object {
        private const val TAG = "ActivationCodeLoginFragment"
    }
}
