package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class ContentCloseBinding extends BaseCloseBinding {
    public long dirtyFlags;
    /**
     * Two ids at slots 1 and 2, with slot 0 absent from the table.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.close , 1);
        viewIds.put(R.ViewIds.content  , 2);
    }
    /**
     * close and cancel go to BaseCloseBinding in that order. Their types differ, so a swap fails
     * to compile.
     */
    public ContentCloseBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView close, NormalTextView cancel) {
        super(dataBindingComponent,root,close,cancel);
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
        // Runs outside the lock.
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }


}
