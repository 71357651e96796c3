/*
 * Gives typed access to the five views of the vanity URL layout: an apply button, a text field, a
 * top bar and two text views under a LinearLayout root. The inflate overloads feed bind, which
 * finds each view and only then builds the instance. If a view is missing, bind throws a
 * NullPointerException named after the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmVanityUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText edtMeetingRoomName;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtMessage;

  /**
   * Only bind calls this, after checking every view, so none of the five public fields is ever
   * null.
   */
  private ZmVanityUrlBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull EditText edtMeetingRoomName, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtInstructions, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.edtMeetingRoomName = edtMeetingRoomName;
    this.topBar = topBar;
    this.txtInstructions = txtInstructions;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmVanityUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the view handed to bind is the layout root; the optional
   * addView afterwards needs a non-null parent.
   */
  @NonNull
  public static ZmVanityUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_vanity_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks IDs in the order btnApply, edtMeetingRoomName, topBar, txtInstructions, txtMessage; if
   * two are missing, the error names the earlier one.
   */
  @NonNull
  public static ZmVanityUrlBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error below when its view is absent.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edtMeetingRoomName;
      EditText edtMeetingRoomName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMeetingRoomName == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the bound view to be a LinearLayout; anything
      // else throws ClassCastException.
      return new ZmVanityUrlBinding((LinearLayout) rootView, btnApply, edtMeetingRoomName, topBar,
          txtInstructions, txtMessage);
    }
    // id holds the ID whose lookup failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
