/*
 * Callbacks for dimming the UI in and out.
 */
package com.velrino.aol.dashboard.interfaces;

public interface UIinterface {
    void onDimIn();
    void onDimOut();
}
