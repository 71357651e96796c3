/*
 * Forwards its view, local field count and component to the library base class, reordered to match
 * its signature.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MeetingItemBinding extends ViewDataBinding {
    public MeetingItemBinding(View view, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
