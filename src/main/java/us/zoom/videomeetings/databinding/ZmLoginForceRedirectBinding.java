/*
 * Binds the zm_login_force_redirect layout: two LinearLayout groups, for cancel and for redirect,
 * and three text views for the OK label, title and subtitle. inflate creates the tree and bind
 * resolves each of the five children by id. The result holds them with the root in one object that
 * never changes, and bind throws on the first child it cannot find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmLoginForceRedirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both groups are plain LinearLayouts found by id; the binding holds them without setting any
   * listener on them.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llRedirect;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  private ZmLoginForceRedirectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llRedirect, @NonNull TextView txtOk,
      @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.llRedirect = llRedirect;
    this.txtOk = txtOk;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLoginForceRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmLoginForceRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.zm_login_force_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLoginForceRedirectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Lookups run in field order, and id always holds the id being searched, so a break reports
    // exactly the first missing view.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llRedirect;
      LinearLayout llRedirect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedirect == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only if all five children were found; the root itself must be a LinearLayout for
      // the cast.
      return new ZmLoginForceRedirectBinding((LinearLayout) rootView, llCancel, llRedirect, txtOk,
          txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
