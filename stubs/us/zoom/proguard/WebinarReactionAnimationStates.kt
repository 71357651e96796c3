package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import us.zoom.component.businessline.meeting.feature.reaction.webinar.compose.ZmWebinarReactionAnimationState

/**
 * Stand-in for the meeting SDK's remembered webinar reaction state (not in this tree): one
 * [ZmWebinarReactionAnimationState] kept across recompositions.
 */
@Composable
fun rememberWebinarReactionAnimationState(): ZmWebinarReactionAnimationState =
    remember { ZmWebinarReactionAnimationState() }
