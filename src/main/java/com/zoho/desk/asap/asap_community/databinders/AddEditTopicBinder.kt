/*
 * Drives a form screen that creates a community topic, edits a published one, or continues a saved
 * draft. The platform calls initialize first. It then calls getZPlatformEditListData, which loads
 * the categories and the topic types and builds the rows. bindListItem and bindTopNavigation then
 * bind each row and toolbar item, caching their view data so later changes can be pushed through
 * uiHandler without a full refresh. User input arrives through onTextChange, onCheckedChange, the
 * web view callback and onResultData from picker screens, and is held in the current* fields.
 * sendAction validates those fields, may move the topic to another category, strips tags from the
 * content, and submits through the repository, ending in onSendSuccess or onSendError.
 */
package com.zoho.desk.asap.asap_community.databinders

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalCommunityAPI
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.response.ASAPUser
import com.zoho.desk.asap.api.response.CommunityTopic
import com.zoho.desk.asap.api.response.CommunityTopicTag
import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity
import com.zoho.desk.asap.asap_community.entities.TopicEntity
import com.zoho.desk.asap.asap_community.repositorys.CommunityAPIRepo
import com.zoho.desk.asap.asap_community.utils.CommunityConfigHolder
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.asap_community.R as ComR
import com.zoho.desk.asap.common.databinders.ZDPortalEditListBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.ASAPDispatcherGroup
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPCommonUtil
import com.zoho.desk.asap.common.utils.ZDPContentData
import com.zoho.desk.asap.common.utils.ZDPEvents
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Members used here but not declared here, such as uiHandler, navHandler, uploadedAttachment,
 * toDelete, errorViewMap, isdataloading and isErrorShowing, are inherited from
 * ZDPortalEditListBinder.
 */
class AddEditTopicBinder(var c: Context): ZDPortalEditListBinder(c) {

    /**
     * Row ids serve three purposes. Each is the uniqueId of a form row and the key in typeVsView.
     * It is also the request key when a lookup row opens a picker, so onResultData receives "3",
     * "4" or "7" back for category, subcategory or type.
     */
    private val ID_TITLE = "1"
    private val ID_CONTENT = "2"
    private val ID_CATEGORY = "3"
    private val ID_SUB_CATEGORY = "4"
    private val ID_TAGS = "5"
    private val ID_NOTIFY = "6"
    private val ID_TYPE_LABEL = "7"

    private var moreOption: ZPlatformViewData? = null
    /**
     * The drafts holder and the count badge are captured in bindTopNavigation, so that
     * onDraftsCountUpdated can change them in place.
     */
    private var draftsHolder: ZPlatformViewData? = null
    private var draftsCountView: ZPlatformViewData? = null
    private var tagsView: ZPlatformViewData? = null
    /**
     * The tags binder is created only when the tags row is bound, so it stays null until then and
     * every read of it uses a safe call.
     */
    private var tagsBinder: TagsListBinder? = null

    private val communityUtil = CommunityConfigHolder.getInstance()
    private val communityRepository = CommunityAPIRepo.getInstance(c)
    /**
     * Maps category id to display name in server order. It is filled from
     * getCreateTopicCommunityList and handed to the category picker as its options.
     */
    private var currentCateList = LinkedHashMap<String, String>()
    /**
     * Holds the children of currentCategId only. configureSubCategList rebuilds it whenever the
     * category changes.
     */
    private var currentSubCategList = LinkedHashMap<String, String>()
    /**
     * Holds the editable view of each bound row, keyed by row id. Updates for a row that has not
     * been bound yet are silently skipped.
     */
    private val typeVsView = HashMap<String, ZPlatformViewData>()
    /**
     * Holds the container views of LookUp, Label and Boolean rows. loadExistingTopic uses it to
     * hide the category pickers when a published topic is being edited.
     */
    private val pickListHolderVsView = HashMap<String, ZPlatformViewData>()
    /**
     * The content editor calls back on every change. It revalidates only when the text differs
     * from currentContent, and isValidContent stores the new text.
     */
    private val webViewHandler = ZDPortalWebViewBinder(context, null, hint = R.string.DeskPortal_Label_content_hint, onContentChange = {changedContent ->
        if (currentContent != changedContent) {
            isValidContent(changedContent)
        }
    })
    /**
     * Maps a topic type key to its localized label. Only the four known keys are ever added, in
     * the order the server returns them. It feeds both the type picker and the type row label.
     */
    private val communityTypes = LinkedHashMap<String, String>()

    /**
     * Holds the "reqKey" argument. When it equals "topicEdit", the category and subcategory rows
     * are left out of the form.
     */
    private var requestFromId: String? = null
    /**
     * This stays null for a topic that has never been saved. getTopicData substitutes "-1" for the
     * preview.
     */
    private var currentTopicId: String? = null
    private var currentTitle: String? = null
    private var currentContent: String? = null
    private var currentCategId: String? = null
    private var currentCategName: String? = null
    private var currentSubCategId: String? = null
    private var currentSubCategName: String? = null
    private var currentType: String? = null
    private var currentNotify: Boolean = false
    private var tagList: ArrayList<CommunityTopicTag> = ArrayList()

