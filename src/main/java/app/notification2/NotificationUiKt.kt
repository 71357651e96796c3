/*
 * Renders the notification screen with Jetpack Compose. showNotificationScreen observes
 * visibleNotifications from the view model and shows either an empty-state message or
 * showNotificationList. showNotificationList wraps the list, context and callback in a remembered
 * NotificationListContent that fills a LazyColumn, and that content draws each entry with
 * showNotificationItem. Each entry is a card that a tap switches between a collapsed header and an
 * expanded body. Only a tap on the expanded body reaches onItemClick.
 */
package app.notification2

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import com.bratemex.aol.R
import com.bratemex.aol.data.local.roomdb.entities.NotificationEntity
import com.bratemex.aol.ui.dashboard.profile.notification.NotificationFragment
import com.bratemex.aol.ui.dashboard.profile.notification.model.NotificationViewModel
import com.bratemex.aol.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows one notification card whose expanded flag is local to this item. The header always shows a
 * thumbnail, the title and the relative age. The expanded body adds the message, the clock time
 * and a large image.
 */
@Composable
fun showNotificationItem(
    context: Context,
    notificationEntity: NotificationEntity,
    onItemClick: (NotificationEntity) -> Unit,
) {
    val notificationTime = notificationEntity.timestamp
    val currentTime = System.currentTimeMillis()
    // The elapsed whole days pick the resolution. For example, 30 hours gives 30/24 = 1, so day
    // resolution is used. 5 hours gives 0, so minute resolution is used. A timestamp in the future
    // gives a negative or zero result and also uses minutes.
    val relativeTime =
        if ((currentTime - notificationTime) / DateUtils.DAY_IN_MILLIS > 0) {
            DateUtils.getRelativeTimeSpanString(
                notificationTime,
                currentTime,
                DateUtils.DAY_IN_MILLIS
            )
        } else {
            DateUtils.getRelativeTimeSpanString(
                notificationTime,
                currentTime,
                DateUtils.MINUTE_IN_MILLIS
            )
        }


    // Shows the clock time only, without a date, in the device's default time zone with US AM/PM
    // markers. For example, 14:05 becomes "2:05 PM".
    val localTime = SimpleDateFormat("h:mm a", Locale.US).format(Date(notificationTime))

    // The flag is held with remember, not rememberSaveable, so it lasts only while this item stays
    // in composition.
    val isExpanded = remember { mutableStateOf(false) }

    // clickable comes after the outer padding, so the 10dp margin does not respond to taps. clip
    // comes after clickable, so the rounded corners shape the background but not the click ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clickable { isExpanded.value = !isExpanded.value }
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.sign_in_signup_bg_color))
            .padding(bottom = 10.dp)
    ) {
        // Title
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail always loads imageUrl and falls back to the same placeholder while
            // loading or on error. It is cropped into a 48dp square.
            Image(
                painter = rememberAsyncImagePainter(
                    model = notificationEntity.imageUrl,
                    placeholder = painterResource(R.drawable.place_holder_horizontal),
                    error = painterResource(R.drawable.place_holder_horizontal)
                ),
                contentDescription = "Small Image",
                modifier = Modifier
                    .padding(5.dp)
                    .wrapContentSize()
                    .clip(RoundedCornerShape(4.dp))
                    .size(48.dp),
                contentScale = ContentScale.Crop
            )
            // weight(1f) gives the text column all the width left between the thumbnail and the
            // chevron icon.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // A null title shows as empty text and is cut to two lines.
                Text(
                    text = notificationEntity.title ?: "",
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                    maxLines = 2
                )
                Text(
                    text = relativeTime.toString(),
                    modifier = Modifier
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    color = colorResource(R.color.hint_color),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                )
            }
            // The icon follows the expanded flag and is redrawn whenever that state flips.
            Icon(
                painter = painterResource(if (isExpanded.value) R.drawable.ic_crown_up else R.drawable.chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(end = 10.dp),
                tint = colorResource(R.color.white)
            )

        }
        // Content
        if (isExpanded.value) {
            // This inner clickable takes taps on the expanded body, so those taps call onItemClick
            // instead of collapsing the card. Taps on the header still toggle it.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .clickable {
                        onItemClick(notificationEntity)
                    }
            ) {
                // Separator line between the header and the message
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .padding(vertical = 8.dp)
                ) {
                    // Draws a horizontal line across the full canvas width at half its height. Its
                    // color is read through ContextCompat from the passed context, not through
                    // colorResource.
                    drawLine(
                        color = Color(ContextCompat.getColor(context, R.color.hint_color)),
                        start = Offset(0f, size.height / 2),
                        end = Offset(size.width, size.height / 2)
                    )
                }

                // A null message is shown as empty text.
                Text(
                    text = notificationEntity.message ?: "",
                    modifier = Modifier
                        .padding(start = 10.dp, top = 10.dp, end = 10.dp),
                    color = colorResource(R.color.white),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily
                )
                Text(
                    text = localTime,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    color = colorResource(R.color.hint_color),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily
                )
                // The test compares imageUrl with the four-letter text "null", not with a null
                // reference. Any other value, including a real null, takes this cropped 16:9
                // branch.
                if (notificationEntity.imageUrl != "null") {
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = notificationEntity.imageUrl,
                            placeholder = painterResource(R.drawable.place_holder_horizontal),
                            error = painterResource(R.drawable.place_holder_horizontal)
                        ),
                        contentDescription = "Large Image",
                        modifier = Modifier
                            .padding(start = 10.dp, top = 5.dp, end = 10.dp)
                            .wrapContentSize()
                            .clip(RoundedCornerShape(4.dp))
                            .aspectRatio(16f / 9f),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // In this branch the placeholder or loaded image is drawn at a fixed 96dp size
                    // without cropping.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = notificationEntity.imageUrl,
                            placeholder = painterResource(R.drawable.place_holder_horizontal),
                            error = painterResource(R.drawable.place_holder_horizontal)
                        ),
                        contentDescription = "Large Image",
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .fillMaxWidth()
                            .size(96.dp)
                            .padding(start = 10.dp, top = 5.dp, end = 10.dp)
                    )
                }
            }
        }
    }
}

