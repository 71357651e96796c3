/*
 * Implements ActionDialogBinding for a dialog with no bound expressions. The constructor forwards
 * a close image and two text views in that order. The only state is a dirty flag that
 * invalidateAll sets to 1 before requesting a rebind and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class DeactivateDialogBindingImpl extends ActionDialogBinding {

    /**
     * Assigns slots 1 to 4 to the close, content, no and deactivate ids. Nothing in this class
     * reads the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.no, 3);
        sViewsWithIds.put(R.id.deactivate, 4);
    }

    /**
     * Defaults to 0 and the constructor leaves it alone, so nothing is pending until invalidateAll
     * stores 1.
     */
    public long mDirtyFlags;

    public DeactivateDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                       AppCompatImageView closeButton, MediumTextView closeText, MediumTextView contentText) {
        super(bindingComponent, root,closeButton,closeText,contentText);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object fieldId, int object) {
        // Returns false for every id because no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
