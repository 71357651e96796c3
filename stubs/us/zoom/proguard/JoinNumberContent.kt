package us.zoom.proguard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import us.zoom.videomeetings.R

/**
 * Stand-in for the my-notes join-from-call sheet's content (not in this tree): its title with Close, one row a
 * number to call (a tap chooses it), Join while a number is chosen, and the link to the account's settings.
 */
@Composable
fun JoinNumberContent(
    state: JoinNumberState,
    onSelectZmNumberIdChange: (String) -> Unit,
    onJoinClick: () -> Unit,
    onCloseClick: () -> Unit,
    onGoSettingClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.zm_mynotes_join_from_call_title_1200693), Modifier.weight(1f),
                color = AppTheme.colors.titleText)
            TextButton(onClick = onCloseClick) { Text(stringResource(R.string.zm_btn_close)) }
        }
        state.zmNumbers.forEach { (id, number) ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelectZmNumberIdChange(id) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = id == state.selectedZmNumberId, onClick = { onSelectZmNumberIdChange(id) })
                Text(number, color = AppTheme.colors.bodyText)
            }
        }
        Button(onClick = onJoinClick, enabled = state.selectedNumber.isNotEmpty(), modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.zm_btn_join))
        }
        TextButton(onClick = onGoSettingClick) { Text(stringResource(R.string.zm_btn_open_settings_33300)) }
    }
}
