package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class ForceUpdateDialogBinding extends DialogBaseBinding {

    /**
     * Slots 1 to 4 are numbered for this layout only. Another binding may give the same id a
     * different slot.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero is clean and 1 is dirty, and every access in this class holds the lock on this.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.close, 1 );
        sViewsWithIds.put( R.id.content, 2 );
        sViewsWithIds.put( R.id.forceUpdate, 3 );
        sViewsWithIds.put( R.id.cancel, 4 );
    }

    public ForceUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            MediumTextView titleText,
            MediumTextView cancel,
            MediumTextView close) {
        super(bindingComponent, root, titleText,cancel,close);
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int bindingLocal, Object fieldId) {
        return false;
    }
}
