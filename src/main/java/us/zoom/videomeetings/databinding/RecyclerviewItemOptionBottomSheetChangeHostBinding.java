/*
 * Binds a card-rooted list row that holds a checkbox and a title. inflate builds the view tree
 * from the layout, then bind looks up both children by id and wraps them with the root in an
 * immutable holder. Callers either inflate a fresh row or call bind on a view that already has
 * this structure, then reach the widgets through the public fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;


import us.zoom.prism.checkbox.ZMPrismCheckBox;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class RecyclerviewItemOptionBottomSheetChangeHostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZMPrismCheckBox optionCheckbox;

  @NonNull
  public final ZMPrismTextView optionTitle;

  @NonNull
  public static RecyclerviewItemOptionBottomSheetChangeHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout params and stays detached until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemOptionBottomSheetChangeHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent with attach false so the parent can supply layout params, then adds
    // the view by hand; attachToParent set true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recyclerview_item_option_bottom_sheet_change_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private RecyclerviewItemOptionBottomSheetChangeHostBinding(@NonNull CardView rootView,
      @NonNull ZMPrismCheckBox optionCheckbox, @NonNull ZMPrismTextView optionTitle) {
    this.rootView = rootView;
    this.optionCheckbox = optionCheckbox;
    this.optionTitle = optionTitle;
  }

  @NonNull
  public static RecyclerviewItemOptionBottomSheetChangeHostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.optionCheckbox;
      ZMPrismCheckBox optionCheckbox = (ZMPrismCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (optionCheckbox == null) {
        break missingId;
      }

      id = R.id.optionTitle;
      ZMPrismTextView optionTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new RecyclerviewItemOptionBottomSheetChangeHostBinding((CardView) rootView,
          optionCheckbox, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
