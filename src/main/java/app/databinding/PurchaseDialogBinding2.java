package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

/**
 * Dirty state is one long guarded by this object's monitor. d() clears it, h() sets 0x1, and g()
 * reports any set bit.
 */
public final class PurchaseDialogBinding2 extends PurchaseDialogBinding {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.close , 1);
        viewIds.put(R.ViewIds.message  , 2);
        viewIds.put(R.ViewIds.skip , 3);
        viewIds.put(R.ViewIds.purchase    , 4);
    }
    /**
     * Stays 0 until h() runs, because this constructor never calls it, so g() is false until then.
     */
    public long dirtyFlags;
    public PurchaseDialogBinding2(DataBindingComponent dataBindingComponent, View root, AppCompatImageView icon, NormalTextView close, MediumTextView messageTxt, MediumTextView skip) {
        super(dataBindingComponent,root,icon,close,messageTxt,skip);
    }


    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        // Runs after the synchronized block ends, so l() never holds this lock.
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }


}
