package com.zoho.desk.conversation.carousel

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Layout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun loadLayouts(
    viewModel: CarouselViewModel,
    layouts: List<Layout>
) {
    val scope = viewModel.viewModelScope
    val dispatcher = Dispatchers.Main
    // Launched in viewModelScope, so clearing the ViewModel cancels a post that has not yet run.
    scope.launch(dispatcher) {
        postLayouts(viewModel, layouts)
    }
}
