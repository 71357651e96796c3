/*
 * Abstract data-binding base holding a close icon and a close label. Both are set once in the
 * constructor in argument order, image first and text second, and no observed fields are
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseCloseBinding extends ViewDataBinding {

    public final AppCompatImageView closeIcon;

    public final NormalTextView closeText;

    public BaseCloseBinding(DataBindingComponent component, View view,
                               AppCompatImageView closeImg, NormalTextView close) {
        super(component, view, 0);
        this.closeIcon = closeImg;
        this.closeText = close;
    }
}
