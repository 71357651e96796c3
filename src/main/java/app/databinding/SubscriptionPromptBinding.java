/*
 * Relays two AppCompatTextViews and a ConstraintLayout to SubscribeNowBinding and adds only a
 * one-bit dirty state guarded by synchronized(this). invalidateAll() sets that bit and requests a
 * rebind, hasPendingBindings() reports it, and executeBindings() clears it with no view updates.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratemex.aol.R;

/**
 * Takes its three views ready-made through the constructor. sViewsWithIds maps four layout ids to slots
 * 1 to 4, but this class never reads it.
 */
public final class SubscriptionPromptBinding extends SubscribeNowBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subscriptionLinearLayout, 1);
        sViewsWithIds.put(R.id.toWatchMore, 2);
        sViewsWithIds.put(R.id.subscribeNowButton, 3);
        sViewsWithIds.put(R.id.subscriptionBackButton, 4);
    }

    /**
     * Defaults to 0; since the constructor never calls invalidateAll(), a new instance reports no
     * pending bindings.
     */
    public long mDirtyFlags;

    public SubscriptionPromptBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final AppCompatTextView firstTextView, final ConstraintLayout constraintLayout,
            final AppCompatTextView secondTextView) {
        super(bindingComponent, root, firstTextView, constraintLayout, secondTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 0x1 replaces, rather than adds to, whatever bits were set.
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every argument and never sets a bit in mDirtyFlags.
        return false ;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; no view is written here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
