/*
 * Abstract binding holding no views; forwards component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {

    public PlainBinding2(final View view, final int n, final Object o) {
        super(o, view, n);
    }
}
