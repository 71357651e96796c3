/*
 * Holds final references to an image action view and a text input, which a subclass supplies once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.NormalEditText;

public abstract class AddPlaylistSearchBinding extends ViewDataBinding {
    public final NormalEditText filterInput;
    public final AppCompatImageView toolbarAction;

    public AddPlaylistSearchBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView toolbarAction, NormalEditText filterInput) {
        // Passing 0 registers no observable local fields with the base class.
        super(bindingComponent, view, 0);
        this.toolbarAction = toolbarAction;
        this.filterInput = filterInput;
    }
}
