/*
 * Click listener holding an ImageEditorActivity that forwards every click, with the clicked view,
 * to the static ImageEditorActivity.handleSetupUiClickEight.
 */
package us.zoom.zmsg.imageeditor.ui;

import android.view.View;

public final class ImageEditorEighthSetupClickListener implements View.OnClickListener {
    public final ImageEditorActivity activity;

    public ImageEditorEighthSetupClickListener(ImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditorActivity.handleSetupUiClickEight(view, this.activity);
    }
}
