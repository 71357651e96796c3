/*
 * Posts the message to layoutsLiveData and can be called from any thread.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.pojo.Message

suspend fun postLayouts(
    viewModel: CarouselViewModel,
    message: Message
) {
    viewModel.layoutsLiveData.postValue(message)
}
