package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the meeting SDK's AudioPlayerControllerButton (not in this tree): a plain Button, so that its layouts
 * inflate, that shows the play, pause or loading icon of its state (idle, playing, loading), tinted, over the
 * background given, and reads out the description its provider gives for that state.
 */
public class AudioPlayerControllerButton extends Button {
  public interface ContentDescriptionProvider {
    CharSequence getPauseDescription();

    CharSequence getLoadingDescription();

    CharSequence getPlayDescription();
  }

  private static final int IDLE = 0;
  private static final int PLAYING = 1;
  private static final int LOADING = 2;

  private int state = IDLE;
  private int playRes;
  private int pauseRes;
  private int loadingRes;
  private ColorStateList tint;
  private ContentDescriptionProvider descriptionProvider;

  public AudioPlayerControllerButton(Context context) {
    super(context);
  }

  public AudioPlayerControllerButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPlayDrawableRes(int res) {
    playRes = res;
    refresh();
  }

  public void setPauseDrawableRes(int res) {
    pauseRes = res;
    refresh();
  }

  public void setLoadingDrawableRes(int res) {
    loadingRes = res;
    refresh();
  }

  public void setTint(ColorStateList tint) {
    this.tint = tint;
    refresh();
  }

  public void setClickBackground(Drawable background) {
    setBackground(background);
  }

  public void setContentDescriptionProvider(ContentDescriptionProvider provider) {
    descriptionProvider = provider;
    refresh();
  }

  public void setIdleState() {
    state = IDLE;
    refresh();
  }

  public void setPlayingState() {
    state = PLAYING;
    refresh();
  }

  public void setLoadingState() {
    state = LOADING;
    refresh();
  }

  public boolean isLoading() {
    return state == LOADING;
  }

  private void refresh() {
    int res = state == PLAYING ? pauseRes : state == LOADING ? loadingRes : playRes;
    Drawable icon = res == 0 ? null : getContext().getDrawable(res).mutate();
    if (icon != null && tint != null) icon.setTintList(tint);
    setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    if (descriptionProvider != null) {
      setContentDescription(state == PLAYING ? descriptionProvider.getPauseDescription()
          : state == LOADING ? descriptionProvider.getLoadingDescription() : descriptionProvider.getPlayDescription());
    }
  }
}
