/*
 * Binds the views of the content-share settings layout,
 * R.layout.zm_in_meeting_settings_content_share, to typed fields. inflate creates the layout and
 * passes its root to bind. bind looks up five children by id and takes the root itself as
 * nonHostContentShare. It then either builds the binding or throws, naming the first missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmInMeetingSettingsContentShareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCheckedTextView chkAllowAnnotation;

  public final ZMCheckedTextView chkShowAnnotatorName;

  /**
   * Same object as the root: bind casts rootView instead of searching for it, so getRoot and this
   * field always agree.
   */
  public final LinearLayout nonHostContentShare;

  public final ZMSettingsCategory optionAllowAnnotation;

  public final ZMSettingsCategory optionShowAnnotatorName;

  public final ZMCommonTextView txtContentShare;

  private ZmInMeetingSettingsContentShareBinding(LinearLayout rootView,
      ZMCheckedTextView chkAllowAnnotation,
      ZMCheckedTextView chkShowAnnotatorName,
      LinearLayout nonHostContentShare,
      ZMSettingsCategory optionAllowAnnotation,
      ZMSettingsCategory optionShowAnnotatorName,
      ZMCommonTextView txtContentShare) {
    this.rootView = rootView;
    this.chkAllowAnnotation = chkAllowAnnotation;
    this.chkShowAnnotatorName = chkShowAnnotatorName;
    this.nonHostContentShare = nonHostContentShare;
    this.optionAllowAnnotation = optionAllowAnnotation;
    this.optionShowAnnotatorName = optionShowAnnotatorName;
    this.txtContentShare = txtContentShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmInMeetingSettingsContentShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmInMeetingSettingsContentShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the returned view is the
    // layout root and the parent only supplies layout parameters. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_in_meeting_settings_content_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmInMeetingSettingsContentShareBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.chkAllowAnnotation;
      ZMCheckedTextView chkAllowAnnotation = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkAllowAnnotation == null) {
        break missingId;
      }

      id = R.id.chkShowAnnotatorName;
      ZMCheckedTextView chkShowAnnotatorName = (ZMCheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (chkShowAnnotatorName == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, after the two
      // checkable-view lookups have already passed.
      LinearLayout nonHostContentShare = (LinearLayout) rootView;

      id = R.id.optionAllowAnnotation;
      ZMSettingsCategory optionAllowAnnotation = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionAllowAnnotation == null) {
        break missingId;
      }

      id = R.id.optionShowAnnotatorName;
      ZMSettingsCategory optionShowAnnotatorName = (ZMSettingsCategory) ViewBindings.findChildViewById(rootView, id);
      if (optionShowAnnotatorName == null) {
        break missingId;
      }

      id = R.id.txtContentShare;
      ZMCommonTextView txtContentShare = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentShare == null) {
        break missingId;
      }

      // Argument order must match the private constructor. The two ZMCheckedTextView and two
      // ZMSettingsCategory arguments could be swapped without a compile error.
      return new ZmInMeetingSettingsContentShareBinding((LinearLayout) rootView, chkAllowAnnotation,
          chkShowAnnotatorName, nonHostContentShare, optionAllowAnnotation, optionShowAnnotatorName,
          txtContentShare);
    }
    // Reached only by a break. id still holds the last id assigned, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
