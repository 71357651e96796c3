/*
 * Exposes typed references to the views of the zm_send_log_by_server layout, including its three
 * EditText inputs, title bar and scroll container. Both inflate methods inflate the layout and
 * pass its root to bind. bind checks all 14 required views in a fixed order before the private
 * constructor stores them. A missing view ends bind with an exception naming the first absent ID,
 * so a returned binding has every field set.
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


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmSendLogByServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Typed as LinearLayout despite its btn prefix. bind only checks that the view exists, and a
   * view of another type under this ID would fail with ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout btnCrashTime;

  @NonNull
  public final Button btnDiagnoistic;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtTicketId;

  @NonNull
  public final EditText etBrief;

  /**
   * optionAccountEmail and optionTicketID are looked up separately from the edtEmail and
   * edtTicketId inputs, and bind does not check how they are nested.
   */
  @NonNull
  public final LinearLayout optionAccountEmail;

  @NonNull
  public final LinearLayout optionTicketID;

  @NonNull
  public final ZMSettingsCategory panelReason;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * A descendant of the root found by its ID; the root itself is the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvReachMaximum;

  @NonNull
  public final TextView txtCrashTime;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ZmSendLogByServerBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout btnCrashTime, @NonNull Button btnDiagnoistic,
      @NonNull EditText edtEmail, @NonNull EditText edtTicketId, @NonNull EditText etBrief,
      @NonNull LinearLayout optionAccountEmail, @NonNull LinearLayout optionTicketID,
      @NonNull ZMSettingsCategory panelReason, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ScrollView svContent, @NonNull TextView tvReachMaximum,
      @NonNull TextView txtCrashTime, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCrashTime = btnCrashTime;
    this.btnDiagnoistic = btnDiagnoistic;
    this.edtEmail = edtEmail;
    this.edtTicketId = edtTicketId;
    this.etBrief = etBrief;
    this.optionAccountEmail = optionAccountEmail;
    this.optionTicketID = optionTicketID;
    this.panelReason = panelReason;
    this.panelTitleBar = panelTitleBar;
    this.svContent = svContent;
    this.tvReachMaximum = tvReachMaximum;
    this.txtCrashTime = txtCrashTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmSendLogByServerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmSendLogByServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.zm_send_log_by_server, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmSendLogByServerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it can still be read after a break; each step
    // overwrites it before its lookup.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCrashTime;
      LinearLayout btnCrashTime = ViewBindings.findChildViewById(rootView, id);
      if (btnCrashTime == null) {
        break missingId;
      }

      id = R.id.btnDiagnoistic;
      Button btnDiagnoistic = ViewBindings.findChildViewById(rootView, id);
      if (btnDiagnoistic == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtTicketId;
      EditText edtTicketId = ViewBindings.findChildViewById(rootView, id);
      if (edtTicketId == null) {
        break missingId;
      }

      // The layout ID et_brief is snake case while neighbours such as edtEmail are camel case;
      // etBrief is its camel-case form.
      id = R.id.et_brief;
      EditText etBrief = ViewBindings.findChildViewById(rootView, id);
      if (etBrief == null) {
        break missingId;
      }

      id = R.id.optionAccountEmail;
      LinearLayout optionAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (optionAccountEmail == null) {
        break missingId;
      }

      id = R.id.optionTicketID;
      LinearLayout optionTicketID = ViewBindings.findChildViewById(rootView, id);
      if (optionTicketID == null) {
        break missingId;
      }

      id = R.id.panelReason;
      ZMSettingsCategory panelReason = ViewBindings.findChildViewById(rootView, id);
      if (panelReason == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // If both tv_reach_maximum and txtCrashTime are absent, the error names only
      // tv_reach_maximum, because its check breaks first.
      id = R.id.tv_reach_maximum;
      TextView tvReachMaximum = ViewBindings.findChildViewById(rootView, id);
      if (tvReachMaximum == null) {
        break missingId;
      }

      id = R.id.txtCrashTime;
      TextView txtCrashTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCrashTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ZmSendLogByServerBinding((LinearLayout) rootView, btnBack, btnCrashTime,
          btnDiagnoistic, edtEmail, edtTicketId, etBrief, optionAccountEmail, optionTicketID,
          panelReason, panelTitleBar, svContent, tvReachMaximum, txtCrashTime, txtTitle);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
