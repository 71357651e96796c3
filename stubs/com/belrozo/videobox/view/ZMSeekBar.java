package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for the meeting SDK's ZMSeekBar (not in this tree): a plain SeekBar, so that its layouts inflate, with the
 * members its screens call: a maximum and progress given as floats (whole steps), and a listener that hears the
 * user's drags with the progress as a whole and a float.
 */
public class ZMSeekBar extends SeekBar {
  /** Hears the user's drags on the bar. */
  public interface SeekBarProgressListener {
    void onProgressChanged(ZMSeekBar seekBar, int progress, float progressFloat);

    void onStartTrackingTouch(ZMSeekBar seekBar, int progress, float progressFloat);

    void onStopTrackingTouch(ZMSeekBar seekBar, int progress, float progressFloat);
  }

  public ZMSeekBar(Context context) {
    super(context);
  }

  public ZMSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setmMax(float max) {
    setMax((int) max);
  }

  public void setProgress(float progress) {
    setProgress((int) progress);
  }

  /** Only the user's changes reach the listener; the screens set the progress themselves while playing. */
  public void setOnProgressChangedListener(final SeekBarProgressListener listener) {
    if (listener == null) {
      setOnSeekBarChangeListener(null);
      return;
    }
    setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) listener.onProgressChanged(ZMSeekBar.this, progress, progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTrackingTouch(ZMSeekBar.this, getProgress(), getProgress());
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onStopTrackingTouch(ZMSeekBar.this, getProgress(), getProgress());
      }
    });
  }
}
