package com.belrozo.videobox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the meeting SDK's ZmCallInPreview (not in this tree): a plain FrameLayout, so that its layouts inflate.
 * On a call screen it holds whether audio and video are to be on when the call is taken, and the caller shown; the
 * camera preview itself needs the engine's video, which is not rebuilt here, so starting it only marks it running, when video is on.
 */
public class ZmCallInPreview extends FrameLayout {
  private boolean audioState;
  private boolean videoState;
  private boolean previewing;
  private String callerName = "";
  private String callerJid = "";

  public ZmCallInPreview(Context context) {
    super(context);
  }

  public ZmCallInPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets whether audio and video start on when the call is taken. */
  public void initAudioVideo(boolean audioOn, boolean videoOn) {
    audioState = audioOn;
    videoState = videoOn;
  }

  public boolean getAudioState() {
    return audioState;
  }

  public boolean getVideoState() {
    return videoState;
  }

  public void startPreview() {
    previewing = videoState;
  }

  public void stopPreview() {
    previewing = false;
  }

  public boolean isPreviewing() {
    return previewing;
  }

  public void setCallerInfo(String name, String jid) {
    callerName = name;
    callerJid = jid;
    setContentDescription(name);
  }

  public String getCallerName() {
    return callerName;
  }
}
