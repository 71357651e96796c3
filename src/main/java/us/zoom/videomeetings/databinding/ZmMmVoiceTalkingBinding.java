/*
 * Binds the zm_mm_voice_talking layout: a LinearLayout root and a VoiceWaveView inside it. inflate
 * creates the tree and passes the root to bind. The root is exposed both as the binding root and
 * as talkLinear, and talkWave is looked up by id, throwing if it is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;


import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.VoiceWaveView;

public final class ZmMmVoiceTalkingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout talkLinear;

  public final VoiceWaveView talkWave;

  private ZmMmVoiceTalkingBinding(LinearLayout rootView,
      LinearLayout talkLinear, VoiceWaveView talkWave) {
    this.rootView = rootView;
    this.talkLinear = talkLinear;
    this.talkWave = talkWave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZmMmVoiceTalkingBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ZmMmVoiceTalkingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_voice_talking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZmMmVoiceTalkingBinding bind(View rootView) {
    // The root layout itself is the talkLinear view.
    LinearLayout talkLinear = (LinearLayout) rootView;

    // Holds the id being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.talkWave;
      // The lookup searches the root's descendants, not the root, which is why talkLinear is taken
      // from rootView instead.
      VoiceWaveView talkWave = (VoiceWaveView) ViewBindings.findChildViewById(rootView, id);
      if (talkWave == null) {
        break missingId;
      }

      // The same object fills both the root and talkLinear, so getRoot() and talkLinear always
      // refer to one view.
      return new ZmMmVoiceTalkingBinding(talkLinear, talkLinear, talkWave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
