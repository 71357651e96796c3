package callback;

/**
 * Stand-in for the dialog callback type that {@code app.ui.callbacks.DialogState} holds (no file
 * holds it); the holder calls none of its members.
 */
public interface DialogCallback {
}
