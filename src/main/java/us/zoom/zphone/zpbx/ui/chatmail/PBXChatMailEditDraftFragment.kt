/*
 * Lets the user pick several contacts for the chat mail draft currently being edited and writes
 * them into that draft. show packs the preselected JIDs and a topic into the arguments and
 * displays the sheet at once. When a selection arrives, each contact becomes a group member proto,
 * the member list is set on the editing draft, and a non-empty topic becomes the draft's group
 * name. Only after that is editContactsKey passed with a bundle to the parent fragment manager.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.SelectableContact
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import w8.x4_2

class PBXChatMailEditDraftFragment : PBXChatMailContactSelectBaseFragment() {
    companion object {
        private const val TAG = "PBXChatMailEditDraftFragment"
        const val editContactsKey = "edit_contacts"

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            preselectedJids: List<String>,
            topic: String = ""
        ) {
            PBXChatMailEditDraftFragment()
                .apply {
                    arguments = Bundle().apply {
                        putStringArrayList(
                            "preselected_jids",
                            ArrayList(preselectedJids)
                        )
                        putString("topic", topic)
                    }
                }
                .showNow(fragmentManager, TAG)
        }
    }

    override fun isMultiSelect() = true

    override fun getTitle(): String {
        return getString(R.string.zm_pbx_chatmail_new_voicemail_title_976866)
    }

    override fun onContactsSelected(selectedContacts: Set<SelectableContact>) {
        // With no draft under edit, nothing is written and the parent fragment manager is not
        // called.
        val draft = PbxChatMailManager.getInstance().getEditingDraft() ?: return

        val members = selectedContacts.map { contact ->
            PhoneProtos.CmmChatMailGroupMemberProto.newBuilder()
                .setJid(contact.jid)
                .setDisplayName(contact.displayName)
                .build()
        }
        draft.setMembers(members)

        val topic = getTopicText()
        // An empty topic leaves the draft's existing group name unchanged.
        if (topic.isNotEmpty()) {
            draft.setGroupName(topic)
        }

        val bundle = x4_2.a(editContactsKey, true)
        parentFragmentManager.r0(bundle, editContactsKey)
    }
}
