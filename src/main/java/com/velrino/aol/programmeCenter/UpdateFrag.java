/*
 * Callback that takes a latitude and longitude as boxed Doubles, so either may be null.
 */
package com.velrino.aol.programmeCenter;

public interface UpdateFrag {
    void updatefrag(Double lat, Double lng);
}
