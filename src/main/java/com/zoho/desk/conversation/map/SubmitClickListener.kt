/*
 * On submit, writes the chosen location into the current message's input layout, saves the
 * message's chat layouts on an IO coroutine, and then closes the activity.
 */
package com.zoho.desk.conversation.map

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class SubmitClickListener(private val activity: ZDMapActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val message = activity.mapViewModel.value.messageLiveData.value
        if (message != null) {
            message.layouts?.let {
                it.forEachIndexed { index, layout ->
                    if (layout.type == "INPUT") {
                        val chatLayouts = message.chatLayouts ?: emptyList()
                        chatLayouts[index].value =
                            "${String.format(Locale.US, "%.5f", activity.mapViewModel.value.selectedLocation?.latitude).toDouble()},${
                                String.format(Locale.US, "%.5f", activity.mapViewModel.value.selectedLocation?.longitude).toDouble()
                            }"
                    }
                }
            }
        }
        if (message != null) {
            val viewModel = activity.mapViewModel.value
            val chatLayouts = message.chatLayouts ?: emptyList()
            // The save is only launched, so finish() below does not wait for it.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.chatDataStore.updateChatLayout(chatLayouts)
            }
        }
        // This runs whether or not there was a message, so the screen closes even when nothing is
        // saved.
        activity.finish()
    }
}