    /**
     * Holds the topic being edited, taken from arguments or from a loaded draft. Null means a new
     * topic. It decides the toast text, the menu entries and whether the drafts button is shown.
     */
    private var topicData: TopicEntity? = null
    /**
     * Stores the submitted topic so resumeFromBackStack can return it once the user comes back
     * from the detail screen.
     */
    private var topicDataAfterSumission: CommunityTopic? = null
    /**
     * This stays null until the first drafts fetch completes. bindTopNavigation hides the badge
     * while the count is null or zero.
     */
    private var draftsCount: Int? = null
    /**
     * True when the form holds a draft opened from the drafts list. It changes the send path, the
     * toasts and how attachments are loaded.
     */
    private var isDraft: Boolean = false
    /**
     * Set when a successful post opens the topic detail screen, so that returning to this screen
     * closes the form with a result.
     */
    private var isTopicViewStarted = false
    /**
     * Holds the uniqueId of the lookup row most recently opened. It is also the request key the
     * picker answers to.
     */
    private var currentField = ""

    /**
     * Serializes the topic to JSON under "topicData". It sets that as the "addTopicRes" navigation
     * result and also passes it to setResultAndFinishForm, which closes the form.
     */
    private fun checkAndSetResultToPrevBinders(data: CommunityTopic) {
        val topicData = Bundle()
        topicData.putString("topicData", gson.toJson(data))
        navHandler?.setResult("addTopicRes", topicData)
        setResultAndFinishForm(topicData)
    }

    /**
     * Derives the category name from currentCateList by id. If the id is not in the list, the name
     * becomes null and the row shows empty.
     */
    private fun checkAndUpdateCateg() {
        currentCategName =  currentCateList[currentCategId]
        typeVsView[ID_CATEGORY]?.let {
            it.setData(data = currentCategName)
            uiHandler?.updateListItemUI(ID_CATEGORY, it)
        }
    }

    /**
     * Pushes the subcategory name into its row. It then passes whether no subcategory is selected
     * as the visibility flag for that row.
     */
    private fun checkAndUpdateSubCateg() {
        typeVsView[ID_SUB_CATEGORY]?.let {
            it.setData(data = currentSubCategName)
            uiHandler?.updateListItemUI(ID_SUB_CATEGORY, it)
        }
        uiHandler?.updateListItemVisibility(ZPlatformContentPatternData(ID_SUB_CATEGORY), currentSubCategId == null)
    }

    /**
     * Asks the editor for the content with tags removed. On success, currentContent is replaced
     * before sending. On failure, the existing content is sent as is. In either case
     * triggerSendApi runs exactly once.
     */
    private fun checkForTagRemoval(
        categIdToSend: String,
        onSuccess: (CommunityTopic) -> Unit,
        onFail: (ZDPortalException) -> Unit
    ) {
        webViewHandler.getContentAfterTagRemoval({ content ->
            currentContent = content
            triggerSendApi(categIdToSend, onSuccess, onFail)
        }, {
            triggerSendApi(categIdToSend, onSuccess, onFail)
        })
    }

    /**
     * Reads the children of currentCategId from the repository. It keeps the current subcategory
     * if it is still a child, otherwise it picks the first child. Example: with children [A, B], a
     * current value of B stays B, Z becomes A, and null becomes A. With no children, both id and
     * name are cleared.
     */
    private fun configureSubCategList() {
        var configureCateg = communityRepository.getPublicCommunityChildCategories(currentCategId).takeIf { it.isNotEmpty() }
        if(configureCateg != null) {
            currentSubCategList = toHashMap(configureCateg)
            currentSubCategId = if (currentSubCategId != null) {
                configureCateg.find { it.id == currentSubCategId }?.id ?: configureCateg[0].id
            } else {
                configureCateg[0].id
            }
            currentSubCategName = currentSubCategList[currentSubCategId!!]
        } else {
            currentSubCategId = null
            currentSubCategName = null
        }
        checkAndUpdateSubCateg()
    }

    /**
     * Runs after the repository accepts a send. It shows a toast, updates the cached drafts, then
     * either closes with a result or opens the detail screen, and finally records an analytics
     * event.
     */
    private fun onSendSuccess(data: CommunityTopic) {
        val toastString = if (topicData == null) {
            getToastMessage(
                ComR.string.DeskPortal_Toastmsg_draft_added_success,
                ComR.string.DeskPortal_Toastmsg_topic_added_success,
                R.string.DeskPortal_Toastmsg_draft_update_success,
                ComR.string.DeskPortal_Toastmsg_topic_update_success
            )
        } else {
            getToastMessage(
                ComR.string.DeskPortal_Toastmsg_draft_added_success,
                ComR.string.DeskPortal_Toastmsg_topic_added_success,
                R.string.DeskPortal_Toastmsg_draft_update_success,
                ComR.string.DeskPortal_Toastmsg_topic_update_success
            )
        }

        uiHandler?.showToast(toastString)

        // The repository's draft list is updated with the returned topic, together with whether
        // the form held a draft and whether it was saved as a draft.
        communityRepository.updateDrafts(data, isDraft, isSaveAsDraft())

        topicDataAfterSumission = data

        var eventName: ZDPEvents.EventName
        // This reads as (editing a published topic) or (saving as draft). Both cases return a
        // result and close the form. A new topic that is posted, or a draft that is published,
        // opens the detail screen instead. Example: a new topic sent normally has topicData null
        // and is not a draft save, so it takes the else branch and raises COMMUNITY_TOPIC_ADD.
        if (topicData != null && !isDraft || isSaveAsDraft()) {
            checkAndSetResultToPrevBinders(data)
            eventName =
                if (isSaveAsDraft()) ZDPEvents.EventName.COMMUNITY_DRAFT_ADD
                else ZDPEvents.EventName.COMMUNITY_TOPIC_EDIT
        } else {
            // Marks that the detail screen was opened, so resumeFromBackStack later finishes this
            // form with topicDataAfterSumission.
            isTopicViewStarted = true
            navHandler?.let {
                it.startNavigation(ZPlatformNavigationData().passOn().add()
                    .setRequestKey("topicView")
                    .setNavigationKey("communityTopicDetailViewScreen")
                    .passData(getBundle("topicView").apply {
                        putString(
                            "topicData",
                            gson.toJson(data)
                        )
                        putString("communityTopicId", data.id)
                        putBoolean("isHideSideMenu", true)
                    }).build())
            }
            eventName = ZDPEvents.EventName.COMMUNITY_TOPIC_ADD

        }
        triggerAnEvent(
            eventName,
            ZDPEvents.EventScreen.TOPIC_EDITOR
        )
    }

