/*
 * Abstract data-binding holder for a small layout with a close image, a content label and an email
 * input field, which a subclass fills through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.MediumTextView;
import com.bratemex.aol.customview.NormalEditText;

public abstract class BaseEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MediumTextView content;

  @NonNull
  public final NormalEditText emailAddress;

  public BaseEmailBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView closeButton, NormalEditText emailAddress, MediumTextView content) {
    // Zero local observable fields, so the base class watches nothing in this layout for changes.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.content = content;
    this.emailAddress = emailAddress;
  }
}
