/*
 * Binds the views of layout zm_fragment_pbx_setting_fowrard_time_limit, a scroll panel holding a
 * RadioGroup with five radio buttons under a top bar, to typed public fields. inflate creates the
 * tree from the layout and delegates to bind. bind finds all eight required children by ID and
 * passes them, with the root, to the private constructor. The fields are final, so a binding
 * always reflects the tree it was built from. getRoot hands back the LinearLayout root for
 * display.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFragmentPbxSettingFowrardTimeLimitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it receives to LinearLayout, so a tree with
   * any other root type cannot be bound.
   */
  private final LinearLayout rootView;

  public final ScrollView panelOptions;

  public final RadioGroup radioGroupTimeLimit;

  public final RadioButton radioTimeLimit15Min;

  public final RadioButton radioTimeLimit1Hour;

  public final RadioButton radioTimeLimit2Hour;

  public final RadioButton radioTimeLimit30Min;

  public final RadioButton radioTimeLimitUntilStop;

  public final ZMPrismDefaultTopBar topBar;

  private ZmFragmentPbxSettingFowrardTimeLimitBinding(LinearLayout rootView,
      ScrollView panelOptions, RadioGroup radioGroupTimeLimit,
      RadioButton radioTimeLimit15Min, RadioButton radioTimeLimit1Hour,
      RadioButton radioTimeLimit2Hour, RadioButton radioTimeLimit30Min,
      RadioButton radioTimeLimitUntilStop, ZMPrismDefaultTopBar topBar) {
    this.rootView = rootView;
    this.panelOptions = panelOptions;
    this.radioGroupTimeLimit = radioGroupTimeLimit;
    this.radioTimeLimit15Min = radioTimeLimit15Min;
    this.radioTimeLimit1Hour = radioTimeLimit1Hour;
    this.radioTimeLimit2Hour = radioTimeLimit2Hour;
    this.radioTimeLimit30Min = radioTimeLimit30Min;
    this.radioTimeLimitUntilStop = radioTimeLimitUntilStop;
    this.topBar = topBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload for a detached root: it supplies no parent and no attachment.
   */
  public static ZmFragmentPbxSettingFowrardTimeLimitBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmFragmentPbxSettingFowrardTimeLimitBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when requested, it is added by hand
    // afterward. This way root is always the layout's own top view, which bind needs. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_fowrard_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked in turn, and the first null ends the search. The order therefore
   * decides which ID the error names when several are missing.
   */
  public static ZmFragmentPbxSettingFowrardTimeLimitBinding bind(View rootView) {
    int id;
    // Any break lands after this block, where the last ID tried is turned into an error. The
    // return inside is the only way to succeed.
    missingId: {
      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.radioGroupTimeLimit;
      RadioGroup radioGroupTimeLimit = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTimeLimit == null) {
        break missingId;
      }

      id = R.id.radioTimeLimit15Min;
      RadioButton radioTimeLimit15Min = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTimeLimit15Min == null) {
        break missingId;
      }

      id = R.id.radioTimeLimit1Hour;
      RadioButton radioTimeLimit1Hour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTimeLimit1Hour == null) {
        break missingId;
      }

      id = R.id.radioTimeLimit2Hour;
      RadioButton radioTimeLimit2Hour = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTimeLimit2Hour == null) {
        break missingId;
      }

      id = R.id.radioTimeLimit30Min;
      RadioButton radioTimeLimit30Min = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTimeLimit30Min == null) {
        break missingId;
      }

      id = R.id.radioTimeLimitUntilStop;
      RadioButton radioTimeLimitUntilStop = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioTimeLimitUntilStop == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Only runs once all eight views have been found.
      return new ZmFragmentPbxSettingFowrardTimeLimitBinding((LinearLayout) rootView, panelOptions,
          radioGroupTimeLimit, radioTimeLimit15Min, radioTimeLimit1Hour, radioTimeLimit2Hour,
          radioTimeLimit30Min, radioTimeLimitUntilStop, topBar);
    }
    // Converts the failed numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
