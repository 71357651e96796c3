/*
 * An OnClickListener whose every click calls ImageEditorActivity.onSetupUiTap with the clicked
 * view and the activity stored at construction.
 */
package us.zoom.zmsg.imageeditor.ui;

import android.view.View;

public final class ImageEditorSetupTapListener implements View.OnClickListener {
    public final ImageEditorActivity activity;

    public ImageEditorSetupTapListener(ImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditorActivity.onSetupUiTap(view, this.activity);
    }
}
