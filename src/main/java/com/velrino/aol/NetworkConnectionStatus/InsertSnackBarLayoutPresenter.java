package com.velrino.aol.NetworkConnectionStatus;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.velrino.aol.R;

/**
 * Shows a lasting "no internet" bar over the screen's layout (the view with the given id) while
 * the network is down, and takes it away when the network is back.
 */
public class InsertSnackBarLayoutPresenter implements InsertSnackBarLayoutInterface {
    private Snackbar snackbar;

    @Override
    public void insertLayout(int mCommentsId, Context context, boolean isConnected) {
        if (isConnected) {
            if (snackbar != null) snackbar.dismiss();
            return;
        }
        if (!(context instanceof Activity)) return;
        View layout = ((Activity) context).findViewById(mCommentsId);
        if (layout == null) return;
        snackbar = Snackbar.make(layout, R.string.snackbar_no_internet, Snackbar.LENGTH_INDEFINITE);
        snackbar.show();
    }
}
