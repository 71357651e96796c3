/*
 * Shows a masked phone number and lets the user choose text or call verification, then asks one of
 * two backends to send a verification code and reacts to the result. The companion builders pack
 * the number, country code and flags into a Bundle and open the fragment inside a container
 * dialog, a SimpleActivity or a new dialog. onViewCreated reads those arguments into fields,
 * registers two result listeners and wires the views. Pressing continue sends the request and
 * shows a waiting dialog; whichever listener answers closes that dialog and either opens the
 * code-entry screen and posts a PhoneNumberEvent, or shows an error. Both listeners are removed in
 * onDestroy.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.belrozo.videobox.SimpleActivity

import kotlin.jvm.JvmStatic

import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.proguard.CountryCodeUtils
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PhoneNumberEvent
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.ZPhoneServerProvider
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.cellular.IPBXCellularCompanionServiceEventSinkUI
import us.zoom.zphone.zpbx.ui.cellular.PbxCellularCompanionMgr

/**
 * Holds the number under verification and the chosen method, which onClick sends and both
 * listeners forward to the code-entry screen.
 */
class PhoneSettingCallOutVerifyNumberFragment : PhoneSettingCallOutBaseFragment() {

    /**
     * The keys below are shared by every builder and by onViewCreated, so a renamed key must
     * change on both sides.
     */
    companion object {
        private const val TAG = "PhoneSettingCallOutVerifyNumberFragment"
        const val FORMAT_NUMBER = "format_number"
        private const val COUNTRY_CODE = "country_code"
        private const val PHONE_NUMBER = "phone_number"
        const val VERIFY_TYPE = "VERIFY_TYPE"
        /**
         * Written only by the six-argument overloads; when it is absent, onViewCreated reads false
         * and the ZPhoneServerProvider path is used.
         */
        private const val REMOVE_LANDLINES = "remove_landlines"
        private const val SUPPORT_CALL_ME = "support_call_me"

        /**
         * If the host is a ZmContainerDialogFragment the new fragment is pushed into it; otherwise
         * a new dialog opens through the host's childFragmentManager. A null fragment passes a
         * null manager on, and showInDialog then returns without showing anything. No
         * remove-landlines flag is passed on either branch.
         */
        @JvmStatic
        fun showInFragment(
            fragment: Fragment?,
            formatNumber: String,
            phoneNumber: String,
            countryCode: String,
            isSupportCallMe: Boolean
        ) {
            if (fragment is ZmContainerDialogFragment) {
                val f = PhoneSettingCallOutVerifyNumberFragment()
                // bundleOf takes the two string pairs and apply adds the other two values, giving
                // the same four keys the other builders write.
                f.arguments = bundleOf(
                    FORMAT_NUMBER to formatNumber,
                    PHONE_NUMBER to phoneNumber
                ).apply {
                    putString(COUNTRY_CODE, countryCode)
                    putBoolean(SUPPORT_CALL_ME, isSupportCallMe)
                }
                fragment.addFragment(f)
            } else {
                showInDialog(
                    fragment?.childFragmentManager,
                    formatNumber,
                    phoneNumber,
                    countryCode,
                    isSupportCallMe
                )
            }
        }

        /**
         * Opens the fragment by class name in a SimpleActivity; the two trailing numbers are
         * passed through unchanged.
         */
        @JvmStatic
        fun showInActivity(
            fragment: Fragment?,
            formatNumber: String,
            phoneNumber: String,
            countryCode: String,
            isSupportCallMe: Boolean
        ) {
            val args = with(Bundle()) {
                putString(FORMAT_NUMBER, formatNumber)
                putString(PHONE_NUMBER, phoneNumber)
                putString(COUNTRY_CODE, countryCode)
                putBoolean(SUPPORT_CALL_ME, isSupportCallMe)
                this
            }
            SimpleActivity.show(
                fragment,
                PhoneSettingCallOutVerifyNumberFragment::class.java.name,
                args,
                0,
                2
            )
        }

        /**
         * Same as the overload above but also stores REMOVE_LANDLINES, which later picks the
         * backend in onClick and the call-me label in setVerifyType.
         */
        @JvmStatic
        fun showInActivity(
            fragment: Fragment?,
            formatNumber: String,
            phoneNumber: String,
            countryCode: String,
            isSupportCallMe: Boolean,
            isRemoveLandLines: Boolean
        ) {
            val args = with(Bundle()) {
                putString(FORMAT_NUMBER, formatNumber)
                putString(PHONE_NUMBER, phoneNumber)
                putString(COUNTRY_CODE, countryCode)
                putBoolean(SUPPORT_CALL_ME, isSupportCallMe)
                putBoolean(REMOVE_LANDLINES, isRemoveLandLines)
                this
            }
            SimpleActivity.show(
                fragment,
                PhoneSettingCallOutVerifyNumberFragment::class.java.name,
                args,
                0,
                2
            )
        }

        @JvmStatic
        fun showInDialog(
            fragmentManager: FragmentManager?,
            formatNumber: String,
            phoneNumber: String,
            countryCode: String,
            isSupportCallMe: Boolean
        ) {
            val args = with(Bundle()) {
                putString(FORMAT_NUMBER, formatNumber)
                putString(PHONE_NUMBER, phoneNumber)
                putString(COUNTRY_CODE, countryCode)
                putBoolean(SUPPORT_CALL_ME, isSupportCallMe)
                this
            }
            // With a null manager the elvis return leaves the function, so the Bundle built above
            // is dropped and no dialog appears.
            ZmContainerDialogFragment.showAsDialog(
                fragmentManager ?: return,
                PhoneSettingCallOutVerifyNumberFragment::class.java.name,
                args
            )
        }

        @JvmStatic
        fun showInDialog(
            fragmentManager: FragmentManager?,
            formatNumber: String,
            phoneNumber: String,
            countryCode: String,
            isSupportCallMe: Boolean,
            isRemoveLandLines: Boolean
        ) {
            val args = with(Bundle()) {
                putString(FORMAT_NUMBER, formatNumber)
                putString(PHONE_NUMBER, phoneNumber)
                putString(COUNTRY_CODE, countryCode)
                putBoolean(SUPPORT_CALL_ME, isSupportCallMe)
                putBoolean(REMOVE_LANDLINES, isRemoveLandLines)
                this
            }
            ZmContainerDialogFragment.showAsDialog(
                fragmentManager ?: return,
                PhoneSettingCallOutVerifyNumberFragment::class.java.name,
                args
            )
        }

        // The error dialog's OK button closes it.
        @JvmStatic
        fun onDismissClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * View references are nullable and only set in initView; every use goes through ?. so a view
     * missing from the layout makes that step do nothing.
     */
    private var phoneNumberText: TextView? = null
    private var continueButton: Button? = null

    private var radioGroupContainer: View? = null
    private var verifyTypeGroup: RadioGroup? = null
    private var textMeButton: RadioButton? = null
    private var callMeButton: RadioButton? = null
    private var callMeTips: TextView? = null

    /**
     * Filled in onViewCreated; onClick and both listeners read them, and reading one before
     * onViewCreated has run throws UninitializedPropertyAccessException.
     */
    private lateinit var formatPhoneNumber: String
    private lateinit var phoneNumber: String
    private lateinit var isoCountryCode: String
    /**
     * supportCallMe enables the call-me button; removeLandlines chooses the backend and the
     * call-me label.
     */
    private var supportCallMe: Boolean = false
    private var removeLandlines: Boolean = false

    /**
     * 0: text me, 1: call me
     */
    private var verifyType = 0

    /**
     * Receives the result of ZPhoneServerProvider.requestVerificationInfo, the path taken when
     * removeLandlines is false. The waiting dialog is dismissed before any branch, so it closes on
     * success and failure alike.
     */
    private val dataServiceListener = object : IDataServiceListenerUI.SimpleDataServiceListener() {

        override fun onRequestVerificationInfoDone(errorCode: Int, reqId: String?) {
            super.onRequestVerificationInfoDone(errorCode, reqId)
            Logger.log(TAG, "requestVerificationInfo begin , %d", errorCode)

            dismissWaitingDialog()
            // Zero is success; each listed nonzero code maps to its own error string, and any
            // other code falls to the generic message.
            when (errorCode) {
                0 -> {
                    // On tablets the code screen is pushed through parentFragment, the container;
                    // on phones it opens in a new activity launched from this fragment. verifyType
                    // is passed on so the next screen knows whether a text or a call was
                    // requested.
                    if (ZmDeviceUtils.isTabletNew(context)) {
                        PhoneSettingCallOutVerifyCodeFragment.showFromFragment(
                            parentFragment,
                            formatPhoneNumber,
                            verifyType
                        )
                    } else {
                        PhoneSettingCallOutVerifyCodeFragment.showInActivity(
                            this@PhoneSettingCallOutVerifyNumberFragment,
                            formatPhoneNumber,
                            verifyType
                        )
                    }
                    // Only on success, after the code screen is opened, the event carries the raw
                    // number, formatted number, ISO code and reqId so subscribers can link later
                    // steps to this request.
                    EventBus.getDefault().post(PhoneNumberEvent(
                        phoneNumber,
                        formatPhoneNumber,
                        isoCountryCode,
                        reqId
                    ))
                }
                6705 -> {
                    showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_sms_tips_553196))
                }
                6706 -> {
                    showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_sms_error_tips_879338))
                }
                6707 -> {
                    showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_voice_error_tips_879338))
                }
                1142 -> // invalid verification info
                {
                    showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_invalid_tips_553196))
                }
                6701 -> //internal error
                {
                    showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_internal_error_tips_553196))
                }
                else -> {
                    //other error
                    showErrorDialog(getString(R.string.zm_pbx_switch_to_carrier_error_des_102668))
                }
            }
        }
    }
    /**
     * Receives results from PbxCellularCompanionMgr, the path taken when removeLandlines is true;
     * the send-code result is handled with the same code table as dataServiceListener.
     */
    private val cellularSinkListener =
        object : IPBXCellularCompanionServiceEventSinkUI.EmptyIPBXCellularCompanionServiceEventSink() {

            override fun onRequestDoneForSendVerifyCode2(errCode: Int, reqId: String?) {
                super.onRequestDoneForSendVerifyCode2(errCode, reqId)
                Logger.log(TAG, "onRequestDoneForSendVerifyCode, error_code:$errCode")
                this@PhoneSettingCallOutVerifyNumberFragment.dismissWaitingDialog()
                when (errCode) {
                    0 -> {
                        if (ZmDeviceUtils.isTabletNew(context)) {
                            PhoneSettingCallOutVerifyCodeFragment.showFromFragment(
                                parentFragment,
                                formatPhoneNumber,
                                verifyType
                            )
                        } else {
                            PhoneSettingCallOutVerifyCodeFragment.showInActivity(
                                this@PhoneSettingCallOutVerifyNumberFragment,
                                formatPhoneNumber,
                                verifyType
                            )
                        }
                        EventBus.getDefault().post(PhoneNumberEvent(
                            phoneNumber,
                            formatPhoneNumber,
                            isoCountryCode,
                            reqId
                        ))
                    }
                    6705 -> {
                        showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_sms_tips_553196))
                    }
                    6706 -> {
                        showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_sms_error_tips_879338))
                    }
                    6707 -> {
                        showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_voice_error_tips_879338))
                    }
                    1142 -> // invalid verification info
                    {
                        showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_invalid_tips_553196))
                    }
                    6701 -> //internal error
                    {
                        showErrorDialog(getString(R.string.zm_pbx_call_out_phone_confirm_phone_error_internal_error_tips_553196))
                    }
                    else -> {
                        //other error
                        showErrorDialog(getString(R.string.zm_pbx_switch_to_carrier_error_des_102668))
                    }
                }
            }

            // Closes this fragment only when errorCode is 0; any other code just closes the
            // waiting dialog and is logged, with no error dialog.
            override fun onRequestDoneForBindMobileNumber2(
                number: String?,
                isoCode: String?,
                errorCode: Int
            ) {
                super.onRequestDoneForBindMobileNumber2(number, isoCode, errorCode)
                this@PhoneSettingCallOutVerifyNumberFragment.dismissWaitingDialog()
                Logger.log(
                    TAG, "onRequestDoneForBindMobileNumber " +
                            "number:$number,isoCode:$isoCode,errorCode:$errorCode"
                )
                if (errorCode == 0) {
                    this@PhoneSettingCallOutVerifyNumberFragment.dismiss()
                }
            }
        }

    /**
     * True when the landline feature flag is on or the caller asked to remove landlines.
     */
    private fun shouldRemoveLandlines(): Boolean {
        // Example: flag off and removeLandlines true gives true; both false gives false.
        return PbxFeatureUtils.isRemoveLandlinesEnabled() || removeLandlines
    }

    /**
     * All three views share this fragment's onClick, which tells them apart by view id.
     */
    private fun setClickListeners() {
        continueButton?.setOnClickListener(this)
        textMeButton?.setOnClickListener(this)
        callMeButton?.setOnClickListener(this)
    }

    /**
     * The radio container is made visible only in landline mode; otherwise it keeps the layout's
     * visibility. The current verifyType, 0 on first show, is then applied to the radios.
     */
    private fun setupVerifyTypeView() {
        if (shouldRemoveLandlines()) {
            radioGroupContainer?.visibility = View.VISIBLE
        }
        setVerifyType(verifyType)
    }

    /**
     * Stores the type and checks the matching radio. Any value other than 1 checks text me, yet
     * verifyType keeps the raw value and is what onClick sends; for example setVerifyType(2) shows
     * text me but sends 2.
     */
    private fun setVerifyType(type: Int) {
        verifyType = type
        verifyTypeGroup?.check(
            if (verifyType == 0) {
                R.id.radioTextMe
            } else if (verifyType == 1) {
                R.id.radioCallMe
            } else {
                R.id.radioTextMe
            }
        )
        // Enabled state depends only on supportCallMe, not on the selection. The label follows
        // removeLandlines alone, so with only the feature flag on the second label is used.
        callMeButton?.isEnabled = supportCallMe
        if (removeLandlines) {
            callMeButton?.text = getString(R.string.zm_callout_btn_callme_251315)
        } else {
            callMeButton?.text = getString(R.string.zm_pbx_call_out_call_me_755350)
        }
        // The tip is shown only when landline mode is on and call me is unsupported; nothing here
        // hides it again.
        if (shouldRemoveLandlines()) {
            if (!supportCallMe) {
                callMeTips?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity or the activity is finishing, so no dialog is
     * attached to a window that is going away.
     */
    private fun showErrorDialog(message: String) {
        activity?.let {
            if (it.isFinishing) return
            val dialog = ZmAlertDialog.Builder(it)
                .setTitle(R.string.zm_title_error)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.zm_encrypt_data_okay_386885, VerifyNumberClickListener())
                .create()
            dialog.show()
        }
    }

    /**
     * Radio clicks change the type and return without sending anything; only btnContinue sends. A
     * null view gives a null id, matches none of the ids and just returns.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id != R.id.btnContinue) {
            if (id == R.id.radioTextMe) {
                setVerifyType(0)
            } else if (id == R.id.radioCallMe) {
                setVerifyType(1)
            }
            return
        }

        // The backend follows the removeLandlines argument only, not shouldRemoveLandlines: with
        // the feature flag on but the argument false, ZPhoneServerProvider is still used.
        if (removeLandlines) {
            PbxCellularCompanionMgr.requestSendVerifyCode(isoCountryCode, phoneNumber, verifyType)
        } else {
            ZPhoneServerProvider.requestVerificationInfo(isoCountryCode, phoneNumber, verifyType)
        }
        // The waiting dialog opens after the request is issued; each result callback above
        // dismisses it.
        showWaitingDialog(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.zm_fragment_pbx_setting_callout_verify_number,
            container, false
        )
    }

    /**
     * Undoes the registration done in onViewCreated; without it both listener singletons would
     * keep calling into this fragment after it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        IDataServiceListenerUI.getInstance().removeListener(dataServiceListener)
        IPBXCellularCompanionServiceEventSinkUI.instance
            .removeListener(cellularSinkListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)

        // toString on a nullable String yields the text "null" when the key is missing, so these
        // fields are never left uninitialized once this line runs.
        formatPhoneNumber = arguments?.getString(FORMAT_NUMBER).toString()
        phoneNumber = arguments?.getString(PHONE_NUMBER).toString()
        isoCountryCode = arguments?.getString(COUNTRY_CODE).toString()
        // Bundle.getBoolean returns false for a missing key; the elvis only covers a null
        // arguments Bundle.
        supportCallMe = arguments?.getBoolean(SUPPORT_CALL_ME) ?: false
        removeLandlines = arguments?.getBoolean(REMOVE_LANDLINES) ?: false

        // The number is shown masked, with the dialing code looked up from the ISO code, as "+code
        // masked"; if the service is not found the masked part becomes the text "null".
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java)
        val maskPhoneNumber = mainService?.getMaskSensitiveInfo(StringUtils.safeString(phoneNumber))
        val areaCode = CountryCodeUtils.getCountryCodeByIsoCode(isoCountryCode)
        phoneNumberText?.text = "+$areaCode $maskPhoneNumber"

        // Listeners are registered only after the fields they read are assigned, and before the
        // click listeners, so no request can be sent before its result can be received.
        IDataServiceListenerUI.getInstance().addListener(dataServiceListener)
        IPBXCellularCompanionServiceEventSinkUI.instance.addListener(cellularSinkListener)

        // Must follow the argument reads, since it uses supportCallMe and removeLandlines.
        setupVerifyTypeView()
        setClickListeners()
    }

    /**
     * findViewById returns null for an id not in the inflated layout, and the nullable fields
     * accept that.
     */
    private fun initView(view: View) {
        phoneNumberText = view.findViewById(R.id.txtSecurityPhoneNumber)
        continueButton = view.findViewById(R.id.btnContinue)
        radioGroupContainer = view.findViewById(R.id.catRadioGroupVerify)
        verifyTypeGroup = view.findViewById(R.id.radioGroupVerifyType)
        textMeButton = view.findViewById(R.id.radioTextMe)
        callMeButton = view.findViewById(R.id.radioCallMe)
        callMeTips = view.findViewById(R.id.txtCallMeTips)
    }
}
