package com.bratemex.aol.ui.dashboard.epub.reader

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import app.tts.controls.TtsControlsContent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.delegates.ReaderPreferences
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.publication.Locator

/**
 * Shows the open book's chapter; the previous and next buttons turn to the chapter before and
 * after, and a text selection can be highlighted or underlined from its action mode; while read
 * aloud, the chapter shown follows the spoken one.
 */
class EpubReaderFragment : Fragment(R.layout.fragment_reader) {

    val model: ReaderViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val textView = view.findViewById<TextView>(R.id.text)
        model.chapterIndex.observe(viewLifecycleOwner) { textView.text = model.content.chapters[it].text }
        val normalTextSize = textView.textSize
        model.readerPreferences.observe(viewLifecycleOwner) { applyPreferences(textView, normalTextSize, it) }
        view.findViewById<View>(R.id.prev_chapter).setOnClickListener { model.goBackward() }
        view.findViewById<View>(R.id.next_chapter).setOnClickListener { model.goForward() }
        textView.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                mode.menuInflater.inflate(R.menu.menu_action_mode, menu)
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
                val style = when (item.itemId) {
                    R.id.highlight -> Highlight.Style.HIGHLIGHT
                    R.id.underline -> Highlight.Style.UNDERLINE
                    else -> return false
                }
                val selected = textView.text.substring(minOf(textView.selectionStart, textView.selectionEnd), maxOf(textView.selectionStart, textView.selectionEnd))
                model.addHighlight(style, Color.YELLOW, selected)
                mode?.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode) {}
        }
        // Read aloud: the menu's item starts it from the chapter shown; the overlay shows its controls.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: android.view.MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                (menuItem.itemId == R.id.tts).also { if (it) model.tts.start(model.currentLocator) }
        }, viewLifecycleOwner)
        // Follows the spoken position: the chapter read aloud is the one shown
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.tts.highlight.filterNotNull().collect { locator -> model.goTo(locator) }
            }
        }
        view.findViewById<ComposeView>(R.id.tts_overlay).setContent {
            TtsControlsContent(model.tts, {}, Modifier, 0).invoke(currentComposer, 0)
        }
    }

    fun goToLocator(locator: Locator) = model.goTo(locator)

    /** Shows the text at the preferences' font size (a factor of the normal size) and in their theme's colours. */
    private fun applyPreferences(textView: TextView, normalTextSize: Float, preferences: ReaderPreferences) {
        val theme = preferences.theme ?: Theme.LIGHT
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize * (preferences.fontSize ?: 1.0).toFloat())
        textView.setTextColor(theme.contentColor)
        requireView().setBackgroundColor(theme.backgroundColor)
    }
}
