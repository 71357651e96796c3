package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the meeting SDK's PBXDirectorySearchListView (not in this tree): a plain ListView, so that its layouts
 * inflate. The directory it lists is the engine's, so it lists nothing; it keeps the contacts (jids) to leave out.
 */
public class PBXDirectorySearchListView extends ListView {
  public PBXDirectorySearchListView(Context context) {
    super(context);
  }

  public PBXDirectorySearchListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private final Set<String> excludedJids = new HashSet<>();

  /** The contacts (jids) the list leaves out. */
  public void setExcludedJids(Set<String> jids) {
    excludedJids.clear();
    if (jids != null) excludedJids.addAll(jids);
  }
}
