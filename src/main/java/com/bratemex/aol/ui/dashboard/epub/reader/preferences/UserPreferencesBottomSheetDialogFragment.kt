/*
 * Shows a Compose panel over the activity-shared ReaderViewModel's reader preferences. The panel's
 * commit callback passes the edited preferences to commitPreferences, which stores them and
 * updates the LiveData. That update recomposes the sheet with the new values.
 */
package com.bratemex.aol.ui.dashboard.epub.reader.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.delegates.ItemState
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import reader.ReaderComposables

/** The reader's preferences sheet (menu Settings): edits the open book's preferences and commits each change. */
class UserPreferencesBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Activity-scoped, so commits go to the open book's preferences key.
     */
    private val model: ReaderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(inflater.context).apply { setContent { content() } }

    @Composable
    fun content() {
        // The model creates readerPreferences with a value, so the initial value read with !! is
        // present.
        val preferences by model.readerPreferences.observeAsState(model.readerPreferences.value!!)
        // Rebuilt from the latest preferences on every recomposition.
        val editor = ItemState(preferences)
        // The callback commits whatever the editor's preferences hold when the panel calls it.
        ReaderComposables.panel(editor, { model.commitPreferences(editor.preferences) }, getString(R.string.epubactivity_settings))
    }
}
