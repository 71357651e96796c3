/*
 * Binds the zm_survivability_bottom_sheet layout, a ConstraintLayout root with two required
 * TextViews. inflate passes the inflated root to bind, which looks up both in order and either
 * builds the holder or throws a NullPointerException naming the first one absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmSurvivabilityBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView survivabilityLearnMore;

  public final TextView survivabilityLearnMoreTip;

  public static ZmSurvivabilityBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmSurvivabilityBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if given, only lends layout params, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_survivability_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ZmSurvivabilityBottomSheetBinding(ConstraintLayout rootView,
      TextView survivabilityLearnMore, TextView survivabilityLearnMoreTip) {
    this.rootView = rootView;
    this.survivabilityLearnMore = survivabilityLearnMore;
    this.survivabilityLearnMoreTip = survivabilityLearnMoreTip;
  }

  public static ZmSurvivabilityBottomSheetBinding bind(View rootView) {
    // When a view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      // The lookup uses R.id.survivability_learn_more, spelled differently from the field. It is
      // this id that must exist in the layout.
      id = R.id.survivability_learn_more;
      TextView survivabilityLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (survivabilityLearnMore == null) {
        break missingId;
      }

      // Checked second, so it is named in the error only when the first TextView was found.
      id = R.id.survivability_learn_more_tip;
      TextView survivabilityLearnMoreTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (survivabilityLearnMoreTip == null) {
        break missingId;
      }

      // Reached only with both TextViews found. The ConstraintLayout cast of the root comes last.
      return new ZmSurvivabilityBottomSheetBinding((ConstraintLayout) rootView,
          survivabilityLearnMore, survivabilityLearnMoreTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
