/*
 * Binds the zm_mm_voice_play_back layout: a LinearLayout root with pause and play Buttons, a
 * ZMPrismSlider and a ZMPrismTextView. inflate creates the tree and hands its root to bind. bind
 * finds the four children by id in a fixed order and either wraps them in a new instance or
 * throws, naming the first one missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;


import us.zoom.prism.slider.ZMPrismSlider;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmMmVoicePlayBackBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button pause;

  public final Button play;

  public final ZMPrismSlider slider;

  public final ZMPrismTextView time;

  private ZmMmVoicePlayBackBinding(LinearLayout rootView, Button pause,
      Button play, ZMPrismSlider slider, ZMPrismTextView time) {
    this.rootView = rootView;
    this.pause = pause;
    this.play = play;
    this.slider = slider;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout attributes produce no
   * parent-based LayoutParams.
   */
  public static ZmMmVoicePlayBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZmMmVoicePlayBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_mm_voice_play_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmVoicePlayBackBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run pause, play, slider, time. If pause and time are both absent, the break after
    // pause fires first and only pause is named in the exception.
    missingId: {
      id = R.id.pause;
      Button pause = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = (Button) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.slider;
      // If the view found under this id is not a ZMPrismSlider, the cast throws ClassCastException
      // rather than reaching the missing-view path.
      ZMPrismSlider slider = (ZMPrismSlider) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.time;
      ZMPrismTextView time = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ZmMmVoicePlayBackBinding((LinearLayout) rootView, pause, play, slider, time);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
