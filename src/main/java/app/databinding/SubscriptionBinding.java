package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class SubscriptionBinding extends BaseProfileBinding {
    /**
     * Five ids at slots 1 to 5, with slot 0 absent from the table.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.logoImageView, 1);
        viewIds.put(R.ViewIds.chromeCastParentLayout, 2);
        viewIds.put(R.ViewIds.subscription , 3);
        viewIds.put(R.ViewIds.searchButton  , 4);
        viewIds.put(R.ViewIds.profile,        5);
    }
    /**
     * Stays 0 until h() runs, since this constructor does not call it.
     */
    public long dirtyFlags;

    /**
     * Forwards all five views to BaseProfileBinding in the same order. The first three share a
     * type, so the compiler does not check their order.
     */
    public SubscriptionBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView backView, AppCompatImageView chromeCast, AppCompatImageView logo, NormalTextView profileText, LinearLayoutCompat linearLayout) {
        super(dataBindingComponent,root,backView,chromeCast,logo,profileText,linearLayout);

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
