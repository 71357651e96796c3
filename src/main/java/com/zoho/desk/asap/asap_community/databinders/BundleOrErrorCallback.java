/*
 * A one-argument callback whose case number picks between dropping a ZDPortalException and passing
 * a Bundle on to a static handler.
 */
package com.zoho.desk.asap.asap_community.databinders;

import android.os.Bundle;

import com.zoho.desk.asap.api.ZDPortalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.zimmsg.module.ZmIMChatServiceImpl;

public final class BundleOrErrorCallback implements Function1 {
    public final int $id;

    public BundleOrErrorCallback(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Case 0 returns Unit and does nothing with the error beyond the cast, which
                // throws ClassCastException for any other non-null type.
                ZDPortalException error = (ZDPortalException) obj;
                return Unit.INSTANCE;
            default:
                return ZmIMChatServiceImpl.handleBundle((Bundle) obj);
        }
    }
}
