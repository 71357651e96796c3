/*
 * Fills a lazy list from a language response, as a function value that can be passed straight in
 * as list content.
 */
package app.language.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.bratemex.aol.model.language.ResponseNewAppLanguage
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity
import androidx.compose.runtime.MutableState

class LanguageListContent(
        private val response: ResponseNewAppLanguage,
        private val activity: ContentLanguageActivity,
        private val expandedState: MutableState<Boolean>
    ) : (LazyListScope) -> Unit {
        override fun invoke(scope: LazyListScope) {
    // With a null result, no items are added.
    val languages = response.result ?: return
                    // One LanguageItemsContent serves every index, so all rows share the same
                    // activity and expanded state.
                    val itemsContent = LanguageItemsContent(languages, activity, expandedState)
                    scope.items(
                        count = languages.size,
                        itemContent = { index -> itemsContent(this, index) }
                    )
        }
    }
