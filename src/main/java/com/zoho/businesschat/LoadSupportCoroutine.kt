/*
 * Reads the conversation description, using an empty string when the view model or description is
 * missing, then opens support with it on the main thread.
 */
package com.zoho.businesschat

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun loadSupportCoroutine(fragment: ChatFragment2, subjectValue: String): Unit {
    val discription: String =
        fragment.viewModel?.chatUseCases?.getConversationDescription().orEmpty()
    fragment.lifecycleScope.launch(Dispatchers.Main) {
        showSupportCoroutine(fragment, subjectValue, discription)
    }
}
