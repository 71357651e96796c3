/*
 * Failure callback that casts its argument to ZDPortalException, passes it to
 * TopicsFilterBinder.ignoreException and always returns Unit.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        TopicsFilterBinder.ignoreException((ZDPortalException) obj);
        return Unit.INSTANCE;
    }
}
