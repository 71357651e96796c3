/*
 * One click listener class serves two screens. switchIndex, chosen at construction, sends a click
 * either to the test fragment's add-new-API handler or to the image editor's colour-palette
 * handler, with target cast to match.
 */
package us.zoom.unite.test;

import android.view.View;

import us.zoom.zmsg.imageeditor.ui.ImageEditorActivity;

public final class UnifyWebViewTestClickListener implements View.OnClickListener {

    public final int switchIndex;

    public final Object target;

    public UnifyWebViewTestClickListener(Object obj, int i) {
        this.switchIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 takes the image-editor path, so target must then be an
        // ImageEditorActivity.
        switch (this.switchIndex) {
            case 0:
                UnifyWebViewTestFragment.dispatchAddNewApiClick((UnifyWebViewTestFragment) this.target, view);
                return;
            default:
                ImageEditorActivity.handleColorPaletteClick(view, (ImageEditorActivity) this.target);
                return;
        }
    }
}
