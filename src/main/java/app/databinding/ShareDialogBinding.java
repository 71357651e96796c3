package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Variable-free binding. Its only state is whether a rebind is pending.
 */
public final class ShareDialogBinding extends ImageLayoutsBinding {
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
		// View id to slot index, numbered 1 to 4.
		sViewIds.put(R.id.close, 1);
		sViewIds.put(R.id.llWhatsApp, 2);
		sViewIds.put(R.id.boldTextView2, 3);
		sViewIds.put(R.id.llEmail, 4);
	}

	/**
	 * Forwards the three views unchanged, in the order close, whatsapp, email.
	 */
	public ShareDialogBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView close, LinearLayoutCompat whatsapp, LinearLayoutCompat email) {
		super(bindingComponent, root, close, whatsapp, email);
	}
}
