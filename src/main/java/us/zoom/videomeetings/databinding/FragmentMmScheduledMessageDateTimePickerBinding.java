/*
 * Inflates the fragment_mm_scheduled_message_date_time_picker layout, or accepts a root that is
 * already inflated, and collects fourteen required child views plus the ConstraintLayout root into
 * final fields. Control always reaches the private constructor through bind: both inflate
 * overloads end by calling it, and bind constructs the object only once every lookup has
 * succeeded. Lookups run in the order the fields are declared, and that order decides which ID
 * appears in the exception when more than one view is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.google.android.material.progressindicator.CircularProgressIndicator;

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class FragmentMmScheduledMessageDateTimePickerBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its declared type is ConstraintLayout, so bind must be
   * given a root of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout customReminderHeaderLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final View divider1;

  @NonNull
  public final ZMPrismTextView errorMessageTextview;

  @NonNull
  public final ZMTextView informationTextview;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTextview;

  @NonNull
  public final LinearLayout timezoneLayout;

  @NonNull
  public final TextView timezoneTextview;

  @NonNull
  public final ZMCommonTextView title;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before calling here.
   */
  private FragmentMmScheduledMessageDateTimePickerBinding(
      @NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull ConstraintLayout customReminderHeaderLayout, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTextview, @NonNull View divider1,
      @NonNull ZMPrismTextView errorMessageTextview, @NonNull ZMTextView informationTextview,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Button saveButton,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTextview,
      @NonNull LinearLayout timezoneLayout, @NonNull TextView timezoneTextview,
      @NonNull ZMCommonTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.customReminderHeaderLayout = customReminderHeaderLayout;
    this.dateLayout = dateLayout;
    this.dateTextview = dateTextview;
    this.divider1 = divider1;
    this.errorMessageTextview = errorMessageTextview;
    this.informationTextview = informationTextview;
    this.progressIndicator = progressIndicator;
    this.saveButton = saveButton;
    this.timeLayout = timeLayout;
    this.timeTextview = timeTextview;
    this.timezoneLayout = timezoneLayout;
    this.timezoneTextview = timezoneTextview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMmScheduledMessageDateTimePickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no parent layout params are applied and nothing is
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMmScheduledMessageDateTimePickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mm_scheduled_message_date_time_picker, parent, false);
    // Attaching after inflation, instead of passing attachToParent to inflate, keeps root pointing
    // at the layout's own root view. Passing attachToParent true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMmScheduledMessageDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both date_textview and title are missing, the fourth lookup breaks out first
    // with id still equal to R.id.date_textview. The message names that view, and title is never
    // checked.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.custom_reminder_header_layout;
      ConstraintLayout customReminderHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (customReminderHeaderLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.divider1;
      // divider1 is typed as plain View, so it needs no cast and any view class with this ID is
      // accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.error_message_textview;
      // Each cast assumes the view under that ID has the stated class; a different class throws
      // ClassCastException here instead of the missing-view exception.
      ZMPrismTextView errorMessageTextview = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextview == null) {
        break missingId;
      }

      id = R.id.information_textview;
      ZMTextView informationTextview = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (informationTextview == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_textview;
      TextView timeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextview == null) {
        break missingId;
      }

      id = R.id.timezone_layout;
      LinearLayout timezoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timezoneLayout == null) {
        break missingId;
      }

      id = R.id.timezone_textview;
      TextView timezoneTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timezoneTextview == null) {
        break missingId;
      }

      id = R.id.title;
      ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new FragmentMmScheduledMessageDateTimePickerBinding((ConstraintLayout) rootView,
          cancelButton, customReminderHeaderLayout, dateLayout, dateTextview, divider1,
          errorMessageTextview, informationTextview, progressIndicator, saveButton, timeLayout,
          timeTextview, timezoneLayout, timezoneTextview, title);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null.
    // getResourceName supplies its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
