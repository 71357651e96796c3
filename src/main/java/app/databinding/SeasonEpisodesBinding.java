/*
 * Data binding for a season and episode screen: a LinearLayoutCompat root with an included
 * toolbar, season and episode spinners, a content frame and a RecyclerView. The public constructor
 * maps the root into an eight-slot array by using sIncludes and sViewsWithIds, then passes the
 * toolbar binding from slot 1 and the view from slot 5 to the base. It then attaches the toolbar
 * as a contained binding, tags the root and invalidates. Invalidation and execution also reach
 * toolbarBinding; bit 0x2 marks invalidateAll and bit 0x1 marks a toolbar change notification.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class SeasonEpisodesBinding extends DisplayCategoryBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the toolbar include at 1, and six view ids at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSeasonSelector, 2);
        sViewsWithIds.put(R.id.season, 3);
        sViewsWithIds.put(R.id.episode, 4);
        sViewsWithIds.put(R.id.seasonView, 5);
        sViewsWithIds.put(R.id.flContentList, 6);
        sViewsWithIds.put(R.id.displayCategoryRecyclerview, 7);
    }

    /**
     * Stays -1 from the end of the base constructor until the body's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;
    public SeasonEpisodesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and places views by sViewsWithIds, binding the
        // included toolbar layout into slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SeasonEpisodesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            ,(ToolbarActionBinding) bindings[1]
                    , (View)bindings[5]
            );
        RecyclerView displayCategoryRecyclerview = (RecyclerView) bindings[7];
        AppCompatSpinner mboundView4 = (AppCompatSpinner) bindings[4];
        FrameLayout content = (FrameLayout) bindings[6];
        LinearLayoutCompat llSeasonSelector = (LinearLayoutCompat) bindings[2];
        AppCompatSpinner season = (AppCompatSpinner) bindings[3];
        // the included toolbar binding reports to this binding
        ViewDataBinding binding = toolbarBinding;
        // A binding from slot 1 is attached as contained only when it is not null.
        if (binding != null) {
            setContainedBinding(binding);
        }
        LinearLayoutCompat mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also pending when the toolbar has work, even if this flag is 0.
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the toolbar before requesting the rebind, so both are dirty when the pass
        // runs.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarActionBinding) variable, index);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarActionBinding detrayBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // For example, a flag of 2 becomes 3, and returning true makes the framework
                    // schedule a rebind.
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
