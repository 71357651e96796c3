/*
 * Implements CategoryItemBinding with a dirty flag and no bound expressions. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Views arrive already resolved through the constructor instead of being mapped from the layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class CategoryItemBindingImpl extends CategoryItemBinding {

    /**
     * Maps three view ids to slots 1 to 3. The constructor shown here does not read this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_thumbnail_iv, 1);
        sViewsWithIds.put(R.id.genureNameTv, 2);
        sViewsWithIds.put(R.id.categoryTitle, 3);
    }

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                   LinearLayout layout, AppCompatTextView cardView,
                                   AppCompatImageView categoryTitle) {
        super(bindingComponent, root, layout, cardView, categoryTitle);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldId, int object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
