/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding one player view. Its
 * constructor locates both views with mapBindings, clears the root's tag, registers itself on the
 * root view and starts a full invalidation. After that it follows the same dirty-flag cycle as the
 * other bindings, with no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bratemex.aol.R;

public final class PlayerViewBinding extends BasePlayerViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exoPlayerVIew, 1);
  }

  /**
   * All bits are set at construction, so hasPendingBindings is already true before the constructor
   * calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public PlayerViewBinding( @NonNull DataBindingComponent bindable, @NonNull View root) {
    super(root, 0, bindable);
    // Fills an array of size 2: slot 0 is cast below to the root ConstraintLayout, and slot 1 is
    // the player view, placed by the table's single entry.
    final Object[] bindings = mapBindings(bindable, root, 2, null, sViewsWithIds);
    // the player view is only type-checked, no field keeps it
    PlayerView exoPlayerView = (PlayerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Storing the binding under the data-binding tag lets a later lookup from the root view find
    // this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the flag to 0x1 and schedules the first binding pass.
    invalidateAll();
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
