package com.zoho.desk.asap.asap_community.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for one of the community repository's callback adapters (not in the tree): hands the
 * moved topic on to its caller's success and failure lambdas.
 */
public final class CommunityMoveTopicCallbackAdapter implements ZDPortalCallback.CommunityMoveTopicCallback {
    private final Function0<Unit> onSuccess;
    private final Function1<ZDPortalException, Unit> onFailure;

    public CommunityMoveTopicCallbackAdapter(Function0<Unit> onSuccess, Function1<ZDPortalException, Unit> onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void onException(ZDPortalException exception) {
        onFailure.invoke(exception);
    }

    @Override
    public void onTopicMoved() {
        onSuccess.invoke();
    }
}
