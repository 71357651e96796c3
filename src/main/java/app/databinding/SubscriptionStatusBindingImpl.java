/*
 * Binds a layout that includes a toolbar layout and holds a step progress bar, a list and a bold
 * text. The private constructor casts slots of the mapped array into the base class, registers
 * subscribeButton as a contained binding and marks everything dirty; invalidation, binding and the
 * pending check then also pass on to subscribeButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;

public final class SubscriptionStatusBindingImpl extends SubscriptionsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: the included toolbar changed, bit 1: everything was invalidated.
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        // Slot 0 is the root, and the binding of the included layout_toolbar lands in slot 1.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.stateProgressBar, 2);
        sparseIntArray.put(R.id.text_state_1, 3);
        sparseIntArray.put(R.id.text_state_3, 4);
        sparseIntArray.put(R.id.text_state_4, 5);
        sparseIntArray.put(R.id.recyclerViewSubscriptions, 6);
        // Keys fill slots 2 to 7, so with the root and the toolbar every one of the 8 slots is
        // used.
        sparseIntArray.put(R.id.buySubscription, 7);
    }

    public SubscriptionStatusBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SubscriptionStatusBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast by index and passed in the base class's order: text from 7, toolbar from
        // 1, list from 6, progress bar from 2; slots 3 to 5 go to no field.
        super(bindingComponent, view, (BoldTextView) bindings[7], (ToolbarActionBinding) bindings[1], (RecyclerView) bindings[6], (StateProgressBar) bindings[2]);
        // Every bit set until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        ViewDataBinding viewDataBinding = this.subscribeButton;
        if (viewDataBinding != null) {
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
        // Runs after the own flag is cleared, so pending work in subscribeButton executes within
        // this bind.
        executeBindingsOn(this.subscribeButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.subscribeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating subscribeButton as well makes the next bind refresh it, not just this
        // binding.
        this.subscribeButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and its value is treated as the toolbar binding.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarActionBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarActionBinding toolbar, int fieldId) {
        // Field id 0 ORs bit 0 into the flags and returns true so the base class schedules a
        // rebind; for example 2 becomes 3.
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
