package com.zoho.desk.asap.common.databinders;

import android.content.Context;
import android.os.Bundle;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.api.ZohoDeskPortalSDK;
import com.zoho.desk.asap.api.util.ZohoDeskPrefUtil;
import com.zoho.desk.asap.common.utils.DeskCommonUtil;
import com.zoho.desk.asap.common.utils.ZDPCommonUtil;
import com.zoho.desk.asap.common.utils.ZDPEvents;
import com.zoho.desk.platform.binder.core.ZPlatformBaseDataBridge;
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnNavigationHandler;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for what the portal's list and details binders share (their bases are missing from the
 * tree): the screen's module, helpers and settings, navigation, the key its result goes back under, title and error texts, the language the screen
 * was opened in, whether it offers a search, the result it hands its opener when it closes, and the mapping of a failed call to the UI state the screen shows.
 */
public abstract class ZDPortalBaseBinder implements ZPlatformBaseDataBridge {
    private final Context context;
    private final String key;
    private final int flags;
    private final DeskCommonUtil deskCommonUtil = DeskCommonUtil.getInstance();
    private final ZDPCommonUtil zdpCommonUtil;
    private ZPlatformOnNavigationHandler navHandler;
    private String screenTitle;
    private com.zoho.desk.platform.binder.core.data.ZPlatformViewData screenTitleViewData;
    private Bundle savedInstanceBundle;
    private boolean isHideSideMenu;
    private boolean onInitCallBackConsumed;
    private String latestLocale;
    private int noDataErrorImg;
    private int noDataErrorImgDark;
    private int noDataErrorHeaderRes;
    private String noDataErrorDescRes = "";
    private int serverErrorImg;
    private int serverErrorImgDark;
    private int serverErrorHeaderRes;
    private String serverErrorDescRes = "";
    private String errorMessage;
    private int addBtnMsg;
    private String reqKey;
    private boolean errorShowing;
    private Boolean localeChanged;
    private boolean isSearchAvailable = true;
    private boolean needRefresh;
    private boolean needToPassDataOnBackPress;
    private String currentKBSearchCategory;
    private String currentCommunitySearchCategory;
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    protected ZDPortalBaseBinder(Context context, String key, int flags) {
        this.context = context;
        this.key = key;
        this.flags = flags;
        zdpCommonUtil = ZDPCommonUtil.getInstance(context);
        latestLocale = portalLocale();
    }

    private String portalLocale() {
        Locale locale = deskCommonUtil.getLocale();
        return locale == null ? null : locale.toLanguageTag();
    }

    public void initBase(Bundle arguments, ZPlatformOnNavigationHandler navigationHandler, Bundle savedState) {
        navHandler = navigationHandler;
        savedInstanceBundle = savedState;
        if (arguments != null) {
            reqKey = arguments.getString("reqKey");
            isHideSideMenu = arguments.getBoolean("isHideSideMenu", isHideSideMenu);
        }
    }

    /** The key the screen's result goes back under, as its opener passed it ("reqKey"). */
    public String getReqKey() {
        return reqKey;
    }

    /** Whether the screen shows a failure now (until it is retried). */
    public boolean isErrorShowing() {
        return errorShowing;
    }

    public void setErrorShowing(boolean showing) {
        errorShowing = showing;
    }

    public com.google.gson.Gson getGson() {
        return gson;
    }

    public com.zoho.desk.asap.common.utils.ZDPAttachmentUtil getAttachmentUtil() {
        return com.zoho.desk.asap.common.utils.ZDPAttachmentUtil.Companion.getInstance(context);
    }

    public com.zoho.desk.asap.common.utils.DeskFileHandler2 getDeskFileHandler() {
        return new com.zoho.desk.asap.common.utils.DeskFileHandler2(context);
    }

    public ZohoDeskPrefUtil getPrefUtil() {
        return ZohoDeskPrefUtil.getInstance(context);
    }