    /**
     * Picks one of four resource ids from the form state. A new topic saved as draft gets 1, and a
     * new topic posted gets 2. An opened draft saved again as draft gets 3, and an opened draft
     * that is posted gets 2. An edited published topic gets 4. Success and failure callers pass
     * their ids in this same order.
     */
    private fun getToastMessage(tostMsgResId1: Int, toastMsgResId2: Int, toastMsgResId3: Int, toastMsgResId4: Int): String {
        return deskCommonUtil.getString(context, if(topicData == null) {
            if(isSaveAsDraft()) tostMsgResId1 else toastMsgResId2
        } else {
            if (isDraft) {
                if (isSaveAsDraft()) toastMsgResId3 else toastMsgResId2
            } else {
                toastMsgResId4
            }
        })
    }

    /**
     * Builds a snapshot of the form for the preview screen. Tags are set only when non-empty.
     * Attachments are rebuilt from the uploaded response ids and names. The creator comes from the
     * stored current user. Category and notify are not included.
     */
    private fun getTopicData(): TopicEntity {
        return TopicEntity().apply {
            this.id = currentTopicId ?: "-1"
            this.subject = currentTitle
            this.content = currentContent
            tagsBinder?.tags?.takeIf{ it.isNotEmpty() }?.let {
                this.tag = it
            }
            this.attachments = ArrayList(this@AddEditTopicBinder.uploadedAttachment.values.map {
                ASAPAttachment().apply {
                    this.id = it.responseId
                    this.name = it.name
                }
            })
            this.type = currentType
            this.creator = ASAPUser().apply {
                this.id = prefUtil.currentUserID
                this.name = prefUtil.currentUserName
                this.photoURL = prefUtil.currentUserPhotoURL
            }
        }
    }

    /**
     * Fills the fields and rows from a loaded topic. It expects topicData to be set already,
     * because attachments are keyed by topicData's id.
     */
    private fun loadExistingTopic(deskForumResponse: TopicEntity) {
        currentTopicId = deskForumResponse.id
        updateListItemField(ID_TITLE, deskForumResponse.subject)
        currentTitle = deskForumResponse.subject
        currentContent = deskForumResponse.content
        currentContent?.let {
            webViewHandler.updateContent(it)
        }
        // Replaces the tag binder's list with a copy of the topic's tags (empty if none), then
        // refreshes the tag list UI.
        tagsBinder?.apply {
            tags = ArrayList<CommunityTopicTag>().apply {
                this.addAll(deskForumResponse.tag.orEmpty())
            }
        }?.uiHandler?.refresh()
        currentNotify = deskForumResponse.notifyMe
        updateListItemCheckBox(ID_NOTIFY, currentNotify)

        // When switching to a draft, attachments already on the form are cleared first so they do
        // not mix with the draft's own.
        if(isDraft) {
            clearAttachments()
        }

        deskForumResponse.attachments?.let {
            setAttachments(it, topicData!!.id, null, 2)
        }

        currentType = deskForumResponse.type
        updateListItemField(
            ID_TYPE_LABEL,
            communityTypes[deskForumResponse.type])

        // For a published topic, its category id is stored as the subcategory, so sendAction
        // computes the same id and skips moveTopic. Both category pickers are hidden, which leaves
        // the category unchangeable here.
        if(!deskForumResponse.isDraft) {
            currentSubCategId = deskForumResponse.categoryId
            pickListHolderVsView[ID_CATEGORY]?.let {
                it.setHide(true)
                uiHandler?.updateListItemUI(ID_CATEGORY, it)
            }
            pickListHolderVsView[ID_SUB_CATEGORY]?.let {
                it.setHide(true)
                uiHandler?.updateListItemUI(ID_SUB_CATEGORY, it)
            }
        } else {
            // For a draft, the category is looked up in the local database. A category with no
            // parent becomes the category with no subcategory. Otherwise its parent becomes the
            // category and it becomes the subcategory. If the lookup finds nothing, the category
            // fields are left unchanged.
            communityRepository.communityDatabase.deskCommunityCategoryDAO()
                .getCategoryById(deskForumResponse.categoryId).let {
                    if(it != null) {
                        if(android.text.TextUtils.isEmpty(it.parentCategoryId)) {
                            currentSubCategId = null
                            currentCategId = it.id
                        } else {
                            currentCategId = it.parentCategoryId
                            currentSubCategId = it.id
                        }
                        configureSubCategList()
                        checkAndUpdateCateg()
                    }
                }
        }
    }

    /**
     * Clears the loading state and the loader after a draft fails to load. The form keeps whatever
     * it held before.
     */
    private fun onTopicDataError(it: ZDPortalException) {
        isdataloading = false
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        hideLoader()
    }

    /**
     * Sets the failure text through the same four-way choice as the success toast, then shows it.
     * It resets the save-as-draft flag, so the next send publishes unless the user chooses draft
     * again.
     */
    private fun onSendError(e: ZDPortalException) {
        serverErrorMsg = getToastMessage(
            R.string.DeskPortal_Toastmsg_draft_added_failed,
            ComR.string.DeskPortal_Toastmsg_topic_added_failure,
            R.string.DeskPortal_Toastmsg_draft_updated_failed,
            ComR.string.DeskPortal_Toastmsg_topic_update_failure
        )
        handleErrorToast(e)
        hideLoader()
        isdataloading = false
        setSaveAsDraft(false)
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
    }

