package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumTextView;

/**
 * Dirty state is a long guarded by this monitor, because Java does not guarantee atomic writes to
 * an unsynchronized long.
 */
public final class ToolbarBinding extends ToolbarActionBinding {
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.toolbarAction , 1);
        viewIds.put(R.ViewIds.toolbar_title  , 2);
        viewIds.put(R.ViewIds.done , 3);
        viewIds.put(R.ViewIds.buttonAction    , 4);
    }
    /**
     * Stays 0 until h() runs, since this constructor does not call it.
     */
    public long dirtyFlags;
    /**
     * Forwards the four views to ToolbarActionBinding in the order they arrive.
     */
    public ToolbarBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView done, FrameLayout toolbar, Toolbar buttonAction, MediumTextView textView) {
        super(dataBindingComponent,root,done,toolbar,buttonAction,textView);
    }


    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        l();
    }

    @Override
    public final boolean k(int fieldId, int localFieldId, Object variable) {
        return false;
    }


}
