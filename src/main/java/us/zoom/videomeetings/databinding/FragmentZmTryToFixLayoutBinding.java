/*
 * Binds the try-to-fix screen layout, whose root LinearLayout contains a titlebar layout, back and
 * resize image buttons, a title text and a quick-goto text view. inflate produces the view tree
 * and passes its root to bind. bind looks up the five required children in a fixed order and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;


import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;

public final class FragmentZmTryToFixLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMImageButton fixBtnBack;

  public final ZMImageButton fixBtnResize;

  public final AppCompatTextView fixQuickGoto;

  public final TextView fixTxtTitle;

  public final ZMIOSStyleTitlebarLayout titleBarTryToFix;

  private FragmentZmTryToFixLayoutBinding(LinearLayout rootView,
      ZMImageButton fixBtnBack, ZMImageButton fixBtnResize,
      AppCompatTextView fixQuickGoto, TextView fixTxtTitle,
      ZMIOSStyleTitlebarLayout titleBarTryToFix) {
    this.rootView = rootView;
    this.fixBtnBack = fixBtnBack;
    this.fixBtnResize = fixBtnResize;
    this.fixQuickGoto = fixQuickGoto;
    this.fixTxtTitle = fixTxtTitle;
    this.titleBarTryToFix = titleBarTryToFix;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and does not attach, so the caller must add getRoot() to a
   * container itself.
   */
  public static FragmentZmTryToFixLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentZmTryToFixLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zm_try_to_fix_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentZmTryToFixLayoutBinding bind(View rootView) {
    int id;
    // Each step sets id before it searches, so a layout missing both fix_btn_back and
    // fix_txt_title reports only fix_btn_back.
    missingId: {
      id = R.id.fix_btn_back;
      ZMImageButton fixBtnBack = (ZMImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fixBtnBack == null) {
        break missingId;
      }

      id = R.id.fix_btn_resize;
      ZMImageButton fixBtnResize = (ZMImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fixBtnResize == null) {
        break missingId;
      }

      id = R.id.fix_quick_goto;
      // The view under fix_quick_goto must be an AppCompatTextView or a subclass, or this cast
      // throws ClassCastException.
      AppCompatTextView fixQuickGoto = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fixQuickGoto == null) {
        break missingId;
      }

      id = R.id.fix_txt_title;
      TextView fixTxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fixTxtTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_try_to_fix;
      ZMIOSStyleTitlebarLayout titleBarTryToFix =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBarTryToFix == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a lookup, and getRoot() returns exactly this
      // object.
      return new FragmentZmTryToFixLayoutBinding((LinearLayout) rootView, fixBtnBack, fixBtnResize,
          fixQuickGoto, fixTxtTitle, titleBarTryToFix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
