/*
 * Binds the zm_mm_voice_talk_record_view layout to a chronometer TextView, an ImageButton, a
 * ProgressBar and a VoiceTalkRecordProgressBar. inflate adds the layout's contents directly into a
 * required parent and then binds that parent. The binding's root is therefore the caller's
 * container, not a view created by this layout. bind can also be called on any existing view whose
 * descendants carry the four ids.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.VoiceTalkRecordProgressBar;

public final class ZmMmVoiceTalkRecordViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView chronometer;

  public final ImageButton playImg;

  public final ProgressBar playProgressBar;

  public final VoiceTalkRecordProgressBar processBar;

  private ZmMmVoiceTalkRecordViewBinding(View rootView, TextView chronometer,
      ImageButton playImg, ProgressBar playProgressBar,
      VoiceTalkRecordProgressBar processBar) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.playImg = playImg;
    this.playProgressBar = playProgressBar;
    this.processBar = processBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ZmMmVoiceTalkRecordViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null because the inflated content is attached to it and then searched
    // through it; a null parent stops here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the content, so the returned view, which is
    // the parent, is not needed.
    inflater.inflate(R.layout.zm_mm_voice_talk_record_view, parent);
    return bind(parent);
  }

  public static ZmMmVoiceTalkRecordViewBinding bind(View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run chronometer, play_img, play_progress_bar, processBar. The exception names
    // whichever of these is the first to come back null.
    missingId: {
      id = R.id.chronometer;
      TextView chronometer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageButton playImg = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.play_progress_bar;
      ProgressBar playProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (playProgressBar == null) {
        break missingId;
      }

      id = R.id.processBar;
      // The cast requires the view under processBar to be a VoiceTalkRecordProgressBar; a plain
      // ProgressBar there throws ClassCastException.
      VoiceTalkRecordProgressBar processBar = (VoiceTalkRecordProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      // All four views were found, so the instance is built around the uncast root, which is the
      // parent when called from inflate.
      return new ZmMmVoiceTalkRecordViewBinding(rootView, chronometer, playImg, playProgressBar,
          processBar);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
