/*
 * Supplies a paged list of comments on one knowledge-base article to the platform list UI. The
 * init block seeds the locale from the shared ArticleListCache, and initialize can then replace
 * the locale and article id with values from the screen arguments. getZPlatformListData requests
 * comments from the repository starting at fromIdx, adds each page to currentListData and moves
 * fromIdx forward by 50. bindListItem then fills each row's views from its ArticleComment. Empty
 * pages and errors both go through checkDataAndInvokeOnFail, and errors first pass through
 * showNoDataError to set the no-comments image and texts.
 */
package com.zoho.desk.asap.kb.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ArticleComment
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalListBinder
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo
import com.zoho.desk.asap.kb.utils.ArticleListCache
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

class ArticleCommentsBinder(c : Context) : ZDPortalListBinder(c, ZDPCommonConstants.KB_ID) {

    private lateinit var articleLocale : String
    private lateinit var kbRepository: KBAPIRepo
    /**
     * Stays "-1" unless initialize finds "articleIdFrmDetails" in the arguments, so a bundle
     * without that key makes requests with "-1".
     */
    private var articleId : String = "-1"
    private var currentException: ZDPortalException? = null
    /**
     * Overwritten by every successful response and checked before any load-more request is sent.
     */
    private var isLoadMoreAvailable = false
    /**
     * Matches the step of 50 added to fromIdx after each page.
     */
    override fun getLoadMoreOffset(): Int {
        return 50
    }

    init {
        // Lazily create the shared cache instance
        var kbCache = ArticleListCache.instance
        if (kbCache == null) {
            kbCache = ArticleListCache()
            ArticleListCache.instance = kbCache
        }
        // Serves as the default locale, which initialize replaces when the arguments carry
        // "articleLocale".
        articleLocale = kbCache.getLocale(context)
        kbRepository = KBAPIRepo.getInstance(c)
    }

    override fun bindListItem(
        data: ZPlatformContentPatternData,
        items: ArrayList<ZPlatformViewData>
    ): ArrayList<ZPlatformViewData> {
        (data.data as? ArticleComment)?.let { comment ->
            for (viewData in items) {
                when (viewData.key) {
                    "zpcomment" -> {
                        // Only "plainText" content is set as plain text; every other content type,
                        // including null, is shown in a web view styled with the cache's CSS.
                        if ("plainText" == comment.contentType) {
                            viewData.setData(comment.content, isHide = false)
                        } else {
                            // Recreates the shared cache if the instance has been cleared since
                            // init ran.
                            if (ArticleListCache.instance == null) {
                                ArticleListCache.instance = ArticleListCache()
                            }
                            viewData.setWebViewDataBridge(
                                ZDPortalWebViewBinder(
                                    context,
                                    comment.content,
                                    cssLink = ArticleListCache.getWebViewCss(context)
                                )
                            )
                        }
                    }

                    "zpcreatorname" -> {
                        viewData.setData(comment.commenter?.name)
                    }

                    "zpcreatedtime" -> {
                        // Converts commentedTime to a display time first, and that result is then
                        // formatted as a full date.
                        val displayTime = deskCommonUtil.getDisplayTime(context, comment.commentedTime)
                        viewData.setData(deskCommonUtil.getFullDisplayDate(context,displayTime))
                    }
                    "zpUserImage" -> {
                        // The placeholder is built from the commenter's name and passed along with
                        // the photo URL, which may be null.
                        val placeHolderText = deskCommonUtil.getPlaceHolderText(comment.commenter?.name)
                        viewData.setImageData(placeHolderText, imageUrl = comment.commenter?.photoURL)
                    }
                }
            }
        }
        return items
    }

    override fun getZPlatformListData(
        onListSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        search: String?,
        isLoadMore: Boolean,
    ) {
        // A first-page request while data is already held replays currentListData without a
        // network call.
        if (!isLoadMore && currentListData.isNotEmpty()) {
            onListSuccess.invoke(currentListData)
            return
        } else if (isLoadMore && !isLoadMoreAvailable) {
            // Returns without invoking either callback when the last response reported no more
            // comments.
            return
        }
        kbRepository.getArticleComments(
            articleId, articleLocale, fromIdx,
            { commentsList, isMoreAvailable ->
                isLoadMoreAvailable = isMoreAvailable
                // Only a first-page request clears the held data, so a reload does not duplicate
                // rows. For example, the first call uses 1, moves fromIdx to 51, and the next
                // load-more starts at 51.
                if (fromIdx == 1) {
                    currentListData.clear()
                }
                fromIdx += 50
                val data = ArrayList<ZPlatformContentPatternData>()

                commentsList.forEach { comment ->
                    data.add(
                        ZPlatformContentPatternData(
                            comment.id, comment
                        )
                    )
                }
                // onListSuccess receives only the new page, while currentListData keeps every page
                // loaded so far.
                if (data.isNotEmpty()) {
                    currentListData.addAll(data)
                    listHasData = true
                    onListSuccess.invoke(data)
                    uiHandler?.enableLoadMore(isLoadMoreAvailable)
                } else {
                    // An empty page is reported as a failure with code 104 instead of as success.
                    checkDataAndInvokeOnFail(onFail, ZDPortalException(104, "No data"))
                }
            },
            { exception -> showNoDataError(this, onFail, exception) }
        )
    }

    companion object {
        /**
         * Takes the binder explicitly because it lives in the companion. The exception and the
         * no-comments resources are stored before checkDataAndInvokeOnFail, so the failure
         * handling can use them.
         */
        private fun showNoDataError(binder: ArticleCommentsBinder, onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,exp:ZDPortalException) {
            binder.currentException = exp
            binder.noDataErrorImg = R.drawable.zdp_ic_no_comments
            binder.noDataErrorImgDark = R.drawable.zdp_ic_no_comments_night
            binder.noDataErrorHeaderRes = R.string.DeskPortal_errormsg_no_comments_header
            binder.noDataErrorDescRes = binder.deskCommonUtil.getString(binder.context, R.string.DeskPortal_errormsg_no_comments_desc)
            binder.checkDataAndInvokeOnFail(onFail, exp)
        }
    }

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPlatformUIProtoConstants.ZPUIStateType) -> Unit,
        listUIHandler: ZPlatformOnListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, listUIHandler, navigationHandler)
        // Each missing key keeps its earlier value, which is "-1" for the id and the cached locale
        // for the language.
        arguments?.getString("articleIdFrmDetails")?.let { articleId = it }
        arguments?.getString("articleLocale")?.let { articleLocale = it }
        // Success is reported before the title is set and the segments are rendered.
        onSuccess.invoke()
        screenTitle = deskCommonUtil.getString(context, R.string.DeskPortal_Label_comments)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.topNavigationBar)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.listItem)
        uiHandler?.renderSegmentUI(ZPlatformUIProtoConstants.ZPSegmentType.bottomNavigationBar)
    }

    override fun retryAction() {
        super.retryAction()
        // Triggers a refresh after the base retry has run.
        uiHandler?.refresh()
    }
}
