/*
 * Collects a layout's views into six slots through mapBindings, with one slot holding an included
 * toolbar binding, and passes most of them to DisplayCategoryBinding. dirtyFlags tracks pending
 * work: invalidateAll() sets 0x2, a change reported by the included binding sets 0x1, and
 * executeBindings() clears everything before running that binding's own work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;

public final class CategoryListBinding extends DisplayCategoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // There are six slots in all; the view in slot 1 includes layout_toolbar_home, whose
        // binding is placed in slot 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[] {"layout_toolbar_home"}, new int[] {2}, new int[] {R.layout.layout_toolbar_home});
    }

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        // Maps ids to slots for views found by id; for example, R.id.progress maps to 5, so
        // bindings[5] becomes the ProgressBar.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.displayCategoryRecyclerview, 4);
        VIEW_IDS.put(R.id.progress, 5);
    }

    /**
     * Starts with every bit set; the constructor's last call, invalidateAll(), replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    public CategoryListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private CategoryListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (BaseProfileBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Slot 3's FrameLayout is kept only in a local; the null check below reads the inherited
        // field this.container instead.
        final android.widget.FrameLayout container = (android.widget.FrameLayout) bindings[3];
        final androidx.databinding.ViewDataBinding includedLayout = this.container;
        if (includedLayout != null) {
            setContainedBinding(includedLayout);
        }
        // Slots 0 and 1 have no VIEW_IDS entry, so mapBindings finds them by tag; those tags are
        // cleared here.
        final android.widget.FrameLayout rlBg = (android.widget.FrameLayout) bindings[0];
        rlBg.setTag(null);
        final androidx.appcompat.widget.LinearLayoutCompat progressHolder = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        progressHolder.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        // Invalidation cascades into the included binding before a rebind is requested.
        this.container.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included toolbar binding
        if (localFieldId == 0) {
            final BaseProfileBinding toolbarBinding = (BaseProfileBinding) object;
            // Only local field 0 with field id 0 sets bit 0x1 and returns true; every other pair
            // returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.container);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
