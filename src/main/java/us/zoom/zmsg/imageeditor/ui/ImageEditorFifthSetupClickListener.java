/*
 * Forwards each click to ImageEditorActivity.handleSetupUiClickFive along with the activity
 * captured at construction. It keeps no state beyond that reference.
 */
package us.zoom.zmsg.imageeditor.ui;

import android.view.View;

public final class ImageEditorFifthSetupClickListener implements View.OnClickListener {
    public final ImageEditorActivity activity;

    public ImageEditorFifthSetupClickListener(ImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditorActivity.handleSetupUiClickFive(view, this.activity);
    }
}