/**
 * Shows the notifications in a padded LazyColumn. The list content object is rebuilt only when the
 * list, the context or the callback changes.
 */
@Composable
fun showNotificationList(
    context: Context,
    notifications: List<NotificationEntity>,
    onItemClick: (NotificationEntity) -> Unit,
) {
    // The keys are compared with equals. A new list with equal contents keeps the old object,
    // while a new lambda instance creates a new one.
    val listContent = remember(notifications, context, onItemClick) {
        NotificationListContent(context, notifications, onItemClick)
    }
    // listContent is itself a (LazyListScope) -> Unit, so it is passed directly as the LazyColumn
    // content.
    LazyColumn(
        modifier = Modifier
            .padding(all = 10.dp),
        content = listContent
    )
}

/**
 * Builds the whole screen: the toolbar, then either the empty-state text or the list.
 */
@Composable
fun showNotificationScreen(
    context: Context,
    viewModel: NotificationViewModel,
    notificationFragment: NotificationFragment,
    onItemClick: (NotificationEntity) -> Unit,
) {
    // The initial value is emptyList(), so the empty-state message shows until the LiveData
    // delivers its first value.
    val notifications = viewModel.visibleNotifications.observeAsState(emptyList())
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.background_color))
    ) {

        // The toolbar is placed first in the column, so it stays above both the empty state and
        // the list.
        AppUtils.showToolbar(notificationFragment, stringResource(R.string.notification))
        if (notifications.value.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.no_notification),
                    modifier = Modifier.padding(20.dp),
                    color = colorResource(R.color.white),
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // The callback is wrapped in a new lambda that forwards each tapped entity to
            // onItemClick.
            showNotificationList(
                context,
                notifications.value,
                { notificationEntity -> onItemClick(notificationEntity) }
            )
        }
    }
}
