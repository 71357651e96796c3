/*
 * Binds the zm_extend_meeting_activity_bottom_sheet layout, a NestedScrollView holding two
 * buttons, an image and three text views. The inflate overloads funnel into bind, which looks up
 * the six children one at a time in a fixed order. The first child that is missing stops the
 * search and becomes the ID named in the thrown NullPointerException. Only when all six are found
 * is the root cast and the binding built, so a returned instance never holds a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


import us.zoom.videomeetings.R;

public final class ZmExtendMeetingActivityBottomSheetBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button zmMenuIconMoreCancelMeetingBtn;

  @NonNull
  public final Button zmMenuIconMoreExtendMeetingBtn;

  @NonNull
  public final TextView zmMenuIconMoreExtendMeetingDiscription;

  @NonNull
  public final ImageView zmMenuIconMoreExtendMeetingImg;

  @NonNull
  public final TextView zmShowAfterExtended;

  @NonNull
  public final TextView zmShowCountDown;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ZmExtendMeetingActivityBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button zmMenuIconMoreCancelMeetingBtn,
      @NonNull Button zmMenuIconMoreExtendMeetingBtn,
      @NonNull TextView zmMenuIconMoreExtendMeetingDiscription,
      @NonNull ImageView zmMenuIconMoreExtendMeetingImg, @NonNull TextView zmShowAfterExtended,
      @NonNull TextView zmShowCountDown) {
    this.rootView = rootView;
    this.zmMenuIconMoreCancelMeetingBtn = zmMenuIconMoreCancelMeetingBtn;
    this.zmMenuIconMoreExtendMeetingBtn = zmMenuIconMoreExtendMeetingBtn;
    this.zmMenuIconMoreExtendMeetingDiscription = zmMenuIconMoreExtendMeetingDiscription;
    this.zmMenuIconMoreExtendMeetingImg = zmMenuIconMoreExtendMeetingImg;
    this.zmShowAfterExtended = zmShowAfterExtended;
    this.zmShowCountDown = zmShowCountDown;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmExtendMeetingActivityBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent. The inflated root then gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmExtendMeetingActivityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent, when given, only shapes the layout params. A
    // true attachToParent with a null parent cannot reach bind, because addView is called on it
    // first.
    View root = inflater.inflate(R.layout.zm_extend_meeting_activity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmExtendMeetingActivityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used instead of nested ifs. Each lookup breaks out to the shared error
    // path below, while the success path returns from inside the block.
    missingId: {
      // Checks run in this order. If both buttons are missing, only the cancel button's ID is
      // reported, since the search stops at the first null.
      id = R.id.zm_menu_icon_more_cancel_meeting_btn;
      Button zmMenuIconMoreCancelMeetingBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMenuIconMoreCancelMeetingBtn == null) {
        break missingId;
      }

      id = R.id.zm_menu_icon_more_extend_meeting_btn;
      Button zmMenuIconMoreExtendMeetingBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zmMenuIconMoreExtendMeetingBtn == null) {
        break missingId;
      }

      id = R.id.zm_menu_icon_more_extend_meeting_discription;
      TextView zmMenuIconMoreExtendMeetingDiscription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmMenuIconMoreExtendMeetingDiscription == null) {
        break missingId;
      }

      id = R.id.zm_menu_icon_more_extend_meeting_Img;
      ImageView zmMenuIconMoreExtendMeetingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zmMenuIconMoreExtendMeetingImg == null) {
        break missingId;
      }

      id = R.id.zm_show_after_extended;
      TextView zmShowAfterExtended = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmShowAfterExtended == null) {
        break missingId;
      }

      id = R.id.zm_show_count_down;
      TextView zmShowCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zmShowCountDown == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. The three TextView arguments
      // share a type, so swapping two of them would still compile.
      return new ZmExtendMeetingActivityBottomSheetBinding((NestedScrollView) rootView,
          zmMenuIconMoreCancelMeetingBtn, zmMenuIconMoreExtendMeetingBtn,
          zmMenuIconMoreExtendMeetingDiscription, zmMenuIconMoreExtendMeetingImg,
          zmShowAfterExtended, zmShowCountDown);
    }
    // id still holds the last ID that was assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
