package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

/**
 * Binding whose view ids take slots 1 to 4. It receives its views ready-made and reacts to no
 * field change, so its whole state is mDirtyFlags.
 */
public final class CarouselBindingImpl extends CarouselBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderParentRelativeLayout, 1);
        sViewsWithIds.put(R.id.carouselRecyclerView, 2);
        sViewsWithIds.put(R.id.dotIndicator, 3);
        sViewsWithIds.put(R.id.moreInfo, 4);
    }
    
    public CarouselBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final RecyclerView carouselRecyclerView, final LinearLayout carouselList, final NormalTextView dotIndicator, final LinearLayoutCompat moreInfo) {
        super(bindingComponent, root, carouselRecyclerView, carouselList, dotIndicator, moreInfo);
    }

    @Override
    protected final void executeBindings() {
        // Every read and write of mDirtyFlags holds the instance lock, so this clear cannot
        // interleave with h() setting the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // l() runs after the lock is released, so it is never called while this instance is held.
        requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int n) {
        // Always false: no local field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
