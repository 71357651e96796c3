/*
 * Callback pair for reporting an item id being selected or deselected.
 */
package com.velrino.aol.appTags;

public interface SelectedItem {

    void onSelectedItemAdded(int id);

    void onSelectedItemRemoved(int id);

}
