/*
 * Abstract data-binding holder for a layout with a radio button, a radio group container and text
 * views for heading, title, device restriction, currency, price and description. A subclass
 * supplies every view through the constructor, and the base class is told no observable fields
 * exist.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratemex.aol.customview.BoldTextView;
import com.bratemex.aol.customview.NormalTextView;

public abstract class BasePriceBinding extends ViewDataBinding {
  @NonNull
  public final BoldTextView currency;

  @NonNull
  public final NormalTextView description;

  @NonNull
  public final NormalTextView deviceRestriction;

  @NonNull
  public final NormalTextView heading;

  @NonNull
  public final RadioButton green;

  @NonNull
  public final BoldTextView price;

  @NonNull
  public final LinearLayoutCompat radioGroup;

  @NonNull
  public final NormalTextView title;

  /**
   * The constructor takes green before heading, the reverse of the field order; their types
   * differ, so a swap fails to compile.
   */
  public BasePriceBinding(DataBindingComponent _bindingComponent, View _root,
      BoldTextView currency, NormalTextView description, NormalTextView deviceRestriction,
      RadioButton green, NormalTextView heading, BoldTextView price,
      LinearLayoutCompat radioGroup, NormalTextView title) {
    // No observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.currency = currency;
    this.description = description;
    this.deviceRestriction = deviceRestriction;
    this.heading = heading;
    this.green = green;
    this.price = price;
    this.radioGroup = radioGroup;
    this.title = title;
  }
}
