/*
 * Callbacks for a Cast device connecting and disconnecting.
 */
package com.velrino.aol.utilities.chromecast;

public interface ChromeCastDisconnectCallback {
    void getChromeConnected();
    void getChromeDisconnected();
}
