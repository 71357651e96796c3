/*
 * Pairs a ConstraintLayout root with the zoomable PhotoView it contains, exposing both as final
 * fields; getRoot returns the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

import viewbinding.ViewBinding;

public final class PhotoViewBinding implements ViewBinding {

    public final PhotoView photoView;
    public final ConstraintLayout root;

    public PhotoViewBinding(ConstraintLayout constraintLayout, PhotoView photoView) {
        this.root = constraintLayout;
        this.photoView = photoView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
