/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes four required
 * ZMCommonTextView children as final fields. Both inflate overloads inflate
 * R.layout.zm_aic_plus_turn_on_again_layout and pass the result to bind. bind is where the views
 * are found and is the only caller of the private constructor. It either returns a fully populated
 * instance or throws, so no field of an existing instance is null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmAicPlusTurnOnAgainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView aicTurnOnAgainDelWarnMsg;

  @NonNull
  public final ZMCommonTextView aicTurnOnAgainMessage;

  @NonNull
  public final ZMCommonTextView aicTurnOnAgainTitle;

  @NonNull
  public final ZMCommonTextView aicTurnOnHostPopupDescMsg;

  private ZmAicPlusTurnOnAgainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView aicTurnOnAgainDelWarnMsg,
      @NonNull ZMCommonTextView aicTurnOnAgainMessage, @NonNull ZMCommonTextView aicTurnOnAgainTitle,
      @NonNull ZMCommonTextView aicTurnOnHostPopupDescMsg) {
    this.rootView = rootView;
    this.aicTurnOnAgainDelWarnMsg = aicTurnOnAgainDelWarnMsg;
    this.aicTurnOnAgainMessage = aicTurnOnAgainMessage;
    this.aicTurnOnAgainTitle = aicTurnOnAgainTitle;
    this.aicTurnOnHostPopupDescMsg = aicTurnOnHostPopupDescMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAicPlusTurnOnAgainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes are not turned into layout params, and
    // the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAicPlusTurnOnAgainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // Passing parent still lets it build layout params of the parent's type. Attaching happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_aic_plus_turn_on_again_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAicPlusTurnOnAgainLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. When a lookup returns null, the break leaves it
    // set to that view's ID, so the exception below names the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.aic_turn_on_again_del_warn_msg;
      ZMCommonTextView aicTurnOnAgainDelWarnMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnAgainDelWarnMsg == null) {
        break missingId;
      }

      id = R.id.aic_turn_on_again_message;
      ZMCommonTextView aicTurnOnAgainMessage = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnAgainMessage == null) {
        break missingId;
      }

      id = R.id.aic_turn_on_again_title;
      ZMCommonTextView aicTurnOnAgainTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnAgainTitle == null) {
        break missingId;
      }

      id = R.id.aic_turn_on_host_popup_desc_msg;
      ZMCommonTextView aicTurnOnHostPopupDescMsg = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOnHostPopupDescMsg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, but only after all four lookups have succeeded.
      return new ZmAicPlusTurnOnAgainLayoutBinding((LinearLayout) rootView,
          aicTurnOnAgainDelWarnMsg, aicTurnOnAgainMessage, aicTurnOnAgainTitle, aicTurnOnHostPopupDescMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
