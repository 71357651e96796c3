/*
 * Binding over a single NormalTextView that holds no variables. Its only state is a dirty flag,
 * which starts at 0. invalidateAll sets the flag to 1 before scheduling a rebind, and
 * executeBindings clears it without touching the text view.
 */
package app.databinding;

import android.view.View;

import com.bratemex.aol.customview.NormalTextView;

public final class TextItemBinding2 extends TextBindingBase {

    public long mDirtyFlags ;
    public TextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, NormalTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }

    /**
     * Reports success for every variable id but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
