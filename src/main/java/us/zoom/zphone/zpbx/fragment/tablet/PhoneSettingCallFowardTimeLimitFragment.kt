/*
 * Lets the user choose a call-forward time limit from five radio options and returns the chosen
 * duration in milliseconds along with its display string. Callers open the screen through one of
 * three companion launchers, each of which passes the current duration and a request code. The
 * first change of selection ends the screen at once. On tablets the result goes through
 * setTabletFragmentResult, which sends the bundle and then dismisses; on other devices it becomes
 * a RESULT_OK Activity result. Back and cancel close the screen without a result.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.belrozo.videobox.SimpleActivity

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.TabletResultReceiver
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R

/**
 * Implements TabletResultReceiver so that finishWithResult can hand the tablet result to this
 * fragment's own setTabletFragmentResult.
 */
class PhoneSettingCallFowardTimeLimitFragment : ZMDialogFragment(), TabletResultReceiver {
    
    companion object {
        /**
         * Argument key for the duration that starts out checked; only onViewCreated reads it.
         */
        private const val PARAM_CURRENT_DURATION_KEY = "param_current_duration"
        /**
         * Both return paths share these keys, the Intent extras on phones and the bundle on
         * tablets, so callers read the same names either way.
         */
        const val RESULT_DURATION_KEY = "result_duration"
        const val RESULT_DISPLAY_TIME_KEY = "result_display_time"

        /**
         * Durations are in milliseconds, e.g. 15 * 60 * 1000 = 900,000. They are both the returned
         * values and the values matched against the incoming duration.
         */
        @JvmField
        val DURATION_15_MIN: Long = 15 * 60 * 1000L

        @JvmField
        val DURATION_30_MIN: Long = 30 * 60 * 1000L

        @JvmField
        val DURATION_1_HOUR: Long = 60 * 60 * 1000L

        @JvmField
        val DURATION_2_HOURS: Long = 2 * 60 * 60 * 1000L

        /**
         * Zero marks the until-stop choice rather than a length, and it is returned with the
         * "always" display string.
         */
        @JvmField
        val DURATION_UNTIL_STOP: Long = 0L

        @JvmStatic
        fun showForResultFromManager(
            manager: FragmentManager?,
            resultTargetId: String,
            requestCode: Int,
            currentDuration: Long
        ) {
            // Target args let FragmentResultHelper route the result to resultTargetId under
            // requestCode; the raw request_code is stored as well.
            val bundle = Bundle().apply {
                FragmentResultHelper.putTargetArgs(this, resultTargetId, requestCode)
                putInt("request_code", requestCode)
                putLong(PARAM_CURRENT_DURATION_KEY, currentDuration)
            }
            ZmContainerDialogFragment.showDialog(
                manager,
                PhoneSettingCallFowardTimeLimitFragment::class.java.name,
                bundle
            )
        }

        @JvmStatic
        fun showForResultFromFragment(
            fragment: Fragment?,
            resultTargetId: String,
            requestCode: Int,
            currentDuration: Long
        ) {
            // A container hosts this screen as a child page through addFragment. Any other
            // fragment, or null, falls back to a new container opened on its child fragment
            // manager, which is null when the fragment is null.
            if (fragment is ZmContainerDialogFragment) {
                val dialogFragment = PhoneSettingCallFowardTimeLimitFragment()
                val bundle = Bundle().apply {
                    FragmentResultHelper.putTargetArgs(this, resultTargetId, requestCode)
                    putInt("request_code", requestCode)
                    putLong(PARAM_CURRENT_DURATION_KEY, currentDuration)
                }
                dialogFragment.arguments = bundle
                fragment.addFragment(dialogFragment)
            } else {
                showForResultFromManager(
                    fragment?.childFragmentManager,
                    resultTargetId,
                    requestCode,
                    currentDuration
                )
            }
        }

        /**
         * Unlike the other two launchers, this one attaches no result-target args; the screen runs
         * in its own activity, whose result carries the extras set in setActivityResult.
         */
        @JvmStatic
        fun showFromActivity(fragment: Fragment?, requestCode: Int, currentDuration: Long) {
            val bundle = Bundle().apply {
                putInt("request_code", requestCode)
                putLong(PARAM_CURRENT_DURATION_KEY, currentDuration)
            }
            SimpleActivity.show(
                fragment,
                PhoneSettingCallFowardTimeLimitFragment::class.java.name,
                bundle,
                requestCode,
                2
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_fowrard_time_limit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout may lack a top bar, so its setup is skipped on null; back and cancel both go
        // to closeFragment.
        val topBar = view.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        if (topBar != null) {
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                topBar.setNavigationAction(2)
            }
            topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    this@PhoneSettingCallFowardTimeLimitFragment.closeFragment()
                }

                override fun onCancel() {
                    this@PhoneSettingCallFowardTimeLimitFragment.closeFragment()
                }
            })
        }
        val radioGroupTimeLimit = view.findViewById<RadioGroup>(R.id.radioGroupTimeLimit)
        // A missing Bundle and a missing key both default to one hour.
        val currentDuration = arguments?.getLong(PARAM_CURRENT_DURATION_KEY, DURATION_1_HOUR) ?: DURATION_1_HOUR
        // A value that matches no option, e.g. 45 minutes = 2,700,000 ms, falls to the one-hour
        // button. The check runs before the listener is attached, so it sends no result.
        radioGroupTimeLimit.check(when (currentDuration) {
            DURATION_UNTIL_STOP -> R.id.radioTimeLimitUntilStop
            DURATION_15_MIN -> R.id.radioTimeLimit15Min
            DURATION_30_MIN -> R.id.radioTimeLimit30Min
            DURATION_2_HOURS -> R.id.radioTimeLimit2Hour
            else -> R.id.radioTimeLimit1Hour
        })
        // There is no separate save step, so any new selection returns its result immediately.
        // Each branch pairs a duration constant with its display string.
        radioGroupTimeLimit.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioTimeLimit15Min -> {
                    finishWithResult(DURATION_15_MIN, getString(R.string.zm_pbx_call_forward_time_limit_15_min_356266))
                }
                R.id.radioTimeLimit30Min -> {
                    finishWithResult(DURATION_30_MIN, getString(R.string.zm_pbx_call_forward_time_limit_30_min_356266))
                }
                R.id.radioTimeLimit1Hour -> {
                    finishWithResult(DURATION_1_HOUR, getString(R.string.zm_pbx_call_forward_time_limit_1_hour_356266))
                }
                R.id.radioTimeLimit2Hour -> {
                    finishWithResult(DURATION_2_HOURS, getString(R.string.zm_pbx_call_forward_time_limit_2_hours_356266))
                }
                R.id.radioTimeLimitUntilStop -> {
                    finishWithResult(DURATION_UNTIL_STOP, getString(R.string.zm_pbx_call_forward_time_limit_always_424846))
                }
            }
        }
    }

    /**
     * On tablets the result goes to this fragment as TabletResultReceiver, which also dismisses
     * the screen; on other devices the hosting activity gets the result and finishes.
     */
    private fun finishWithResult(duration: Long, displayTime: String?) {
        if (ZmDeviceUtils.isTabletNew(activity)) {
            sendTabletResult(this, duration, displayTime)
        } else {
            setActivityResult(activity, duration, displayTime)
        }
    }

    private fun setActivityResult(activity: Activity?, duration: Long, displayTime: String?) {
        // If no activity is attached, the selection is dropped and the screen stays open.
        if (activity == null) return
        val intent = Intent().apply {
            putExtra(RESULT_DURATION_KEY, duration)
            putExtra(RESULT_DISPLAY_TIME_KEY, displayTime)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Returns early on null; it is always called with this fragment, so the bundle reaches
     * setTabletFragmentResult below.
     */
    private fun sendTabletResult(fragment: TabletResultReceiver?, duration: Long, displayTime: String?) {
        if (fragment == null) return
        val bundle = Bundle().apply {
            putLong(RESULT_DURATION_KEY, duration)
            putString(RESULT_DISPLAY_TIME_KEY, displayTime)
        }
        fragment.setTabletFragmentResult(bundle)
    }

    private fun closeFragment() {
        if (activity != null) {
            KeyboardUtils.hideSoftKeyboard(activity, view)
        }
        // When the screen is hosted as a page rather than a dialog, the activity is marked
        // RESULT_CANCELED so the caller sees no choice. requireActivity throws if the fragment is
        // detached.
        val isDialog = showsDialog
        if (!isDialog) {
            val activity: FragmentActivity = requireActivity()
            activity.setResult(Activity.RESULT_CANCELED)
        }
        dismiss()
    }

    /**
     * On tablets inside a container, this pops the child back stack when it has entries
     * and dismisses the whole container otherwise. Off tablets the fragment is finished.
     */
    override fun dismiss() {
        val isTablet = ZmDeviceUtils.isTabletNew(context)
        if (isTablet) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val childFm = getFragmentManagerByType(1)
                if (childFm != null && childFm.backStackEntryCount > 0) {
                    childFm.popBackStack()
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    override fun setTabletFragmentResult(args: Bundle?) {
        // Null args leave the screen open. Otherwise the result is sent before dismiss runs,
        // including when dismiss closes the whole container.
        if (args == null) return
        FragmentResultHelper.sendResult(this, args)
        dismiss()
    }
}