    /**
     * Reports a failed call as the screen's UI state: no connection (101) as a network error, no
     * data (104) as the empty state, anything else as a data error. With rows already shown
     * (keepContent), only the message is kept and the state is left as it is.
     */
    public void invokeOnFail(Function1<? super ZPUIStateType, Unit> onFail, ZDPortalException exception, boolean keepContent) {
        errorMessage = exception == null ? null : exception.getErrorMsg();
        if (keepContent) {
            return;
        }
        int code = exception == null ? 0 : exception.getErrorCode();
        onFail.invoke(code == 101 ? ZPUIStateType.networkError : code == 104 ? ZPUIStateType.noData : ZPUIStateType.dataError);
    }

    public void invokeOnFail(Function1<? super ZPUIStateType, Unit> onFail, ZDPortalException exception) {
        invokeOnFail(onFail, exception, false);
    }

    public void triggerAnEvent(ZDPEvents.EventName eventName, ZDPEvents.EventScreen eventScreen,
                               ZDPEvents.EventSource eventSource, String eventData) {
        ZohoDeskPortalSDK.Logger.checkAndLogMessage("event " + eventName + " on " + eventScreen + " from " + eventSource + ": " + eventData);
    }

    public void triggerAnEvent(ZDPEvents.EventName eventName, ZDPEvents.EventScreen eventScreen,
                               ZDPEvents.EventSource eventSource) {
        triggerAnEvent(eventName, eventScreen, eventSource, null);
    }

    public void triggerAnEvent(ZDPEvents.EventName eventName, ZDPEvents.EventScreen eventScreen) {
        triggerAnEvent(eventName, eventScreen, null, null);
    }

    /** An empty or failed screen's header ("zpErrorHeader"): the binder's no-data or server-error text. */
    @Override
    public java.util.ArrayList<com.zoho.desk.platform.binder.core.data.ZPlatformViewData> bindDataError(
            ZPUIStateType errorState, java.util.ArrayList<com.zoho.desk.platform.binder.core.data.ZPlatformViewData> items) {
        int header = errorState == ZPUIStateType.noData ? noDataErrorHeaderRes : serverErrorHeaderRes;
        for (com.zoho.desk.platform.binder.core.data.ZPlatformViewData item : items) {
            if ("zpErrorHeader".equals(item.getKey()) && header != 0) {
                item.setData(context.getString(header), item.isHide(), item.getTextMovementMethod());
            }
        }
        return items;
    }

    /** The arguments of the screen an action opens; a search gets this module and its category. */
    public Bundle getBundle(String actionKey) {
        Bundle bundle = new Bundle();
        if ("zpsearch".equals(actionKey)) {
            bundle.putString("currentModule", key);
            bundle.putString("kbSearchCategoryId", currentKBSearchCategory);
            bundle.putString("communitySearchCategoryId", currentCommunitySearchCategory);
        }
        return bundle;
    }

    /** The category a help-center search from this screen looks in; null: all articles. */
    public String getCurrentKBSearchCategory() { return currentKBSearchCategory; }

    public void setCurrentKBSearchCategory(String categoryId) { currentKBSearchCategory = categoryId; }

    public String getCurrentCommunitySearchCategory() { return currentCommunitySearchCategory; }

    public void setCurrentCommunitySearchCategory(String categoryId) { currentCommunitySearchCategory = categoryId; }

    public void retryAction() {
    }

    public Context getContext() { return context; }

    public String getKey() { return key; }

    public int getFlags() { return flags; }

    public DeskCommonUtil getDeskCommonUtil() { return deskCommonUtil; }

    public ZDPCommonUtil getZdpCommonUtil() { return zdpCommonUtil; }

    public ZPlatformOnNavigationHandler getNavHandler() { return navHandler; }

