/*
 * Shows a searchable list of dial-pad contacts on top of PBXDirectorySearchListView. With no typed
 * filter it shows an init list: the original callee of a call followed by recently dialed
 * contacts. With a filter it rebuilds mSearchBuddyList from the parent's collection helpers and
 * this class's collectBuddies filter. showInitData stores the init parameters and sets
 * mCanShowInitData, and refreshBuddyList then merges, deduplicates and pushes the init list
 * through setData. filterBuddies clears that flag, so later init refreshes stop replacing search
 * results. Listeners registered in onAttachedToWindow refill the recent list and rebind the
 * callee, and onDetachedFromWindow removes them.
 */
package us.zoom.zphone.zpbx.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.belrozo.videobox.ContactLookupHelper
import com.belrozo.videobox.ptapp.PTAppProtos
import text.StringUtils2
import java.lang.ref.WeakReference
import us.zoom.business.buddy.IBuddyExtendInfo
import us.zoom.module.api.IMainService
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Logger4
import util.CollectionUtils
import us.zoom.proguard.MessengerBuddyGroupUIProvider
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.callback.ZoomMessengerBuddyGroupUI
import us.zoom.zmsg.ptapp.mm.ContactCloudSIP
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.IModuleBase
import us.zoom.zphone.zpbx.server.CallPathInfo
import us.zoom.zphone.zpbx.server.IPBXCallServiceListenerUI

/**
 * Open so subclasses can override adjustListHeight and applyListSettings; each constructor only
 * forwards its arguments to the parent.
 */
open class PbxDialKeyBoardSearchListView : PBXDirectorySearchListView {

    companion object {
        const val TAG = "PbxDialKeyBoardSearchListView"
    }

    /**
     * Both references are read only in onDetachedFromWindow, to find the listeners to unregister,
     * and are set to null there.
     */
    private var buddyGroupCallbackRef: WeakReference<ZoomMessengerBuddyGroupUI.ZoomMessengerBuddyGroupUICallback>? = null
    private var callServiceListenerRef: WeakReference<IPBXCallServiceListenerUI.IPBXCallServiceListenerAdapter>? = null
    /**
     * Entry for the callee at the end of the call path, built by bindOriginalCallee;
     * refreshBuddyList puts it first in the init list.
     */
    var mOriginalCalleeBuddy: ZmBuddyMetaInfo? = null
    /**
     * True from showInitData until the next filterBuddies. It gates setData and the
     * listener-driven refreshes, so those cannot overwrite search results.
     */
    var mCanShowInitData: Boolean = false
    /**
     * Reset at the start of each collectBuddies pass and set whenever a buddy is skipped because
     * SMS or calls are blocked.
     */
    var mHasRestrictedItem: Boolean = false
    var mInitDataParam: InitDataParam? = null
    /**
     * Cleared and rebuilt on every refreshBuddyList.
     */
    var mInitBuddyList = SearchBuddyList()
    /**
     * Filled by the recent-dial-contacts callback; a callback with an empty contact list leaves it
     * unchanged.
     */
    var mRecentlyBuddyList = SearchBuddyList()

    /**
     * Private backing for the scrollbar option; applyListSettings copies it to the inner
     * AbsListView.
     */
    private var verticalScrollbarEnabled = false

    /**
     * When true, collectBuddies and setData turn quick search off on mListView.
     */
    var isQuickSearchDisabled = false

    /**
     * Passed to the adapter by applyListSettings.
     */
    var needRemoveAvatarAndActionIcon = false

    constructor(context: Context) : super(context)

    /**
     * Reads the three boolean display options from this view's styleable, each defaulting to
     * false. The inner finally recycles the TypedArray even if a read throws. Any exception resets
     * all three options to false, so no half-read state is kept.
     */
    private fun readCustomAttributes(context: Context, attrs: AttributeSet) {
        try {
            val array = context.obtainStyledAttributes(attrs, R.styleable.PbxDialKeyBoardSearchListView)
            try {
                verticalScrollbarEnabled = array.getBoolean(R.styleable.PbxDialKeyBoardSearchListView_enableVerticalScrollBar, false)
                isQuickSearchDisabled = array.getBoolean(R.styleable.PbxDialKeyBoardSearchListView_quickSearchDisabled, false)
                needRemoveAvatarAndActionIcon = array.getBoolean(R.styleable.PbxDialKeyBoardSearchListView_needRemoveAvatarAndActionIcon, false)
                
                Logger4.info(TAG, "enableVerticalScrollBar: $verticalScrollbarEnabled")
            } finally {
                array.recycle()
            }
        } catch (e: Exception) {
            Logger4.error(TAG, "Error reading custom attributes: ${e.message}", e)
            verticalScrollbarEnabled = false
            isQuickSearchDisabled = false
            needRemoveAvatarAndActionIcon = false
        }
    }
    
