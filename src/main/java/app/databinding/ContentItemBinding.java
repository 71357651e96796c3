/*
 * Tracks pending work with one flag. invalidateAll raises it to 1 and requests a rebind, and
 * executeBindings drops it back to 0. hasPendingBindings reads the flag under this object's lock.
 */
package app.databinding;

import android.view.View;

public final class ContentItemBinding extends IncludeBaseBinding  {

    public long mDirtyFlags ;
    public ContentItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only invalidateAll can make this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
