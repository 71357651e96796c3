/*
 * Builds the panel shown while a recording is paused: a resize handle, the elapsed time, an
 * optional waveform with a timeline marker, and a row of control buttons. PauseRecording stacks
 * these in one column. It picks the button layout from whether the item has a middle button:
 * DefaultControlBar for two buttons, ControlBarRow for three. Every value comes from the caller,
 * including the duration, the audio samples, the active flag and the button data, so these
 * composables keep no state of their own.
 */
package us.zoom.meeting.inperson.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import us.zoom.proguard.ZmTheme as AppTheme2
import us.zoom.proguard.AudioWaveform
import us.zoom.proguard.BottomControlbarElement.ControlBarItem
import us.zoom.proguard.ControlBarButton
import us.zoom.proguard.BottomBarItem as ControlBarButtonData
import us.zoom.proguard.TimeFormatter
import us.zoom.videomeetings.R

/**
 * When showTimeline is true, lays out a 48dp row split into two equal halves. The left half holds
 * the waveform built from audioData, and the right half holds the timeline image with a grey
 * horizontal line. The caller's modifier is reused for the row and for both weighted children.
 */
@Composable
internal fun AudioLevelBar(
    modifier: Modifier,
    showTimeline: Boolean,
    audioData: List<Int>,
    isActive: Boolean = false
) {
    // When showTimeline is false nothing is emitted, so the bar takes no height in the parent
    // column.
    if (showTimeline) {
        Row(
            modifier = modifier.fillMaxWidth().height(48.dp)
        ) {
            // Both halves get weight 1f, so each takes half of the row's width.
            AudioWaveform(
                modifier.weight(1f),
                audioData,
                colorResource(id = R.color.border_border_primary),
                barWidth = 2f,
                isActive = isActive
            )
            Box(
                modifier = modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The image is pinned to the box's start, which puts it at the edge shared with
                // the waveform. The Canvas is declared after it, so the line is drawn on top of
                // the image.
                Image(
                    painter = painterResource(id = R.drawable.zm_ic_timeline_vector),
                    contentDescription = "",
                    modifier = Modifier.wrapContentSize().align(Alignment.CenterStart),
                    contentScale = ContentScale.Crop
                )
                // Horizontal line through the vertical middle of the canvas
                Canvas(modifier = Modifier.fillMaxWidth()) {
                    // strokeWidth here is in pixels, not dp, so the line's visible thickness
                    // changes with screen density.
                    drawLine(
                        color = Color(0xFF98A0A9),
                        start = Offset(0f, size.height / 2),
                        end = Offset(size.width, size.height / 2),
                        strokeWidth = 4f
                    )
                }
            }
        }
    }
}

/**
 * Lays out exactly two buttons, left and right. The left button shows a white progress ring over
 * it while it is disabled.
 */
@Composable
internal fun DefaultControlBar(item: ControlBarItem) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().padding(12.dp)
    ) {
        val (startRef, endRef) = createRefs()

        // Linking all four sides to the parent centres the left button in the whole bar, so it
        // stays in the middle whatever the right button's size.
        Box(
            modifier = Modifier.constrainAs(startRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        ) {
            ControlBarButton(
                Modifier,
                item.left.icon,
                item.left.label,
                item.left.enabled,
                false,
                item.left.contentDescription,
                item.left.onClick
            )
            // Progress ring over the button while it is not enabled
            if (!item.left.enabled) {
                // The 70dp ring is placed after the button in the same Box, so it draws over the
                // button and is centred on it.
                CircularProgressIndicator(
                    modifier = Modifier.size(70.dp).align(Alignment.Center),
                    color = colorResource(id = R.color.zm_v1_white),
                    strokeWidth = 5.dp
                )
            }
        }

        // Right of the first button, bottom-aligned with it
        Box(
            modifier = Modifier.constrainAs(endRef) {
                // Constrained between the left button's end and the parent's end, so it is centred
                // in the leftover space on the right. Its bottom edge lines up with the left
                // button's bottom.
                start.linkTo(startRef.end)
                end.linkTo(parent.end)
                bottom.linkTo(startRef.bottom)
            }
        ) {
            ControlBarButton(
                Modifier,
                item.right.icon,
                item.right.label,
                item.right.enabled,
                true,
                item.right.contentDescription,
                item.right.onClick
            )
        }
    }
}

/**
 * Draws the handle image centred across the full width. Its empty contentDescription gives it no
 * spoken label.
 */
@Composable
internal fun ResizeIndicator() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.zm_ic_resize_indicator_vector),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * onDrag runs on a plain click anywhere in the column, not on a drag gesture. clickable comes
 * before padding in the chain, so the padded area also reacts to clicks.
 */
