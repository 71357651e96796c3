/*
 * Wraps a view tree inflated from the zm_feedback layout, holding its root LinearLayout and nine
 * child views as final fields. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order and calls the private constructor only after every lookup succeeds, so a
 * finished binding never holds a null view. Callers either inflate new views or pass an existing
 * tree to bind, then place getRoot on screen.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.videomeetings.R;

public final class ZmFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ScrollView panelOptions;

  @NonNull
  public final LinearLayout panelSendFeedback;

  @NonNull
  public final ZMPrismDefaultTopBar topBar;

  @NonNull
  public final TextView txtSending;

  @NonNull
  public final TextView txtSentFailed;

  @NonNull
  public final TextView txtThanks;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Only bind calls this constructor, and only once all nine lookups have returned non-null views.
   */
  private ZmFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edtFeedback, @NonNull ScrollView panelOptions,
      @NonNull LinearLayout panelSendFeedback, @NonNull ZMPrismDefaultTopBar topBar,
      @NonNull TextView txtSending, @NonNull TextView txtSentFailed, @NonNull TextView txtThanks,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtFeedback = edtFeedback;
    this.panelOptions = panelOptions;
    this.panelSendFeedback = panelSendFeedback;
    this.topBar = topBar;
    this.txtSending = txtSending;
    this.txtSentFailed = txtSentFailed;
    this.txtThanks = txtThanks;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // addView below does any attaching. With attachToParent true and a null parent, that addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.zm_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSend;
      // The lookup searches only below rootView. A view that has this id but a different type
      // fails at the cast with a ClassCastException rather than reaching the missing-view path.
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelSendFeedback;
      LinearLayout panelSendFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSendFeedback == null) {
        break missingId;
      }

      id = R.id.topBar;
      ZMPrismDefaultTopBar topBar = (ZMPrismDefaultTopBar) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtSending;
      TextView txtSending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSending == null) {
        break missingId;
      }

      id = R.id.txtSentFailed;
      TextView txtSentFailed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSentFailed == null) {
        break missingId;
      }

      id = R.id.txtThanks;
      TextView txtThanks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThanks == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or the cast fails even after every child was
      // found.
      return new ZmFeedbackBinding((LinearLayout) rootView, btnSend, edtFeedback, panelOptions,
          panelSendFeedback, topBar, txtSending, txtSentFailed, txtThanks, txtWelcome);
    }
    // This turns the numeric id into its full resource name. If txtThanks is missing, the message
    // is "Missing required view with ID: " plus a name in the form package:id/txtThanks. When
    // several views are absent, the check order decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
