/*
 * Binds a category row: the constructor hands its layouts, texts and list to the base class, and
 * the binding's own state is a single dirty flag. invalidateAll sets the flag to 1 and schedules a
 * rebind; executeBindings only resets it to 0, writing no view values, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class CategoryBindingImpl extends CategoryBaseBinding {
    /**
     * Four keys paired with slot indexes 1 to 4, built once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.categoryLl, 1);
        sparseIntArray.put(R.id.categoryName, 2);
        sparseIntArray.put(R.id.seeAll, 3);
        sparseIntArray.put(R.id.categoryRecyclerView, 4);
    }

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View view, LinearLayoutCompat categoryLayout,
            MediumTextView categoryName, RecyclerView categoryRecyclerView, MediumTextView seeAll,
            LinearLayoutCompat rootLayout) {
        super(bindingComponent, view, categoryLayout, categoryName, categoryRecyclerView, seeAll, rootLayout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so this read
            // and their writes do not overlap.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists to react to, so change callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
