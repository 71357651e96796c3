/*
 * Maps ten view slots of the webcast list layout with ViewDataBinding.mapBindings, including the
 * layout_toolbar binding, and feeds them into WebCastBaseBinding. The private constructor casts
 * the slots, registers the toolbar binding as contained, clears the view tags and triggers a first
 * rebind. invalidateAll, hasPendingBindings and executeBindings each act on this binding and then
 * on the toolbar. A toolbar change reported as local field 0 raises bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;

public final class WebCastListBinding extends WebCastBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the binding is pending before any call; invalidateAll writes 2, and
     * onChangeToolbar ORs in 1.
     */
    public long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts( 10 );
        // The include is nested in the view at slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes( 1, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.nestedScrollView, 3 );
        sViewsWithIds.put( R.id.noDataFound, 4 );
        sViewsWithIds.put( R.id.rcWebCastList, 5 );
        sViewsWithIds.put( R.id.displayCategoryRecyclerviewSecond, 6 );
        sViewsWithIds.put( R.id.displayCategoryRecyclerview, 7 );
        sViewsWithIds.put( R.id.noRecordFound, 8 );
        sViewsWithIds.put( R.id.progress, 9 );
    }

    public WebCastListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 10, sIncludes, sViewsWithIds ));
    }

    // The views are mapped once and then handed to the base constructor
    private WebCastListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base by position: titleText gets slot 4, the noDataFound view, and
        // emptyText gets slot 8, the noRecordFound view. Each cast fails at construction if the
        // layout holds another type.
        super(bindingComponent, root,
                (RecyclerView) bindings[7],
                (RecyclerView) bindings[6],
                (ToolbarActionBinding) bindings[2],
                (NestedScrollView) bindings[3],
                (BoldTextView) bindings[4],
                (AppCompatTextView) bindings[8],
                (ProgressBar) bindings[9],
                (RecyclerView) bindings[5]);
        // the included toolbar's binding is contained in this one
        if (this.toolbar != null) {
            this.setContainedBinding(toolbar);
        }
        ( (CoordinatorLayout) bindings[0] ).setTag( null );
        ( (LinearLayoutCompat) bindings[1] ).setTag( null );
        // Stores this binding on the root under the library's dataBinding tag so
        // DataBindingUtil.getBinding can find it.
        root.setTag( androidx.databinding.library.R.id.dataBinding, this );
        // Sets the flags and requests the first rebind, so executeBindings runs for this binding
        // and for the toolbar.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The toolbar's pending work runs after this binding's flags are reset to 0.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here even when this binding's own flags are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the toolbar too gives the next executeBindingsOn call work to run there.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar( (ToolbarActionBinding) fieldId, bindingLocal );
        }
        return false;
    }

    private boolean onChangeToolbar( ToolbarActionBinding toolbarLayout, int bindingLocal ) {
        // Only bindingLocal 0 raises bit 1 and returns true, which asks for a rebind; other values
        // return false and change nothing.
        if (bindingLocal == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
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
