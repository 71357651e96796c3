/*
 * Shows a reorderable list of PBX speed-dial contacts, with actions to call, remove, add and open
 * each contact. State flows one way: the ViewModel's LiveData and flows drive the adapter, labels
 * and visibility, and user actions go back to the ViewModel. A call first tries to hand the number
 * back to the opener as a result; if that is not possible, it places a SIP call, parking the
 * number in the pending fields while call permissions are requested. Views are bound in
 * onCreateView, wired in onViewCreated and unwired in onDestroyView, and that order is required.
 */
package us.zoom.zphone.zpbx.ui.speeddial

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.launch
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.emptystate.ZMPrismEmptyStateView
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.ListItemDecoration
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.PermissionUnableAccessDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxSpeedDialFragmentBinding
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager

class PBXSpeedDialFragment : ZMDialogFragment() {

    companion object {

        /**
         * Only results carrying this code trigger the denial dialog and replay of the pending call
         * in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 11
        const val REQUEST_CODE_ADD_CONTACT = 126

        /**
         * Opens the screen in a SimpleActivity, forwarding requestCode so an activity result can
         * come back; the args carry the result target written by FragmentResultHelper.
         */
        @JvmStatic
        fun show(fragment: Fragment, resultTargetId: String, requestCode: Int) {
            val args = Bundle()
            FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
            SimpleActivity.show(
                fragment,
                PBXSpeedDialFragment::class.java.name,
                args,
                requestCode,
                1,
                false,
                0
            )
        }

        /**
         * If the caller is already a container dialog, a new instance is pushed into it; otherwise
         * a fresh container is opened from the caller's child fragment manager. Both paths carry
         * the same result-target args.
         */
        @JvmStatic
        fun showInContainer(fragment: Fragment, resultTargetId: String, requestCode: Int) {
            val args = Bundle()
            FragmentResultHelper.putTargetArgs(args, resultTargetId, requestCode)
            if (fragment is ZmContainerDialogFragment) {
                val pbxFragment = PBXSpeedDialFragment()
                pbxFragment.arguments = args
                fragment.addFragment(pbxFragment)
            } else {
                ZmContainerDialogFragment.show(
                    fragment.childFragmentManager,
                    PBXSpeedDialFragment::class.java.name,
                    args
                )
            }
        }

        private const val TAG = "PBXSpeedDialFragment"
    }

    /**
     * These view references are assigned in onCreateView. Because they are lateinit, any use
     * before that call throws.
     */
    private lateinit var layoutToolBar: ZMPrismLinearLayout
    private lateinit var topBar: ZMPrismDefaultTopBar
    private lateinit var btnOperation: ZMPrismButton
    private lateinit var tvContactCount: ZMPrismTextView
    private lateinit var btnAddContact: ZMPrismButton
    private lateinit var listView: ZMPrismRecyclerView
    private lateinit var emptyStateView: ZMPrismEmptyStateView

    /**
     * The adapter is created in onViewCreated; onDestroyView dereferences it, so it relies on
     * onViewCreated having run first.
     */
    private lateinit var adapter: SpeedDialAdapter

    /**
     * These hold the call target while permissions are requested. They are consumed and cleared
     * only when every permission in the result is granted.
     */
    private var pendingPhoneNumber: String? = null
    private var pendingDisplayName: String? = null

    private val viewModel: PBXSpeedDialViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the individual views are kept; the binding object itself is not stored.
        val binding = ZmPbxSpeedDialFragmentBinding.inflate(inflater, container, false)

        topBar = binding.topBar
        btnOperation = binding.btnOperation
        layoutToolBar = binding.layoutToolBar
        tvContactCount = binding.tvContactCount
        btnAddContact = binding.btnAddContact
        listView = binding.listView
        emptyStateView = binding.emptyStateView

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter listeners capture this fragment and the touch helper of the destroyed view,
        // so they are dropped along with the view.
        adapter.setOnDragStartListener(null)
        adapter.setOnCallClickListener(null)
        adapter.setOnDeleteClickListener(null)
        adapter.setOnAvatarClickListener(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first denied permission ends handling for this request code. If the system will not
        // show a rationale, a dialog explains that access is unavailable, then the method returns
        // without placing the pending call. Example: one permission denied with no rationale shows
        // the dialog and no call is made.
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue
            }

