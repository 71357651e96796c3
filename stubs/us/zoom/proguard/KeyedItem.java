package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's keyed list entry (not in this tree): an item known by its key,
 * which may be empty.
 */
public interface KeyedItem<Key> {
    Key getKey();

    boolean isEmpty();
}
