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
 * field change, so its whole state is dirtyFlags.
 */
public final class CarouselBindingImpl extends CarouselBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliderParentRelativeLayout, 1);
        sViewsWithIds.put(R.id.carouselRecyclerView, 2);
        sViewsWithIds.put(R.id.dotIndicator, 3);
        sViewsWithIds.put(R.id.moreInfo, 4);
    }
    
    public CarouselBindingImpl(final androidx.databinding.e_2 bindingComponent, final View root, final RecyclerView carouselRecyclerView, final LinearLayout carouselList, final NormalTextView dotIndicator, final LinearLayoutCompat moreInfo) {
        super(bindingComponent, root, carouselRecyclerView, carouselList, dotIndicator, moreInfo);
    }

    @Override
    public final void d() {
        // Every read and write of dirtyFlags holds the instance lock, so this clear cannot
        // interleave with h() setting the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // l() runs after the lock is released, so it is never called while this instance is held.
        this.l();
    }
    
    @Override
    public final boolean k(final int localFieldId, final int n, final Object object) {
        // Always false: no local field change ever marks this binding dirty.
        return false;
    }
}
