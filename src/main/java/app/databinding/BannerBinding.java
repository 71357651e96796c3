package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Variable-free binding. The flag only tracks whether a rebind is pending, with value 1 set by
 * invalidateAll.
 */
public final class BannerBinding extends LinearContainerBinding {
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
		// Seven view ids in slots 1 to 7.
		sViewIds.put(R.id.bannerViewAll, 1);
		sViewIds.put(R.id.llTitle, 2);
		sViewIds.put(R.id.titleViewAll, 3);
		sViewIds.put(R.id.like, 4);
		sViewIds.put(R.id.likeCount, 5);
		sViewIds.put(R.id.duration, 6);
		sViewIds.put(R.id.durationCount, 7);
	}

	/**
	 * The one container view goes to LinearContainerBinding.
	 */
	public BannerBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat title) {
		super(bindingComponent, root, title);
	}
}
