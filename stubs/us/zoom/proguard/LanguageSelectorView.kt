package us.zoom.proguard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import us.zoom.component.features.captions.ui.CaptionLanguageItem
import us.zoom.component.features.captions.ui.CaptionTitleBar
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's caption language selector view (not in this tree), laid out with the caption
 * pages' own components: the state's title with back and save, and its languages, the selected one marked; a tap
 * hands the language on.
 */
@Composable
fun LanguageSelectorView(
    state: LanguageListState,
    onBackClick: () -> Unit,
    onLanguageClick: (CaptionEvent2) -> Unit,
    onSaveClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        CaptionTitleBar(state.title, onBackClick, actionText = stringResource(R.string.zm_btn_save), onActionClick = onSaveClick)
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.items, key = { it.id }) { item ->
                CaptionLanguageItem(item.name, item.selected || item.id == state.selectedLanguageId, { onLanguageClick(item) })
            }
        }
    }
}
