/*
 * Binds the zm_polling_list_item layout, a ConstraintLayout row, to seven children found by id
 * plus pollingItem, which is not searched for but is the root itself. inflate inflates the row,
 * optionally attaches it and hands the root to bind. bind checks divider first, then takes the
 * root as pollingItem, then looks up the six polling_item_ ids in order, jumping to the shared
 * error path at the first absence. The constructor receives the root twice, as rootView and as
 * pollingItem, so the two always refer to one object.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The same object getRoot() returns, so any change made through pollingItem is a change to the
   * row's root.
   */
  @NonNull
  public final ConstraintLayout pollingItem;

  /**
   * Each field below corresponds to one polling_item_ id looked up in bind, with the field name
   * written in camel case.
   */
  @NonNull
  public final RadioButton pollingItemChecked;

  @NonNull
  public final LinearLayout pollingItemLl;

  @NonNull
  public final ImageView pollingItemNext;

  @NonNull
  public final ZMPrismTextView pollingItemScheduled;

  /**
   * Title and type are ZMCommonTextView while the scheduled label is ZMPrismTextView; the layout
   * must use these classes, or the casts in bind fail.
   */
  @NonNull
  public final ZMCommonTextView pollingItemTitle;

  @NonNull
  public final ZMCommonTextView pollingItemType;

  private ZmPollingListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout pollingItem, @NonNull RadioButton pollingItemChecked,
      @NonNull LinearLayout pollingItemLl, @NonNull ImageView pollingItemNext,
      @NonNull ZMPrismTextView pollingItemScheduled, @NonNull ZMCommonTextView pollingItemTitle,
      @NonNull ZMCommonTextView pollingItemType) {
    this.rootView = rootView;
    this.divider = divider;
    this.pollingItem = pollingItem;
    this.pollingItemChecked = pollingItemChecked;
    this.pollingItemLl = pollingItemLl;
    this.pollingItemNext = pollingItemNext;
    this.pollingItemScheduled = pollingItemScheduled;
    this.pollingItemTitle = pollingItemTitle;
    this.pollingItemType = pollingItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPollingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPollingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params; attachment is separate so bind gets the row's own root.
    View root = inflater.inflate(R.layout.zm_polling_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPollingListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it can never be missing and needs no null
      // check; the cast still requires the root to be a ConstraintLayout.
      ConstraintLayout pollingItem = (ConstraintLayout) rootView;

      id = R.id.polling_item_checked;
      // Lookups continue in this order, and the first absent id wins; if both polling_item_next
      // and polling_item_title are missing, the message names polling_item_next.
      RadioButton pollingItemChecked = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (pollingItemChecked == null) {
        break missingId;
      }

      id = R.id.polling_item_ll;
      LinearLayout pollingItemLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pollingItemLl == null) {
        break missingId;
      }

      id = R.id.polling_item_next;
      ImageView pollingItemNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pollingItemNext == null) {
        break missingId;
      }

      id = R.id.polling_item_scheduled;
      ZMPrismTextView pollingItemScheduled = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollingItemScheduled == null) {
        break missingId;
      }

      id = R.id.polling_item_title;
      ZMCommonTextView pollingItemTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollingItemTitle == null) {
        break missingId;
      }

      id = R.id.polling_item_type;
      ZMCommonTextView pollingItemType = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (pollingItemType == null) {
        break missingId;
      }

      // rootView and pollingItem receive the same view, so the binding never holds two distinct
      // row containers.
      return new ZmPollingListItemBinding((ConstraintLayout) rootView, divider, pollingItem,
          pollingItemChecked, pollingItemLl, pollingItemNext, pollingItemScheduled, pollingItemTitle,
          pollingItemType);
    }
    // Reached only by a break, with id naming the lookup that failed; the pollingItem step cannot
    // lead here because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
