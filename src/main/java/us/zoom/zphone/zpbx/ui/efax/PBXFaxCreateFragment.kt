/*
 * Builds a screen for composing and sending a fax: recipients as chips in an editable field, a
 * sender number, an optional cover with a note, and an ordered list of attachments. User actions
 * and view-model LiveData drive the UI. Recipient changes go to PBXFaxCreateViewModel, and its
 * recipients list is rendered back into FaxRecipientSpan chips. Fax-engine callbacks report cover
 * defaults, upload progress and the upload result, which ends the screen. Observers must be
 * registered before the default-cover request so the chosen cover reaches onCoverEvent. Listeners
 * attach in onViewCreated and detach in onDestroyView.
 */
package us.zoom.zphone.zpbx.ui.efax

import accessibility.AccessibilityNodeInfoWrapper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.File
import java.lang.ref.WeakReference
import resources.DrawableLoader
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.prism.indicators.ZMPrismProgressIndicatorView
import us.zoom.prism.layout.ZMPrismConstraintLayout
import us.zoom.prism.layout.ZMPrismFrameLayout
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.ActivityStartHelper
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.ContactSelectionListener
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Event
import us.zoom.proguard.FaxAttachmentItem
import us.zoom.proguard.FaxAttachmentItemDecoration
import us.zoom.proguard.FaxCover
import us.zoom.proguard.FaxCoverConverter
import us.zoom.proguard.FaxCoverManager
import us.zoom.proguard.FaxFileTypes
import us.zoom.proguard.FaxRecipientSpan
import us.zoom.proguard.FileCopyUtils
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.FileSizeFormatter
import us.zoom.proguard.FromNumberPickerDialog
import us.zoom.proguard.IMCallbackProvider
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LinkMovementHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.PBXFaxEventListener
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.PrismMenuItem
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZmServiceProvider
import us.zoom.proguard.ZmWindowHelper
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.view.ZMKeyboardDetector
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxCreateFaxFragmentBinding
import us.zoom.videomeetings.databinding.ZmPbxFaxAddAttachmentDialogTitleViewBinding
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.callback.IMCallbackUI
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.PbxFaxConfig
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchListView
import us.zoom.zphone.zpbx.ui.efax.view.FaxCoverFragment
import us.zoom.zphone.zpbx.ui.sms.FromNumberItem
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact

/**
 * Hosted full-screen through SimpleActivity and returns its outcome through the activity result
 * intent. The keys are arg_refresh_list and, after a send, arg_upload_result. It has a compose
 * mode and a recipient edit mode that hides the other rows. Clicks are routed by view id through
 * onClick.
 */
