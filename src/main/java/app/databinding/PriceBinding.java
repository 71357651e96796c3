/*
 * Concrete binding for the price layout that adds a view-id table and dirty flags to
 * BasePriceBinding. The constructor forwards its views unchanged to the base. invalidateAll sets
 * bit 0x1 and schedules a rebind, hasPendingBindings reports that bit, and executeBindings clears
 * it; no variable or observable field is ever bound to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.NormalTextView;

public final class PriceBinding extends BasePriceBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot indexes 1 to 8 for mapBindings, leaving slot 0 free.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.heading, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.green, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.deviceRestriction, 5);
    sViewsWithIds.put(R.id.currency, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.description, 8);
  }

  /**
   * 0x1 marks a pending full rebind; 0 means up to date.
   */
  public long mDirtyFlags;

  public PriceBinding(@NonNull DataBindingComponent bindable, @NonNull View root,
      BoldTextView currency, NormalTextView description, NormalTextView deviceRestriction,
      RadioButton green, NormalTextView heading, BoldTextView price,
      LinearLayoutCompat radioGroup, NormalTextView title) {
    // Arguments pass through in the same order the base constructor expects, green before heading.
    super(bindable, root, currency, description, deviceRestriction, green, heading, price,
        radioGroup, title);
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
    // No observable fields, so no change notification ever marks this binding dirty.
    return false;
  }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; view contents are left untouched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
