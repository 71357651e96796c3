package us.zoom.uicommon.fragment

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import us.zoom.videomeetings.databinding.ZmContainerDialogFragmentBinding

/**
 * Stand-in for the meeting SDK's container dialog (not in this tree): a dialog that shows, in its container, the
 * fragment its arguments name (`arg_target_fragment_class`) with those same arguments, sized to
 * `arg_window_width`/`arg_window_height` when given, and closed on a configuration change when
 * `arg_dismiss_if_config_changed` says so.
 */
open class ZmContainerDialogFragment : ZMDialogFragment() {
    private var binding: ZmContainerDialogFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZmContainerDialogFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments ?: return
        val className = args.getString(ARG_TARGET_FRAGMENT_CLASS) ?: return
        val containerId = binding?.dialogFragmentContainer?.id ?: return
        if (childFragmentManager.findFragmentById(containerId) != null) return
        val target = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        target.arguments = Bundle(args)
        childFragmentManager.beginTransaction().add(containerId, target, className).commitNow()
    }

    /** Shows [fragment] in the container in place of the current one; back (the child back stack) returns to it. */
    fun addFragment(fragment: Fragment) {
        val containerId = binding?.dialogFragmentContainer?.id ?: return
        childFragmentManager.beginTransaction().replace(containerId, fragment, fragment.javaClass.name)
            .addToBackStack(null).commit()
    }

    override fun onStart() {
        super.onStart()
        val width = arguments?.getInt(ARG_WINDOW_WIDTH, 0) ?: 0
        val height = arguments?.getInt(ARG_WINDOW_HEIGHT, 0) ?: 0
        if (width != 0 && height != 0) dialog?.window?.setLayout(width, height)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (arguments?.getBoolean(ARG_DISMISS_IF_CONFIG_CHANGED, false) == true) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val ARG_TARGET_FRAGMENT_CLASS = "arg_target_fragment_class"
        private const val ARG_DISMISS_IF_CONFIG_CHANGED = "arg_dismiss_if_config_changed"
        private const val ARG_WINDOW_WIDTH = "arg_window_width"
        private const val ARG_WINDOW_HEIGHT = "arg_window_height"

        /** Shows [targetFragmentClass] with [args] in a container dialog, unless one is already shown. */
        @JvmStatic
        fun show(manager: FragmentManager, targetFragmentClass: String, args: Bundle?): ZmContainerDialogFragment? {
            val tag = ZmContainerDialogFragment::class.java.name
            if (!shouldShow(manager, tag, null)) return null
            return ZmContainerDialogFragment().also {
                it.arguments = (args ?: Bundle()).apply { putString(ARG_TARGET_FRAGMENT_CLASS, targetFragmentClass) }
                it.showNow(manager, tag)
            }
        }

        /** As [show]; without a manager nothing is shown. */
        @JvmStatic
        fun showDialog(manager: FragmentManager?, targetFragmentClass: String, args: Bundle?): ZmContainerDialogFragment? =
            manager?.let { show(it, targetFragmentClass, args) }

        /** As [show], closed on a configuration change when [dismissIfConfigChanged] says so. */
        @JvmStatic
        @JvmOverloads
        fun showAsDialog(
            manager: FragmentManager, targetFragmentClass: String, args: Bundle?, dismissIfConfigChanged: Boolean = false,
        ): ZmContainerDialogFragment? =
            showAsDialogWithSize(manager, targetFragmentClass, args, 0, 0, dismissIfConfigChanged, false)

        /**
         * As [showAsDialog], the window [width] by [height] (pixels or a layout size such as WRAP_CONTENT).
         * [flag]'s one caller passes false, and what it stands for can't be told from it: nothing reads it.
         */
        @JvmStatic
        fun showAsDialogWithSize(
            manager: FragmentManager, targetFragmentClass: String, args: Bundle?, width: Int, height: Int,
            dismissIfConfigChanged: Boolean, flag: Boolean,
        ): ZmContainerDialogFragment? {
            val all = (args ?: Bundle()).apply {
                putInt(ARG_WINDOW_WIDTH, width)
                putInt(ARG_WINDOW_HEIGHT, height)
                putBoolean(ARG_DISMISS_IF_CONFIG_CHANGED, dismissIfConfigChanged)
            }
            return show(manager, targetFragmentClass, all)
        }

        /**
         * As [showAsDialogWithSize], the window as wide as the screen and [heightRatio] of its height (1 for all of it);
         * [flag] as there.
         */
        @JvmStatic
        fun show(
            manager: FragmentManager, targetFragmentClass: String, args: Bundle?, heightRatio: Float,
            dismissIfConfigChanged: Boolean, flag: Boolean,
        ): ZmContainerDialogFragment? {
            val height = if (heightRatio >= 1f) ViewGroup.LayoutParams.MATCH_PARENT
                else (Resources.getSystem().displayMetrics.heightPixels * heightRatio).toInt()
            return showAsDialogWithSize(
                manager, targetFragmentClass, args, ViewGroup.LayoutParams.MATCH_PARENT, height, dismissIfConfigChanged, flag,
            )
        }
    }
}
