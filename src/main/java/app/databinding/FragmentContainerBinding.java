package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class FragmentContainerBinding extends BaseContainerBinding {

    /**
     * One id at slot 1, with slot 0 absent from the table.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.fgContainer , 1);
    }

    /**
     * Stays 0 until h() runs, because the constructor only forwards to BaseContainerBinding.
     */
    public long dirtyFlags;

    public FragmentContainerBinding(DataBindingComponent component, View view, ConstraintLayout layout) {
        super(component,view,layout);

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
        // Called after the lock is released, so l() never holds this monitor.
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }

}
