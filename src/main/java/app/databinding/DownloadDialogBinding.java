/*
 * Binds a download dialog with a close icon, a title and a go-to-download view registered by id.
 * With no variables, its only work is one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class DownloadDialogBinding extends DownloadBaseBinding {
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
		// The ids for close, title and goToDownload take slots 1 to 3, in that order.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close, 1);
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.goToDownload, 3);
	}

	/**
	 * The close view and the title go to the base class fields closeIcon and closeLabel, keeping
	 * the base order of root first and component third.
	 */
	public DownloadDialogBinding(View root, AppCompatImageView close, DataBindingComponent bindingComponent, MediumTextView title) {
		super(root, close, bindingComponent, title);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
