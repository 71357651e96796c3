/*
 * Abstract data binding holding a root layout and one text view for a subclass to bind; the zero
 * passed to ViewDataBinding means it watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ContentTitleBinding2 extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;
    public final AppCompatTextView buttonLayout;
    
    public ContentTitleBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final LinearLayoutCompat rootLayout, final AppCompatTextView buttonLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.buttonLayout = buttonLayout;
    }
}
