/*
 * By kind, returns whether the f2_2 target's a is EpubLayout.REFLOWABLE, or the result of
 * NetworkManager.buildWithProvider. It can also return MeetingOptionsDelegate.createOptionList for
 * the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.android.network.core.NetworkManager;
import us.zoom.proguard.MeetingOptionsDelegate;

public final class NetworkLambda implements Function0 {
    public final int kind;
    public final Object target;

    public NetworkLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((f2_2) this.target).a == EpubLayout.REFLOWABLE);
            case 1:
                // The target itself is the function passed on, so for kind 1 it must implement
                // Function0.
                return NetworkManager.buildWithProvider((Function0) this.target);
            default:
                return MeetingOptionsDelegate.createOptionList((MeetingOptionsDelegate) this.target);
        }
    }
}
