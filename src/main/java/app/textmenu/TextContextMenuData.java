/*
 * Ordered list of text context menu components, with a shared EMPTY instance backed by the Kotlin
 * empty list.
 */
package app.textmenu;

import java.util.List;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

import app.util.CollectionUtilsKt;

import kotlin.collections.EmptyList;

/**
 * Text context menu data
 */
public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List<TextContextMenuComponent> components;

    public TextContextMenuData(List<? extends TextContextMenuComponent> list) {
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through.
        this.components = (List<TextContextMenuComponent>) list;
    }

    public final String toString() {
        // Components are printed with "\n\t" between them, each on its own indented line after the
        // prefix.
        return StringConcat.concat("TextContextMenuData(components=", CollectionUtilsKt.joinToString$default(56, "\n\t", this.components, null), ')');
    }
}
