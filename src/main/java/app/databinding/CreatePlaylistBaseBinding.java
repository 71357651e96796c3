/*
 * Exposes the close button, the name field and the submit view of a create-playlist layout as
 * final fields set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumEditText;
import com.bratemex.aol.customview.MediumTextView;

public abstract class CreatePlaylistBaseBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final MediumEditText playListName;
    public final MediumTextView submit;

    public CreatePlaylistBaseBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView close, MediumEditText playListName, MediumTextView submit) {
        // Zero local fields, so no observable object is tracked and field changes never reach this
        // binding.
        super(bindingComponent, root_, 0);
        this.close = close;
        this.playListName = playListName;
        this.submit = submit;
    }

}
