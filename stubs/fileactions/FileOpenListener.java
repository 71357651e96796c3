package fileactions;

import java.io.File;

/**
 * Stand-in for the live-chat SDK's file opener (the SDK's core is not in this tree): told to open
 * a chat's file that is stored on the device (the chat screen).
 */
public interface FileOpenListener {
    void openFile(File file);
}
