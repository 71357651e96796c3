/*
 * Abstract base that passes its bindings argument to ViewDataBinding as the binding component,
 * together with the root and the field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewStubBaseBinding extends ViewDataBinding {


    public ViewStubBaseBinding(View root, int localFieldCount, Object bindings) {
        super(bindings, root, localFieldCount);
    }

}
