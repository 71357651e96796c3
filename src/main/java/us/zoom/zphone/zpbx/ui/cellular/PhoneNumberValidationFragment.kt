/*
 * Runs a bottom sheet in which the user picks a country and types a mobile number, then asks the
 * cellular companion service to verify that pair. The Continue button calls verifyPhoneNumber,
 * which builds an E.164 string and, if local checks pass, sends an asynchronous request. The
 * answer arrives in cellularCompanionListener, which either opens the verify-number screen and
 * closes the sheet or shows a toast. Each country-list reply from the location manager sets
 * supportCallMe for the selected country, which is later passed to the verify screen.
 * selectedCountry is the shared state: it is set from defaults, restored state or the picker, and
 * read by every number-building step.
 */
package us.zoom.zphone.zpbx.ui.cellular

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.CountryCodeItem
import com.belrozo.videobox.ptapp.PhoneProtos
import java.util.Locale
import kotlin.jvm.JvmStatic
import us.zoom.business.utils.ZmPhoneUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.CountryCodeUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.SipLocationManager
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPhoneNumberValidationLayoutBinding
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingCallOutVerifyNumberFragment
import us.zoom.zphone.zpbx.server.ISIPLocationMgrEventSinkUI

class PhoneNumberValidationFragment : ZMPrismBottomSheetDialogFragment(),
    View.OnClickListener {

    companion object {
        private const val TAG = "PhoneNumberValidationFragment"
        /**
         * Request code handed to the country picker; onActivityResult acts only on results that
         * carry it.
         */
        private const val COUNTRY_CODE_REQUEST_CODE = 34

        /**
         * Shows the phone number validation sheet.
         */
        @JvmStatic
        fun show(fm: FragmentManager) {
            // showNow commits the transaction at once instead of queueing it.
            PhoneNumberValidationFragment().apply {
                isCancelable = true
            }.showNow(fm, "PhoneNumberValidationFragment")
        }
    }

    private lateinit var binding: ZmPhoneNumberValidationLayoutBinding

    /**
     * Null until a default, restored or picked country is set; while null, getE164PhoneNumber
     * returns an empty string and verifyPhoneNumber sends no request.
     */
    private var selectedCountry: CountryCodeItem? = null

    private var defaultIsoCountryCode: String? = null
    /**
     * Set asynchronously by sipLocationListener; the verify screen receives whatever value is held
     * at that moment, starting at false.
     */
    private var supportCallMe: Boolean = false

    private val sipLocationListener =
        object : ISIPLocationMgrEventSinkUI.SimpleListener() {

            override fun OnResultForCountries(
                listProto: PhoneProtos.CmmSIPCountryListProto?,
                result: Int
            ) {
                if (listProto != null) {
                    // Stops at the first entry whose ISO code equals the selected one; if none
                    // matches, supportCallMe keeps its earlier value.
                    for (countryProto in listProto.countriesList) {
                        if (StringUtils.isSameString(selectedCountry?.isoCountryCode, countryProto.isoCode)) {
                            supportCallMe = countryProto.supportCallMe
                            return
                        }
                    }
                }
            }
        }

    private val cellularCompanionListener =
        object : IPBXCellularCompanionServiceEventSinkUI.EmptyIPBXCellularCompanionServiceEventSink() {
            override fun onRequestDoneForVerifyCellularCountryCode2(
                isoCode: String?,
                mobilePhoneNumber: String?,
                errorCode: Int
            ) {
                super.onRequestDoneForVerifyCellularCountryCode2(isoCode, mobilePhoneNumber, errorCode)
                Logger.e(
                    TAG,
                    "onRequestDoneForVerifyCellularCountryCode ,isoCOde:${isoCode},errorCode:${errorCode},mobilePhoneNumber:${mobilePhoneNumber}"
                )
                // Replies for an ISO code other than the one now selected are ignored, so an
                // answer to a request made before the user changed country has no effect.
                if(StringUtils.isSameString(isoCode,getSelectedIsoCountryCode())){
                    when (errorCode) {
                        // Code 0 leads to the verify screen; codes not listed in this when are
                        // dropped without feedback.
                        0 -> {
                            // Runs before dismiss, since it reads the binding and uses this
                            // fragment and its parent manager to show the next screen.
                            openVerifyNumberScreen()
                            dismiss()
                        }
                        // country is not allowed
                        1005 -> {
                            dialog?.window?.run {
                                ZMPrismToast.make(
                                    window = this,
                                    text =
                                    getString(
                                        R.string.zm_pbx_cellular_mode_country_not_allow_957453,
                                    )
                                ).setSentiment(3)
                                    .show()
                            }
                        }
                        // mobile number is not allowed
                        1009 -> {
                            showMobileNotAllowedToast()
                        }
                    }
                }
            }
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks change nothing.
        if (requestCode == COUNTRY_CODE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("countryCode") as CountryCodeItem?)?.let {
                selectedCountry = it
                updateCountryCodeText()
            }
            // Asks for the country list again so that supportCallMe is refreshed for the newly
            // picked country.
            SipLocationManager.getInstance().requestCountries()
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            binding.countryCodeTxtLayout.id -> {
                showCountryCodePicker()
            }

            binding.rootLayout.id -> {
                KeyboardUtils.hideSoftKeyboard(binding.phoneNumberEditText)
            }

            binding.continueBtn.id -> {
                verifyPhoneNumber()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so verification replies are handled for the
        // fragment's whole life, even while its view is gone.
        IPBXCellularCompanionServiceEventSinkUI.instance.addListener(cellularCompanionListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmPhoneNumberValidationLayoutBinding.inflate(inflater, container, false)
        ISIPLocationMgrEventSinkUI.getInstance().addListener(sipLocationListener)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        ISIPLocationMgrEventSinkUI.getInstance().removeListener(sipLocationListener)
        IPBXCellularCompanionServiceEventSinkUI.instance.removeListener(cellularCompanionListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read back in onViewCreated.
        outState.putSerializable("mSelectedCountryCode", selectedCountry)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopBar()
        setupListeners()
        // Uses the ISO code found for the backup address, falling back to the device's country
        // when that lookup gives null.
        defaultIsoCountryCode =
            CountryCodeUtils.getIsoCountryCodeByAddress(
                CmmSIPCallManager.getInstance().getIMBackupAddress().toString()
            )
                ?: CountryCodeUtils.getIsoCountryCode(activity)
        // On first creation the default is applied; after recreation the saved selection wins, and
        // a missing saved item leaves selectedCountry null.
        if (savedInstanceState == null) {
            setDefaultCountry(defaultIsoCountryCode)
        } else {
            //when dialog restored.
            savedInstanceState.get("mSelectedCountryCode")?.let {
                selectedCountry = it as CountryCodeItem?
                updateCountryCodeText()
            }
        }
        updateContinueButtonState()
        // Starts the first country-list request so supportCallMe can be set before the user
        // continues.
        SipLocationManager.getInstance().requestCountries()
    }

    /**
     * Gets the phone number in E164 format (+{countryCode}{subscribeNumber})
     * @return The phone number sent to cellular companion. if phone number is invalid , return ""
     */
    fun getE164PhoneNumber(): String {
        val subscribeNumber = getPhoneNumberText()?.trim()?.toString() ?: ""
        val countryCode = getCountryCode()?.trim()?.toString() ?: ""
        // Text made only of spaces, or a missing country code, ends here with an empty string.
        if (subscribeNumber.isEmpty() || countryCode.isEmpty()) {
            return ""
        }
        // Example: text " 012 345 " with country code "49" becomes "012345" here, then "12345"
        // after zero trimming; if the formatter's result lacks '+', the last branch returns
        // "+4912345".
        var formattedLocalNumber = Regex("\\s+").replace(
            input = subscribeNumber,
            replacement = ""
        )
        if (formattedLocalNumber.isEmpty()) {
            return ""
        }
        // Leading zeros are dropped unless the number already starts with '+'.
        if (!formattedLocalNumber.startsWith("+")) {
            formattedLocalNumber = formattedLocalNumber.trimStart('0')
        }
        // A number made only of zeros, such as "000", is empty at this point and is rejected.
        if (formattedLocalNumber.isEmpty()) {
            return ""
        }
        // The formatter's output is used only if it starts with '+'. Otherwise a number typed with
        // '+' is kept as typed, and anything else gets the country code prepended by hand.
        return ZmPhoneUtils.formatPhoneNumberAsE164(formattedLocalNumber, countryCode, "").let {
            //The format of the local number is not restricted by validation.
            //If formatted number starts with '+' , valid.
            if(it.startsWith("+")) {
                return@let it
            }
            //if local number starts with '+', valid , use it directly.
            else if( formattedLocalNumber.startsWith("+")){
                return@let formattedLocalNumber
            }
            //if formatted number does not start with '+',format it to E164 manually
            else{
                return@let "+${countryCode}${formattedLocalNumber}"
            }
        }
    }

    private fun setDefaultCountry(isoCountryCode: String?) {
        // An empty or null ISO code leaves selectedCountry unset.
        if (!isoCountryCode.isNullOrEmpty()) {
            val countryCode = CountryCodeUtils.getCountryCodeByIsoCode(isoCountryCode)
            // The country name is the region's display name in the device's default locale.
            val countryName = Locale(
                "",
                isoCountryCode.lowercase(Locale.US)
            ).displayCountry
            selectedCountry = CountryCodeItem(countryCode, isoCountryCode, countryName)
            updateCountryCodeText()
        }
    }

    private fun verifyPhoneNumber() {
        KeyboardUtils.hideSoftKeyboard(binding.phoneNumberEditText)
        val isoCountryCode = getSelectedIsoCountryCode()
        val e164Number = getE164PhoneNumber()
        // Both checks must pass: the raw text and country code are validated, and the built string
        // must be in E.164 form.
        val isValidPhoneNumber = RestrictionChecker.isValidPhoneNumber(getPhoneNumberText(), getCountryCode(),"")
        val isE164Format = RestrictionChecker.isE164Format(e164Number)

        Logger.e(TAG, "checkCountryIso,phoneNumber：$e164Number, isValidPhoneNumber:$isValidPhoneNumber" +
                ",isE164Format:$isE164Format")
        if(isValidPhoneNumber && isE164Format) {
            // With no selected ISO code, nothing is sent and no toast is shown.
            isoCountryCode?.let {
                PbxCellularCompanionMgr.requestVerifyCellularCountryCode(
                    it,
                    e164Number,
                )
            }
        } else {
            showMobileNotAllowedToast()
        }
    }

    private fun updateContinueButtonState() {
        // Enabled for any non-empty text, including text of only spaces, which getE164PhoneNumber
        // later turns into an empty string.
        binding.continueBtn.isEnabled = !StringUtils.isEmpty(
            binding.phoneNumberEditText.text
        )
    }

    private fun getPhoneNumberText(): String {
        return binding.phoneNumberEditText.text.toString()
    }

    private fun getCountryCode(): String? {
        return selectedCountry?.countryCode
    }

    private fun getSelectedIsoCountryCode(): String? {
        return selectedCountry?.isoCountryCode
    }

    private fun setupTopBar() {
        // Skipped when the fragment has no dialog.
        dialog?.let { sheetDialog ->
            sheetDialog.toolbar.visibility = View.VISIBLE
            sheetDialog.toolbar.setTitle(getText(R.string.zm_pbx_menu_cellular_mode_add_phone_number_957453))
            sheetDialog.toolbar.setNavigationAction(0)
            sheetDialog.toolbar.removeAllElements()
            // This text button closes the sheet without verifying.
            sheetDialog.toolbar.addText(getText(R.string.zm_btn_done)).setOnClickListener {
                sheetDialog.dismiss()
            }
            sheetDialog.setSheetBackgroundColor(
                AppContextProvider.getColor(
                    R.color.background_bg_darker_neutral
                )
            )
            sheetDialog.setFullHeight(true)
            sheetDialog.setSkipCollapsed(true)
            sheetDialog.setPeekHeight(-1)
        }
    }

    private fun openVerifyNumberScreen() {
        KeyboardUtils.hideSoftKeyboard(binding.phoneNumberEditText)
        val localNumber = getPhoneNumberText()
        val countryCode = getCountryCode()
        // Passes the typed text unchanged as the local number, next to the E.164 form. If either
        // input is missing or the E.164 result is empty, nothing opens.
        if (localNumber.isNotEmpty() && !countryCode.isNullOrEmpty()) {
            val e164Number = getE164PhoneNumber()
            if (StringUtils.isEmptyOrNull(e164Number)) {
                return
            }
            val isoCountryCode = selectedCountry?.isoCountryCode ?: return
            // Tablets get the verify screen as a dialog on the parent manager; other devices get
            // it as an activity launched from this fragment.
            if (ZmDeviceUtils.isTabletNew(activity)) {
                PhoneSettingCallOutVerifyNumberFragment.showInDialog(
                    parentFragmentManager,
                    e164Number,
                    localNumber,
                    isoCountryCode,
                    supportCallMe,
                    true
                )
            } else {
                PhoneSettingCallOutVerifyNumberFragment.showInActivity(
                    this,
                    e164Number,
                    localNumber,
                    isoCountryCode,
                    supportCallMe,
                    true
                )
            }
        }
    }

    private fun updateCountryCodeText() {
        // Produces text such as "+49 Germany"; every caller sets selectedCountry just before
        // calling.
        binding.countryCodeTxt.text =
            "+" + selectedCountry!!.countryCode + " " + selectedCountry!!.countryName
    }

    private fun showCountryCodePicker() {
        // Passes this fragment and COUNTRY_CODE_REQUEST_CODE so the picked item comes back through
        // onActivityResult; nothing opens if the service lookup gives null.
        ServiceLocator.getInstance().getService(IMainService::class.java)?.showSelectCountryCodeFragment(
            parentFragmentManager,
            this,
            this.toString(),
            COUNTRY_CODE_REQUEST_CODE
        )
    }

    private fun setupListeners() {
        binding.countryCodeTxtLayout.setOnClickListener(this)
        binding.rootLayout.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
        binding.phoneNumberEditText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Only afterTextChanged does work, keeping the Continue button in step with each
                // edit.
                override fun afterTextChanged(s: Editable?) {
                    updateContinueButtonState()
                }
            })
    }

    private fun showMobileNotAllowedToast() {
        // Shown only while the dialog has a window; verifyPhoneNumber also calls this when its
        // local checks fail.
        dialog?.window?.run {
            ZMPrismToast.make(
                window = this,
                text =
                getString(
                    R.string.zm_pbx_cellular_mode_mobile_not_allow_1186079,
                )
            ).setSentiment(3)
                .show()
        }
    }
}
