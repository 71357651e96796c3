/*
 * Shows a floating highlight menu beside the current text selection. It returns early when the
 * fragment's navigator is not a SelectableNavigator or has no selection rectangle. Otherwise it
 * picks a normal or reversed layout from the selection's height on screen, measures the layout,
 * and shows it in a PopupWindow stored on the fragment. The colour, annotation and delete buttons
 * are wired to listeners that receive the fragment and the highlight id.
 */
package app.reader.selection

import android.view.View
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.bratemex.aol.R
import com.bratemex.aol.ui.dashboard.epub.domain.model.Highlight
import com.bratemex.aol.ui.dashboard.epub.reader.VisualReaderFragment
import navigator.SelectableNavigator

internal suspend fun launchHighlightMenu(
        readerFragment: VisualReaderFragment,
        style: Highlight.Style
) {
    val selectionHighlightTools = readerFragment.navigator as? SelectableNavigator ?: return

    val bounds = selectionHighlightTools.currentSelection()?.rect ?: return
    // A selection whose top is below 60 uses the reversed layout, anchored at the selection's top;
    // a higher one is placed under it. For example, top 30, bottom 50 and height 20 give y = 50 +
    // 20 = 70.
    val reverse = bounds.top > 60f

    readerFragment.viewLifecycleOwner.lifecycleScope.b {
        // A fresh selection has no stored highlight yet
        val highlightId: Long? = null
        // If a menu is already open, nothing changes: selectedHighlightId is not reset and no
        // second popup is created.
        if (readerFragment.popupWindow?.isShowing == true) return@b
        readerFragment.readerViewModel.selectedHighlightId.value = highlightId
        val menuLayout = if (reverse) R.layout.view_action_mode_reverse else R.layout.view_action_mode
        val highlightMenuView = readerFragment.layoutInflater.inflate(menuLayout, null, false)
        // Without measuring, we can't get the location of the menu, to adjust its position.
        highlightMenuView.measure(makeMeasureSpec(0, UNSPECIFIED), makeMeasureSpec(0, UNSPECIFIED))
        // The popup is focusable so it receives input; closing it runs the fragment's
        // ReaderDismissListener.
        readerFragment.popupWindow = PopupWindow(highlightMenuView, WRAP_CONTENT, WRAP_CONTENT).apply {
            isFocusable = true
            setOnDismissListener(ReaderDismissListener(readerFragment))
        }
        val left = bounds.left
        val top = if (reverse) bounds.top
        else bounds.bottom + bounds.height()
        // Gravity 0 with float coordinates truncated to ints, so for example left 40.7 becomes x
        // 40.
        readerFragment.popupWindow?.showAtLocation(highlightMenuView, 0, left.toInt(), top.toInt())
        // Look up the stored highlight, if any, to decide whether delete is offered
        val highlightTools = highlightId?.let {
            readerFragment.readerViewModel.readerRepository.highlights.highlightById(it)
        }

        // The notch is offset to twice the selection's left edge, so left 40 gives notch x 80.
        highlightMenuView.findViewById<View>(R.id.notch).x = left * 2
        // Each colour button gets its own listener built from the same fragment, id and style.
        highlightMenuView.findViewById<View>(R.id.red).setOnClickListener(
                HighlightColorClickListener(readerFragment, highlightId, style)
        )
        highlightMenuView.findViewById<View>(R.id.green).setOnClickListener(
                HighlightColorClickListener(readerFragment, highlightId, style)
        )
        highlightMenuView.findViewById<View>(R.id.blue).setOnClickListener(
                HighlightColorClickListener(readerFragment, highlightId, style)
        )
        highlightMenuView.findViewById<View>(R.id.yellow).setOnClickListener(
                HighlightColorClickListener(readerFragment, highlightId, style)
        )
        highlightMenuView.findViewById<View>(R.id.purple).setOnClickListener(
                HighlightColorClickListener(readerFragment, highlightId, style)
        )
        highlightMenuView.findViewById<View>(R.id.annotation).setOnClickListener(
                AnnotationClickListener(readerFragment, highlightId)
        )

        val deleteView = highlightMenuView.findViewById<View>(R.id.del)
        // Delete is offered only when a stored highlight was found, so a null highlightId always
        // hides it.
        deleteView.visibility = if (highlightTools == null) View.GONE else View.VISIBLE
        deleteView.setOnClickListener(DeleteHighlightClickListener(readerFragment, highlightId))
    }
}
