/*
 * Narrows the inherited directory search to the contact categories a call-handling setting
 * accepts, with the category chosen through setContactType. The parent drives the search, and this
 * class overrides three of its steps, each working on the shared SearchBuddiesList. fillSearchList
 * adds integration contact feeds, filterSearchResults prunes or rebuilds the list after the parent
 * has filled it, and appendFilteredBuddies adds phone-address entries not already present. Each
 * step consults matchesContactType, which rejects entries only in EXTENSION_TYPE mode or when the
 * entry is null. Converted cloud contacts are kept in the inherited mCloudContactCache, keyed by
 * contact key, so later searches reuse them.
 */
package us.zoom.zphone.zpbx.ui.settingCaller

import android.content.Context
import android.util.AttributeSet

import java.util.Locale

import us.zoom.business.buddy.IBuddyExtendInfo
import util.CollectionUtils
import us.zoom.proguard.StringUtils
import us.zoom.zcontacts.ZmContactApp
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.MMZoomBuddyGroup
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.mm.ContactCloudSIP
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zphone.contact.ContactFeedUtils
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchListView

class PBXCallHandlingSearchListView : PBXDirectorySearchListView {
    // 表示通讯录和通过筛选的结果的类型
    private var contactType = BusinessContactType.NORMAL_TYPE

