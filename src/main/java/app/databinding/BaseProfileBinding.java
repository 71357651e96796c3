/*
 * Abstract data-binding base holding a header's logo, profile and search images, a subscription
 * label and a LinearLayoutCompat parent. All are set once by the constructor and read by
 * subclasses and callers through public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.NormalTextView;

public abstract class BaseProfileBinding extends ViewDataBinding {

    public final AppCompatImageView logoImageView;

    public final AppCompatImageView profile;

    public final AppCompatImageView searchButton;

    public final NormalTextView subscription;

    public final LinearLayoutCompat chromeCastParentLayout;

    /**
     * Three AppCompatImageView parameters in a row (logo, profile, search) bind by position. A swap
     * compiles but wires the wrong field.
     */
    public BaseProfileBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView logoImageView, AppCompatImageView profile,
                                 AppCompatImageView searchButton, NormalTextView subscription, LinearLayoutCompat chromeCastParentLayout) {
        // Passing 0 as the local field count means no observable fields are tracked, so nothing in
        // this base triggers a rebind by itself.
        super(dataBindingComponent, view, 0);
        this.logoImageView = logoImageView;
        this.profile = profile;
        this.searchButton = searchButton;
        this.subscription = subscription;
        this.chromeCastParentLayout = chromeCastParentLayout;
    }

}
