/*
 * Holds a root LinearLayoutCompat and a title text view as public final fields, which subclasses
 * such as ContentTitleBinding supply through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public final AppCompatTextView titleText;

    public ButtonLayoutBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, AppCompatTextView buttonLayout) {
        // Zero is the count of observed local fields, so no field changes reach onFieldChange from
        // this level.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = buttonLayout;
    }

}
