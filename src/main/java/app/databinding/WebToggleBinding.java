/*
 * Binds a layout whose back and toggle buttons, btBackWeb and btToggle, are registered by id. No
 * variables are bound, so its only state is one dirty flag, raised by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class WebToggleBinding extends ToggleBaseBinding {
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btBackWeb, 1);
		sViewsWithIds.put(R.id.btToggle, 2);
	}

	public WebToggleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
		super(bindingComponent, root, layout);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }
}
