/*
 * Wraps a platform InputContentInfo in a nested holder, so callbacks reach it through
 * info.contentInfo; both layers only store the reference they are given.
 */
package app.inputconnection;

import android.view.inputmethod.InputContentInfo;

public final class CommitContentInfo {

    public final InputContentInfoHolder info;

    public CommitContentInfo(InputContentInfoHolder inputContentInfoHolder) {
        this.info = inputContentInfoHolder;
    }

    public static final class InputContentInfoHolder {

        public final InputContentInfo contentInfo;

        public InputContentInfoHolder(InputContentInfo inputContentInfo) {
            this.contentInfo = inputContentInfo;
        }
    }

}
