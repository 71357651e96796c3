/*
 * Opens a push-to-talk channel detail screen for a caller-supplied argument Bundle: on non-tablet
 * devices as this portrait activity hosting PttChannelDetailFragment, on tablets by routing that
 * fragment into the phone tab's fragment manager. The Bundle travels under ARG_FRAGMENT_ARGUMENTS
 * and onCreate hands it to the fragment unchanged. Two listeners are registered in onCreate and
 * removed in onDestroy; they close the screen when the SIP call service stops or when
 * shouldExitPtt or isPttDisabled report that PTT should end. Every finish, including
 * listener-driven ones, plays a slide-right exit animation.
 */
package us.zoom.zphone.zpbx.ui.p2t

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.belrozo.videobox.FragmentRouter
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.jvm.JvmStatic
import app.ptt.ui.PttChannelDetailFragment
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.proguard.ActivityAnimUtils
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.IModuleBaseListenerUI
import us.zoom.zphone.zpbx.fragment.tablet.PhoneTabFragment
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI

class PTTChannelDetailActivity : ZMActivity() {

    companion object {
        const val ARG_FRAGMENT_ARGUMENTS = "arg_fragment_arguments"

        /**
         * Does nothing for a null activity. On tablets no activity starts; if the phone tab
         * fragment is not a PhoneTabFragment or has no manager, nothing is routed.
         */
        @JvmStatic
        fun show(activity: ZMActivity?, bundle: Bundle?) {
            activity?.let {
                if (!ZmDeviceUtils.isTabletNew(activity)) {
                    Intent(activity, PTTChannelDetailActivity::class.java).apply {
                        putExtra(ARG_FRAGMENT_ARGUMENTS, bundle)
                        ActivityLauncher2.startActivity(activity, this)
                        ActivityAnimUtils.overridePendingTransition(activity, R.anim.zm_slide_in_right, R.anim.zm_slide_out_left)
                    }
                } else {
                    // Route bundle wraps the caller's bundle one level down, under the same key
                    // this activity reads in onCreate.
                    val data = Bundle()
                    ServiceLocator3.getInstance().getService(IMainService::class.java)?.showPhoneTabFragment()
                    (ServiceLocator3.getInstance().getService(IMainService::class.java)?.tabletPhoneTabFragment as? PhoneTabFragment)?.getFragmentManagerByType(
                        2
                    )?.let { manager ->
                        FragmentRouter.putRouteInfo(
                            "route_classname",
                            "route_action",
                            "fragment_route_open",
                            data,
                            PttChannelDetailFragment::class.java
                        )
                        // Flags the routed fragment as returnable and asks the router to clear its
                        // stack first.
                        data.putBoolean("fragment_route_args_returnable", true)
                        data.putBoolean("fragment_route_args_clear_all_stack", true)
                        data.putBundle(ARG_FRAGMENT_ARGUMENTS, bundle)
                        manager.r0(data, "tablet_phone_fragment_route")
                    }
                }
            }
        }

        /**
         * Always starts this activity directly, even on tablets, and is a no-op for a null context
         * or a null or empty channel ID.
         */
        @JvmStatic
        fun returnToPtt(context: Context?, channelID: String?) {
            if (context == null || StringUtils.isEmptyOrNull(channelID)) {
                return
            }
            val intent = Intent(context, PTTChannelDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("channel_id", channelID)
            // Literal matches ARG_FRAGMENT_ARGUMENTS, so onCreate passes {channel_id} to the
            // fragment.
            intent.putExtra("arg_fragment_arguments", bundle)

            // A non-activity context needs a new task to start the activity
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            ActivityLauncher2.startActivity(context, intent)
        }
    }

    private val mIModuleBaseListener: IModuleBaseListenerUI.IModuleBaseListener =
        object : IModuleBaseListenerUI.IModuleBaseListenerAdapter() {
            // Closes the screen whether or not the service will restart later.
            override fun onSIPCallServiceStopped(willRestartLater: Boolean) {
                super.onSIPCallServiceStopped(willRestartLater)
                finish()
            }
        }

    private val mDataServiceListener: IDataServiceListenerUI.DataServiceListener =
        object : IDataServiceListenerUI.SimpleDataServiceListener() {
            override fun onPBXWebResponseDone(is_ok: Boolean, webResponseProto: PhoneProtos.CmmPBXWebResponseProto?) {
                super.onPBXWebResponseDone(is_ok, webResponseProto)
                // Failed responses never close the screen.
                if (is_ok && CmmSIPCallManager.getInstance().shouldExitPtt()) {
                    finish()
                }
            }

            override fun OnRequestDoneForUpdatePBXFeatureOptions(
                is_ok: Boolean,
                changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit?>?
            ) {
                super.OnRequestDoneForUpdatePBXFeatureOptions(is_ok, changedBits)
                // When the watched bit changed and PTT should exit, return skips the isPttDisabled
                // check so finish is not called twice; otherwise that check runs even when is_ok
                // is false.
                if (is_ok && PbxFeatureUtils.isOptionBitChanged(changedBits, 45)) {
                    if (CmmSIPCallManager.getInstance().shouldExitPtt()) {
                        finish()
                        return
                    }
                }
                if (PbxFeatureUtils.isPttDisabled()) {
                    finish()
                }
            }

            override fun OnPBXFeatureOptionsChanged(changedBits: MutableList<PhoneProtos.CmmPBXFeatureOptionBit?>?) {
                // Same decision as the request callback, but with no success flag to gate the bit
                // check.
                if (PbxFeatureUtils.isOptionBitChanged(changedBits, 45)) {
                    if (CmmSIPCallManager.getInstance().shouldExitPtt()) {
                        finish()
                        return
                    }
                }
                if (PbxFeatureUtils.isPttDisabled()) {
                    finish()
                }
            }
        }

    /**
     * Mirrors the slide-in-right used by show, so leaving reverses the entry animation.
     */
    override fun finish() {
        super.finish()
        ActivityAnimUtils.overridePendingTransition(this, R.anim.zm_slide_in_left, R.anim.zm_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!ZmDeviceUtils.isTabletNew(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
        // Bails out before the layout and listener registration if the main service is missing or
        // its main board is not initialized.
        if (null == mainService || !mainService.isMainBoardInitialized) {
            finish()
            return
        }

        setContentView(R.layout.zm_ptt_channel_detail_activity)

        val pttChannelDetailFragment = PttChannelDetailFragment()
        val arguments = intent.getBundleExtra(ARG_FRAGMENT_ARGUMENTS)
        pttChannelDetailFragment.arguments = arguments

        disableFinishActivityByGesture(true)

        // Registered before the saved-state check, so a recreated activity still reacts to service
        // stops and PTT changes.
        IModuleBaseListenerUI.instance.addListener(mIModuleBaseListener)
        IDataServiceListenerUI.getInstance().addListener(mDataServiceListener)

        // After recreation the FragmentManager restores the fragment itself; adding it again would
        // stack a duplicate.
        if (savedInstanceState != null) return
        FragmentTransactionUtils.startSafeTransaction(this) {
            setReorderingAllowed(true)
            add(
                R.id.fragment_container_view, pttChannelDetailFragment, PttChannelDetailFragment::class.java.name
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        IModuleBaseListenerUI.instance.removeListener(mIModuleBaseListener)
        IDataServiceListenerUI.getInstance().removeListener(mDataServiceListener)
    }
}
