/*
 * Concrete header binding over BaseProfileBinding that forwards its views to the base and keeps
 * one dirty flag. The flag is set by invalidateAll before a rebind request and cleared by
 * executeBindings; no view content is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class SubscriptionBinding extends BaseProfileBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table mapping five view ids to slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 1);
        sViewsWithIds.put(R.id.chromeCastParentLayout, 2);
        sViewsWithIds.put(R.id.subscription , 3);
        sViewsWithIds.put(R.id.searchButton  , 4);
        sViewsWithIds.put(R.id.profile,        5);
    }
    public long mDirtyFlags;

    /**
     * Arguments reach the base by position: backView becomes logoImageView, chromeCast becomes
     * profile, logo becomes searchButton, profileText becomes subscription and linearLayout
     * becomes chromeCastParentLayout.
     */
    public SubscriptionBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView backView, AppCompatImageView chromeCast, AppCompatImageView logo, NormalTextView profileText, LinearLayoutCompat linearLayout) {
        super(dataBindingComponent,root,backView,chromeCast,logo,profileText,linearLayout);

    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
