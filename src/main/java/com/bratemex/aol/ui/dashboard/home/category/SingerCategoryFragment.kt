/*
 * Shows a paged singer list in Compose. The base class supplies the view model through
 * onViewModelReady, which must run before DrawContent reads the lateinit field; DrawContent then
 * builds a GetContentModel from stored master data, the saved token and the fragment arguments and
 * pushes it into the view model's filterState.
 */
package com.bratemex.aol.ui.dashboard.home.category

import androidx.compose.runtime.Composable
import androidx.paging.compose.collectAsLazyPagingItems
import app.category.SingerListContent
import app.delegates.SingerCategoryClickHandler
import app.launcher.BaseComposeFragment
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.GetContentModel
import com.bratemex.aol.ui.dashboard.home.model.AudioSingerDetailPageViewModel
import com.bratemex.aol.utils.AppUtils

class SingerCategoryFragment : BaseComposeFragment<AudioSingerDetailPageViewModel>() {
    private lateinit var viewModel: AudioSingerDetailPageViewModel
    private lateinit var prefManager: PrefManager

    override fun getViewModelClass(): Class<AudioSingerDetailPageViewModel> {
        return AudioSingerDetailPageViewModel::class.java
    }

    @Composable
    override fun DrawContent() {
        prefManager = PrefManager(requireContext())
        val data = viewModel.pagedSingers.collectAsLazyPagingItems()



        // Null when the master data has no result; it is passed on as the url.
        val prefDataList = AppUtils.getMasterData(requireContext()).result?.singerListContent

        val content_id = arguments?.getString("content_id")

        val token = prefManager.getPrefData("token")


        val categoryType = arguments?.getString("category_type")
        // Page size is fixed at ten and sent as a string.
        val contentModel = GetContentModel(
            url = prefDataList,
            token = token,
            limit = "10",
            contentId = content_id,
            categoryType = categoryType
        )

        // Assigned again on every recomposition, not only the first.
        viewModel.filterState.value = contentModel


        SingerListContent(data, this, SingerCategoryClickHandler(fragment =this))

    }

    override fun onViewModelReady(viewModel: AudioSingerDetailPageViewModel) {
        this.viewModel = viewModel
    }
}
