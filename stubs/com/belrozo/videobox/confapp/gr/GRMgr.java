package com.belrozo.videobox.confapp.gr;

/**
 * Stand-in for the meeting engine's green-room manager (the native engine is not rebuilt here):
 * with no meeting, this user is in no green room.
 */
public class GRMgr {
    private static final GRMgr instance = new GRMgr();

    public static GRMgr getInstance() {
        return instance;
    }

    public boolean isInGR() {
        return false;
    }
}
