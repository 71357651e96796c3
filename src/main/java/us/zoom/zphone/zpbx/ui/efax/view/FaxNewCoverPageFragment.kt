/*
 * Runs a form screen that creates a new fax cover page or edits an existing one, then submits it
 * through CoverRepository. open() stores the cover being edited in a companion field, passes the
 * fax number and mode as arguments, and shows the fragment. onViewCreated then fills the form and
 * requests the cover templates and the country list. Results come back asynchronously through
 * faxEventListener and locationListener, which fill coverStyles, countryList and stateList; the
 * dropdown menus are built from those lists. The save button stays disabled until a name and a
 * style are present, plus a typed fax number when manual entry is shown.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.internal.common.e_2
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos

import java.io.File

import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.prism.baseview.ZMPrismView
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.button.ZMPrismLoadingButton
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.CountryInfo
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.CoverDetail
import us.zoom.proguard.CoverImageLoader
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.CoverStyleItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.FaxCoverItem
import us.zoom.proguard.FaxCoverTracker
import us.zoom.proguard.FaxEventListener
import us.zoom.proguard.FileCopier
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.SipConverter
import us.zoom.proguard.StateInfo
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxNewCoverPageBinding
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI
import us.zoom.zphone.zpbx.server.ISIPLocationMgrEventSinkUI

class FaxNewCoverPageFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "FaxNewCoverPageFragment"
        /**
         * 2L * 1024 * 1024 = 2,097,152 bytes; setCoverLogo rejects any logo whose size is larger
         * than this.
         */
        private const val MAX_LOGO_SIZE = 2L * 1024 * 1024 // 2MB limit
        private const val GONE = View.GONE
        private const val DEFAULT_COVER_STYLE = "Standard"
        /**
         * Result code that the fax callbacks compare against; 0 counts as success and any other
         * value as failure.
         */
        private const val RESULT_SUCCESS = 0

        @Volatile
        private var pendingCover: FaxCoverItem? = null

        /**
         * Returns the pending cover and clears it at once, so only the first fragment to call this
         * receives the item. Later calls return null until open() stores another one.
         */
        private fun takePendingCover(): FaxCoverItem? {
            val vb = pendingCover
            pendingCover = null
            return vb
        }

        /**
         * Stores coverItem first, so that onViewCreated can take it when isEditMode is true, then
         * launches the hosting activity with request code 0.
         */
        fun open(
            fragment: Fragment,
            faxNumber: String?,
            isEditMode: Boolean = false,
            coverItem: FaxCoverItem? = null
        ) {
            pendingCover = coverItem
            val args = Bundle().apply {
                putString("arg_fax_number", faxNumber)
                putBoolean("arg_is_edit_mode", isEditMode)
            }
            SimpleActivity.show(
                fragment,
                FaxNewCoverPageFragment::class.java.name,
                args,
                0
            )
        }
    }

    // 编辑模式
    private var isEditMode: Boolean = false
    /**
     * Id of the cover being edited. saveCover sends it only in edit mode, and it survives
     * recreation through onSaveInstanceState.
     */
    private var coverId: String? = null
    /**
     * Template id loaded from the edited cover; onRequestAllCoverTemplate uses it to find the
     * matching display name once the templates arrive.
     */
    private var coverStyleId: String? = null

    // 通用 View
    private lateinit var btnCancel: ZMPrismButton
    private lateinit var btnSave: ZMPrismLoadingButton
    private lateinit var tvTitle: ZMPrismTextView
    private lateinit var etCoverName: ZMPrismTextField

    // Cover Style
    private lateinit var tvCoverStyle: ZMPrismTextView
    private lateinit var optionCoverStyle: View
    private lateinit var imgCoverStyle: ZMPrismImageView

    // Cover Logo
    private lateinit var optionAddCoverLogo: View
    private lateinit var imgCoverLogo: ZMPrismImageView
    private lateinit var imgSelectLogo: ZMPrismImageView
    /**
     * Local path or URI string of the logo chosen now; null means no logo. saveCover sends it as
     * logoLookPath.
     */
    private var coverLogoPath: String? = null
    /**
     * Logo path the edited cover had when loaded. saveCover compares it with coverLogoPath to set
     * isChangedLogoLookPath.
     */
    private var originalLogoPath: String? = null

    // Fax Number（发件人号码下拉）
    private lateinit var etFaxNumber: ZMPrismTextField
    private lateinit var tvFaxNumber: ZMPrismTextView
    private lateinit var optionFaxNumber: View
    private lateinit var imgFaxNumber: ZMPrismImageView
    /**
     * Fax number from the open() arguments. It is saved only when the sender-number option is
     * active, meaning the manual-entry row is hidden.
     */
    private var faxNumber: String? = null

    // Enter Fax Number（手动输入，隐藏）
    private lateinit var lineFaxNumber: ZMPrismView
    /**
     * lineFaxNumber and rowEnterFaxNumber are always shown and hidden together. Their visibility
     * is the only record of which fax-number option is chosen, and updateSaveButtonState,
     * saveCover and buildFaxNumberItems all read it.
     */
    private lateinit var rowEnterFaxNumber: ZMPrismLinearLayout
    private lateinit var etEnterFaxNumber: ZMPrismTextField

    // Company Name
    private lateinit var etCompanyName: ZMPrismTextField

    // Your Phone Number
    private lateinit var etPhoneNumber: ZMPrismTextField

    // Country / Region
    private lateinit var tvCountry: ZMPrismTextView
    private lateinit var optionCountryRegion: View
    private lateinit var imgCountry: ZMPrismImageView

    // State / Province
    private lateinit var dividerBeforeState: View
    /**
     * Set to the same view as rowStateProvince, so hiding that row also removes the tap target for
     * the state menu.
     */
    private lateinit var optionStateProvince: View
    private lateinit var rowStateProvince: ZMPrismLinearLayout
    private lateinit var tvState: ZMPrismTextView
    private lateinit var imgState: ZMPrismImageView
    private lateinit var etState: ZMPrismTextField

    // Street Address
    private lateinit var etStreetAddress: ZMPrismTextField

    // City
    private lateinit var etCity: ZMPrismTextField

    // Zip Code
    private lateinit var etZipCode: ZMPrismTextField

    // PrismMenu（下拉菜单）
    private var popupMenu: PrismMenu? = null

    /**
     * Countries from the last onCountryListResult; null until then, and buildCountryItems returns
     * an empty menu while it is null.
     */
    private var countryList: List<CountryInfo>? = null
    /**
     * Code of the selected country. tvCountry shows this code, and saveCover sends it, not the
     * name.
     */
    private var countryCode: String? = null
    /**
     * Display name matched to countryCode and passed to FaxCoverTracker; onStateListResult also
     * uses it as the key for setStates.
     */
    private var countryName: String? = null

    private var stateList: List<StateInfo>? = null
    /**
     * Selected state name; onStateListResult may keep or replace it depending on the mode and
     * whether the new list contains it.
     */
    private var stateName: String? = null

    // Cover Style：存储 CoverStyleItem（模板 id + 模板名称）
    private var coverStyles: List<CoverStyleItem>? = null
    /**
     * Holds a template name, not an id; saveCover maps it back to a templateId through
     * coverStyles.
     */
    private var selectedCoverStyle: String? = DEFAULT_COVER_STYLE

    // ========== 事件监听 ==========
    private val faxEventListener = object : FaxEventListener {
        // In edit mode with a known template id, shows that template's name; if no template
        // matches, the current text stays. In new mode it selects the first template. A failed
        // result leaves coverStyles unchanged.
        override fun onRequestAllCoverTemplate(reqId: String, result: Int) {
            Logger4.e(Companion.TAG, "[OnRequestAllCoverTemplate] reqId: ${reqId}, result: $result")
            if (result == Companion.RESULT_SUCCESS) {
                coverStyles = CoverRepository.getCoverTemplates()

                if (isEditMode && coverStyleId != null) {
                    // 编辑模式：用 coverStyleId 反查对应的展示名称（如 "Standard"）
                    coverStyles?.firstOrNull { it.templateId == coverStyleId }?.templateName
                        ?.let { displayName ->
                            selectedCoverStyle = displayName
                            tvCoverStyle.text = displayName
                        }
                } else {
                    // 新建模式：默认选中第一项
                    coverStyles?.getOrNull(0)?.templateName?.let { displayName ->
                        selectedCoverStyle = displayName
                        tvCoverStyle.text = displayName
                    }
                }
            }

        }

        // Loading is cleared on every result. Success closes the screen, and failure shows an
        // error toast while the form stays open for another try.
        override fun onRequestAddCover(reqId: String, result: Int, cover: ByteArray?) {
            Logger4.e(Companion.TAG, "[OnRequestAddCover] reqId: $reqId, result: $result")
            btnSave.setLoading(false)
            if (result == Companion.RESULT_SUCCESS) {
                finishFragment(true)
            } else {
                context?.let { ctx ->
                    ZMPrismToast.Companion.make(ctx, ctx.getString(R.string.zm_pbx_fax_cover_new_failed_1124433))
                        .setSentiment(3).show()
                }
            }
        }

        // Loading is cleared here too, and only a successful result closes the screen.
        override fun onRequestEditCover(reqId: String, result: Int, cover: ByteArray?) {
            Logger4.e(Companion.TAG, "[OnRequestEditCover] reqId: $reqId, result: $result")
            btnSave.setLoading(false)
            if (result == Companion.RESULT_SUCCESS) {
                finishFragment(true)
            }
        }
    }

    /**
     * Receives country and state lists from the location manager once FaxCoverTracker has
     * requested them.
     */
    private val locationListener = object : ISIPLocationMgrEventSinkUI.LocationListener {
        override fun onCountryListResult(
            listProto: PhoneProtos.CmmSIPCountryListProto?,
            result: Int
        ) {
            // 保存整个列表，供 buildCountryItems 生成下拉列表使用
            countryList = listProto?.countriesList?.map { SipConverter.toCountryInfo(it) }

            // 根据 countryCode 反查 countryName 并通知 FaxCoverTracker
            val list = countryList
            // The code may come from an edited cover loaded before this list arrived; once the
            // list comes, the name is filled in here. If no entry matches, countryName stays as it
            // was.
            val name = list?.firstOrNull { it.code == countryCode }?.name
            if (name != null) {
                countryName = name
                FaxCoverTracker.getInstance().setCountry(name)
            }
        }

        // Chooses between a dropdown of states and a free-text state field, depending on whether
        // the country has a state list.
        override fun onStateListResult(
            listProto: PhoneProtos.CmmSIPStateListProto?,
            result: Int
        ) {
            // A null proto gives a null stateList, which this method handles the same way as an
            // empty list.
            stateList = listProto?.statesList?.map { SipConverter.toStateInfo(it) }

            dividerBeforeState.visibility = View.VISIBLE
            val list = stateList
            if (!list.isNullOrEmpty()) {
                // In edit mode the saved state is kept only if the new list contains it. For
                // example, with saved "Ontario" and a list containing "Ontario", "Ontario" stays;
                // otherwise the first state in the list is chosen.
                val keepCurrent = isEditMode && stateName != null && list.any { it.name == stateName }
                // 更新默认值
                if (!keepCurrent) {
                    stateName = list.firstOrNull()?.name
                }
                // If every entry has a null name, stateName stays null and the rows keep their
                // current visibility.
                stateName?.let { name ->
                    tvState.text = name
                    rowStateProvince.visibility = View.VISIBLE
                    etState.visibility = GONE
                }
            } else {
                // 没有 state 列表时，如果不是编辑模式才清空
                if (!isEditMode || stateName == null) {
                    stateName = null
                }
                rowStateProvince.visibility = GONE
                etState.visibility = View.VISIBLE
            }

            // Skipped when the list is null, so a list of zero states is still reported but a
            // missing one is not.
            stateList?.let { FaxCoverTracker.getInstance().setStates(countryName, it) }
        }
    }

    // ========== 标准 ZMDialogFragment 接口 ==========

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding = ZmFaxNewCoverPageBinding.inflate(inflater, container, false)
        // 通用 View
        btnCancel = binding.btnCancel
        btnSave = binding.btnSave
        tvTitle = binding.tvTitle
        etCoverName = binding.etCoverName

        // Cover Style
        tvCoverStyle = binding.tvCoverStyleValue
        imgCoverStyle = binding.imgCoverStyle

        // Cover Logo
        imgCoverLogo = binding.imgCoverLogo
        imgSelectLogo = binding.imgSelectLogo

        // Fax Number（发件人号码下拉）
        etFaxNumber = binding.etFaxNumber
        tvFaxNumber = binding.tvFaxNumber
        imgFaxNumber = binding.imgFaxNumber

        // Enter Fax Number（手动输入，隐藏）
        lineFaxNumber = binding.lineFaxNumber
        rowEnterFaxNumber = binding.rowEnterFaxNumber
        etEnterFaxNumber = binding.etEnterFaxNumber

        // Company Name
        etCompanyName = binding.etCompanyName

        // Your Phone Number
        etPhoneNumber = binding.etPhoneNumber

        // Country / Region
        tvCountry = binding.tvCountry
        imgCountry = binding.imgCountry

        // State / Province
        dividerBeforeState = binding.dividerBeforeState
        rowStateProvince = binding.rowStateProvince
        tvState = binding.tvState
        imgState = binding.imgState
        etState = binding.etState

        // Street Address
        etStreetAddress = binding.etStreetAddress

        // City
        etCity = binding.etCity

        // Zip Code
        etZipCode = binding.etZipCode

        // These rows are the click targets registered in bindListeners; onClick sends each one by
        // its view id.
        optionCoverStyle = binding.rowCoverStyle
        optionAddCoverLogo = binding.rowAddCoverLogo
        optionFaxNumber = binding.rowFaxNumber
        optionCountryRegion = binding.rowCountryRegion
        optionStateProvince = binding.rowStateProvince

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 读取参数
        arguments?.let {
            // Arguments are read before setupInitialState because the title and the clearing of
            // country and state depend on isEditMode.
            faxNumber = it.getString("arg_fax_number")
            isEditMode = it.getBoolean("arg_is_edit_mode", false)
        }

        // Listeners are registered before requestCoverData, so results of those requests reach
        // this fragment.
        bindListeners()
        setupInitialState()

        // 编辑模式：用 open() 传入的封面数据填充表单
        if (isEditMode) {
            // After recreation, the pending cover was already taken, so ids and logo paths come
            // from saved state. This block restores only those four values and redraws the logo
            // preview.
            if (savedInstanceState != null) {
                coverId = savedInstanceState.getString("state_cover_id")
                coverStyleId = savedInstanceState.getString("state_cover_style_id")
                originalLogoPath = savedInstanceState.getString("state_original_logo_path")
                coverLogoPath = savedInstanceState.getString("state_cover_logo_path")
                coverLogoPath?.let {
                    showLogoPreview(it)
                    imgCoverLogo.visibility = View.VISIBLE
                }
            } else {
                // Clears the pending cover as it is read; a later recreation relies on the
                // saved-state branch above.
                val editItem = takePendingCover()
                fillFormFromCover(editItem)
            }
        }

        // Runs after the form is filled, so template and country callbacks can map the stored ids
        // to display names.
        requestCoverData()
    }

    /**
     * Saves the non-view state that onViewCreated restores in edit mode, using the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("state_cover_id", coverId)
        outState.putString("state_cover_style_id", coverStyleId)
        outState.putString("state_original_logo_path", originalLogoPath)
        outState.putString("state_cover_logo_path", coverLogoPath)
    }

    /**
     * Sends every row click to onClick, revalidates the save button as the name or the manual fax
     * number changes, and adds the two event listeners that onDestroyView removes.
     */
    private fun bindListeners() {
        btnCancel.setOnClickListener(this)
        btnSave.setOnClickListener(this)
        optionCoverStyle.setOnClickListener(this)
        optionAddCoverLogo.setOnClickListener(this)
        optionFaxNumber.setOnClickListener(this)
        optionCountryRegion.setOnClickListener(this)
        optionStateProvince.setOnClickListener(this)

        etCoverName.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })

        etEnterFaxNumber.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })
        IPBXFaxEventSinkUI.Companion.getInstance().addListener(faxEventListener)
        ISIPLocationMgrEventSinkUI.getInstance().addListener(locationListener)
    }

    private fun setupInitialState() {
        // Disabled first; the call to updateSaveButtonState at the end recomputes the real state
        // from the current fields.
        btnSave.isEnabled = false

        // Cover Style 默认 "Standard"
        tvCoverStyle.text = selectedCoverStyle

        // Starts on the sender-number option with manual entry hidden.
        lineFaxNumber.visibility = GONE
        rowEnterFaxNumber.visibility = GONE

        tvTitle.text = if (isEditMode) {
            getString(R.string.zm_pbx_fax_cover_custom_edit_cover_page_1124433)
        } else {
            getString(R.string.zm_pbx_fax_cover_custom_new_cover_page_1124433)
        }

        // 新建模式：清空 Country 与 State/Province
        if (!isEditMode) {
            // In new mode, the state dropdown and the state field stay hidden until
            // onStateListResult decides which one to show.
            tvCountry.text = ""
            dividerBeforeState.visibility = GONE
            rowStateProvince.visibility = GONE
            etState.visibility = GONE
        }

        updateSaveButtonState()
    }

    private fun setCoverLogo(coverLogoUri: Uri?) {
        // A null URI, such as one from a cancelled picker, clears the current logo.
        if (coverLogoUri == null) {
            coverLogoPath = null
            imgCoverLogo.setImageDrawable(null)
            imgCoverLogo.visibility = GONE
            return
        }

        // If reading the size throws, the logo is cleared as it is when the file is too large.
        val logoSize = try {
            getLogoSize(coverLogoUri)
        } catch (_: Exception) {
            coverLogoPath = null
            imgCoverLogo.setImageDrawable(null)
            imgCoverLogo.visibility = GONE
            return
        }
        // getLogoSize returns 0 when it cannot find the size, so such a logo passes this check.
        if (logoSize > MAX_LOGO_SIZE) {
            context?.let { ctx ->
                ZMPrismToast.Companion.make(ctx, R.string.zm_pbx_fax_cover_logo_over_max_size_toast_1124433)
                    .setSentiment(2).show()
            }
            coverLogoPath = null
            imgCoverLogo.setImageDrawable(null)
            imgCoverLogo.visibility = GONE
            return
        }

        coverLogoPath = resolveLogoPath(coverLogoUri)
        val newPath = coverLogoPath
        if (newPath != null) {
            showLogoPreview(newPath)
            imgCoverLogo.visibility = View.VISIBLE
        } else {
            imgCoverLogo.setImageDrawable(null)
            imgCoverLogo.visibility = GONE
        }
    }

    // ========== 事件回调 ==========

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Receives the result of FaxAddCoverLogoFragment, opened from pickCoverLogo when a logo
        // already exists.
        super.onActivityResult(requestCode, resultCode, data)
        // Without an intent nothing changes; a result with no URI extra reaches setCoverLogo as
        // null and clears the logo.
        if (data == null) return

        // 添加封面 Logo
        if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
            // Android 13 (TIRAMISU) added the typed getParcelableExtra overload; older versions
            // use the untyped call.
            val coverLogoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("arg_cover_logo_uri", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra<Uri>("arg_cover_logo_uri")
            }
            setCoverLogo(coverLogoUri)
        }
    }

    /**
     * Registered in a property initializer so the registration happens while the fragment is
     * created, before it is started, as AndroidX requires. GetContent returns null on cancel,
     * which clears the logo.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> setCoverLogo(uri) }

    /**
     * Sends each click by view id; a null view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel still passes true to finishFragment, the same value the save callbacks pass
            // on success.
            R.id.btn_cancel -> finishFragment(true)
            R.id.btn_save -> saveCover()
            R.id.row_cover_style -> showCoverStyleMenu()
            R.id.row_add_cover_logo -> pickCoverLogo()
            R.id.row_fax_number -> showFaxNumberMenu()
            R.id.row_country_region -> showCountryMenu()
            R.id.row_state_province -> showStateMenu()
        }
    }


    /**
     * With a logo shown, opens the logo screen for the current logo; otherwise launches the system
     * picker for any image type.
     */
    private fun pickCoverLogo() {
        if (imgCoverLogo.visibility == View.VISIBLE) {
            FaxAddCoverLogoFragment.open(this, parseLogoUri(coverLogoPath))
        } else {
            imagePickerLauncher.launch("image/*")
        }
    }

    // ========== 数据请求 ==========

    private fun requestCoverData() {
        // Results arrive through faxEventListener.onRequestAllCoverTemplate and
        // locationListener.onCountryListResult.
        CoverRepository.requestAllCoverTemplate()
        FaxCoverTracker.getInstance().requestCountryList()
    }


    // ========== 下拉菜单 ==========

    private fun updateSaveButtonState() {
        // A typed fax number is required only while the manual-entry row is shown. For example,
        // with a name typed, style "Standard" and the sender option active, save is enabled.
        val nameValid = !etCoverName.editText.text.isNullOrEmpty()
        val styleValid = !tvCoverStyle.text.isNullOrEmpty()
        val faxNumberValid = if (lineFaxNumber.visibility == View.VISIBLE) {
            !etEnterFaxNumber.editText.text.isNullOrEmpty()
        } else true
        btnSave.isEnabled = nameValid && styleValid && faxNumberValid
    }

    /**
     * Builds a CoverDetail from the form and sends it as an add or an edit; the reply arrives in
     * faxEventListener.
     */
    private fun saveCover() {
        val existingCoverId = if (isEditMode) coverId else null
        // Becomes null when the templates have not loaded or no template name matches the shown
        // style.
        val selectedMethodId = coverStyles?.firstOrNull { it.templateName == selectedCoverStyle }?.templateId

        val bean = CoverDetail(
            coverId = existingCoverId,
            methodId = selectedMethodId,
            name = etCoverName.text.toString(),
            phoneNumber = etPhoneNumber.text.toString(),
            faxNumber = if (rowEnterFaxNumber.visibility == GONE) {
                faxNumber
            } else {
                etEnterFaxNumber.text.toString()
            },
            sendType = if (rowEnterFaxNumber.visibility == GONE) {
                // sendType 1 uses the sender fax number from the arguments, and 2 uses the number
                // typed in the manual field; fillFormFromCover reads these same values back.
                1
            } else {
                2
            },
            companyName = etCompanyName.text.toString(),
            country = tvCountry.text.toString(),
            state = if (etState.visibility == GONE) {
                tvState.text.toString()
            } else {
                etState.text.toString()
            },
            city = etCity.text.toString(),
            address = etStreetAddress.text.toString(),
            attnName = null,
            zipCode = etZipCode.text.toString().ifEmpty { null },
            logoLookPath = coverLogoPath,
            isChangedLogoLookPath = coverLogoPath != originalLogoPath
        )

        // The return value shows whether the request was sent. Loading is shown only then, and the
        // fax callbacks turn it off.
        val success = if (isEditMode) {
            CoverRepository.requestEditCover(bean)
        } else {
            CoverRepository.requestAddCover(bean)
        }

        Logger4.e(TAG, "${if (isEditMode) "requestEditCover" else "requestAddCover"}, bean: $bean, result: $success")

        if (success) {
            btnSave.setLoading(true)
        }
    }

    /**
     * Like the other show*Menu methods, closes any open menu first, anchors the new one to the
     * row's image, and tracks it in popupMenu until it is dismissed.
     */
    private fun showFaxNumberMenu() {
        val ctx = context ?: return
        dismissPopupMenu()

        val items = buildFaxNumberItems()
        val builder = PrismMenu.create(ctx)
        builder.setMenuWidth(DisplayUtils.dip2px(300f))
        builder.setMenuItems(items)
        builder.setOnDismissListener { popupMenu = null }
        builder.setOnMenuItemClickListener { item ->
            onFaxNumberOptionSelected(item)
        }
        builder.showAtAnchor(imgFaxNumber)

        popupMenu = builder
    }


    /**
     * Two single-check options; the checked one follows the manual-entry row's visibility, hidden
     * meaning the sender number.
     */
    private fun buildFaxNumberItems(): List<MenuItem2> {
        val optionSender = getString(R.string.zm_pbx_fax_cover_fax_number_sender_1124433)
        val optionSpecified = getString(R.string.zm_pbx_fax_cover_fax_number_specified_1124433)
        val isSenderSelected = rowEnterFaxNumber.visibility == GONE

        return listOf(
            MenuItem2(optionSender).apply {
                setIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
                style.setSingleCheck(true)
                style.setChecked(isSenderSelected)
                style.setEnabled(true)
                style.setExtendedInfo(true)
            },
            MenuItem2(optionSpecified).apply {
                setIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
                style.setSingleCheck(true)
                style.setChecked(!isSenderSelected)
                style.setEnabled(true)
                style.setExtendedInfo(true)
            }
        )
    }

    /**
     * Shows the states from stateList; with no list loaded, the menu opens with no items.
     */
    private fun showStateMenu() {
        val ctx = context ?: return
        dismissPopupMenu()

        val items = buildStateItems()
        val builder = PrismMenu.create(ctx)
        builder.setMenuWidth(DisplayUtils.dip2px(300f))
        builder.setMenuItems(items)
        builder.setOnDismissListener { popupMenu = null }
        builder.setOnMenuItemClickListener { item ->
            onStateSelected(item)
        }
        builder.showAtAnchor(imgState)

        popupMenu = builder
    }

    /**
     * Lists the cover templates loaded by onRequestAllCoverTemplate.
     */
    private fun showCoverStyleMenu() {
        val ctx = context ?: return
        dismissPopupMenu()

        val items = buildCoverStyleItems()
        val builder = PrismMenu.create(ctx)
        builder.setMenuWidth(DisplayUtils.dip2px(300f))
        builder.setMenuItems(items)
        builder.setOnDismissListener { popupMenu = null }
        builder.setOnMenuItemClickListener { item ->
            onCoverStyleSelected(item)
        }
        builder.showAtAnchor(imgCoverStyle)

        popupMenu = builder
    }

    /**
     * Lists countries with the code as the title and the name as the description;
     * onCountrySelected reads both back.
     */
    private fun showCountryMenu() {
        val ctx = context ?: return
        dismissPopupMenu()

        val items = buildCountryItems()
        val builder = PrismMenu.create(ctx)
        builder.setMenuWidth(DisplayUtils.dip2px(300f))
        builder.setMenuItems(items)
        builder.setOnDismissListener { popupMenu = null }
        builder.setOnMenuItemClickListener { item ->
            onCountrySelected(item)
        }
        builder.showAtAnchor(imgCountry)

        popupMenu = builder
    }
    /**
     * States with a null name are skipped; the checked item is the one equal to stateName.
     */
    private fun buildStateItems(): List<MenuItem2> {
        val list = stateList ?: return emptyList()
        return list.mapNotNull { state ->
            val name = state.name ?: return@mapNotNull null
            MenuItem2(name).apply {
                setIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
                style.setSingleCheck(true)
                style.setChecked(name == stateName)
                style.setEnabled(true)
                style.setExtendedInfo(true)
            }
        }
    }

    /**
     * While templates are missing, asks for them again and shows an empty menu; the next open uses
     * the loaded list.
     */
    private fun buildCoverStyleItems(): List<MenuItem2> {
        val list = coverStyles ?: run {
            // 封面模板尚未加载时重新请求
            CoverRepository.requestAllCoverTemplate()
            return emptyList()
        }
        return list.map { style ->
            MenuItem2(style.templateName).apply {
                setIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
                this.style.setSingleCheck(true)
                this.style.setChecked(style.templateName == selectedCoverStyle)
                this.style.setEnabled(true)
                this.style.setExtendedInfo(true)
            }
        }
    }

    /**
     * Countries without a code are skipped because the code is the item title and the selection
     * key.
     */
    private fun buildCountryItems(): List<MenuItem2> {
        val list = countryList ?: return emptyList()
        return list.mapNotNull { country ->
            val id = country.code ?: return@mapNotNull null
            MenuItem2(id).apply {
                setIcon(CheckIcon(R.drawable.zm_ic_pbx_menu_item_selected_black))
                setDescription(country.name)
                style.setSingleCheck(true)
                style.setChecked(id == countryCode)
                style.setEnabled(true)
                style.setExtendedInfo(true)
            }
        }
    }

    /**
     * Chooses the option by comparing the item title with the sender string, then updates the rows
     * and revalidates save, since manual entry adds a required field.
     */
    private fun onFaxNumberOptionSelected(item: MenuItem2) {
        val isSenderNumber = (item.title == getString(R.string.zm_pbx_fax_cover_fax_number_sender_1124433))
        if (isSenderNumber) {
            tvFaxNumber.text = getString(R.string.zm_pbx_fax_cover_fax_number_sender_1124433)
            lineFaxNumber.visibility = GONE
            rowEnterFaxNumber.visibility = GONE
        } else {
            tvFaxNumber.text = getString(R.string.zm_pbx_fax_cover_fax_number_specified_1124433)
            lineFaxNumber.visibility = View.VISIBLE
            rowEnterFaxNumber.visibility = View.VISIBLE
        }
        updateSaveButtonState()
    }

    /**
     * Stores the template name; saveCover maps it to a template id.
     */
    private fun onCoverStyleSelected(item: MenuItem2) {
        selectedCoverStyle = item.title.toString()
        tvCoverStyle.text = item.title.toString()
    }

    /**
     * A null description becomes the text "null" through toString, and that text is passed on to
     * FaxCoverTracker.
     */
    private fun onCountrySelected(item: MenuItem2) {
        countryCode = item.title.toString()
        tvCountry.text = item.title.toString()
        countryName = item.description.toString()
        FaxCoverTracker.getInstance().setCountry(countryName ?: "")
    }

    /**
     * Sets the name shown in the dropdown; saveCover reads tvState while the manual field is
     * hidden.
     */
    private fun onStateSelected(item: MenuItem2) {
        stateName = item.title.toString()
        tvState.text = item.title.toString()

    }

    // ========== 辅助方法 ==========

    private fun dismissPopupMenu() {
        // Does nothing while the fragment is detached; the menu's dismiss listener also clears
        // popupMenu.
        if (!isAdded) return
        popupMenu?.dismissMenu()
        popupMenu = null
    }

    /**
     * 将选中的结果 URI 转换为路径字符串，仅处理内容获取，不涉及 View 层
     * - content:// URI → 复制到新生成的本地文件，返回该文件路径
     * - 其他 URI（file:// 等）→ 校验通过时直接返回 path
     * 返回 null 表示失败
     */
    private fun resolveLogoPath(coverLogoUri: Uri?): String? {
        // A missing URI or a detached fragment gives null, which setCoverLogo treats as a failed
        // load.
        val uri = coverLogoUri ?: return null
        val ctx = context ?: return null

        val uriStr = uri.toString()
        // Non-content URIs return their path only when e_2.a accepts it, and null otherwise.
        if (!uriStr.startsWith("content://")) {
            // file:// 或其他 scheme，直接提取路径
            return uri.path?.takeIf { e_2.a(it) }
        }

        // content:// URI → 复制到本地文件
        try {
            // Providers that do not offer persistable permission throw SecurityException; the copy
            // below still uses the access the picker granted.
            requireActivity().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (_: SecurityException) {
            // ignore, try to copy anyway
        }

        // The MIME type and extension name the new local file; without them the logo is rejected.
        val uriInfo = ZmMimeTypeUtils.getMimeTypeInfo(ctx, uri) ?: return null
        val targetFile = FileNameUtils.generateNonexistentFile(
            ctx,
            null,
            uriInfo.mimeType,
            uriInfo.extension
        )
        return if (FileCopier.copy(ctx, uri, targetFile)) {
            targetFile
        } else {
            null
        }
    }

    /**
     * 获取 URI 指向的文件大小
     */
    private fun getLogoSize(coverLogoUri: Uri): Long {
        val uriStr = coverLogoUri.toString()
        if (uriStr.startsWith("content://")) {
            val descriptor = context?.contentResolver?.openFileDescriptor(coverLogoUri, "r")
            if (descriptor != null) {
                return descriptor.use { it.statSize }
            }
        } else {
            val path = coverLogoUri.path
            if (path != null) {
                return File(path).length()
            }
        }
        // Reached when no descriptor or path is available; setCoverLogo treats 0 as within the
        // size limit.
        return 0L
    }

    private fun parseLogoUri(path: String?): Uri? {
        if (path.isNullOrEmpty()) return null
        return if (path.startsWith("content://") || path.startsWith("file://")) {
            Uri.parse(path)
        } else {
            Uri.parse("file://" + path)
        }
    }

    /**
     * Strings with a scheme load as a Uri and plain paths as a File; an empty path only clears the
     * image.
     */
    private fun showLogoPreview(path: String?) {
        val ctx = context ?: return
        if (path.isNullOrEmpty()) {
            imgCoverLogo.setImageDrawable(null)
            return
        }
        val source: Any = if (path.startsWith("content://") || path.startsWith("file://")) {
            Uri.parse(path)
        } else {
            File(path)
        }
        CoverImageLoader.load(
            ctx,
            imgCoverLogo,
            source,
            R.drawable.zm_image_placeholder,
            R.drawable.zm_image_download_error,
            null
        )
    }

    /**
     * 用 CoverDetail 数据填充编辑表单
     */
    private fun fillFormFromCover(cover: FaxCoverItem?) {
        // Edit-mode setup: copies every CoverDetail field into the form, falling back to the
        // item's cover name and to empty strings.
        cover ?: return
        this.coverId = cover.coverId

        // 从 cover 中提取 CoverDetail 数据
        val data = cover.coverDetail
        Logger4.e(TAG, "fillFormFromCover, data: $data")

        // Cover Name
        etCoverName.editText.setText(data?.name ?: cover.coverName)

        // Cover Style（映射 methodId -> coverStyles 中的 templateName）
        coverStyleId = data?.methodId
        // Templates are requested only after this runs, so while coverStyles is null the shown
        // style falls back to the raw methodId or "Standard"; onRequestAllCoverTemplate later
        // replaces it with the display name.
        selectedCoverStyle = coverStyles?.firstOrNull { it.templateId == data?.methodId }?.templateName
            ?: (data?.methodId ?: DEFAULT_COVER_STYLE)
        tvCoverStyle.text = selectedCoverStyle

        // Logo
        val logoPath = (data?.logoLookPath ?: cover.coverDetail?.logoLookPath)?.takeIf { it.isNotEmpty() }
        if (logoPath != null) {
            try {
                coverLogoPath = logoPath
                originalLogoPath = logoPath
                showLogoPreview(logoPath)
                imgCoverLogo.visibility = View.VISIBLE
            } catch (_: Exception) {
                // 忽略预览异常，不影响表单填充
            }
        }

        // Fax Number
        when (data?.sendType ?: 1) {
            // A missing sendType is treated as 1, the sender number; any other value switches to
            // manual entry with the stored number.
            1 -> {
                tvFaxNumber.text = getString(R.string.zm_pbx_fax_cover_fax_number_sender_1124433)
                lineFaxNumber.visibility = GONE
                rowEnterFaxNumber.visibility = GONE
            }

            else -> {
                tvFaxNumber.text = getString(R.string.zm_pbx_fax_cover_fax_number_specified_1124433)
                lineFaxNumber.visibility = View.VISIBLE
                rowEnterFaxNumber.visibility = View.VISIBLE
                etEnterFaxNumber.editText.setText(data?.faxNumber)
            }
        }

        // Country
        countryCode = data?.country
        // Usually null here because countries arrive later; onCountryListResult fills it in from
        // countryCode.
        countryName = countryList?.firstOrNull { it.code == countryCode }?.name
        tvCountry.text = countryCode

        // State
        stateName = data?.state
        // With a stored state, both the dropdown and the manual field get the value, and
        // onStateListResult later decides which one is shown. Without one, the manual field is
        // shown.
        dividerBeforeState.visibility = View.VISIBLE
        if (stateName != null) {
            tvState.text = stateName
            etState.editText.setText(stateName)
        } else {
            etState.editText.setText("")
            rowStateProvince.visibility = GONE
            etState.visibility = View.VISIBLE
        }

        // Company Name
        etCompanyName.editText.setText(data?.companyName ?: "")

        // Phone Number
        etPhoneNumber.editText.setText(data?.phoneNumber ?: "")

        // Address
        etStreetAddress.editText.setText(data?.address ?: "")
        etCity.editText.setText(data?.city ?: "")
        etZipCode.editText.setText(data?.zipCode ?: "")

        updateSaveButtonState()
    }

    /**
     * Removes the listeners added in bindListeners, so callbacks stop touching this fragment's
     * views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        IPBXFaxEventSinkUI.Companion.getInstance().removeListener(faxEventListener)
        ISIPLocationMgrEventSinkUI.getInstance().removeListener(locationListener)
    }


}
