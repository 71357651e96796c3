/*
 * Shows a chat-mail group's members in a dialog fragment launched through SimpleActivity, with a
 * search mode and ways to add and remove members. Data comes from GroupChatMailViewModel, which is
 * built from the group id argument, and reaches ChatMailMemberAdapter through LiveData observers.
 * User actions go back to the view model: search text on each keystroke, and member removals after
 * a confirmation dialog. The view model's loading flag drives a waiting dialog that is tracked by
 * the "WaitingDialog" tag, so it can be found and dismissed later, including when the view is
 * destroyed. Its one-shot events are shown as toasts.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrozo.videobox.SimpleActivity
import kotlinx.coroutines.launch
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.layout.ZMPrismLinearLayout
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.recyclerview.ZMPrismRecyclerView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.prism.topbar.ZMPrismSearchTopBar
import us.zoom.proguard.AppLog
import us.zoom.proguard.ChatMailMemberAdapter
import us.zoom.proguard.ChatMailMemberItemDecoration
import us.zoom.proguard.FragmentManagerHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailGroupMemberFragmentBinding
import us.zoom.zphone.zpbx.chatmail.MailChatEntity

open class PBXChatMailGroupMemberFragment : ZMDialogFragment() {
    companion object {
        private const val TAG = "PBXChatMailGroupMemberFragment"

        const val GROUP_ID = "group_id"

        /**
         * Entry point for opening this screen. A null or empty group id is logged and nothing is
         * launched, so this path never opens the screen without an id.
         */
        @JvmStatic
        fun show(fragment: Fragment, groupId: String?) {
            if (groupId.isNullOrEmpty()) {
                AppLog.error(TAG, "groupId must not be null or empty.")
                return
            }
            val args = bundleOf(GROUP_ID to groupId)
            val clsName = PBXChatMailGroupMemberFragment::class.java.name
            SimpleActivity.show(fragment, clsName, args, 0, 1, false, 0)
        }
    }

    /**
     * The lateinit views are assigned in onCreateView and read from onViewCreated onward, so
     * touching them earlier throws.
     */
    private lateinit var topBar: ZMPrismDefaultTopBar

    private lateinit var searchTopBar: ZMPrismSearchTopBar

    private lateinit var searchBar: ZMPrismLinearLayout

    private lateinit var listView: ZMPrismRecyclerView

    /**
     * Created lazily on first access, so the group id argument is read at that point. The id is
     * not read when the fragment is constructed.
     */
    private val viewModel by viewModels<GroupChatMailViewModel> {
        GroupChatMailViewModel.Factory(arguments?.getString(GROUP_ID).orEmpty())
    }

    private lateinit var adapter: ChatMailMemberAdapter

    /**
     * Nullable because it only exists between onViewCreated and onDestroyView. The group observer
     * updates it with a safe call.
     */
    private var addMembersButton: ZMPrismButton? = null

    /**
     * Re-reads the id from the arguments and does nothing if it is missing. Otherwise it opens the
     * add-members screen through the parent fragment manager.
     */
    private fun openAddMembers() {
        val groupId = arguments?.getString(GROUP_ID)
        if (!groupId.isNullOrEmpty()) {
            PBXChatMailAddMembersFragment.show(parentFragmentManager, groupId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZmPbxChatmailGroupMemberFragmentBinding.inflate(inflater, container, false)
        topBar = binding.topBar
        searchTopBar = binding.searchTopBar
        searchBar = binding.searchBar
        listView = binding.listView
        return binding.root
    }

    /**
     * Hides the keyboard before super, while the search field is still attached. It also dismisses
     * any waiting dialog so it cannot outlive this view, and drops the button reference.
     */
    override fun onDestroyView() {
        KeyboardUtils.hideKeyboard(searchTopBar.edtSearch)
        super.onDestroyView()
        dismissWaitingDialog()
        addMembersButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        // Inside with(listView), the name adapter refers to RecyclerView's adapter property. The
        // fragment's own adapter field is set by the outer assignment from also.
        adapter = ChatMailMemberAdapter().also {
            with(listView) {
                layoutManager = ZMPrismLinearLayoutManager(ctx)
                addItemDecoration(ChatMailMemberItemDecoration(ctx))
                adapter = it
            }
        }
        // A remove tap only opens a confirmation dialog. The member is removed only if the user
        // presses the positive button there.
        adapter.setOnRemoveMemberListener {
            showRemoveMemberConfirmDialog(ctx, it)
        }
        topBar.run {
            setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    finishFragment(true)
                }
            })
        }
        addAddMembersButton()
        setupSearchBar()
        initViewModel()
    }

    /**
     * Search mode hides the default top bar and the search row and shows the search top bar. Its
     * back action reverses all three.
     */
    private fun setupSearchBar() {
        // Swap the default top bar for the search top bar while searching
        searchBar.setOnClickListener {
            topBar.visibility = View.GONE
            searchBar.visibility = View.GONE
            searchTopBar.visibility = View.VISIBLE
            searchTopBar.edtSearch.requestFocus()
        }
        searchTopBar.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            // Sends the whole current text to the view model on every change, so the filter always
            // matches what is in the field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setSearchFilter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        searchTopBar.setActionListener(object : ZMPrismSearchTopBar.ActionListener {
            override fun onBack() {
                topBar.visibility = View.VISIBLE
                searchBar.visibility = View.VISIBLE
                searchTopBar.visibility = View.GONE
                // Clearing the text fires onTextChanged with an empty string, which resets the
                // view model's filter when search mode is left.
                searchTopBar.edtSearch.setText(null)
                KeyboardUtils.hideKeyboard(searchTopBar.edtSearch)
            }
        })
    }

    private fun initViewModel() {
        // Each group update sets the title from the member count, replaces the full list in the
        // adapter, and shows the add button only when canAddMembers is true.
        viewModel.group.observe(viewLifecycleOwner) { group ->
            topBar.setTitle(
                getString(
                    R.string.zm_pbx_chatmail_thread_info_member_desc_976866,
                    group.members.size
                )
            )
            adapter.setMembers(group.displayItems)
            addMembersButton?.visibility = if (group.canAddMembers) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Search results arrive on a separate stream from the full list and are passed to the
        // adapter on their own.
        viewModel.filteredMembers.observe(viewLifecycleOwner) {
            adapter.setSearchResults(it)
        }

        viewModel.loading.observe(viewLifecycleOwner, ::onLoadingChanged)

        // Runs in the fragment's lifecycleScope, not the view's. If the fragment has no context
        // when an event arrives, the message is dropped.
        lifecycleScope.launch {
            viewModel.events.collect { msg -> context?.let { ZMPrismToast.show(it, msg) } }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showWaitingDialog()
        } else {
            dismissWaitingDialog()
        }
    }

    /**
     * Returns without showing anything if no fragment manager is available. The dialog can be
     * cancelled by the user, so it may be gone before loading ends.
     */
    private fun showWaitingDialog() {
        val fm = FragmentManagerHelper.getFragmentManager(this) ?: return
        WaitingDialog.newInstance(R.string.zm_msg_waiting).also { dialog ->
            dialog.isCancelable = true
            dialog.show(fm, "WaitingDialog")
        }
    }

    /**
     * Looks the dialog up by the same tag used in showWaitingDialog. It uses
     * dismissAllowingStateLoss so the call also works after state has been saved, for example from
     * onDestroyView.
     */
    private fun dismissWaitingDialog() {
        val fm = FragmentManagerHelper.getFragmentManager(this) ?: return
        val dialog = fm.findFragmentByTag("WaitingDialog")
        if (dialog is ZMDialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * The icon starts hidden and stays hidden until the first group update reports that members
     * can be added.
     */
    private fun addAddMembersButton() {
        addMembersButton = topBar.addIcon(
            R.drawable.zm_im_new_message_add_members,
            getString(R.string.zm_subgroup_add_member_649291)
        ).apply {
            iconTint = ContextCompat.getColorStateList(
                requireContext(),
                R.color.zm_v2_txt_action
            )
            visibility = View.GONE
            setOnClickListener { openAddMembers() }
        }
    }

    /**
     * Both the title and the message are formatted with the member's displayLabel. Cancel has no
     * listener, so it only closes the dialog.
     */
    private fun showRemoveMemberConfirmDialog(ctx: Context, entity: MailChatEntity) {
        PrismDialog(ctx)
            .setTitle(
                getString(
                    R.string.zm_pbx_chat_mail_member_group_remove_user_title_1005370,
                    entity.displayLabel
                )
            )
            .setMessage(
                getString(
                    R.string.zm_pbx_chat_mail_member_group_remove_user_msg_1005370,
                    entity.displayLabel
                )
            )
            .setPositiveButton(
                R.string.zm_btn_remove,
                ctx.getColorStateList(
                    R.color.zm_prism_basic_button_tertiary_danger_text_color
                )
            ) { _, _ ->
                viewModel.removeMember(entity)
            }
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .show()
    }
}
