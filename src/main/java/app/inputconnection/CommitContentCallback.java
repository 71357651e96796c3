/*
 * Receives content an input method commits; returning true marks it handled, so the wrapping
 * connection skips its default commit.
 */
package app.inputconnection;

import android.os.Bundle;

public interface CommitContentCallback {
    boolean onCommitContent(CommitContentInfo commitContentInfo, int i, Bundle bundle);
}
