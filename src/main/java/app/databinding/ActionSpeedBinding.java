/*
 * Binds a card layout that has no variables or observed fields. invalidateAll raises its single
 * dirty flag, hasPendingBindings reports it, and executeBindings clears it without updating any
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class ActionSpeedBinding extends CardViewSecondBinding {
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	@Override
	protected final boolean onFieldChange(int localFieldId, Object fieldId, int object) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if(mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// The flag is set under the lock before requestRebind, so a pending check made before
			// the rebind runs already sees work to do.
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.contentTitle, 1);
		sViewsWithIds.put(R.id.actionSpeedRecyclerView, 2);
	}

	public ActionSpeedBinding(DataBindingComponent component, View video, CardView _param) {
		super(component, video, _param);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, without storing anything.
        return true;
    }
}
