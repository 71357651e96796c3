/*
 * Extends CategoryBinding for a genre item layout whose id table lists video_thumbnail_iv,
 * genureNameTv and categoryTitle in slots 1 to 3. It forwards a LinearLayout, a MediumTextView and
 * an AppCompatImageView to the base unchanged. It reports pending work through one flag, set to 1
 * by invalidateAll and cleared to 0 by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class GenreItemBinding extends CategoryBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.video_thumbnail_iv, 1 );
        sViewsWithIds.put( R.id.genureNameTv, 2 );
        sViewsWithIds.put( R.id.categoryTitle, 3 );
    }

    public GenreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, MediumTextView cardView, AppCompatImageView categoryTitle) {
        // The views pass through in the order given; this class keeps none of its own.
        super(bindingComponent, root, linearLayout, cardView,categoryTitle);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        // Returns false for every field id, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
