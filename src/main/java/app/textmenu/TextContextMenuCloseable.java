package app.textmenu;

/**
 * Text context menu closeable
 */
public interface TextContextMenuCloseable {
    /**
     * An item's action receives this, so it can close the menu.
     */
    void close();
}
