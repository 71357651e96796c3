package us.zoom.zphone.zpbx.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Stand-in for the meeting SDK's PBXDirectorySearchListView (not in this tree): a plain ListView, so that its layouts
 * inflate. The directory it lists is the engine's, so it lists nothing; it keeps the contacts (jids) to leave out.
 * Its search steps, which a subclass narrows: the matched jids become contacts (leaving out the excluded ones), the
 * integrated contact feeds and the address book add theirs (the engine's: none here).
 */
public class PBXDirectorySearchListView extends ListView {
  public PBXDirectorySearchListView(Context context) {
    super(context);
  }

  public PBXDirectorySearchListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PBXDirectorySearchListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The contacts one search pass lists, in order. */
  public static class SearchBuddiesList {
    private final List<ZmBuddyMetaInfo> list = new ArrayList<>();

    public List<ZmBuddyMetaInfo> getList() {
      return list;
    }

    public void addBuddy(ZmBuddyMetaInfo buddy) {
      if (buddy != null) list.add(buddy);
    }
  }

  /** The search text, if any. */
  protected String mFilter;

  /** Cloud contacts already converted, by contact key. */
  protected final Map<String, ZmBuddyMetaInfo> mCloudContactCache = new HashMap<>();

  /** The address-book contacts of the last pass. */
  protected List<ZmBuddyMetaInfo> mPhoneAddressList = new ArrayList<>();

  private boolean searchAll;

  /** Whether the integrated contact feeds are searched in all folders. */
  protected boolean isSearchAll() {
    return searchAll;
  }

  /** The device's address-book contacts that the engine's phone-book index holds: none without it. */
  protected List<ZmBuddyMetaInfo> getPhoneAddress() {
    return new ArrayList<>();
  }

  /** Whether a contact's name, email or jid contains the filter (ignoring case). */
  protected boolean matchesFilter(ZmBuddyMetaInfo info, String filter) {
    if (info == null || filter == null) return false;
    String wanted = filter.toLowerCase(Locale.ROOT);
    for (String field : new String[] {info.getScreenName(), info.getAccountEmail(), info.getJid()}) {
      if (field != null && field.toLowerCase(Locale.ROOT).contains(wanted)) return true;
    }
    return false;
  }

  /** How well a name matches the filter: 3 the whole name, 2 its start, 1 elsewhere in it, 0 not at all. */
  protected int calculateMatchScore(String screenName) {
    if (screenName == null || mFilter == null || mFilter.isEmpty()) return 0;
    String name = screenName.toLowerCase(Locale.ROOT);
    String wanted = mFilter.toLowerCase(Locale.ROOT);
    if (name.equals(wanted)) return 3;
    if (name.startsWith(wanted)) return 2;
    return name.contains(wanted) ? 1 : 0;
  }

  /** Adds the integrated contact feeds' matches: the engine's, so none here. */
  protected void fillSearchList(SearchBuddiesList searchBuddiesList) {}

  /** Lists the contact of each matched jid, leaving out the excluded ones and jids the messenger has no contact for. */
  protected void filterSearchResults(ZoomMessenger messenger, List<String> buddies, List<String> starredItems,
      SearchBuddiesList searchBuddiesList, boolean refresh) {
    if (messenger == null || buddies == null) return;
    for (String jid : buddies) {
      if (excludedJids.contains(jid)) continue;
      searchBuddiesList.addBuddy(ZmBuddyMetaInfo.fromZoomBuddy(messenger.getBuddyWithJID(jid), MessengerModule.getInstance()));
    }
  }

  /** Adds the address book's matches: the engine's, so none here. */
  protected void appendFilteredBuddies(SearchBuddiesList searchBuddiesList) {}

  private final Set<String> excludedJids = new HashSet<>();

  /** The contacts (jids) the list leaves out. */
  public void setExcludedJids(Set<String> jids) {
    excludedJids.clear();
    if (jids != null) excludedJids.addAll(jids);
  }
}
