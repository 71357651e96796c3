/*
 * Binds eight views passed straight to the base class, keeping its own state in one dirty flag
 * under the object lock. invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * resets it to 0 without writing any view, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class VideoQualityBindingImpl extends VideoQualityBinding {
    /**
     * Eight keys paired with slot indexes 1 to 8, built once per class load.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.setDefaultCheckbox, 1);
        sparseIntArray.put(R.id.cardHd, 2);
        sparseIntArray.put(R.id.hdIcon, 3);
        sparseIntArray.put(R.id.hd_quality, 4);
        sparseIntArray.put(R.id.cardSd, 5);
        sparseIntArray.put(R.id.sdIcon, 6);
        sparseIntArray.put(R.id.sd_quality, 7);
        sparseIntArray.put(R.id.done, 8);
    }

    public VideoQualityBindingImpl(DataBindingComponent bindingComponent, View view, CardView cardDefault, CardView cardHd,
            MediumTextView cardSd, AppCompatRadioButton doneRadio, MediumTextView hdIcon, AppCompatRadioButton hdQuality,
            MediumTextView sdIcon, CheckBox sdQuality) {
        super(bindingComponent, view, cardDefault, cardHd, cardSd, doneRadio, hdIcon, hdQuality, sdIcon, sdQuality);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set and the lock released, so the scheduled bind counts as
        // pending and can take the lock itself.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any field, so change callbacks leave the flag alone.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set, keeping no value.
        return true;
    }
}
