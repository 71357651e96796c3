/*
 * Gives typed access to the zm_booking_bottom_sheet layout: its LinearLayout root plus a close
 * TextView and a content FrameLayout. Both inflate overloads end in bind, which finds each child
 * under a given root and passes them to the private constructor; bind can also wrap a root
 * inflated elsewhere.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmBookingBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView zmBookingSheetClose;

  public final FrameLayout zmBookingSheetContent;

  public static ZmBookingBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmBookingBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater size the root's layout
    // params for that parent. Attaching happens below, so attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.zm_booking_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ZmBookingBottomSheetBinding(LinearLayout rootView,
      TextView zmBookingSheetClose, FrameLayout zmBookingSheetContent) {
    this.rootView = rootView;
    this.zmBookingSheetClose = zmBookingSheetClose;
    this.zmBookingSheetContent = zmBookingSheetContent;
  }

  public static ZmBookingBottomSheetBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.zm_booking_sheet_close;
      TextView zmBookingSheetClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmBookingSheetClose == null) {
        break missingId;
      }

      id = R.id.zm_booking_sheet_content;
      FrameLayout zmBookingSheetContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (zmBookingSheetContent == null) {
        break missingId;
      }

      return new ZmBookingBottomSheetBinding((LinearLayout) rootView, zmBookingSheetClose,
          zmBookingSheetContent);
    }
    // Only a break reaches this point, so id still names the child not found; with the close view
    // present but no content view, it holds R.id.zm_booking_sheet_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
