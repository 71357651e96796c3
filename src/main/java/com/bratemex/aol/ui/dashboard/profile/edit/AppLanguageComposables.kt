/*
 * Shows the app-language choices as a scrollable list of cards, each with a radio button, and a
 * Done button that hands the chosen language to the activity. drawAppLanguageConfirm keeps the
 * pending choice in remembered state and passes it to every drawLanguageItemButton row. Each row
 * reads that state to set its radio button and writes back to it through the callback when tapped.
 * Card colour follows the language already stored in preferences, not the pending choice, so a tap
 * moves only the radio button.
 */
@file:JvmName("AppLanguageComposables")

package com.bratemex.aol.ui.dashboard.profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.language.AppLanguageItem
import com.bratemex.aol.model.language.ResponseNewAppLanguage

@Composable
public fun drawAppLanguageConfirm(
    mActivity: AppLanguageActivity,
    response: ResponseNewAppLanguage,
    mFirebaseAnalytics: FirebaseAnalytics
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Starts as the stored language, or "english" when none is stored, so pressing Done
        // without a tap still confirms a language. Rows compare without case, so it matches an
        // "English" item.
        val getSelectedLanguage = remember {
            mutableStateOf(
                PrefManager(mActivity).getPrefData("appLanguage").takeUnless { it.isNullOrEmpty() } ?: "english"
            )
        }
        // weight(1f, true) lets the list fill the height left over by the button box, so Done
        // stays at the bottom however many languages there are.
        LazyColumn(modifier = Modifier.padding(10.dp).weight(1f, true)) {
            // A null variables list shows no rows, which leaves only the Done button.
            items(response.variables.orEmpty()) { item ->
                drawLanguageItemButton(mActivity, item, getSelectedLanguage) {
                    // Every row reads this state, so writing it recomposes them all and moves the
                    // radio button from the old item to the tapped one.
                    getSelectedLanguage.value = it
                }
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // The state is read at click time, so this sends the last tapped language. Before any
            // tap it sends the stored or default language, along with the analytics instance.
            Button(
                onClick = {
                    mActivity.onLanguageConfirmed(getSelectedLanguage.value, mFirebaseAnalytics)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    .padding(start = 30.dp, end = 30.dp, bottom = 30.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.colorPrimary))
            ) {
                Text(
                    text = "Done",
                    textAlign = TextAlign.Center,
                    modifier = Modifier,
                )
            }
        }
    }
}
@Composable
public fun drawLanguageItemButton(
    mActivity: AppLanguageActivity,
    response: AppLanguageItem,
    getSelectedLanguage: MutableState<String>,
    onLanguageSelected: (String) -> Unit
) {
    // Without a stored app language the item for English counts as the current one.
    val getLanguage = if (PrefManager(mActivity).getPrefData("appLanguage").isNullOrEmpty()) {
        "English"
    } else {
        PrefManager(mActivity).getPrefData("appLanguage")
    }
    // Case is ignored, so a pending "english" still marks an item named "English".
    var isSelected = getSelectedLanguage.value.equals(response.language, true)
    // This chooses the card colour: primary for the stored language and the sign-in background
    // colour for every other item. It is also case-insensitive.
    val isPrefSelected = response.language.equals(getLanguage, true)
    Card(
        modifier = Modifier.padding(
            start = 10.dp,
            top = 0.dp,
            bottom = 10.dp,
            end = 10.dp
        ).fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(5),
        backgroundColor = if (isPrefSelected) colorResource(R.color.colorPrimary) else colorResource(
            R.color.sign_in_signup_bg_color
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    isSelected = true
                    // A null language is sent as "". The pending state then compares unequal to
                    // every item whose language is not null, so no radio button is on.
                    onLanguageSelected(response.language.orEmpty())
                }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = response.language.orEmpty(), modifier = Modifier.weight(1f))
            // onClick is null, so the radio button takes no taps itself and the clickable row
            // handles selection.
            RadioButton(selected = isSelected, onClick = null)
        }
    }
}
