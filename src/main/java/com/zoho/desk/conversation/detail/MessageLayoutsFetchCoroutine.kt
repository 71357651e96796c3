/*
 * Watches one message in the view model's data store and publishes it to the view model's
 * LiveData, keeping only the layouts whose text matches the current search query. Each emission is
 * handled in a new main-thread coroutine in viewModelScope, so collectLatest's cancellation does
 * not stop handling that has already been launched. With an empty query, the first message is
 * posted unchanged.
 */
package com.zoho.desk.conversation.detail

import androidx.lifecycle.viewModelScope
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessageLayoutsFetchCoroutine(private val viewModel: NewChatViewModel,private val messageId: String) {

    suspend operator fun invoke(){
        val messagesFlow =  viewModel.dataStore.getMessage(messageId)
        messagesFlow.collectLatest { layoutList ->
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                val message : Message? = layoutList.firstOrNull()

                // A null query falls through to the filter branch, where the empty-string
                // comparison keeps every layout; a null message with a non-empty query posts
                // nothing.
                if (viewModel.searchQuery.value?.isEmpty() == true) {
                    viewModel.messageLiveData.postValue(message)
                    viewModel.selectedMessage.postValue(message)
                } else if (message != null) {
                    // Keep only the layouts whose text contains the search query
                    val filteredList = message.combineLayout().filter {layoutPair ->
                        val json = ZDUtil.safeParseJson(layoutPair.first.content)
                        // The searchable text depends on the layout type. Media and buttons use
                        // their text field, emoji joins its label and text, and cards concatenate
                        // their text with every TEXT column. Other types give an empty string,
                        // which matches only an empty query.
                        val name: String =
                            when (layoutPair.first.type) {
                                "VIDEO", "AUDIO", "IMAGE", "BUTTON" -> json?.optString("text")
                                    ?: ""
                                "EMOJI" ->
                                    "${json?.optJSONObject("labels")?.optString("emoji")} ${
                                        json?.optString("text")
                                    }"
                                "CARD" -> {
                                    val builder = StringBuffer()
                                    val rows =
                                        json?.optJSONObject("source")
                                            ?.optJSONArray("rows")

                                    builder.append(json?.optString("text") ?: "")
                                    // Missing rows or columns count as length zero, so a card
                                    // without a source adds only its top-level text.
                                    for (i in 0 until (rows?.length() ?: 0)) {
                                        val row = rows?.optJSONObject(i)
                                        val columns = row?.optJSONArray("columns")
                                        for (j in 0 until (columns?.length() ?: 0)) {
                                            val column = columns?.optJSONObject(j)
                                            when (column?.optString("type")) {
                                                "TEXT" -> {
                                                    val text =
                                                        column.optJSONObject("text")
                                                            ?.optString("text") ?: ""
                                                    builder.append(text)
                                                }
                                            }
                                        }
                                    }
                                    builder.toString()
                                }
                                else -> ""
                            }

                        // The layout text is lowercased but the query is used as given; for
                        // example, the text "Hello" becomes "hello" and matches the query "ell".
                        name.lowercase().contains(viewModel.searchQuery.value?:"")
                    }
                    // Both lists are rebuilt from the same filtered pairs, so they keep the same
                    // order and length.
                    message.layouts = filteredList.map { it.first }
                    message.chatLayouts = filteredList.map { it.second }
                    viewModel.messageLiveData.postValue(message)
                }
            }
        }
    }
}
