/*
 * Click handler for type rows that stores its item and ignores every click.
 */
package app.ui.settings;

import android.view.View;

import com.bratemex.aol.model.watchlist.TypeItem;

import app.databinding.ContentTitleBinding;
import app.launcher.BindingAdapter;

public final class TypeItemClickHandler extends BindingAdapter.BindingClickHandler<ContentTitleBinding, TypeItem> {
    public TypeItemClickHandler(Object obj) {
        super(obj);
    }

    /**
     * No view is acted on, whatever is clicked.
     */
    @Override
    public void onClick(View view) {
    }
}
