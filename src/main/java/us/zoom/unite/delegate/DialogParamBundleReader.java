package us.zoom.unite.delegate;

import android.os.Bundle;

import java.io.Serializable;

import us.zoom.unify.webview.UnifyWebViewData;

/**
 * The <code>DialogParamBundleReader</code> class is responsible for reading
 * the dialog parameter from a <code>Bundle</code> using a specified key.
 *
 * <p>This class provides a static method to retrieve a serializable object
 * associated with the key "key_dialog_param" from a given <code>Bundle</code>.
 */
public final class DialogParamBundleReader {
    /**
     * arguments must be non-null. Returns null if the key is absent or holds another class; this
     * typed overload needs API 33.
     */
    public static Serializable getDialogParamFromBundle(Bundle arguments) {
        return arguments.getSerializable("key_dialog_param", UnifyWebViewData.UnifyWebViewDialogParam.class);
    }
}
