/*
 * Finds knowledge base articles related to a ticket subject as the user types. onTextChange waits
 * 500 ms after the last keystroke, cancelling the pending job each time, then asks the UI handler
 * to search. fetchRelatedArticles sends a global search for solution articles in the KB locale,
 * and RelatedArticlesSearchCallback routes the result to onSuccess or onFailure. Blank text clears
 * both list snapshots and the UI, and every change is also published as a navigation result.
 */
package com.zoho.desk.asap.asap_tickets.databinders

import android.content.Context
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.repositorys.DeskBaseAPIRepository
import com.zoho.desk.asap.api.response.KBArticlesList
import com.zoho.desk.asap.common.databinders.RelatedArticlesBaseBinder
import com.zoho.desk.asap.common.utils.DeskCommonUtil
import com.zoho.desk.platform.binder.core.ZPlatformDiffUtil
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RelatedArticlesSearchBinder(context: Context) : RelatedArticlesBaseBinder(context) {

    /**
     * Holds only the latest pending debounce job, which is replaced on every non-blank change.
     */
    private var searchJob: Job? = null

    override fun fetchRelatedArticles(
        subject: String?,
        onSuccess: (KBArticlesList?) -> Unit,
        onFailure: (ZDPortalException) -> Unit
    ) {
        // A null or blank subject sends no request, and neither onSuccess nor onFailure is called.
        if (subject != null && !subject.isBlank()) {
            setHideSideMenu(true)
            val searchParams = HashMap<String, String>()
            // from "1" with limit "5" requests the first five matches.
            searchParams["from"] = "1"
            searchParams["limit"] = "5"
            searchParams["searchModule"] = "SOLUTIONS"
            searchParams["searchStr"] = subject
            searchParams["locale"] = DeskCommonUtil.getInstance().getKBLocaleToSend(context)
            DeskBaseAPIRepository.getInstance(context).globalSearch(
                RelatedArticlesSearchCallback(onFailure, subject, this, onSuccess), searchParams
            )
        }
    }

    override fun getDiffUtil(): ZPlatformDiffUtil {
        return RelatedArticlesDiffUtil(this)
    }

    override fun onTextChange(recordId: String, fieldName: String, changedText: String?) {
        // searchString is updated before the blank check, so blank and null values are stored too.
        searchString = changedText
        if (changedText != null && !changedText.isBlank()) {
            // Search only after a short pause in typing
            searchJob?.cancel()
            // Each launch gets its own scope, so only this reference can cancel it. For example,
            // typing "ab" and then "abc" within 500 ms cancels the "ab" job, and only "abc" is
            // searched, on the IO dispatcher.
            searchJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                delay(500L)
                uiHandler?.search(changedText)
            }
        } else {
            // Cancelling first keeps a still-waiting search from refilling the list that is
            // cleared below.
            searchJob?.cancel()
            oldListData.clear()
            currentListData.clear()
            uiHandler?.clearData()
        }
        // The result is set on every change, including blank and null text.
        navHandler?.setResult("navigateToKBArticle", androidx.core.os.bundleOf("changedTxt" to changedText))
    }
}
