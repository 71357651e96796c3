package us.zoom.unite.delegate;

import android.content.Intent;

import java.io.Serializable;

import us.zoom.unify.webview.UnifyWebViewData;

/**
 * The <code>DialogParamIntentReader</code> class is a utility class that provides a method to
 * retrieve a serialized dialog parameter from an Intent.
 *
 * <p>This class contains a single static method:
 * <ul>
 *     <li>{@code getDialogParamFromIntent} - Retrieves a serialized dialog parameter from the
 *     provided Intent using a specified key.</li>
 * </ul>
 *
 * <p>The method utilizes the {@code getSerializableExtra} method of the Intent class to access
 * the data associated with the key "key_dialog_param".
 *
 * @see Intent
 */
public final class DialogParamIntentReader {
    /**
     * intent must be non-null. Returns null when the extra is missing or is not a
     * UnifyWebViewDialogParam. This typed overload of getSerializableExtra exists only from API
     * level 33.
     */
    public static Serializable getDialogParamFromIntent(Intent intent) {
        return intent.getSerializableExtra("key_dialog_param", UnifyWebViewData.UnifyWebViewDialogParam.class);
    }
}
