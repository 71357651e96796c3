package com.zoho.desk.platform.binder.core;

import android.os.Bundle;

import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import com.zoho.desk.platform.binder.core.data.ZPlatformPermissionResult;
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the screen engine's list-screen bridge (the engine, a renderer, is not in the tree):
 * the engine starts a list binder, asks it for its rows (page by page, or for a search) and has each
 * row's views filled. Java: its binders and view models type the back press's result each their own
 * way.
 */
public interface ZPlatformListDataBridge extends ZPlatformBaseDataBridge {
    void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                    ZPlatformOnListUIHandler listUIHandler, ZPlatformOnNavigationHandler navigationHandler);

    void getZPlatformListData(Function1<? super ArrayList<ZPlatformContentPatternData>, Unit> onListSuccess,
                              Function1<? super ZPUIStateType, Unit> onFail, String search, boolean isLoadMore);

    default ArrayList<ZPlatformViewData> bindListItem(ZPlatformContentPatternData data, ArrayList<ZPlatformViewData> items) {
        return items;
    }

    default int getLoadMoreOffset() {
        return 0;
    }

    /** Called once the rows are drawn. */
    default void onListRendered() {
    }

    /** Whether the engine keeps each row's drawn views while the row is off screen. */
    default boolean isItemCacheNeeded() {
        return false;
    }

    default ArrayList<ZPlatformViewData> bindSectionItem(ZPlatformContentPatternData data, ArrayList<ZPlatformViewData> items) {
        return items;
    }

    /** The list's header rows; false: the list has none. */
    default boolean getZPlatformListHeaderData(Function1<? super ArrayList<ZPlatformContentPatternData>, Unit> onHeaderSuccess,
                                               Function1<? super ZPUIStateType, Unit> onFail) {
        return false;
    }

    /** Whether the binder takes the back press, and the result it hands its opener (null: the engine goes back). */
    default Pair<Boolean, Pair<String, Bundle>> onBackPressed() {
        return null;
    }

    default ZPlatformDiffUtil getDiffUtil() {
        return null;
    }

    /** The answers to the permissions the binder had checked, or requested. */
    default void onCheckPermissionsResult(List<ZPlatformPermissionResult> permissionsResult) {
    }

    default void onRequestPermissionsResult(List<ZPlatformPermissionResult> permissionsResult) {
    }
}
