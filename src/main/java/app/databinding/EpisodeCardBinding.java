/*
 * Binds an episode card rooted in a CardView, with eight views registered by id, such as the
 * thumbnail, the seek bar and the delete control. No variables are bound, so only a single dirty
 * flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;

public final class EpisodeCardBinding extends CardViewBinding {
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
		// Slots run from 1 for the thumbnail to 8 for the seek bar, in listing order.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.video_thumbnail_iv, 1);
		sViewsWithIds.put(R.id.contentType, 2);
		sViewsWithIds.put(R.id.packageMode, 3);
		sViewsWithIds.put(R.id.freeTag, 4);
		sViewsWithIds.put(R.id.delete, 5);
		sViewsWithIds.put(R.id.seasonEpisodeHeaderCard, 6);
		sViewsWithIds.put(R.id.seasonEpisodeIndicator, 7);
		sViewsWithIds.put(R.id.content_seek_bar, 8);
	}

	/**
	 * The root view is the parameter named video, and the card is passed as the last argument.
	 */
	public EpisodeCardBinding(DataBindingComponent component, View video, CardView _param) {
		super(component, video, _param);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
