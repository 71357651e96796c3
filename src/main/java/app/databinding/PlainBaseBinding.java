/*
 * Abstract base that passes its bindings argument to ViewDataBinding as the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBaseBinding extends ViewDataBinding{
    public PlainBaseBinding(View root, int localFieldCount, Object bindings) {
        super(bindings, root, localFieldCount);
    }
}
