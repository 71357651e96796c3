/*
 * Looks up a content row's views in an inflated layout and tracks only a dirty flag. The public
 * constructor maps the layout into five slots; the private one passes slots 1 to 4 to the parent,
 * tags the root and schedules a first rebind, which just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class ContentRowBindingImpl extends ContentRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        // Gives each child view id a slot in the array mapBindings returns; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        ContentRowBindingImpl.sViewsWithIds.put(R.id.content_row_ll_title, 1);
        ContentRowBindingImpl.sViewsWithIds.put(R.id.header_name, 2);
        ContentRowBindingImpl.sViewsWithIds.put(R.id.more_btn, 3);
        ContentRowBindingImpl.sViewsWithIds.put(R.id.recycler_view_list, 4);
    }
    
    public ContentRowBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ContentRowBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once from the root layout.
    private ContentRowBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[1], (MediumTextView) bindings[2], (MediumTextView) bindings[3], (RecyclerView) bindings[4]);
        // Starts with every bit set; invalidateAll below narrows it to 1, so hasPendingBindings
        // stays true until the first executeBindings.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
