/*
 * Shows a bottom-sheet dialog for reading, adding and deleting the notes on a single fax, whose ID
 * arrives through the fragment arguments. onViewCreated loads the fax and its notes from
 * CoverRepository, asks for a note sync, sets up the list and registers eventListener. Save and
 * delete actions go to CoverRepository. Their results return through eventListener, which reloads
 * the fax from CoverRepository, refreshes the adapter and switches between add and view mode
 * through action and updateViewState. The listener is removed in onDestroyView, and the back
 * action hands the fax to the shared view model.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.CoverRepository
import us.zoom.proguard.FaxEventListener
import us.zoom.proguard.FaxItem
import us.zoom.proguard.FaxItemFactory
import us.zoom.proguard.FaxNoteAdapter
import us.zoom.proguard.FaxNoteItem
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MenuItem
import us.zoom.proguard.NoteItemClickListener
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.PrismMenu
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.textfield.ZMPrismTextField
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxFaxNoteFragmentBinding
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI
import us.zoom.zphone.zpbx.ui.efax.PbxFaxHistoryViewModel

@SuppressLint("NotifyDataSetChanged")
class FaxNoteFragment : ZMPrismBottomSheetDialogFragment(), NoteItemClickListener {

    companion object {
        const val TAG = "FaxNoteFragment"

        /**
         * In add mode the text field and Save button are shown and the list is hidden.
         */
        const val ACTION_ADD = "Add"

        /**
         * updateViewState only tests for ACTION_ADD, so this value and any other action string
         * give the list-only view.
         */
        const val ACTION_VIEW = "View"

        private const val ARG_FAX_ID = "arg_fax_id"

        private const val ARG_ACTION = "arg_note_action"

        /**
         * showNow commits right away, so the dialog is added by the time launch returns; a null
         * faxID makes onViewCreated dismiss it.
         */
        @JvmStatic
        fun launch(
            fragmentManager: FragmentManager,
            faxID: String?,
            action: String?
        ) {
            FaxNoteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FAX_ID, faxID)
                    putString(ARG_ACTION, action)
                }
            }.showNow(fragmentManager, TAG)
        }
    }

    /**
     * Set only from the arguments; every event callback compares against it to ignore other faxes.
     */
    private var faxId: String? = null
    private var faxItem: FaxItem? = null
    /**
     * Becomes true after a successful add or delete and decides whether onBack shows the save
     * toast.
     */
    private var saveNeeded: Boolean = false

    private lateinit var saveButton: ZMPrismButton
    private lateinit var binding: ZmPbxFaxNoteFragmentBinding
    private lateinit var layoutAddNote: ZMPrismLinearLayout
    private lateinit var textField: ZMPrismTextField
    private lateinit var listView: ZMPrismRecyclerView
    private var notes: List<FaxNoteItem>? = null
    private lateinit var adapter: FaxNoteAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Defaults to add mode unless the launch argument supplies another action.
     */
    private var action: String = ACTION_ADD
    /**
     * Keeps the open menu so showContextMenu can close it before opening a new one.
     */
    private var contextMenu: PrismMenu? = null

    /**
     * activityViewModels shares this view model with the host activity, so updateFax and showToast
     * in onBack are handled outside this dialog.
     */
    private val viewModel: PbxFaxHistoryViewModel by activityViewModels()

    @SuppressLint("NotifyDataSetChanged")
    private val eventListener = object : FaxEventListener {
        override fun onAddNoteDone(faxId: String, note: ByteArray?, reqId: String, result: Int) {
            Logger.e(TAG, "[OnAddNoteDone] faxId: $faxId, note: $note, result: $result")
            if (faxId == this@FaxNoteFragment.faxId) {
                // The code treats a result of 0 as success; any other value only shows a general
                // error toast.
                if (result == 0) {
                    // After a successful add the dialog switches to the list, which hides the text
                    // field and Save button.
                    action = ACTION_VIEW
                    faxItem = CoverRepository.getFaxItem(faxId)
                    notes = faxItem?.notes
                    notes?.let { adapter.setData(it) }
                    adapter.notifyDataSetChanged()
                    updateViewState()
                    saveNeeded = true
                } else {
                    dialog?.window?.let {
                        ZMPrismToast.show(it, getString(R.string.zm_psi_avaya_general_error_917955))
                    }
                }
            }
        }

        override fun onDeleteNoteDone(noteId: String, faxId: String, reqId: String, result: Int) {
            Logger.e(TAG, "[OnDeleteNoteDone] faxId: $faxId, noteId: $noteId, result: $result")
            if (faxId == this@FaxNoteFragment.faxId) {
                if (result == 0) {
                    faxItem = CoverRepository.getFaxItem(faxId)
                    notes = faxItem?.notes
                    // If the last note was deleted, the dialog returns to add mode so a new note
                    // can be typed.
                    if (notes.isNullOrEmpty()) {
                        action = ACTION_ADD
                    }
                    notes?.let { adapter.setData(it) }
                    adapter.notifyDataSetChanged()
                    updateViewState()
                    saveNeeded = true
                } else {
                    dialog?.window?.let {
                        ZMPrismToast.show(it, getString(R.string.zm_psi_avaya_general_error_917955))
                    }
                }
            }
        }

        override fun onSyncNoteDone(faxId: String, reqId: String, result: Int) {
            Logger.e(TAG, "[OnSyncNoteDone] faxId: $faxId, result: $result")
            if (faxId == this@FaxNoteFragment.faxId) {
                // A sync refreshes only the list contents and leaves action and the visible mode
                // unchanged.
                if (result == 0) {
                    faxItem = CoverRepository.getFaxItem(faxId)
                    notes = faxItem?.notes
                    notes?.let { adapter.setData(it) }
                    adapter.notifyDataSetChanged()
                } else {
                    dialog?.window?.let {
                        ZMPrismToast.show(it, getString(R.string.zm_psi_avaya_general_error_917955))
                    }
                }
            }
        }

        override fun onFaxHistoryUpdated(faxItemProtoBytes: ByteArray?) {
            Logger.d(TAG, "OnFaxHistoryUpdated")
            // Null or empty payloads are ignored before any parsing.
            if (faxItemProtoBytes == null || faxItemProtoBytes.isEmpty()) return
            try {
                // The payload is a list of faxes; the first whose id or faxId matches this dialog
                // is used, and if none match the update is ignored.
                faxId?.let { faxId ->
                    val newFax = PhoneProtos.CmmFaxHistoryItemListProto.parseFrom(faxItemProtoBytes).faxHistorysList
                        .map { FaxItemFactory.fromProto(it) }
                        .firstOrNull {
                            it.id == faxId || it.faxId == faxId
                        } ?: return
                    val oldFax = CoverRepository.getFaxItem(faxId)
                    // The dialog closes if the updated entry is deleted, or if the stored copy is
                    // missing or deleted.
                    if (newFax.isDeleted || oldFax == null || oldFax.isDeleted) {
                        dismiss()
                        return
                    }
                    // Notes come from the stored copy in CoverRepository, not from the parsed
                    // newFax.
                    faxItem = oldFax
                    notes = oldFax.notes
                    // An update can switch to view mode when notes exist, but never switches back
                    // to add mode.
                    if (!notes.isNullOrEmpty()) {
                        action = ACTION_VIEW
                    }
                    notes?.let { adapter.setData(it) }
                    adapter.notifyDataSetChanged()
                    updateViewState()
                }
            } catch (e: InvalidProtocolBufferException) {
                Logger.e(TAG, e, "[OnFaxHistoryUpdated] exception")
            }
        }

        override fun onFaxHistoryDeleted(deletedFaxIds: List<String>?) {
            Logger.d(TAG, "OnFaxHistoryDeleted")
            if (deletedFaxIds.isNullOrEmpty()) return
            // The dialog closes when its fax appears in the deleted ID list.
            if (this@FaxNoteFragment.faxId in deletedFaxIds) {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setBackgroundColor(AppContextProvider.getColor(R.color.background_bg_darker_neutral))
            setSheetHeight(-1)
            topBar.setVisibility(View.VISIBLE)
            topBar.setTitle(getString(R.string.zm_pbx_fax_note_title_note_1029227))
            topBar.setNavigationAction(1)
            topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                // The current fax is pushed to the view model so the caller sees note changes, and
                // the toast shows only when an add or delete succeeded.
                override fun onBack() {
                    faxItem?.let { viewModel.updateFax(it) }
                    if(saveNeeded) {
                        viewModel.showToast(getString(R.string.zm_pbx_fax_note_toast_save_1029227))
                    }
                    dismiss()
                }
            })
            // saveButton is created here; onViewCreated calls updateViewState, which relies on
            // this having run first.
            saveButton = topBar.addText(getString(R.string.zm_wb_share_save_289013))
            saveButton.setOnClickListener { onSaveClicked() }
        }
        return dialog
    }

    private fun onSaveClicked() {
        saveNote()
    }

    /**
     * Save is enabled for 1 to 200 characters: empty text or 201 characters disables it. The
     * property is written only when the value changes.
     */
    private fun updateSaveButton(text: String) {
        val enabled = text.isNotEmpty() && text.length <= 200
        if (saveButton.isEnabled != enabled) {
            saveButton.isEnabled = enabled
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Each edit re-checks the Save button against the full current text.
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            updateSaveButton(text)
        }
    }

    /**
     * Plain item taps do nothing; only the context menu acts on notes.
     */
    override fun onItemClick(view: View, position: Int, item: FaxNoteItem) {
    }

    private fun dismissMenu() {
        // Skips the cleanup when the fragment is no longer added.
        if (!isAdded) return
        contextMenu?.dismiss()
        contextMenu = null
    }

    /**
     * Opens a menu with a single Delete entry, and choosing it asks for confirmation before
     * anything is removed.
     */
    override fun showContextMenu(anchor: View, item: FaxNoteItem) {
        val context = context ?: return
        dismissMenu()
        val menu = PrismMenu.create(context)
        val rl = MenuItem(getString(R.string.zm_btn_delete)).apply {
            setIcon(CheckIcon(R.drawable.zm_fax_note_icon_trash))
        }
        menu.setMenuItems(listOf(rl))
        // Clears the reference when the menu closes by any route, so dismissMenu does not close it
        // again.
        menu.setOnDismissListener { contextMenu = null }
        menu.setOnMenuItemClickListener {
            showDeleteConfirm(item)
        }
        menu.show(anchor)
        contextMenu = menu
    }

    private fun showDeleteConfirm(item: FaxNoteItem) {
        ConfirmAlertDialog.show(
            requireContext(),
            getString(R.string.zm_pbx_fax_note_dialog_title_1029227),
            getString(R.string.zm_pbx_fax_note_dialog_content_1029227),
            getString(R.string.zm_btn_delete),
            getString(R.string.zm_btn_cancel),
            object : ConfirmDialogListener() {
                override fun onPositiveClick() {
                    val faxId = item.faxId
                    val noteId = item.noteId
                    // Notes without a fax or note ID are not sent; the outcome of a delete arrives
                    // in onDeleteNoteDone.
                    if (faxId.isNullOrEmpty() || noteId.isNullOrEmpty()) return
                    CoverRepository.deleteNote(faxId, noteId)
                }
            }
        )
    }

    /**
     * Sends the raw field text. The field is not cleared here, and the mode switch happens in
     * onAddNoteDone once the add succeeds.
     */
    private fun saveNote() {
        val text = textField.text.toString()
        faxId?.let { CoverRepository.addNote(it, text) }
    }

    /**
     * In add mode the Save button is re-checked against text already typed, since visibility
     * changes do not trigger the text watcher.
     */
    private fun updateViewState() {
        if (action == ACTION_ADD) {
            saveButton.visibility = View.VISIBLE
            layoutAddNote.visibility = View.VISIBLE
            listView.visibility = View.GONE
            updateSaveButton(textField.text.toString())
        } else {
            saveButton.visibility = View.GONE
            layoutAddNote.visibility = View.GONE
            listView.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without attaching to the container, as onCreateView expects.
        binding = ZmPbxFaxNoteFragmentBinding.inflate(inflater, container, false)
        layoutAddNote = binding.layoutAddNote
        textField = binding.textField
        listView = binding.listView
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener here stops callbacks from touching views and the adapter after the
        // view is destroyed.
        IPBXFaxEventSinkUI.getInstance().removeListener(eventListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val argFaxId = it.getString(ARG_FAX_ID)
            // A missing fax ID dismisses the dialog; faxId then stays null, so the sync and the
            // event filters skip it.
            if (argFaxId == null) {
                dismiss()
            } else {
                faxId = argFaxId
                faxItem = CoverRepository.getFaxItem(argFaxId)
                notes = faxItem?.notes
            }
            it.getString(ARG_ACTION)?.let { action ->
                this.action = action
            }
        }
        // Asks for the latest notes; the reply comes through onSyncNoteDone.
        faxId?.let { CoverRepository.syncNotes(it) }

        adapter = FaxNoteAdapter(requireContext())
        layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
        listView.layoutManager = layoutManager
        // Item animations are turned off, so the full notifyDataSetChanged refreshes redraw
        // without animating.
        listView.itemAnimator = null
        adapter.setItemClickListener(this@FaxNoteFragment)
        notes?.let { adapter.setData(it) }
        updateViewState()

        textField.editText.addTextChangedListener(textWatcher)

        // The listener is registered last, after the adapter and views it uses are ready.
        IPBXFaxEventSinkUI.getInstance().addListener(eventListener)
    }
}
