package us.zoom.proguard;

/**
 * Stand-in for the meeting SDK's diffable list item (not in this tree): it tells a list diff
 * whether another item is the same item, whether its content is the same, and what changed.
 */
public interface DiffItem {
    boolean areItemsTheSame(DiffItem other);

    boolean areContentsTheSame(DiffItem other);

    Object getChangePayload(DiffItem other);
}
