/*
 * Holds direct references to the views of a category section, namely its container, label, count,
 * list and see-all container, so that callers reach them without view lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.customview.MediumTextView;

public abstract class CategoryBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat container;
    public final MediumTextView categoryLabel;
    public final RecyclerView categoryList;
    public final MediumTextView categoryCount;
    public final LinearLayoutCompat seeAllContainer;

    public CategoryBaseBinding(DataBindingComponent bindingComponent, View root_, LinearLayoutCompat container, MediumTextView categoryLabel, RecyclerView categoryList, MediumTextView categoryCount, LinearLayoutCompat seeAllContainer) {
        // Zero local fields: no observable objects are watched, so field changes never flag this
        // binding dirty.
        super(bindingComponent, root_, 0);
        this.container = container;
        this.categoryLabel = categoryLabel;
        this.categoryList = categoryList;
        this.categoryCount = categoryCount;
        this.seeAllContainer = seeAllContainer;
    }

}
