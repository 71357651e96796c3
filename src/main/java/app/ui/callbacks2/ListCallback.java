/*
 * Single-method callback that is passed a section id, an item position and a raw, untyped
 * ArrayList of items.
 */
package app.ui.callbacks2;

import java.util.ArrayList;

public interface ListCallback {

    void onListSelect(
        String sectionId,
        int itemPosition,
        ArrayList items
    );

}
