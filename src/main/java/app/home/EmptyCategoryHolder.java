/*
 * Click handler for category chip rows that stores its item and does nothing when clicked.
 */
package app.home;

import android.view.View;

import com.bratemex.aol.model.home.HomeCategoryItem;

import app.databinding.CategoryBaseBinding;
import app.launcher.BindingAdapter;

public final class EmptyCategoryHolder extends BindingAdapter.BindingClickHandler<CategoryBaseBinding, HomeCategoryItem> {
    public EmptyCategoryHolder(Object obj) {
        super(obj);
    }

    /**
     * Every click is ignored, whatever view it comes from.
     */
    @Override
    public void onClick(View view) {
    }
}
