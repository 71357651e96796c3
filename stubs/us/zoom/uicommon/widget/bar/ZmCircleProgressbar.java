package us.zoom.uicommon.widget.bar;

import android.content.Context;
import android.animation.ValueAnimator;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the meeting SDK's ZmCircleProgressbar (not in this tree): a plain ProgressBar, so that its layouts inflate,
 * that counts down from full to empty over a set time, telling its listener the progress left (0 at the end).
 */
public class ZmCircleProgressbar extends ProgressBar {
  public ZmCircleProgressbar(Context context) {
    super(context);
  }

  public ZmCircleProgressbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public interface OnProgressUpdateListener {
    void onProgressUpdate(int progress);
  }

  private long timeMill;
  private ValueAnimator countdown;
  private OnProgressUpdateListener listener;

  public void setTimeMill(long timeMill) {
    this.timeMill = timeMill;
  }

  public void setOnProgressUpdateListener(OnProgressUpdateListener listener) {
    this.listener = listener;
  }

  /** Starts the countdown again from full. */
  public void startProgress() {
    if (countdown != null) countdown.cancel();
    setProgress(getMax());
    countdown = ValueAnimator.ofInt(getMax(), 0);
    countdown.setDuration(timeMill);
    countdown.addUpdateListener(animation -> {
      int left = (int) animation.getAnimatedValue();
      if (left == getProgress()) return; // each value is told once
      setProgress(left);
      if (listener != null) listener.onProgressUpdate(left);
    });
    countdown.start();
  }

  @Override
  protected void onDetachedFromWindow() {
    if (countdown != null) countdown.cancel();
    super.onDetachedFromWindow();
  }
}
