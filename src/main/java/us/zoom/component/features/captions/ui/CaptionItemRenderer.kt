package us.zoom.component.features.captions.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.Dimens

/**
 * Renders a single caption message of the list, passing along the result of comparing
 * it with the message that precedes it in the full message list.
 */
class CaptionItemRenderer(
    private val items: List<CaptionMessage>,
    private val messageList: List<CaptionMessage>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        renderItem(scope, index)
    }

    @Composable
    private fun renderItem(scope: LazyItemScope, index: Int) {
        // index must be valid for items, which may differ from messageList.
        val currentItem = items[index]
        // The predecessor is found by equality, using the first equal match. The first message
        // gets null (index -1), and so does a message absent from messageList (-1 - 1 = -2).
        val previousItem = messageList.getOrNull(messageList.indexOf(currentItem) - 1)
        val applyPadding = currentItem.shouldApplyPadding(previousItem)
        showMessageItem(
            message = currentItem,
            applyPaddingMessage = applyPadding,
            modifier = t_2.f(Modifier, 1f).padding(horizontal = Dimens.horizontalPadding),
        )
    }
}
