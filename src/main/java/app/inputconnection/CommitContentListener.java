/*
 * Delivers content committed by an input method into an AppCompatEditText through the
 * receive-content pipeline. When asked, it first requests read permission and copies the extras
 * with the platform content info attached. It then builds a ClipData from the content's
 * description and URI and hands it to ViewCompat.performReceiveContent. The result tells
 * CommitContentInputConnection whether to skip the default commit.
 */
package app.inputconnection;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class CommitContentListener implements CommitContentCallback {

    public final AppCompatEditText editText;

    public CommitContentListener(AppCompatEditText appCompatEditText) {
        this.editText = appCompatEditText;
    }

    @Override
    public final boolean onCommitContent(CommitContentInfo commitContentInfo, int i, Bundle bundle) {
        Bundle bundle2;
        // When the read-permission flag is set, permission is requested before anything else. A failure returns
        // false, so the content is never delivered.
        if ((i & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                commitContentInfo.info.contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The caller's bundle is copied rather than changed, and a null bundle becomes an
            // empty one, so the extra can always be added.
            InputContentInfo inputContentInfo = commitContentInfo.info.contentInfo;
            if (bundle == null) {
                bundle2 = new Bundle();
            } else {
                bundle2 = new Bundle(bundle);
            }
            // Storing the info under this key lets a receiver read the original InputContentInfo
            // from the extras.
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            bundle = bundle2;
        }
        // commitContentInfo must be non-null: here and in the permission step it is dereferenced
        // without a check.
        CommitContentInfo.InputContentInfoHolder inputContentInfoHolder = commitContentInfo.info;
        ClipDescription description = inputContentInfoHolder.contentInfo.getDescription();
        Uri contentUri = inputContentInfoHolder.contentInfo.getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        // The clip comes from the input method; the public builder uses the platform builder on API 31 and up.
        ContentInfoCompat.Builder builderCompat = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builderCompat.setLinkUri(inputContentInfoHolder.contentInfo.getLinkUri());
        builderCompat.setExtras(bundle);
        // performReceiveContent returns the part no receiver consumed. Null means all of it was
        // taken, so true stops the wrapper; any leftover makes this return false and the default
        // commit runs.
        if (ViewCompat.performReceiveContent(this.editText, builderCompat.build()) == null) {
            return true;
        }
        return false;
    }
}
