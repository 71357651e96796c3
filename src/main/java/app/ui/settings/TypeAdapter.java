/*
 * List of TypeItem rows on the shared settings row layout, each bound by a TypeViewBinder that
 * holds this adapter.
 */
package app.ui.settings;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.model.watchlist.TypeItem;

import java.util.ArrayList;

import app.databinding.ContentTitleBinding2;
import app.launcher.BindingAdapter;

/**
 * Type list that uses the shared settings row layout. The holder casts each binding to
 * ContentTitleBinding2.
 */
public final class TypeAdapter extends BindingAdapter  {
    public final ArrayList<TypeItem> typeItems;

    public TypeAdapter(Context context, ArrayList<TypeItem> items) {
        super(items);
        // The same list the base class uses for row count and binding, kept typed for the holder.
        this.typeItems = items;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.adapter_settings;
    }

    @Override
    public final BindingViewHolder createViewHolder(ViewDataBinding contentTitleBinding) {
        return new TypeViewBinder((ContentTitleBinding2) contentTitleBinding, this);
    }
}
