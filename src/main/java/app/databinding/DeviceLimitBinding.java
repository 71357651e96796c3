package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class DeviceLimitBinding extends BaseDeviceLimitBinding {

    /**
     * Six ids at slots 1 to 6. A repeated id in put() would replace the earlier entry, so each id
     * appears once.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.content , 1);
        viewIds.put(R.ViewIds.logoutOneDevice  , 2);
        viewIds.put(R.ViewIds.deviceLimit, 3);
        viewIds.put(R.ViewIds.deviceListRV , 4);
        viewIds.put(R.ViewIds.logoutAll    , 5);
        viewIds.put(R.ViewIds.cancel    , 6);
    }


    /**
     * Stays 0 until h() runs, since this constructor does not call it.
     */
    public long dirtyFlags;

    /**
     * Passes the views through in the exact order BaseDeviceLimitBinding expects. The first and
     * last share a type.
     */
    public DeviceLimitBinding(DataBindingComponent component, View view, MediumTextView countText,
                              NormalTextView cancel, RecyclerView listRecyclerView, MediumTextView deviceLimit) {
        super(component,view,countText,cancel,listRecyclerView,deviceLimit);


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
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }
}
