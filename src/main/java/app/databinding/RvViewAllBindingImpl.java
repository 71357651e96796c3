/*
 * Binds a layout that includes a toolbar layout and holds a list. The public constructor maps the
 * root's views and the included toolbar into an array; the private one takes the toolbar and list
 * from it, registers the toolbar as a contained binding and marks everything dirty. Invalidating,
 * binding and the pending check all pass on to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class RvViewAllBindingImpl extends RvViewAllBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: the included toolbar changed, bit 1: everything was invalidated.
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        // At slot 0, the root, layout_toolbar is included and its binding lands in slot 1 of the
        // mapped array.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 takes the list view; with the toolbar in 1 and the root in 0, all three slots are
        // used.
        sparseIntArray.put(R.id.rvViewAll, 2);
    }

    public RvViewAllBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RvViewAllBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ToolbarActionBinding) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            // Registering the toolbar as contained ties its rebind requests to this binding.
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the own flag is cleared, so the toolbar's pending bindings execute as part of
        // this bind.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: the toolbar keeps its own state, so clean flags here still
        // report pending work when the toolbar has some.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 only, dropping any pending toolbar bit; for example 3 becomes 2, then a
            // toolbar change makes it 3 again until executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the only one declared, and it holds the toolbar, hence the cast.
        return onChangeToolbar((ToolbarActionBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarActionBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 0 and returns true to request a rebind; other ids leave the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
