/*
 * Binds the zm_mm_voice_talk_view layout: three ImageButtons, a FrameLayout, a ViewStub and a
 * TextView. inflate requires a parent, adds the layout's contents into it and binds that parent,
 * so the parent serves as the root. bind looks up all six ids in order and throws, naming the
 * first missing one. The ViewStub field holds the stub itself, not the layout it may later
 * inflate, so callers must inflate it themselves and keep the view that call returns.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;


import us.zoom.videomeetings.R;

public final class ZmMmVoiceTalkViewBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton imgVoiceRcdCancel;

  public final ImageButton imgVoiceRcdHint;

  public final ImageButton imgVoiceRcdSend;

  public final FrameLayout rightButtonLayout;

  public final ViewStub subVoiceTalkRecordView;

  public final TextView txtRcdHintText;

  private ZmMmVoiceTalkViewBinding(View rootView,
      ImageButton imgVoiceRcdCancel, ImageButton imgVoiceRcdHint,
      ImageButton imgVoiceRcdSend, FrameLayout rightButtonLayout,
      ViewStub subVoiceTalkRecordView, TextView txtRcdHintText) {
    this.rootView = rootView;
    this.imgVoiceRcdCancel = imgVoiceRcdCancel;
    this.imgVoiceRcdHint = imgVoiceRcdHint;
    this.imgVoiceRcdSend = imgVoiceRcdSend;
    this.rightButtonLayout = rightButtonLayout;
    this.subVoiceTalkRecordView = subVoiceTalkRecordView;
    this.txtRcdHintText = txtRcdHintText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmMmVoiceTalkViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected with the message parent, because both the inflate and the bind
    // below rely on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the content, so parent already contains the new
    // views when bind runs.
    inflater.inflate(R.layout.zm_mm_voice_talk_view, parent);
    return bind(parent);
  }

  public static ZmMmVoiceTalkViewBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // With six sequential lookups, a layout missing both imgVoiceRcdSend and txtRcdHintText
    // reports only imgVoiceRcdSend, since it is checked third.
    missingId: {
      id = R.id.imgVoiceRcdCancel;
      ImageButton imgVoiceRcdCancel = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdCancel == null) {
        break missingId;
      }

      id = R.id.imgVoiceRcdHint;
      ImageButton imgVoiceRcdHint = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdHint == null) {
        break missingId;
      }

      id = R.id.imgVoiceRcdSend;
      ImageButton imgVoiceRcdSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceRcdSend == null) {
        break missingId;
      }

      id = R.id.right_button_layout;
      FrameLayout rightButtonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightButtonLayout == null) {
        break missingId;
      }

      id = R.id.subVoiceTalkRecordView;
      // After ViewStub.inflate() removes the stub from its parent, this lookup no longer yields a
      // ViewStub, so bind must run before the stub is inflated.
      ViewStub subVoiceTalkRecordView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (subVoiceTalkRecordView == null) {
        break missingId;
      }

      id = R.id.txtRcdHintText;
      TextView txtRcdHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRcdHintText == null) {
        break missingId;
      }

      // The fields keep the lookup results in the same order as the constructor parameters;
      // reordering the arguments would assign views of the same type, such as the ImageButtons, to
      // the wrong fields without any error.
      return new ZmMmVoiceTalkViewBinding(rootView, imgVoiceRcdCancel, imgVoiceRcdHint,
          imgVoiceRcdSend, rightButtonLayout, subVoiceTalkRecordView, txtRcdHintText);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
