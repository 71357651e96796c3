package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bratemex.aol.R;

public final class ContentTitleBinding extends ButtonLayoutBaseBinding {

    /**
     * One id, in slot 1. Slot 0 is not taken by any id here.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Zero is clean and 1 is dirty. Reads and writes hold the lock on this.
     */
    public long dirtyFlags;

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
    public final void d()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void h()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int bindingLocal, Object fieldId)
    {
        return false;
    }
}
