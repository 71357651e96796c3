/*
 * Single-method callback that receives a selected item's content id, content type and category id
 * as strings.
 */
package app.ui.callbacks2;

public interface AudioSelectCallback {

    void onSelect(
        String contentId,
        String contentType,
        String categoryId
    );
}
