/*
 * Drives a ticket detail screen: it loads a ticket, or reuses the cached one, once field
 * translations for the current language are present, then starts requests for fields, form,
 * secondary contacts and resolution. Each request enters a shared dispatcher group, and the notify
 * block runs after all of them have left. That block works out the open and closed status names,
 * sets the closed and on-hold flags, and renders the header and bottom bar. Bottom-bar actions
 * open reply, comment, edit and close screens with bundles built from the cached state. Their
 * results return through onResultData, which updates the ticket, contacts and status and forwards
 * them to the other screens under result keys.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.zoho.desk.asap.api.ZDPortalContactsAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.ZDPortalTicketsAPI
import com.zoho.desk.asap.api.response.ASAPContact
import com.zoho.desk.asap.api.response.Ticket
import com.zoho.desk.asap.api.response.TicketField
import com.zoho.desk.asap.api.response.TicketResolution
import com.zoho.desk.asap.api.response.TicketSection
import com.zoho.desk.asap.asap_tickets.entities.TicketEntity
import com.zoho.desk.asap.asap_tickets.entities.TicketThreadEntity
import com.zoho.desk.asap.asap_tickets.repositorys.ContactsCallbackAdapter
import com.zoho.desk.asap.asap_tickets.repositorys.TicketDetailsCallbackHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketDetailsHandler
import com.zoho.desk.asap.asap_tickets.repositorys.TicketResolutionCallbackAdapter
import com.zoho.desk.asap.asap_tickets.repositorys.TicketsRepository
import com.zoho.desk.asap.asap_tickets.utils.TicketBinderUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketUtil
import com.zoho.desk.asap.asap_tickets.utils.TicketTranslationUtil
import com.zoho.desk.asap.asap_tickets.utils.TranslationFieldsCallback
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents.EventName
import com.zoho.desk.asap.common.utils.ZDPEvents.EventScreen
import com.zoho.desk.asap.common.utils.ZDPEvents.EventSource
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPageContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import kotlin.Pair
import kotlin.Unit

/**
 * Binds the ticket detail screen under the tickets module id, keeping the fetched ticket and the
 * data derived from it as mutable state that is shared by every callback.
 */
class TicketDetailsBinder(c: Context) : ZDPortalDetailsBinder(c, ZDPCommonConstants.TICKETS_ID) {
    /**
     * Read from the "ticketId" argument in initialize and used for each ticket, resolution and
     * update request.
     */
    private var ticketId: String? = null
    /**
     * When passed as an argument, the title is set from it at once and the fetched ticket does not
     * set it again.
     */
    private var ticketNumber: String? = null
    /**
     * Cached ticket: once set, loadHeaderData skips the network, and an edit result replaces it.
     */
    private var ticketResponse: Ticket? = null
    /**
     * Cleared and refilled in place rather than reassigned, so every reader sees the latest
     * contacts.
     */
    private var secondaryContacts = ArrayList<ASAPContact>()
    private var ticketChannel: String? = null
    private var isClosed = false
    private var isOnHold = false
    private var isTicketPreview = false
    private var isDeptClosed = false
    private var isLayoutClosed = false
    /**
     * Name of the first status mapped to "closed"; it becomes the ticket status when the ticket is
     * closed from here.
     */
    private var closedStatus: String? = null
    /**
     * The parsed first thread; when it is a draft, the reply action becomes an edit of that draft.
     */
    private var firstThread: TicketThreadEntity? = null
    /**
     * Set to true once the form has a writable secondaryContacts field; nothing here sets it back
     * to false.
     */
    private var canEnableCC = false
    /**
     * Counts pending requests so that the status and render block in onTicketFetchSucc waits for
     * all of them.
     */
    private var dispatcherGrp = ASAPDispatcherGroup()
    /**
     * Fields keyed by id in arrival order; an empty map makes the next header load fetch them
     * again.
     */
    private var ticketFieldsList = LinkedHashMap<String, TicketField>()
    private var ticketSectionsList: ArrayList<TicketSection>? = null
    /**
     * Name of the first status mapped to "open"; it becomes the ticket status when the ticket is
     * reopened.
     */
    private var openStatus: String? = null
    /**
     * Stored by bindBottomNavigation so that checkAndChangeOption can swap the icon later.
     */
    private var replyIconData: ZPlatformViewData? = null
    private var priorityView: ZPlatformViewData? = null
    private var ticketRes: TicketResolution? = null
    private var hasBluePrint = false
    private var apiRepository: TicketsRepository = TicketUtil.getInstance().getAPIRepoInstance(context)
    private val ticketUtil: TicketUtil = TicketUtil.getInstance()

