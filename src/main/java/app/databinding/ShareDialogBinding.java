/*
 * Binds a share dialog with a close icon and two share option layouts. It binds no variables, so
 * invalidateAll raises one dirty flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class ShareDialogBinding extends ImageLayoutsBinding {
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
		// Slots 1 to 4 belong to the close icon, the two share rows and a bold text view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.close, 1);
		sViewsWithIds.put(R.id.llWhatsApp, 2);
		sViewsWithIds.put(R.id.boldTextView2, 3);
		sViewsWithIds.put(R.id.llEmail, 4);
	}

	/**
	 * The close icon and both share rows are handed to the parent binding in constructor order.
	 */
	public ShareDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView close, LinearLayoutCompat whatsapp, LinearLayoutCompat email) {
		super(bindingComponent, root, close, whatsapp, email);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
