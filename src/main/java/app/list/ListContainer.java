/*
 * Holds a list and an overlay LinearLayout that starts null.
 */
package app.list;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class ListContainer {
    public final ArrayList items;
    public LinearLayout overlay;

    public ListContainer(ArrayList arrayList) {
        this.items = arrayList;
    }
}
