package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Variable-free binding. Only a pending-rebind flag is kept.
 */
public final class WebToggleBinding extends ToggleBaseBinding {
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
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		sViewIds = new SparseIntArray();
		// Two view ids in slots 1 and 2.
		sViewIds.put(R.id.btBackWeb, 1);
		sViewIds.put(R.id.btToggle, 2);
	}

	/**
	 * The single layout view is forwarded to ToggleBaseBinding.
	 */
	public WebToggleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
		super(bindingComponent, root, layout);
	}
}
