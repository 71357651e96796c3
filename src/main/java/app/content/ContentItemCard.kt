/*
 * Renders one list row for a content item, with an image on the left and a column of title, short
 * description and a stats row on the right. The whole row is clickable and passes the same,
 * possibly null, content back through singerItemClick. Every text and icon is guarded by its own
 * null or blank check, so a null content gives only the image area and an empty column. Titles and
 * descriptions are capped at two lines each.
 */
package app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.i_2
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.image.contentImageModel
import coil.compose.AsyncImage
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.appFontFamily
import com.zoho.answerbot.chat.database.d_2
import l1.g_2
import w3.e0_2

@Composable
fun ContentItem(
    content: Content?,
    singerItemClick: (Content?) -> Unit
) {
    // The click lambda captures the content from this composition, so the callback gets exactly
    // the object the row was drawn from, null included.
    Row(
        modifier = t_2.w(t_2.f(Modifier, 1f))
            .padding(start = 10.dp, end = 10.dp)
            .clickable { singerItemClick(content) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The placeholder and error painters use the same square drawable, so a slow load and a
        // failed load look the same; contentDescription is null when content is null.
        AsyncImage(
            model = contentImageModel(content, null),
            contentDescription = content?.title,
            modifier = d_2.b(t_2.d(t_2.o(Modifier, 100.dp), 1f), g_2.b(4)),
            placeholder = painterResource(R.drawable.place_holder_square),
            error = painterResource(R.drawable.place_holder_square),
            contentScale = i_2.a_2.f
        )

        Column(
            modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
        ) {
            // Grouped content shows its season title, other content its own title
            if (content?.isGroup == "1" && !content.seasonTitle.isNullOrBlank()) {
                // isGroup is compared as the string "1", so a seasonTitle of "Drama" shows as
                // "Drama - (Season)"; a grouped item with a blank season title falls through to
                // the plain title branch.
                Text(
                    text = content.seasonTitle + " - (Season)",
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = e0_2.N,
                    fontFamily = appFontFamily,
                    maxLines = 2
                )
            } else if (!content?.title.isNullOrEmpty()) {
                // The guard uses isNullOrEmpty, so a title of only spaces still passes and
                // renders; toString here only runs on a non-null title.
                Text(
                    text = content?.title.toString(),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = e0_2.N,
                    fontFamily = appFontFamily,
                    maxLines = 2
                )
            }

            // Both branches render the same shortDesc in the same style, so any non-blank
            // description shows whatever isGroup holds.
            if (content?.isGroup == "1" && !content.shortDesc.isNullOrBlank()) {
                Text(
                    text = content.shortDesc.toString(),
                    color = colorResource(R.color.hint_color),
                    fontSize = 14.sp,
                    fontWeight = e0_2.M,
                    fontFamily = appFontFamily,
                    maxLines = 2
                )
            } else if (!content?.shortDesc.isNullOrBlank()) {
                Text(
                    text = content?.shortDesc.toString(),
                    color = colorResource(R.color.hint_color),
                    fontSize = 14.sp,
                    fontWeight = e0_2.M,
                    fontFamily = appFontFamily,
                    maxLines = 2
                )
            }

            // Each stat is gated on null only, so a count of 0 still shows its icon and "0".
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (content?.likeCount != null) {
                    Image(
                        painter = painterResource(R.drawable.ic_like),
                        contentDescription = "Like",
                        modifier = t_2.o(t_2.x(Modifier.padding(3.dp)), 24.dp)
                            .padding(top = 2.dp, bottom = 2.dp)
                    )
                    // The like count is shown as its raw toString, with 10.dp of end padding to
                    // separate it from the view count that may follow.
                    Text(
                        text = content.likeCount.toString(),
                        modifier = Modifier.padding(end = 10.dp),
                        color = colorResource(R.color.hint_color),
                        fontSize = 12.sp,
                        fontWeight = e0_2.M,
                        fontFamily = appFontFamily
                    )
                }

                if (content?.contentViews != null) {
                    Image(
                        painter = painterResource(R.drawable.ic_view_14),
                        contentDescription = "View",
                        modifier = t_2.x(t_2.o(Modifier.padding(2.dp), 24.dp))
                    )
                    // Smart casting after the null check lets contentViews be read without a safe
                    // call.
                    Text(
                        text = content.contentViews.toString(),
                        modifier = Modifier.padding(start = 2.dp),
                        color = colorResource(R.color.hint_color),
                        fontSize = 12.sp,
                        fontWeight = e0_2.M,
                        fontFamily = appFontFamily
                    )
                }

                // Ads get no content type icon
                if (content?.contentType != null && content.isAd != 1) {
                    // Matching ignores case, so "VIDEO" and "video" both get the play icon; an
                    // unlisted type such as "podcast" yields null and no icon is drawn.
                    val typeIcon = when {
                        content.contentType.equals("video", ignoreCase = true) ->
                            painterResource(R.drawable.ic_play_white)

                        content.contentType.equals("audio", ignoreCase = true) ->
                            painterResource(R.drawable.fluent_headphone_spund_wave_16x16)

                        content.contentType.equals("ebook", ignoreCase = true) ->
                            painterResource(R.drawable.ebookline_16x16)

                        else -> null
                    }
                    if (typeIcon != null) {
                        // CenterEnd alignment plus the 20.dp end padding places the type icon
                        // toward the right of its slot, after any like and view counts.
                        Image(
                            painter = typeIcon,
                            contentDescription = content.contentType,
                            modifier = t_2.o(t_2.f(Modifier.padding(3.dp), 1f), 24.dp)
                                .padding(top = 2.dp, end = 20.dp, bottom = 2.dp),
                            alignment = Alignment.CenterEnd
                        )
                    }
                }
            }
        }
    }
}
