/*
 * Abstract event carrying an integer type and a long timestamp; UiUtils.toBundles reads both
 * through these getters.
 */
package integrity.ipc;

public abstract class Event {

  public abstract int getEventType();

  public abstract long getEventTimestamp();
}