    /**
     * Stays -1 until a page is selected, so both the property and the conversation bottom holders
     * start hidden.
     */
    private var currentPage = -1

    // Shared translation helper, created on first use
    private val tanslationUtil: TicketTranslationUtil =
        TicketTranslationUtil.instance ?: TicketTranslationUtil(context).also { TicketTranslationUtil.instance = it }

    /**
     * Parses the first thread from JSON and switches the reply icon to an edit icon for a draft or
     * to a reply icon otherwise. If bindBottomNavigation has not stored the icon yet, an empty
     * list is sent to the bottom bar.
     */
    private fun checkAndChangeOption(response: String?) {
        response?.let {
            firstThread = gson.fromJson(it, TicketThreadEntity::class.java)
            firstThread?.let { thread ->
                val viewList = ArrayList<ZPlatformViewData>()
                if (thread.isDraft) {
                    replyIconData?.let { data ->
                        viewList.add(data)
                        data.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        data.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_edit))
                    }
                } else {
                    replyIconData?.let { data ->
                        viewList.add(data)
                        data.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Options_reply), accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        data.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_reply))
                    }
                }
                uiHandler?.updateSegmentItemUI(ZPSegmentType.bottomNavigationBar, viewList)
            }
        }
    }

    /**
     * A cached ticket goes straight to onTicketFetchSucc. Otherwise the ticket is requested with
     * products included, and a failure sets the fetch-failure header message before onFail is
     * called.
     */
    private fun loadHeaderData(onSuccess: (ZPlatformContentPatternData) -> Unit,
                               onFail: (ZPUIStateType) -> Unit) {
        val ticket = ticketResponse
        if (ticket != null) {
            onTicketFetchSucc(ticket, onSuccess)
            return
        }
        val params = hashMapOf<String, String?>("include" to "products")
        ZDPortalTicketsAPI.getTicketDetails(TicketDetailsHandler(apiRepository, TicketDetailsCallback(this, onSuccess, 0) as (Ticket) -> Unit, {
            setServerErrorHeaderRes(com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Errormsg_tickets_fetch_failure)
            invokeOnFail(onFail, it)
        }), ticketId, params)
    }

    /**
     * The ticket arrived (run by TicketDetailsCallback): kept, then shown.
     */
    fun onTicketDetailsLoaded(onSuccess: (ZPlatformContentPatternData) -> Unit, deskTicketDetailResponse: Ticket) {
        this.ticketResponse = deskTicketDetailResponse
        onTicketFetchSucc(deskTicketDetailResponse, onSuccess)
    }

    /**
     * Starts the dependent requests and defers status derivation and rendering to the group's
     * notify block. Fields and form are fetched only while they are still missing, so a reload
     * with the cached ticket skips them.
     */
    private fun onTicketFetchSucc(deskTicketDetailResponse: Ticket,
                                  onHeaderSuccess: (ZPlatformContentPatternData) -> Unit) {
        // The ticket number is known only after the fetch when the screen was opened without one.
        if (ticketNumber == null) {
            setScreenTitle("#${deskTicketDetailResponse.ticketNumber}")
            screenTitleViewData?.let {
                it.setData(screenTitle)
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar, it)
            }
        }

        if (ticketFieldsList.isEmpty()) {
            fetchTicketFields(dispatcherGrp, deskTicketDetailResponse.departmentId, deskTicketDetailResponse.layoutId)
        }
        if (ticketSectionsList.isNullOrEmpty()) {
            fetchTicketForm(dispatcherGrp, deskTicketDetailResponse.departmentId, deskTicketDetailResponse.layoutId)
        }

        hasBluePrint = deskTicketDetailResponse.hasBluePrint()

        checkAndFetchContacts(deskTicketDetailResponse, null)

        // Both the failure and the success callback leave the group, so a failed resolution
        // request never blocks the notify block.
        if (deskTicketDetailResponse.resolution != null) {
            dispatcherGrp.enter()
            ZDPortalTicketsAPI.getTicketResolution(TicketResolutionCallbackAdapter({
                dispatcherGrp.leave()
            }, {
                this.ticketRes = it
                dispatcherGrp.leave()
            }), ticketId, null)
        }
        // Runs once the pending field, form, contact and resolution requests have finished
        dispatcherGrp.notify {
            isHideBottomActions = false
            // The filter ignores case, but the loop below reads only fields whose apiName is
            // exactly "status".
            val closedStatusMaps = LinkedHashMap<String, TicketField>(ticketFieldsList.filter {
                "status".equals(it.value.apiName, true)
            })

            for ((_, value) in closedStatusMaps) {
                if ("status" == value.apiName) {
                    // Worked case: mappings Open→open, Closed→closed, Waiting→On Hold with ticket
                    // status "Waiting" give openStatus "Open", closedStatus "Closed", isOnHold
                    // true and isClosed false. Because of the null, blank and empty checks, the
                    // first matching name wins.
                    for (closedStatus in value.statusMapping) {
                        if (closedStatus.mappingValue.equals("open", true)) {
                            openStatus?.let { status ->
                                if (status.isBlank()) {
                                    openStatus = closedStatus.name
                                }
                            } ?: run {
                                openStatus = closedStatus.name
                            }
                        }
                        if (closedStatus.mappingValue.equals("closed", true) && TextUtils.isEmpty(this.closedStatus)) {
                            this.closedStatus = closedStatus.name
                        }
                        if (closedStatus.name == this.ticketResponse?.status) {
                            isClosed = closedStatus.mappingValue.equals("closed", true)
                            isOnHold = closedStatus.mappingValue.equals("On Hold", true)
                        }
                    }
                }
            }

            // The header record uses the ticket id with the ticket itself as payload; the bottom
            // bar is re-rendered because its holders depend on isClosed and isHideBottomActions,
            // which were just set.
            val data = ZPlatformContentPatternData(deskTicketDetailResponse.id, deskTicketDetailResponse)
            onHeaderSuccess.invoke(data)
            uiHandler?.renderSegmentUI(ZPSegmentType.collapsingHeader)
            uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        }
    }

    /**
     * The secondary contact ids are joined with commas, so ["11","22"] are sent as ids=11,22. With
     * no ids the group is not entered and the callback gets null.
     */
    private fun checkAndFetchContacts(deskTicketDetailResponse: Ticket,
                                      callback: ((ArrayList<ASAPContact>?) -> Unit)?) {
        // This local list of ids shadows the field, which is why the field is reached through this
        // below.
        val secondaryContacts = deskTicketDetailResponse.secondaryContacts
        if (!secondaryContacts.isNullOrEmpty()) {
            dispatcherGrp.enter()
            val ids = TextUtils.join(",", secondaryContacts)
            val params = hashMapOf("ids" to ids.toString())
            ZDPortalContactsAPI.getContactsByIds(ContactsCallbackAdapter({ list ->
                this.secondaryContacts.clear()
                this.secondaryContacts.addAll(list)
                callback?.invoke(this.secondaryContacts)
                dispatcherGrp.leave()
            }, DetailsErrorFunction1(callback, this) as (ZDPortalException) -> Unit), params)
        } else {
            callback?.invoke(null)
        }
    }

    /**
     * The contacts fetch failed (run by DetailsErrorFunction1).
     */
    fun onContactsFetchFailed(callback: ((ArrayList<ASAPContact>?) -> Unit)?) {
        callback?.invoke(null)
        // Balances the enter made in checkAndFetchContacts so that the notify block can still run.
        dispatcherGrp.leave()
    }

    /**
     * A new map replaces the old one before the request starts. Entries with a null field or id
     * are skipped, and on failure the map stays empty.
     */
    private fun fetchTicketFields(dispatcherGroup: ASAPDispatcherGroup, deptId: String, layoutId: String) {
        dispatcherGroup.enter()
        ticketFieldsList = LinkedHashMap()
        apiRepository.fetchTicketFields(deptId, layoutId, { responseList ->
            responseList.forEach {
                it?.id?.let { id ->
                    ticketFieldsList[id] = it
                }
            }
            dispatcherGroup.leave()
        }, {
            dispatcherGroup.leave()
        })
    }

    /**
     * Stores the form sections and sets canEnableCC when any section has a writable
     * secondaryContacts field; a failure only leaves the group.
     */
    private fun fetchTicketForm(dispatcherGroup: ASAPDispatcherGroup, deptId: String, layoutId: String) {
        dispatcherGroup.enter()
        apiRepository.fetchTicketForm(deptId, layoutId, { sections ->
            this.ticketSectionsList = sections
            for (section in sections) {
                for (field in section.fields) {
                    if ("secondaryContacts" == field.fieldName && !field.isReadOnly) {
                        canEnableCC = true
                    }
                }
            }
            dispatcherGroup.leave()
        }, {
            dispatcherGroup.leave()
        })
    }

    /**
     * Styles each bottom-bar item by its key. Configuration flags hide an item only when they are
     * explicitly false, so a missing configuration leaves the item shown.
     */
    override fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindBottomNavigation(items)
        for (item in items) {
            when (item.key) {
                "zpcommenticon" -> {
                    item.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Options_comment))
                    item.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_comment))
                }
                "zpreplyicon" -> {
                    // A content description is set only when the first thread is known and is not
                    // a draft; a null thread still gets the reply icon, because isDraft == true is
                    // false.
                    if (firstThread?.isDraft == false) {
                        item.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Options_reply))
                    }
                    item.setImageData(drawable = deskCommonUtil.getDrawable(context, if (firstThread?.isDraft == true) R.drawable.zdp_ic_action_edit else R.drawable.zdp_ic_reply))
                    replyIconData = item
                }

                "zpeditPropertiesicon" -> {
                    item.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    item.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_edit))
                }

                "zpeditPropertiesDesc" -> {
                    item.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_edit))
                }

                "zpcloseTicketicon" -> {
                    item.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_CloseTicket))
                    val drawable = deskCommonUtil.getDrawable(context, com.zoho.desk.asap.asap_tickets.R.drawable.zdp_ic_ticket_close)
                    item.setImageData(drawable = drawable)
                }


                "ZPPropertyBottomHolder" -> {
                    // The properties holder shows only on page 1 and the conversation holder only
                    // on page 0, matching the page order built in getZPlatformViewPagerData.
                    item.setHide(isHideBottomActions || currentPage != 1)
                }

                "ZPConversationBottomHolder" -> {
                    item.setHide(isHideBottomActions || currentPage != 0)
                }

                "zpEditTicketParentHolder" -> {
                    item.setHide( ticketUtil.configuration?.isTicketUpdateAllowed == false)
                }

                "zpcommentParentHolder" -> {
                    item.setHide( ticketUtil.configuration?.isCommentAllowed == false)

                }

                "zpreplyParentHolder" -> {
                    item.setHide( ticketUtil.configuration?.isReplyAllowed == false)

                }

                "zpcloseTicketParentHolder" -> {
                    // Closing is hidden for a ticket that is already closed, for one under a
                    // blueprint, or when updates are not allowed.
                    item.setHide( isClosed || hasBluePrint || ticketUtil.configuration?.isTicketUpdateAllowed == false)
                }
            }
        }
        return items

    }

    /**
     * The cached ticket is copied into a TicketEntity through a JSON round trip for the meta
     * renderer. When no ticket is cached, the items are returned unchanged.
     */
    override fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val ticket = ticketResponse?.let {
            Gson().run { fromJson<TicketEntity>(toJson(it), object : com.google.gson.reflect.TypeToken<TicketEntity>() {}.type) }
        }
        if (ticketResponse != null) {
            items.forEach {
                val binderUtil = TicketBinderUtil.getInstance(context)
                binderUtil.renderTicketMeta(ticket, it, true)
                if ("zpPriorityLabel" == it.key) {
                    // Kept so that an edit result can later update the priority label in place.
                    priorityView = it
                    var priority = ticket?.priority
                    // Show the priority translated into the current language when a translation is stored
                    tanslationUtil.database.ticketFieldTranslationDao()
                        .getTicketFieldTranslationValue("priority", priority, tanslationUtil.currentLanguage())
                        ?.translatedValue?.let { translated -> priority = translated }
                    it.setData(priority)
                }
            }
        }
        return items
    }

    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when (actionKey) {
            "zpComment", "zpReply" -> {
                // A reply turns into "editDraft" when the first thread is a draft, so the reply
                // screen opens the draft.
                val finalKey = if (actionKey == "zpReply" && firstThread != null && firstThread!!.isDraft) "editDraft" else actionKey
                // Reply and comment screens are added onto the stack, and their result comes back
                // to onResultData under the same request key.
                navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(finalKey).add().passData(getBundle(finalKey)).build())
            }
            "zpCloseTicket" -> navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(actionKey).add().setNavigationKey("asapAlertDialogScreen").passData(getBundle(actionKey)).build())
            "zpEditProperties" -> navHandler?.startNavigation(ZPlatformNavigationData.invoke().setRequestKey(actionKey).passData(getBundle(actionKey)).build())
        }
    }

    /**
     * Reply-type keys return a separate bundle from passDataToTicketReply, passing "-1" when no
     * ticketId is set, so the ticketId put into the base bundle is not used for them.
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        bundle.putString("ticketId", ticketId)
        when (actionKey) {
            "editDraft", "zpComment", "zpReply" -> {
                return TicketBinderUtil.getInstance(context).passDataToTicketReply(actionKey, ticketId ?: "-1", firstThread, null, canEnableCC, secondaryContacts, ticketChannel)
            }
            "zpsearch" -> {
                return bundle
            }
            "zpCloseTicket" -> {
                bundle.putString("alertMsg", deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Tickets_Label_close_ticket_hint))
                return bundle
            }
            "zpEditProperties" -> {
                // The edit screen gets the contacts and the ticket as JSON, and onResultData
                // expects the edited ticket back under "ticketDetails".
                bundle.putString("contactsData", gson.toJson(secondaryContacts))
                bundle.putString("ticketDetails", gson.toJson(ticketResponse))
            }
        }
        return bundle
    }

    /**
     * Sends the refresh flag back so that the previous screen can decide whether to reload.
     */
    override fun getBundleForBackPress(): Bundle {
        return Bundle().apply {
            putBoolean("needRefresh", needRefresh)
        }
    }

    /**
     * Translations are tracked per language code. When the current language is not yet marked as
     * done, its translated values are requested first, and TranslationFieldsCallback runs the
     * loader afterwards.
     */
    override fun getZPlatformHeaderData(onHeaderSuccess: (ZPlatformContentPatternData) -> Unit, onFail: (ZPUIStateType) -> Unit) {
        val dataLoader: () -> Unit = {
            loadHeaderData(onHeaderSuccess, onFail)
        }
        val lang = tanslationUtil.currentLanguage()
        // Field translations are fetched once per language before the ticket is loaded
        if (tanslationUtil.translatedLanguages[tanslationUtil.currentLanguage()] == true) dataLoader() else {
            val params = hashMapOf("languageCode" to lang)
            ZDPortalTicketsAPI.getTicketFieldsTranslatedValues(TranslationFieldsCallback(dataLoader, tanslationUtil, lang), params)
        }
    }

    /**
     * Builds the pages in a fixed order, conversation at index 0 and properties at index 1, which
     * the currentPage checks rely on. Each bundle holds the state serialized at the time of the
     * call.
     */
    override fun getZPlatformViewPagerData(recordId: String, fieldName: String): ArrayList<ZPlatformPageContentPatternData> {
        val data = ArrayList<ZPlatformPageContentPatternData>()
        val bundle = Bundle().apply {
            putString("ticketId", ticketId)
            putString("ticketResolution", gson.toJson(ticketRes))
            putString("contactsData", gson.toJson(secondaryContacts))
            putString("ticketChannel", ticketChannel)
            putBoolean("isCCEnabled", canEnableCC)
        }
        data.add(
            ZPlatformPageContentPatternData(
                "threadList",
                "threadList", bundle,
                deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Ticket_Label_conversaiton)
            )
        )
        // Properties are left out only when the configuration explicitly disallows them, leaving a
        // single conversation page.
        if (TicketUtil.getInstance().configuration?.isTicketPropertiesAllowed == false) return data
        data.add(
            ZPlatformPageContentPatternData(
                "propertyDetail",
                "propertyDetail", Bundle().apply {
                    putString("ticketId", ticketId)
                    putString("ticketDetails", gson.toJson(ticketResponse))
                    putString("contactsData", gson.toJson(secondaryContacts))
                    putBoolean("isClosed", isClosed)
                    putBoolean("isOnHold", isOnHold)
                },
                deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Ticket_Label_properites)
            )
        )
        return data
    }

    override fun initialize(arguments: Bundle?, onSuccess: () -> Unit, onFail: (ZPUIStateType) -> Unit, detailUIHandler: ZPlatformOnDetailUIHandler, navigationHandler: ZPlatformOnNavigationHandler) {
        setNeedToPassDataOnBackPress(true)
        val ticketUtil = TicketUtil.getInstance()
        // Search stays available when no configuration is set.
        setSearchAvailable(ticketUtil.configuration?.isTicketDetailSearchAllowed ?: true)
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)

        onSuccess.invoke()

        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.container)
        ticketId = arguments?.getString("ticketId")
        ticketNumber = arguments?.getString("ticketNumber")
        ticketChannel = arguments?.getString("ticketChannel")

        ticketNumber?.let { setScreenTitle("#$it") }
        // getBoolean without a default already returns false for a missing key, so the fallback
        // applies only when there are no arguments at all.
        isTicketPreview = arguments?.getBoolean("isPreview") ?: isTicketPreview
        isDeptClosed = arguments?.getBoolean("isDeptFinished", false) ?: isDeptClosed
        isLayoutClosed = arguments?.getBoolean("isLayoutFinished", false) ?: isLayoutClosed
    }

    /**
     * For a preview, the screen pops back to the first step not yet finished: department, then
     * layout, else the property editor. Returning true with null marks the press as handled;
     * otherwise the parent widget is told whether to refresh.
     */
    override fun onBackPressed(): Pair<Boolean, Pair<String, Bundle?>?> {
        if(isTicketPreview) {
            val popUpKey = when {
                !isDeptClosed -> "ticketDepartmentScreen"
                !isLayoutClosed -> "ticketLayoutScreen"
                else -> "ticketPropertyEditorScreen"
            }
            navHandler?.setResult("regKeySideMenu", Bundle().apply { putBoolean("resumeFromBackStack", true) })
            navHandler?.startNavigation(ZPlatformNavigationData.Builder()
                .popUpTo(popUpKey)
                .build())
            return Pair(true, null)
        }
        navHandler?.setParentResult("ticketsWidgetRefresh",
            Bundle()
                .apply {
                    putBoolean("needRefresh", needRefresh)
                })
        return super.onBackPressed()
    }

    /**
     * The bottom bar is re-rendered because its property and conversation holders depend on the
     * new page index.
     */
    override fun onPageSelected(recordId: String, fieldName: String, position: Int) {
        super.onPageSelected(recordId, fieldName, position)
        currentPage = position
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when (requestKey) {
            "zpCloseTicket" -> {
                if(data?.getString("alertRes") == "zdp_alert_ok") {
                    handleCloseTicket()
                }
            }
            "isClosed" -> {
                data?.let { updateTheStatusToProperties(it.getBoolean("isClosed")) }
            }
            "firstThread" -> {
                data?.getString("firstThread")?.let { checkAndChangeOption(it) }
                // The refresh flag only ever turns on here, so an earlier request for a refresh is
                // never lost.
                needRefresh = needRefresh || data?.getBoolean("needRefresh", false) == true
            }
            "zpEditProperties" -> {
                // Replaces the cached ticket with the edited one, clears the contacts and fetches
                // them again, then sends them to "contactsData" listeners. The priority label
                // shows the raw value, or "-None-" when there is none, without translation.
                if (data == null) return
                val ticketDetails = data.getString("ticketDetails") ?: return
                ticketResponse = gson.fromJson(ticketDetails, Ticket::class.java)
                secondaryContacts.clear()
                ticketResponse?.let { ticket ->
                    checkAndFetchContacts(ticket) {
                        val bundle = Bundle()
                        bundle.putString("contactsData", gson.toJson(secondaryContacts))
                        navHandler?.setResult("contactsData", bundle)
                    }
                    priorityView?.let {
                        it.setData(ticketResponse?.priority ?: "-None-")
                        uiHandler?.updateSegmentItemUI(ZPSegmentType.collapsingHeader, it)
                    }
                    navHandler?.setResult("ticketPropertiesReqKey", data)
                }
                needRefresh = true
            }

            "editDraft", "zpComment", "zpReply" -> {
                // Acts only when the reply screen reports a result. The contacts it returns
                // replace the local list and go to both contact result keys.
                data?.getString("addEditRes")?.let {
                    val secondaryContactsData = data.getString("contactsData")
                    if (secondaryContactsData != null) {
                        secondaryContacts.clear()
                        val convContacts = gson.fromJson<ArrayList<ASAPContact>>(secondaryContactsData,
                            object : com.google.gson.reflect.TypeToken<ArrayList<ASAPContact>>() {}.type)
                        secondaryContacts.addAll(convContacts)
                        val contactsBundle = Bundle()
                        contactsBundle.putString("contactsData", secondaryContactsData)
                        navHandler?.setResult("contactsDataToConversation", contactsBundle)
                        navHandler?.setResult("contactsData", contactsBundle)
                    }
                    // A convType of 0 with a conversation that is not a draft reopens the ticket
                    // through updateTheStatusToProperties(false); a missing convType counts as 1.
                    if (data.getInt("convType", 1) == 0) {
                        val conversation = gson.fromJson(data.getString("conversation", ""), TicketThreadEntity::class.java)
                        if (conversation != null && !conversation.isDraft) {
                            updateTheStatusToProperties(false)
                        }
                    }
                    navHandler?.setResult("ticketResolution", data)
                }
            }
        }
    }

    /**
     * Sends status "Closed" and also hands closedStatus to the callback handler. On success it
     * shows a toast, marks the list for refresh, logs the close event and marks the ticket closed.
     */
    private fun handleCloseTicket() {
        val params = hashMapOf<String, Any?>("status" to "Closed")
        ZDPortalTicketsAPI.updateTicket(TicketDetailsCallbackHandler(apiRepository, ticketId, closedStatus, {
            uiHandler?.showToast(deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Tickets_Toastmsg_close_ticket_success))
            needRefresh = true
            triggerAnEvent(EventName.TICKETS_CLOSE_TICKET, EventScreen.TICKET_CONVERSATION, null, ticketNumber)
            updateTheStatusToProperties(true)
        }, {
            uiHandler?.showToast(deskCommonUtil.getString(context, com.zoho.desk.asap.asap_tickets.R.string.DeskPortal_Tickets_Toastmsg_close_ticket_failure))
        }), ticketId, params, null)
    }

    /**
     * Changes state only when the requested state differs, swapping the status text to openStatus
     * or closedStatus; for example, isClosed true with false sets status to "Open" from the
     * earlier example. The status result is sent even when nothing changed.
     */
    private fun updateTheStatusToProperties(curIsClosed: Boolean) {

        if (isClosed && !curIsClosed) {
            isClosed = false
            ticketResponse?.status = openStatus
        } else if (!isClosed && curIsClosed) {
            isClosed = true
            ticketResponse?.status = closedStatus
        }
        navHandler?.setResult("ticketStatusUpdate", Bundle().apply {
            putBoolean("isClosed", isClosed)
            putString("ticketStatus", ticketResponse?.status)
        })
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    override fun retryAction() {
        super.retryAction()
        // After the base retry, the whole UI is refreshed so that the header load runs again.
        uiHandler?.refresh()
    }

    override fun triggerAnEvent(
        eventName: EventName,
        eventScreen: EventScreen?,
        eventSource: EventSource?,
        eventData: String?
    ) {
        // With no screen given, page 0 reports the conversation screen and any other page,
        // including the initial -1, reports the properties screen.
        super.triggerAnEvent(eventName, eventScreen ?: if (currentPage == 0) EventScreen.TICKET_CONVERSATION else EventScreen.TICKET_PROPERTIES, eventSource, eventData)
    }
}
