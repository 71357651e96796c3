/*
 * Shows a call-handling settings screen that asks the server for business hours and receives the
 * reply through a shared listener. onCreate registers callHandlingListener with the
 * PbxCallHandlingSettingListener singleton and onDestroy removes it, so replies arrive only while
 * the fragment exists. onViewCreated binds the save button and then sends requestBusinessHourEx.
 * The reply reaches onRequestBusinessHourExDone, which logs it and passes its mode and hour list
 * to applyBusinessHours.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.PbxCallHandlingSettingListener

open class PhoneSettingUnansweredCallFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "PhoneSettingUnansweredCallFragment"

        /**
         * Opens this screen through SimpleActivity with an empty bundle and request code 0.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            val bundle = Bundle()
            SimpleActivity.show(
                fragment,
                PhoneSettingUnansweredCallFragment::class.java.name,
                bundle,
                0,
                3,
                false,
                0
            )
        }
    }

    /**
     * Stays null until onViewCreated finds saveBtn, and stays null if the layout has none; in that
     * case setupClickListener attaches nothing.
     */
    private var saveButton: ZMPrismButton? = null

    /**
     * Kept in a field so that the same instance given to addListener can later be passed to
     * removeListener.
     */
    private val callHandlingListener = object : PbxCallHandlingSettingListener.PbxCallHandlingListener {

        override fun onCheckBusinessHourDone(
            reqId: String?,
            resultCode: Int,
            errMsg: String?,
            hasConflict: Boolean
        ) {
        }

        override fun onRequestBusinessHourExDone(
            reqId: String?,
            resultCode: Int,
            errMsg: String?,
            proto: PhoneProtos.CmmBusinessHourExProto
        ) {
            Logger.log(TAG, "onRequestBusinessHourExDone %s", proto.toString())
            applyBusinessHours(proto.twoFourHourMode, proto.businessHoursList)
        }
    }

    private fun applyBusinessHours(mode: Int, list: List<PhoneProtos.CmmBusinessHourProto>) {
    }

    private fun registerListener() {
        PbxCallHandlingSettingListener.getInstance()
            .addListener(callHandlingListener)
    }

    private fun unregisterListener() {
        PbxCallHandlingSettingListener.getInstance().removeListener(callHandlingListener)
    }

    private fun requestBusinessHours() {
        // When getCallHandlingSettingsAPI returns null, no request is sent and the listener never
        // fires.
        ZPhoneServerProvider.getCallHandlingSettingsAPI()?.requestBusinessHourEx()
    }

    private fun setupClickListener() {
        saveButton?.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentResultHelper.register(this, fragmentResultTargetId)
        registerListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_busy_call, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterListener()
    }

    /**
     * The request goes out after registration in onCreate, so the reply cannot arrive before the
     * listener is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveButton = view.findViewById(R.id.saveBtn)
        setupClickListener()
        requestBusinessHours()
    }

    private fun exitFragment() {
        finishFragment(false)
    }

    override fun onClick(v: View?) {
    }

}
