package us.zoom.feature.annotate.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;
import us.zoom.proguard.AnnoViewInstInfo;

/**
 * Stand-in for the meeting SDK's AnnoRenderViewContainer (not in this tree): a plain FrameLayout, so that its layouts
 * inflate. Its container binds it an annotation view instance and a lifecycle owner: the engine that renders into it
 * is not here, so it keeps neither.
 */
public class AnnoRenderViewContainer extends FrameLayout {

  public AnnoRenderViewContainer(Context context) {
    super(context);
  }

  public AnnoRenderViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setViewInstInfo(AnnoViewInstInfo info) {}

  public void bindLifecycleOwner(LifecycleOwner owner) {}
}
