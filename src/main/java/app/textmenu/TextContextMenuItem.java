/*
 * Labelled menu entry with an int icon value and an action; the action is handed a
 * TextContextMenuCloseable whose close method it may call.
 */
package app.textmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text context menu item
 */
public final class TextContextMenuItem extends TextContextMenuComponent {
    public final Function1<TextContextMenuCloseable, Unit> action;
    public final int leadingIcon;
    public final String label;

    public TextContextMenuItem(String label, Function1<? super TextContextMenuCloseable, Unit> action, int leadingIcon, Object obj) {
        // The last argument becomes the base class key, which toString reads back through getKey.
        super(obj);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = (Function1<TextContextMenuCloseable, Unit>) action;
    }

    public final String toString() {
        // Prints key, label in quotes and icon value; the action is left out, so two items
        // differing only in action print alike.
        return new StringBuilder("TextContextMenuItem(key=").append(getKey()).append(", label=\"").append(this.label).append("\", leadingIcon=").append(this.leadingIcon).append(')').toString();
    }
}