    /**
     * The drafts button is hidden when the count is zero or a published topic is being edited. The
     * badge is hidden only when the count is zero. Both changes go to the toolbar in one update.
     */
    private fun onDraftsCountUpdated(i: Int) {
        draftsCount = i
        val segVds = ArrayList<ZPlatformViewData>()
        draftsHolder?.let {
            it.setHide(i == 0 || !(isDraft || topicData == null))
            segVds.add(it)
        }
        draftsCountView?.let {
            it.setData(data = i.toString())
            it.setHide(i == 0)
            segVds.add(it)
        }
        uiHandler?.updateSegmentItemUI(ZPSegmentType.topNavigationBar, segVds)
    }

    /**
     * Returns the form to an empty new-topic state, then refreshes so every row rebinds from the
     * cleared fields. draftsCount is left as it is.
     */
    private fun onDraftsReset() {
        topicData = null
        currentCategId = null
        currentSubCategId = null
        currentTopicId = null
        currentCategName = null
        currentSubCategName = null
        currentTitle = null
        currentContent = null
        currentType = null
        currentNotify = false
        isDraft = false
        tagList = ArrayList()
        clearAttachments()
        uiHandler?.refresh()
    }

    /**
     * Clears the loading state first so the toolbar re-renders. It stores the topic before
     * loadExistingTopic, which reads topicData's id.
     */
    private fun onTopicLoaded(data: TopicEntity) {
        isdataloading = false
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        hideLoader()
        topicData = data
        loadExistingTopic(data)
    }

    /**
     * A failure to load the category list is shown as the locked-category error, with its own text
     * and light and dark images, before the shared failure handling runs.
     */
    private fun onEditListError(
        function: (ZPUIStateType) -> Unit,
        it: ZDPortalException
    ) {
        noDataErrorDescRes = deskCommonUtil.getString(
            context,
            ComR.string.DeskPortal_Label_locked_category_error_description
        )
        noDataErrorHeaderRes = ComR.string.DeskPortal_Label_locked_category_error_label
        noDataErrorImg = ComR.drawable.zdp_ic_locked_category_error
        noDataErrorImgDark = ComR.drawable.zdp_ic_locked_category_error_night
        invokeOnFail(function, it, false)
    }

