/*
 * Drives the knowledge-base article detail screen: it fetches one article by id or permalink, then
 * its attachments, and fills the header, body web view, tag chips, related-article grid,
 * previous/next list and bottom action bar from the result. The platform calls initialize first,
 * then asks for header data, then binds each segment's views by key; user actions come back
 * through doPerform and results of opened screens through onResultData. Like and dislike votes
 * update the cached article entity and the captured bottom-bar views in place, without refetching.
 * Text-to-speech and in-article search come from the TextToSpeechImpl delegate, which most actions
 * pause and resume through uiHandler.
 */
package com.zoho.desk.asap.kb.databinders

import android.content.Context
import android.os.Bundle

import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAttachment
import com.zoho.desk.asap.api.util.ArticleFeedbackFormOnDislike
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.ZDPortalConfiguration
import com.zoho.desk.asap.common.databinders.ZDPortalAttachmentsBridge
import com.zoho.desk.asap.common.databinders.ZDPortalDetailsBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.asap.common.utils.TextToSpeechImpl
import com.zoho.desk.asap.common.utils.TextToSpeechInterface
import com.zoho.desk.asap.common.utils.ZDPActionField
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.common.utils.ZDPEvents.EventName
import com.zoho.desk.asap.common.utils.ZDPEvents.EventScreen
import com.zoho.desk.asap.common.utils.ZDPEvents.EventSource
import com.zoho.desk.asap.common.utils.ZDPortalAttachmentData
import com.zoho.desk.asap.kb.ZDPortalKB
import com.zoho.desk.asap.kb.entities.KBArticleEntity
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo
import com.zoho.desk.asap.kb.utils.ArticleListCache
import com.zoho.desk.asap.kb.utils.RelatedArticleScope
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData
import com.zoho.desk.platform.binder.core.data.ZPlatformPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

import kotlin.Pair
import kotlin.Unit

import java.util.ArrayList

/**
 * Text-to-speech methods such as togglePlayAndPause, onAction and inArticleState are supplied by a
 * TextToSpeechImpl built on the same context, so their state lives in that delegate rather than in
 * this class.
 */
class ArticleDetailsBinder(c: Context) : ZDPortalDetailsBinder(c, ZDPCommonConstants.KB_ID), TextToSpeechInterface by TextToSpeechImpl(c) {



    /**
     * Refers to the same shared ArticleListCache that obtainKbUtil returns at each later call, so
     * settings read through either path match.
     */
    private var kbUtil = obtainKbUtil()
    private var kbRepository = KBAPIRepo.getInstance(c)

    /**
     * Stays "-1" until initialize reads the arguments or a loaded article replaces it with the
     * server id; an article with no id sets it to "".
     */
    private var articleId = "-1"
    private var articlePermaLink: String? = null
    /**
     * Starts as the user's selected locale; initialize compares it with the current selection to
     * tell whether the language changed while this binder was alive.
     */
    private var articleLocale = obtainKbUtil().getSelectedLocale(context)
    /**
     * Set only by onArticleLoaded and cleared on a locale change; the vote code and event triggers
     * read it, so they see null until the article has arrived.
     */
    private var articleData: KBArticleEntity? = null
    private var categoryTitle : String = ""
    private var articleTitle : String? = null
    private var attachmentsList:List<ASAPAttachment>?=null
    private var appContext = c
    /**
     * Captured in bindBottomNavigation so a vote can later redraw just these four views; they stay
     * null if the bar has no item with the matching key.
     */
    private var dislikeIconView:ZPlatformViewData?=null
    private var likeIconView:ZPlatformViewData?=null
    private var dislikeCountView:ZPlatformViewData?=null
    private var likeCountView:ZPlatformViewData?=null

    // Returns the shared KB util instance, creating it on first use.
    private fun obtainKbUtil(): ArticleListCache {
        var instance = ArticleListCache.instance
        if (instance == null) {
            instance = ArticleListCache()
            ArticleListCache.instance = instance
        }
        return instance
    }

    // option 1 votes a like, 0 a dislike; only articles without a vote can be voted.
    private fun checkAndVote(option: Int) {
        // likeOrDislike is 0 for no vote, 1 for a like and 2 for a dislike, as updateVoteCountInUI
        // sets them; a null article compares unequal to 0, so nothing is sent before the article
        // loads.
        if(articleData?.likeOrDislike == 0){
            // The boolean tells the repository which kind of vote it is: option 1 gives true
            // (like), option 0 gives false (dislike).
            kbRepository.voteArticle(articleId, articleLocale, option == 1, {
                voteSaved(option)
            }, {
                voteError(it)
            })
        }
    }

    private fun voteError(e: ZDPortalException) {
        // Passes -1 to checkAndGetErrorMsg; a toast appears only when a message comes back,
        // otherwise the failure is silent.
        val errMsg = zdpCommonUtil.checkAndGetErrorMsg(e, -1)
        if (errMsg != null) {
            uiHandler?.showToast(errMsg)
        }
    }

