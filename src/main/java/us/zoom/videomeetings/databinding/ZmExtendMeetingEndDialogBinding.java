/*
 * Binds the zm_extend_meeting_end_dialog layout. Its ConstraintLayout root must contain an OK
 * button, an actions panel, two common text views and a dynamic-size text view. The inflate
 * overloads end in bind, which finds each child in turn. A missing child ends the search and
 * throws with that child's resource name. Otherwise the root is cast and all five children are
 * stored in final public fields.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.videomeetings.R;

public final class ZmExtendMeetingEndDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ZMCommonTextView description1;

  @NonNull
  public final LinearLayout panelActions;

  @NonNull
  public final ZMCommonTextView textContent2;

  @NonNull
  public final ZMDynTextSizeTextView tvPairedRoom;

  /**
   * Only bind calls this constructor, after every view has been found, which is why each parameter
   * can be marked NonNull.
   */
  private ZmExtendMeetingEndDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ZMCommonTextView description1,
      @NonNull LinearLayout panelActions, @NonNull ZMCommonTextView textContent2,
      @NonNull ZMDynTextSizeTextView tvPairedRoom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.description1 = description1;
    this.panelActions = panelActions;
    this.textContent2 = textContent2;
    this.tvPairedRoom = tvPairedRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmExtendMeetingEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmExtendMeetingEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, using the parent only for layout params. A caller
    // that asks to attach must therefore pass a real parent.
    View root = inflater.inflate(R.layout.zm_extend_meeting_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmExtendMeetingEndDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnOk is absent, no other lookup runs, and the error names the btnOk ID.
      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.description_1;
      ZMCommonTextView description1 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.panelActions;
      LinearLayout panelActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelActions == null) {
        break missingId;
      }

      // Both ZMCommonTextView lookups cast to the same type. A layout that swapped these two IDs
      // would bind without error, with the fields holding each other's views.
      id = R.id.text_content2;
      ZMCommonTextView textContent2 = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent2 == null) {
        break missingId;
      }

      id = R.id.tvPairedRoom;
      ZMDynTextSizeTextView tvPairedRoom =
          (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairedRoom == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout throws ClassCastException, even
      // though every child was found.
      return new ZmExtendMeetingEndDialogBinding((ConstraintLayout) rootView, btnOk, description1,
          panelActions, textContent2, tvPairedRoom);
    }
    // Turns the failed ID into its full resource name, so the NullPointerException message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
