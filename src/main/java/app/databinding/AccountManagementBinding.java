/*
 * Binds an account-management screen that wraps an included toolbar binding, tracking its own
 * pending state in a bit mask and handing work on to the toolbar. invalidateAll sets the
 * full-rebind bit, invalidates the toolbar and schedules a rebind. A whole-object change reported
 * by the toolbar sets a separate bit through onFieldChange. executeBindings clears the mask and
 * then runs the toolbar's bindings, while hasPendingBindings stays true as long as either this
 * mask or the toolbar has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class AccountManagementBinding extends ToolbarBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; slot 0, the root, includes the toolbar layout, and the toolbar's
        // binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        // The tab layout, the account container and the pager take slots 2, 3 and 4, after the
        // root and the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayoutAccManagement, 2);
        sViewsWithIds.put(R.id.accountManagement, 3);
        sViewsWithIds.put(R.id.viewpagerAccManagement, 4);
    }

    /**
     * Bit 0x1 is set by a toolbar change and bit 0x2 by invalidateAll; zero means nothing is left
     * to rebind.
     */
    public long mDirtyFlags ;
    public AccountManagementBinding(DataBindingComponent bindingComponent, View root, ToolbarActionBinding toolbarLayout) {
        super(bindingComponent, root, toolbarLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        // The mask is cleared before the toolbar runs, so a change arriving meanwhile sets a fresh
        // bit instead of being lost.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeToolbarLayout((ToolbarActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFieldChangeToolbarLayout(ToolbarActionBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field id 0, which data binding uses for a change of the whole object,
                        // marks bit 0x1 and returns true so a rebind is requested; any other field
                        // id returns false.
                        mDirtyFlags |= 0x1L;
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