    /**
     * Checks the fields in order and stops at the first failure, showing its error. The order is:
     * blank title, title over 200 characters, empty content, content over 50000, then the tag
     * input. Example: a 201-character title shows the length error and content is not checked.
     */
    private fun isAllDataAvailable(): Boolean {
        if(currentTitle == null || currentTitle!!.isBlank()) {
            enableDisableError(ID_TITLE, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Lable_add_title), false)
            return false
        } else if(currentTitle!!.length > 200) {
            enableDisableError(ID_TITLE, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Errormsg_title_length_exceeds), false)
            return false
        } else if(TextUtils.isEmpty(currentContent)) {
            enableDisableError(ID_CONTENT, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Errormsg_content_empty), false)
            return false
        } else if(!isValidContent(null)) {
            return false
        }
        // With no tags binder, the comparison is null != false, which is true, so tags never block
        // the send.
        return tagsBinder?.validateTagInput(tagsBinder!!.tagInput, true) != false
    }

    /**
     * Non-null text replaces currentContent, while null only revalidates the stored text. Only the
     * 50000-character limit is checked here. Empty content passes, and its error is cleared.
     */
    private fun isValidContent(changedText: String?): Boolean {
        changedText?.let {
            currentContent = it
        }
        var isValid = true
        var errorMsg = ""
        if(currentContent != null && currentContent!!.length > 50000) {
            isValid = false
            errorMsg = deskCommonUtil.getString(context, R.string.DeskPortal_Errormsg_content_length_exceeds)
        }
        enableDisableError(ID_CONTENT, errorMsg, isValid)
        return isValid
    }

    /**
     * Receives tag validation results and shows or clears the error on the tags row.
     */
    fun onTagsError(errorMsg: String, isValid: Boolean) {
        enableDisableError(ID_TAGS, errorMsg, isValid)
    }

    /**
     * First deletes attachments queued for removal. It then collects the uploaded response ids and
     * the tag names and submits them in a single repository call.
     */
    private fun triggerSendApi(
        categIdToSend: String,
        onSuccess: (CommunityTopic) -> Unit,
        onFail: (ZDPortalException) -> Unit
    ) {
        val it = toDelete.iterator()
        while (it.hasNext()) {
            deleteAttachments(it.next())
        }
        val attachmentsToSend = ArrayList<String>()
        uploadedAttachment.values.forEach {
            attachmentsToSend.add(it.responseId)
        }
        val tags = ArrayList<String>()
        tagsBinder?.tags?.forEach {
            tags.add(it.name)
        }
        // The non-null assertions rely on earlier steps. isAllDataAvailable ensures title and
        // content are present, and currentType must already be set by syncPreferences or the type
        // picker.
        communityRepository.addEditTopic(onSuccess, onFail,
            currentTopicId, currentTitle!!, currentContent!!,
            currentType!!, categIdToSend, isSaveAsDraft(), tags,
            attachmentsToSend, currentNotify, isDraft)
    }

    private fun updateDraftsCount() {
        // Only page 1 is requested; the total comes from topicsList.count. On failure the count is
        // shown as 0 and an open draft resets the form. On success an open draft resets the form
        // only when it is no longer in the returned list.
        communityRepository.getMyDraftTopics(1, onSuccess = { topicsList, _ ->
            onDraftsCountUpdated(topicsList.count)
            if(isDraft) {
                // An opened draft that is still listed keeps its data and edit state
                if (!topicsList.data.any { it.id == topicData?.id }) {
                    onDraftsReset()
                }
            }
        }) {
            onDraftsCountUpdated(0)
            if(isDraft) {
                onDraftsReset()
            }
        }
    }

    /**
     * Sets the checked state of a bound row and redraws it. Rows not yet bound are skipped.
     */
    private fun updateListItemCheckBox(id: String, data: Boolean) {
        typeVsView[id]?.let {
            it.setData(isSelected = data)
            uiHandler?.updateListItemUI(id, it)
        }
    }

    /**
     * Sets the text of a bound row and redraws it. Rows not yet bound are skipped.
     */
    private fun updateListItemField(id: String, data: String?) {
        typeVsView[id]?.let {
            it.setData(data = data)
            uiHandler?.updateListItemUI(id, it)
        }
    }

    private fun toHashMap(data: Collection<CommunityCategoryEntity>): LinkedHashMap<String, String> {
        // Maps each category id to its name, keeping the list order
        val hashMap = LinkedHashMap<String, String>()
        for (item in data) {
            hashMap[item.id.orEmpty()] = item.name.orEmpty()
        }
        return hashMap
    }

    /**
     * Called once per row with its child views. The view key decides each child's role, and the
     * row's id picks which current value to show. Views are cached so later updates can target
     * them.
     */
    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        val feedData = data.data as ZDPContentData
        for(contentData in items) {
            when(contentData.key) {
                "zpediticon" -> {
                    // Lookup rows get a down arrow as their edit icon, and the icon is excluded
                    // from accessibility.
                    if(feedData.fieldType == "LookUp") {
                        contentData.setBasicAccessibilityData(accessibilityStatus = ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                        contentData.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_down_arrow))
                    }
                }
                "zplabel" -> {
                    contentData.setData(data = feedData.displayLabel)
                }
                "LookUp", "Label", "Boolean" -> {
                    pickListHolderVsView[data.uniqueId] = contentData
                }
                "warningHolder" -> {
                    errorViewHolderMap[data.uniqueId] = contentData
                }
                "zpwarning" -> {
                    errorViewMap[data.uniqueId] = contentData
                }
                "zpmandatorylabel" -> {
                    contentData.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Mandatory))
                    when (feedData.id) {
                        // Only the content, title and type rows show the mandatory marker.
                        ID_CONTENT, ID_TITLE, ID_TYPE_LABEL -> {
                            contentData.setHide(false)
                            contentData.setData(data = deskCommonUtil.getString(context, R.string.DeskPortal_Label_madatory))
                        }
                    }
                }

                "zpeditfield" -> {
                    typeVsView[feedData.id] = contentData
                    when (feedData.id) {
                        ID_CATEGORY -> {
                            contentData.setData(data = currentCategName)
                        }

                        ID_SUB_CATEGORY -> {
                            contentData.setData(data = currentSubCategName)
                        }

                        "DISCUSSION", "QUESTION", "IDEA", "PROBLEM" -> {
                            contentData.setData(isSelected = currentType == feedData.id)
                        }

                        ID_TAGS -> {
                            tagsView = contentData
                            // A fresh tags binder is created each time the tags row binds, seeded
                            // from tagList. Tag errors are reported back through onTagsError.
                            tagsBinder = TagsListBinder(
                                context,
                                tagList,
                                AddEditTopicInvoker(this) as (String, Boolean) -> Unit
                            )
                            contentData.setListDataBridge(
                                tagsBinder!!
                            )
                        }

                        ID_TITLE -> {
                            contentData.setData(data = currentTitle, hint = deskCommonUtil.getString(context, ComR.string.DeskPortal_Community_typeSubject))
                        }

                        ID_CONTENT -> {
                            // The editor is reloaded with the held content, so rebinding after a
                            // refresh keeps the text.
                            webViewHandler.updateContent(currentContent ?: "")
                            contentData.setWebViewDataBridge(webViewHandler)
                        }

                        ID_NOTIFY -> {
                            contentData.setData(isSelected = currentNotify)
                        }

                        ID_TYPE_LABEL -> {
                            contentData.setData(data = communityTypes[currentType])
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Binds the toolbar items and caches the drafts views for later count updates.
     */
    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        for(data in items) {
            when(data.key) {
                "zpdraft" -> {
                    data.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Drafts))
                    data.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_draft))
                }
                "zpmore" -> {
                    moreOption = data
                    data.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_More))
                    data.setHide(isErrorShowing)
                    data.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_more_verti))
                }
                "zpdraftholder" -> {
                    draftsHolder = data
                    // The drafts button is hidden while an error or a load is showing, while a
                    // published topic is edited, or when the count is known to be zero. A count
                    // that is still null leaves it visible.
                    data.setHide(isErrorShowing || isdataloading || !(isDraft || topicData == null) || draftsCount == 0)
                }
                "zpdraftcount" -> {
                    draftsCountView = data
                    // The badge shows only a known non-zero count. Otherwise it is hidden.
                    draftsCount?.takeIf { it != 0 }?.let {
                        data.setData(data = it.toString())
                    } ?: data.setHide(true)
                }
                "zpsend" -> {
                    data.setBasicAccessibilityData(contentDescription = deskCommonUtil.getString(context, R.string.DeskPortal_Community_addTopic_title))
                    data.setHide(isdataloading || isErrorShowing)
                    data.setData(data = deskCommonUtil.getString(context, R.string.DeskPortal_Options_send))
                    data.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_send))
                }
            }
        }
        return items
    }

    /**
     * Runs the base deletion handling, deletes the file through the community API, and records an
     * attachment-delete event.
     */
    override fun deleteFromServer(
        callback: ZDPortalCallback.AttachmentDeleteCallback,
        fileId: String?,
        params: HashMap<String, String>?
    ) {
        super.deleteFromServer(callback, fileId, params)
        ZDPortalCommunityAPI.deleteAttachment(callback, fileId, params)
        triggerAnEvent(
            ZDPEvents.EventName.ATTACHMENT_DELETE,
            ZDPEvents.EventScreen.TOPIC_EDITOR
        )
    }

    /**
     * For "openLookup", the row's uniqueId is both the request key and the bundle key, so the
     * picker's answer returns under ID_CATEGORY, ID_SUB_CATEGORY or ID_TYPE_LABEL. The more and
     * drafts actions use their own key as the request key.
     */
    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        when(actionKey) {
            "openLookup" -> {
                currentField = data?.uniqueId.orEmpty()
                navHandler?.let {
                    it.startNavigation(ZPlatformNavigationData().setRequestKey(currentField).add().passData(getBundle(currentField)).build())
                }
            }

            "onMoreClick", "onDraftClick" -> {
                if (navHandler != null) {
                    navHandler?.startNavigation(
                        ZPlatformNavigationData().setRequestKey(actionKey)
                            .add()
                            .passData(getBundle(actionKey)).build()
                    )
                }
            }
        }
    }

    /**
     * Adds per-key data to the base bundle. Every picker receives a title, the selected id and its
     * ordered id-to-label map as "pickListData".
     */
    override fun getBundle(actionKey: String): Bundle {
        val bundle = super.getBundle(actionKey)
        when(actionKey) {
            ID_CATEGORY -> {
                bundle.putString("screenTitle", deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Field_category))
                bundle.putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID, currentCategId)
                bundle.putSerializable("pickListData", currentCateList)
            }

            ID_SUB_CATEGORY -> {
                bundle.putString("screenTitle", deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_sub_categ_hint))
                bundle.putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID, currentSubCategId)
                bundle.putSerializable("pickListData", currentSubCategList)
            }

            ID_TYPE_LABEL -> {
                bundle.putString("screenTitle", deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_Label_topic_type))
                bundle.putSerializable("pickListData", communityTypes)
                bundle.putString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID, currentType)
            }

            "onMoreClick" -> {
                // Attachment upload is offered only when enabled, with a badge count that is null
                // when nothing is uploaded. Save as draft is offered only for a new topic or an
                // opened draft. Preview is always offered. The menu travels as JSON under
                // "menuData".
                val menu = ArrayList<ZDPActionField>()

                if(DeskCommonUtil.getInstance().isAttachmentUploadEnabled()) {
                    menu.add(
                        ZDPActionField(
                            "topicAddAttachments",
                            R.drawable.zdp_ic_action_attach,
                            deskCommonUtil.getString(context, R.string.DeskPortal_Label_add_atatchment),
                            uploadedAttachment.size.takeIf { it != 0 }?.toString())
                    )
                }

                if(topicData == null || isDraft) {
                    menu.add(
                        ZDPActionField(
                            "topicSaveAsDraft",
                            R.drawable.zdp_ic_draft,
                            deskCommonUtil.getString(context, R.string.DeskPortal_Options_save_as_draft)
                        )
                    )
                }

                menu.add(
                    ZDPActionField(
                        "topicPreview",
                        R.drawable.zdp_ic_topic_preview,
                        deskCommonUtil.getString(context, ComR.string.DeskPortal_Community_Options_preview)
                    )
                )

                bundle.putString("menuData", gson.toJson(menu))
            }

            "topicPreview" -> {
                // The preview screen gets a snapshot of the form and a flag marking it as a
                // preview.
                bundle.putBoolean("isPreview", true)
                bundle.putString("topicData", gson.toJson(getTopicData()))
            }
        }

        return bundle
    }

    override fun getZPlatformEditListData(
        onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {
        // Builds the form once both the category list and the topic types are loaded
        ASAPDispatcherGroup().apply {
            enter()
            communityRepository.getCreateTopicCommunityList(onSuccess = { data ->
                if(data != null) {
                    currentCateList = toHashMap(data)
                    // Keeps a category id passed in arguments if it is still in the list,
                    // otherwise it uses the first entry. Example: if "communityCategId" names a
                    // category that is absent, the first returned category is selected.
                    currentCategId = if (currentCategId != null) {
                        data.find { it.id == currentCategId }?.id ?: data[0].id
                    } else {
                        data[0].id
                    }
                    currentCategName = currentCateList[currentCategId!!]
                }
                leave()
            }) {
                onEditListError(onFail, it)
            }

            enter()
            communityRepository.syncPreferences({ data ->
                if(currentType == null) {
                    currentType = communityRepository.getDefaultTopicType()
                }
                // Types other than the four known keys are ignored, so they never appear in the
                // picker.
                for(type in data) {
                    when(type) {
                        "QUESTION"-> {
                            communityTypes["QUESTION"] = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_question)
                        }
                        "IDEA"-> {
                            communityTypes["IDEA"] = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_idea)
                        }
                        "PROBLEM"-> {
                            communityTypes["PROBLEM"] = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_problem)
                        }
                        "DISCUSSION"-> {
                            communityTypes["DISCUSSION"] = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_topic_type_discussion)
                        }
                    }
                }
                leave()
            }) {
                invokeOnFail(onFail, it, false)
            }

            notify {
                configureSubCategList()
                val contentList: ArrayList<ZDPContentData> = ArrayList()
                contentList.add(
                    ZDPContentData(ID_TYPE_LABEL, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_Label_topic_type), "LookUp")
                )

                contentList.add(
                    ZDPContentData(ID_TITLE, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_add_title_hint), "Text")
                )

                contentList.add(ZDPContentData(ID_CONTENT, deskCommonUtil.getString(context, R.string.DeskPortal_Label_Description), "Textarea"))
                // Edit requests omit the category rows entirely. Other requests add both category
                // and subcategory pickers.
                if (requestFromId != "topicEdit") {
                    contentList.add(ZDPContentData(ID_CATEGORY, deskCommonUtil.getString(context, R.string.DeskPortal_Ticket_Field_category), "LookUp"))
                    contentList.add(ZDPContentData(ID_SUB_CATEGORY, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_sub_categ_hint), "LookUp"))
                }
                contentList.add(ZDPContentData(ID_TAGS,
                    deskCommonUtil.getString(context, R.string.DeskPortal_Label_tags),
                    "ChipForTag"))
                contentList.add(ZDPContentData(ID_NOTIFY, deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Label_notify_me_hint),"zpNotificationCell"))

                val pattern = ArrayList<ZPlatformContentPatternData>()
                for(data in contentList) {
                    // Each row's id becomes the pattern's uniqueId, and its field type selects the
                    // row layout.
                    pattern.add(ZPlatformContentPatternData(data.id, data, data.fieldType))
                }
                onSuccess(pattern)
                // The drafts count is fetched only after the form is built, so the toolbar views
                // it updates already exist.
                updateDraftsCount()
                // Clears the error flag set in initialize and re-renders the toolbar, so send and
                // more become visible once the form is ready.
                if(isErrorShowing) {
                    isErrorShowing = false
                    uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
                }
            }
        }
    }

    /**
     * On a fresh start with no saved state, isErrorShowing hides send and more until the form data
     * loads. The category and subcategory ids from arguments are used as the initial selection.
     */
    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        if(uiHandler?.getSavedInstanceState() == null) {
            isErrorShowing = true
        }
        onSuccess()
        requestFromId = arguments?.getString("reqKey")
        currentCategId = arguments?.getString("communityCategId")
        currentSubCategId = arguments?.getString("communitySubCategoryId")

        screenTitle = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_Title_create_topic)

        // Topic JSON in the arguments marks edit mode and switches the screen title.
        arguments?.getString("topicData")?.let {
            topicData =
                gson.fromJson(it, object : TypeToken<TopicEntity>() {}.type)
            screenTitle = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Community_Title_edit_topic)
        }
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI( ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI( ZPSegmentType.bottomNavigationBar)
    }

    /**
     * The discard alert is skipped only when title and content are blank and nothing is uploaded.
     * Tags, category and type choices do not count.
     */
    override fun needToShowAlert(): Boolean {
        if (TextUtils.isEmpty(currentTitle?.trim()) &&
            TextUtils.isEmpty(currentContent?.trim()) &&
            uploadedAttachment.size == 0) {
            return false
        }
        return true
    }

    override fun onBackKeyPressed() {
        triggerAnEvent(
            ZDPEvents.EventName.COMMUNITY_TOPIC_FORM_CANCEL,
            ZDPEvents.EventScreen.TOPIC_EDITOR
        )
    }

    /**
     * Only the notify row's checkbox is stored. Other rows go to the base handling alone.
     */
    override fun onCheckedChange(recordId: String, fieldName: String, isChecked: Boolean) {
        super.onCheckedChange(recordId, fieldName, isChecked)
        if (ID_NOTIFY == recordId) {
            currentNotify = isChecked
        }
    }

    /**
     * While a field is focused it counts as valid. On losing focus, an empty title or content
     * shows its error. Example: leaving an empty title gives isValid false and shows the add-title
     * error. Other rows return without any change.
     */
    override fun onFocusChange(recordId: String, fieldName: String, hasFocus: Boolean) {
        super.onFocusChange(recordId, fieldName, hasFocus)
        var errorMessage = ""
        var isValid = hasFocus

        when (recordId) {
            ID_TITLE -> {
                errorMessage = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Lable_add_title)
                isValid = isValid || !TextUtils.isEmpty(currentTitle)
            }

            ID_CONTENT -> {
                errorMessage = deskCommonUtil.getString(context, com.zoho.desk.asap.asap_community.R.string.DeskPortal_Errormsg_content_empty)
                isValid = isValid || !TextUtils.isEmpty(currentContent)
            }

            else -> return
        }
        enableDisableError(recordId, errorMessage, isValid)
    }

    /**
     * Runs once the rows are bound. In edit mode it fills them from topicData, otherwise it builds
     * the subcategory list for the current category.
     */
    override fun onListRendered() {
        super.onListRendered()
        if (topicData != null) {
            loadExistingTopic(topicData!!)
        } else {
            configureSubCategList()
        }
    }

    /**
     * Handles answers from screens opened by this binder, matched on their request key.
     */
    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when(requestKey) {
            "onDraftClick"-> {
                if(data != null) {
                    // The drafts screen can ask for the count to be refetched, for example after
                    // drafts change there.
                    if (data.getBoolean("isNeedRefreshDraftsCount")) {
                        updateDraftsCount()
                    }
                    data.getString("topicData")?.let {
                        // Opening a draft marks the form as a draft and shows the loader, then
                        // fetches the full topic by id. The result lands in onTopicLoaded or
                        // onTopicDataError.
                        gson.fromJson(it, TopicEntity::class.java)?.let { topicData ->
                            isDraft = true
                            isdataloading = true
                            uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
                            showLoader()
                            communityRepository.getTopic(topicData.id, false, { data, _ ->
                                onTopicLoaded(data)
                            }) { data ->
                                onTopicDataError(data)
                            }
                        }
                    }
                }
            }
            ID_CATEGORY -> {
                data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)?.let {
                    // Picking the same category again does nothing. A new category clears the
                    // subcategory, so configureSubCategList falls back to the first child.
                    val categId = if (it != currentCategId) {
                        it
                    } else {
                        null
                    }

                    categId?.let {
                        currentCategId = it
                        currentSubCategId = null
                        currentCategName = data.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL)
                        updateListItemField(ID_CATEGORY, currentCategName)
                        configureSubCategList()
                    }
                }
            }

            ID_SUB_CATEGORY -> {
                data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)?.let {
                    val categId = if (it != currentSubCategId) {
                        it
                    } else {
                        null
                    }

                    categId?.let {
                        currentSubCategId = it
                        currentSubCategName = data.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL)
                        updateListItemField(ID_SUB_CATEGORY, currentCategName)
                        checkAndUpdateSubCateg()
                    }

                }
            }

            ID_TYPE_LABEL -> {
                // The type is taken from the picker result and becomes null if the bundle carries
                // no selection.
                currentType = data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_ID)
                updateListItemField(
                    ID_TYPE_LABEL,
                    data?.getString(ZDPCommonConstants.BUNDLE_KEY_SELECTED_VAL)
                )
            }

            "onMoreClick" -> {
                when(data?.getString("selectedMenu")) {
                    "topicSaveAsDraft" -> {
                        // Sets the draft flag before sending. onSendError clears it again if the
                        // send fails.
                        setSaveAsDraft(true)
                        checkAttachmentsAndSend()
                    }

                    "topicPreview" -> {
                        // The preview opens only if validation passes, so the preview shows a
                        // complete topic.
                        if (isAllDataAvailable()) {
                            triggerAnEvent(
                                ZDPEvents.EventName.COMMUNITY_TOPIC_PREVIEW,
                                ZDPEvents.EventScreen.TOPIC_EDITOR
                            )
                            navHandler?.startNavigation(ZPlatformNavigationData().passOn().add().setRequestKey("topicPreview")
                                .setNavigationKey("communityTopicDetailPreviewScreen")
                                .passData(getBundle("topicPreview")).build())
                        }
                    }

                    "topicAddAttachments" -> {
                        navHandler?.startNavigation(ZPlatformNavigationData().passOn().add().setNavigationKey("asapAttachmentUploadScreen").passData(getBundle("zpUploadAttachment")).build())
                    }

                    else -> {}
                }
            }
            "topicPreview" -> {
                // Any non-null "preivewRes" from the preview screen triggers the send.
                if(data != null && data.getString("preivewRes") != null) {
                    checkAttachmentsAndSend()
                }
            }
        }
    }

    /**
     * The title is stored as typed. Content goes through isValidContent only when it actually
     * changed.
     */
    override fun onTextChange(recordId: String, fieldName: String, changedText: String?) {
        super.onTextChange(recordId, fieldName, changedText)
        when(recordId) {
            ID_TITLE -> {
                currentTitle = changedText
            }

            ID_CATEGORY -> {
                currentCategName = changedText
            }

            ID_SUB_CATEGORY -> {
                currentSubCategName = changedText
            }

            ID_CONTENT -> {
                if (currentContent != changedText) {
                    isValidContent(changedText)
                }
            }
        }
    }

    /**
     * After the detail screen opened by a successful post is closed, the form finishes with the
     * stored topic as its result.
     */
    override fun resumeFromBackStack() {
        super.resumeFromBackStack()
        if(isTopicViewStarted) {
            topicDataAfterSumission?.let {
                checkAndSetResultToPrevBinders(it)
            }
        }
    }

    /**
     * Retrying refreshes the list, which loads the form data again.
     */
    override fun retryAction() {
        uiHandler?.refresh()
    }

    /**
     * Validates first, then shows the loader and submits. Moving category, tag removal and the add
     * or edit call run in that order.
     */
    override fun sendAction() {
        super.sendAction()
        if(!isAllDataAvailable()) {
            return
        }
        val sendSuccess: (CommunityTopic) -> Unit = { data ->
            onSendSuccess(data)
        }
        val sendError: (ZDPortalException) -> Unit = {
            onSendError(it)
        }
        isdataloading = true
        showLoader()
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        // The subcategory is preferred. Without one, a category id must be set.
        val categIdToSend = currentSubCategId ?: currentCategId!!
        // An existing topic whose category differs is moved first, and only then edited. Example:
        // a topic in X with Y selected calls moveTopic to Y, then checkForTagRemoval.
        if(topicData != null && topicData?.categoryId != categIdToSend && currentTopicId != null) {
            communityRepository.moveTopic({
                checkForTagRemoval(categIdToSend, sendSuccess, sendError)
            }, sendError, currentTopicId!!, categIdToSend)
        } else {
            checkForTagRemoval(categIdToSend, sendSuccess, sendError)
        }
    }

    /**
     * Uploads the file through the community API and records an attachment-upload event. The base
     * class method is not called here.
     */
    override fun uploadToServer(
        callback: ZDPortalCallback.UploadAttachmentCallback,
        file: File?,
        params: HashMap<String, String>?
    ) {
        ZDPortalCommunityAPI.uploadAttachment(callback, file, params)
        triggerAnEvent(
            ZDPEvents.EventName.ATTACHMENT_UPLOAD,
            ZDPEvents.EventScreen.TOPIC_EDITOR
        )
    }
}
