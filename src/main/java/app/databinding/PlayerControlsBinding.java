/*
 * Extends RelativeLayoutBinding for a compact player control set, with the play, replay, progress,
 * mute and unmute ids filling slots 1 to 5. Only the root RelativeLayout is passed up. Its dirty
 * flag goes to 1 in invalidateAll and back to 0 in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratemex.aol.R;

public final class PlayerControlsBinding extends RelativeLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.btnPlays, 1 );
        sViewsWithIds.put( R.id.btnReplay, 2 );
        sViewsWithIds.put( R.id.progressBar, 3 );
        sViewsWithIds.put( R.id.muteButton, 4 );
        sViewsWithIds.put( R.id.unMuteButton, 5 );
    }

    public PlayerControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout) {
        super(bindingComponent, root, relativeLayout);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
