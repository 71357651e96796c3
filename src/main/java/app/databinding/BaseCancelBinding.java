/*
 * Abstract data-binding base holding two text views, a count and a cancel label. Both are fixed at
 * construction and exposed as public final fields for subclasses and callers. It registers no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;

public abstract class BaseCancelBinding extends ViewDataBinding {

    public final MediumTextView cancelText;

    public final MediumTextView countText;


    public BaseCancelBinding(DataBindingComponent dataBindingComponent,
                                View view, MediumTextView myListCount, MediumTextView cancel) {
        super(dataBindingComponent, view, 0);
        this.countText = myListCount;
        this.cancelText = cancel;
    }
}
