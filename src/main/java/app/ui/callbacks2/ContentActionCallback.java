/*
 * Two-method callback. One method receives a Content with its position and an int action code. The
 * other receives an item's id, title, description, thumbnail URL, type, category, source, nullable
 * episode count and style.
 */
package app.ui.callbacks2;

import com.bratemex.aol.model.content.Content;

public interface ContentActionCallback {

    void onContentClick(
        Content content,
        int position,
        int action
    );

    void onItemAction(
        String itemId,
        String title,
        String description,
        String thumbnailUrl,
        String contentType,
        String category,
        String source,
        Integer episodes,
        String style
    );

}
