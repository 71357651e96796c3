/*
 * Data binding for a header layout with a close image and a title text under a RelativeLayout
 * root. The public constructor maps the root into a three-slot array, gives the close image from
 * slot 1 to ImageHeaderBinding, registers itself on the root and calls invalidateAll. With no
 * variables, binding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class TitleBinding extends ImageHeaderBinding{
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the flag to 1, so it reads as
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        // The casts check the layout's view types; a mismatch throws ClassCastException during
        // construction.
        MediumTextView title = (MediumTextView) bindings[2];
        RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
