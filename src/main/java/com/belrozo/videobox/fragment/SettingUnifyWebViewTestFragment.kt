/*
 * Opens a settings screen that holds UnifyWebViewTestFragment below a top bar. show() chooses the
 * host activity based on meeting state. The view is built from a binding that is only valid
 * between onCreateView and onDestroyView. onViewCreated wires the back action to dismiss and adds
 * the child fragment into the container.
 */
package com.belrozo.videobox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.UnifyWebViewTestInMeetingActivity
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.unite.logic.UniteDialogHelper
import us.zoom.unite.test.UnifyWebViewTestFragment
import us.zoom.videomeetings.databinding.ZmFragmentSettingUnifywebviewTestBinding

class SettingUnifyWebViewTestFragment : ZMFragment() {

    companion object {
        private const val TAG = "SettingUnifyWebViewTest"

        @JvmStatic
        fun show() {
            // With no front activity, the screen is not shown and only an error is logged.
            ZMActivity.getFrontActivity()?.let { show(it) } ?: kotlin.run {
                Logger.error(TAG, "show but can't get front activity")
                return
            }
        }

        @JvmStatic
        fun show(activity: ZMActivity) {
            // During a meeting the screen opens in UnifyWebViewTestInMeetingActivity; otherwise
            // SimpleActivity hosts it.
            if (InternalLinkChecker.getInstance().isInMeeting()) {
                UnifyWebViewTestInMeetingActivity.show(
                    activity,
                    SettingUnifyWebViewTestFragment::class.java.name,
                    null,
                    0
                )
            } else {
                SimpleActivity.show(
                    activity,
                    SettingUnifyWebViewTestFragment::class.java.name,
                    null,
                    0,
                    1
                )
            }
        }
    }

    private fun dismiss() {
         // Closing goes through UniteDialogHelper.DismissHelper instead of finishing the activity
         // directly.
         UniteDialogHelper.DismissHelper<SettingUnifyWebViewTestFragment>(true).dismiss(this)
    }

    private var _binding: ZmFragmentSettingUnifywebviewTestBinding? = null
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ZmFragmentSettingUnifywebviewTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放内存
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.unifywebviewTestTopBar.setNavigationAction(1)

        binding.unifywebviewTestTopBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                super.onBack()

                // Back always dismisses the whole screen and does not step back within the child
                // fragment.
                dismiss()

            }
        })

        // Adds a UnifyWebViewTestFragment into the container only when none is present yet.
        if (childFragmentManager.findFragmentById(binding.container.id) == null) {
            // When the fragment is recreated, the child fragment manager restores the existing
            // child into the container, so the null check keeps a second copy from being added.
            startSafeTransaction {
                add(binding.container.id, UnifyWebViewTestFragment())
            }
        }
    }
}
