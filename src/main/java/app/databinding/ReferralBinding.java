/*
 * Data binding for a referral screen built on LayoutWithToolbarBinding, with an included toolbar
 * layout bound to bottomLayout. Bit 0x2 of the dirty flag is set by invalidateAll, and bit 0x1 is
 * set when bottomLayout reports a whole-object change. executeBindings clears both bits and then
 * runs bottomLayout's pending bindings. hasPendingBindings also asks bottomLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.MediumTextView;

public final class ReferralBinding extends LayoutWithToolbarBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the included layout_toolbar at 1, and four view ids at
        // 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.referralCode, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.shareReferralCode, 5);
    }

    /**
     * Starts at 0 because this constructor never calls invalidateAll, so nothing of its own is
     * pending until invalidateAll runs or bottomLayout reports a change.
     */
    public long mDirtyFlags;
    public ReferralBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,LinearLayoutCompat layoutContainer,
                           ToolbarActionBinding bottomLayout, BoldTextView container, MediumTextView layoutToolbar) {
        super(bindingComponent, root, layoutContainer, bottomLayout, container,layoutToolbar);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This binding updates no views itself; a rebind pass only runs the included binding's
        // pending work.
        executeBindingsOn(bottomLayout);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when the nested toolbar has pending work, even if this flag is 0.
        return bottomLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the nested toolbar too, so it also rebinds on the next pass.
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((ToolbarActionBinding) variable, index);
        }
        return false;
    }
    private boolean onChangeBottomLayout(ToolbarActionBinding sortingBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // For example, with the flag at 2 after invalidateAll, a change notification
                    // makes it 3, and returning true makes the framework request a rebind.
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
