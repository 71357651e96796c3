/*
 * Implements three listener interfaces over one captured owner. Each callback casts the owner to
 * the type its handler needs, so one instance can serve only the callback that matches its owner's
 * type.
 */
package us.zoom.android.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import us.zoom.proguard.ResultDispatcher;
import us.zoom.proguard.ResultEvent;
import us.zoom.proguard.ResultPayload;
import us.zoom.proguard.TeamChatFragmentListener;
import us.zoom.proguard.TeamChatResultCallback;
import us.zoom.zimmsg.teamchat.IMTeamChatFragment;

public final class TeamChatResultListener implements TeamChatFragmentListener, TeamChatResultCallback, FragmentResultListener {
    /**
     * The owner may be a ZmNavigationTabsController, an IMTeamChatFragment or a ResultDispatcher.
     * Calling a callback whose cast does not match the owner throws ClassCastException.
     */
    public final Object owner;

    public TeamChatResultListener(Object owner) {
        this.owner = owner;
    }

    @Override // us.zoom.proguard.TeamChatFragmentListener
    public void onNavigationTab(ZmNavigationTab zmNavigationTab) {
        ZmNavigationTabsController.handleNavigationTab((ZmNavigationTabsController) this.owner, zmNavigationTab);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        IMTeamChatFragment._init_$lambda$0((IMTeamChatFragment) this.owner, str, bundle);
    }

    @Override // us.zoom.proguard.TeamChatResultCallback
    public void onResultEvent(ResultEvent resultEvent) {
        // The ResultEvent is cast to ResultPayload, so any event that is not also a ResultPayload
        // makes this throw.
        ResultDispatcher.dispatchResult((ResultDispatcher) this.owner, (ResultPayload) resultEvent);
    }
}
