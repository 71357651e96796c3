/*
 * Binds a layout with a toolbar, tabs, a view pager and a text, all passed to the base class by
 * the constructor. Its dirty flags pair with the base field transactionHistoryButton:
 * invalidation, binding and the pending check also reach that binding, and a toolbar change
 * callback sets bit 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class TransactionHistoryBindingImpl extends TabsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bit 0: the included toolbar changed, bit 1: everything was invalidated.
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        // Describes layout_toolbar included at slot 0 with its binding in slot 1, for a mapped
        // array of 5 slots.
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 2);
        sparseIntArray.put(R.id.viewPager, 3);
        // Three keys take slots 2 to 4.
        sparseIntArray.put(R.id.btTransactionHistory, 4);
    }

    public TransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View view, NormalTextView historyText,
            ToolbarActionBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        // The views arrive already built; the flag keeps its default 0 until invalidateAll.
        super(bindingComponent, view, historyText, toolbar, tabLayout, viewPager);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Follows the reset, so the contained binding's pending work runs inside this bind.
        executeBindingsOn(this.transactionHistoryButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.transactionHistoryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1, discarding bit 0; for example 1 becomes 2.
            this.mDirtyFlags = 2L;
        }
        // Invalidated before the rebind request so the next bind refreshes it too.
        this.transactionHistoryButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarActionBinding) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarActionBinding toolbar, int fieldId) {
        // Only field id 0 marks bit 0 and reports a change; any other id returns false and leaves
        // the flags alone.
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
