/*
 * Menu component that pairs a TextClassification with an int index, plus the key given to the base
 * class.
 */
package app.textmenu;

import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

/**
 * Text context menu remote action item
 */
public final class TextContextMenuRemoteActionItem extends TextContextMenuComponent {
    public final int index;
    public final TextClassification textClassification;

    public TextContextMenuRemoteActionItem(Object obj, TextClassification textClassification, int i) {
        super(obj);
        this.textClassification = textClassification;
        this.index = i;
    }

    public final String toString() {
        // Example output for key k and index 0: "TextContextMenuRemoteActionItem(key=k,
        // textClassification=..., index=0)", with the classification's own toString in the middle.
        return new StringBuilder("TextContextMenuRemoteActionItem(key=").append(getKey()).append(", textClassification=")
                .append(this.textClassification).append(", index=").append(this.index).append(')').toString();
    }
}
