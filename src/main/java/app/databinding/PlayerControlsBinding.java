package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.bratemex.aol.R;

public final class PlayerControlsBinding extends RelativeLayoutBinding {

    /**
     * Slots 1 to 5, one per control. The mute and unmute buttons each get their own slot.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero means nothing is pending, and 1 is the only other value set here. All access in this
     * class is under the lock on this.
     */
    public long dirtyFlags;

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
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int bindingLocal, Object fieldId) {
        return false;
    }
}
