/*
 * Runnable that shows a cancelable error dialog about a failed SDK initialization, using the
 * fragment's context.
 */
package app.category;

import android.app.AlertDialog;

import com.bratemex.aol.ui.dashboard.home.category.CategoryFragment;

public final class ZoomInitErrorDialog implements Runnable {
    public final CategoryFragment fragment;
    public final String message;
    public final int errorCode;

    public ZoomInitErrorDialog(CategoryFragment categoryFragment, String str, int i) {
        this.fragment = categoryFragment;
        this.message = str;
        this.errorCode = i;
    }

    @Override
    public final void run() {
        // requireContext throws if the fragment is no longer attached when this runs. The message
        // is followed by a blank line and then the code, e.g. message Timeout with code 3 shows
        // Timeout, a blank line, then (Internal Error Code: 3).
        new AlertDialog.Builder(this.fragment.requireContext())
                .setTitle("Zoom Initialization Failed")
                .setMessage(this.message + "\n\n(Internal Error Code: " + this.errorCode + ")")
                .setPositiveButton("OK", new DismissClickListener())
                .setCancelable(true)
                .show();
    }
}
