/*
 * Extends ButtonLayoutBaseBinding for a layout whose contentTitle id sits in slot 1. It adds only
 * a dirty flag: invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it to 0,
 * and hasPendingBindings is true just between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratemex.aol.R;

public final class ContentTitleBinding extends ButtonLayoutBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.contentTitle, 1 );
    }

    public ContentTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, AppCompatTextView titleText)
    {
        super(bindingComponent, root, rootLayout, titleText);
    }

    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object fieldId, int bindingLocal)
    {
        // No observed fields exist, so any change reported here is ignored and never marks the
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
