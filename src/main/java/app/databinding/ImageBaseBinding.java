/*
 * Holds the single image view of its layout as a final field, with no observed local fields, for
 * subclasses to build on.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public ImageBaseBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView imageView) {
        super(bindingComponent, root_, 0);
        this.imageView = imageView;
    }

}
