/*
 * Handles a tap on a search result. It first logs an analytics event. A tapped ad that has a URL
 * is opened and nothing else happens. Otherwise it may report the tap in the background, closes
 * any held video details screen, and opens the details activity that matches the content type.
 */
package app.search.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.search.SearchNewFragment
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.launch

class SearchItemClickHandler(
    private val fragment: SearchNewFragment
) : Function1<Content?, Unit> {
    override fun invoke(content: Content?) {
        AnalyticsLogger.trackEvent(
            fragment.firebaseAnalytics,
            "view_search_item",
            id = content?.id,
            title = content?.title,
            contentType = content?.contentType,
            isGroup = if (content?.isGroup == "1") "true" else "false"
        )
        // An ad with a null adUrl falls through and is handled like ordinary content.
        if (content != null && content.isAd == 1) {
            val adUrl = content.adUrl
            if (adUrl != null) {
                AppUtils.openUrl(fragment.requireContext(), adUrl)
                return
            }
        }
        val masterResult = AppUtils.getMasterData(fragment.requireContext()).result
        val urlString = masterResult?.popularAdd
        val token = fragment.prefManager.getPrefData("token")
        val userId = AppUtils.getUserData(fragment.requireContext()).id.toString()
        // The background report is sent only when master data has a popularAdd URL. It is launched
        // on the view model scope, so this method does not wait for it.
        if (urlString != null) {
            val vm = fragment.viewModel
            // For null content, id.toString() produces the text "null".
            val contentId = content?.id.toString()
            vm.viewModelScope.launch {
                vm.updateMessageStatusUseCase(urlString, token, userId, contentId)
            }
        }
        ActivityHolder.videoDetailsActivity?.releaseAndFinish()
        val bundle = Bundle()
        bundle.putString("content_id", content?.id)
        // Null content, or a type other than video, audio or ebook, shows the error toast instead
        // of opening a screen.
        if (content?.contentType == "video") {
            fragment.startActivityWithBundle(bundle, VideoDetailsActivity::class.java)
        } else if (content?.contentType == "audio") {
            fragment.startActivityWithBundle(bundle, AudioDetailsActivity::class.java)
        } else if (content?.contentType == "ebook") {
            fragment.startActivityWithBundle(bundle, EbookDetailsActivity::class.java)
        } else {
            ToastUtils.showCustomToast(fragment.requireActivity(), "Something went wrong", 1)
        }
    }
}
