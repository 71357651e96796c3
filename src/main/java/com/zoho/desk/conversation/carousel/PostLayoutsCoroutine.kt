package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.pojo.Layout

suspend fun postLayouts(
    viewModel: CarouselViewModel,
    layouts: List<Layout>
) {
    // Copies the list so later edits to the caller's list don't reach observers.
    val mutableLayouts = layouts.toList()
    viewModel.layoutsLiveData.postValue(mutableLayouts)
}
