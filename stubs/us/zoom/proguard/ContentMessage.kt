package us.zoom.proguard

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import us.zoom.uicommon.avatar.AvatarController

/**
 * Stand-in for the personal-meeting transcript list's rows (not in this tree), as the list draws
 * them: spoken text, a known speaker's header (a tap while captions are on renames the speaker,
 * given the row's position, message id and name) and an unknown speaker's header. The id keys the
 * row in the list.
 */
sealed class ContentMessage {
    abstract val id: String

    class TextMessage(
        override val id: String = "",
        val text: String,
        val time: String,
        val textAlign: TextAlign = TextAlign.Start,
        val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    ) : ContentMessage()

    class SpeakerMessage(
        override val id: String = "",
        val avatarController: AvatarController.Builder,
        val name: String,
        val time: String,
        val isCaptionOn: Boolean = false,
        val accessibilityText: String = name,
        val toggleClickAction: (Int, String, String) -> Unit,
    ) : ContentMessage()

    class UnknownMessage(
        override val id: String = "",
        val avatarController: AvatarController.Builder,
        val name: String,
        val time: String,
        val accessibilityText: String = name,
    ) : ContentMessage()
}