@Composable
internal fun PauseRecording(
    item: ControlBarItem,
    duration: Long,
    showTimeline: Boolean,
    audioData: List<Int>,
    isActive: Boolean,
    onDrag: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onDrag() }
            .background(AppTheme2.colors.backgroundPrimary, RectangleShape)
            .padding(vertical = 8.dp)
            .semantics { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ResizeIndicator()
        RecordingDuration(duration)
        AudioLevelBar(Modifier, showTimeline, audioData, isActive)
        // A null middle button means the two-button layout. Any other value goes to ControlBarRow,
        // which shows all three buttons.
        if (item.middle == null) {
            DefaultControlBar(item)
        } else {
            ControlBarRow(item)
        }
    }
}

@Composable
internal fun RecordingDuration(
    duration: Long
) {
    // The same formatted string is shown on screen and inserted into the string resource. That
    // resource becomes the spoken description.
    val durationText = TimeFormatter.formatDurationWithHourMode(duration)
    val durationDescription = stringResource(R.string.zm_meeting_ax_recording_duration_893176, durationText)
    Text(
        text = durationText,
        modifier = Modifier.padding(vertical = 8.dp).semantics {
            // Screen readers get the full resource sentence rather than the bare time text.
            // isTraversalGroup makes them treat this node as one traversal group.
            text = AnnotatedString(durationDescription)
            isTraversalGroup = true
        },
        color = colorResource(id = R.color.zm_v2_txt_information),
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}

@Composable
internal fun ControlBarRow(
    item: ControlBarItem
) {
    // Returns without drawing anything when there is no middle button. This check also lets the
    // item.middle accesses below compile without null-safe calls.
    if (item.middle == null) return
    // With SpaceBetween, the middle button sits at the start, the left button in the centre and
    // the right button at the end. Alignment.Bottom lines up their bottom edges when their heights
    // differ.
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        ControlBarButton(
            Modifier,
            item.middle.icon,
            item.middle.label,
            item.middle.enabled,
            true,
            item.middle.contentDescription,
            item.middle.onClick
        )
        ControlBarButton(
            Modifier,
            item.left.icon,
            item.left.label,
            item.left.enabled,
            false,
            item.left.contentDescription,
            item.left.onClick
        )
        ControlBarButton(
            Modifier,
            item.right.icon,
            item.right.label,
            item.right.enabled,
            true,
            item.right.contentDescription,
            item.right.onClick
        )
    }
}

/**
 * Renders the whole paused panel with the timeline shown and a one-sample waveform. Here three
 * button entries are passed by position after the visibility flag.
 */
@Preview
@Composable
private fun PauseButtonPreview() {
    PauseRecording(
        item = ControlBarItem(
            true,
            ControlBarButtonData(
                icon = R.drawable.zm_ic_delete_vector,
                label = R.string.zm_record_btn_pause,
                enabled = true,
                contentDescription = R.string.zm_record_btn_pause,
                onClick = {}
            ),
            ControlBarButtonData(
                icon = R.drawable.zm_ic_pause_vector,
                label = R.string.zm_record_btn_pause,
                enabled = true,
                contentDescription = R.string.zm_record_btn_pause,
                onClick = {}
            ),
            ControlBarButtonData(
                icon = R.drawable.zm_ic_done_vector,
                label = R.string.zm_btn_end_meeting,
                enabled = true,
                contentDescription = R.string.zm_btn_end_meeting,
                onClick = {}
            )
        ),
        duration = 78L,
        showTimeline = true,
        audioData = listOf(1),
        isActive = true,
        onDrag = {}
    )
}


/**
 * Names only left and right, so middle stays unset and PauseRecording renders the two-button
 * DefaultControlBar.
 */
@Preview
@Composable
private fun DefaultControlBarPreview() {
    PauseRecording(
        item = ControlBarItem(
            visible = true,
            left = ControlBarButtonData(
                icon = R.drawable.zm_ic_pause_vector,
                label = R.string.zm_record_btn_pause,
                enabled = true,
                contentDescription = R.string.zm_record_btn_pause,
                onClick = {}
            ),
            right = ControlBarButtonData(
                icon = R.drawable.zm_ic_done_vector,

                label = R.string.zm_btn_end_meeting,
                enabled = true,
                contentDescription = R.string.zm_btn_end_meeting,
                onClick = {}
            )
        ),
        duration = 78L,
        showTimeline = true,
        audioData = listOf(1),
        isActive = true,
        onDrag = {}
    )
}

/**
 * Renders only the resize handle, without the rest of the panel.
 */
@Preview
@Composable
private fun DefaultILiveTranscriptionTimelinePreview() {

    ResizeIndicator()

}
