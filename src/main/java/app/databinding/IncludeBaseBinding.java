/*
 * Abstract base that passes its bindings argument to ViewDataBinding as the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBaseBinding extends ViewDataBinding {
    public IncludeBaseBinding(View root, int localFieldCount, Object bindings) {
        super(bindings, root, localFieldCount);
    }



}
