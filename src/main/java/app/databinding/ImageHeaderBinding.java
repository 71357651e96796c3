/*
 * Abstract data-binding base that keeps one image view for subclasses and passes a field count of
 * 0, so it reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public ImageHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }

}
