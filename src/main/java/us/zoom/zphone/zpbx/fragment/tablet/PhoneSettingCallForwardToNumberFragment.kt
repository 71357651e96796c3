/*
 * Lets the user enter a phone number to forward calls to and pick its country calling code. When
 * opened with REQUEST_CODE_VOICEMAIL, it also requires a description. The companion either adds
 * the screen to a container dialog or starts it in its own activity, and stores the request code
 * that later switches voicemail mode on. onViewCreated binds the views, attaches the text watchers
 * that gate the save button, and seeds selectedCountry from the calling country code or from saved
 * state. saveNumber splits the input into a national number and a "+code" form, validates it in
 * voicemail mode, and returns the values as a fragment result on tablets or as an activity result
 * otherwise.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.CountryCodeItem
import com.belrozo.videobox.SimpleActivity
import java.util.Locale
import androidx.core.content.ContextCompat
import us.zoom.business.utils.ZmPhoneUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.CountryCodeUtils
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PhoneNumberUtils
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TabletResultReceiver
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager

open class PhoneSettingCallForwardToNumberFragment : ZMDialogFragment(), View.OnClickListener, TabletResultReceiver {

    companion object {
        /**
         * Keys used both as Intent extras and as Bundle keys for the returned values, so receivers
         * read the same names on either path.
         */
        const val RESULT_FORMATTED_NUMBER = "result_formated_number"
        const val RESULT_PHONE_NUMBER = "result_phone_number"
        const val RESULT_COUNTRY_CODE = "result_country_code"
        const val RESULT_NUMBER_DESC = "result_number_desc"
        /**
         * Request code passed to the country picker, checked in onActivityResult before reading
         * its "countryCode" extra.
         */
        private const val REQUEST_CODE_COUNTRY_CODE = 1000
        /**
         * When this value is stored under "request_code", the description row and title are shown,
         * the description becomes mandatory, and the number is validated before saving.
         */
        const val REQUEST_CODE_VOICEMAIL = 1001
        private const val TAG = "PhoneSettingCallForwardToNumberFragment"

        @JvmStatic
        fun show(fragment: Fragment?, resultTargetId: String, requestCode: Int) {
            // Inside an existing container dialog the screen is pushed as another page; otherwise
            // a new container dialog is opened through the fragment's child manager. A null
            // fragment passes a null manager on.
            if (fragment is ZmContainerDialogFragment) {
                val phoneNumberFragment = PhoneSettingCallForwardToNumberFragment()
                val args = Bundle()
                FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
                // The plain "request_code" key is stored next to the target args because
                // onViewCreated and saveNumber read it directly to detect voicemail mode.
                args.putInt("request_code", requestCode)
                phoneNumberFragment.arguments = args
                fragment.addFragment(phoneNumberFragment)
            } else {
                show(fragment?.childFragmentManager, resultTargetId, requestCode)
            }
        }

        @JvmStatic
        fun show(fragmentManager: FragmentManager?, resultTargetId: String, requestCode: Int) {
            val args = Bundle()
            FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
            args.putInt("request_code", requestCode)
            ZmContainerDialogFragment.showDialog(
                fragmentManager,
                PhoneSettingCallForwardToNumberFragment::class.java.name,
                args
            )
        }

        @JvmStatic
        fun showInActivity(fragment: Fragment?, requestCode: Int) {
            // No result target is stored here, so results on this path go back through the
            // activity result.
            val args = Bundle()
            args.putInt("request_code", requestCode)
            SimpleActivity.show(
                fragment,
                PhoneSettingCallForwardToNumberFragment::class.java.name,
                args,
                requestCode,
                2
            )
        }
    }

    /**
     * The number as typed; getNumberText normalizes it on every read rather than keeping a cleaned
     * copy.
     */
    lateinit var editNumber: EditText
    private lateinit var btnSave: Button
    private lateinit var btnSelectCountryCode: View
    lateinit var txtCountryCode: TextView

    /**
     * Source of the country calling code for validation and for the "+code" prefix; it is written
     * to and read from saved state under "mSelectedCountryCode" so it survives recreation.
     */
    var selectedCountry: CountryCodeItem? = null
    var isoCountryCode: String? = null

    private var numberTitle: ZMPrismTextView? = null
    private var numberErrorTips: ZMPrismTextView? = null
    private var catDescItem: View? = null
    var editDesc: EditText? = null

    /**
     * Builds a red error line with an icon. Two spaces carry the ImageSpan, then a space and the
     * message are tinted from textStart. If the drawable is missing, the text starts at 0 with a
     * leading space.
     */
    fun buildErrorMessage(context: Context, errorMessage: String): SpannableStringBuilder {
        val ssBuilder = SpannableStringBuilder()

        var errorDrawable =
            ContextCompat.getDrawable(context, R.drawable.pbx_number_error_tip)
        if (errorDrawable != null) {
            errorDrawable.setBounds(
                0, 0, errorDrawable.intrinsicWidth, errorDrawable.intrinsicHeight
            )
            // Centered alignment for ImageSpan exists only from API 29, so older devices fall back
            // to the default bottom alignment.
            val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(errorDrawable, DynamicDrawableSpan.ALIGN_CENTER)
            } else {
                ImageSpan(errorDrawable)
            }

            ssBuilder.append("  ", span, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val textStart = ssBuilder.length
        ssBuilder.append(" ").append(errorMessage)
        ssBuilder.setSpan(
            ForegroundColorSpan(context.getColor(R.color.zm_signin_error_red)),
            textStart,
            ssBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return ssBuilder
    }

    /**
     * Phone path: packs the values into an Intent, sets RESULT_OK and finishes the host activity,
     * hiding the keyboard only when the host is a ZMActivity.
     */
    private fun returnResultToActivity(activity: Activity?, formatedNumber: String?, phoneNumber: String?, countryCode: String?) {
        activity?.let { act ->
            val intent = Intent()
            intent.putExtra(RESULT_FORMATTED_NUMBER, formatedNumber)
            intent.putExtra(RESULT_PHONE_NUMBER, phoneNumber)
            intent.putExtra(RESULT_COUNTRY_CODE, countryCode)
            intent.putExtra(RESULT_NUMBER_DESC, editDesc?.text.toString())
            act.setResult(Activity.RESULT_OK, intent)
            act.finish()
            if (act is ZMActivity) {
                KeyboardUtils.hideSoftKeyboard(act)
            }
        }
    }

    /**
     * Tablet path: packs the values into a Bundle and hands it to the receiver. For this fragment,
     * that means setTabletFragmentResult, which sends the result and dismisses.
     */
    private fun returnResultToFragment(fragment: TabletResultReceiver?, formatedNumber: String?, phoneNumber: String?, countryCode: String?) {
        fragment?.let {
            val args = Bundle()
            args.putString(RESULT_FORMATTED_NUMBER, formatedNumber)
            args.putString(RESULT_PHONE_NUMBER, phoneNumber)
            args.putString(RESULT_COUNTRY_CODE, countryCode)
            args.putString(RESULT_NUMBER_DESC, editDesc?.text.toString())
            it.setTabletFragmentResult(args)
            if (it is Fragment) {
                val activity = it.activity
                if (activity is ZMActivity) {
                    KeyboardUtils.hideSoftKeyboard(activity)
                }
            }
        }
    }
    
    private fun getNumberText(): String? {
        return PhoneNumberUtils.normalizeNumber(editNumber.text.toString())
    }

    private fun getCountryCode(): String? {
        return selectedCountry?.countryCode
    }

    private fun setupListeners() {
        btnSave.setOnClickListener(this)
        btnSelectCountryCode.setOnClickListener(this)

        // Any edit rechecks the save button and clears a previous validation error, so the error
        // stays only until the user changes the number.
        editNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
                hideNumberError()
            }
        })

        // The description only affects the save button, because it is mandatory only while
        // catDescItem is visible.
        editDesc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })
    }

    private fun cancelAndClose() {
        if (activity != null) {
            KeyboardUtils.hideSoftKeyboard(activity, view)
        }
        // When not shown as a dialog, the fragment is hosted in an activity, so that activity is
        // told the user cancelled before it closes.
        if (!showsDialog) {
            requireActivity().setResult(Activity.RESULT_CANCELED)
        }
        dismiss()
    }

    private fun saveNumber() {
        KeyboardUtils.hideSoftKeyboard(activity, view)

        var number = getNumberText()
        var countryCode = getCountryCode()

        // Does nothing without digits or a country. The button normally prevents this, but the
        // country may still be unset if no ISO code was found.
        if (number.isNullOrEmpty() || countryCode.isNullOrEmpty()) {
            return
        }

        val formatedNumber: String
        // An international entry takes its country code from the number itself. For example, with
        // plus dialing on, "+15551234" stays as is; if extraction gives "1", the national part is
        // substring(2) = "5551234".
        if (number.startsWith("+")) {
            formatedNumber = if (PbxFeatureUtils.isPlusDialingEnabled()) {
                number
            } else {
                PhoneNumberUtils.normalizeNumber(number, countryCode)!!
            }

            // The country code is taken from the entered international number
            countryCode = PhoneNumberUtils.extractCountryCode(formatedNumber)
            // If no country code can be read, the plus is stripped from the field and the save
            // stops, so the user can retry with the selected country.
            if (StringUtils.isNullOrEmpty(countryCode)) {
                editNumber.setText(number.substring(1))
                return
            }

            number = formatedNumber.substring(countryCode!!.length + 1)
        } else if (number.startsWith("0")) {
            if (!PbxFeatureUtils.isPlusDialingEnabled()) {
                number = number.substring(1)
            }
            formatedNumber = "+$countryCode$number"
        } else {
            formatedNumber = "+$countryCode$number"
        }
        // The field is rewritten to the national part. This fires the watcher, which hides the
        // error, so the validation error below must be set after this line.
        editNumber.setText(number)

        val args = arguments
        if (args != null && args.getInt("request_code") == REQUEST_CODE_VOICEMAIL) {
            // Voicemail mode validates the national number against the country code and keeps the
            // screen open with an inline error if it fails.
            if (!ZmPhoneUtils.isValidPhoneNumber(number, countryCode, "")) {
                numberErrorTips?.visibility = View.VISIBLE
                val context = context
                if (context != null) {
                    numberErrorTips?.text = buildErrorMessage(
                        context,
                        getString(R.string.zm_phone_sms_setting_voicemail_phone_number_error_tips_961192)
                    )
                }
                return
            }
        }

        // The device type, not how the fragment was shown, chooses between returning a fragment
        // result and an activity result.
        if (ZmDeviceUtils.isTabletNew(activity)) {
            returnResultToFragment(this, formatedNumber, number, countryCode)
        } else {
            returnResultToActivity(activity, formatedNumber, number, countryCode)
        }
    }

    private fun showCountryPicker() {
        // If the main service cannot be found, the picker silently does not open.
        val mainService = ServiceLocator.getInstance().getService(IMainService::class.java) ?: return
        mainService.showSelectCountryCodeFragment(
            getFragmentManagerByType(1),
            this,
            fragmentResultTargetId,
            REQUEST_CODE_COUNTRY_CODE
        )
    }

    private fun hideNumberError() {
        numberErrorTips?.visibility = View.GONE
    }

    private fun updateSaveButton() {
        val number = getNumberText()
        val hasCountry = !StringUtils.isNullOrEmpty(getCountryCode())
        // The number counts only when a country is set and its normalized length is 5 to 36
        // inclusive: "1234" keeps the button disabled, "12345" enables it.
        var enable = hasCountry && !number.isNullOrEmpty() && number.length > 4 && number.length <= 36

        // A description is required while its input is shown
        if (catDescItem?.visibility == View.VISIBLE) {
            enable = enable && !StringUtils.isEmpty(editDesc?.text)
        }
        btnSave.isEnabled = enable
    }

    private fun updateCountryDisplay() {
        if (selectedCountry != null) {
            // Shown as "+code name". If no country is selected, the label keeps its current text,
            // which the accessibility description below then repeats.
            txtCountryCode.text = "+${selectedCountry!!.countryCode} ${selectedCountry!!.countryName}"
        }
        btnSelectCountryCode.contentDescription = getString(
            R.string.zm_accessibility_button_99142,
            txtCountryCode.text
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.zm_fragment_pbx_setting_forward_to_number, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment under its result target id, the same id passed to the country
        // picker so that picker results are delivered back here.
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onPause() {
        // Hides the keyboard from the number field so it does not stay open over the next screen
        // when this one goes to the background.
        activity?.let { activity ->
            KeyboardUtils.hideSoftKeyboard(activity, editNumber)
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("mSelectedCountryCode", selectedCountry)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_COUNTRY_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns a serialized CountryCodeItem. A missing or null extra leaves the
            // current selection unchanged.
            val code = data?.getSerializableExtra("countryCode") as CountryCodeItem?
            if (code != null) {
                selectedCountry = code
                updateCountryDisplay()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSave = view.findViewById(R.id.btnSave)
        editNumber = view.findViewById(R.id.editNumber)
        btnSelectCountryCode = view.findViewById(R.id.btnSelectCountryCode)
        txtCountryCode = view.findViewById(R.id.txtCountryCode)

        val topBar: ZMPrismDefaultTopBar? = view.findViewById(R.id.topBar)
        topBar?.let {
            // On tablets the top bar uses navigation action 2; both back and cancel lead to the
            // same cancel-and-close path.
            if (ZmDeviceUtils.isTabletNew(view.context)) {
                it.setNavigationAction(2)
            }
            it.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    cancelAndClose()
                }

                override fun onCancel() {
                    cancelAndClose()
                }
            })
        }

        numberTitle = view.findViewById(R.id.numberTitle)
        numberErrorTips = view.findViewById(R.id.numberErrorTips)
        catDescItem = view.findViewById(R.id.catDescItem)
        editDesc = view.findViewById(R.id.editDesc)

        // While the description is empty, accessibility services read the hint and title together
        // instead of announcing an empty field.
        editDesc?.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (editDesc?.length() == 0) {
                    info.text = "${getString(R.string.zm_phone_sms_setting_number_desc_enter_961192)} ${getString(R.string.zm_phone_sms_setting_number_desc_title_961192)}"
                }
            }
        }

        val args = arguments
        // Voicemail mode reveals the description row, which also makes updateSaveButton require a
        // description.
        if (args != null && args.getInt("request_code") == REQUEST_CODE_VOICEMAIL) {
            catDescItem?.visibility = View.VISIBLE
            numberTitle?.visibility = View.VISIBLE
        }

        setupListeners()

        // The ISO code comes first from the calling country code and falls back to the device's
        // ISO country if no mapping exists.
        isoCountryCode = CountryCodeUtils.getIsoCodeByCountryCode(CmmSIPCallManager.getInstance().getCallingCountryCode().toString()) ?: CountryCodeUtils.getIsoCountryCode(activity)
        // A fresh start seeds the country from that ISO code; a recreation restores the user's
        // saved choice instead, so a picked country is not overwritten.
        if (savedInstanceState == null) {
            setCountryFromIso(isoCountryCode)
        } else {
            selectedCountry = savedInstanceState.get("mSelectedCountryCode") as CountryCodeItem?
            updateCountryDisplay()
        }
    }

    /**
     * Builds a CountryCodeItem from an ISO code, using the display name from the default locale.
     * Null or empty input leaves selectedCountry unchanged.
     */
    fun setCountryFromIso(iso: String?) {
        if (iso.isNullOrEmpty()) return
        val callingCode = CountryCodeUtils.getCountryCodeByIsoCode(iso)
        val countryName = Locale("", iso.lowercase(Locale.US)).displayCountry
        selectedCountry = CountryCodeItem(callingCode, iso, countryName)
        updateCountryDisplay()
    }

    /**
     * Forwards the values through FragmentResultHelper to the registered target and closes. A null
     * Bundle is ignored, and the screen stays open.
     */
    override fun setTabletFragmentResult(args: Bundle?) {
        if (args == null) return
        FragmentResultHelper.sendResult(this, args)
        dismiss()
    }

    /**
     * On tablets, when hosted in a container, pops the page if the back stack has entries and
     * otherwise closes the whole container; outside a container it closes itself. On phones it
     * finishes the fragment.
     */
    override fun dismiss() {
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val fm = getFragmentManagerByType(1)
                if (fm != null && fm.backStackEntryCount > 0) {
                    fm.popBackStack()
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

    /**
     * The same listener serves both buttons, and the view id picks the action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSelectCountryCode -> showCountryPicker()
            R.id.btnSave -> saveNumber()
        }
    }
}
