package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

/**
 * Stand-in for the messaging engine's server contact search result (not in this tree): the search's key and the
 * contacts it found, in order. Only the engine makes one, so the messenger stand-in hands out none.
 */
public class BuddySearchData {

    /** A search's key: the text searched for. */
    public static class SearchKey {
        @Nullable private final String key;

        public SearchKey(@Nullable String key) {
            this.key = key;
        }

        @Nullable
        public String getKey() {
            return key;
        }
    }

    @Nullable private final SearchKey searchKey;
    private final List<ZoomBuddy> buddies = new ArrayList<>();

    public BuddySearchData(@Nullable SearchKey searchKey, @Nullable List<ZoomBuddy> buddies) {
        this.searchKey = searchKey;
        if (buddies != null) this.buddies.addAll(buddies);
    }

    @Nullable
    public SearchKey getSearchKey() {
        return searchKey;
    }

    public int getBuddyCount() {
        return buddies.size();
    }

    /** The found contact at this place, or none past the end. */
    @Nullable
    public ZoomBuddy getBuddyAt(int index) {
        return index >= 0 && index < buddies.size() ? buddies.get(index) : null;
    }
}
