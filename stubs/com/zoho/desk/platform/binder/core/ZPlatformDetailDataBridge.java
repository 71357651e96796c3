package com.zoho.desk.platform.binder.core;

import android.os.Bundle;

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the screen engine's details-screen bridge (the engine, a renderer, is not in the
 * tree): the engine starts a details binder, asks it for the screen's content (its header data) and
 * has the content's views filled through bindItems. Java: its binders and view models type the back
 * press's result each their own way.
 */
public interface ZPlatformDetailDataBridge extends ZPlatformBaseDataBridge {
    void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                    ZPlatformOnDetailUIHandler detailUIHandler, ZPlatformOnNavigationHandler navigationHandler);

    void getZPlatformHeaderData(Function1<? super ZPlatformContentPatternData, Unit> onHeaderSuccess,
                                Function1<? super ZPUIStateType, Unit> onFail);

    /** Whether the binder takes the back press, and the result it hands its opener (null: the engine goes back). */
    default Pair<Boolean, Pair<String, Bundle>> onBackPressed() {
        return null;
    }

    /** The answers (permission, granted) to the permissions the binder had checked, or requested. */
    default void onCheckPermissionsResult(List<Pair<String, Boolean>> permissionsResult) {
    }

    default void onRequestPermissionsResult(List<Pair<String, Boolean>> permissionsResult) {
    }
}
