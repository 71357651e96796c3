/*
 * Declares one callback taking an int id, an Android Context and a connectivity flag.
 */
package com.velrino.aol.NetworkConnectionStatus;

import android.content.Context;

public interface InsertSnackBarLayoutInterface {
    public void insertLayout(int mCommentsId, Context context, boolean isConnected);
}
