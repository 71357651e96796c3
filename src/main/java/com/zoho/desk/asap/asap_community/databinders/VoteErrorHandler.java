package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless, because the vote failure handler needs no binder reference.
 */
public final class VoteErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ZDPortalException exception = (ZDPortalException) obj;
        // The topic binder's vote failure callback (`{ error -> }`): a failed vote shows nothing.
        return Unit.INSTANCE;
    }
}
