/*
 * Binds the views of the zm_pmi_modify_id layout to typed fields so callers can reach them without
 * searching by id. inflate builds the view tree and hands its root to bind. bind looks up five
 * required children by id, casts each to its field's class and passes them, with the root, to the
 * private constructor. Instances come only from bind or inflate, and bind either returns a fully
 * populated binding or throws, so every public field is set once and is never null on a returned
 * object.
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


import com.belrozo.videobox.view.ConfNumberEditText;

import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmPmiModifyIdBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, cast to LinearLayout, so bind throws
   * ClassCastException when the layout's top element is of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConfNumberEditText edtConfNumber;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtMessage;

  private ZmPmiModifyIdBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ConfNumberEditText edtConfNumber, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtInstructions, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.edtConfNumber = edtConfNumber;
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
  public static ZmPmiModifyIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPmiModifyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching happens
    // separately below because inflating with attachToRoot true would return the parent, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.zm_pmi_modify_id, parent, false);
    // Passing true with a null parent throws NullPointerException on addView, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPmiModifyIdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.edtConfNumber;
      ConfNumberEditText edtConfNumber = (ConfNumberEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtConfNumber == null) {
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

      return new ZmPmiModifyIdBinding((LinearLayout) rootView, btnApply, edtConfNumber, topBar,
          txtInstructions, txtMessage);
    }
    // Only a break reaches this line, and id still holds the lookup that failed; for example, if
    // btnApply is found but edtConfNumber is not, the message names the edtConfNumber resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
