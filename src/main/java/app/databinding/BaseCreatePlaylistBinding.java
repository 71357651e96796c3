/*
 * Abstract data-binding base for a playlist-creation view, holding its close icon, title input and
 * a title text view. All three are final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumEditText;
import com.bratemex.aol.customview.MediumTextView;

public abstract class BaseCreatePlaylistBinding extends ViewDataBinding {

    public final MediumEditText playlistTitleInput;

    public final AppCompatImageView closeIcon;

    public final MediumTextView titleText;


    /**
     * Argument order is close icon, name input, title text, which differs from the field
     * declaration order. Each argument is stored directly into its matching field.
     */
    public BaseCreatePlaylistBinding(DataBindingComponent dataBindingComponent,
                                        View view, AppCompatImageView closeBtn,
                                        MediumEditText nameInput, MediumTextView titleTxt) {
        super(dataBindingComponent, view, 0);
        this.closeIcon = closeBtn;
        this.playlistTitleInput = nameInput;
        this.titleText = titleTxt;
    }
}
