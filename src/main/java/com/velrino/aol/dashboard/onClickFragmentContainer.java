/*
 * A single no-argument click callback.
 */
package com.velrino.aol.dashboard;

public interface onClickFragmentContainer {
    void onClick();
}
