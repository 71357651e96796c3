package com.belrozo.videobox.auto;

import androidx.lifecycle.Observer;

/** Hands each car connection type that the session observes to the session. */
final class CarTypeObserver implements Observer<Integer> {
    private final ZmAutoServiceV3.AutoSession session;

    CarTypeObserver(ZmAutoServiceV3.AutoSession session) {
        this.session = session;
    }

    @Override
    public void onChanged(Integer connectionType) {
        ZmAutoServiceV3.AutoSession.notifyConnectionStatus(session, connectionType);
    }
}
