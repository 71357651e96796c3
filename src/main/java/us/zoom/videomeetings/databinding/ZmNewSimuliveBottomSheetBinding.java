/*
 * Binds the zm_new_simulive_bottom_sheet layout, whose root is a NestedScrollView, to nine typed
 * fields: one LinearLayout and eight text views. inflate builds the tree and calls bind, which
 * looks each child up by ID in a fixed order. bind then either builds the binding with all of them
 * or throws, naming the first ID not found. The fields are final and set once in the private
 * constructor, so a binding keeps the views found at bind time.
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
import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmNewSimuliveBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to NestedScrollView only after all nine lookups
   * pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llSimuliveTip;

  @NonNull
  public final ZMCommonTextView txtMeetingTtitle;

  @NonNull
  public final ZMCommonTextView txtSimuliveContent;

  @NonNull
  public final ZMCommonTextView txtSimuliveContentTitle;

  @NonNull
  public final ZMCommonTextView txtSimuliveEnterWebinar;

  @NonNull
  public final ZMCommonTextView txtSimuliveStart;

  @NonNull
  public final ZMCommonTextView txtSimuliveTime;

  @NonNull
  public final ZMCommonTextView txtSimuliveTip;

  @NonNull
  public final ZMCommonTextView txtStardardSimulive;

  private ZmNewSimuliveBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llSimuliveTip, @NonNull ZMCommonTextView txtMeetingTtitle,
      @NonNull ZMCommonTextView txtSimuliveContent,
      @NonNull ZMCommonTextView txtSimuliveContentTitle,
      @NonNull ZMCommonTextView txtSimuliveEnterWebinar,
      @NonNull ZMCommonTextView txtSimuliveStart, @NonNull ZMCommonTextView txtSimuliveTime,
      @NonNull ZMCommonTextView txtSimuliveTip, @NonNull ZMCommonTextView txtStardardSimulive) {
    this.rootView = rootView;
    this.llSimuliveTip = llSimuliveTip;
    this.txtMeetingTtitle = txtMeetingTtitle;
    this.txtSimuliveContent = txtSimuliveContent;
    this.txtSimuliveContentTitle = txtSimuliveContentTitle;
    this.txtSimuliveEnterWebinar = txtSimuliveEnterWebinar;
    this.txtSimuliveStart = txtSimuliveStart;
    this.txtSimuliveTime = txtSimuliveTime;
    this.txtSimuliveTip = txtSimuliveTip;
    this.txtStardardSimulive = txtStardardSimulive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ZmNewSimuliveBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNewSimuliveBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the sheet's own root rather than a parent. When
    // attaching is asked for, addView does it just below, and then attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_new_simulive_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNewSimuliveBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so on a break out of this block it names the view that was
    // missing.
    missingId: {
      id = R.id.llSimuliveTip;
      LinearLayout llSimuliveTip = ViewBindings.findChildViewById(rootView, id);
      if (llSimuliveTip == null) {
        break missingId;
      }

      id = R.id.txtMeetingTtitle;
      ZMCommonTextView txtMeetingTtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetingTtitle == null) {
        break missingId;
      }

      id = R.id.txtSimuliveContent;
      ZMCommonTextView txtSimuliveContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveContent == null) {
        break missingId;
      }

      id = R.id.txtSimuliveContentTitle;
      ZMCommonTextView txtSimuliveContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveContentTitle == null) {
        break missingId;
      }

      id = R.id.txtSimuliveEnterWebinar;
      ZMCommonTextView txtSimuliveEnterWebinar = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveEnterWebinar == null) {
        break missingId;
      }

      id = R.id.txtSimuliveStart;
      ZMCommonTextView txtSimuliveStart = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveStart == null) {
        break missingId;
      }

      id = R.id.txtSimuliveTime;
      ZMCommonTextView txtSimuliveTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveTime == null) {
        break missingId;
      }

      id = R.id.txtSimuliveTip;
      ZMCommonTextView txtSimuliveTip = ViewBindings.findChildViewById(rootView, id);
      if (txtSimuliveTip == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine children were found.
      id = R.id.txtStardardSimulive;
      ZMCommonTextView txtStardardSimulive = ViewBindings.findChildViewById(rootView, id);
      if (txtStardardSimulive == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, this cast throws ClassCastException, but only after
      // every ID check has passed.
      return new ZmNewSimuliveBottomSheetBinding((NestedScrollView) rootView, llSimuliveTip,
          txtMeetingTtitle, txtSimuliveContent, txtSimuliveContentTitle, txtSimuliveEnterWebinar,
          txtSimuliveStart, txtSimuliveTime, txtSimuliveTip, txtStardardSimulive);
    }
    // Example: if txtSimuliveTime is missing, llSimuliveTip through txtSimuliveStart were found,
    // txtSimuliveTip and txtStardardSimulive are never searched, and getResourceName turns the
    // integer id into a name of the form package:id/txtSimuliveTime.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so the failure shows which view the inflated
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
