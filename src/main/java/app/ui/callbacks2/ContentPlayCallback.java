/*
 * Single-method callback that receives a Content to play, its position and the id of its section.
 */
package app.ui.callbacks2;

import com.bratemex.aol.model.content.Content;

public interface ContentPlayCallback {

    void onContentPlay(
        Content item,
        int itemPosition,
        String sectionId
    );

}
