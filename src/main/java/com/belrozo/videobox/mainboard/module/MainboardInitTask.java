/*
 * Runnable that calls ZmPTMainBoard.runInitTask on whichever thread runs it.
 */
package com.belrozo.videobox.mainboard.module;

public final class MainboardInitTask implements Runnable {

    @Override
    public final void run() {
        ZmPTMainBoard.runInitTask();
    }
}
