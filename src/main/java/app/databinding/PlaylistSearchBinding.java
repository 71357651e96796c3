/*
 * Concrete binding whose layout includes a search-toolbar layout as a nested binding, reached
 * through the inherited addPlaylistSearch field. Dirty state is kept in two bits: one set when the
 * nested binding reports a change through onFieldChange, one set by invalidateAll. invalidateAll
 * and hasPendingBindings also cascade to the nested binding, and executeBindings clears this
 * binding's flags and then runs the nested binding's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;

public final class PlaylistSearchBinding extends AddPlaylistBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots in all; the root at slot 0 includes layout_search_toolbar at slot 1, and the id
    // table below fills slots 2 to 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_search_toolbar"}, new int[] {1}, new int[] {R.layout.layout_search_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.llrecycler, 3);
    sViewsWithIds.put(R.id.add_playlist_recycler, 4);
  }

  /**
   * Bit 0x1 is set by a change in the included toolbar binding, bit 0x2 by invalidateAll; a value
   * of 0 means nothing is pending.
   */
  public long mDirtyFlags;

  public PlaylistSearchBinding(DataBindingComponent bindable, View root, RecyclerView recyclerView,
      AddPlaylistSearchBinding addPlaylistSearch, ProgressBar progress) {
    super(bindable, root, recyclerView, addPlaylistSearch, progress);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The nested binding must be invalidated as well, or its views would not rebind with this one.
    addPlaylistSearch.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the nested binding counts as pending here even when this binding's own
    // flags are 0.
    if (addPlaylistSearch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbar binding; other ids fall through to false.
        return onChangeAddPlaylistSearch((AddPlaylistSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAddPlaylistSearch(AddPlaylistSearchBinding AddPlaylistSearch, int fieldId) {
    // 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
          // Marks only the included-binding bit, leaving any 0x2 invalidation in place.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // let the included search toolbar bind as well
        executeBindingsOn(addPlaylistSearch);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
