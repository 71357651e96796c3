/*
 * Keeps ZDResourceUtil's label list in step with the DAO: each emission from getResources is set
 * there on the main thread, in the view model's scope, and collectLabels suspends while the flow
 * stays open.
 */
package com.zoho.desk.conversation.chat.view

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.util.ZDResourceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class CollectLabelsLambda(private val viewModel: ChatViewModel2) {

    suspend fun collectLabels() {
        viewModel.dao.getResources().collectLatest { labels ->
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                ZDResourceUtil.setLablesList(labels)
            }
        }
    }
}