    private fun voteSaved(option: Int) {
        // The UI and the cached entity change first, so the new count shows even if the feedback
        // screen opens next.
        updateVoteCountInUI(option)
        val eventName = if(option == 1) EventName.KB_ARTICLE_LIKE else EventName.KB_ARTICLE_DISLIKE
        triggerAnEvent(eventName, EventScreen.ARTICLE_DETAIL, null, articleData?.permalink)
        // Only a dislike can open the feedback screen, and only when the stored preference differs
        // from the HIDE key; the bundle is built by getBundle for "zpThumpsDown".
        if(option == 0){
            if(prefUtil.showFeedbackFormOnDislike() != ArticleFeedbackFormOnDislike.HIDE.key) {
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke().add().passData(getBundle("zpThumpsDown")).build()
                )
            }
        }
    }

    private fun updateVoteCountInUI(option: Int) {
        when(option){
            // For a dislike the cached entity is marked 2 and its count is raised locally, e.g.
            // dislikeCount 4 becomes 5 and the count view shows "5", with no refetch.
            0 -> {
                val updateList = arrayListOf<ZPlatformViewData>()
                articleData?.apply {
                    // Marking the vote here makes checkAndVote refuse any later vote on this
                    // article for the rest of the screen's life.
                    likeOrDislike = 2
                    dislikeCount = dislikeCount + 1
                }
                dislikeCountView?.apply {
                    setData(articleData?.dislikeCount?.toString())
                    updateList.add(this)
                }
                dislikeIconView?.apply {
                    setImageData(drawable = deskCommonUtil.getDrawable(appContext, com.zoho.desk.asap.kb.R.drawable.zdp_ic_thumbs_down_fill))
                    updateList.add(this)
                }
                // Only views that were captured are pushed, so a bar lacking the count or icon
                // item still gets the other update; an option other than 0 or 1 changes nothing.
                uiHandler?.updateSegmentItemUI(ZPSegmentType.bottomNavigationBar, updateList)
            }
            1 -> {
                val updateList = arrayListOf<ZPlatformViewData>()
                articleData?.apply {
                    likeOrDislike = 1
                    likeCount = likeCount + 1
                }
                likeCountView?.apply {
                    setData(articleData?.likeCount?.toString())
                    updateList.add(this)
                }
                likeIconView?.apply {
                    setImageData(drawable = deskCommonUtil.getDrawable(appContext, R.drawable.zdp_ic_thumbs_up_fill))
                    updateList.add(this)
                }
                uiHandler?.updateSegmentItemUI(ZPSegmentType.bottomNavigationBar, updateList)
            }
        }
    }

    /**
     * Runs on every render of the bottom bar; the icons and counts are drawn from articleData, so
     * a render after the article loads shows the stored vote as a filled icon.
     */
    override fun bindBottomNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindBottomNavigation(items)
        items.forEach {
            when(it.key){
                "zpCommentsIcon" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_comment))
                    it.setImageData(drawable = deskCommonUtil.getDrawable(context, R.drawable.zdp_ic_action_comment))
                }
                "zpThumpsUpIcon"->{
                    // Kept so updateVoteCountInUI can swap in the filled icon without rebinding
                    // the whole bar.
                    likeIconView = it
                    likeIconView?.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Like))
                    val iconRes = if(articleData?.likeOrDislike == 1) R.drawable.zdp_ic_thumbs_up_fill else  R.drawable.zdp_ic_thumbs_up
                    likeIconView?.setImageData(drawable = deskCommonUtil.getDrawable(context,iconRes))
                }
                "zpThumpsDownIcon"->{
                    dislikeIconView = it
                    dislikeIconView?.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_Dislike))
                    val iconRes = if(articleData?.likeOrDislike == 2) com.zoho.desk.asap.kb.R.drawable.zdp_ic_thumbs_down_fill else  com.zoho.desk.asap.kb.R.drawable.zdp_ic_thumbs_down
                    dislikeIconView?.setImageData(drawable = deskCommonUtil.getDrawable(context,iconRes))
                }
                "zpThumpsUpCount"->{
                    likeCountView = it
                    likeCountView?.setData(articleData?.likeCount?.toString())
                }
                "zpThumpsDownCount"->{
                    dislikeCountView = it
                    dislikeCountView?.setData(articleData?.dislikeCount?.toString())
                }
                "zpThumpsDownHolder"->{
                    // A null config leaves both like and dislike holders visible.
                    it.setHide(obtainKbUtil().config?.disableArticleDislike?:false)
                }
                "zpThumpsUpHolder"->{
                    it.setHide(obtainKbUtil().config?.disableArticleLike?:false)
                }
                "zpShareIcon"->{
                    // With both voting options enabled the share slot changes role: share on and
                    // key searcher on gives the "more" icon, key searcher alone gives the search
                    // icon, anything else gives the plain share icon. With either option disabled
                    // it is always the share icon.
                    if(obtainKbUtil().config?.disableArticleLike != true && obtainKbUtil().config?.disableArticleDislike != true) {
                        it.setBasicAccessibilityData(
                            deskCommonUtil.getString(
                                context,
                                if (DeskCommonUtil.getInstance().isShareEnabled && keySearcher) R.string.DeskPortal_Accessibility_More
                                else if (keySearcher) R.string.DeskPortal_Accessibility_KeySearcher else R.string.DeskPortal_Options_share
                            )
                        )
                        it.setImageData(
                            drawable = deskCommonUtil.getDrawable(
                                context,
                                if (DeskCommonUtil.getInstance().isShareEnabled && keySearcher) R.drawable.zdp_action_more_hori
                                else if (keySearcher) R.drawable.zdp_ic_action_search else R.drawable.zdp_ic_article_share
                            )
                        )
                    }else{
                        it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_share))
                        it.setImageData(drawable =  deskCommonUtil.getDrawable(context,R.drawable.zdp_ic_article_share))
                    }
                }
                "zpInArticleSearchIcon" -> {
                    it.setBasicAccessibilityData(deskCommonUtil.getString(context, R.string.DeskPortal_Accessibility_KeySearcher))
                    it.setImageData(drawable =  deskCommonUtil.getDrawable(context,R.drawable.zdp_ic_action_search))
                }
                "zpInArticleSearchHolder" -> {
                    // The separate search button appears only when one voting option is disabled
                    // and the key searcher flag is set, i.e. in the case where the share slot is
                    // kept as plain share.
                    if((obtainKbUtil().config?.disableArticleLike == true || obtainKbUtil().config?.disableArticleDislike == true) && keySearcher){
                        it.setHide(false)
                    } else {
                        it.setHide(true)
                    }
                }
                "zpShareHolder" -> {
                    // With a voting option disabled the slot is pure share, so it hides when
                    // sharing is off; otherwise it also serves the "more" or search roles and
                    // hides only when both sharing and key searcher are off.
                    if(obtainKbUtil().config?.disableArticleLike == true || obtainKbUtil().config?.disableArticleDislike == true) {
                        it.setHide(!DeskCommonUtil.getInstance().isShareEnabled)
                    } else {
                        it.setHide(!DeskCommonUtil.getInstance().isShareEnabled && !keySearcher)
                    }
                }

            }
        }
        return items
    }

    /**
     * Re-rendering the bar after the body loads makes bindBottomNavigation run again with the
     * article data in place, then the text-to-speech delegate gets its own notice.
     */
    override fun onWebContentLoaded() {
        super.onWebContentLoaded()
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
        // Resolves to the delegate's one-argument overload, not a recursive call.
        onWebContentLoaded(uiHandler)
    }

    override fun onTextChange(recordId: String, fieldName: String, changedText: String?) {
        super.onTextChange(recordId, fieldName, changedText)
        // Forwards the typed text to the delegate, which drives the in-article search.
        onTextChange(uiHandler, changedText)
    }

    override fun bindItems(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        val contentData = data.data
        // This local shadows the field; items below read the content handed in by the platform,
        // while the tags chip and previous/next list read this.articleData.
        val articleData = contentData as? KBArticleEntity
        val tags = articleData?.tags
        // Both helpers run before the loop so their items are configured even when the loop's when
        // has no branch for them.
        bindSubmitTicketLiveChatHolder(items)
        bindTextToSpeechItems(uiHandler, items)

        items.forEach {
            when (it.key) {
                "zpRelatedArticleView" -> {
                    // Starts hidden and is only revealed by the related-articles binder's callback
                    // below, so an empty grid never shows a bare section.
                    it.setHide(true)
                }
                "zpArticleInfoView" -> {
                    // The info row hides only when both author info and time are turned off in
                    // preferences.
                    it.setHide(!prefUtil.isArticleAuthorInfoVisible && !prefUtil.isArticleTimeVisible)
                }
                "zpArticleCreatorImageHolder" -> {
                    it.setHide(!prefUtil.isArticleAuthorInfoVisible)
                }
                "zpOtherInfoHolder" -> {
                    setOtherItemsHolder(it)
                }
                "moreIconHolder" -> {
                    it.setHide(true)
                }
                "zpRelatedArticleGridView" -> {

                    // The filter id follows the related-article preference: SECTION passes
                    // rootCategoryId, CATEGORY passes categoryId, and any other value passes null.
                    // Item taps pause speech first.
                    it.setListDataBridge(
                        RelatedArticlesBinder(
                            context,
                            articleId,
                            articleLocale,
                            isHideSideMenu,
                            when(obtainKbUtil().config?.relatedArticlePreference) {
                                RelatedArticleScope.SECTION -> {
                                    articleData?.rootCategoryId
                                }
                                RelatedArticleScope.CATEGORY -> {
                                    articleData?.categoryId
                                }
                                else -> {
                                    null
                                }
                            },
                            {index->
                                pauseSpeechOnAction()
                            }
                        ){
                            // When the related binder reports back, the section is shown unless
                            // the preference is HIDDEN, and just that view is pushed to the
                            // container.
                            items.find { item->item.key== "zpRelatedArticleView" }?.let {view->
                                view.setHide(obtainKbUtil().config?.relatedArticlePreference == RelatedArticleScope.HIDDEN)
                                uiHandler?.updateSegmentItemUI(ZPSegmentType.container,view)
                            }

                        }
                    )
                }
                "zpArticleTagsView" -> {
                    // Hidden when the article has no tags or the tags preference is off; an absent
                    // article counts as no tags.
                    it.setHide(tags.isNullOrEmpty() || !prefUtil.isTagsVisible)
                }
                "zpTagsChipView" -> {
                    // Gets the same side-menu setting as this screen so the tag list it opens
                    // behaves the same way.
                    it.setListDataBridge(ArticleTagsBinder(context, this.articleData?.categoryId, tags).apply {
                        setHideSideMenu(this@ArticleDetailsBinder.isHideSideMenu)
                    })
                }
                "zpUserImage" -> {
                    it.setImageData(deskCommonUtil.getPlaceHolderText(articleData?.author?.name), imageUrl = articleData?.author?.photoURL)
                }
                "zpAttachmentView" -> {
                    it.setHide(attachmentsList.isNullOrEmpty())
                }

                "zpCreatedTime" -> {
                    it.setHide(!prefUtil.isArticleTimeVisible)
                    kbUtil.getSelectedLocale(context)

                    // Shows the modified time when there is one and falls back to the creation
                    // time, then wraps the formatted date in the "last updated" string.
                    val createdTime: String?
                    val lastUpdatedTime: String?
                    createdTime =  deskCommonUtil.getFullDisplayDate(
                        context,
                        deskCommonUtil.getDisplayTime(
                            context,
                            articleData?.modifiedTime ?: articleData?.createdTime
                        )
                    )
                    lastUpdatedTime = deskCommonUtil.getString(
                        context,
                        R.string.DeskPortal_Helpcenter_last_updated_time,
                        createdTime
                    )
                    it.setData(lastUpdatedTime)
                }

                "zpRelatedArticleTitle" -> {
                    it.setData(deskCommonUtil.getString(context,
                        R.string.DeskPortal_Helpcenter_article_detail_relatedtitle))

                }
                "zpArticleCreatorName" -> {
                    it.setData(articleData?.author?.name)
                    it.setHide(!prefUtil.isArticleAuthorInfoVisible)
                }
                "zparticletitle" -> {
                    it.setData(articleData?.title)
                }
                "zpAttachmentCollectionView" -> {
                    // Built once and reused on later binds, so the attachment list keeps the data
                    // set through setAttachmentData; type 1 matches the type used in
                    // onAttachmentsLoaded.
                    if (attachmentsBridge == null) {
                        attachmentsBridge = ZDPortalAttachmentsBridge(
                            context, attachmentsList,
                            articleId, articleLocale, 1
                        ) {}
                    }
                    it.setListDataBridge(attachmentsBridge)
                }
                "zpfaqcontent" -> {
                    // The view is kept as webView for the text-to-speech and search code, and a
                    // new web view binder is created on each bind with the article answer and the
                    // shared CSS.
                    webView = it
                    obtainKbUtil()
                    articleWebViewBinder = ZDPortalWebViewBinder(
                        context,
                        articleData?.answer,
                        cssLink = ArticleListCache.getWebViewCss(context),
                        onContentLoadedCallback = onContentLoaded
                    )
                    it.setWebViewDataBridge(articleWebViewBinder)
                }
                "zpMultiChannelTitle" -> {
                    it.setData(this.articleData?.categoryName)
                }
                "zpMultiChannelListView" -> {
                    // The list binder gets the cached article to find its neighbours; taps pause
                    // speech, and its second callback reveals the section through
                    // onMultiChannelToggle.
                    it.setListDataBridge(
                        ArticlesListBinder(appContext, "prevNextArticles", this.articleData, articleLocale, isHideSideMenu, {
                            pauseSpeechOnAction()
                        }) { _->
                            onMultiChannelToggle(items)
                        }
                    )
                }
                "zpMultiChannelView" -> {
                    // Starts hidden; only onMultiChannelToggle shows it, once the list binder
                    // reports back.
                    it.setHide(true)
                }
            }
        }
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        obtainKbUtil()
        // The top bar is laid out by ArticleListCache, the same as on the article list screens.
        ArticleListCache.bindTopNav(context, items)
        return items
    }


    private fun onMultiChannelToggle(items: ArrayList<ZPlatformViewData>) {
        // Takes the item list from the bind call that created the list binder and shows only the
        // previous/next section view.
        items.find { it.key == "zpMultiChannelView" }?.let {
            it.setHide(false)
            uiHandler?.updateSegmentItemUI(ZPSegmentType.container,it)
        }
    }

    private fun onMenuClick() {
        pauseSpeechOnMenu()
        navHandler?.startNavigation(
            ZPlatformNavigationData.invoke().add().passData(getBundle("onMenuClick")).build()
        )
    }

    private fun pauseSpeechOnAction() {
       // Both pause helpers make the same call; they are kept apart only by where they are used.
       togglePlayAndPause(uiHandler = uiHandler)

    }

    private fun pauseSpeechOnMenu() {
        togglePlayAndPause(uiHandler = uiHandler)
    }


    override fun doPerform(actionKey: String, data: ZPlatformPatternData?) {
        super.doPerform(actionKey, data)
        // Every action is first handed to the text-to-speech delegate, then handled here.
        onAction(actionKey, uiHandler)
        when (actionKey) {
            "zpThumpsUp" -> {
                checkAndVote(1)
            }
            "zpThumpsDown" -> {
                // The dislike path pauses speech first because a saved dislike may open the
                // feedback screen; a like never leaves the screen.
                pauseSpeechOnAction()
                checkAndVote(0)
            }
            "zpArticleMoreClicked" -> {
                pauseSpeechOnMenu()
                // Checked in order and the first match returns. With a voting option disabled the
                // button is plain share, so it starts a text/plain share of the web URL, or of ""
                // when the URL is absent.
                if(obtainKbUtil().config?.disableArticleLike == true || obtainKbUtil().config?.disableArticleDislike == true){
                    navHandler?.startNavigation(
                        ZPlatformNavigationData.Builder().passOn()
                            .setShareIntentData(articleData?.webUrl ?: "", "text/plain")
                            .setNavigationKey("startShareAction").build()
                    )
                    return
                }
                // Share and key searcher both on: opens the menu built by getBundle, tagged with
                // this action key so onResultData gets the choice.
                if(DeskCommonUtil.getInstance().isShareEnabled && keySearcher) {
                    navHandler?.startNavigation(
                        ZPlatformNavigationData.invoke().setRequestKey(actionKey).add().passData(getBundle(actionKey)).build()
                    )
                    return
                }
                // Text reader and key searcher both on, but no listen button and no search bar
                // yet: asks through an alert before starting, and the answer returns as
                // "findText".
                if(textToSpeechIsAvailableForDetail && keySearcher) {
                    if (!listenButtonDisplayed && !isInArticleSearchAvailable) {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.invoke().passOn().setRequestKey("findText").add()
                                .setNavigationKey("asapAlertDialogScreen").passData(getBundle("findText")).build()
                        )
                        return
                    }
                }else{
                    // Key searcher off means the button is share only; with it on and speech
                    // playing, the tap does nothing.
                    if(!keySearcher) {
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.Builder().passOn()
                                .setShareIntentData(articleData?.webUrl ?: "", "text/plain")
                                .setNavigationKey("startShareAction").build()
                        )
                        return
                    }else if(textToSpeechIsPlaying){
                        return
                    }
                }
                // Reached when none of the cases above returned; it switches the delegate into
                // in-article search.
                inArticleState(uiHandler)

            }

            "zpInArticleSearch"-> {
                // The dedicated search button skips the checks above and always enters in-article
                // search after pausing speech.
                pauseSpeechOnMenu()
                inArticleState(uiHandler)
            }

            "onLangChoserClick", "zpsearch" -> {
                pauseSpeechOnAction()
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke().add().passData(getBundle(actionKey)).build()
                )
            }

            "onMenuClick" ->{
                onMenuClick()
            }
            "zpListenClick"->{
                triggerAnEvent(EventName.KB_ARTICLE_LISTEN_CLICK, EventScreen.ARTICLE_DETAIL, null, articleData?.permalink)
            }
            "zpArticleComment" -> {
                pauseSpeechOnMenu()
                triggerAnEvent(EventName.KB_COMMENTS_CLICK, EventScreen.ARTICLE_DETAIL, null, articleData?.permalink)
                navHandler?.startNavigation(
                    ZPlatformNavigationData.invoke().add().passData(getBundle(actionKey)).build()
                )
            }
        }
    }


    override fun getBundle(actionKey: String): Bundle {
        // Starts from the base class bundle, and each branch adds the keys its target screen
        // reads.
        val bundle = super.getBundle(actionKey)
        with(bundle) {
            when (actionKey) {
                "zpThumpsDown" -> {
                    putString("articleIdFrmDetails", articleId)
                    putString("articleTitle", articleTitle)
                    putString("articleLocale", articleLocale)
                    putString("articlePermalink", articleData?.permalink)
                }
                "zpsearch"-> {
                    // Search gets only the base bundle, with no article keys.
                    return this
                }
                "zpArticleMoreClicked" -> {
                    // The menu screen receives its two entries as JSON; the "share" and "findText"
                    // ids come back as selectedMenu in onResultData.
                    val menuActions = arrayListOf<ZDPActionField>(
                        ZDPActionField(
                            "share", R.drawable.zdp_ic_article_share, deskCommonUtil.getString(
                                context,
                                R.string.DeskPortal_Options_share
                            )
                        ),
                        ZDPActionField(
                            "findText",
                            com.zoho.desk.asap.kb.R.drawable.zdp_ic_article_search,
                            deskCommonUtil.getString(
                                context,
                                R.string.DeskPortal_Helpcenter_article_findText
                            )
                        )
                    )
                    putString(
                        "menuData",
                        gson.toJson(
                            menuActions
                        )
                    )
                }
                "onLangChoserClick" -> {
                    putString("reqKey", actionKey)
                    putString("menuData", obtainKbUtil().getMenuData(context))
                    putString("selectedValues", obtainKbUtil().getSelectedLocale(context))
                }
                "reqKeyLocaleChange" -> {
                    // Title and positive button are cleared so the alert shows only the message
                    // naming the article's locale.
                    putString("alertTitle", null)
                    putString("alertPositiveButton", null)
                    putString(
                        "alertMsg", deskCommonUtil.getString(
                            appContext,
                            com.zoho.desk.asap.kb.R.string.DeskPortal_Helpcenter_artcle_diff_lang_popup_msg,
                            articleLocale
                        )
                    )
                }

                "zpArticleComment"->{
                    putString("articleIdFrmDetails", articleId)
                    putString("articleTitle", articleTitle)
                    putString("articleLocale", articleLocale)
                    putString("articlePermalink", articleData?.permalink)
                }
                else -> {
                    // Any other key, including "onMenuClick" and "findText", gets id, title and
                    // locale but no permalink.
                    putString("articleIdFrmDetails", articleId)
                    putString("articleTitle", articleTitle)
                    putString("articleLocale", articleLocale)
                }
            }
        }

        return bundle
    }

    override fun getZPlatformHeaderData(
        onHeaderSuccess: (ZPlatformContentPatternData) -> Unit,
        onFail: (ZPUIStateType) -> Unit
    ) {
        // After the first load the cached content is served at once and no network call is made;
        // on a language change the spoken title is also reset.
        currentContentData?.let {
            onHeaderSuccess.invoke(it)
            if(isLocaleChanged) {
                ttsUtil?.setTitle(articleData?.title)
            }
            return
        }
        // The permalink wins when present, and the boolean tells the repository that the first
        // argument is a permalink; otherwise the id from the arguments is used.
        kbRepository.getArticle(if(!articlePermaLink.isNullOrEmpty()) articlePermaLink!! else articleId, !articlePermaLink.isNullOrEmpty(),
            ArticleEntityCallback(onHeaderSuccess, this) as (KBArticleEntity) -> Unit,
            ArticleDetailsErrorHandler(onFail, this) as (ZDPortalException) -> Unit)
    }

    /**
     * The article arrived (run by ArticleEntityCallback): kept, the search scoped, then its
     * attachments fetched before the header is shown (or the language-change alert opened).
     */
    fun onArticleLoaded(onHeaderSuccess: (ZPlatformContentPatternData) -> Unit, it: KBArticleEntity) {
        // From here on the server's id and locale replace the values from the arguments, so later
        // calls use what the server returned.
        articleId = it.id ?: ""
        // Saved before being overwritten so the load can tell whether the server sent the article
        // in a different language.
        val previousLocale = articleLocale
        articleLocale = it.locale ?: ""
        articleData = it
        if(isLocaleChanged) {
            ttsUtil?.setTitle(articleData?.title)
        }
        // The kbUtil scope wins; without it the stored preference string is mapped, and any other
        // value, null included, becomes GLOABAL, which leaves the search category alone.
        val searchScope= kbUtil.searchScope ?: when (ZohoDeskPrefUtil.getInstance(context).searchScope) {
            "category" -> ZDPortalKB.SearchScope.CATEGORY
            "section" -> ZDPortalKB.SearchScope.SECTION
            else -> ZDPortalKB.SearchScope.GLOABAL
        }
        when(searchScope){
            ZDPortalKB.SearchScope.SECTION-> setCurrentKBSearchCategory(it.rootCategoryId)
            ZDPortalKB.SearchScope.CATEGORY->setCurrentKBSearchCategory(it.categoryId)
            else -> Unit
        }
        // On a locale mismatch the header is not delivered; the alert's answer is handled under
        // "reqKeyLocaleChange" in onResultData, and currentContentData stays unset so a later load
        // fetches again.
        if (previousLocale != it.locale) {
            navHandler?.startNavigation(
                ZPlatformNavigationData.invoke().passOn().setRequestKey("reqKeyLocaleChange").add()
                    .setNavigationKey("asapAlertDialogScreen").passData(getBundle("reqKeyLocaleChange")).build()
            )
        } else {
            // Cached before the attachment call because onAttachmentsLoaded and the error lambda
            // both read it with !!.
            currentContentData = ZPlatformContentPatternData(id = articleId, data = it)
            // The header appears whether or not the attachments arrive: success goes through
            // onAttachmentsLoaded, failure calls onHeaderSuccess directly with no attachment data.
            kbRepository.getArticleAttchments(articleId, articleLocale, ArticleListCallback(onHeaderSuccess, this) as (ArrayList<ASAPAttachment>) -> Unit) {
                onHeaderSuccess(currentContentData!!)
            }

        }
    }

    /**
     * The article's attachments arrived (run by ArticleListCallback): listed, then the header shown.
     */
    fun onAttachmentsLoaded(onHeaderSuccess: (ZPlatformContentPatternData) -> Unit, it: ArrayList<ASAPAttachment>) {
        attachmentsList = it
        // Each attachment is wrapped with the article id and locale as its keys and type 1, e.g.
        // three attachments give three entries sharing one articleId.
        val attList = arrayListOf<ZDPortalAttachmentData>()
        attachmentsList?.forEach {
            attList.add(ZDPortalAttachmentData().apply {
                attachment = it
                attachId = articleId
                attachId2 = articleLocale
                type = 1
            })
        }
        setAttachmentData(attList)
        // Depends on onArticleLoaded having set currentContentData before starting this fetch.
        onHeaderSuccess(currentContentData!!)
    }

    /**
     * The article could not be fetched (run by ArticleDetailsErrorHandler).
     */
    fun onHeaderFail(onFail: (ZPUIStateType) -> Unit, it: ZDPortalException) {
        // The "not available" event is sent only when the failure came after a language change;
        // other failures just go to the base class handler.
        if(isLocaleChanged)
            triggerAnEvent(EventName.KB_ARTICLE_NOT_AVAILABLE, EventScreen.ARTICLE_DETAIL, null, articleData?.permalink)
        invokeOnFail(onFail, it)
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        detailUIHandler: ZPlatformOnDetailUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, detailUIHandler, navigationHandler)
        // With no config each flag defaults to true; these three feed the bottom bar and the
        // more-button logic.
        textToSpeechIsAvailableForDetail = obtainKbUtil().config?.disableTextReader ?: true
        keySearcher = obtainKbUtil().config?.disableKeySearcher ?: true
        isSearchAvailable = obtainKbUtil().config?.isArticleDetailSearchAllowed ?: true
        // A non-null result means the selection no longer matches the article's locale, e.g.
        // article held in "fr" while the user now picks "de".
        var currentLocale: String? = obtainKbUtil().getSelectedLocale(context)
        if(articleLocale == currentLocale){
            currentLocale = null
        }
        // On a change the cached content and article are dropped, so getZPlatformHeaderData
        // refetches in the new locale.
        if(currentLocale != null){
            isLocaleChanged = true
           currentContentData = null
            articleData = null
           articleLocale = currentLocale
        } else{
            isLocaleChanged = false
        }
        // The error screen depends on the case: after a language change it shows the language
        // error images and names the language; otherwise it shows a plain fetch-failed message.
        if(isLocaleChanged) {
            localeChanged(uiHandler)
            serverErrorImg = com.zoho.desk.asap.kb.R.drawable.zdp_ic_lang_error
            serverErrorImgDark = com.zoho.desk.asap.kb.R.drawable.zdp_ic_lang_error_night
            serverErrorHeaderRes = com.zoho.desk.asap.kb.R.string.DeskPortal_Helpcenter_article_not_available
            serverErrorDescRes = deskCommonUtil.getString(context, com.zoho.desk.asap.kb.R.string.DeskPortal_Helpcenter_article_not_available_for_lang, zdpCommonUtil.getLanguageFromLocale(articleLocale))
        }else{
            serverErrorHeaderRes = com.zoho.desk.asap.kb.R.string.DeskPortal_Errormsg_article_fetch_failed
            serverErrorDescRes = deskCommonUtil.getString(context, R.string.DeskPortal_errormsg_try_again)
        }
        // Fails with an exception when arguments is null; a missing key gives "-1".
        articleId = arguments?.getString("articleId", "-1")!!
        articlePermaLink = arguments?.getString("kbPermaLink")
        screenTitle = deskCommonUtil.getString(context, R.string.DeskPortal_Dashboard_helpcenter_title)
        articleTitle = arguments?.getString("articleTitle")
        // A blank category name keeps the default help center title.
        arguments?.getString("categoryName")?.let { categoryName ->
            screenTitle = if (categoryName.trim().toString() == "") screenTitle else categoryName
        }
        // onSuccess runs before the segments render, so the platform is ready when the three
        // segments are drawn; the speech setup, highlight listener and content reset follow.
        onSuccess.invoke()

        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPSegmentType.container)
        uiHandler?.renderSegmentUI(ZPSegmentType.bottomNavigationBar)
        init(uiHandler, articleTitle?:"")
        setHighLightListener(uiHandler)
        resetContent(uiHandler)
    }



    override fun onResultData(requestKey: String, data: Bundle?) {
        super.onResultData(requestKey, data)
        when (requestKey) {
            "zpArticleMoreClicked" -> {
                // The choice from the menu opened by the more button; "share" sends an event and
                // starts a text/plain share of the web URL.
                when(data?.getString("selectedMenu")){
                    "share" -> {
                        triggerAnEvent(EventName.KB_ARTICLE_SHARE, EventScreen.ARTICLE_DETAIL, null, articleData?.permalink)
                        navHandler?.startNavigation(
                            ZPlatformNavigationData.Builder().passOn()
                                .setShareIntentData(articleData?.webUrl ?: "", "text/plain")
                                .setNavigationKey("startShareAction").build()
                        )
                        return
                    }
                    "findText"->{
                        // Find text does nothing unless the key searcher flag is set.
                        if(!keySearcher) {
                            return
                        }
                        // With the listen button or search bar already up it goes straight in,
                        // through the speech start when the text reader flag is set; otherwise it
                        // first asks through the alert.
                        if(listenButtonDisplayed || isInArticleSearchAvailable)
                        {
                            if (textToSpeechIsAvailableForDetail) {
                                textToSpeechInitialStage(uiHandler)
                            } else {
                                inArticleState(uiHandler)
                            }
                        } else {
                            navHandler?.startNavigation(
                                ZPlatformNavigationData.invoke().passOn().setRequestKey("findText").add()
                                    .setNavigationKey("asapAlertDialogScreen").passData(getBundle("findText")).build()
                            )
                        }
                    }
                }
            }
            "findText"->{
                // Reply from the find-text alert: OK starts speech when the text reader flag is
                // set, and cancel calls togglePlayAndPause with true.
                when(data?.getString("alertRes")){
                    "zdp_alert_ok" ->{
                        if(textToSpeechIsAvailableForDetail) {
                            textToSpeechInitialStage(uiHandler)
                        }
                    }
                    "zdp_alert_cancel" ->{
                        togglePlayAndPause(true, uiHandler = uiHandler)
                    }
                }
            }

            "reqKeyLocaleChange" -> {
                // Speech is reset before either answer, because the article will either reload in
                // another language or the screen will close.
                ttsUtil?.reset()
                val selectedMenu = data?.getString("alertRes")
                // OK switches the portal language to the article's locale and refreshes; cancel
                // leaves the screen; any other answer only resets speech.
                if (selectedMenu == "zdp_alert_ok") {
                    ZDPortalConfiguration.setLanguage(articleLocale)
                    uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
                    uiHandler?.refresh()
                } else if (selectedMenu == "zdp_alert_cancel") {
                    navHandler?.onBackPressed()
                }
            }
        }
    }

    override fun passData(): Bundle {
        // Read by the screens opened for share and the speech alert: the web URL to share, the
        // article id under the audio key and the alert texts.
        val bundle = Bundle()
        bundle.putString("urlToShare", articleData?.webUrl)
        bundle.putString("audioToShare", articleId)
        bundle.putString("alertMsg", deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_article_speechAlert_message))
        bundle.putString("alertTitle", deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_article_speechAlert_title))
        bundle.putString("alertPositiveButton", deskCommonUtil.getString(context, R.string.DeskPortal_Options_search))
        return bundle
    }

    override fun onBackPressed(): Pair<Boolean, Pair<String?, Bundle?>?> {
        // Speech is stopped and released before the base class handles back navigation.
        ttsUtil?.stopAndRelease()
        return super.onBackPressed()
    }

    override fun onPause() {
        // The base class is not called; the only work is pausing speech that is playing.
        if(textToSpeechIsPlaying)
            resumePause(uiHandler, false)
    }

    override fun onResume() {
        // Resumes only after onPauseCalled is set and while speech is not playing, so a first
        // resume with no pause before it does nothing.
        if (onPauseCalled && !textToSpeechIsPlaying) {
            resumePause(uiHandler, true)
        }
    }

    override fun retryAction() {
        super.retryAction()
        // The base retry runs first, then the whole screen is refreshed, which runs the header
        // fetch again.
        uiHandler?.refresh()
    }

    override fun triggerAnEvent(
        eventName: EventName,
        eventScreen: EventScreen?,
        eventSource: EventSource?,
        eventData: String?
    ) {
        // Every event from this screen goes out with the loaded article's permalink in place of
        // the data passed in, and the article detail screen when none is given.
        super.triggerAnEvent(eventName, eventScreen ?: EventScreen.ARTICLE_DETAIL, eventSource, articleData?.permalink)
    }
}
