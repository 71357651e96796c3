/*
 * Lets the user pick several contacts, then turns the selection into a new chat-mail group draft
 * and opens the thread screen. The base class supplies the picker and calls onContactsSelected
 * with the chosen set. That method asks PbxChatMailManager for a fresh draft, fills in its members
 * and name, and then navigates differently on phones and tablets. If no draft is returned, no
 * screen opens.
 */
package us.zoom.zphone.zpbx.ui.chatmail

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.proguard.SelectableContact
import us.zoom.proguard.ServiceLocator3
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.chatmail.PbxChatMailManager
import us.zoom.zphone.zpbx.fragment.tablet.PhoneTabFragment
import us.zoom.zphone.zpbx.ui.chatmail.thread.CmmChatMailSessionThreadFragment

class PBXChatMailNewGroupFragment : PBXChatMailContactSelectBaseFragment() {

    /**
     * Enables multi-select, since a group draft takes every picked contact as a member.
     */
    override val isMultiSelectEnabled: Boolean
        get() = true

    override val titleText: String
        get() = getString(R.string.zm_pbx_chatmail_new_voicemail_title_976866)

    override fun onContactsSelected(selectedContacts: Set<SelectableContact>) {
        val pbxChatMailManager = PbxChatMailManager.getInstance()
        val createGroupDraft = pbxChatMailManager.createGroupDraft()
        createGroupDraft?.let {
            // Each picked contact becomes one member proto carrying only its jid and display name.
            val members = selectedContacts.map { contact ->
                PhoneProtos.CmmChatMailGroupMemberProto.newBuilder().apply {
                    jid = contact.jid
                    displayName = contact.displayName
                }.build()
            }
            it.setMembers(members)
            // The draft gets a name only when getGroupName() returns a non-empty string.
            val groupName = getGroupName()
            if (groupName.isNotEmpty()) {
                it.setGroupName(groupName)
            }
            val isTablet = ZmDeviceUtils.isTabletNew(context)
            if (!isTablet) {
                // Phones launch the thread screen directly; no group id or other argument is
                // passed.
                CmmChatMailSessionThreadFragment.Launcher.launch(this, null, null)
            } else {
                // On tablets the thread screen is routed into the phone tab's own fragment stack.
                ServiceLocator3.getInstance().getService(IMainService::class.java)?.getTabletPhoneTabFragment()?.let { prt ->
                    if (prt is PhoneTabFragment) {
                        val bundle = Bundle()
                        // If the tablet phone tab is missing, is not a PhoneTabFragment, or
                        // returns no fragment manager, nothing opens even though the draft is
                        // already filled.
                        prt.getFragmentManagerByType(2)?.let { fm ->
                            bundle.apply {
                                // group_id is null here, just as the phone path passes null
                                // arguments.
                                putString("group_id", null)
                                putString(
                                    "route_classname",
                                    CmmChatMailSessionThreadFragment::class.java.name
                                )
                                putString("route_action", "fragment_route_open")
                                putBoolean("fragment_route_args_returnable", true)
                                putBoolean("fragment_route_args_clear_all_stack", true)
                            }
                            fm.r0(bundle, "tablet_phone_fragment_route")
                        }
                    }
                }
            }
        }
    }

    companion object {

        private const val TAG = "PBXChatMailNewGroupFragment"

        @JvmStatic
        fun launch(fragmentManager: FragmentManager) {
            // showNow adds the fragment under TAG right away, so it is shown by the time launch
            // returns.
            PBXChatMailNewGroupFragment().showNow(fragmentManager, TAG)
        }
    }
}
