/*
 * Runs one of two deferred actions picked by type, on a target whose class must match: type 0
 * hides a BottomSheetBehavior, and any other type quits a HandlerThread safely, letting
 * already-due messages finish first.
 */
package com.zoho.desk.conversation.map;

import android.os.HandlerThread;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class MapTaskRunnable implements Runnable{
    public final int type;
    public final Object target;
    public MapTaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((BottomSheetBehavior) this.target).setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            default:
                ((HandlerThread) this.target).quitSafely();
                break;
        }
    }
}
