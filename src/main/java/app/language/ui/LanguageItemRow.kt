/*
 * Draws one tappable row of a language list, with the language name on the left and a check icon
 * on the right when the name matches the current language code. The row writes whether it is
 * selected into a Ref.BooleanRef that it shares with LanguageSelectAction. On a tap, the action
 * reads that flag to choose between clearing the language and setting it.
 */
package app.language.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratemex.aol.R
import com.bratemex.aol.model.language.AppLanguageItem
import com.bratemex.aol.ui.dashboard.profile.edit.AppLanguageActivity
import kotlin.jvm.internal.Ref

class LanguageItemRow(
        val selectedFlag: Ref.BooleanRef,
        val item: AppLanguageItem,
        val onSelected: (String) -> Unit,
        val activity: AppLanguageActivity,
        val languageCode: String
    ) {
        @Composable
        operator fun invoke() {
    // The whole padded box is clickable, not just the text or the icon.
    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .clickable(onClick = LanguageSelectAction(selectedFlag, item, onSelected, activity)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weights 8 and 2 split the free width four to one when the icon is
                            // shown; without the icon, the name takes the full width.
                            Text(
                                text = "${item.language}",
                                modifier = Modifier.weight(8f).padding(5.dp),
                                color = colorResource(R.color.white),
                                fontSize = dimensionResource(R.dimen.sixteen).value.sp,
                                textAlign = TextAlign.Start,
                            )
                            // This is written during composition, so the flag matches the code
                            // passed for this composition. For example, language "English" with
                            // code "english" sets it to true, and a tap then sends an empty
                            // language.
                            selectedFlag.element = item.language.equals(languageCode, ignoreCase = true)
                            if (selectedFlag.element) {
                                // The icon is fixed at 24 by 24 dp and is centred vertically in
                                // the row.
                                Image(
                                    painter = painterResource(R.drawable.ic_check),
                                    contentDescription = "Check Button",
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .weight(2f)
                                        .width(24.dp)
                                        .height(24.dp),
                                    alignment = Alignment.Center
                                )
                            }
                        }
                    }
        }
    }
