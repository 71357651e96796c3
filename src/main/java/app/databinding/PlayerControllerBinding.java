/*
 * Extends PlayerBaseBinding for a player control layout, holding only the root ConstraintLayout as
 * a field. Its id table assigns 22 control ids, from the back area to the full-screen button, to
 * slots 1 through 22. Pending work is one flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings is true only while it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bratemex.aol.R;

public final class PlayerControllerBinding extends PlayerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Each id is put once; SparseIntArray keeps one value per key, so a repeated put on the
        // same id would overwrite its earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.backFrameLayout, 1 );
        sViewsWithIds.put( R.id.btBack, 2 );
        sViewsWithIds.put( R.id.playerTitle, 3 );
        sViewsWithIds.put( R.id.ivForwardBack, 4 );
        sViewsWithIds.put( R.id.btnPlays, 5 );
        sViewsWithIds.put( R.id.replayButton, 6 );
        sViewsWithIds.put( R.id.ivForward, 7 );
        sViewsWithIds.put( R.id.customController, 8 );
        sViewsWithIds.put( R.id.tvCurrentDuration, 9 );
        sViewsWithIds.put( R.id.tvTotalDuration, 10 );
        sViewsWithIds.put( R.id.exo_progress, 11 );
        sViewsWithIds.put( R.id.btnPrev, 12 );
        sViewsWithIds.put( R.id.btnNext, 13 );
        sViewsWithIds.put( R.id.muteButton, 14 );
        sViewsWithIds.put( R.id.unMuteButton, 15 );
        sViewsWithIds.put( R.id.exo_volume_progress, 16 );
        sViewsWithIds.put( R.id.audioTrackSelector, 17 );
        sViewsWithIds.put( R.id.btnCC, 18 );
        sViewsWithIds.put( R.id.btnSetting, 19 );
        sViewsWithIds.put( R.id.seasonSelector, 20 );
        sViewsWithIds.put( R.id.btnPip, 21 );
        sViewsWithIds.put( R.id.btnFullScreen, 22 );
    }

    public PlayerControllerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        // Only the root layout reaches the base; the controls listed above are not stored as
        // fields here.
        super(bindingComponent, root, rootLayout);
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
        // No field is observed, so nothing outside marks this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
