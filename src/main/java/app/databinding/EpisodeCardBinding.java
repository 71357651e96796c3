package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

/**
 * Binding with no variables. executeBindings only clears the flag, so no view is ever written.
 */
public final class EpisodeCardBinding extends CardViewBinding {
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
			// Value 1 is the only flag used. hasPendingBindings stays true until the next
			// executeBindings clears it.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	static {
		// Maps view id to slot index, numbered 1 to 8.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.video_thumbnail_iv, 1);
		sViewIds.put(R.id.contentType, 2);
		sViewIds.put(R.id.packageMode, 3);
		sViewIds.put(R.id.freeTag, 4);
		sViewIds.put(R.id.delete, 5);
		sViewIds.put(R.id.seasonEpisodeHeaderCard, 6);
		sViewIds.put(R.id.seasonEpisodeIndicator, 7);
		sViewIds.put(R.id.content_seek_bar, 8);
	}

	public EpisodeCardBinding(DataBindingComponent component, View video, CardView _param) {
		super(component, video, _param);
	}
}
