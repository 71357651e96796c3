package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Three views come in through the constructor, while VIEW_IDS maps four layout ids to slots 1 to
 * 4. The map is not read here.
 */
public final class DeleteConfirmBinding extends CloseContentBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.close, 1);
        VIEW_IDS.put(R.id.content, 2);
        VIEW_IDS.put(R.id.no, 3);
        VIEW_IDS.put(R.id.delete, 4);
    }

    /**
     * Defaults to 0, so g() is false until h() runs; no constructor in this class calls it.
     */
    public long dirtyFlags;

    public DeleteConfirmBinding(final androidx.databinding.e_2 bindingComponent, final View root,
            final AppCompatImageView imageView, final MediumTextView firstTextView,
            final MediumTextView secondTextView) {
        super(bindingComponent, root, imageView, firstTextView, secondTextView);
    }

    @Override
    public final void h() {
        synchronized(this) {
                // Assigns 0x1 outright, discarding any other bits.
                this.dirtyFlags = 0x1L;
        }
        l();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Returns false for any input, so a change notification never sets dirtyFlags.
        return false ;
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
