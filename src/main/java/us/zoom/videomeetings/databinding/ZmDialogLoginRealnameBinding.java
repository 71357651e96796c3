/*
 * Binds the zm_dialog_login_realname layout: a LinearLayout root containing a title bar, a
 * scrolling options panel, phone-number and code text fields, bind and skip buttons, a topic text
 * and a ZMVerifyCodeView. The inflate overloads build the tree and call bind, which looks up ten
 * ids in a fixed order and passes them with the root to the private constructor. Any absent id
 * ends the lookups and throws a NullPointerException with that id's resource name, so a returned
 * holder has no null fields.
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


import com.belrozo.videobox.view.ZMVerifyCodeView;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZmDialogLoginRealnameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnBind;

  public final Button btnSkip;

  public final EditText edtCode;

  public final EditText edtNumber;

  public final ScrollView panelOptions;

  public final ZMIOSStyleTitlebarLayout panelTitle;

  /**
   * panelTitleRight is typed only as View, so bind does no cast for it and accepts any view class
   * with that id.
   */
  public final View panelTitleRight;

  /**
   * phoneNumber is a LinearLayout container, not a text field; the number input is edtNumber.
   */
  public final LinearLayout phoneNumber;

  public final TextView txtTopic;

  public final ZMVerifyCodeView zmVerifyCodeView;

  public static ZmDialogLoginRealnameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmDialogLoginRealnameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_dialog_login_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parameter order must match the argument order in bind, which passes the views by position.
   * Several arguments share a type, so swapping the two Buttons or the two EditTexts would still
   * compile.
   */
  private ZmDialogLoginRealnameBinding(LinearLayout rootView, Button btnBind,
      Button btnSkip, EditText edtCode, EditText edtNumber,
      ScrollView panelOptions, ZMIOSStyleTitlebarLayout panelTitle,
      View panelTitleRight, LinearLayout phoneNumber, TextView txtTopic,
      ZMVerifyCodeView zmVerifyCodeView) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnSkip = btnSkip;
    this.edtCode = edtCode;
    this.edtNumber = edtNumber;
    this.panelOptions = panelOptions;
    this.panelTitle = panelTitle;
    this.panelTitleRight = panelTitleRight;
    this.phoneNumber = phoneNumber;
    this.txtTopic = txtTopic;
    this.zmVerifyCodeView = zmVerifyCodeView;
  }

  public static ZmDialogLoginRealnameBinding bind(View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnBind;
      Button btnBind = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtNumber;
      EditText edtNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      // Lookups search descendants of the root at any depth, so these ids need not be direct
      // children.
      id = R.id.panelOptions;
      ScrollView panelOptions = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (panelOptions == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      ZMIOSStyleTitlebarLayout panelTitle = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      View panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      LinearLayout phoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView txtTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      // This is the last lookup, so a missing zmVerifyCodeView is reported only once all nine
      // earlier ids are found.
      id = R.id.zmVerifyCodeView;
      ZMVerifyCodeView zmVerifyCodeView = (ZMVerifyCodeView) ViewBindings.findChildViewById(rootView, id);
      if (zmVerifyCodeView == null) {
        break missingId;
      }

      return new ZmDialogLoginRealnameBinding((LinearLayout) rootView, btnBind, btnSkip, edtCode,
          edtNumber, panelOptions, panelTitle, panelTitleRight, phoneNumber, txtTopic,
          zmVerifyCodeView);
    }
    // Example: if btnSkip and edtCode are both absent, btnBind passes, id is R.id.btnSkip at the
    // first break, and only btnSkip is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
