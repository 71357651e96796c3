/*
 * Callback for three home events: opening a Content, delivering a section's id, title,
 * HomeCategoryItem list and position, and a banner click that carries action type, target id,
 * redirect link, title, nullable position and source page.
 */
package app.ui.callbacks2;

import com.bratemex.aol.model.content.Content;
import com.bratemex.aol.model.home.HomeCategoryItem;

import java.util.ArrayList;

public interface HomeCategoryCallback {

    void onContentOpen(Content content);

    void onCategoryItems(
        String sectionId,
        String sectionTitle,
        ArrayList<HomeCategoryItem> items,
        int sectionPosition
    );

    void onBannerClick(
        String actionType,
        String targetId,
        String redirectLink,
        String title,
        Integer position,
        String sourcePage
    );
}
