/*
 * Concrete toolbar binding that forwards an image, a FrameLayout, a Toolbar and a text view to
 * ToolbarActionBinding. It then keeps only a dirty flag: invalidateAll raises it and requests a
 * rebind, and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

public final class ToolbarBinding extends ToolbarActionBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps toolbarAction, toolbar_title, done and buttonAction to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarAction , 1);
        sViewsWithIds.put(R.id.toolbar_title  , 2);
        sViewsWithIds.put(R.id.done , 3);
        sViewsWithIds.put(R.id.buttonAction    , 4);
    }
    public long mDirtyFlags;
    /**
     * Each view parameter has a distinct type, so the compiler catches swapped arguments; they are
     * passed on unchanged and in order.
     */
    public ToolbarBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView done, FrameLayout toolbar, Toolbar buttonAction, MediumTextView textView) {
        super(dataBindingComponent,root,done,toolbar,buttonAction,textView);
    }


    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id; the value is dropped.
        return true;
    }
}
