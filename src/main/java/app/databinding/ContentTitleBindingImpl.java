package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratemex.aol.R;

/**
 * Title row binding. Only contentTitle is in the id table, at slot 1.
 */
public final class ContentTitleBindingImpl extends ContentTitleBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the same static field assigned above, referenced through the class name.
        ContentTitleBindingImpl.sViewsWithIds.put(R.id.contentTitle, 1);
    }
    
    /**
     * Both views arrive already resolved, and the id table is not read in this constructor.
     */
    public ContentTitleBindingImpl(final androidx.databinding.e_2 bindingComponent, final View root, final LinearLayoutCompat rootLayout, final AppCompatTextView buttonLayout) {
        super(bindingComponent, root, rootLayout, buttonLayout);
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
            // 1 is the only flag value this class ever sets.
            this.dirtyFlags = 1L;
        }
        this.l();
    }
    
    @Override
    public final boolean k(final int localFieldId, final int n, final Object object) {
        return false;
    }
}
