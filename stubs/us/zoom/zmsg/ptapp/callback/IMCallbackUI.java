package us.zoom.zmsg.ptapp.callback;

import java.util.List;

/**
 * Stand-in for the messaging engine's callback sink (not in this tree): the listener type of the engine's
 * answers. Java, so the screens' nullable and non-null parameter forms both override it.
 */
public class IMCallbackUI {

    /** The engine's answers; each ignored unless a listener overrides it. */
    public interface IIMCallbackUIListener {
        /** The contacts (jids) a local contact search with this request id found. */
        default void Indicate_LocalSearchContactResponse(String reqID, List<String> contacts) { }
    }

    /** The empty listener, so a screen overrides only the answers it handles. */
    public static class SimpleIMCallbackUIListener implements IIMCallbackUIListener {
    }
}
