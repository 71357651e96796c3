/*
 * Forwards root, field count and component to ViewDataBinding, which expects the component first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

    public ItemBinding(View root, int localFieldId, Object bindingComponent) {
        super(bindingComponent, root, localFieldId);
    }
}
