/*
 * Binds a playlist row with four views registered by id: the row layout, the content image, the
 * title and the add control. It stores no variables, so its binding state is just one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class PlayListItemBinding extends ImageItemBinding {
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
		// Reading under the lock pairs with the locked writes in invalidateAll and
		// executeBindings.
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
		sViewsWithIds.put(R.id.llPlayList, 1);
		sViewsWithIds.put(R.id.ivContentImg, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.userPlayListAdd, 4);
	}

	/**
	 * The image, layout and text view are forwarded to the parent binding in the same order.
	 */
	public PlayListItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView close, LinearLayoutCompat title, NormalTextView iv) {
		super(bindingComponent, root, close, title, iv);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
