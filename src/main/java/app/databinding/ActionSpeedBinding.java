package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Variable-free binding. Its flag only tracks whether a rebind is pending.
 */
public final class ActionSpeedBinding extends CardViewSecondBinding {
	public static final SparseIntArray sViewIds;
	public long dirtyFlags;

	@Override
	public final boolean k(int localFieldId, int object, Object fieldId) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Only value 1 is ever set. executeBindings resets it to 0.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		// Two view ids in slots 1 and 2.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.contentTitle, 1);
		sViewIds.put(R.id.actionSpeedRecyclerView, 2);
	}

	public ActionSpeedBinding(DataBindingComponent component, View video, CardView _param) {
		super(component, video, _param);
	}
}
