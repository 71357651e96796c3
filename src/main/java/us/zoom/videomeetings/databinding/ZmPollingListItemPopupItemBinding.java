/*
 * Wraps the popup answer row, a LinearLayout root holding one required text view, so callers reach
 * that child through a typed field. Both inflate overloads create the view tree and hand it to
 * bind, which checks for the child and builds the instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmPollingListItemPopupItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ZMCommonTextView answerContent;

  public static ZmPollingListItemPopupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added afterwards, so attachToParent true with a
   * null parent fails at addView; the one-argument overload avoids that by passing false.
   */
  public static ZmPollingListItemPopupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_polling_list_item_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmPollingListItemPopupItemBinding(LinearLayout rootView,
      ZMCommonTextView answerContent) {
    this.rootView = rootView;
    this.answerContent = answerContent;
  }

  /**
   * id is set before each lookup so that, on break, it names the missing view for the exception
   * message; a root that is not a LinearLayout fails the cast with ClassCastException instead.
   */
  public static ZmPollingListItemPopupItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.answerContent;
      ZMCommonTextView answerContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      return new ZmPollingListItemPopupItemBinding((LinearLayout) rootView, answerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
