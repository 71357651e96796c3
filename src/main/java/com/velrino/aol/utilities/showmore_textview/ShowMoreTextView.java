/*
 * Keeps the caller's text in fullText and redraws on each tap or setting change. It swaps between
 * a folded form cut near showingLine lines and ending with the more label, and the full text
 * followed by the less label. render calls setText itself, so settingText stops the overriding
 * setText from resetting fullText and expanded during those calls. A caller's setText returns to
 * folded and defers render with post, since render returns early without a layout.
 */
package com.velrino.aol.utilities.showmore_textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows its first lines (setShowingLine) and ends them with a "show more" link word;
 * a tap shows the whole text, ended by the "show less" word, and a second tap folds it again.
 */
public class ShowMoreTextView extends AppCompatTextView {
    private int showingLine = 1;
    private String showMoreText = "Show more";
    private String showLessText = "Show less";
    private CharSequence fullText = "";
    private boolean expanded;
    private boolean settingText;

    public ShowMoreTextView(Context context) {
        super(context);
        init();
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnClickListener(v -> {
            expanded = !expanded;
            render();
        });
    }

    public void setShowingLine(int lines) {
        // Zero or negative becomes one, keeping getLineEnd(showingLine - 1) at index 0 or above.
        showingLine = Math.max(1, lines);
        render();
    }

    public void addShowMoreText(String text) {
        showMoreText = text;
        render();
    }

    public void addShowLessText(String text) {
        showLessText = text;
        render();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingText) {
            fullText = text == null ? "" : text;
            expanded = false;
        }
        super.setText(text, type);
        if (!settingText) post(this::render);
    }

    private void render() {
        if (fullText == null || getLayout() == null) return;
        settingText = true;
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setText(fullText + " " + showLessText);
        } else if (getLayout().getLineCount() > showingLine || super.getText().length() > fullText.length()) {
            setText(fullText);
            int end = getLayout() == null || getLayout().getLineCount() <= showingLine
                    ? fullText.length() : getLayout().getLineEnd(showingLine - 1);
            // Example: a line end of 40 and the nine-letter default label keep 40 - 9 - 4 = 27
            // characters; a result below zero becomes 0.
            CharSequence head = fullText.subSequence(0, Math.max(0, Math.min(end, fullText.length()) - showMoreText.length() - 4));
            setMaxLines(showingLine);
            if (end < fullText.length()) setText(head + "... " + showMoreText);
        }
        settingText = false;
    }
}
