package com.zoho.desk.asap.common.databinders;

import android.content.Context;
import android.os.Bundle;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.platform.binder.core.ZPlatformListDataBridge;
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnListUIHandler;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the portal's list-screen binder base (missing from the tree): the rows shown so far
 * (and those shown before the last change),
 * the paging position (fromIdx, from 1), the search text and tag, the rows' attachment lists, and the list's
 * handler.
 */
public abstract class ZDPortalListBinder extends ZDPortalBaseBinder implements ZPlatformListDataBridge {
    private ZPlatformOnListUIHandler uiHandler;
    private ArrayList<ZPlatformContentPatternData> currentListData = new ArrayList<>();
    private ArrayList<ZPlatformContentPatternData> oldListData = new ArrayList<>();
    private boolean listHasData;
    private int fromIdx = 1;
    private String searchString;
    private boolean isSearchEnabled;
    private String selectedTag;
    private final java.util.HashMap<String, ZDPortalAttachmentsBridge> attachmentsBridge = new java.util.HashMap<>();

    public ZDPortalListBinder(Context context, String key, int flags) {
        super(context, key, flags);
    }

    public ZDPortalListBinder(Context context, String key) {
        this(context, key, 0);
    }

    public ZDPortalListBinder(Context context) {
        this(context, null, 0);
    }

    @Override
    public void initialize(Bundle arguments, Function0<Unit> onSuccess, Function1<? super ZPUIStateType, Unit> onFail,
                           ZPlatformOnListUIHandler listUIHandler, ZPlatformOnNavigationHandler navigationHandler) {
        uiHandler = listUIHandler;
        initBase(arguments, navigationHandler, listUIHandler.getSavedInstanceState());
        if (arguments != null) {
            isSearchEnabled = arguments.getBoolean(com.zoho.desk.asap.common.utils.ZDPCommonConstants.BUNDLE_KEY_IS_GLOBAL_SEARCH, isSearchEnabled);
        }
    }

    @Override
    public int getLoadMoreOffset() {
        return 5;
    }

    /** The search action opens the portal's search, scoped as the screen's bundle says. */
    @Override
    public void doPerform(String actionKey, com.zoho.desk.platform.binder.core.data.ZPlatformPatternData data) {
        if ("zpsearch".equals(actionKey) && getNavHandler() != null) {
            getNavHandler().startNavigation(com.zoho.desk.platform.binder.core.data.ZPlatformNavigationData.Companion.invoke()
                    .add().setNavigationKey("globalSearch").passData(getBundle(actionKey)).build());
        }
    }

    /** A failure on a later page keeps the rows and stops paging; a first-page failure is reported. */
    public void handleListError(Function1<? super ZPUIStateType, Unit> onFail, ZDPortalException exception) {
        if (!currentListData.isEmpty() && fromIdx != 1) {
            if (uiHandler != null) {
                uiHandler.enableLoadMore(false);
            }
        } else {
            invokeOnFail(onFail, exception);
        }
    }

    public void checkDataAndInvokeOnFail(Function1<? super ZPUIStateType, Unit> onFail, ZDPortalException exception) {
        handleListError(onFail, exception);
    }

    public void showHideToolbarProgress(boolean show) {
        if (uiHandler != null) {
            uiHandler.updateSegmentItemUI(ZPSegmentType.topNavigationBar, new ZPlatformViewData("zpToolbarProgress").setHide(!show));
        }
    }

    /** A row's attachments (none unless the binder's rows carry some). */
    public ArrayList<com.zoho.desk.asap.common.utils.ZDPortalAttachmentData> getAttachmentData(ZPlatformContentPatternData viewData) {
        return new ArrayList<>();
    }

    /** A row's attachment views, hidden where the row has no attachments. */
    public void bindAttachmentItems(ZPlatformContentPatternData data, ArrayList<ZPlatformViewData> items) {
        boolean none = getAttachmentData(data).isEmpty();
        for (ZPlatformViewData item : items) {
            if ("zpAttachmentView".equals(item.getKey()) || "zpAttachmentCollectionView".equals(item.getKey())) {
                item.setHide(none);
            }
        }
    }

    /** The attachment list of each row, by the row's id, built once and reused when the row is bound again. */
    public java.util.HashMap<String, ZDPortalAttachmentsBridge> getAttachmentsBridge() { return attachmentsBridge; }

    public ZPlatformOnListUIHandler getUiHandler() { return uiHandler; }

    public ArrayList<ZPlatformContentPatternData> getCurrentListData() { return currentListData; }

    public void setCurrentListData(ArrayList<ZPlatformContentPatternData> rows) { currentListData = rows; }

    /** The rows shown before the last change, that a diff compares the new rows with. */
    public ArrayList<ZPlatformContentPatternData> getOldListData() { return oldListData; }

    public boolean getListHasData() { return listHasData; }

    public void setListHasData(boolean hasData) { listHasData = hasData; }

    public int getFromIdx() { return fromIdx; }

    public void setFromIdx(int fromIdx) { this.fromIdx = fromIdx; }

    public String getSearchString() { return searchString; }

    public void setSearchString(String searchString) { this.searchString = searchString; }

    public boolean isSearchEnabled() { return isSearchEnabled; }

    public void setSearchEnabled(boolean enabled) { isSearchEnabled = enabled; }

    public String getSelectedTag() { return selectedTag; }

    public void setSelectedTag(String tag) { selectedTag = tag; }

    /** Back pressed: false and no result, the screen closes (a list that keeps a selection clears it first). */
    public kotlin.Pair<Boolean, kotlin.Pair<String, Bundle>> onBackPressed() {
        return new kotlin.Pair<>(false, null);
    }
}