    /** The top bar's title view ("zptitle"), filled with the screen's title. */
    @Override
    public java.util.ArrayList<com.zoho.desk.platform.binder.core.data.ZPlatformViewData> bindTopNavigation(
            java.util.ArrayList<com.zoho.desk.platform.binder.core.data.ZPlatformViewData> items) {
        for (com.zoho.desk.platform.binder.core.data.ZPlatformViewData item : items) {
            if ("zptitle".equals(item.getKey())) {
                screenTitleViewData = item.setData(screenTitle, item.isHide(), item.getTextMovementMethod());
            }
        }
        return items;
    }

    public com.zoho.desk.platform.binder.core.data.ZPlatformViewData getScreenTitleViewData() { return screenTitleViewData; }

    public String getScreenTitle() { return screenTitle; }

    public void setScreenTitle(String screenTitle) { this.screenTitle = screenTitle; }

    public Bundle getSavedInstanceBundle() { return savedInstanceBundle; }

    public boolean isHideSideMenu() { return isHideSideMenu; }

    public void setHideSideMenu(boolean hideSideMenu) { isHideSideMenu = hideSideMenu; }

    public boolean getOnInitCallBackConsumed() { return onInitCallBackConsumed; }

    public void setOnInitCallBackConsumed(boolean consumed) { onInitCallBackConsumed = consumed; }

    /** The portal language the screen was opened in. */
    public String getLatestLocale() { return latestLocale; }

    /** Whether the portal's language has changed since the screen was opened. */
    public boolean isLocaleChanged() { return localeChanged != null ? localeChanged : !Objects.equals(latestLocale, portalLocale()); }

    /** A screen that reads its content in another language than the portal's says so itself. */
    public void setLocaleChanged(boolean changed) { localeChanged = changed; }

    public boolean isSearchAvailable() { return isSearchAvailable; }

    public void setSearchAvailable(boolean available) { isSearchAvailable = available; }

    /** Whether the screen that opened this one is to load its content again. */
    public boolean getNeedRefresh() { return needRefresh; }

    public void setNeedRefresh(boolean refresh) { needRefresh = refresh; }

    /** Whether the screen hands its opener a result (getBundleForBackPress) when it closes. */
    public boolean getNeedToPassDataOnBackPress() { return needToPassDataOnBackPress; }

    public void setNeedToPassDataOnBackPress(boolean pass) { needToPassDataOnBackPress = pass; }

    public Bundle getBundleForBackPress() { return null; }

    public int getNoDataErrorImg() { return noDataErrorImg; }

    public void setNoDataErrorImg(int res) { noDataErrorImg = res; }

    public int getNoDataErrorImgDark() { return noDataErrorImgDark; }

    public void setNoDataErrorImgDark(int res) { noDataErrorImgDark = res; }

    public int getNoDataErrorHeaderRes() { return noDataErrorHeaderRes; }

    public void setNoDataErrorHeaderRes(int res) { noDataErrorHeaderRes = res; }

    public String getNoDataErrorDescRes() { return noDataErrorDescRes; }

    public void setNoDataErrorDescRes(String desc) { noDataErrorDescRes = desc; }

    public int getServerErrorImg() { return serverErrorImg; }

    public void setServerErrorImg(int res) { serverErrorImg = res; }

    public int getServerErrorImgDark() { return serverErrorImgDark; }

    public void setServerErrorImgDark(int res) { serverErrorImgDark = res; }

    public int getServerErrorHeaderRes() { return serverErrorHeaderRes; }

    public void setServerErrorHeaderRes(int res) { serverErrorHeaderRes = res; }

    public String getServerErrorDescRes() { return serverErrorDescRes; }

    public void setServerErrorDescRes(String desc) { serverErrorDescRes = desc; }

    /** The last failure's message, shown with the error state. */
    /** The label of the error view's add button; -1 for none. */
    public int getAddBtnMsg() { return addBtnMsg; }

    public void setAddBtnMsg(int res) { addBtnMsg = res; }

    public String getErrorMessage() { return errorMessage; }
}
