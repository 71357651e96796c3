package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class LoaderBinding extends RootLayoutBinding {
    public long dirtyFlags;
    /**
     * Ids map to slots 1 and 2, and slot 0 is not in the table. The table is static, so it is
     * built once and shared.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.loader , 1);
        viewIds.put(R.ViewIds.textView  , 2);
    }
    /**
     * Does not call h(), so dirtyFlags stays 0 and g() is false until h() runs.
     */
    public LoaderBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootConstraint) {
        super(dataBindingComponent,root,rootConstraint);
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
        // Runs outside the synchronized block, so l() never holds this lock.
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }


}
