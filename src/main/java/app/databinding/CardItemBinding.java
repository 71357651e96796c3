package app.databinding;

import android.view.View;

/**
 * No variables or observed fields. The dirty word changes only through invalidateAll and
 * executeBindings.
 */
public final class CardItemBinding extends ViewStubBaseBinding  {

    public long dirtyFlags ;
    public CardItemBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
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
                // Nonzero keeps hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
