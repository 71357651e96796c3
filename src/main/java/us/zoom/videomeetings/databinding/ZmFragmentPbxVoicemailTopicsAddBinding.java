/*
 * Binds the five required children of the zm_fragment_pbx_voicemail_topics_add layout, a confirm
 * button, an edit text, a top bar and two text views, to public final fields. inflate creates the
 * layout and passes its root to bind, which looks up each id in order and builds the binding only
 * when all five are present. The LinearLayout root is returned by getRoot.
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

public final class ZmFragmentPbxVoicemailTopicsAddBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it receives to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etTopicContent;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTopicName;

  private ZmFragmentPbxVoicemailTopicsAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etTopicContent,
      @NonNull ZMPrismDefaultTopBar topBar, @NonNull TextView txtDesc,
      @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etTopicContent = etTopicContent;
    this.topBar = topBar;
    this.txtDesc = txtDesc;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTopicsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTopicsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind searches; passing
    // parent still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_voicemail_topics_add, parent, false);
    // Adding to parent is done by hand only when asked, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxVoicemailTopicsAddBinding bind(@NonNull View rootView) {
    // Records the id being searched so that, after any break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etTopicContent;
      EditText etTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (etTopicContent == null) {
        break missingId;
      }

      // A missing topBar ends the search here, after btnConfirm and etTopicContent were found;
      // txtDesc and txtTopicName are then not looked up.
      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      // Reached only when all five views were found; a non-LinearLayout root makes this cast throw
      // ClassCastException.
      return new ZmFragmentPbxVoicemailTopicsAddBinding((LinearLayout) rootView, btnConfirm,
          etTopicContent, topBar, txtDesc, txtTopicName);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
