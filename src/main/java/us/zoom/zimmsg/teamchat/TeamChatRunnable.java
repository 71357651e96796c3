/*
 * Runnable with three captured objects, chosen by kind: 0 calls DialogCircularReveal.startReveal
 * with a View, Bundle and Function0, and any other value calls DeepLinkV2Manager.handleLink with
 * the manager and two strings. Each case casts its targets, so kind must match their types.
 */
package us.zoom.zimmsg.teamchat;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.functions.Function0;

import us.zoom.zmsg.ptapp.mgr.DeepLinkV2Manager;

public final class TeamChatRunnable implements Runnable {
    public final Object target;
    public final Object target1;
    public final Object target2;
    public final int kind;

    public TeamChatRunnable(Object target, Object target1, Object target2, int kind) {
        this.kind = kind;
        this.target = target;
        this.target1 = target1;
        this.target2 = target2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DialogCircularReveal.startReveal((View)target, (Bundle) target1, (Function0) target2);
                return;
            default:
                DeepLinkV2Manager.handleLink((DeepLinkV2Manager)target, (String) target1, (String) target2);
                return;
        }
    }
}
