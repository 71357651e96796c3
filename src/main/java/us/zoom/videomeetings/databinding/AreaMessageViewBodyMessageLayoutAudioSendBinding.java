/*
 * Wraps an inflated audio-send message-body layout, whose root is a LinearLayout, and exposes
 * fifteen of its views as final fields so callers don't repeat view lookups. Callers either use
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * tree they already hold. bind looks up each required child by resource ID in a fixed order. It
 * either builds the binding through the private constructor or throws on the first absent view, so
 * every looked-up field of a binding that exists is non-null.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.prism.slider.ZMPrismSlider;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

public final class AreaMessageViewBodyMessageLayoutAudioSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as bodyLayout, because bind passes its root view
   * for both.
   */
  private final LinearLayout rootView;

  /**
   * Not found by a child lookup: bind stores the root itself here, so changes made through
   * bodyLayout apply to the whole layout that getRoot returns.
   */
  public final LinearLayout bodyLayout;

  public final ZMPrismTextView convertText;

  public final ProgressBar convertingProgress;

  public final MaxWidthRelativeLayout fileCardContainer;

  public final ImageView imgVoice;

  public final AdaptWidthLinearLayout panelConvertText;

  public final LinearLayout panelConverted;

  public final LinearLayout panelMessage;

  public final AdaptWidthLinearLayout panelMessage2;

  public final ImageView pause;

  public final ImageView play;

  public final ZMPrismSlider slider;

  /**
   * Holds the stub object found at bind time; bind finds it by the stub's own ID, so bind expects
   * a tree in which the stub is still in place and not yet inflated.
   */
  public final ViewStub stubFileDisplay;

  public final ZMPrismTextView time;

  public final TextView txtVoicelength;

  /**
   * Private, so instances come only from bind after each child view has passed its null check.
   */
  private AreaMessageViewBodyMessageLayoutAudioSendBinding(LinearLayout rootView,
      LinearLayout bodyLayout, ZMPrismTextView convertText,
      ProgressBar convertingProgress, MaxWidthRelativeLayout fileCardContainer,
      ImageView imgVoice, AdaptWidthLinearLayout panelConvertText,
      LinearLayout panelConverted, LinearLayout panelMessage,
      AdaptWidthLinearLayout panelMessage2, ImageView pause,
      ImageView play, ZMPrismSlider slider, ViewStub stubFileDisplay,
      ZMPrismTextView time, TextView txtVoicelength) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.convertText = convertText;
    this.convertingProgress = convertingProgress;
    this.fileCardContainer = fileCardContainer;
    this.imgVoice = imgVoice;
    this.panelConvertText = panelConvertText;
    this.panelConverted = panelConverted;
    this.panelMessage = panelMessage;
    this.panelMessage2 = panelMessage2;
    this.pause = pause;
    this.play = play;
    this.slider = slider;
    this.stubFileDisplay = stubFileDisplay;
    this.time = time;
    this.txtVoicelength = txtVoicelength;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  public static AreaMessageViewBodyMessageLayoutAudioSendBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root to parent itself, so the
   * parent can still supply layout parameters while this method decides on attachment;
   * attachToParent true with a null parent fails at addView.
   */
  public static AreaMessageViewBodyMessageLayoutAudioSendBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child; the labeled block lets every failed check jump to one shared
   * error path after it instead of repeating the throw fourteen times.
   */
  public static AreaMessageViewBodyMessageLayoutAudioSendBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the ID that was not
      // found; for example, if convertText and pause are both absent, the break happens at
      // convertText and only that ID is reported.
      id = R.id.convertText;
      ZMPrismTextView convertText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (convertText == null) {
        break missingId;
      }

      id = R.id.convertingProgress;
      ProgressBar convertingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (convertingProgress == null) {
        break missingId;
      }

      id = R.id.fileCardContainer;
      MaxWidthRelativeLayout fileCardContainer = (MaxWidthRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileCardContainer == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView imgVoice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.panelConvertText;
      AdaptWidthLinearLayout panelConvertText = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConvertText == null) {
        break missingId;
      }

      id = R.id.panelConverted;
      LinearLayout panelConverted = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelConverted == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.panelMessage2;
      AdaptWidthLinearLayout panelMessage2 = (AdaptWidthLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelMessage2 == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.slider;
      ZMPrismSlider slider = (ZMPrismSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub stubFileDisplay = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubFileDisplay == null) {
        break missingId;
      }

      id = R.id.time;
      ZMPrismTextView time = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txtVoicelength;
      TextView txtVoicelength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoicelength == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the root is passed twice, once
      // as rootView and once as bodyLayout.
      return new AreaMessageViewBodyMessageLayoutAudioSendBinding((LinearLayout) rootView,
          bodyLayout, convertText, convertingProgress, fileCardContainer, imgVoice,
          panelConvertText, panelConverted, panelMessage, panelMessage2, pause, play, slider,
          stubFileDisplay, time, txtVoicelength);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name, so the NullPointerException message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
