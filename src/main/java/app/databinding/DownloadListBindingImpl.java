/*
 * Finds the download list's views and an included toolbar binding in an inflated layout and keeps
 * its pending state tied to a nested binding. The private constructor hands six of eight slots to
 * the parent and attaches the nested binding held in contentRecyclerView; rebinding, the pending
 * check and invalidation act here first and then on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class DownloadListBindingImpl extends ContentListBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        // Eight slots match the mapBindings call; the include below puts the layout_toolbar
        // include found inside the root (slot 0) into slot 1 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        final String[] array = { "layout_toolbar" };
        final int[] array2 = { 1 };
        final int[] array3 = { R.layout.layout_toolbar };
        sIncludes.setIncludes(0, array, array2, array3);
        (sViewsWithIds = new SparseIntArray()).put(R.id.categoryRecyclerView, 2);
        sViewsWithIds.put(R.id.selectAll, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.noDownload, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.contentRecyclerView, 7);
    }
    
    public DownloadListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, DownloadListBindingImpl.sIncludes, DownloadListBindingImpl.sViewsWithIds));
    }

    // Receives the views mapped once from the root layout.
    private DownloadListBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 2 and 7 are both RecyclerViews, so their order here alone decides which parent
        // field gets which.
        super(bindingComponent, view, (RecyclerView) bindings[2], (RecyclerView) bindings[7], (MediumTextView) bindings[4], (ToolbarActionBinding) bindings[1], (MediumTextView) bindings[5], (AppCompatCheckBox) bindings[3]);
        // Every bit is set until invalidateAll below sets the value to 2.
        this.dirtyFlags = -1L;
        final FrameLayout frameLayout = (FrameLayout) bindings[6];
        final ViewDataBinding toolbarBinding = this.contentRecyclerView;
        // Attachment is skipped when the nested binding is null; setContainedBinding makes this
        // binding its container so its rebinds run through this one.
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the nested binding's pending work right after this one's flags are cleared.
        executeBindingsOn(this.contentRecyclerView);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.contentRecyclerView.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 comes from invalidation and bit 0 from onChangeToolbarBinding, so after both
            // the value is 3.
            this.dirtyFlags = 2L;
        }
        this.contentRecyclerView.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int n, Object o, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeToolbarBinding((ToolbarActionBinding)o, n2);
            }
        }
    }
    
    // Marks the bindings dirty when the included toolbar changes.
    private boolean onChangeToolbarBinding(final ToolbarActionBinding toolbarActionBinding, final int n) {
        // Only field id 0 marks dirty; any other id returns false and leaves dirtyFlags unchanged.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
