/*
 * Renders the entry at a given index of a nullable language list. It passes the entry to
 * ContentLanguageComposables.drawContentLanguageItem together with the activity, the shared
 * expanded state and an AttachmentService built on that same state.
 */
package app.language.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bratemex.aol.model.language.AppLanguageItem
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageActivity
import com.bratemex.aol.ui.dashboard.profile.edit.ContentLanguageComposables

class LanguageItemsContent(
        private val languages: List<AppLanguageItem?>,
        private val activity: ContentLanguageActivity,
        private val expandedState: MutableState<Boolean>
    ) {
        @Composable
        operator fun invoke(scope: LazyItemScope, index: Int) {
    // A null entry renders nothing, but it still takes up an index in the lazy list.
    languages[index]?.let { item ->
                        ContentLanguageComposables.drawContentLanguageItem(
                            activity,
                            item,
                            expandedState,
                            AttachmentService(expandedState)
                        )
                    }
        }
    }
