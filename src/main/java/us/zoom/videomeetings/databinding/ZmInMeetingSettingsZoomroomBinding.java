/*
 * Holds typed references to the views of the zoom-room settings layout, whose root is a
 * LinearLayout. Callers get an instance from one of the inflate overloads or from bind. Both
 * inflate overloads end in bind, which looks up ten child views by id and passes them to the
 * private constructor. If a required child is missing, bind throws a NullPointerException that
 * names the missing id. The non-host panel is the root view itself, so it needs no lookup and
 * cannot be missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmInMeetingSettingsZoomroomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object as
   * nonHostZoomRoomPanel, so changes made through either reference affect one view.
   */
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkShowPairRoomIcon;

  public final ImageView imgAlwaysShow;

  public final ImageView imgOnlyNearby;

  public final LinearLayout nonHostZoomRoomPanel;

  public final ZMSettingsCategory optionDeviceConnectionBehavior;

  public final ZMSettingsCategory optionShowPairRoomIcon;

  public final ZMSettingsCategory panelAlwaysShow;

  public final ZMSettingsCategory panelOnlyNearby;

  public final ZMSettingsCategory panelShowPairRoomIconOptions;

  public final ZMCommonTextView txtShowPairRoomIcon;

  public final ZMCommonTextView txtZoomRoom;

  /**
   * Private, so bind is the only way to build an instance. Every field is therefore set and
   * non-null by the time a caller sees the binding.
   */
  private ZmInMeetingSettingsZoomroomBinding(LinearLayout rootView,
      ZMCheckedTextView chkShowPairRoomIcon, ImageView imgAlwaysShow,
      ImageView imgOnlyNearby, LinearLayout nonHostZoomRoomPanel,
      ZMSettingsCategory optionDeviceConnectionBehavior,
      ZMSettingsCategory optionShowPairRoomIcon,
      ZMSettingsCategory panelAlwaysShow, ZMSettingsCategory panelOnlyNearby,
      ZMSettingsCategory panelShowPairRoomIconOptions,
      ZMCommonTextView txtShowPairRoomIcon, ZMCommonTextView txtZoomRoom) {
    this.rootView = rootView;
    this.chkShowPairRoomIcon = chkShowPairRoomIcon;
    this.imgAlwaysShow = imgAlwaysShow;
    this.imgOnlyNearby = imgOnlyNearby;
    this.nonHostZoomRoomPanel = nonHostZoomRoomPanel;
    this.optionDeviceConnectionBehavior = optionDeviceConnectionBehavior;
    this.optionShowPairRoomIcon = optionShowPairRoomIcon;
    this.panelAlwaysShow = panelAlwaysShow;
    this.panelOnlyNearby = panelOnlyNearby;
    this.panelShowPairRoomIconOptions = panelShowPairRoomIconOptions;
    this.txtShowPairRoomIcon = txtShowPairRoomIcon;
    this.txtZoomRoom = txtZoomRoom;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a binding whose root has no parent; the caller adds getRoot() to a hierarchy
   * later.
   */
  public static ZmInMeetingSettingsZoomroomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInMeetingSettingsZoomroomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters for the root. The
    // root is attached explicitly below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_zoomroom, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here, before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before the search. Breaking out of the labelled block on the
   * first null lookup therefore leaves the id of that first missing view for the error message.
   */
  public static ZmInMeetingSettingsZoomroomBinding bind(View rootView) {
    int id;
    missingId: {
      // Views are checked in this fixed order, and only the first missing one is reported. If both
      // imgAlwaysShow and txtZoomRoom were absent, the exception would name imgAlwaysShow, because
      // it is checked earlier.
      id = R.id.chkShowPairRoomIcon;
      ZMCheckedTextView chkShowPairRoomIcon = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowPairRoomIcon == null) {
        break missingId;
      }

      id = R.id.imgAlwaysShow;
      ImageView imgAlwaysShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAlwaysShow == null) {
        break missingId;
      }

      id = R.id.imgOnlyNearby;
      ImageView imgOnlyNearby = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOnlyNearby == null) {
        break missingId;
      }

      // The root view itself serves as the non-host panel.
      LinearLayout nonHostZoomRoomPanel = (LinearLayout) rootView;

      id = R.id.optionDeviceConnectionBehavior;
      ZMSettingsCategory optionDeviceConnectionBehavior = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionDeviceConnectionBehavior == null) {
        break missingId;
      }

      id = R.id.optionShowPairRoomIcon;
      ZMSettingsCategory optionShowPairRoomIcon = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShowPairRoomIcon == null) {
        break missingId;
      }

      id = R.id.panelAlwaysShow;
      ZMSettingsCategory panelAlwaysShow = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelAlwaysShow == null) {
        break missingId;
      }

      id = R.id.panelOnlyNearby;
      ZMSettingsCategory panelOnlyNearby = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelOnlyNearby == null) {
        break missingId;
      }

      id = R.id.panelShowPairRoomIconOptions;
      ZMSettingsCategory panelShowPairRoomIconOptions = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (panelShowPairRoomIconOptions == null) {
        break missingId;
      }

      id = R.id.txtShowPairRoomIcon;
      ZMCommonTextView txtShowPairRoomIcon = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShowPairRoomIcon == null) {
        break missingId;
      }

      id = R.id.txtZoomRoom;
      ZMCommonTextView txtZoomRoom = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtZoomRoom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ZmInMeetingSettingsZoomroomBinding((LinearLayout) rootView, chkShowPairRoomIcon,
          imgAlwaysShow, imgOnlyNearby, nonHostZoomRoomPanel, optionDeviceConnectionBehavior,
          optionShowPairRoomIcon, panelAlwaysShow, panelOnlyNearby, panelShowPairRoomIconOptions,
          txtShowPairRoomIcon, txtZoomRoom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads as the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
