/*
 * Binds a banner row whose root is a LinearLayoutCompat. It holds no variables, so its binding
 * work is limited to raising and clearing one dirty flag around requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class BannerBinding extends LinearContainerBinding {
	/**
	 * Maps each of the seven banner view ids to a slot index from 1 to 7; slot 0 is not assigned
	 * here.
	 */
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
			// Any nonzero flag means a rebind is due; the methods in this class only ever write 0
			// or 1 to it.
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
		sViewsWithIds.put(R.id.bannerViewAll, 1);
		sViewsWithIds.put(R.id.llTitle, 2);
		sViewsWithIds.put(R.id.titleViewAll, 3);
		sViewsWithIds.put(R.id.like, 4);
		sViewsWithIds.put(R.id.likeCount, 5);
		sViewsWithIds.put(R.id.duration, 6);
		sViewsWithIds.put(R.id.durationCount, 7);
	}

	public BannerBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat title) {
		super(bindingComponent, root, title);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
