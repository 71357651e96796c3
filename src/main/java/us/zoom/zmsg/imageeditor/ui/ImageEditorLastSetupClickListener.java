/*
 * Bridges a view click to ImageEditorActivity.dispatchLastSetupUiClick, passing the clicked view
 * and the activity given to the constructor. Nothing else happens on click.
 */
package us.zoom.zmsg.imageeditor.ui;

import android.view.View;

public final class ImageEditorLastSetupClickListener implements View.OnClickListener {
    public final ImageEditorActivity activity;

    public ImageEditorLastSetupClickListener(ImageEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditorActivity.dispatchLastSetupUiClick(view, this.activity);
    }
}
