/*
 * Failure callback that casts its argument to ZDPortalException and returns Unit without reporting
 * or rethrowing the error.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoreBoardFailCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ZDPortalException error = (ZDPortalException) obj;
        return Unit.INSTANCE;
    }
}