    companion object {
        /**
         * Compared with each buddy's contactType when an external-number search has a filter;
         * entries with any other value are removed.
         */
        private const val EXTENSION_CONTACT_TYPE = 8
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only stores the mode and does not re-filter lists already built, so the change takes effect
     * from the next search pass.
     */
    fun setContactType(contactType: BusinessContactType) {
        this.contactType = contactType
    }

    // Adds the integration contacts matching the filter, caching converted entries by key
    override fun fillSearchList(searchBuddiesList: PBXDirectorySearchListView.SearchBuddiesList) {
        // Contact feeds are searched only for a non-empty filter, so an empty query adds nothing
        // here.
        if (StringUtils.isEmptyOrNull(mFilter)) {
            return
        }
        // Without the integration helper this method adds nothing.
        val helper =
            ZmContactApp.getInstance().getContactsIntegrationServiceHelper()?: return
        // A search-all view calls the two-argument overload with true; otherwise the one-argument
        // form is used.
        val infos = if(isSearchAll()){
            helper.searchContactFeeds(mFilter, true)
        }else{
            helper.searchContactFeeds(mFilter)
        }

        if (infos != null && infos.getInfosCount() > 0) {
            for (i in 0 until infos.getInfosCount()) {
                val info = infos.getInfos(i)
                val key = ContactFeedUtils.getContactKey(info)
                var meta = mCloudContactCache[key]
                // Entries that fail conversion are not cached, so they are converted again on each
                // search.
                if (meta == null) {
                    meta = ZmBuddyMetaInfo.fromCloudContactInfo(
                        info,
                        MessengerModule.getInstance()
                    )
                    if (meta != null) {
                        mCloudContactCache[key] = meta
                    }
                }
                // Whether cached or newly converted, an entry is added only if it fits the current
                // mode.
                if (meta != null && matchesContactType(contactType, meta)) {
                    searchBuddiesList.addBuddy(meta)
                }
            }
        }
    }

    /**
     * Locks on this view instance, so concurrent calls to this method run one at a time.
     */
    @Synchronized
    override fun filterSearchResults(
        messenger: ZoomMessenger?,
        buddies: MutableList<String>,
        starredItems: MutableList<String>?,
        searchBuddiesList: PBXDirectorySearchListView.SearchBuddiesList,
        refresh: Boolean
    ) {
        // The parent fills searchBuddiesList first; every branch below then edits the list
        // returned by getList in place.
        super.filterSearchResults(
            messenger,
            buddies,
            starredItems,
            searchBuddiesList,
            refresh
        )

        val externalOrNumberTypeContacts: MutableList<ZmBuddyMetaInfo> = ArrayList()

        // Each mode post-processes differently: IVR prunes and may append group members,
        // external-number either rebuilds or narrows the list, and the remaining modes only prune.
        if (contactType == BusinessContactType.IVR_EXTERNAL_AND_NUMBER_TYPE) {
            val localContacts = searchBuddiesList.getList()
            val buddyIterator: MutableIterator<ZmBuddyMetaInfo> = localContacts.iterator()
            while (buddyIterator.hasNext()) {
                val itemBuddy = buddyIterator.next()
                val matches = matchesContactType(contactType, itemBuddy)
                if (!matches) {
                    buddyIterator.remove()
                }
            }

            // Without a filter, the buddies of the groups with type 74 are appended
            if (StringUtils.isEmptyOrNull(mFilter)) {
                val contactsMgr: ZMBuddySyncInstance =
                    MessengerModule.getInstance().getBuddySyncInstance()
                var groupBuddies: List<String>?
                val buddyGroups: List<MMZoomBuddyGroup> = contactsMgr.allBuddyGroup
                // Members of each qualifying group are looked up by jid, and any jid for which
                // getBuddyByJid returns null is skipped.
                for (grp in buddyGroups) {
                    if (grp.type != 74) {
                        continue
                    }
                    groupBuddies = contactsMgr.getBuddiesInBuddyGroup(grp.id)
                    if (groupBuddies != null) for ((i, jid) in groupBuddies.withIndex()) {
                        val buddyItem = contactsMgr.getBuddyByJid(jid)
                        if (buddyItem != null) {
                            externalOrNumberTypeContacts.add(buddyItem)
                        }
                    }
                }

                // Group members are appended after the surviving search results, so they follow
                // them in the list.
                if (!CollectionUtils.isEmpty(externalOrNumberTypeContacts)) {
                    val listss: MutableList<ZmBuddyMetaInfo> = searchBuddiesList.getList()
                    listss.addAll(externalOrNumberTypeContacts)
                }
            }
        }else if (contactType == BusinessContactType.EXTERNAL_NUMBER_TYPE) {
            // Without a filter, the list is replaced by the group-74 buddies that have direct numbers
            if (StringUtils.isEmptyOrNull(mFilter)) {
                val contactsMgr: ZMBuddySyncInstance =
                    MessengerModule.getInstance().getBuddySyncInstance()
                val buddyGroups: List<MMZoomBuddyGroup> = contactsMgr.allBuddyGroup
                for (buddyGroup in buddyGroups) {
                    if (buddyGroup.type != 74) {
                        continue
                    }
                    val ivrContactBuddies: List<String>? =
                        contactsMgr.getBuddiesInBuddyGroup(buddyGroup.id)
                    if (ivrContactBuddies != null) for ((f, jid) in ivrContactBuddies.withIndex()) {
                        val contactItem = contactsMgr.getBuddyByJid(jid)
                        if (contactItem != null) {
                            val extendInfo: IBuddyExtendInfo? = contactItem.buddyExtendInfo
                            // A buddy qualifies only when its call-number object is a
                            // ContactCloudSIP with a non-empty directNumber list; a null extend
                            // info or any other object type skips it.
                            if (extendInfo?.getICloudSIPCallNumberObj() != null && extendInfo.getICloudSIPCallNumberObj() is ContactCloudSIP) {
                                val contactCloudSIP = extendInfo.getICloudSIPCallNumberObj() as ContactCloudSIP
                                if (!CollectionUtils.isEmpty(contactCloudSIP.directNumber)) {
                                    externalOrNumberTypeContacts.add(contactItem)
                                }
                            }
                        }
                    }
                }
                // If no buddy qualifies, the parent's results are left as they are rather than
                // cleared; for example, zero matches across all type-74 groups keeps the list the
                // parent built.
                if (!CollectionUtils.isEmpty(externalOrNumberTypeContacts)) {
                    val itemBuddiesList: MutableList<ZmBuddyMetaInfo> = searchBuddiesList.getList()
                    itemBuddiesList.apply { clear(); addAll(externalOrNumberTypeContacts) }
                }
            } else {
                val contactsMgr: ZMBuddySyncInstance =
                    MessengerModule.getInstance().getBuddySyncInstance()

                val localContacts = searchBuddiesList.getList()
                val buddyIterator: MutableIterator<ZmBuddyMetaInfo> = localContacts.iterator()

                while (buddyIterator.hasNext()) {
                    val itemBuddy = buddyIterator.next()

                    // With a filter, only entries whose contactType equals EXTENSION_CONTACT_TYPE
                    // survive, and matchesContactType is not consulted here.
                    if (itemBuddy.contactType != EXTENSION_CONTACT_TYPE) {
                        buddyIterator.remove()
                    }
                }
            }
        } else {
            // NORMAL_TYPE keeps every entry, while EXTENSION_TYPE keeps only entries that have an
            // extension number, as decided by matchesContactType.
            val localContacts = searchBuddiesList.getList()
            val buddyIterator: MutableIterator<ZmBuddyMetaInfo> = localContacts.iterator()
            while (buddyIterator.hasNext()) {
                val itemBuddy = buddyIterator.next()
                val matches = matchesContactType(contactType, itemBuddy)
                if (!matches) {
                    buddyIterator.remove()
                }
            }
        }
    }

    /**
     * A null buddy never matches. Only EXTENSION_TYPE inspects the buddy: it needs a non-empty
     * extensionNumber in buddyExtendInfo, so a buddy without extend info fails. The other three
     * modes accept any non-null buddy.
     */
    fun matchesContactType(contactType: BusinessContactType, itemBuddy: ZmBuddyMetaInfo?): Boolean {
        if (itemBuddy == null) return false
        return when(contactType){
            BusinessContactType.NORMAL_TYPE -> {
                true
            }

            BusinessContactType.EXTENSION_TYPE -> {
                val buddyExtendInfo: IBuddyExtendInfo? = itemBuddy.buddyExtendInfo
                val extensionNumber: String? = buddyExtendInfo?.extensionNumber
                !StringUtils.isEmptyOrNull(extensionNumber)
            }
            BusinessContactType.EXTERNAL_NUMBER_TYPE -> {
                true
            }
            BusinessContactType.IVR_EXTERNAL_AND_NUMBER_TYPE -> {
                true
            }
        }
    }

    /**
     * Adds phone-address entries that match mFilter and are not yet listed, judging duplicates by
     * contactId against the entries present when the call starts.
     */
    override fun appendFilteredBuddies(searchBuddiesList: PBXDirectorySearchListView.SearchBuddiesList) {
        val localBuddies: MutableSet<String?> = LinkedHashSet()
        for (buddy in searchBuddiesList.getList()){
            localBuddies.add(buddy.contactId)
        }
        // Reloads the inherited list from phoneAddress on every call before iterating it.
        mPhoneAddressList = phoneAddress
        for (info in mPhoneAddressList) {
            val screenName = info.screenName
            // Entries without a screen name are never appended.
            if (StringUtils.isEmptyOrNull(screenName)) continue
            var matchesScreenName = false
            // A null filter lets every named entry through. Otherwise a case-insensitive substring
            // match on the screen name is tried first; for example, filter "ANN" matches "Joanne"
            // because both are lowercased with Locale.ROOT. matchesFilter is tried only when that
            // match fails.
            if (mFilter != null) {
                if (info.screenName != null) {
                    matchesScreenName =
                        info.screenName!!.lowercase(Locale.ROOT).contains(mFilter.lowercase(
                            Locale.ROOT
                        ), false)
                }

                if (!matchesScreenName) {
                    if (!matchesFilter(info, mFilter)) {
                        continue
                    }
                }
            }
            // Duplicates are checked only against the set built at entry; contacts added inside
            // this loop are not put into it.
            if (!localBuddies.contains(info.contactId)) {
                if ((matchesContactType(contactType, info))) {
                    searchBuddiesList.addBuddy(info)
                }

                // The match score is updated for every entry not already listed, even one rejected
                // by matchesContactType, and only when the filter is non-empty.
                val buddyExtendInfo: IBuddyExtendInfo? = info.buddyExtendInfo
                if (buddyExtendInfo != null && !StringUtils.isEmptyOrNull(mFilter)) {
                    val screenName1 = info.screenName
                    if (screenName1 != null) {
                        buddyExtendInfo.setLastMatchScore(calculateMatchScore(screenName1))
                    }
                }
            }
        }

    }
}
