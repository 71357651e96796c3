package tabs;

/**
 * Stand-in for the callback type that {@code messaging.callback.EventSink} hands each request and response to
 * (the live-chat SDK's core is not in this tree, and no file or served library holds it); it has no members, and
 * none is called.
 */
public interface TabHost2 {
}
