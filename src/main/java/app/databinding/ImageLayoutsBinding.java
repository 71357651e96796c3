/*
 * Exposes one image view and two LinearLayoutCompat containers as public final fields, with no
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutsBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final LinearLayoutCompat layoutOne;

    public final LinearLayoutCompat layoutTwo;

    public ImageLayoutsBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat boldTextView2, LinearLayoutCompat close) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        // The second argument is kept as layoutOne and the third as layoutTwo, by position.
        this.layoutOne = boldTextView2;
        this.layoutTwo = close;
    }

}
