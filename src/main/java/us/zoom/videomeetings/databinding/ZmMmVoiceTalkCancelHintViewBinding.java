/*
 * Binds the zm_mm_voice_talk_cancel_hint_view layout's ImageView, background FrameLayout and
 * TextView to fields. inflate requires a parent: the layout's contents are added straight into
 * that parent, and bind then runs on the parent. The parent therefore becomes the binding's root,
 * and the three views are found among its descendants.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmVoiceTalkCancelHintViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgVoiceCancelHint;

  public final FrameLayout layoutBg;

  public final TextView txtVoiceCancelText;

  private ZmMmVoiceTalkCancelHintViewBinding(View rootView,
      ImageView imgVoiceCancelHint, FrameLayout layoutBg,
      TextView txtVoiceCancelText) {
    this.rootView = rootView;
    this.imgVoiceCancelHint = imgVoiceCancelHint;
    this.layoutBg = layoutBg;
    this.txtVoiceCancelText = txtVoiceCancelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmMmVoiceTalkCancelHintViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the inflated content to
    // parent. Its return value is that same parent, so it is not kept.
    inflater.inflate(R.layout.zm_mm_voice_talk_cancel_hint_view, parent);
    return bind(parent);
  }

  public static ZmMmVoiceTalkCancelHintViewBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookup order imgVoiceCancelHint, layout_bg, txtVoiceCancelText decides which id the
    // exception names when several views are missing.
    missingId: {
      id = R.id.imgVoiceCancelHint;
      ImageView imgVoiceCancelHint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceCancelHint == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      FrameLayout layoutBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.txtVoiceCancelText;
      TextView txtVoiceCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoiceCancelText == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any View, including the parent passed
      // in by inflate.
      return new ZmMmVoiceTalkCancelHintViewBinding(rootView, imgVoiceCancelHint, layoutBg,
          txtVoiceCancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
