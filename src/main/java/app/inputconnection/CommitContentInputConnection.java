/*
 * Wraps an InputConnection to intercept commitContent calls from the input method. Each call is
 * first offered to a CommitContentCallback, and only content the callback declines reaches the
 * wrapped connection's own commitContent.
 */
package app.inputconnection;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentInputConnection extends InputConnectionWrapper {

    public final CommitContentCallback listener;

    public CommitContentInputConnection(InputConnection inputConnection, CommitContentCallback commitContentCallback) {
        // Passing false makes the wrapper non-mutable, so setTarget cannot later swap the wrapped
        // connection.
        super(inputConnection, false);
        this.listener = commitContentCallback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        CommitContentInfo commitContentInfo;
        // A null platform info is passed on as a null wrapper, so the callback receives null.
        if (inputContentInfo == null) {
            commitContentInfo = null;
        } else {
            commitContentInfo = new CommitContentInfo(new CommitContentInfo.InputContentInfoHolder(inputContentInfo));
        }
        if (this.listener.onCommitContent(commitContentInfo, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
