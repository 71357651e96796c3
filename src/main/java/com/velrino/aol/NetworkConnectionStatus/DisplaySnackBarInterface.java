/*
 * Declares one callback that receives a boolean connectivity flag, for implementers to react to.
 */
package com.velrino.aol.NetworkConnectionStatus;

public interface DisplaySnackBarInterface {
    public void displaySnackBar(boolean isConnected);
}
