/*
 * Collects a street address for emergency calls and hands it to EmergencyCallNewLocViewModel to
 * create a location. Country, state and city can be picked from lists in
 * EmergencyCallSelectLocFragment, and the picks come back through onActivityResult, keyed by
 * request code. Each country's stateRequire, cityRequire and zipRequire values decide which inputs
 * are shown, how submitForm reads them and which must be non-blank. The view model's LiveData
 * drive the waiting dialog, the initial country, an address-suggestion bottom sheet and the final
 * outcome. Opening the pickers and submitting the form first require the network type to equal
 * NETWORK_TYPE_WIFI.
 */
package us.zoom.zphone.zpbx.ui.emergencycall

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.AddressInfo
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.CountryInfo
import us.zoom.proguard.LocationDataSource as EmergencyLocDataManager
import us.zoom.proguard.Event
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.StateInfo
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zphone.server.CmmSIPCallManager

/**
 * Dialog fragment whose buttons and picker text views all report to the single onClick below.
 */
class EmergencyCallNewLocFragment : ZMDialogFragment(), View.OnClickListener {

    /**
     * View references are looked up in onViewCreated and stay null until then, so every use goes
     * through a safe call.
     */
    private var addrLine1Edit: EditText? = null
    private var addrLine2Edit: EditText? = null
    private var stateEdit: EditText? = null
    /**
     * stateText is the tappable drop-down form and stateEdit the free-text form;
     * updateStateVisibility shows at most one of them for a given country.
     */
    private var stateText: TextView? = null
    private var cityEdit: EditText? = null
    /**
     * Same pairing for city: cityText is the drop-down form and cityEdit the free-text form,
     * chosen by updateCityVisibility.
     */
    private var cityText: TextView? = null
    private var zipCodeEdit: EditText? = null
    private var countryText: TextView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    /**
     * Groups hide or show a whole row, label included, when a country's require option is HIDE.
     */
    private var stateGroup: Group? = null
    private var cityGroup: Group? = null
    private var zipCodeGroup: Group? = null

    /**
     * Set only by onCountrySelected; its code gates the state and city pickers, and its require
     * values drive reading and validation in submitForm.
     */
    private var selectedCountry: CountryInfo? = null
    /**
     * Set by onStateSelected and reset to null by clearRegionFields whenever the country changes,
     * so a state can never belong to an earlier country.
     */
    private var selectedState: StateInfo? = null

    /**
     * Kept so a dialog that is already showing can be dismissed before a new one is shown, and
     * when loading ends.
     */
    private var waitingDialog: WaitingDialog? = null

    /**
     * Address built by the last submitForm that passed validation; handleSuggestionAddrEvent
     * ignores suggestions while this is null, because it shows the two addresses side by side.
     */
    private var pendingAddress: AddressInfo? = null

    /**
     * Copy of the latest countries emission, passed to the country picker; it is empty until the
     * view model delivers countries.
     */
    private var countryList = ArrayList<CountryInfo>()

