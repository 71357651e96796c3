/*
 * Binds the report-users header: a LinearLayout root and one required TextView,
 * ZMReportPrivacyDeclaration. inflate builds R.layout.zm_report_users_header_view and hands it to
 * bind. bind returns the binding or throws NullPointerException with the resource name of the
 * missing id.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmReportUsersHeaderViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ZMReportPrivacyDeclaration;

  private ZmReportUsersHeaderViewBinding(LinearLayout rootView,
      TextView ZMReportPrivacyDeclaration) {
    this.rootView = rootView;
    this.ZMReportPrivacyDeclaration = ZMReportPrivacyDeclaration;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmReportUsersHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmReportUsersHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; the attach is the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_report_users_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmReportUsersHeaderViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ZMReportPrivacyDeclaration;
      TextView ZMReportPrivacyDeclaration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ZMReportPrivacyDeclaration == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is another
      // type.
      return new ZmReportUsersHeaderViewBinding((LinearLayout) rootView, ZMReportPrivacyDeclaration);
    }
    // With one lookup, id here is always R.id.ZMReportPrivacyDeclaration, and getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
