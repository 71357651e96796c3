/*
 * Holds the typed text in feedback and rebuilds a single edit row from it, so the row shows
 * whatever was last typed. Text changes update that field and clear the warning, and sendAction
 * checks it before anything goes out. While the request runs the loader is shown and the send
 * button is hidden. Success goes through the companion, which closes the form; failure hides the
 * loader, shows a toast and leaves the form open with the text kept.
 */
package com.zoho.desk.asap.kb.databinders

import android.content.Context
import android.os.Bundle
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalEditListBinder
import com.zoho.desk.asap.common.utils.ZDPCommonConstants
import com.zoho.desk.asap.kb.repositorys.KBAPIRepo
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnEditListUIHandler
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType

/**
 * The article feedback form (`kbArticleFeedbackScreen`), missing from the tree and written from its
 * callers: a disliked article (`ArticleDetailsBinder`, where the portal asks for feedback on a
 * dislike) opens it with the article's id, title and language; the typed feedback is mandatory and
 * is sent with `KBAPIRepo.articleFeedback`; once sent (`onFeedbackAction`, the name `FeedbackSupplier`
 * calls) the form thanks the user and closes.
 */
class ArticleFeedbackBinder(c: Context) : ZDPortalEditListBinder(c, ZDPCommonConstants.KB_ID, 0) {

    private val kbRepository = KBAPIRepo.getInstance(c)
    private var articleId: String? = null
    private var articleLocale: String? = null
    /**
     * Null until the first text change; both sendAction and needToShowAlert read it.
     */
    private var feedback: String? = null

    override fun initialize(
        arguments: Bundle?,
        onSuccess: () -> Unit,
        onFail: (ZPUIStateType) -> Unit,
        editListUIHandler: ZPlatformOnEditListUIHandler,
        navigationHandler: ZPlatformOnNavigationHandler
    ) {
        super.initialize(arguments, onSuccess, onFail, editListUIHandler, navigationHandler)
        // The id and locale are only passed on to articleFeedback; null arguments are not checked
        // here.
        articleId = arguments?.getString("articleIdFrmDetails")
        articleLocale = arguments?.getString("articleLocale")
        screenTitle = arguments?.getString("articleTitle")
        onSuccess()
        // Runs after onSuccess, so the top bar is rendered once the title has been set.
        uiHandler?.renderSegmentUI(ZPSegmentType.topNavigationBar)
    }

    override fun getZPlatformEditListData(onSuccess: (ArrayList<ZPlatformContentPatternData>) -> Unit, onFail: (ZPUIStateType) -> Unit) {
        // The one row's unique id and pattern are both FEEDBACK, and its data is the current text
        // (null on first load).
        onSuccess(arrayListOf(ZPlatformContentPatternData(FEEDBACK, feedback, FEEDBACK)))
    }

    override fun bindListItem(data: ZPlatformContentPatternData, items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        for (item in items) {
            // The warning views are stored under the row's uniqueId, which is FEEDBACK, the same
            // key enableDisableError is called with.
            when (item.key) {
                "zplabel" -> item.setData(deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_feedback_label))
                "zpeditfield" -> item.setData(feedback, deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_feedback_hint))
                "warningHolder" -> errorViewHolderMap[data.uniqueId] = item
                "zpwarning" -> errorViewMap[data.uniqueId] = item
            }
        }
        return items
    }

    override fun bindTopNavigation(items: ArrayList<ZPlatformViewData>): ArrayList<ZPlatformViewData> {
        super.bindTopNavigation(items)
        items.firstOrNull { it.key == "zpsend" }?.apply {
            // The send button is hidden while isdataloading is set, so it can't be pressed again
            // while a send is running.
            setHide(isdataloading)
            setData(deskCommonUtil.getString(context, R.string.DeskPortal_Options_send))
        }
        return items
    }

    override fun onTextChange(recordId: String, fieldName: String, text: String?) {
        feedback = text
        // Only non-blank text clears the warning; blank text leaves a shown warning in place.
        if (!text.isNullOrBlank()) enableDisableError(FEEDBACK, "", true)
    }

    /**
     * Leaving the screen prompts only when there is non-blank text; whitespace alone counts as
     * nothing to lose.
     */
    override fun needToShowAlert(): Boolean = !feedback.isNullOrBlank()

    /** An empty feedback shows the SDK's mandatory-field message and is not sent. */
    override fun sendAction() {
        // Trimmed before the check and the send: "  hi " is sent as "hi", and "   " becomes empty
        // and shows the warning.
        val text = feedback?.trim()
        if (text.isNullOrEmpty()) {
            val label = deskCommonUtil.getString(context, R.string.DeskPortal_Helpcenter_feedback_label)
            enableDisableError(FEEDBACK, context.getString(R.string.DeskPortal_Errormsg_mandatory_field, label), false)
            return
        }
        showLoader()
        // The text goes in a map under the key "feedback". Success passes this binder to the
        // companion, and failure goes to onFeedbackFailed.
        kbRepository.articleFeedback(articleId, articleLocale, hashMapOf(FEEDBACK to text), { onFeedbackAction(this) }, ::onFeedbackFailed)
    }

    private fun onFeedbackFailed(exception: ZDPortalException) {
        hideLoader()
        // The network-specific message is preferred; the general server error is shown when
        // checkForNetworkErrorMessage returns null.
        uiHandler?.showToast(zdpCommonUtil.checkForNetworkErrorMessage(exception)
            ?: deskCommonUtil.getString(context, R.string.DeskPortal_Errormsg_server_error_general))
    }

    companion object {
        /**
         * The same string serves as the row id, the pattern name, the warning key and the request
         * field name.
         */
        private const val FEEDBACK = "feedback"

        /** The feedback was sent: the user is thanked and the form closes. */
        @JvmStatic
        fun onFeedbackAction(binder: ArticleFeedbackBinder) {
            binder.hideLoader()
            binder.uiHandler?.showToast(binder.deskCommonUtil.getString(binder.context, R.string.DeskPortal_Helpcenter_feedback_sent))
            // The result bundle is empty, so the caller learns only that the form finished.
            binder.setResultAndFinishForm(Bundle())
        }
    }
}
