/*
 * Holds an ImageEditorActivity and, on each click, calls ImageEditorActivity.dispatchSetupUiClick
 * with the clicked view and that activity. It adds no logic of its own.
 */
package us.zoom.zmsg.imageeditor.ui;

import android.view.View;

public final class ImageEditorSetupDispatchClickListener implements View.OnClickListener {
    public final ImageEditorActivity activity;

    public ImageEditorSetupDispatchClickListener(ImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditorActivity.dispatchSetupUiClick(view, this.activity);
    }
}
