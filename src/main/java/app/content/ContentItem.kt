/*
 * Renders one entry of a content list in Compose, with a 100dp thumbnail on the left and a column
 * of text and counters beside it. Each text line and each counter is drawn only when its field on
 * content is present, so a null content leaves just the image placeholder. A tap on the row hands
 * the non-null content to the caller's callback. A grouped item, whose isGroup is exactly "1",
 * shows its season title instead of its title when that season title is non-blank.
 */
package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.thumb.findThumbUrl
import coil.compose.AsyncImage
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.AppUtils

/**
 * Holds no state of its own, so every element is rebuilt from content on each recomposition.
 */
@Composable
fun ContentItem(content: Content?, singerItemClick: (Content) -> Unit) {

    Row(
        verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 10.dp, end = 10.dp)
            .clickable {
                // The callback runs only for non-null content, so a row built from null is visible
                // but ignores taps.
                content?.let { singerItemClick(it) }
            }
    ) {

        // Whatever findThumbUrl returns for this content is loaded here, and the square
        // placeholder is shown both while loading and on error. ContentScale.None draws the image
        // at its own size, unscaled, inside the 100dp box, which is clipped to 4dp rounded
        // corners.
        AsyncImage(
            model = findThumbUrl(content, null),
            contentDescription = content?.title,
            modifier = Modifier
                .size(100.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(4.dp)),
            placeholder = painterResource(id = R.drawable.place_holder_square),
            error = painterResource(id = R.drawable.place_holder_square),
            contentScale = ContentScale.None,
        )
        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Picks the heading line. A group item with a non-blank seasonTitle shows seasonTitle,
            // and every other case falls back to title if title is non-empty. For example, isGroup
            // "1" with seasonTitle "Season 2" shows "Season 2". isGroup "1" with seasonTitle " "
            // is blank, so title is shown. isGroup "0" with seasonTitle "Season 2" also shows
            // title.
            if (content?.isGroup != null && content.isGroup == "1" && content?.seasonTitle != null &&
                content.seasonTitle.isNotEmpty() && !content.seasonTitle.isBlank()
            ) {
                Text(
                    text = content.seasonTitle.toString(),
                    color = colorResource(
                        id =
                        R.color.white
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppUtils.fontFamily,
                    maxLines = 2,
                )
            } else if (!content?.title.isNullOrEmpty()) {
                Text(
                    text = content?.title.toString(),
                    color = colorResource(
                        id =
                        R.color.white
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppUtils.fontFamily,
                    maxLines = 2,
                )
            }
            // Both branches draw the same non-blank shortDesc in the same hint colour, size and
            // weight. The description therefore appears whenever shortDesc is non-blank, whatever
            // isGroup holds, and a null or whitespace-only shortDesc draws nothing.
            if (content?.isGroup != null && content.isGroup == "1" && content?.shortDesc != null &&
                !content.shortDesc.isBlank()
            ) {
                Text(
                    text = content.shortDesc.toString(),
                    color = colorResource(
                        id =
                        R.color.hint_color
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                    maxLines = 2,
                )
            } else if (content?.shortDesc != null && !content.shortDesc.isBlank()) {
                Text(
                    text = content?.shortDesc.toString(),
                    color = colorResource(
                        id =
                        R.color.hint_color
                    ),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppUtils.fontFamily,
                    maxLines = 2,
                )
            }
            // Counter row where the like pair and the view pair are each drawn independently. A
            // pair is omitted only when its value is null, so a zero count is still drawn.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                if (content?.likeCount != null) {
                    Image(
                        painterResource(id = R.drawable.ic_like),
                        contentDescription = "Like",
                        modifier = Modifier
                            .padding(3.dp)
                            .wrapContentSize()
                            .size(24.dp)
                            .padding(
                                start = 0.dp, top = 2.dp,
                                end = 0.dp, bottom = 2.dp
                            ),
                    )
                    // The 10dp end padding keeps the like count apart from the view icon that may
                    // follow it.
                    Text(
                        text = content.likeCount.toString(),
                        color = colorResource(
                            id =
                            R.color.hint_color
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppUtils.fontFamily,
                        modifier = Modifier.padding(
                            start = 0.dp, top = 0.dp,
                            end = 10.dp, bottom = 0.dp
                        )
                    )
                }
                // With a null likeCount this pair starts the row on its own, with its icon
                // directly at the start.
                if (content?.watch != null) {
                    Image(
                        painterResource(id = R.drawable.ic_view_14),
                        contentDescription = "View",
                        modifier = Modifier
                            .padding(2.dp)
                            .size(24.dp)
                            .wrapContentSize()
                    )
                    Text(
                        text = content.watch.toString(),
                        color = colorResource(
                            id =
                            R.color.hint_color
                        ),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppUtils.fontFamily,
                        modifier = Modifier.padding(
                            start = 2.dp, top = 0.dp,
                            end = 0.dp, bottom = 0.dp
                        )
                    )
                }
            }
        }

    }
}
