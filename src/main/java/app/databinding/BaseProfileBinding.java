package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseProfileBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;

    public final AppCompatImageView chromeCastIcon;

    public final AppCompatImageView logoImage;

    public final NormalTextView profileText;

    public final LinearLayoutCompat searchButton;

    /**
     * Three AppCompatImageView parameters in a row (back, cast, logo) bind by position. A swap
     * compiles but wires the wrong field.
     */
    public BaseProfileBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView backButton, AppCompatImageView chromeCastButton,
                                 AppCompatImageView logoView, NormalTextView profileView, LinearLayoutCompat search) {
        super(view, 0, dataBindingComponent);
        this.backIcon = backButton;
        this.chromeCastIcon = chromeCastButton;
        this.logoImage = logoView;
        this.profileText = profileView;
        this.searchButton = search;
    }

}