    /**
     * The parent applies its attributes first. This view's own flags are read only when both
     * context and attrs exist. applyListSettings runs every time, so the adapter and list match
     * the current flags even without attrs.
     */
    override fun applyAttributes(context: Context?, attrs: AttributeSet?) {
        super.applyAttributes(context, attrs)
        
        // Read custom attributes after parent class initialization
        if (context != null && attrs != null) {
            readCustomAttributes(context, attrs)
        }
        
        // Apply settings to views
        applyListSettings()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Set control attributes
     * @param enableVerticalScrollBar Whether to enable vertical scrollbar
     * @param quickSearchDisabled Whether to disable quick search
     * @param needRemoveAvatarAndActionIcon Whether to remove avatar and action icon
     */
    fun setDisplayOptions(enableVerticalScrollBar: Boolean, 
                           quickSearchDisabled: Boolean, 
                           needRemoveAvatarAndActionIcon: Boolean) {
        // These values overwrite whatever the XML attributes set. Unlike
        // setEnableVerticalScrollbar, this method applies them at once.
        this.verticalScrollbarEnabled = enableVerticalScrollBar
        this.isQuickSearchDisabled = quickSearchDisabled
        this.needRemoveAvatarAndActionIcon = needRemoveAvatarAndActionIcon
        
        // Apply new settings immediately
        applyListSettings()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Display initial data
     */
    public fun showInitData(param: InitDataParam) {
        // The flag and parameter are stored before bindOriginalCallee and refreshBuddyList run,
        // because both read them. Clearing mFilterString makes setData hand the adapter an empty
        // filter.
        mCanShowInitData = true
        mInitDataParam = param
        mFilterString = ""
        // Without a call id the callee is not rebuilt, so any earlier mOriginalCalleeBuddy stays
        // at the top of the list.
        param.callId?.let {
            bindOriginalCallee(it)
        }
        refreshBuddyList();
    }

    /**
     * Rebuilds the search results for filterStr, but only when a strict match is forced or the
     * text has changed, so repeating the same text does nothing. Contacts from the parent's
     * helpers are gathered into a set, copied to a list and filtered by collectBuddies through
     * loadBuddies. The result is shown, and then a directory search may start.
     */
    override fun filterBuddies(filterStr: String?, needStrictMatch: Boolean) {
        // Any typed search ends init mode, so later recent-contact or call-path callbacks stop
        // calling refreshBuddyList.
        mCanShowInitData = false;
        // 5 is the InitDataParam default filter type; it is switched to 1 before searching.
        if (mFilterType == 5) {
            setFilterType(1)
        }
        if (needStrictMatch || !TextUtils.equals(filterStr, mFilterString)) {
            // A forced strict match with an empty filter drops the previous match list.
            if (needStrictMatch && StringUtils.isEmptyOrNull(filterStr)) {
                mLastSearchMatchList.clear()
            }
            if (mBuddyListAdapter == null) {
                return;
            }
            if (null != mIndicator) {
                mIndicator.visibility = View.GONE
            }

            val zoomMessenger = MessengerModule.getInstance().zoomMessenger
            mFilterString = filterStr
            // For filter types 0 and 2, an empty filter shows an empty list and no search runs.
            if ((mFilterType == 0 || mFilterType == 2)
                && TextUtils.isEmpty(filterStr)
            ) {
                mBuddyListAdapter.updateData(null, "")
                return;
            }
            showProgress()
            val filteredBuddies: MutableSet<String>
            // Filter type 2 uses a HashSet, so insertion order is lost; other types use
            // LinkedHashSet, which keeps the order in which the helpers added contacts. Both drop
            // duplicate jids.
            if (mFilterType == 2) {
                filteredBuddies = HashSet<String>()
            } else {
                filteredBuddies = LinkedHashSet<String>()
            }
            addYourContacts(zoomMessenger, filteredBuddies)
            addMeetingContacts(zoomMessenger, filteredBuddies)

            val filteredBuddiesList: MutableList<String> = ArrayList<String>(filteredBuddies)

            // The shared mSearchBuddyList is cleared and refilled on each search before
            // loadBuddies adds the filtered contacts.
            mSearchBuddyList.clear()
            addAllUserList(mSearchBuddyList)
            addPickedContacts(mSearchBuddyList)
            loadBuddies(
                zoomMessenger,
                filteredBuddiesList,
                getAllStarredList(),
                mSearchBuddyList,
                needStrictMatch
            )


            // Local results are handed to the adapter before any directory search is started.
            mBuddyListAdapter.updateData(mSearchBuddyList.buddies, mFilterString)

            if (needDirectorySearch(mFilterString)) {
                startDirectorySearch()
            }
            if (null != emptyView) {
                emptyView.visibility = View.GONE
            }
            updateTitles()
            // The scroll listener hears about new data only when the filter is non-empty.
            if (!StringUtils.isEmptyOrNull(filterStr)) {
                mListViewScrollListener?.let { it.onListDataChanged(mBuddyListAdapter.data) }
            }
        }
    }

    /**
     * Up to 10 items are measured one by one. If their total stays within 300dp, the height
     * becomes that total plus 2dp, plus 70dp more when a hint is shown; otherwise it stays fixed
     * at 300dp. Example at 1px per dp: 3 rows of 60px give 180 + 2 = 182px, or 252px with the
     * hint.
     */
    open fun adjustListHeight(shouldShowHint: Boolean) {
        val adapter = mBuddyListAdapter ?: return
        var maxHeightPx = DisplayUtils.dpToPx(300f)
        var totalHeight = 0
        val itemCount = adapter.count
        if (itemCount > 10) {
            // Too many items to measure
        } else {
            for (i in 0 until itemCount) {
                // Each row is created fresh with no convertView. If the adapter returns null, the
                // method stops and the height is left as it was.
                val itemView = adapter.getView(i, null, this) ?: return
                // The height spec is UNSPECIFIED so each row reports its natural height.
                itemView.measure(
                    MeasureSpec.makeMeasureSpec(this.width, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                totalHeight += itemView.measuredHeight
            }
        }
        if (totalHeight > maxHeightPx || itemCount > 10) {
            // If the list has more than 10 items or is too tall, height is fixed
        } else {
            maxHeightPx = totalHeight + DisplayUtils.dpToPx(2f)
            if (shouldShowHint) {
                maxHeightPx += DisplayUtils.dpToPx(70f)
            }
        }
        // Needs existing layoutParams; the height is set in pixels.
        layoutParams.height = maxHeightPx
        requestLayout()
    }

    /**
     * Filters the buddies into searchBuddies for the current filter. A candidate is skipped if it
     * is the user, cannot be resolved, has account status 1 or 2, or lacks extend info. It is also
     * skipped if it is blocked for SMS (filter type 2) or for calls (other types). The remaining
     * test depends on the filter type. At the end, the restricted indicator shows only when
     * nothing matched and at least one buddy was blocked.
     */
    override fun collectBuddies(
        zoomMessenger: ZoomMessenger?,
        buddies: List<String>,
        favourBuddies: List<String>?,
        searchBuddies: SearchBuddyList,
        needStrictMatch: Boolean
    ) {
        var hasBlockedBuddy = false
        var hasStarred = false
        if (zoomMessenger == null) {
            return
        }
        // Reset before the empty checks, so an early return still leaves no stale restricted flag.
        this.mHasRestrictedItem = false
        if (CollectionUtils.isEmpty(buddies)) {
            return
        }
        if (mBuddyListAdapter == null) {
            return
        }
        buddies.size
        val starredBuddies = HashSet<String>()
        // Starred jids are appended to the input list itself. starredBuddies tracks which jids
        // still need the starred path.
        if (!CollectionUtils.isEmpty(favourBuddies) && favourBuddies != null) {
            (buddies as MutableList<String>).addAll(favourBuddies)
            starredBuddies.addAll(favourBuddies)
        }
        val myself = zoomMessenger.getMyself()
        var hasBuddies = false
        if (myself != null) {
            if (null != mListView) {
                mListView.setQuickSearchEnabled(!isQuickSearchDisabled)
            }
            mBuddyListAdapter.setSearchMode(!TextUtils.isEmpty(mFilterString))

            // The online-buddy jids are rebuilt only on non-strict passes; a strict pass keeps the
            // earlier list.
            if (!needStrictMatch) {
                mLastTimeOnlineBuddyJids.clear()
            }

            // isJustPrefix is true for an empty filter. isFilterStringNumber is used only on the
            // filter type 2 path: "1234" counts as numeric, "12a" does not.
            var isJustPrefix = StringUtils.isEmptyOrNull(this.mFilterString)
            val isFilterStringNumber = !isJustPrefix && TextUtils.isDigitsOnly(this.mFilterString)

            val myJid = myself.jid
            for (addrBook in buddies) {
                val hasBuddyStarred = starredBuddies.contains(addrBook)
                // The user's own jid never appears in the results.
                if (TextUtils.equals(addrBook, myJid)) {
                    continue
                }
                var buddy: ZmBuddyMetaInfo?
                val buddyExtendInfo: IBuddyExtendInfo?
                if (hasBuddyStarred) {
                    // Removed after the first visit, so a later occurrence of the same jid takes
                    // the unstarred path.
                    starredBuddies.remove(addrBook)
                    // If starred but not in addrbook, need to get from messenger.
                    buddy =
                        ZmBuddyMetaInfo.fromZoomBuddy(zoomMessenger.getBuddyWithJID(addrBook), MessengerModule.getInstance())
                            ?: continue
                    buddyExtendInfo = buddy.getBuddyExtendInfo();
                    // Under plain string ordering, "!" sorts before digits and letters, which is
                    // what puts these entries ahead.
                    buddy.setSortKey("!" + buddy.getSortKey()) // Will cause starred to show first
                } else {
                    // Unstarred buddies are looked up in mSearchedBuddies, then
                    // ContactLookupHelper, then the messenger. Only a hit in mSearchedBuddies is
                    // marked as a phone book web search result, and the same-org check further
                    // down relies on that mark.
                    buddy = mSearchedBuddies.findByJid(addrBook)
                    if (buddy == null) {
                        buddy = ContactLookupHelper.findBuddyByJid(addrBook)
                        if (buddy == null) {
                            buddy = ZmBuddyMetaInfo.fromZoomBuddy(
                                zoomMessenger.getBuddyWithJID(addrBook),
                                MessengerModule.getInstance()
                            )
                        }
                        if (buddy == null) {
                            continue
                        }
                        buddyExtendInfo = buddy.getBuddyExtendInfo();
                    } else {
                        buddyExtendInfo = buddy.getBuddyExtendInfo()
                        if (buddyExtendInfo != null) {
                            buddyExtendInfo.setPbxPhoneBookWebSearch(true)
                        }
                    }
                }
                if (buddy.getAccountStatus() == 1 || buddy.getAccountStatus() == 2) {
                    continue
                }
                if (buddyExtendInfo == null) {
                    continue
                }
                // Filter type 2 checks SMS blocks. Other types check call blocks, and also drop
                // linked-org buddies when enableXMS is set. Each block sets both flags so the
                // restricted indicator can appear.
                if (mFilterType == 2) {
                    if (buddyExtendInfo.isSMSBlockedByIB()) {
                        mHasRestrictedItem = true
                        hasBlockedBuddy = true
                        continue
                    }
                } else {
                    if (buddyExtendInfo.isPhoneCallBlockedByIB()) { // don't show buddy if phone call restricted
                        mHasRestrictedItem = true;
                        hasBlockedBuddy = true
                        continue;
                    }
                    // Linked org buddies are not shown when XMS is enabled
                    if (this.enableXMS && buddyExtendInfo.isInLinkedOrg()) {
                        continue
                    }
                }

                // Update the match score when a filter is entered
                if (!isJustPrefix) {
                    // With a filter typed, the messenger's copy of the buddy is strictly matched
                    // against mMatchKey and its score is copied into the extend info. A jid the
                    // messenger does not know keeps its old score.
                    val exactMatchBuddy = zoomMessenger.getBuddyWithJID(addrBook)
                    if (exactMatchBuddy != null) {
                        exactMatchBuddy.strictMatch(this.mMatchKey, false, false)
                        buddyExtendInfo.setLastMatchScore(exactMatchBuddy.getLastMatchScore())
                    }
                }

                // Direct numbers and completed additional numbers are collected only when the call
                // number object is a ContactCloudSIP. The buddy phone number is added in every
                // case.
                val numbers: MutableList<String?> = ArrayList<String?>()
                val callNumberObj = buddyExtendInfo.getICloudSIPCallNumberObj()
                if (callNumberObj is ContactCloudSIP) {
                    val numberObj: ContactCloudSIP = callNumberObj
                    if (!CollectionUtils.isEmpty(numberObj.getDirectNumber())) {
                        numberObj.getDirectNumber()?.let { numbers.addAll(it) }
                    }
                    if (!CollectionUtils.isEmpty(buddyExtendInfo.getCompletedAdditionalNumbers())) {
                        numbers.addAll(buddyExtendInfo.getCompletedAdditionalNumbers())
                    }
                }

                if (!StringUtils.isEmptyOrNull(buddyExtendInfo.getBuddyPhoneNumber())) {
                    buddyExtendInfo.getBuddyPhoneNumber()?.let { numbers.add(it) }
                }


                // Filter type 2 keeps only buddies that have at least one number and for which
                // isZPAContact is false.
                if (mFilterType == 2) {
                    val extension = buddyExtendInfo.getExtensionNumber()

                    // Ensure numbers are not empty and the buddy is not a ZPA contact
                    if (!CollectionUtils.isEmpty(numbers) && !buddy.isZPAContact()) {

                        // A numeric filter matching the extension also needs one of the numbers to match
                        if (isFilterStringNumber && callNumberObj != null && !StringUtils.isEmptyOrNull(extension) && extension != null
                            && StringUtils2.isMatch(extension, mFilterString, false)
                        ) {

                            // When a numeric filter matches the extension, the buddy is kept only
                            // if one of its normalized numbers also matches the filter. The
                            // continue below skips the unconditional add either way, so the
                            // extension match alone is never enough.
                            for (number in numbers) {
                                val newNumber = RestrictionChecker.normalizeNumber(number)
                                if (newNumber != null) {
                                    if (StringUtils2.isMatch(newNumber, mFilterString, false)) {
                                        searchBuddies.add(buddy)
                                        hasStarred = hasStarred or hasBuddyStarred
                                        break
                                    }
                                }
                            }
                            continue
                        }
                        searchBuddies.add(buddy)
                        hasStarred = hasStarred or hasBuddyStarred
                    }
                } else {
                    // check whether the buddy has a SIP number bound to it.
                    var hasSipNumber =
                        if (zoomPhoneServerType == IModuleBase.SipModuleType.Avaya || zoomPhoneServerType == IModuleBase.SipModuleType.Mitel)
                            // For the Avaya and Mitel module types, a non-empty SIP phone number
                            // counts. Otherwise, or when that number is empty, a non-empty
                            // extension number counts instead.
                            !StringUtils.isEmptyOrNull(buddyExtendInfo.getSipPhoneNumber())
                        else false
                    if (!hasSipNumber) {
                        hasSipNumber = !StringUtils.isEmptyOrNull(buddyExtendInfo.getExtensionNumber())
                    }
                    val isSameCorpContact = buddyExtendInfo.isReallySameAccountContact()
                    val isLinkedOrgContact = buddyExtendInfo.isInLinkedOrg()
                    // On non-strict passes, up to 20 buddies that have a SIP number and are not
                    // same-account contacts are recorded for generateOnlineBuddyList.
                    if (hasSipNumber && !needStrictMatch && !isSameCorpContact) {
                        if (mLastTimeOnlineBuddyJids.size < 20) {
                            mLastTimeOnlineBuddyJids.add(buddy.getJid())
                        }
                    }
                    // The buddy is kept right away if it comes from phone contacts, has any
                    // callable number, or is in the shared global directory with a SIP number.
                    // Because && binds tighter than ||, the last condition is that pair.
                    if (buddy.isFromPhoneContacts() || !CollectionUtils.isEmpty(numbers)
                        || buddyExtendInfo.isSharedGlobalDirectory() && hasSipNumber
                    ) {
                        searchBuddies.add(buddy)
                        hasStarred = hasStarred or hasBuddyStarred
                        continue;
                    }
                    val rawAdditionalNumbers = buddyExtendInfo.getProfileAdditionalNumbersObj()
                    // Otherwise the buddy is added only if it has a SIP number within the same or a linked org,
                    // or profile additional numbers, and is a same account contact or found by phone book web search
                    if ((hasSipNumber && (isSameCorpContact || isLinkedOrgContact)) || (rawAdditionalNumbers != null && rawAdditionalNumbers is List<*> && !CollectionUtils.isEmpty(
                            rawAdditionalNumbers
                        ))
                    ) {
                        // A qualifying buddy still needs to be a same-account contact or a web
                        // search hit. So a linked-org buddy with a SIP number that came from
                        // ContactLookupHelper is left out.
                        if (isSameCorpContact || buddyExtendInfo.isPbxPhoneBookWebSearch()) {
                            searchBuddies.add(buddy)
                            hasStarred = hasStarred or hasBuddyStarred
                        }
                    }
                }
            }
            // Ensure a Starred section shows above.
            if (null != mListView) {
                // The star section is turned on only if some added buddy was starred; otherwise it
                // is turned off.
                mListView.setEnableStar(hasStarred)
            }
            if (!needStrictMatch) {
                generateOnlineBuddyList()
            }
        }
        // Show the indicator when nothing is found and some buddies were blocked
        hasBuddies = CollectionUtils.isEmpty(searchBuddies.buddies)
        // hasBuddies is true when the result list is empty. When myself is null, hasBlockedBuddy
        // stays false, so the indicator is hidden.
        val showIndicator = hasBuddies and hasBlockedBuddy
        if (null != mIndicator) {
            mIndicator.visibility = if (showIndicator) View.VISIBLE else View.GONE
        }
        if (showIndicator) {
            mListViewScrollListener?.onEmptyStateChanged(PBXDirectorySearchListView.EMPTY_TYPE_RESTRICTED, true)
        }
    }

    /**
     * Appends every recent dial contact in its stored order; removeDuplicateBuddies deals with
     * duplicates afterwards.
     */
    private fun addRecentlyBuddies(searchBuddies: SearchBuddyList) {
        for (meta in mRecentlyBuddyList.buddies) {
            searchBuddies.add(meta)
        }
    }

    /**
     * Keeps the first entry for each jid and drops later ones; entries with a null or empty jid
     * are all kept. Example: [A, B, A, null, null] becomes [A, B, null, null]. Because
     * refreshBuddyList adds the original callee first, it wins over a recent contact with the same
     * jid.
     */
    private fun removeDuplicateBuddies(searchBuddies: SearchBuddyList) {
        val addedJids = mutableSetOf<String>()
        val uniqueSearchBuddies = ArrayList<ZmBuddyMetaInfo>()

        for (meta in searchBuddies.buddies) {
            val jid = meta.getJid() ?: ""
            if (!StringUtils.isEmptyOrNull(jid) && jid !in addedJids) {
                addedJids.add(jid)
                uniqueSearchBuddies.add(meta)
            } else if (StringUtils.isEmptyOrNull(jid)) {
                uniqueSearchBuddies.add(meta)
            }
        }

        searchBuddies.clear()
        for (meta in uniqueSearchBuddies) {
            searchBuddies.add(meta)
        }
    }


    /**
     * Builds mOriginalCalleeBuddy from the last node of the call's path. Returns without changing
     * it when the call item is missing, the path id is 0, or there is no last node or entity. The
     * node's jid, or one looked up from its user id, is matched with its number through
     * ZMPhoneSearchHelper. On a match, the known buddy's jid, name and phone number are copied;
     * otherwise the entity's own jid and number are used.
     */
    public fun bindOriginalCallee(callId: String) {
        val meta = ZmBuddyMetaInfo(MessengerModule.getInstance())
        val callItem = CmmSIPCallManager.getInstance().getCallItem(callId) ?: return
        meta.setDialContactType(ZmBuddyMetaInfo.DialContactType.ORIGINAL_CALLEE)

        val callPathId = callItem.getCallPathId()
        if (callPathId == 0L) return

        val callPathInfo = CallPathInfo(callPathId)
        val node = callPathInfo.getLastNode() ?: return
        val entity = node.getEntity() ?: return
        meta.setScreenName(entity.getName())
        var jid = entity.getJid()
        if (StringUtils.isEmptyOrNull(jid) && !StringUtils.isEmptyOrNull(entity.getUserId())) {
            // Falls back to the main service's user-id lookup; jid stays null when the service is
            // not available.
            jid = ServiceLocator3.getInstance().getService(IMainService::class.java)?.getJidByZoomUserId(entity.getUserId())
        }
        val curBuddy = ZMPhoneSearchHelper.getInstance().getBuddyByJidOrNumber(jid, entity.getNumber())
        if (curBuddy != null) {
            meta.setJid(curBuddy.getJid())
            meta.setScreenName(curBuddy.getScreenName())
            MessengerModule.getInstance().initBuddyExtendInfo(meta)
            val exInfo = meta.getBuddyExtendInfo()
            if (exInfo != null) {
                exInfo.setBuddyPhoneNumber(curBuddy.getBuddyExtendInfo()?.getBuddyPhoneNumber())
            }
            meta.setDialContactType(ZmBuddyMetaInfo.DialContactType.ORIGINAL_CALLEE)
        } else {
            meta.setJid(jid)
            // With no jid, the phone number becomes the jid, so removeDuplicateBuddies can still
            // match this entry.
            if (StringUtils.isEmptyOrNull(meta.getJid())) {
                meta.setJid(entity.getNumber())
            }
            MessengerModule.getInstance().initBuddyExtendInfo(meta)
            meta.getBuddyExtendInfo()?.setBuddyPhoneNumber(entity.getNumber())
        }
        this.mOriginalCalleeBuddy = meta
    }

    /**
     * Registers two listeners while the view is attached. One refills mRecentlyBuddyList from
     * recent dial contacts; the other rebinds the original callee when the init call's path
     * changes. Both refresh the shown list only in init mode.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var callback = object : ZoomMessengerBuddyGroupUI.ZoomMessengerBuddyGroupUICallback() {
            override fun Notify_RequestRecentDialContactsDone (
                zoomDialContactList: PTAppProtos.UCSDialContactListProto?,
                requestId: String?,
                success: Boolean
            ) {
                super.Notify_RequestRecentDialContactsDone(zoomDialContactList, requestId, success)
                if (zoomDialContactList != null) {
                    // The contact list is saved even when empty, but only a non-empty list
                    // replaces mRecentlyBuddyList.
                    CmmSIPCallManager.getInstance().saveRecentDialContacts(zoomDialContactList)
                    if (zoomDialContactList.contactListList.isEmpty()) {
                        return
                    }
                    mRecentlyBuddyList.clear()
                    for (contact in zoomDialContactList.contactListList) {
                        val meta = ZmBuddyMetaInfo(MessengerModule.getInstance())
                        meta.setDialContactType(ZmBuddyMetaInfo.DialContactType.RECENTLY)
                        meta.setJid(contact.getJid())
                        // The phone number stands in for a missing jid here and for a missing name
                        // below.
                        if (StringUtils.isEmptyOrNull(meta.getJid())) {
                            meta.setJid(contact.getPhone())
                        }
                        var screenName = contact.getName()
                        if (StringUtils.isEmptyOrNull(screenName)) {
                            screenName = contact.getPhone()
                        }
                        meta.setScreenName(screenName)
                        MessengerModule.getInstance().initBuddyExtendInfo(meta)
                        meta.getBuddyExtendInfo()?.setBuddyPhoneNumber(contact.getPhone())
                        mRecentlyBuddyList.add(meta)
                    }
                    if (mCanShowInitData) {
                        refreshBuddyList()
                    }
                }
            }
        }

        buddyGroupCallbackRef = WeakReference(callback)
        MessengerBuddyGroupUIProvider.getInstance().addListener(callback)

        val callServiceListener = object : IPBXCallServiceListenerUI.IPBXCallServiceListenerAdapter() {

            override fun onCallPathInfoChanged(callId: String?) {
                super.onCallPathInfoChanged(callId)
                mInitDataParam?.let { param ->
                    if (StringUtils.isSameString(callId, param.callId)) {
                        // Rebinds the callee only for the init call, so the top entry follows
                        // changes to that call's path.
                        bindOriginalCallee(param.callId!!)
                        if (mCanShowInitData) {
                            refreshBuddyList()
                        }
                    }
                }
            }
        }

        callServiceListenerRef = WeakReference(callServiceListener)

        IPBXCallServiceListenerUI.instance.addListener(callServiceListener)

    }

    /**
     * Unregisters both listeners through the stored references and clears them, so the next attach
     * registers fresh ones. If a reference no longer resolves, no removal is made for it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Release WeakReference for callback
        buddyGroupCallbackRef?.get()?.let { callback ->
            MessengerBuddyGroupUIProvider.getInstance().removeListener(callback)
        }
        buddyGroupCallbackRef?.clear()
        buddyGroupCallbackRef = null
        // Release WeakReference for call listener
        callServiceListenerRef?.get()?.let { listener ->
            IPBXCallServiceListenerUI.instance.removeListener(listener)
        }
        callServiceListenerRef?.clear()
        callServiceListenerRef = null
    }

    /**
     * Replaces the shown list only in init mode and only with a non-empty list; an empty list
     * leaves the earlier entries on screen.
     */
    fun setData(searchMetaList: SearchBuddyList) {
        if (mCanShowInitData) {
            if (!searchMetaList.buddies.isEmpty()) {
                mSearchBuddyList.clear()
                mSearchBuddyList.addAll(searchMetaList)
                val searchBuddies = mSearchBuddyList.buddies
                if (null != mListView) {
                    mListView.setQuickSearchEnabled(!isQuickSearchDisabled)
                }
                mBuddyListAdapter.updateData(searchBuddies, mFilterString)
            }
        }
    }

    fun setEnableVerticalScrollbar(enableVerticalScrollbar: Boolean) {
        // Only stores the flag; applyListSettings must run before the scrollbar changes.
        this.verticalScrollbarEnabled = enableVerticalScrollbar
    }

    /**
     * Apply list settings to the view
     */
    open fun applyListSettings() {
        // Apply list adapter settings
        mBuddyListAdapter?.setRemoveAvatarAndActionIcon(needRemoveAvatarAndActionIcon)
        
        // Apply list view settings
        mListView?.let { listView ->
            listView.listView?.let { absListView ->
                absListView.isVerticalScrollBarEnabled = verticalScrollbarEnabled
            }
        }
    }
    
    /**
     * Is vertical scrollbar enabled
     */
    fun isVerticalScrollbarEnabled(): Boolean {
        return verticalScrollbarEnabled
    }
    
    /**
     * The default filter type of 5 makes filterBuddies switch to type 1 on the first typed search.
     */
    class InitDataParam {
        var callId: String? = null
        var filterType = 5
    }

    public fun resetSipCallState() {
        // Only sends the request. The list updates when the callback from onAttachedToWindow
        // fires, which happens only while the view is attached.
        CmmSIPCallManager.getInstance().requestRecentDialContacts()
    }


    /**
     * Rebuilds the init list as the original callee followed by recent contacts, deduplicated by
     * jid. It then applies the stored filter type and pushes the list through setData. If
     * shouldNotifyInitData is true, the scroll listener receives the list; otherwise it gets empty
     * state 0 with false.
     */
    public fun refreshBuddyList() {
        this.mInitBuddyList.clear()

        mOriginalCalleeBuddy?.let {
            this.mInitBuddyList.add(it)
        }
        this.addRecentlyBuddies(this.mInitBuddyList)
        this.removeDuplicateBuddies(this.mInitBuddyList)
        this.mInitDataParam?.let { param ->
            this.setFilterType(param.filterType)
        }

        this.setData(this.mInitBuddyList)
        if (this.shouldNotifyInitData()) {
            this.mListViewScrollListener?.onListDataChanged(this.mInitBuddyList.buddies)
        } else {
            this.mListViewScrollListener?.onEmptyStateChanged(0, false)
        }
    }
}
