package us.zoom.libtools.screenshot;

/** Stand-in for the screenshot library's shot type (not in this tree): one shot, or shots in a loop. */
public enum ShotType {
   ONCE,
   LOOP
}
