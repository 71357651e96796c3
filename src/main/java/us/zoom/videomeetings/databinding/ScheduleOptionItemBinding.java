/*
 * Binds a schedule option row with a checked text view, an item name, a description, a warning
 * text and an inner top panel, all under a LinearLayout root. inflate creates the row and hands
 * its root to bind, which resolves each child by id in order and returns them together, throwing
 * with the missing view's resource name on the first absent one. optionPanel is not looked up: it
 * is the root LinearLayout itself, so it and getRoot refer to the same view.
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


import us.zoom.uicommon.widget.view.ZMAxCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ScheduleOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMAxCheckedTextView chkItem;

  @NonNull
  public final LinearLayout optionPanel;

  @NonNull
  public final LinearLayout topOptionPanel;

  @NonNull
  public final ZMCommonTextView txtDescription;

  @NonNull
  public final ZMCommonTextView txtItemName;

  @NonNull
  public final ZMCommonTextView warningPanel;

  @NonNull
  public static ScheduleOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set true needs a non-null parent, since the view is added to it after
    // inflating with attach false.
    View root = inflater.inflate(R.layout.schedule_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ScheduleOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMAxCheckedTextView chkItem, @NonNull LinearLayout optionPanel,
      @NonNull LinearLayout topOptionPanel, @NonNull ZMCommonTextView txtDescription,
      @NonNull ZMCommonTextView txtItemName, @NonNull ZMCommonTextView warningPanel) {
    this.rootView = rootView;
    this.chkItem = chkItem;
    this.optionPanel = optionPanel;
    this.topOptionPanel = topOptionPanel;
    this.txtDescription = txtDescription;
    this.txtItemName = txtItemName;
    this.warningPanel = warningPanel;
  }

  @NonNull
  public static ScheduleOptionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chkItem;
      ZMAxCheckedTextView chkItem = (ZMAxCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkItem == null) {
        break missingId;
      }

      // The root is taken as optionPanel directly because ViewBindings.findChildViewById searches
      // only beneath the view it is given and could not return the root; no id is set here, so a
      // failure message never names optionPanel.
      LinearLayout optionPanel = (LinearLayout) rootView;

      // If topOptionPanel is missing, id was just reassigned from chkItem to topOptionPanel, so
      // the exception names topOptionPanel.
      id = R.id.topOptionPanel;
      LinearLayout topOptionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topOptionPanel == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMCommonTextView txtDescription = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      ZMCommonTextView txtItemName = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.warningPanel;
      ZMCommonTextView warningPanel = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (warningPanel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as optionPanel.
      return new ScheduleOptionItemBinding((LinearLayout) rootView, chkItem, optionPanel,
          topOptionPanel, txtDescription, txtItemName, warningPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
