package com.zoho.desk.platform.binder.core.handlers;

import android.os.Bundle;
import android.os.Vibrator;
import androidx.lifecycle.LiveData;
import com.zoho.desk.platform.binder.core.data.ZPFocusDirection;
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPSegmentType;
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants.ZPUIStateType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the screen engine's details-screen handler (the engine, a renderer, is not in the
 * tree): what a details binder asks of its screen (its views updated, segments shown, UI states,
 * scrolling). The engine's details view model (DetailUIHandlerAdapter) implements it.
 */
public interface ZPlatformOnDetailUIHandler {
    void updateHeaderItemUI(ZPlatformViewData viewData);

    void updateHeaderItemUI(java.util.ArrayList<?> viewData);

    void updateSegmentItemUI(ZPSegmentType segmentType, ZPlatformViewData viewData);

    void updateSegmentItemUI(ZPSegmentType segmentType, List<ZPlatformViewData> viewDataList);

    void checkPermissions(String[] permissions);

    Bundle getSavedInstanceState();

    Vibrator getVibrator(Integer stringId);

    CoroutineScope getViewModelScope();

    void getViewOffsetTop(ZPSegmentType segmentType, ZPlatformViewData data, Function1<? super Integer, Unit> result);

    void moveFocus(ZPFocusDirection focusDirection);

    void observeLiveData(LiveData<?> data, Function1<? super Object, Unit> callback);

    void refresh();

    void renderSegmentUI(ZPSegmentType segmentType);

    void renderUIState(ZPUIStateType uiStateType, boolean isChangeUI, String description);

    void requestFocusItemUI(String key);

    void requestPermissions(String[] permissions);

    void scrollTo(int offsetX, int offsetY, boolean animate, String viewKey);

    void setDrawerLockMode(int drawerLockMode);

    void setExpanded(boolean expanded, boolean animate);

    void showToast(String message);

    void triggerHapticFeedback(int type, int style);
}
