/*
 * Binds the area_message_view_body_message_layout_audio_receive layout. It has a LinearLayout
 * root, also exposed as bodyLayout, with play and pause images, a slider, time and length texts, a
 * conversion text, a progress bar, several panels, a red dot image, a file card container and a
 * stub for file display. The inflate methods build the root and call bind. bind resolves sixteen
 * children in a fixed order and throws on the first absent one, giving its resource name. The
 * private constructor only stores the references; the binding does no further work.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.slider.ZMPrismSlider;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;

/**
 * Eighteen final fields: the root, bodyLayout aliasing it, and the sixteen children that bind
 * finds. Each is set once in the constructor.
 */
public final class AreaMessageViewBodyMessageLayoutAudioReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ZMPrismTextView convertText;

  @NonNull
  public final ProgressBar convertingProgress;

  @NonNull
  public final MaxWidthRelativeLayout fileCardContainer;

  @NonNull
  public final ImageView imgAudioRedDot;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final AdaptWidthLinearLayout panelConvertText;

  @NonNull
  public final LinearLayout panelConverted;

  @NonNull
  public final LinearLayout panelMessage;

  @NonNull
  public final AdaptWidthLinearLayout panelMessage2;

  @NonNull
  public final LinearLayout panelMessageLinear;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ZMPrismSlider slider;

  /**
   * Holds the ViewStub itself; the layout it names exists only after ViewStub.inflate() is called
   * on it.
   */
  @NonNull
  public final ViewStub stubFileDisplay;

  @NonNull
  public final ZMPrismTextView time;

  @NonNull
  public final TextView txtVoicelength;

  /**
   * Private, so bindings come only from bind, which passes views it has already checked are
   * non-null.
   */
  private AreaMessageViewBodyMessageLayoutAudioReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull ZMPrismTextView convertText,
      @NonNull ProgressBar convertingProgress, @NonNull MaxWidthRelativeLayout fileCardContainer,
      @NonNull ImageView imgAudioRedDot, @NonNull ImageView imgVoice,
      @NonNull AdaptWidthLinearLayout panelConvertText, @NonNull LinearLayout panelConverted,
      @NonNull LinearLayout panelMessage, @NonNull AdaptWidthLinearLayout panelMessage2,
      @NonNull LinearLayout panelMessageLinear, @NonNull ImageView pause, @NonNull ImageView play,
      @NonNull ZMPrismSlider slider, @NonNull ViewStub stubFileDisplay,
      @NonNull ZMPrismTextView time, @NonNull TextView txtVoicelength) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.convertText = convertText;
    this.convertingProgress = convertingProgress;
    this.fileCardContainer = fileCardContainer;
    this.imgAudioRedDot = imgAudioRedDot;
    this.imgVoice = imgVoice;
    this.panelConvertText = panelConvertText;
    this.panelConverted = panelConverted;
    this.panelMessage = panelMessage;
    this.panelMessage2 = panelMessage2;
    this.panelMessageLinear = panelMessageLinear;
    this.pause = pause;
    this.play = play;
    this.slider = slider;
    this.stubFileDisplay = stubFileDisplay;
    this.time = time;
    this.txtVoicelength = txtVoicelength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutAudioReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutAudioReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach,
    // while parent still supplies layout params. Calling with attachToParent true and a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.area_message_view_body_message_layout_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyMessageLayoutAudioReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labelled block: break on the first null lookup jumps past the return to the throw. id then
    // names that view, for example R.id.slider when the twelve lookups before it succeeded.
    missingId: {
      // The root cast precedes every lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout bodyLayout = (LinearLayout) rootView;

      id = R.id.convertText;
      ZMPrismTextView convertText = ViewBindings.findChildViewById(rootView, id);
      if (convertText == null) {
        break missingId;
      }

      id = R.id.convertingProgress;
      ProgressBar convertingProgress = ViewBindings.findChildViewById(rootView, id);
      if (convertingProgress == null) {
        break missingId;
      }

      id = R.id.fileCardContainer;
      MaxWidthRelativeLayout fileCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileCardContainer == null) {
        break missingId;
      }

      id = R.id.imgAudioRedDot;
      ImageView imgAudioRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioRedDot == null) {
        break missingId;
      }

      id = R.id.imgVoice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.panelConvertText;
      AdaptWidthLinearLayout panelConvertText = ViewBindings.findChildViewById(rootView, id);
      if (panelConvertText == null) {
        break missingId;
      }

      id = R.id.panelConverted;
      LinearLayout panelConverted = ViewBindings.findChildViewById(rootView, id);
      if (panelConverted == null) {
        break missingId;
      }

      id = R.id.panelMessage;
      LinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage == null) {
        break missingId;
      }

      id = R.id.panelMessage2;
      AdaptWidthLinearLayout panelMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (panelMessage2 == null) {
        break missingId;
      }

      id = R.id.panelMessageLinear;
      LinearLayout panelMessageLinear = ViewBindings.findChildViewById(rootView, id);
      if (panelMessageLinear == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.slider;
      ZMPrismSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.stub_file_display;
      ViewStub stubFileDisplay = ViewBindings.findChildViewById(rootView, id);
      if (stubFileDisplay == null) {
        break missingId;
      }

      id = R.id.time;
      ZMPrismTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.txtVoicelength;
      TextView txtVoicelength = ViewBindings.findChildViewById(rootView, id);
      if (txtVoicelength == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, such as ImageView or LinearLayout, and a swap would still compile.
      return new AreaMessageViewBodyMessageLayoutAudioReceiveBinding((LinearLayout) rootView,
          bodyLayout, convertText, convertingProgress, fileCardContainer, imgAudioRedDot, imgVoice,
          panelConvertText, panelConverted, panelMessage, panelMessage2, panelMessageLinear, pause,
          play, slider, stubFileDisplay, time, txtVoicelength);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException rather than a null field, so no binding exists
    // with a child missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
