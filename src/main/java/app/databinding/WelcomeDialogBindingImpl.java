/*
 * Implements CloseDialogBinding for a welcome dialog, passing three views up and keeping one dirty
 * flag as its state. invalidateAll sets the flag and asks for a rebind, and executeBindings clears
 * it. Field changes are ignored and every setVariable call returns true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class WelcomeDialogBindingImpl extends CloseDialogBinding {

    /**
     * Assigns slots 1 to 5 to the close, welcome, content, explore and register ids. This class
     * does not read the table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.welcome, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.explore, 4);
        sViewsWithIds.put(R.id.register, 5);
    }

    public long mDirtyFlags;

    public WelcomeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                    AppCompatImageView closeButton, MediumTextView closeText, MediumTextView contentText) {
        // Arguments line up by position, so closeButton lands in the inherited icon field,
        // closeText in closeButton, and contentText in contentText.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