    private val viewModel by viewModels<EmergencyCallNewLocViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_emergency_call_new_loc, container, false)
    }

    /**
     * Registers for fragment results under fragmentResultTargetId, the same id that
     * launchSelection passes as resultTargetId on tablets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result listener
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addrLine1Edit = view.findViewById<EditText>(R.id.edtAddrLine1)
        addrLine2Edit = view.findViewById<EditText>(R.id.edtAddrLine2)
        stateEdit = view.findViewById<EditText>(R.id.edtState)
        stateText = view.findViewById<TextView>(R.id.tvState)
        cityEdit = view.findViewById<EditText>(R.id.edtCity)
        cityText = view.findViewById<TextView>(R.id.tvCity)
        zipCodeEdit = view.findViewById<EditText>(R.id.edtZipCode)
        countryText = view.findViewById<TextView>(R.id.tvCountry)
        cancelButton = view.findViewById<Button>(R.id.btnCancel)
        confirmButton = view.findViewById<Button>(R.id.btnConfirm)
        stateGroup = view.findViewById<Group>(R.id.gpState)
        cityGroup = view.findViewById<Group>(R.id.gpCity)
        zipCodeGroup = view.findViewById<Group>(R.id.gpZipCode)

        // All five listeners route to onClick, which tells them apart by view id.
        cancelButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        stateText?.setOnClickListener(this)
        cityText?.setOnClickListener(this)
        countryText?.setOnClickListener(this)

        // Observe
        observeViewModel()

        // Posting queues the check behind the current setup, so the observers registered above are
        // already attached when useEnteredAddress can trigger view-model updates.
        cancelButton?.post {
            checkConnectionState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared LocationDataSource singleton in onDestroy rather than onDestroyView,
        // so its state survives a view recreation but not the fragment.
        EmergencyLocDataManager.getInstance().clear()
    }

    /**
     * Each picker tap first needs wifi; the state and city pickers also need a selected country
     * code and otherwise do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnCancel -> { finishFragment(true) }
            R.id.btnConfirm -> { submitForm() }
            R.id.tvCountry -> {
                if (NetworkUtil.getNetworkType(context) != NETWORK_TYPE_WIFI) {
                    showErrorDialog(R.string.zm_emergency_call_loc_wifi_disconnected_msg_475046)
                    return
                }

                // Passes the in-memory list filled by handleCountryResponse.
                launchSelection(LocationSelection.DataListSelection(countryList) , REQUEST_COUNTRY)
            }
            R.id.tvState -> {
                if (NetworkUtil.getNetworkType(context) != NETWORK_TYPE_WIFI) {
                    showErrorDialog(R.string.zm_emergency_call_loc_wifi_disconnected_msg_475046)
                    return
                }

                val countryCode = selectedCountry?.code

                if (countryCode.isNullOrEmpty()) {
                    return
                }

                launchSelection(LocationSelection.CountrySelection(countryCode) , REQUEST_STATE)
            }
            R.id.tvCity -> {
                if (NetworkUtil.getNetworkType(context) != NETWORK_TYPE_WIFI) {
                    showErrorDialog(R.string.zm_emergency_call_loc_wifi_disconnected_msg_475046)
                    return
                }

                val countryCode = selectedCountry?.code
                // stateId can be null here; the city picker is still launched with only the
                // country code in that case.
                val stateId = selectedState?.stateId

                if (countryCode.isNullOrEmpty()) {
                    return
                }

                launchSelection(LocationSelection.StateSelection(countryCode, stateId) , REQUEST_CITY)
            }
        }
    }

    /**
     * Any result other than RESULT_OK, a user cancel included, is logged and leaves the current
     * selections unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            Logger4.error(
                TAG,
                "[onActivityResult] something wrong, resultCode: $resultCode"
            )
            return
        }
        // Unknown request codes fall through the when and are ignored.
        when (requestCode) {
            REQUEST_COUNTRY -> handleCountryResult(data)
            REQUEST_STATE -> handleStateResult(data)
            REQUEST_CITY -> handleCityResult(data)
        }
    }

    /**
     * Startup gate. Without wifi, pressing OK on the error closes the screen. With wifi and
     * bootstrap enabled, a non-cancelable notice must be acknowledged before useEnteredAddress
     * runs; otherwise it runs at once.
     */
    private fun checkConnectionState() {
        if (NetworkUtil.getNetworkType(context) != NETWORK_TYPE_WIFI) {
            showErrorDialog(R.string.zm_emergency_call_loc_wifi_disconnected_msg_475046) { _, _ ->
                finishFragment(true)
            }
        } else {
            if (PbxFeatureUtils.isBootstrapEnabled()) {
                showErrorDialog(
                    R.string.zm_emergency_call_loc_bootstrap_msg_475046,
                    false
                ) { _, _ ->
                    viewModel.useEnteredAddress()
                }
            } else {
                viewModel.useEnteredAddress()
            }
        }
    }

    /**
     * Reads each field according to the selected country's require options, validates them, stores
     * pendingAddress and asks the view model to create the location. For example, with
     * stateRequire DROP_DOWN_LIST, cityRequire REQUIRED and zipRequire HIDE, the state is the
     * chosen stateId, the city comes from cityEdit and the zip is "", which isZipCodeValid
     * accepts.
     */
    private fun submitForm() {

        if (NetworkUtil.getNetworkType(context) != NETWORK_TYPE_WIFI) {
            showErrorDialog(R.string.zm_emergency_call_loc_wifi_disconnected_msg_475046)
            return
        }

        val addressLine1 = addrLine1Edit?.getText().toString()
        val addressLine2 = addrLine2Edit?.getText().toString()
        val country = selectedCountry
        val state = selectedState

        // CountryInfo stores the require options as raw values, so the enum values are compared
        // rather than the enum constants.
        val dropDown = EmergencyCallLocRequireOption.DROP_DOWN_LIST.value
        val hide = EmergencyCallLocRequireOption.HIDE.value

        val stateValue = when (country?.stateRequire) {
            // A drop-down state is sent as its stateId, not its displayed name; with no state
            // picked it is null, and isStateValid then rejects the form.
            dropDown -> state?.stateId
            hide -> ""
            else -> stateEdit?.text.toString()
        }

        val cityValue = when (country?.cityRequire) {
            // A drop-down city is read from the label that handleCityResult set, because no city
            // id is kept.
            dropDown -> cityText?.getText().toString()
            hide -> ""
            else -> cityEdit?.text.toString()
        }

        // Zip has no drop-down branch: anything but HIDE is read from the text field.
        val zipCode = when (country?.zipRequire) {
            hide -> ""
            else -> zipCodeEdit?.text.toString()
        }

        val countryCode = country?.code

        if (
            country != null &&
            !countryCode.isNullOrBlank() &&
            !addressLine1.isBlank() &&
            isStateValid(country, stateValue) &&
            isCityValid(country, cityValue) &&
            isZipCodeValid(country, zipCode)
        ) {
            // Stored before the request so that a later suggestion can be shown next to what the
            // user typed.
            pendingAddress = AddressInfo(
                countryCode,
                stateValue,
                cityValue,
                zipCode,
                addressLine1,
                addressLine2,
                null
            )

            viewModel.createLocation(
                addrLine1 = addressLine1,
                addrLine2 = addressLine2,
                stateCode = stateValue,
                city = cityValue,
                zipCode = zipCode,
                countryCode = countryCode
            )
        } else {
            showErrorDialog(R.string.zm_emergency_call_loc_not_complete_error_msg_475046)
        }

        // close soft keyboard
        KeyboardUtils.hideSoftKeyboard(activity)
    }

    /**
     * Does nothing when the fragment is detached or the host is not a ZMActivity. A previous
     * dialog is dismissed first, so repeated true loading values do not stack dialogs.
     */
    private fun showWaitingDialog() {
        if (!isAdded) return
        val zmActivity = activity
        if (zmActivity is ZMActivity) {
            waitingDialog?.dismiss()
            val waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
            waitingDialog.show(zmActivity.supportFragmentManager, WaitingDialog::class.java.name)

            this.waitingDialog = waitingDialog
        }
    }

    private fun dismissWaitingDialog() {
        waitingDialog?.dismiss()
        waitingDialog = null
    }

    /**
     * Bridges the loading LiveData to the waiting dialog.
     */
    private fun onWaitingStateChanged(isLoading: Boolean) {
        if (isLoading) {
            showWaitingDialog()
        } else {
            dismissWaitingDialog()
        }
    }

    /**
     * Shows an OK-only alert. When the fragment is not added or the host is not a ZMActivity, no
     * alert appears, so clickListener never runs either.
     */
    private fun showErrorDialog(
        msgRes: Int,
        cancelable: Boolean = true,
        clickListener: DialogInterface.OnClickListener? = null,
    ) {
        if (!isAdded) return

        val activity = getActivity()
        if (activity is ZMActivity) {
            AlertDialogHelper.showAlert(
                activity,
                msgRes,
                R.string.zm_btn_ok,
                cancelable,
                clickListener,
            )
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner, ::onWaitingStateChanged)

        viewModel.countries.observe(viewLifecycleOwner, ::handleCountryResponse)

        viewModel.suggestion.observe(viewLifecycleOwner, ::handleSuggestionAddrEvent)

        viewModel.result.observe(viewLifecycleOwner, ::handleServerEvent)
    }

    /**
     * Replaces countryList and selects "US" if it is present, else the first entry. For example,
     * [CA, US] selects US and [CA, MX] selects CA. An empty list shows a non-cancelable error
     * whose OK closes the screen.
     */
    private fun handleCountryResponse(response: List<CountryInfo>) {
        countryList = ArrayList(response)

        // Prefer US, otherwise fall back to the first country
        val country = response.firstOrNull {
            it.code == "US"
        } ?: response.getOrNull(0) ?: run {
            Logger4.error(TAG, "[handleCountryResponse] the country list is empty!")

            showErrorDialog(R.string.zm_alert_unknown_error, false) { _, _ ->
                finishFragment(true)
            }
            return
        }

        // onCountrySelected returns early for the code that is already selected, so a repeated
        // emission does not wipe the state and city the user has entered.
        onCountrySelected(country)
    }

    /**
     * getContentIfNotHandled yields the suggestion only once, so a re-delivered event after a view
     * recreation shows no second bottom sheet; the activity and pendingAddress must also exist.
     */
    private fun handleSuggestionAddrEvent(response: Event<AddressInfo>) {
        val suggestion = response.getContentIfNotHandled() ?: return
        val entered = pendingAddress ?: return
        val hostActivity = activity ?: return

        EmergencyLocSuggestionBottomSheet.Companion.show(
            fm = hostActivity.supportFragmentManager,
            suggestAddr = suggestion,
            enteredAddr = entered,
            onConfirm = ::onSuggestionSelected
        )
    }

    private fun onSuggestionSelected(address: AddressInfo) {
        submitSuggestedAddress(address)
    }

    private fun submitSuggestedAddress(address: AddressInfo) {
        // address required parameters check
        if (address.addressLine1.isNullOrEmpty() ||
            address.countryCode.isNullOrEmpty()
        ) {
            return
        }

        viewModel.createLocation(
            addrLine1 = address.addressLine1,
            addrLine2 = address.addressLine2,
            stateCode = address.state,
            city = address.city,
            zipCode = address.zipCode,
            countryCode = address.countryCode,
            usingSuggestion = false
        )
    }

    /**
     * FinishNavigation closes the screen and shows a toast; StayNavigation shows a cancelable
     * error and leaves the form for editing; PopNavigation shows an unknown error that, when
     * isFinish is true, cannot be cancelled and closes the screen on OK. Content that is already
     * handled reaches the else branch and is only logged.
     */
    private fun handleServerEvent(response: Event<NavigationResult?>) {
        when (val result = response.getContentIfNotHandled()) {
            is NavigationResult.FinishNavigation -> {
                finishFragment(true)
                CmmSIPCallManager.getInstance().showToast(
                    getString(R.string.zm_emergency_call_loc_toast_updated_addr_475046)
                )
            }
            is NavigationResult.StayNavigation -> {
                showErrorDialog(R.string.zm_emergency_call_loc_create_error_msg_475046)
            }
            is NavigationResult.PopNavigation -> {
                val clickListener = if (result.isFinish()) {
                    DialogInterface.OnClickListener { _, _ ->
                        finishFragment(true)
                    }
                } else {
                    null
                }

                showErrorDialog(
                    R.string.zm_alert_unknown_error,
                    !result.isFinish(),
                    clickListener
                )
            }
            else -> Logger4.info(TAG, "[handleServerEvent], event has been handled.")
        }
    }

    /**
     * The city picker returns only a name under "result_city_name"; an empty or missing name keeps
     * the previous city text.
     */
    private fun handleCityResult(data: Intent?) {
        val cityName = data?.getStringExtra("result_city_name")

        if (!cityName.isNullOrEmpty()) {
            cityText?.setText(cityName)
        } else {
            Logger4.error(TAG, "[handleCityResult] error, cityName is empty.")
        }
    }

    /**
     * Reads the picked StateInfo parcelable; a missing one is logged and changes nothing.
     */
    private fun handleStateResult(data: Intent?) {
        val stateBean = data?.getParcelableExtra<StateInfo>("result_state_info")
        if (stateBean == null) {
            Logger4.error(TAG, "[handleStateResult] error, stateBean is null.")
            return
        }

        onStateSelected(stateBean)
    }

    /**
     * Reads the picked CountryInfo parcelable; a missing one is logged and changes nothing.
     */
    private fun handleCountryResult(data: Intent?) {
        val countryBean = data?.getParcelableExtra<CountryInfo>("result_country_info")
        if (countryBean == null) {
            Logger4.error(TAG, "[handleCountryResult] error, countryBean is null.")
            return
        }

        onCountrySelected(countryBean)

    }

    /**
     * Re-selecting the current code is a no-op. Otherwise the field layout is rebuilt for the new
     * country, and the state and city values are cleared, since they belonged to the old country.
     */
    private fun onCountrySelected(countryBean: CountryInfo) {
        if (selectedCountry?.code == countryBean.code) {
            return
        }

        selectedCountry = countryBean
        countryText?.setText(countryBean.name)

        updateStateVisibility(countryBean)
        updateCityVisibility(countryBean)
        updateZipCodeVisibility(countryBean)

        clearRegionFields(countryBean)
        clearCityInput()
    }

    /**
     * The same stateId is ignored so the entered city survives. A new state enables the city
     * picker and clears the city, because a city belongs to one state.
     */
    private fun onStateSelected(stateBean: StateInfo) {
        if (selectedState?.stateId == stateBean.stateId) {
            return
        }

        selectedState = stateBean
        stateText?.setText(stateBean.name)

        cityText?.isEnabled = true
        clearCityInput()
    }

    /**
     * The city picker stays disabled only when both state and city are drop-down lists, because
     * the city list then needs a state first, and onStateSelected enables it. With stateRequire
     * REQUIRED and cityRequire DROP_DOWN_LIST it is enabled at once.
     */
    private fun clearRegionFields(countryInfo: CountryInfo) {
        stateText?.setText(null)

        stateEdit?.setText(null)
        selectedState = null

        cityText?.isEnabled =
            countryInfo.stateRequire != EmergencyCallLocRequireOption.DROP_DOWN_LIST.value ||
                    countryInfo.cityRequire != EmergencyCallLocRequireOption.DROP_DOWN_LIST.value
    }

    private fun clearCityInput() {
        cityText?.setText(null)
        cityEdit?.setText(null)
    }

    /**
     * HIDE hides the whole row; REQUIRED and OPTIONAL show the free-text field with a matching
     * hint; DROP_DOWN_LIST shows the tappable text. A value that matches no option leaves the
     * visibility as it was.
     */
    private fun updateStateVisibility(country: CountryInfo) {
        when (country.stateRequire) {
            EmergencyCallLocRequireOption.HIDE.value -> {
                stateGroup?.visibility = View.GONE
                stateText?.visibility = View.GONE
                stateEdit?.visibility = View.GONE
            }
            EmergencyCallLocRequireOption.REQUIRED.value -> {
                stateGroup?.visibility = View.VISIBLE
                stateText?.visibility = View.GONE
                stateEdit?.visibility = View.VISIBLE

                // Hint
                stateEdit?.setHint(R.string.zm_emergency_call_hint_required_475046)
            }
            EmergencyCallLocRequireOption.OPTIONAL.value -> {
                stateGroup?.visibility = View.VISIBLE
                stateText?.visibility = View.GONE
                stateEdit?.visibility = View.VISIBLE

                // Hint
                stateEdit?.setHint(R.string.zm_emergency_call_hint_optional_475046)
            }
            EmergencyCallLocRequireOption.DROP_DOWN_LIST.value -> {
                stateGroup?.visibility = View.VISIBLE
                stateText?.visibility = View.VISIBLE
                stateEdit?.visibility = View.GONE

                // Hint
                stateText?.setHint(R.string.zm_emergency_call_hint_required_475046)
            }
        }
    }

    /**
     * Same mapping as updateStateVisibility, applied to the city views.
     */
    private fun updateCityVisibility(country: CountryInfo) {
        when (country.cityRequire) {
            EmergencyCallLocRequireOption.HIDE.value -> {
                cityGroup?.visibility = View.GONE
                cityText?.visibility = View.GONE
                cityEdit?.visibility = View.GONE
            }
            EmergencyCallLocRequireOption.REQUIRED.value -> {
                cityGroup?.visibility = View.VISIBLE
                cityText?.visibility = View.GONE
                cityEdit?.visibility = View.VISIBLE

                // Hint
                cityEdit?.setHint(R.string.zm_emergency_call_hint_required_475046)
            }
            EmergencyCallLocRequireOption.OPTIONAL.value -> {
                cityGroup?.visibility = View.VISIBLE
                cityText?.visibility = View.GONE
                cityEdit?.visibility = View.VISIBLE

                // Hint
                cityEdit?.setHint(R.string.zm_emergency_call_hint_optional_475046)
            }
            EmergencyCallLocRequireOption.DROP_DOWN_LIST.value -> {
                cityGroup?.visibility = View.VISIBLE
                cityText?.visibility = View.VISIBLE
                cityEdit?.visibility = View.GONE

                // Hint
                cityText?.setHint(R.string.zm_emergency_call_hint_required_475046)
            }
        }
    }

    /**
     * Only the group is toggled, because zip has a single text field; DROP_DOWN_LIST is not
     * supported for zip, so it is logged and the row is hidden.
     */
    private fun updateZipCodeVisibility(country: CountryInfo) {
        when (country.zipRequire) {
            EmergencyCallLocRequireOption.HIDE.value -> {
                zipCodeGroup?.visibility = View.GONE
            }
            EmergencyCallLocRequireOption.REQUIRED.value -> {
                zipCodeGroup?.visibility = View.VISIBLE

                // Hint
                zipCodeEdit?.setHint(R.string.zm_emergency_call_hint_required_475046)
            }
            EmergencyCallLocRequireOption.OPTIONAL.value -> {
                zipCodeGroup?.visibility = View.VISIBLE

                // Hint
                zipCodeEdit?.setHint(R.string.zm_emergency_call_hint_optional_475046)
            }
            EmergencyCallLocRequireOption.DROP_DOWN_LIST.value -> {
                Logger4.error(
                    TAG,
                    "[updateZipCodeStatus] something wrong, zip code not support DROP_DOWN_LIST."
                )
                zipCodeGroup?.visibility = View.GONE
            }
        }
    }

    /**
     * REQUIRED and DROP_DOWN_LIST need a non-blank value; OPTIONAL, HIDE and any other value pass,
     * so a hidden field's "" is accepted.
     */
    private fun isCityValid(countryInfo: CountryInfo, city: String?): Boolean {
        return when (countryInfo.cityRequire) {
            EmergencyCallLocRequireOption.REQUIRED.value,
            EmergencyCallLocRequireOption.DROP_DOWN_LIST.value ->
                !city.isNullOrBlank()
            else -> true
        }
    }

    /**
     * Same rule for the state value, which for drop-downs is the stateId.
     */
    private fun isStateValid(countryInfo: CountryInfo, state: String?): Boolean {
        return when (countryInfo.stateRequire) {
            EmergencyCallLocRequireOption.REQUIRED.value,
            EmergencyCallLocRequireOption.DROP_DOWN_LIST.value ->
                !state.isNullOrBlank()
            else -> true
        }
    }

    /**
     * Same rule for the zip code.
     */
    private fun isZipCodeValid(countryInfo: CountryInfo, zipCode: String?): Boolean {
        return when (countryInfo.zipRequire) {
            EmergencyCallLocRequireOption.REQUIRED.value,
            EmergencyCallLocRequireOption.DROP_DOWN_LIST.value ->
                !zipCode.isNullOrBlank()
            else -> true
        }
    }

    /**
     * Tablets use showForResult with fragmentResultTargetId, the id registered in onCreate; phones
     * use show with only the request code, which matches the codes that onActivityResult
     * dispatches on.
     */
    private fun launchSelection(selection: LocationSelection, requestCode: Int) {
        if (ZmDeviceUtils.isTabletNew(context)) {
            EmergencyCallSelectLocFragment.showForResult(
                fragment = this,
                listType = selection,
                requestCode = requestCode,
                resultTargetId = fragmentResultTargetId
            )
        } else {
            EmergencyCallSelectLocFragment.show(
                fragment = this,
                listType = selection,
                requestCode = requestCode
            )
        }
    }

    companion object {
        private const val TAG = "EmergencyCallNewLocFragment"

        /**
         * Compared against NetworkUtil.getNetworkType wherever wifi is required.
         */
        private const val NETWORK_TYPE_WIFI = 1

        /**
         * Distinct codes let onActivityResult tell the three pickers apart.
         */
        private const val REQUEST_COUNTRY = 1000
        private const val REQUEST_STATE = 1001
        private const val REQUEST_CITY = 1002

        /**
         * Opens the screen in a SimpleActivity with an empty argument Bundle.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            SimpleActivity.show(
                fragment,
                EmergencyCallNewLocFragment::class.java.name,
                Bundle(),
                0,
                3,
                false,
                0,
            )
        }

        /**
         * Opens the screen inside a ZmContainerDialogFragment on the given manager.
         */
        @JvmStatic
        fun show(manager: FragmentManager) {
            ZmContainerDialogFragment.show(
                manager,
                EmergencyCallNewLocFragment::class.java.name,
                Bundle(),
            )
        }

        /**
         * When the caller already sits in a ZmContainerDialogFragment, the screen is added to that
         * container. Otherwise a ZMDialogFragment caller opens a new container, and any other
         * caller gets nothing.
         */
        @JvmStatic
        fun showInContainer(fragment: Fragment) {
            val parent = fragment.parentFragment

            if (parent is ZmContainerDialogFragment) {
                parent.addFragment(EmergencyCallNewLocFragment())
                return
            }

            if (fragment is ZMDialogFragment) {
                show(fragment.getFragmentManagerByType(2))
            }
        }
    }
}
