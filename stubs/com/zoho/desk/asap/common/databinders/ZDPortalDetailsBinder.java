package com.zoho.desk.asap.common.databinders;

import android.content.Context;
import android.os.Bundle;

import com.zoho.desk.platform.binder.core.ZPlatformDetailDataBridge;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the portal's details-screen binder base (missing from the tree): the details
 * screen's handler besides what all the portal's binders share.
 */
public abstract class ZDPortalDetailsBinder extends ZDPortalBaseBinder implements ZPlatformDetailDataBridge {
    private ZPlatformOnDetailUIHandler uiHandler;

    public ZDPortalDetailsBinder(Context context, String key, int flags) {
        super(context, key, flags);
    }

    public ZDPortalDetailsBinder(Context context, String key) {
        this(context, key, 0);
    }

    public ZDPortalDetailsBinder(Context context) {
        this(context, null, 0);
    }

    @Override
    public void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                           ZPlatformOnDetailUIHandler detailUIHandler, ZPlatformOnNavigationHandler navigationHandler) {
        uiHandler = detailUIHandler;
        initBase(arguments, navigationHandler, detailUIHandler.getSavedInstanceState());
    }

    public ZPlatformOnDetailUIHandler getUiHandler() { return uiHandler; }
}
