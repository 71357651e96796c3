/*
 * Base RecyclerView adapter that inflates one data-binding layout per row and splits binding into
 * holder callbacks. Subclasses supply the layout id and build a holder from the inflated binding;
 * the base counts rows from items and, on each bind, calls prepareItem, createClickHandler,
 * bindClickHandler and bindItem on the holder in that order. Holders are bound through their
 * public binding field, so a holder built with the View constructor must set it itself.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BindingAdapter<B extends ViewDataBinding, D> extends RecyclerView.Adapter {
    // Subclasses read the same list; a null list gives zero rows.
    public final ArrayList<D> items;

    public BindingAdapter(ArrayList<D> items) {
        this.items = items;
    }

    public static ViewDataBinding inflateBinding(ViewGroup viewGroup, int layoutId) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        return androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false);
    }

    public abstract int getLayoutId();

    public abstract BindingViewHolder createViewHolder(B viewDataBinding);

    @Override
    public BindingViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = inflateBinding(viewGroup, getLayoutId());
        // The cast is unchecked; a binding of the wrong type only fails later, when the holder
        // casts it.
        return createViewHolder((B) binding);
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public abstract static class BindingViewHolder<B extends ViewDataBinding, D> extends RecyclerView.ViewHolder {
        public B binding;

        public BindingViewHolder(View itemView) {
            super(itemView);
        }

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public abstract void prepareItem(D item);

        public abstract void bindItem(B binding, D item, int position);

        public abstract BindingClickHandler createClickHandler(B binding, D item, int position);

        public abstract void bindClickHandler(BindingClickHandler clickHandler, B binding,
                                              D item);
    }

    public abstract static class BindingClickHandler<B extends ViewDataBinding, D> implements View.OnClickListener {

        public final D item;

        public BindingClickHandler(Object item) {
            // Unchecked cast: a wrong item type is accepted here and fails only where the item is
            // used as D.
            this.item = (D) item;
        }

        @Override
        public abstract void onClick(View view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position) {
        BindingViewHolder bindingHolder = (BindingViewHolder) holder;
        // Reached only with a non-null list, since getItemCount returns 0 for null.
        D item = items.get(position);
        bindingHolder.prepareItem(item);

        // Binding UI
        final B binding = (B) bindingHolder.binding;
        // The handler is built before it is attached and before bindItem runs, so each bind
        // replaces the previous handler with one holding the current position.
        BindingClickHandler clickHandler = bindingHolder.createClickHandler(binding, item, position);
        bindingHolder.bindClickHandler(clickHandler, binding, item);
        bindingHolder.bindItem(binding, item, position);
    }
}
