package us.zoom.confapp;

/** Stand-in for the meeting engine's conference status (not in this tree); only what the share views ask. */
public class SDKCmmConfStatus {
  /** Whether two share-source ids name the same share source. */
  public boolean isSameShareSource(long shareSourceId, long otherShareSourceId) {
    return shareSourceId == otherShareSourceId;
  }
}
