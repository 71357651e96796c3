package com.zoho.desk.asap.asap_community.repositorys;

import com.zoho.desk.asap.api.ZDPortalCallback;
import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.response.KBArticlesList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for one of the community repository's callback adapters (not in the tree): hands the
 * downloaded articles on to its caller's success and failure lambdas.
 */
public final class ArticlesCallbackAdapter implements ZDPortalCallback.ArticlesCallback {
    private final Function1<ZDPortalException, Unit> onFailure;
    private final Function1<KBArticlesList, Unit> onSuccess;

    public ArticlesCallbackAdapter(Function1<ZDPortalException, Unit> onFailure, Function1<KBArticlesList, Unit> onSuccess) {
        this.onFailure = onFailure;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onException(ZDPortalException exception) {
        onFailure.invoke(exception);
    }

    @Override
    public void onArticlesDownloaded(KBArticlesList result) {
        onSuccess.invoke(result);
    }
}
