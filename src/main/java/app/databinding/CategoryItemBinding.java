/*
 * Holds references to three views of a category row, handed in by a subclass constructor and fixed
 * once stored. The super call passes 0 as the count of observable local fields, so no field
 * changes are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final AppCompatTextView cardView;
    public final AppCompatImageView categoryTitle;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout,
                               AppCompatTextView cardView, AppCompatImageView categoryTitle) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.cardView = cardView;
        this.categoryTitle = categoryTitle;
    }
}
