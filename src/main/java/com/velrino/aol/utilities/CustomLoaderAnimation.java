/*
 * Wraps a single Dialog that holds a bare ProgressBar; callers call showDialog before a request
 * and hideDialog after it, and both check isShowing, so a repeated call does nothing.
 */
package com.velrino.aol.utilities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** The older version's loader: a small spinning progress dialog over the screen while a request runs. */
public class CustomLoaderAnimation {
    private final Dialog dialog;

    public CustomLoaderAnimation(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // Back and outside taps can't close it; hideDialog is what dismisses it.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showDialog() {
        if (!dialog.isShowing()) dialog.show();
    }

    public void hideDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
