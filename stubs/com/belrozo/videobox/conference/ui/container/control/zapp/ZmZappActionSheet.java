package com.belrozo.videobox.conference.ui.container.control.zapp;

import us.zoom.proguard.t22;

/**
 * Stand-in for the meeting SDK's Zapp action sheet (not in this tree; the meeting engine and its
 * apps are not rebuilt): no sheet is ever shown here, so an event handed to it changes nothing.
 */
public class ZmZappActionSheet {
    public static void R(ZmZappActionSheet sheet, t22 event) {
    }
}
