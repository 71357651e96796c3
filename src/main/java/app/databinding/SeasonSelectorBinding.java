/*
 * Concrete binding for the season-selector layout that adds a table of six view ids and a
 * dirty-flag word to its base. The constructor forwards the seven views unchanged. invalidateAll
 * marks the binding dirty and requests a rebind; executeBindings clears the flag without writing
 * to any view, so spinner and list contents come from other code. onFieldChange and setVariable
 * never alter state, as no variables or observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.NormalTextView;

public final class SeasonSelectorBinding extends BaseSeasonSelectorBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 for mapBindings; the ids in slots 3 to 6 carry a selector prefix, so a layout
    // using the unprefixed ids would not match these entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.seasonSelectorClose, 1);
    sViewsWithIds.put(R.id.seasonSelectorTitle, 2);
    sViewsWithIds.put(R.id.selector_lSeasonSelector, 3);
    sViewsWithIds.put(R.id.selector_season, 4);
    sViewsWithIds.put(R.id.selector_episode, 5);
    sViewsWithIds.put(R.id.selectorDisplayCategoryRecyclerview, 6);
  }

  /**
   * 0x1 means a rebind is pending; 0 means none.
   */
  public long mDirtyFlags;

  public SeasonSelectorBinding(@NonNull DataBindingComponent bindable, @NonNull View root,
      LinearLayoutCompat parentLayout, AppCompatImageView seasonSelectorClose,
      NormalTextView seasonSelectorTitle, RecyclerView displayCategoryRecyclerview,
      AppCompatSpinner episodeSpinner, LinearLayoutCompat lSeasonSelector,
      AppCompatSpinner seasonSpinner) {
    // Order matters: parentLayout and lSeasonSelector are both LinearLayoutCompat, and the two
    // spinners share a type, so misordered arguments still compile.
    super(bindable, root, parentLayout, seasonSelectorClose, seasonSelectorTitle,
        displayCategoryRecyclerview, episodeSpinner, lSeasonSelector, seasonSpinner);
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
    // Nothing is observed, so notifications never mark the binding dirty.
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