class PBXFaxCreateFragment : ZMDialogFragment(), View.OnClickListener,
    ContactSelectionListener, SimpleActivity.FragmentCallbacks {

    private lateinit var rootView: ZMPrismFrameLayout
    private lateinit var contentLayout: ZMPrismConstraintLayout
    private lateinit var titleBarLayout: ZMPrismConstraintLayout
    private lateinit var scrollView: NestedScrollView
    private lateinit var btnCancel: ZMPrismButton
    private lateinit var tvTitle: ZMPrismTextView
    private lateinit var tvTo: ZMPrismTextView
    private lateinit var btnSend: ZMPrismButton
    private lateinit var btnClose: ZMPrismButton
    private lateinit var btnMore: ZMPrismButton
    private lateinit var tvSelectMyNumber: TextView
    private lateinit var edtTo: EditText
    private lateinit var btnAddAttachment: View
    private lateinit var rvAttachments: RecyclerView
    private lateinit var gpAddAttachmentsNormal: Group
    private lateinit var gpAddAttachmentsList: Group
    private lateinit var keyboardDetector: ZMKeyboardDetector
    private lateinit var labelAttachments: ZMPrismTextView
    private lateinit var btnEdit: Button
    private lateinit var optionTo: View
    private lateinit var optionMyNumber: View
    private lateinit var optionCover: View
    private lateinit var tvSelectCover: ZMPrismTextView
    private lateinit var dividerCover: View
    private lateinit var optionNotes: View
    private lateinit var etEnterNote: ZMPrismTextField
    private lateinit var optionAddAttachment: View
    private lateinit var dividerTo: View
    private lateinit var dividerFrom: View
    private lateinit var labelTo: TextView
    private lateinit var btAddNumber: ZMPrismButton
    private lateinit var layoutUploading: ZMPrismLinearLayout
    private lateinit var progressBar: ZMPrismProgressIndicatorView
    private lateinit var ivCoverLock: View
    private lateinit var tvAdminRequiredNotice: View
    /**
     * Built in onCreateView rather than inflated in the layout, and added to or removed from
     * rootView on demand; null once the view is destroyed.
     */
    private var searchListView: PBXDirectorySearchListView? = null
    private lateinit var attachmentAdapter: PBXFaxAttachmentAdapter
    /**
     * Kept so a second picker, or view destruction, can dismiss the earlier one.
     */
    private var fromNumberDialog: FromNumberPickerDialog? = null
    private var alertDialog: PrismDialog? = null
    /**
     * Weak, so a dismissed menu can be collected; dismissContextMenu reads it before a new menu is
     * shown.
     */
    private var contextMenuRef: WeakReference<SimpleContextMenuDialog>? = null
    /**
     * True only while the search list is attached to a window; the touch listeners on the scroll
     * view and attachment list return it, so they consume every touch while search results cover
     * them.
     */
    private var touchBlocked = false
    /**
     * Id returned by viewModel.sendFax; needed to cancel an in-progress upload.
     */
    private var draftId: String? = null
    /**
     * Recipient edit mode hides the sender, cover, note and attachment rows; hideSearchResults
     * must not restore them while it is set.
     */
    private var isRecipientEditMode = false
    /**
     * Last default cover resolved from the engine, used as the final fallback when onCoverEvent
     * cannot find a cover id elsewhere.
     */
    private var selectedCover: FaxCover? = null

    private val viewModel: PBXFaxCreateViewModel by viewModels()

    /**
     * Forwards local contact search results to the search list, but only while the fragment is
     * added, since callbacks may arrive after detachment.
     */
    private val imCallbackListener: IMCallbackUI.IIMCallbackUIListener =
        object : IMCallbackUI.SimpleIMCallbackUIListener() {
            override fun Indicate_LocalSearchContactResponse(
                reqID: String?, contacts: List<String>
            ) {
                if (isAdded) {
                    searchListView?.onLocalSearchContactResponse(reqID, contacts)
                }
            }
        }

    /**
     * Attached to the note field, not the recipient field: it pushes each note edit to the view
     * model and re-evaluates the send button against the 10000-character note limit.
     */
    private val recipientTextWatcher: TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""
                viewModel.updateNote(text)
                // Only when this check disagrees with the button's current state is a full
                // recalculation done; for example, typing the 10001st character disables it, and
                // deleting back to 10000 re-enables it if other conditions hold.
                val shouldEnable = text.length <= 10000
                if (btnSend.isEnabled != shouldEnable) {
                    updateSendButton()
                }
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        }

    private val faxEventListener: PBXFaxEventListener = object : PBXFaxEventListener {
        override fun OnFileTransferProgress(faxId: String, ratio: Int, completeSize: Int, bitPerSecond: Int) {
            // The ratio is written straight into the upload progress bar shown by onSendClicked.
            progressBar.progress = ratio
            Logger.info(TAG, "[OnFileTransferProgress] ratio: $ratio, completeSize: $completeSize, bitPerSecond: $bitPerSecond")
        }

        // arg_refresh_list is false here, and the upload outcome travels in
        // arg_upload_result.
        override fun OnFaxUploadResult(faxId: String, result: Boolean) {
            val activity = activity
            if (activity != null) {
                val intent = Intent()
                intent.putExtra("arg_refresh_list", false)
                intent.putExtra("arg_upload_result", result)
                activity.setResult(Activity.RESULT_OK, intent)
            }
            finishFragment(true)
        }

        // Resolves which cover to preselect once the engine answers requestDefaultCover; a null or
        // unparsable response falls back to ensureDefaultCover.
        override fun OnRequestDefaultCover(response: ByteArray?) {
            if (response == null) {
                ensureDefaultCover()
                return
            }
            try {
                val responseProto = PhoneProtos.DefaultCoverResponseProto.parseFrom(response)
                val faxCoverInfo = FaxCoverConverter.fromProto(responseProto)
                val frontCover = faxCoverInfo.getUserCover()
                // Owner type 1 marks the user cover and 2 the account cover; the same values are
                // used by onCoverEvent and updateCoverLabel when looking covers up by owner type.
                frontCover?.setOwnerType(1)
                val backCover = faxCoverInfo.getAccountCover()
                backCover?.setOwnerType(2)

                val cover = FaxCoverManager.pickDefaultCover(frontCover, backCover)
                val currentCoverId = viewModel.currentCoverId()
                // A cover that is already chosen and differs from the preferred one is kept, so
                // the default answer never overrides an earlier choice such as one loaded from a
                // draft.
                if (!currentCoverId.isNullOrEmpty() &&
                    currentCoverId != FaxCoverManager.getPreferredCover()?.getCoverId()
                ) {
                    return
                }
                // Remembered so onCoverEvent can still resolve this cover if FaxCoverManager
                // lookups miss it.
                selectedCover = cover
                if (cover != null) {
                    viewModel.selectCover(cover.getCoverId(), cover.getOwnerType())
                } else {
                    viewModel.selectCover(null)
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger.error(TAG, e, "OnRequestDefaultCover parse error")
                ensureDefaultCover()
            }
        }
    }

    /**
     * Copies every binding view into the lateinit fields; any field read before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZmFaxCreateFaxFragmentBinding.inflate(
            inflater, container, false
        )
        rootView = binding.root
        contentLayout = binding.content
        titleBarLayout = binding.titleBar
        scrollView = binding.scrollView
        btnCancel = binding.btnCancel
        tvTitle = binding.tvTitle
        tvTo = binding.tvTo
        btnSend = binding.btnSend
        btnClose = binding.btnClose
        btnMore = binding.btnMore
        tvSelectMyNumber = binding.tvSelectMyNumber
        edtTo = binding.edtTo
        btnAddAttachment = binding.btnAddAttachment
        rvAttachments = binding.rvAttachments
        gpAddAttachmentsNormal = binding.gpAddAttachmentsNormal
        gpAddAttachmentsList = binding.gpAddAttachmentsList
        keyboardDetector = binding.keyboardDetector
        labelAttachments = binding.labelAttachments
        btnEdit = binding.btnEdit
        optionTo = binding.optionTo
        optionMyNumber = binding.optionMyNumber
        optionCover = binding.optionCover
        tvSelectCover = binding.tvSelectCover
        dividerCover = binding.dividerCover
        optionNotes = binding.optionNotes
        etEnterNote = binding.etEnterNote
        optionAddAttachment = binding.optionAddAttachment
        dividerTo = binding.dividerTo
        dividerFrom = binding.dividerFrom
        labelTo = binding.labelTo
        btAddNumber = binding.btAddNumber
        layoutUploading = binding.layoutUploading
        progressBar = binding.progressBar
        ivCoverLock = binding.ivCoverLock
        tvAdminRequiredNotice = binding.tvAdminRequiredNotice
        val listView = PBXDirectorySearchListView(context)
        // Transparent divider so search rows are not separated by lines.
        listView.setDividerDrawable(ColorDrawable(listView.resources.getColor(R.color.zm_transparent, null)))
        searchListView = listView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        if (activity is SimpleActivity) {
            ZmWindowHelper.applyWindowStyle(activity.window, false, false)
        }

        btnCancel.setOnClickListener(this)
        btnSend.setOnClickListener(this)
        btnClose.setOnClickListener(this)
        btnMore.setOnClickListener(this)
        btnAddAttachment.setOnClickListener(this)
        btnEdit.setOnClickListener(this)
        optionTo.setOnClickListener(this)
        optionMyNumber.setOnClickListener(this)
        optionCover.setOnClickListener(this)
        etEnterNote.editText.addTextChangedListener(recipientTextWatcher)
        optionAddAttachment.setOnClickListener(this)
        // Compose mode starts with the raw recipient field, cancel button and upload panel hidden;
        // the note row only appears once a cover is chosen or the cover is admin-locked.
        edtTo.visibility = View.GONE
        dividerCover.visibility = View.GONE
        optionNotes.visibility = View.GONE
        btnCancel.visibility = View.GONE
        layoutUploading.visibility = View.GONE

        // With the cover locked by an administrator, the lock icon and notice are shown and the
        // note row is available from the start.
        if (PbxFeatureUtils.isFaxCoverAdminLocked()) {
            ivCoverLock.visibility = View.VISIBLE
            tvAdminRequiredNotice.visibility = View.VISIBLE
            dividerCover.visibility = View.VISIBLE
            optionNotes.visibility = View.VISIBLE
            updateCoverLabel()
        } else {
            tvAdminRequiredNotice.visibility = View.GONE
        }

        ViewCompat.setImportantForAutofill(scrollView, View.IMPORTANT_FOR_AUTOFILL_YES)
        initSearchListView()
        initAttachmentRecyclerView()
        initRecipientField()
        registerListeners()
        // Observers are attached before the default-cover request below, so a cover selected from
        // the response or from ensureDefaultCover is delivered to onCoverEvent.
        observeViewModel()
        setupAccessibility()
        FaxCoverManager.requestDefaultCover()
        // Selects the preferred cover at once when none is set; the asynchronous engine response
        // may later replace it through OnRequestDefaultCover.
        ensureDefaultCover()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs and listeners are released and the search list detached before the reference is
        // dropped, so no callback reaches views that are gone.
        dismissFromNumberPicker()
        unregisterListeners()
        hideSearchResults()
        searchListView = null
    }

    override fun onResume() {
        super.onResume()
        searchListView?.resume()
    }

    /**
     * Both keyboard transitions change the available height, so the search list is resized to fill
     * the rest of the root.
     */
    override fun onKeyboardOpen() {
        refreshSearchLayout()
    }

    override fun onKeyboardClosed() {
        refreshSearchLayout()
    }

    /**
     * Attachment add has two entry points: the button beside the list and the whole row when the
     * list is empty.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnCancel -> showCancelUploadConfirm()
            R.id.btnSend -> onSendClicked()
            R.id.btnClose -> onCloseClicked()
            R.id.btnMore -> showMoreMenu()
            R.id.optionTo -> enterRecipientEditMode()
            R.id.optionMyNumber -> openFromNumberPicker()
            R.id.optionCover -> openCoverPicker()
            R.id.btnAddAttachment,
            R.id.optionAddAttachment -> onAddAttachmentClicked()
            R.id.btnEdit -> toggleAttachmentEditMode()
        }
    }

    override fun isCustomHandling(): Boolean = false

    /**
     * Back closes open search results first, turning any typed text into a recipient; returning
     * false lets the host handle back otherwise.
     */
    override fun onBackPressed(): Boolean {
        val lv = searchListView
        if (lv != null && lv.isShown) {
            finishSearch()
            return true
        }
        return false
    }

    override fun onSearchRequested(): Boolean = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The result is queued on eventTaskManager rather than handled now, and the queued task
        // casts the UI back to this class before calling handlePermissionResult.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val eventTaskManager = eventTaskManager
        eventTaskManager?.pushLater("PBXFaxNewFaxFragment") { ui ->
            (ui as PBXFaxCreateFragment).handlePermissionResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Falls back to the preferred cover only when no cover id is set yet; if FaxCoverManager has
     * no preferred cover, the selection stays empty.
     */
    private fun ensureDefaultCover() {
        val currentCoverId = viewModel.currentCoverId()
        if (currentCoverId.isNullOrEmpty()) {
            val defaultCover = FaxCoverManager.getPreferredCover()
            if (defaultCover != null) {
                viewModel.selectCover(defaultCover.getCoverId(), defaultCover.getOwnerType())
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initSearchListView() {
        // Nothing to wire once the list has been released in onDestroyView.
        val listView = searchListView ?: return
        scrollView.setOnTouchListener { _, _ ->
            touchBlocked
        }
        rvAttachments.setOnTouchListener { _, _ ->
            touchBlocked
        }
        // Attachment state, not visibility, toggles touchBlocked, matching how showSearchResults
        // and hideSearchResults add and remove the view.
        listView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                touchBlocked = true
            }

            override fun onViewDetachedFromWindow(view: View) {
                touchBlocked = false
            }
        })
        listView.setFilterType(3)
        // Only ZmBuddyMetaInfo rows are handled; other row types are ignored.
        listView.setOnItemClickListener { _, view, position, _ ->
            val item = listView.getDataItem(position)
            if (item is ZmBuddyMetaInfo) {
                val info = item
                info.getContact()
                CmmSIPCallManager.getInstance().trackEvent("", 296, 0, 5, 0, 1839, 369)
                // The clicked row's tag carries a chosen phone number; with one, that number
                // becomes a recipient directly, otherwise a phone-label sheet is opened so the
                // user can choose a number.
                val number = view.tag as? String
                if (number != null && number.isNotEmpty()) {
                    applyContactSelection(PBXMessageContact(number, info), true)
                } else {
                    val mainService = ZmServiceProvider.getInstance().getService(IMainService::class.java)
                    mainService?.showPhoneLabelActionSheetFragment(
                        getFragmentManagerByType(2), item, true
                    )
                }
            }
        }
    }

    /**
     * Sets up the attachment list with delete, preview and drag-to-reorder; dragging starts only
     * from the adapter's drag callback, because DragCallback turns long-press drag off.
     */
    private fun initAttachmentRecyclerView() {
        val context = requireContext()
        attachmentAdapter = PBXFaxAttachmentAdapter(context)

        attachmentAdapter.setOnDeleteListener { removeAttachment(it) }
        attachmentAdapter.setOnItemClickListener { openAttachmentPreview(it) }
        rvAttachments.adapter = attachmentAdapter
        val layoutManager = ZMPrismLinearLayoutManager(context)
        rvAttachments.layoutManager = layoutManager
        layoutManager.setItemDelegate(
            ZMPrismLinearLayoutManager.ItemDelegate(
                layoutManager, attachmentAdapter
            )
        )
        rvAttachments.addItemDecoration(FaxAttachmentItemDecoration(context))
        // Without an item animator, notifyDataSetChanged and move notifications redraw without
        // animation.
        rvAttachments.itemAnimator = null

        val dragCallback = DragCallback()
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(rvAttachments)

        attachmentAdapter.setOnStartDragListener { holder -> itemTouchHelper.startDrag(holder) }
    }

    private fun initRecipientField() {
        // Multi-line so chips can wrap; done is the action checked in onRecipientEditorAction.
        edtTo.setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        edtTo.imeOptions = EditorInfo.IME_ACTION_DONE
        // Screen readers hear the To label before the field content, for example "To, Ann, Bob, ".
        edtTo.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                val wrapper = AccessibilityNodeInfoWrapper(info)
                val label = labelTo.text
                val current = wrapper.getText()
                wrapper.setText("$label, $current")
            }
        })
        // Needed so chip spans in the field can react to taps.
        edtTo.movementMethod = LinkMovementHelper.getInstance()
        edtTo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // after < count means characters are being removed; spans between start+after and
                // start+count are the chips losing text.
                if (after < count) {
                    val spannable: Spanned = edtTo.text ?: return
                    val spans = spannable.getSpans(
                        after + start, start + count, FaxRecipientSpan::class.java
                    )
                    if (spans.isNotEmpty()) {
                        // Recipients whose chips are being deleted are removed from the model.
                        edtTo.post {
                            for (span in spans) {
                                viewModel.removeRecipient(span.getContact())
                            }
                        }
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Posted for the same reason: rearranging calls setText, which cannot safely
                // happen inside afterTextChanged.
                edtTo.post { rearrangeRecipientText() }
            }
        })
        edtTo.setOnFocusChangeListener { _, hasFocus ->
            onRecipientFocusChanged(hasFocus)
        }

        edtTo.setOnEditorActionListener { _, actionId, event ->
            onRecipientEditorAction(actionId, event)
        }
    }

    /**
     * Must be balanced by unregisterListeners; both singletons hold these listeners until removed.
     */
    private fun registerListeners() {
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventListener)
        IMCallbackProvider.getInstance().addListener(imCallbackListener)
    }

    private fun unregisterListeners() {
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventListener)
        IMCallbackProvider.getInstance().removeListener(imCallbackListener)
    }

    /**
     * Every stream is tied to viewLifecycleOwner, so observers stop with the view; the one-shot
     * Event streams deliver each value only once via getContentIfNotHandled.
     */
    private fun observeViewModel() {
        viewModel.selectedFromNumber().observe(viewLifecycleOwner, Observer { applyFromNumber(it) })
        viewModel.coverEvent().observe(viewLifecycleOwner, Observer { onCoverEvent(it) })
        viewModel.finishEvent().observe(viewLifecycleOwner, Observer { onRecipientEditCompleted(it) })
        viewModel.errorEvent().observe(viewLifecycleOwner, Observer { onErrorEvent(it) })
        viewModel.noteEvent().observe(viewLifecycleOwner, Observer { onNoteEvent(it) })
        viewModel.recipients().observe(viewLifecycleOwner, Observer { syncRecipients(it) })
        viewModel.attachments().observe(viewLifecycleOwner, Observer { updateAttachmentList(it) })
        viewModel.filterEvent().observe(viewLifecycleOwner, Observer { onFilterEvent(it) })
        viewModel.refreshEvent().observe(viewLifecycleOwner, Observer { onRefreshEvent(it) })
        viewModel.callEvent().observe(viewLifecycleOwner, Observer { onCallEvent(it) })

        viewModel.initialize()
        viewModel.updateSelectedFromNumber()

        // A missing argument passes null, which is how a new, non-draft fax is requested.
        viewModel.loadDraft(arguments?.getString(ARG_DRAFT_ID))
    }

    /**
     * Combines the model state and the note length into the send button state; a cover counts only
     * if FaxCoverManager can still find its id.
     */
    private fun updateSendButton() {
        val noRecipients = viewModel.recipients().value.isNullOrEmpty()
        val noAttachments = viewModel.attachments().value.isNullOrEmpty()
        val noSender = viewModel.selectedFromNumber().value == null
        val coverId = viewModel.currentCoverId()
        val hasCover = coverId != null && FaxCoverManager.findCover(coverId) != null
        val isNoteValid = if (optionNotes.visibility == View.VISIBLE) {
            (etEnterNote.editText.text?.length ?: 0) <= 10000
        } else {
            true
        }

        val enabled: Boolean
        // With cover-only faxes allowed, a cover may stand in for attachments. Example: one
        // recipient, a sender, no attachments and a found cover gives enabled in this branch but
        // disabled in the other.
        if (PbxFeatureUtils.isCoverOnlyFaxEnabled()) {
            enabled = !noRecipients && !noSender && (!noAttachments || hasCover) && isNoteValid
        } else {
            enabled = !noRecipients && !noAttachments && !noSender && isNoteValid
        }
        btnSend.isEnabled = enabled
    }

    /**
     * Callback from a contact picker; focus returns to the recipient field, and the keyboard is
     * shown 300 ms later if it is not already open.
     */
    override fun onContactSelected(messageContact: PBXMessageContact, isSelected: Boolean) {
        applyContactSelection(messageContact, isSelected)
        edtTo.requestFocus()
        edtTo.postDelayed(
            { showKeyboardIfClosed() },
            300L
        )
    }

    private fun showKeyboardIfClosed() {
        if (!keyboardDetector.isKeyboardOpen()) {
            KeyboardUtils.showSoftKeyboard(activity, edtTo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // 1010 is the request code used by openDocumentPicker; a rejected or duplicate file yields
        // null and is silently dropped.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            if (!viewModel.canAddAttachment()) return
            val item = createAttachmentFromUri(data.data) ?: return
            viewModel.addAttachment(item)
            // Re-selecting the current cover id after adding a file re-emits the cover state so
            // the cover row and send button are refreshed.
            val coverId = viewModel.currentCoverId()
            viewModel.selectCover(coverId)
        }
        // A result carrying arg_select_cover_id sets the cover; the owner type defaults to 1 when
        // the extra is absent.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            val selectedCoverId = data.getStringExtra("arg_select_cover_id")
            val selectedCoverOwnerType = data.getIntExtra("arg_select_cover_owner_type", 1)
            viewModel.selectCover(selectedCoverId, selectedCoverOwnerType)
        }
    }

    /**
     * Shows the preferred cover's name, else the owner-type-1 cover's name, else an empty label,
     * with a trailing arrow.
     */
    private fun updateCoverLabel() {
        val preferredCover = FaxCoverManager.getPreferredCover()
        val coverName = preferredCover?.getDisplayName()
            ?: FaxCoverManager.getCoverByOwnerType(1).let { if (it != null) it.getDisplayName() else "" }
        tvSelectCover.text = coverName
        val context = context
        val drawable = context?.let {
            DrawableLoader.load(it, R.drawable.zm_ic_arrow_right_state)
        }
        tvSelectCover.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Appends one chip for contact at the end of the field; it is called only from syncRecipients,
     * so the model list is the source of chips.
     */
    private fun addRecipientSpan(contact: PBXMessageContact) {
        val context = context ?: return
        val editable = edtTo.text ?: return
        val phoneNumber = contact.phoneNumber

        // A number passing either the full or the short-number check is valid; invalid numbers
        // still get a chip, marked invalid, plus an alert.
        val isValid = RestrictionChecker.isValidPhoneNumber(phoneNumber) ||
            RestrictionChecker.isValidShortNumber(phoneNumber)

        val span = FaxRecipientSpan(context, contact, isValid)
        val displayName = contact.getScreenName(false)
        // Names are cut with an ellipsis to 150 dp so a long name does not take a whole line.
        val maxWidth = DisplayUtils.dip2px(context, 150f)
        val ellipsized = TextUtils.ellipsize(
            displayName, edtTo.paint, maxWidth, TextUtils.TruncateAt.END
        )
        // The span covers the name and its ", " separator, so deleting any part of it removes the
        // whole chip from the model through beforeTextChanged.
        val text = "$ellipsized, "

        val start = editable.length
        val end = text.length + start
        editable.append(text)
        editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        edtTo.setSelection(end)
        edtTo.isCursorVisible = true
        if (!isValid) {
            val title = getString(R.string.zm_pbx_fax_new_invalid_format_title_866916)
            val msg = getString(R.string.zm_pbx_fax_new_invalid_format_msg_866916)
            showAlert(title, msg)
        }
    }

    /**
     * On Android Q and later this goes straight to the picker; earlier, the permission request
     * defers it to handlePermissionResult.
     */
    private fun handleAttachClick() {
        if (hasStoragePermission()) {
            pickAttachment()
        }
    }

    private fun onAddAttachmentClicked() {
        showAddAttachmentMenu()
    }

    /**
     * Done closes search and returns false so the default action still runs; any other key-down
     * event also closes search and is consumed.
     */
    private fun onRecipientEditorAction(actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            finishSearch()
        } else if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            finishSearch()
            return true
        }
        return false
    }

    /**
     * On focus loss, search ends and typed text becomes a recipient, but only when no results are
     * showing, so tapping a result row is not interrupted.
     */
    private fun onRecipientFocusChanged(hasFocus: Boolean) {
        val activity = activity
        if (activity == null || activity.isFinishing) return
        if (!hasFocus) {
            val listView = searchListView
            if (listView == null || !listView.hasResults()) {
                finishSearch()
            }
        }
    }

    private fun showAlert(title: String, message: String) {
        val context = context ?: return
        PrismDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.zm_lbl_confirm, null)
            .show()
    }

    /**
     * Posted so sizes are read after the keyboard change has been laid out.
     */
    private fun refreshSearchLayout() {
        val listView = searchListView
        if (listView == null || !listView.isShown) return
        listView.post {
            positionSearchList(listView)
        }
    }

    /**
     * With no attachments, edit mode is left and the edit button stays visible but cannot be
     * clicked.
     */
    private fun showEmptyAttachments() {
        setAttachmentEditMode(false)
        labelAttachments.visibility = View.VISIBLE
        btnEdit.visibility = View.VISIBLE
        btnEdit.isClickable = false
    }

    /**
     * Full rebind on every model change, followed by the section and send button updates; the
     * label and edit button show only for an empty list.
     */
    private fun updateAttachmentList(items: List<FaxAttachmentItem>) {
        attachmentAdapter.setData(items)
        attachmentAdapter.notifyDataSetChanged()
        updateAttachmentsSection()
        updateSendButton()

        if (items.isEmpty()) {
            showEmptyAttachments()
            return
        }

        labelAttachments.visibility = View.GONE
        btnEdit.visibility = View.GONE
    }

    /**
     * Results are shown only when the list has matches and the filter text is non-empty; otherwise
     * they are removed.
     */
    private fun updateSearchVisibility(filter: String) {
        val listView = searchListView ?: return
        if (!listView.hasResults() || StringUtils.isEmptyOrNull(filter)) {
            hideSearchResults()
        } else {
            showSearchResults()
        }
    }

    /**
     * The list is added to rootView directly below dividerTo, full width, and
     * fills the rest of the root. Example: root at screen y 100, divider at y 300 with height 1
     * gives top margin 201; a root height of 1500 gives height 1299. It returns early if the list
     * is already shown, so it is never added twice.
     */
    private fun showSearchResults() {
        val listView = searchListView ?: return
        if (listView.isShown) return

        val window = intArrayOf(0, 0)
        val rootAnchor = intArrayOf(0, 0)
        rootView.getLocationOnScreen(window)
        dividerTo.getLocationOnScreen(rootAnchor)

        val top = rootAnchor[1] - window[1]
        val listTop = dividerTo.height + top
        val height = rootView.height - listTop

        val layoutParams = ZMPrismFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
            topMargin = listTop
        }

        rootView.addView(listView, layoutParams)

        optionMyNumber.visibility = View.GONE
        optionCover.visibility = View.GONE
        optionAddAttachment.visibility = View.GONE
    }

    /**
     * Removal detaches the list, which clears touchBlocked through the attach-state listener.
     */
    private fun hideSearchResults() {
        val listView = searchListView
        if (listView == null || !listView.isShown) return

        rootView.removeView(listView)

        // In recipient edit mode these rows must stay hidden, so they come back only in compose
        // mode.
        if (!isRecipientEditMode) {
            optionMyNumber.visibility = View.VISIBLE
            optionCover.visibility = View.VISIBLE
            optionAddAttachment.visibility = View.VISIBLE
        }
    }

    /**
     * An empty list shows the normal add row; once files exist the list group replaces it, and the
     * row's click is removed so only the list's own button adds files.
     */
    private fun updateAttachmentsSection() {
        val isEmpty = viewModel.attachments().value.isNullOrEmpty()
        gpAddAttachmentsNormal.visibility = if (isEmpty) View.VISIBLE else View.GONE
        gpAddAttachmentsList.visibility = if (isEmpty) View.GONE else View.VISIBLE

        if (!isEmpty) {
            optionAddAttachment.setOnClickListener(null)
            optionAddAttachment.isClickable = false
            return
        }
        optionAddAttachment.setOnClickListener(this)
    }

    /**
     * Switches to editing recipients: the close button becomes a back arrow, the raw field with
     * its chips replaces the read-only tvTo text, and the other rows hide.
     */
    private fun enterRecipientEditMode() {
        isRecipientEditMode = true
        btnClose.icon = DrawableLoader.load(
            requireContext(), R.drawable.zm_fax_create_back
        )
        tvTitle.text = getString(R.string.zm_pbx_fax_new_fax_to_644913)
        btnSend.visibility = View.GONE
        btnMore.visibility = View.GONE
        btAddNumber.visibility = View.GONE
        tvTo.visibility = View.GONE
        edtTo.visibility = View.VISIBLE
        dividerTo.visibility = View.INVISIBLE
        dividerFrom.visibility = View.GONE
        dividerCover.visibility = View.GONE
        optionMyNumber.visibility = View.GONE
        optionCover.visibility = View.GONE
        optionNotes.visibility = View.GONE
        optionAddAttachment.visibility = View.GONE
        updateAdminNotice()
        updateToLabel()
    }

    /**
     * Order matters: results are hidden before typed text is turned into a recipient, so the list
     * does not linger over the new chip.
     */
    private fun finishSearch() {
        hideSearchResults()
        addTypedRecipient()
    }

    /**
     * In edit mode this acts as back, restoring compose mode and copying the field text into tvTo;
     * otherwise it closes the screen.
     */
    private fun onCloseClicked() {
        if (isRecipientEditMode) {
            btnClose.icon = DrawableLoader.load(
                requireContext(), R.drawable.zm_close_button
            )
            tvTitle.text = getString(R.string.zm_pbx_tab_title_fax_644913)
            btnSend.visibility = View.VISIBLE
            btnMore.visibility = View.VISIBLE
            btAddNumber.visibility = View.VISIBLE
            tvTo.visibility = View.VISIBLE
            tvTo.text = edtTo.text.toString()
            edtTo.visibility = View.GONE
            isRecipientEditMode = false
            dividerTo.visibility = View.VISIBLE
            dividerFrom.visibility = View.VISIBLE
            dividerCover.visibility = View.VISIBLE
            optionMyNumber.visibility = View.VISIBLE
            optionCover.visibility = View.VISIBLE

            val coverId = viewModel.currentCoverId()
            // The note row belongs to a cover, so it is shown only when a cover id is set.
            if (coverId == null || coverId.isEmpty()) {
                optionNotes.visibility = View.GONE
            } else {
                optionNotes.visibility = View.VISIBLE
            }

            optionAddAttachment.visibility = View.VISIBLE
            updateAdminNotice()
            updateToLabel()
        } else {
            finishFragment(true)
        }
    }

    /**
     * Blocks the send when the recipients plus the ongoing sending count would pass the configured
     * limit; a limit of zero or less disables the check. Example: limit 10, 8 in progress and 3
     * recipients gives 11, so a toast is shown.
     */
    private fun onSendClicked() {
        val usedPages = FaxCoverManager.sendingCount()
        val recipients = viewModel.recipients().value
        val recipientCount = recipients?.size ?: 0

        val sendLimit = PbxFaxConfig.getFaxSendingLimit()
        if (sendLimit > 0 && recipientCount + usedPages > sendLimit) {
            val context = context ?: return
            val content = getString(R.string.zm_pbx_fax_create_toast_sending_limit_content_1077662, sendLimit)
            ZMPrismToast.make(context, content)
                .setTitle(getString(R.string.zm_pbx_fax_create_toast_sending_limit_title_1077662, usedPages, sendLimit))
                .setClosable(true)
                .setStyle(3)
                .show()
            return
        }

        // A null draft id means the send did not start, and the screen stays as it is.
        draftId = viewModel.sendFax()
        Logger.info(TAG, "[onClickSend] sendFax draftId: $draftId")
        draftId?.let {
            val items = viewModel.attachments().value
            // Without attachments there is nothing to upload, so the screen ends at once reporting
            // success.
            if (items.isNullOrEmpty()) {
                val activity = activity
                if (activity != null) {
                    val intent = Intent()
                    intent.putExtra("arg_refresh_list", false)
                    intent.putExtra("arg_upload_result", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                finishFragment(true)
                return
            }
            // With attachments, the close, send and more buttons give way to the cancel button and
            // progress panel until OnFaxUploadResult ends the screen.
            btnCancel.visibility = View.VISIBLE
            layoutUploading.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            btnSend.visibility = View.GONE
            btnMore.visibility = View.GONE
            layoutUploading.announceForAccessibility(
                getString(R.string.zm_pbx_fax_create_uploading_914484)
            )
        }
    }

    private fun showCancelUploadConfirm() {
        val title = getString(R.string.zm_pbx_fax_create_cancel_upload_914484)
        val message = getString(R.string.zm_pbx_fax_create_cancel_dialog_content_914484)
        val positive = getString(R.string.zm_btn_yes)
        val negative = getString(R.string.zm_btn_no)
        ConfirmAlertDialog.show(
            requireContext(),
            title,
            message,
            positive,
            negative,
            object : ConfirmDialogListener {
                override fun onPositiveClick() {
                    onPositiveClickCancel()
                }
            }
        )
    }

    /**
     * Cancelling is attempted only when a draft id exists; either way, the upload panel is hidden
     * and the compose buttons return.
     */
    private fun onPositiveClickCancel() {
        draftId?.let {
            if (FaxCoverManager.cancelUpload(it)) {
                Logger.info(TAG, "[onClickCancel] cancelUpload success, draftId: $it")
            } else {
                Logger.info(TAG, "[onClickCancel] cancelUpload failed")
            }
        }
        btnCancel.visibility = View.GONE
        layoutUploading.visibility = View.GONE
        btnClose.visibility = View.VISIBLE
        btnSend.visibility = View.VISIBLE
        btnMore.visibility = View.VISIBLE
    }

    /**
     * Only one error dialog is kept; the dismiss listener clears the field only if it still points
     * at that dialog, so a replaced dialog's late dismissal cannot clear the newer one.
     */
    private fun showErrorDialog(message: String) {
        val activity = activity ?: return
        alertDialog?.dismiss()
        this.alertDialog = PrismDialogBuilder(activity)
            .setCancelable(true)
            .setTitleRes(R.string.zm_pbx_fax_new_fax_failed_dialog_title_644913)
            .setMessage(message)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .setOnDismissListener { if (alertDialog === it) alertDialog = null }
            .show()
    }

    private fun setupAccessibility() {
        optionCover.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reads the cover label at query time, so the spoken text follows later cover
                // changes.
                info.text = getString(R.string.zm_pbx_fax_new_fax_fax_cover_914687) +
                        ", " + tvSelectCover.text
            }
        })
        etEnterNote.editText.hint = "${getString(R.string.zm_pbx_fax_new_fax_enter_note_914687)} (${getString(R.string.zm_emergency_call_hint_optional_475046)})"
        btnEdit.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The edit button is announced as done while editing and as add attachments
                // otherwise.
                info.text = if (attachmentAdapter.isEditMode()) {
                    getString(R.string.zm_btn_done)
                } else {
                    getString(R.string.zm_btn_add_33300) + " " + getString(R.string.zm_pbx_fax_new_fax_attachments_644913)
                }
            }
        })
        val addLabel = getString(R.string.zm_pbx_fax_new_fax_add_attachment_644913)
        val buttonLabel = getString(R.string.zm_msg_button_292937)
        btnAddAttachment.contentDescription = "$addLabel, $buttonLabel"
    }

    private fun toggleAttachmentEditMode() {
        val nextMode = !attachmentAdapter.isEditMode()
        setAttachmentEditMode(nextMode)
    }

    private fun setAttachmentEditMode(enabled: Boolean) {
        attachmentAdapter.setEditMode(enabled)
    }

    /**
     * Stops at the first permission not granted. If the system still
     * allows a rationale, nothing is shown. Otherwise PermissionUnableAccessDialog explains the
     * denial. The picker opens only when every permission was granted.
     */
    private fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            val count = permissions.size
            for (i in 0 until count) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    val activity: FragmentActivity? = activity
                    if (activity == null || ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        return
                    }
                    PermissionUnableAccessDialog.show(
                        activity.supportFragmentManager, permissions[i]
                    )
                    return
                }
            }
            pickAttachment()
        }
    }

    /**
     * Called after a keyboard change: keeps the top margin set in showSearchResults and recomputes
     * only the height, as root height minus divider bottom.
     */
    private fun positionSearchList(listView: PBXDirectorySearchListView) {
        val window = intArrayOf(0, 0)
        val rootAnchor = intArrayOf(0, 0)
        rootView.getLocationOnScreen(window)
        dividerTo.getLocationOnScreen(rootAnchor)

        val top = rootAnchor[1] - window[1]
        val listTop = dividerTo.height + top

        val layoutParams = listView.layoutParams
        layoutParams.height = rootView.height - listTop
        listView.layoutParams = layoutParams
    }

    /**
     * Both entry points check canAddAttachment, so the picker never opens when the model refuses
     * more files.
     */
    private fun pickAttachment() {
        if (viewModel.canAddAttachment()) {
            openDocumentPicker()
        }
    }

    private fun openDocumentPicker() {
        // The system document picker accepts any type, narrowed by the extra below to PDF, JPEG,
        // PNG, plain text and Word formats.
        val intent = Intent("android.intent.action.OPEN_DOCUMENT")
        intent.addCategory("android.intent.category.OPENABLE")
        intent.setType("*/*")
        val mimeTypes = arrayOf(
            "application/pdf",
            "image/jpeg",
            "image/png",
            "text/plain",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
        ActivityStartHelper.startActivityForResult(this, intent, 1010)
    }

    /**
     * On Android Q and later no storage permission is needed; below that, a missing permission
     * triggers a request with code 100 and returns false.
     */
    private fun hasStoragePermission(): Boolean {
        if (ZmOsUtils.isAtLeastQ()) return true
        if (ZmPermissionUIUtils.checkStoragePermission(this as Fragment)) return true
        zm_requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), REQUEST_CODE_STORAGE_PERMISSION)
        return false
    }

    /**
     * Turns a picked URI into an attachment, or returns null for a null URI, a missing attachment
     * list, a duplicate, an unsupported type or a failed copy.
     */
    private fun createAttachmentFromUri(uri: Uri?): FaxAttachmentItem? {
        if (uri == null) {
            Logger.error(TAG, "[getUniqueAttachmentItemFromUri] file uri is null.")
            return null
        }
        val context = context ?: return null
        val currentAttachments = viewModel.attachments().value ?: return null
        val rawPath = uri.toString()
        // Duplicates are detected by the exact URI string, so the same file picked twice is added
        // once.
        val exists = currentAttachments.any { rawPath == it.getRawPath() }
        if (exists) {
            Logger.error(TAG, "[getUniqueAttachmentItemFromUri] this file have been selected, rawPath: $rawPath")
            return null
        }

        // Content URIs are copied into a new local file; the item keeps the original URI for
        // duplicate checks and the copy's path for upload and preview.
        if (rawPath.startsWith("content://", false)) {
            requireActivity().contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            val fileInfo = ZmMimeTypeUtils.getFileInfo(context, uri)
            if (fileInfo == null) {
                Logger.error(TAG, "[getUniqueAttachmentItemFromUri] cannot create file info from content uri. rawPath: $rawPath")
                return null
            }
            if (!viewModel.isSupportedFileType(fileInfo.getExtension())) {
                Logger.error(TAG, "[getUniqueAttachmentItemFromUri] invalid file type, type: ${fileInfo.getExtension()}")
                return null
            }
            val cachedPath = FileNameUtils.generateNonexistentFile(context, null, fileInfo.getBaseName(), fileInfo.getExtension())
            val copied = FileCopyUtils.copyFileFromUri(context, uri, cachedPath)
            if (!copied) {
                Logger.error(TAG, "[getUniqueAttachmentItemFromUri] copyFileFromUri failed!")
                return null
            }
            val name = fileInfo.getFileName()
            val size = fileInfo.getFileSize()
            return FaxAttachmentItem(rawPath, cachedPath, name, size)
        }

        // Any other URI string is treated as a file path and used as both raw and working path.
        val file = File(rawPath)
        val type = FileNameUtils.getFileExtension(file.name) ?: return null
        if (!viewModel.isSupportedFileType(type)) {
            Logger.error(TAG, "only support these file types ${FaxFileTypes.supportedTypesDescription()}. rawPath: $rawPath")
            return null
        }
        return FaxAttachmentItem(rawPath, rawPath, file.name, file.length())
    }

    private fun handleMenuItem(item: AttachmentMenuItem) {
        if (item.getAction() == AttachmentMenuItem.ACTION_LOCAL_FILE) {
            handleAttachClick()
        }
    }

    /**
     * Adding a number already present as a chip shows an alert and changes nothing. Otherwise,
     * leftover typed text is cleared and the contact goes to the model, whose recipients observer
     * draws the chip.
     */
    private fun applyContactSelection(contact: PBXMessageContact, shouldAdd: Boolean) {
        val editable = edtTo.text ?: return
        var existingSpan: FaxRecipientSpan? = null
        val spans = editable.getSpans(0, editable.length, FaxRecipientSpan::class.java)
        if (spans != null) {
            for (span in spans) {
                if (RestrictionChecker.isSameNumber(span.getContact().phoneNumber, contact.phoneNumber)) {
                    existingSpan = span
                    break
                }
            }
        }

        if (shouldAdd) {
            if (existingSpan != null) {
                val title = getString(R.string.zm_pbx_fax_new_duplicated_number_title_866916)
                val message = getString(R.string.zm_pbx_fax_new_duplicated_number_msg_866916)
                showAlert(title, message)
                return
            }
            val spanCount = spans?.size ?: 0
            if (spanCount > 0) {
                val lastSpan = spans!![spanCount - 1]
                val spanEnd = editable.getSpanEnd(lastSpan)
                val length = editable.length
                // Only the text after the last chip is deleted; for "Ann, bo" with Ann's chip
                // ending at 5, the "bo" is removed.
                if (spanEnd < length) {
                    editable.delete(spanEnd, length)
                    hideSearchResults()
                }
            } else {
                editable.clear()
            }
            viewModel.addRecipient(contact)
            return
        }
        // Removal only updates the model; syncRecipients then deletes the matching chip text.
        viewModel.removeRecipient(contact)
    }

    /**
     * The search filter is the text after the last chip, or the whole text when there are no
     * chips. Example: "Ann, 555" with the chip ending at 5 gives "555"; if the chip ends the text,
     * it gives "".
     */
    private fun getFilterText(): String {
        val editable = edtTo.text ?: return ""
        val spans = editable.getSpans(0, editable.length, FaxRecipientSpan::class.java)
        if (spans.isEmpty()) {
            return editable.toString()
        }
        val lastSpan = spans[spans.size - 1]
        val end = editable.getSpanEnd(lastSpan)
        val length = editable.length
        return if (end < length) {
            editable.subSequence(end, length).toString()
        } else {
            ""
        }
    }

    // Moves text typed between recipient chips to the end, after the last chip.
    private fun rearrangeRecipientText() {
        val editable = edtTo.text ?: return
        val spans = StringUtils.getSpans(editable, FaxRecipientSpan::class.java)
        if (spans == null || spans.isEmpty()) return
        val builder = SpannableStringBuilder(editable)
        var changed = false
        // Each gap between one chip's end and the next chip's start is cut and appended after the
        // last chip. Example: "Ann, abBob, " becomes "Ann, Bob, ab", since "ab" sat between
        // positions 5 and 7.
        for (i in spans.indices) {
            val spanStart = builder.getSpanStart(spans[i])
            val previousEnd = if (i == 0) 0 else builder.getSpanEnd(spans[i - 1])
            if (spanStart != previousEnd) {
                val moved = builder.subSequence(previousEnd, spanStart)
                builder.replace(previousEnd, spanStart, "")
                val lastEnd = builder.getSpanEnd(spans[spans.size - 1])
                builder.replace(lastEnd, lastEnd, moved)
                changed = true
            }
        }
        if (changed) {
            // Setting the text triggers the watcher again, but then no gaps remain, so changed
            // stays false and it stops.
            edtTo.setText(builder)
            edtTo.setSelection(builder.length)
        }
    }

    /**
     * Blank input is ignored; otherwise the trimmed text becomes a contact holding only a number.
     */
    private fun addTypedRecipient() {
        val value = getFilterText()
        if (!StringUtils.isEmptyOrBlank(value)) {
            applyContactSelection(PBXMessageContact(value.trim()), true)
        }
    }

    /**
     * Opens the cover chooser preselected with the current cover, or the preferred cover if none
     * is set; the sender label is passed along as well.
     */
    private fun openCoverPicker() {
        var selectedCoverId: String? = null
        val selectedFromNumber = viewModel.selectedFromNumberItem()
        val myNumber = selectedFromNumber?.getLabel()
        val currentCoverId = viewModel.currentCoverId()
        if (currentCoverId == null) {
            val defaultCover = FaxCoverManager.getPreferredCover()
            if (defaultCover != null) {
                selectedCoverId = defaultCover.getCoverId()
            }
        } else {
            selectedCoverId = currentCoverId
        }
        FaxCoverFragment.show(this, selectedCoverId, myNumber)
    }

    /**
     * With no sender numbers, nothing opens.
     */
    private fun openFromNumberPicker() {
        val items = viewModel.fromNumberItems()
        if (items.isEmpty()) {
            return
        }
        showFromNumberPicker(items)
    }

    private fun showFromNumberPicker(items: List<FromNumberItem>) {
        dismissFromNumberPicker()
        val activity = activity ?: return
        // Selection goes through pickFromNumber; the dialog is kept even when not shown so
        // dismissFromNumberPicker can clean it up.
        val dialog = FromNumberPickerDialog(activity, items) { item -> pickFromNumber(items, item) }
        if (!activity.isFinishing) {
            dialog.show()
        }
        fromNumberDialog = dialog
    }

    /**
     * The send button is refreshed even for a null sender; a non-null one closes the picker and
     * shows "label (number)", for example "Main (100)", or the label alone when there is no
     * number.
     */
    private fun applyFromNumber(item: FromNumberItem?) {
        updateSendButton()
        if (item == null) {
            return
        }
        dismissFromNumberPicker()
        val label = item.getLabel()
        val number = item.getNumber()
        val formattedNumber = if (number != null && number.isNotEmpty()) {
            String.format("(%s)", item.getNumber())
        } else {
            ""
        }
        val text = "$label $formattedNumber"
        tvSelectMyNumber.text = text
        tvSelectMyNumber.contentDescription =
            "${getString(R.string.zm_pbx_fax_new_fax_my_number_866916)}, $text"
    }

    /**
     * Identity comparison marks exactly the tapped item as selected; the model then rereads the
     * items and publishes the new sender.
     */
    private fun pickFromNumber(items: List<FromNumberItem>, selected: FromNumberItem) {
        for (item in items) {
            item.setSelected(item === selected)
        }
        viewModel.updateSelectedFromNumber()
    }

    private fun dismissFromNumberPicker() {
        val dialog = fromNumberDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        fromNumberDialog = null
    }

    /**
     * Offers only the local-file action, with a subtitle showing the current total attachment
     * size.
     */
    private fun showAddAttachmentMenu() {
        val context = context
        if (!isAdded || context == null) return
        dismissContextMenu()
        val adapter = AttachmentMenuAdapter(context)
        adapter.addAll(listOf(AttachmentMenuItem(AttachmentMenuItem.ACTION_LOCAL_FILE)))
        val titleView = createMenuTitleView()
        val dialog = SimpleContextMenuDialog.builder(context)
            .setAdapter(adapter) { _, position ->
                val item = adapter.getItem(position)
                if (item != null) {
                    handleMenuItem(item)
                }
            }
            .setTitleView(titleView)
            .build()
        dialog.show(parentFragmentManager)
        contextMenuRef = WeakReference(dialog)
    }

    private fun createMenuTitleView(): View {
        val binding = ZmPbxFaxAddAttachmentDialogTitleViewBinding.inflate(layoutInflater)
        binding.tvSubtitle.setText(
            getString(
                R.string.zm_pbx_fax_create_select_prompt_msg_975614,
                FileSizeFormatter.format(context, viewModel.totalAttachmentSize()),
                300
            )
        )
        return binding.root
    }

    /**
     * Save as draft is disabled only when there are no recipients, no attachments and no sender at
     * all; any one of them enables it.
     */
    private fun buildMoreMenu(menu: PrismMenu) {
        menu.setGravity(Gravity.END)
        val saveDraftTitle = getString(R.string.zm_pbx_fax_new_fax_save_as_draft_866916)
        val saveDraftItem = PrismMenuItem(saveDraftTitle)
        saveDraftItem.setIcon(CheckIcon(R.drawable.zm_pbx_fax_draft_icon))
        val itemConfig = saveDraftItem.getConfig()
        val recipients = viewModel.recipients().value
        var shouldEnable = true
        if (recipients == null || recipients.isEmpty()) {
            val attachments = viewModel.attachments().value
            if ((attachments == null || attachments.isEmpty()) && viewModel.selectedFromNumber().value == null) {
                shouldEnable = false
            }
        }
        itemConfig.setEnabled(shouldEnable)
        menu.setItems(listOf(saveDraftItem))
        menu.setOnMenuItemClickListener { clickedItem ->
            if (clickedItem === saveDraftItem) {
                viewModel.saveDraft()
            }
        }
    }

    /**
     * Reconciles chips with the model by phone number: chips for contacts no longer listed are
     * deleted, from the last chip to the first, then chips are appended for contacts that have
     * none.
     */
    private fun syncRecipients(contacts: List<PBXMessageContact>) {
        val editable = edtTo.text ?: return
        val currentSpans = editable.getSpans(0, editable.length, FaxRecipientSpan::class.java)
        val reversedSpans = currentSpans.reversed()
        for (span in reversedSpans) {
            val match = contacts.firstOrNull {
                RestrictionChecker.isSameNumber(span.getContact().phoneNumber, it.phoneNumber)
            }
            if (match == null) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                if (start >= 0 && end >= 0 && end >= start) {
                    editable.delete(start, end)
                    editable.removeSpan(span)
                }
            }
        }

        // Matching is against the spans captured before deletion; removed ones matched no contact,
        // so they cannot hide a missing chip.
        for (contact in contacts) {
            val existingSpan = currentSpans.firstOrNull {
                RestrictionChecker.isSameNumber(it.getContact().phoneNumber, contact.phoneNumber)
            }
            if (existingSpan == null) {
                addRecipientSpan(contact)
            }
        }
        updateToLabel()
        updateSendButton()
        // Keeps the read-only compose view in step with the field.
        tvTo.text = edtTo.text.toString()
    }

    /**
     * In edit mode the label shows count against limit and is hidden from accessibility, since the
     * field itself announces it; the row's description is rebuilt each time from tvTo.
     */
    private fun updateToLabel() {
        if (isRecipientEditMode) {
            val count = viewModel.recipients().value?.size ?: 0
            val limit = viewModel.maxRecipientCount()
            labelTo.setText(getString(R.string.zm_pbx_fax_new_fax_to_866916, count, limit))
            optionTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            labelTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        } else {
            labelTo.setText(getString(R.string.zm_pbx_fax_new_fax_to_644913))
            optionTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            labelTo.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        val prefix = getString(R.string.zm_pbx_fax_new_fax_to_644913)
        val recipient = tvTo.text
        val addNumber = getString(R.string.zm_btn_add_33300)
        val tap = getString(R.string.zm_msg_button_292937)
        optionTo.contentDescription = "$prefix $recipient, $addNumber, $tap"
    }

    private fun updateAdminNotice() {
        tvAdminRequiredNotice.visibility =
            if (PbxFeatureUtils.isFaxCoverAdminLocked() && !isRecipientEditMode) View.VISIBLE else View.GONE
    }

    private fun dismissContextMenu() {
        val ref = contextMenuRef
        if (ref != null) {
            val menu = ref.get()
            if (menu != null) {
                menu.dismiss()
            }
        }
    }

    private fun showMoreMenu() {
        if (!isAdded) return
        PrismMenu.show(requireContext(), btnMore) {
            buildMoreMenu(this)
        }
    }

    private fun onItemMoved(
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Positions come from the adapter binding, so the model and the adapter are moved with the
        // same indexes.
        val fromPosition = source.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        val items = viewModel.attachments().value ?: return false
        // A list of one item cannot be reordered, so the move is refused.
        if (items.size <= 1) return false
        viewModel.moveAttachment(fromPosition, toPosition)
        attachmentAdapter.notifyItemMoved(fromPosition, toPosition)
        // With spoken feedback, both rows are rebound and the new 1-based position is announced,
        // for example position 3 for index 2, before focus returns to the moved row.
        if (AccessibilityUtils.isSpokenFeedbackEnabled(context)) {
            attachmentAdapter.notifyItemChanged(fromPosition)
            attachmentAdapter.notifyItemChanged(toPosition)
            AccessibilityUtils.announceForAccessibility(
                source.itemView,
                getString(
                    R.string.zm_pbx_fax_new_fax_drag_done_accessibility_733973, (toPosition + 1).toString()
                )
            )
            AccessibilityUtils.requestAccessibilityFocus(source.itemView)
        }
        return true
    }

    /**
     * Resolves the selected cover id through FaxCoverManager.findCover, then the owner-type-2
     * cover, then the owner-type-1 cover, then selectedCover.
     */
    private fun onCoverEvent(event: Event<String>) {
        val coverId = event.getContentIfNotHandled()
        var cover: FaxCover? = null
        if (coverId != null) {
            cover = FaxCoverManager.findCover(coverId)
            if (cover == null) {
                val backCover = FaxCoverManager.getCoverByOwnerType(2)
                val matchedBack = if (backCover != null && backCover.getCoverId() == coverId) {
                    backCover
                } else {
                    null
                }
                cover = matchedBack
                if (cover == null) {
                    val frontCover = FaxCoverManager.getCoverByOwnerType(1)
                    val matchedFront = if (frontCover != null && frontCover.getCoverId() == coverId) {
                        frontCover
                    } else {
                        null
                    }
                    cover = matchedFront
                    if (cover == null) {
                        val current = selectedCover
                        cover = if (current != null && current.getCoverId() == coverId) {
                            current
                        } else {
                            null
                        }
                    }
                }
            }
        }

        // A found cover shows its name and the note row. An admin-locked cover keeps the note row
        // and shows the default label. Otherwise the cover row shows add and the note is cleared.
        if (coverId != null && cover != null) {
            dividerCover.visibility = View.VISIBLE
            optionNotes.visibility = View.VISIBLE
            tvSelectCover.visibility = View.VISIBLE
            tvSelectCover.text = cover.getDisplayName()
            val context = context
            val drawable = if (context != null) {
                DrawableLoader.load(context, R.drawable.zm_ic_arrow_right_state)
            } else {
                null
            }
            tvSelectCover.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, drawable, null
            )
        } else if (PbxFeatureUtils.isFaxCoverAdminLocked()) {
            dividerCover.visibility = View.VISIBLE
            optionNotes.visibility = View.VISIBLE
            updateCoverLabel()
        } else {
            dividerCover.visibility = View.GONE
            optionNotes.visibility = View.GONE
            tvSelectCover.text = getString(R.string.zm_btn_add_33300)
            tvSelectCover.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            viewModel.updateNote(null)
        }
        updateAdminNotice()
        updateSendButton()
    }

    /**
     * Ends the screen, telling the caller through arg_refresh_list whether its list should reload.
     */
    private fun onRecipientEditCompleted(
        result: Event<Boolean>
    ) {
        val shouldRefresh = result.getContentIfNotHandled() ?: return
        val activity = activity
        if (activity != null) {
            val intent = Intent()
            intent.putExtra("arg_refresh_list", shouldRefresh)
            activity.setResult(Activity.RESULT_OK, intent)
        }
        finishFragment(true)
    }

    private fun onErrorEvent(event: Event<String>) {
        val message = event.getContentIfNotHandled() ?: return
        showErrorDialog(message)
    }

    private fun onNoteEvent(event: Event<String>) {
        val note = event.getContentIfNotHandled() ?: return
        etEnterNote.setText(note)
    }

    /**
     * Results for an older query are ignored: the list reloads only when the event key equals the
     * current filter text.
     */
    private fun onRefreshEvent(event: Event<String>) {
        val key = event.getContentIfNotHandled() ?: return
        val filter = getFilterText()
        Logger.info(TAG, "[handleRefreshEvent] key: $key, filter: $filter")
        if (key == filter) {
            val listView = searchListView
            if (listView != null) {
                listView.reload()
            }
            updateSearchVisibility(filter)
        }
    }

    /**
     * Loads contact details for the number, sized to the normal item height.
     */
    private fun onCallEvent(event: Event<String>) {
        val number = event.getContentIfNotHandled() ?: return
        val manager = CmmSIPCallManager.getInstance()
        val height = resources.getDimensionPixelSize(R.dimen.zm_item_height_normal)
        manager.loadContactInfo(number, height)
    }

    /**
     * Pushes the current filter text to the model and refilters the list only when it is not
     * already filtered by the same text.
     */
    private fun onFilterEvent(event: Event<Unit>) {
        val listView = searchListView ?: return
        event.getContentIfNotHandled() ?: return
        Logger.info(TAG, "[handleFilterEvent]")
        val filter = getFilterText()
        viewModel.updateFilter(filter)
        if (!listView.isFilteredBy(filter)) {
            listView.filter(filter)
        }
        updateSearchVisibility(filter)
    }

    private fun removeAttachment(item: FaxAttachmentItem) {
        viewModel.removeAttachment(item)
    }

    private fun openAttachmentPreview(item: FaxAttachmentItem) {
        PBXFaxLocalPreviewFragment.show(this, item.getPath(), item.getName())
    }

    /**
     * Wires ItemTouchHelper to onItemMoved for attachment reordering.
     */
    inner class DragCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Drag flags 3 combine ItemTouchHelper UP and DOWN; swipe flags 0 turn swiping off, so
            // onSwiped is never expected to do anything.
            return ItemTouchHelper.Callback.makeMovementFlags(3, 0)
        }

        /**
         * Drag starts only from the adapter's start-drag listener, not from a long press.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return onItemMoved(viewHolder, target)
        }
    }

    companion object {
        private const val TAG = "PBXFaxCreateFragment"
        private const val REQUEST_CODE_STORAGE_PERMISSION = 100
        private const val ARG_DRAFT_ID = "arg_draft_id"

        /**
         * Opens the screen, with a shared-element transition when an element is given and the
         * device is not in tablet mode; a null or empty draft id starts a new fax.
         */
        @JvmStatic
        @JvmOverloads
        fun launchWithTransition(
            fragment: Fragment,
            requestCode: Int,
            draftId: String? = null,
            sharedElement: View? = null
        ) {
            val args = Bundle().apply {
                if (!draftId.isNullOrEmpty()) {
                    putString(ARG_DRAFT_ID, draftId)
                }
            }
            if (sharedElement != null && !ZmDeviceUtils.inTabletMode(fragment)) {
                SimpleActivity.showWithTransition(
                    fragment,
                    sharedElement,
                    PBXFaxCreateFragment::class.java.name,
                    args,
                    requestCode
                )
                return
            }
            SimpleActivity.show(
                fragment,
                PBXFaxCreateFragment::class.java.name,
                args,
                requestCode
            )
        }

        @JvmStatic
        @JvmOverloads
        fun openDraft(fragment: Fragment, requestCode: Int, draftId: String? = null) {
            val args = Bundle().apply {
                if (!draftId.isNullOrEmpty()) {
                    putString(ARG_DRAFT_ID, draftId)
                }
            }
            SimpleActivity.show(
                fragment,
                PBXFaxCreateFragment::class.java.name,
                args,
                requestCode
            )
            val mainService = ZmServiceProvider.getInstance().getService(IMainService::class.java)
            mainService?.showFaxTab(1000L)
        }
    }

    /**
     * Context menu entry whose label is resolved from its action when it is created.
     */
    class AttachmentMenuItem(action: Int) : ContextMenuItem(action, null, true) {
        init {
            setLabel(resolveTitle(action))
        }

        /**
         * Returns null when the application instance is unavailable or the action is unknown.
         */
        private fun resolveTitle(action: Int): String? {
            return when (action) {
                ACTION_LOCAL_FILE -> {
                    val context = ZmBaseApplication.getInstance()
                    context?.getString(R.string.zm_pbx_fax_new_fax_local_file_866916)
                }

                ACTION_TAKE_PHOTO -> {
                    val context = ZmBaseApplication.getInstance()
                    context?.getString(R.string.zm_pbx_fax_new_fax_take_photo_866916)
                }

                else -> null
            }
        }

        companion object {
            const val ACTION_LOCAL_FILE = 0
            /**
             * Labelled by resolveTitle, but showAddAttachmentMenu offers only ACTION_LOCAL_FILE,
             * and handleMenuItem acts only on that action.
             */
            const val ACTION_TAKE_PHOTO = 1
        }
    }
}
