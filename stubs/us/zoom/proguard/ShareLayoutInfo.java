package us.zoom.proguard;

/** Stand-in for the meeting engine's share layout (not in this tree): the shared content's scale and offset in its view. */
public class ShareLayoutInfo {
  public float scaleX;
  public float scaleY;
  public int offsetX;
  public int offsetY;
}
