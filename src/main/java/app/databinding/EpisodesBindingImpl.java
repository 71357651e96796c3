package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;

/**
 * Two-view binding. layoutEpisodes and bannerViewAll take slots 1 and 2, and no field change is
 * observed.
 */
public final class EpisodesBindingImpl extends PlainBinding {
    
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutEpisodes, 1);
        sViewsWithIds.put(R.id.bannerViewAll, 2);
    }
    
    /**
     * The int and the component pass to the base unchanged and unchecked.
     */
    public EpisodesBindingImpl(final View root, final int numBindings, final Object bindingComponent) {
        super(root, numBindings, bindingComponent);
    }

    @Override
    public final void d() {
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
            // Any nonzero value makes g() report true, and 1 is the only value this class sets.
            this.dirtyFlags = 1L;
        }
        this.l();
    }
    
    @Override
    public final boolean k(final int localFieldId, final int n, final Object object) {
        return false;
    }
}