            if (requestCode == PERMISSION_REQUEST_CODE) {
                val activity = activity
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permissions[i]
                    )
                ) {
                    PermissionUnableAccessDialog.show(
                        activity.supportFragmentManager,
                        permissions[i]
                    )
                }

                return
            }
        }

        // Reached only when nothing was denied for this code; replays the stored call once, then
        // clears both pending fields.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            pendingPhoneNumber?.let { phone ->
                makeCall(phone, pendingDisplayName)
            }
            pendingPhoneNumber = null
            pendingDisplayName = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()

        this.topBar.setTitle(getString(R.string.zm_pbx_speed_dial_1130633))

        listView.layoutManager = ZMPrismLinearLayoutManager(ctx)
        listView.addItemDecoration(ListItemDecoration(ctx))
        adapter = SpeedDialAdapter()
        listView.adapter = adapter

        // ItemTouchHelper for drag functionality
        val callback = DragCallback()
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(listView)

        // The adapter starts a drag through the touch helper.
        adapter.setOnDragStartListener { holder -> touchHelper.startDrag(holder) }

        // Row actions are forwarded as contact protos: call, delete through the ViewModel, and
        // avatar to the contact detail screen.
        adapter.setOnCallClickListener { contact -> callContact(contact) }

        adapter.setOnDeleteClickListener { contact -> removeContact(contact) }

        adapter.setOnAvatarClickListener { contact -> onContactItemClicked(contact) }

        // Setup top bar back button
        this.topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                finishFragment(true)
            }
        })

        // This only flips edit mode in the ViewModel; the editMode observer then updates the
        // buttons, title and adapter.
        btnOperation.setOnClickListener { onOperationClicked(it) }

        // Set up add contact button
        btnAddContact.setOnClickListener { openContactSearch() }

        // Configure empty state view
        this.initEmptyState()

        // Observe ViewModel
        this.initViewModel()
    }

    /**
     * A null bundle is ignored. Otherwise the result is sent through FragmentResultHelper and this
     * fragment closes itself.
     */
    override fun setTabletFragmentResult(args: Bundle?) {
        args ?: return
        FragmentResultHelper.sendResult(this, args)
        dismissSelf()
    }

    private fun openContactSearch() {
        PBXSpeedDialContactSearchFragment.Companion.show(this)
    }

    /**
     * Attempts to hand the number back to the caller as a result.
     * @return true if a result was delivered, false otherwise.
     */
    private fun tryReturnResult(phoneNumber: String?, displayName: String?): Boolean {
        // A null or empty number returns false, so callContact falls back to makeCall instead.
        val number = phoneNumber ?: return false
        if (number.isEmpty()) return false
        val resultBundle = bundleOf(
            "RESULT_PHONE_NUMBER" to number,
            "RESULT_DISPLAY_NAME" to displayName
        )
        // A request code of zero or below means nobody is waiting for a result, and both branches
        // then return false.
        val requestCode = arguments?.getInt("fragment_result_request_code", 0) ?: 0

        // On tablets, a non-empty target id is also needed. On phones, the number goes to the host
        // activity as a RESULT_OK intent, and then the fragment finishes.
        if (ZmDeviceUtils.isTabletNew(context)) {
            // Tablet mode: use FragmentResult for container
            val targetId = arguments?.getString("fragment_result_target_id")
            if (requestCode > 0 && !targetId.isNullOrEmpty()) {
                setTabletFragmentResult(resultBundle)
                return true
            }
        } else {
            // Phone mode: use Activity.setResult()
            if (requestCode > 0) {
                val host = activity ?: return false
                val intent = Intent()
                intent.putExtras(resultBundle)
                host.setResult(Activity.RESULT_OK, intent)
                finishFragment(true)
                return true
            }
        }
        return false
    }

    /**
     * Closes this fragment, correctly handling both tablet-container and phone-activity modes.
     */
    private fun dismissSelf() {
        // Inside a container, the top entry of the child back stack is popped when one exists, and
        // otherwise the whole container is dismissed. Outside a container, only this dialog is
        // dismissed.
        val pf = parentFragment
        if (pf is ZmContainerDialogFragment) {
            // Tablet mode: we are in a container, remove from its back stack
            val childFm = getFragmentManagerByType(1)
            if (childFm != null && childFm.backStackEntryCount > 0) {
                childFm.popBackStack()
            } else {
                pf.dismissAllowingStateLoss()
            }
        } else {
            // Phone mode: dismiss self
            dismissAllowingStateLoss()
        }
    }

    private fun openContactDetail(contactJid: String?) {
        // Returns silently when the jid is empty or no buddy matches it. The detail screen opens
        // only when the host is a ZMActivity and the service is available.
        if (contactJid.isNullOrEmpty()) return

        val meta = ZMPhoneSearchHelper.getInstance().getBuddyByJid(contactJid)
        if (meta == null) return

        if (activity is ZMActivity) {
            val mainService = ServiceLocator3.getInstance().getService(IMainService::class.java)
            mainService?.showAddrBookItemDetail(this, meta)
        }
    }

    /**
     * The pair holds the current count first and the maximum second; for example, (3, 7) fills the
     * limit text with 3 and 7. In edit mode, the label keeps the edit description instead.
     */
    private fun updateContactLimitText(count: Pair<Int, Int>) {
        val currentCount = count.first
        val maxCount = count.second
        val isEditMode = viewModel.editMode.value
        if (isEditMode == null || !isEditMode) {
            tvContactCount.setText(
                getString(
                    R.string.zm_pbx_speed_dial_contacts_limit_1130633, currentCount, maxCount
                )
            )
        }
    }

    private fun initViewModel() {
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is
        // destroyed. An empty list may also force edit mode off through updateEmptyState.
        viewModel.speedDialContacts.observe(viewLifecycleOwner) { contacts ->
            adapter.setItems(contacts)
            updateEmptyState(contacts.isEmpty())
        }

        viewModel.editMode.observe(viewLifecycleOwner) { isEditMode ->
            updateEditMode(isEditMode)
        }

        viewModel.maxCount.observe(viewLifecycleOwner) { count ->
            updateContactLimitText(count)
        }

        // True means the limit is reached, which disables and dims the add button.
        viewModel.showMaxCountReachedText.observe(viewLifecycleOwner) { limitReached ->
            updateAddButtonState(limitReached)
        }

        // These collectors follow the view's lifecycle and stop when the view is destroyed. If
        // the context is gone when a message arrives, the toast is skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collect { message ->
                val ctx = context
                if (ctx != null) {
                    ZMPrismToast.show(ctx, message)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission only shows the error dialog; the emitted value is not read.
            viewModel.reloadData.collect {
                showErrorDialog()
            }
        }
    }

    private fun updateAddButtonState(limitReached: Boolean) {
        // Disable the add button when limit is reached
        btnAddContact.isEnabled = !limitReached

        // Dim the button when the limit is reached
        btnAddContact.alpha = if (limitReached) 0.5f else 1.0f
    }

    private fun onContactItemClicked(contact: PTAppProtos.UCSDialContactProto) {
        // Open contact detail fragment
        openContactDetail(contact.jid)
    }

    /**
     * Handles a call request for a contact.
     * @param contact The contact to call
     */
    private fun callContact(contact: PTAppProtos.UCSDialContactProto) {
        // Get phone number (prefer direct phone, otherwise first item in list)
        val phoneNumber = contact.phone.ifEmpty { null }
            ?: contact.numbersList.firstOrNull()

        // Try to return the number as a result; otherwise make a call
        if (!tryReturnResult(phoneNumber, contact.name)) {
            makeCall(phoneNumber, contact.name)
        }
    }

    private fun makeCall(phoneNumber: String?, displayName: String?) {
        val sipCallMgr = CmmSIPCallManager.getInstance()
        // If either check fails, the method returns without calling and without storing any
        // pending state.
        if (!sipCallMgr.checkNetworkAvailable(context) || !sipCallMgr.checkCallAvailable(
                context
            )
        ) {
            return
        }

        // An empty list means every permission needed for a call is already granted.
        val permissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this)
        if (permissions.isEmpty()) {
            sipCallMgr.callPeer(
                if (phoneNumber != null && RestrictionChecker.canNormalize(phoneNumber)) {
                    RestrictionChecker.normalize(
                        phoneNumber
                    )
                } else phoneNumber,
                displayName
            )
        } else {
            // The call target is stored before requesting permissions, so
            // onRequestPermissionsResult can replay the call once access is granted.
            pendingPhoneNumber = phoneNumber
            pendingDisplayName = displayName
            zm_requestPermissions(permissions, PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * Removes a contact from the speed dial list.
     * @param contact The contact to remove
     */
    private fun removeContact(contact: PTAppProtos.UCSDialContactProto) {
        viewModel.removeContact(contact)
    }

    private fun onOperationClicked(view: View) {
        viewModel.toggleEditMode()
    }

    /**
     * Updates the UI when edit mode changes.
     * In edit mode the bottom button reads "Done", the edit description is shown,
     * the add button is hidden and the adapter enters edit mode.
     * In normal view mode the bottom button reads "Edit", the contact count is shown,
     * the add button is shown and the adapter leaves edit mode.
     */
    private fun updateEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            // The navigation action is switched between 0 here and 1 in normal mode.
            topBar.setNavigationAction(0)
            topBar.setTitle(getString(R.string.zm_pbx_speed_dial_edit_title_1130633))

            // Change button to "Done"
            btnOperation.text = getString(R.string.zm_btn_done)

            // Show edit instruction text
            tvContactCount.text = getString(R.string.zm_pbx_speed_dial_edit_desc_1130633)

            // Hide add button in edit mode
            btnAddContact.visibility = View.GONE

            adapter.setEditMode(true)
        } else {
            topBar.setNavigationAction(1)
            topBar.setTitle(getString(R.string.zm_pbx_speed_dial_1130633))

            // Change button to "Edit"
            btnOperation.text = getString(R.string.zm_btn_edit)

            // Restore contact count display
            val currentCount = viewModel.maxCount.value
            // Before maxCount has emitted, the label falls back to 0 and 7. For example, a null
            // value shows "0" of "7", matching the 7 used in the empty-state copy.
            val count = (if (currentCount?.first != null) currentCount.first else 0)!!
            val maxCount = (if (currentCount?.second != null) currentCount.second else 7)!!
            tvContactCount.setText(
                getString(
                    R.string.zm_pbx_speed_dial_contacts_limit_1130633, count, maxCount
                )
            )
            btnAddContact.visibility = View.VISIBLE

            adapter.setEditMode(false)
        }
    }

    /**
     * Updates UI visibility based on empty state.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        // An empty list hides the list, the Edit button and the count bar. It also leaves edit
        // mode by toggling, which happens only if edit mode is currently true.
        if (isEmpty) {
            // Hide Edit button, show empty state view
            emptyStateView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            btnOperation.visibility = View.GONE
            layoutToolBar.visibility = View.GONE

            // Exit edit mode if active
            val isEditMode = viewModel.editMode.value
            if (isEditMode != null && isEditMode) {
                viewModel.toggleEditMode()
            }
        } else {
            // Show Edit button, hide empty state view
            emptyStateView.visibility = View.GONE
            listView.visibility = View.VISIBLE
            btnOperation.visibility = View.VISIBLE
            layoutToolBar.visibility = View.VISIBLE
        }
    }

    private fun showErrorDialog() {
        val ctx = context ?: return

        // The OK button's click handler is empty, so the dialog only reports the error.
        PrismDialog(ctx).setTitle(this.getString(R.string.zm_title_error))
            .setMessage(this.getString(R.string.zm_pbx_speed_dial_error_1130633))
            .setPositiveButton(
                R.string.zm_btn_ok
            ) { _, _ -> }
            .show()
    }

    private fun initEmptyState() {
        emptyStateView.setTitle(getString(R.string.zm_pbx_speed_dial_empty_title_1130633))
        // The 7 passed here is the same fallback maximum that updateEditMode uses.
        emptyStateView.setCopy(getString(R.string.zm_pbx_speed_dial_empty_desc_1130633, 7))
        emptyStateView.setImageResource(R.drawable.zm_fax_history_no_faxes_inbox)
        emptyStateView.setButton(getString(R.string.zm_btn_add_contact)) { openContactSearch() }
    }

    /**
     * Only the adapter is reordered while dragging; the ViewModel receives the new order once, in
     * onDragFinished. Returning true tells ItemTouchHelper the move was applied.
     */
    private fun moveAdapterItem(from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(from.bindingAdapterPosition, to.bindingAdapterPosition)
        return true
    }

    private fun onDragFinished(viewHolder: RecyclerView.ViewHolder) {
        // A copy of the adapter items is sent, so the ViewModel gets a snapshot rather than the
        // adapter's live list.
        viewModel.replaceContacts(adapter.getItemsCopy())
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val position = viewHolder.bindingAdapterPosition
            // The position is -1 when the holder is no longer bound. Otherwise the announcement is
            // 1-based; for example, position 2 is read as "3".
            if (position >= 0) {
                AccessibilityUtils.announce(
                    viewHolder.itemView,
                    this.getString(
                        R.string.zm_pbx_speed_dial_drag_done_accessibility_1130633,
                        (position + 1).toString()
                    )
                )
                AccessibilityUtils.requestAccessibilityFocus(viewHolder.itemView)
            }
        }
    }

    inner class DragCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only vertical dragging is allowed. The swipe flags are ACTION_STATE_IDLE, which is
            // zero, so swipe is off and onSwiped is never needed.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            return ItemTouchHelper.Callback.makeMovementFlags(
                dragFlags,
                ItemTouchHelper.ACTION_STATE_IDLE
            )
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return moveAdapterItem(viewHolder, target)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Not used
        }

        /**
         * With long-press drag off, drags begin only through touchHelper.startDrag, which the
         * adapter triggers.
         */
        override fun isLongPressDragEnabled(): Boolean = false

        /**
         * ItemTouchHelper calls this when an interaction with the row ends, which is where the new
         * order is saved to the ViewModel.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            onDragFinished(viewHolder)
        }
    }

}
