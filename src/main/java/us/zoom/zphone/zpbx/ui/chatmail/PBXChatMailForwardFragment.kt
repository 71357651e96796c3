/*
 * Shows a bottom sheet for forwarding one voicemail to chosen contacts, either as a normal share
 * or as private. The voicemail ID travels in the arguments set by show and is read in
 * onViewCreated. Both share buttons are enabled only while a contact is selected. A click resolves
 * each selected JID, asks the chat mail manager to forward, then dismisses. The inflated layout
 * also serves as the new-chat-mail binding handed to the base class, and the top bar's back and
 * cancel go through TopBarActionListener.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SelectableContact
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPbxChatmailForwardBottomSheetBinding
import us.zoom.videomeetings.databinding.ZmPbxNewChatmailBottomSheetBinding
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager

class PBXChatMailForwardFragment : PBXChatMailContactSelectBaseFragment() {
    companion object {
        private const val TAG = "PBXChatMailForwardFragment"
        const val voicemailIdKey = "voicemail_id"
        const val voicemailForwardContactsKey = "voicemail_forward_contacts"
        const val sharePrivateKey = "share_as_private"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, voicemailId: String) {
            PBXChatMailForwardFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(voicemailIdKey, voicemailId)
                    }
                }
                .showNow(fragmentManager, TAG)
        }
    }

    private var binding: ZmPbxChatmailForwardBottomSheetBinding? = null
    /**
     * Stays empty when the argument is missing, which makes submitShare do nothing.
     */
    private var voicemailId: String = ""

    override fun getTitle(): String {
        return getString(R.string.zm_pbx_voicemail_forward_share_with_330349)
    }

    override fun isMultiSelect() = false

    override fun onContactsSelected(selectedContacts: Set<SelectableContact>) {
        // Handled directly via button clicks
    }

    override fun onHasSelectedContactsChanged(hasSelectedContacts: Boolean) {
        setButtonsEnabled(hasSelectedContacts)
    }

    private fun setButtonsEnabled(hasSelectedContacts: Boolean) {
        binding?.btnShare?.isEnabled = hasSelectedContacts
        binding?.btnShareAsPrivate?.isEnabled = hasSelectedContacts
    }

    private fun submitShare(isPrivate: Boolean) {
        val selected = getContactSelector().getSelectedContacts()
        // Both inputs are checked, so the manager is never asked to forward with no recipients or
        // no voicemail, and the sheet then stays open.
        if (selected.isEmpty() || voicemailId.isEmpty()) return
        forwardVoicemail(selected, isPrivate)
        dismiss()
    }

    private fun setupListeners() {
        binding?.apply {
            btnShare.setOnClickListener { submitShare(isPrivate = false) }
            btnShareAsPrivate.setOnClickListener { submitShare(isPrivate = true) }
            // Sets the starting button state from the current selection rather than waiting for
            // onHasSelectedContactsChanged.
            setButtonsEnabled(getContactSelector().getSelectedContacts().isNotEmpty())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmPbxChatmailForwardBottomSheetBinding.inflate(inflater, container, false)
        // The forward layout's root is bound a second time as the new-chat-mail layout, so it must
        // contain every view that binding requires or bind throws.
        setNewChatmailBinding(binding?.let { ZmPbxNewChatmailBottomSheetBinding.bind(it.root) })
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        voicemailId = arguments?.getString(voicemailIdKey) ?: ""
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is gone turns later binding?. calls, such as those in
        // setButtonsEnabled, into no-ops.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return PrismBottomSheetDialog(
            requireContext(), R.style.ZMPrismBottomSheetDialog_Modal_NOFLOATING
        ).apply {
            setSheetHeight(-1)
            getTopBar().apply {
                visibility = View.VISIBLE
                setTitle(this@PBXChatMailForwardFragment.getTitle())
                // Back and cancel on the top bar hide the keyboard and dismiss this sheet.
                setActionListener(TopBarActionListener(this, this@PBXChatMailForwardFragment))
            }
        }
    }

    /**
     * Maps each contact's JID to the identifier to forward to, falling back to the JID itself.
     */
    private fun forwardVoicemail(contacts: Set<SelectableContact>, isPrivate: Boolean) {
        val identifiers = contacts.map { contact ->
            RestrictionChecker.resolveJid(contact.jid) ?: contact.jid
        }
        val manager = PbxChatMailManager.getInstance()
        // One call covers all recipients, with the private flag chosen by whichever button was
        // clicked.
        manager.forwardVoicemail(identifiers, voicemailId, isPrivate)
    }
}
