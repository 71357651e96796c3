/*
 * Builds the ordered tab list for an external requests screen, deciding which tabs appear from two
 * messenger feature flags. loadTabs publishes the list through the observable tabs field, while
 * buildTabs returns a list with the same tab logic but different title strings and leaves tabs
 * untouched. Both read the flags through isSidebarNewTabEnabled and isExternalApproveEnabled, and
 * the `== true` checks treat a null answer (no messenger) as disabled. The contact request tab is
 * added unconditionally, so a list holds one to three entries.
 */
package us.zoom.zimmsg.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import us.zoom.proguard.ObservableData
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule

class ExternalRequestsFragmentViewModel : ViewModel() {

    fun loadTabs(context: Context) {

        val tabs = ArrayList<TabInfo>().apply{
            // Order is fixed: external contacts, then contact requests, then sent invites; e.g.
            // both flags true gives [EXTERNAL_CONTACTS, CONTACT_REQUEST, SENT_CHAT_INVITES], a
            // null messenger gives [CONTACT_REQUEST].
            if (isSidebarNewTabEnabled() == true) {
                add(
                    TabInfo(
                        context.getString(R.string.zm_mm_lbl_external_contacts_68451),
                        TabType.EXTERNAL_CONTACTS
                    )
                )
            }
            add(
                TabInfo(
                    context.getString(R.string.zm_lbl_contact_requests_14291),
                    TabType.CONTACT_REQUEST
                )
            )
            if (isExternalApproveEnabled() == true) {
                add(
                    TabInfo(
                        context.getString(R.string.zm_external_requests_tab_sent_860337),
                        TabType.SENT_CHAT_INVITES
                    )
                )
            }
        }
        // Replaces the whole published list on each call, so observers get a fresh list rather
        // than an appended one.
        this.tabs.value = tabs
    }

    /**
     * Does not write to tabs; the caller must use the returned list itself.
     */
    fun buildTabs(context: Context): List<TabInfo> {

        return ArrayList<TabInfo>().apply{
            if (isSidebarNewTabEnabled() == true) {
                add(
                    TabInfo(
                        context.getString(R.string.zm_im_external_tab_contacts_902560),
                        TabType.EXTERNAL_CONTACTS
                    )
                )
            }

            add(
                TabInfo(
                    context.getString(R.string.zm_im_external_tab_requests_902560),
                    TabType.CONTACT_REQUEST
                )
            )

            if (isExternalApproveEnabled() == true) {
                add(
                    TabInfo(
                        context.getString(R.string.zm_im_external_tab_invites_902560),
                        TabType.SENT_CHAT_INVITES
                    )
                )
            }

        }
    }

    /**
     * Returns null when MessengerModule has no zoomMessenger, which callers compare with `==
     * true`.
     */
    fun isSidebarNewTabEnabled(): Boolean? {
        val messengerUIUIMgr = MessengerModule.getInstance().zoomMessenger
        return messengerUIUIMgr?.isEnableSidebarNewTabStyle
    }

    fun isExternalApproveEnabled(): Boolean? {
        val messengerUIUIMgr = MessengerModule.getInstance().zoomMessenger
        return messengerUIUIMgr?.isEnableExternalApprove
    }

    data class TabInfo(val title: String, val tabType: TabType)

    /**
     * Written only by loadTabs in this class.
     */
    val tabs = ObservableData<List<TabInfo>>()
    enum class TabType { CONTACT_REQUEST, SENT_CHAT_INVITES, EXTERNAL_CONTACTS }


}
