/*
 * Binds the zm_sip_sms_delegate_bottom_sheet layout, whose root is a NestedScrollView. inflate
 * builds the view tree, and bind looks up six children: a title, a description, cancel and release
 * buttons, and a do-not-show-again row with its checked text view. bind then passes them to the
 * private constructor. Any missing child makes bind throw, so a returned binding has no null
 * fields.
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

import androidx.core.widget.NestedScrollView;


import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class ZmSipSmsDelegateBottomSheetBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final Button cancelBtn;

  public final ZMCheckedTextView chkDoNotShowAgain;

  public final LinearLayout layoutDoNotShowAgain;

  public final Button releaseBtn;

  public final TextView textDesc;

  public final TextView title;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ZmSipSmsDelegateBottomSheetBinding(NestedScrollView rootView,
      Button cancelBtn, ZMCheckedTextView chkDoNotShowAgain,
      LinearLayout layoutDoNotShowAgain, Button releaseBtn,
      TextView textDesc, TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.chkDoNotShowAgain = chkDoNotShowAgain;
    this.layoutDoNotShowAgain = layoutDoNotShowAgain;
    this.releaseBtn = releaseBtn;
    this.textDesc = textDesc;
    this.title = title;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ZmSipSmsDelegateBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the scroll view root is returned and gets layout params
   * for parent when one is given. addView below needs a non-null parent when attachToParent is
   * true.
   */
  public static ZmSipSmsDelegateBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_sip_sms_delegate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order cancelBtn, chkDoNotShowAgain, layoutDoNotShowAgain,
   * releaseBtn, textDesc, title; when several are missing, the error names the first of these.
   */
  public static ZmSipSmsDelegateBottomSheetBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.chkDoNotShowAgain;
      ZMCheckedTextView chkDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (chkDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.layoutDoNotShowAgain;
      LinearLayout layoutDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.releaseBtn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all six lookups succeed.
      return new ZmSipSmsDelegateBottomSheetBinding((NestedScrollView) rootView, cancelBtn,
          chkDoNotShowAgain, layoutDoNotShowAgain, releaseBtn, textDesc, title);
    }
    // getResourceName gives the full name of the id held when the block was left, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
