/*
 * Component that carries nothing but its key; EMPTY uses a fresh Object as key, so no other spacer
 * can share it.
 */
package app.textmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

/**
 * Text context menu spacer
 */
public final class TextContextMenuSpacer extends TextContextMenuComponent {
    public static final TextContextMenuSpacer EMPTY = new TextContextMenuSpacer(new Object());

    public TextContextMenuSpacer(Object obj) {
        super(obj);
    }
}
