/*
 * Plain ViewBinding holder for a highlight list row: a ConstraintLayout root plus four TextViews
 * and one ImageView. It performs no binding work. Callers build it with the views and read the
 * public final fields, while getRoot hands back the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HighlightItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView annotationText;

    public final TextView bookmarkItemText;

    public final ImageView highlightChapterIcon;

    public final TextView highlightOverflowText;

    public final TextView highlightTextView;

    /**
     * Four TextView parameters in a row are matched by position, so the arguments must follow the
     * order shown here.
     */
    public HighlightItemBinding(ConstraintLayout rootView,
                                 TextView annotationText,
                                 TextView bookmarkItemText,
                                 ImageView highlightChapterIcon,
                                 TextView highlightOverflowText,
                                 TextView highlightTextView) {
        this.rootView = rootView;
        this.annotationText = annotationText;
        this.bookmarkItemText = bookmarkItemText;
        this.highlightChapterIcon = highlightChapterIcon;
        this.highlightOverflowText = highlightOverflowText;
        this.highlightTextView = highlightTextView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }


}
