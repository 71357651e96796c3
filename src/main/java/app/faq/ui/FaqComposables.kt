/*
 * Draws the FAQ screen in Jetpack Compose: renderList stacks the fragment toolbar over a lazy
 * list, and renderItem draws each non-null entry as a card that expands to show its answer. Each
 * card keeps its own expanded flag in remembered state, so opening one entry leaves the others as
 * they were.
 */
package app.faq.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.model.Json.DataItem
import com.bratemex.aol.ui.dashboard.profile.support.faq.FaqFragment
import com.bratemex.aol.utils.AppUtils

/**
 * A single FAQ entry: a card whose question row toggles the visibility of the answer.
 */
@Composable
internal fun DataItem.renderItem() {
    // remember keeps the flag across recompositions of this card, and every card starts collapsed;
    // the flag is not stored on DataItem, so it is lost once the card leaves composition.
    val expanded = remember { mutableStateOf(false) }

    // Card inset 10dp at start, end and bottom, corners rounded by 5 percent,
    // bg sign_in_signup_bg_color. The whole inner column is clickable.
    Card(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(5),
        backgroundColor = colorResource(id = R.color.sign_in_signup_bg_color),
    ) {
        // The click handler sits on the outer column, so taps on the question row and on the shown
        // answer both toggle the card.
        Column(
            modifier = Modifier
                .clickable(onClick = { expanded.value = !expanded.value })
                .padding(all = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights 0.85 and 0.15 split the row's inner width between question and icon, so
                // a 300dp row gives the text 255dp and the icon 45dp; toString() means a null
                // question would show as the text "null".
                Text(
                    text = this@renderItem.question.toString(),
                    modifier = Modifier
                        .weight(0.85f)
                        .padding(all = 5.dp),
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppUtils.fontFamily,
                    textAlign = TextAlign.Start,
                )
                // The same chevron drawable is shown whether the card is open or closed.
                Icon(
                    painter = painterResource(id = R.drawable.chevron_down),
                    contentDescription = "Drop Down",
                    modifier = Modifier.weight(0.15f),
                )
            }

            // The answer is composed only while expanded, so collapsing removes it and the card
            // shrinks, since its height wraps its content.
            if (expanded.value) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 5.dp),
                ) {
                    Text(
                        text = this@renderItem.answer.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = 5.dp),
                        color = colorResource(id = R.color.hint_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppUtils.fontFamily,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
    }
}

/**
 * The FAQ screen: a full-size column on background_color with the fragment toolbar
 * and a lazy list of [DataItem] entries rendered via [renderItem].
 */
@Composable
internal fun FaqFragment.renderList(items: List<DataItem?>) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppUtils.showFragmentToolbar(this@renderList, stringResource(id = R.string.faqs))

            // The list's 10dp padding adds to each card's 10dp start and end inset, placing cards
            // 20dp from the sides of the screen column.
            LazyColumn(
                modifier = Modifier.padding(10.dp),
            ) {
                // Rows are counted by index, so null entries still take a slot but emit nothing:
                // for [a, null, b] three slots yield two cards. With no key given, remembered
                // state is tied to the index, so an expanded flag stays with the position if the
                // list changes.
                items(items.size) { index ->
                    val item = items[index]
                    // Null entries are skipped.
                    if (item != null) {
                        item.renderItem()
                    }
                }
            }
    }
}
