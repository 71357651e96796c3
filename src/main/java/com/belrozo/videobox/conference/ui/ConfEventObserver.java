/*
 * A LiveData observer whose kind picks the handler. Kind 0 sends the receiver as a ZmConfActivity
 * and the value as a String to onObservedStringChanged. Any other kind sends the receiver as a
 * PhoneSettingBusyCallFragment and the value as BusyCallSettingData. Mismatched types throw
 * ClassCastException.
 */
package com.belrozo.videobox.conference.ui;

import androidx.lifecycle.Observer;

import us.zoom.proguard.BusyCallSettingData;
import us.zoom.zphone.zpbx.fragment.tablet.PhoneSettingBusyCallFragment;

public final class ConfEventObserver implements Observer {
    public final int kind;
    public final Object receiver;

    public ConfEventObserver(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ZmConfActivity.onObservedStringChanged((ZmConfActivity) this.receiver, (String) obj);
                return;
            default:
                PhoneSettingBusyCallFragment.onBusyCallSettingChanged((PhoneSettingBusyCallFragment) this.receiver, (BusyCallSettingData) obj);
                return;
        }
    }
}
