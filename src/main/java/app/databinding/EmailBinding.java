/*
 * Concrete binding for the email layout that adds a view-id table and a dirty-flag word to its
 * base class. invalidateAll marks the binding dirty and schedules a rebind; executeBindings only
 * clears the flag, since no variables or observable fields feed any view. hasPendingBindings
 * reports true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;

public final class EmailBinding extends BaseEmailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps layout view ids to slot indexes 1 to 5 in the array that mapBindings fills; slot 0 is
    // left free, and this class's constructor never calls mapBindings itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.emailSection, 3);
    sViewsWithIds.put(R.id.emailAddress, 4);
    sViewsWithIds.put(R.id.sendOtp, 5);
  }

  /**
   * Bit 0x1 means a full rebind is pending; 0 means nothing is pending.
   */
  public long mDirtyFlags;

  public EmailBinding(@NonNull DataBindingComponent bindable, @NonNull View root,
      AppCompatImageView closeButton, NormalEditText emailAddress, MediumTextView content) {
    super(bindable, root, closeButton, emailAddress, content);
  }

  @Override
  public final void invalidateAll() {
    // Flags are written under this binding's monitor so invalidation on another thread cannot
    // interleave with executeBindings clearing them.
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
    // No observable fields exist, so a change notification never marks this binding dirty.
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no values are pushed to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing.
        return true;
    }
}
