/*
 * Concrete binding for a playlist item layout: it keeps a table of seven view ids and a dirty-flag
 * word, and passes its constructor arguments straight to its base. Invalidation sets one bit and
 * schedules a rebind, and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratemex.aol.R;

public final class PlaylistItemBinding3 extends BasePlaylistItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot indexes 1 to 7 for mapBindings, with slot 0 unused here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llplaylist, 1);
    sViewsWithIds.put(R.id.ivContentImg, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDes, 4);
    sViewsWithIds.put(R.id.addPlaylist, 5);
    sViewsWithIds.put(R.id.download, 6);
    sViewsWithIds.put(R.id.share, 7);
  }

  /**
   * 0x1 means a rebind is pending; 0 means none.
   */
  public long mDirtyFlags;

  /**
   * Takes root, field count and component directly rather than views, and stores no view
   * references.
   */
  public PlaylistItemBinding3(@NonNull View root, int localFieldCount, Object component) {
    super(root, localFieldCount, component);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so no change notification marks it dirty.
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
