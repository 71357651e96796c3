/*
 * Builds the create-playlist binding from an inflated root. mapBindings walks the view tree into a
 * five-slot array using the id table. The private constructor casts those slots into the base
 * class's fields, clears the root's layout tag, tags the root with this binding and marks it
 * dirty. After that, the single flag follows the usual cycle: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.bratemex.aol.R;
import com.bratemex.aol.customview.MediumEditText;
import com.bratemex.aol.customview.MediumTextView;

public final class CreatePlaylistBinding2 extends CreatePlaylistBaseBinding  {

    /**
     * Slot 0 is the root layout; the title view gets slot 2 but is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.createPlaylistTitle, 2);
        sViewsWithIds.put(R.id.playListName, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }

    /**
     * Starts at -1 with all bits set, then invalidateAll overwrites it with 0x1 at the end of
     * construction.
     */
    public long dirtyFlags = -1;
    public CreatePlaylistBinding2(DataBindingComponent bindingComponent, View root) {
        // Null includes: this layout has no included layouts, so only the id table drives the
        // mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views located by mapBindings
    private CreatePlaylistBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MediumEditText) bindings[3],
                (MediumTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);

        // Tagging the root lets data binding find this binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the super call has assigned every field, and leaves one pending rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
