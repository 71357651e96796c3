/*
 * Declares, as signatures only, what a list binder may ask of its list screen: rows inserted,
 * updated or removed, segments and UI states rendered, search, paging and LiveData observed. Its
 * one default method, the two-argument renderUIState, passes a null error message to the
 * three-argument form.
 */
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
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;
import java.util.ArrayList;

/**
 * Stand-in for the screen engine's list-screen handler (the engine, a renderer, is not in the tree):
 * what a list binder asks of its screen (rows inserted, updated, removed; segments shown; UI states;
 * paging). The engine's list view model (ListUiHandlerBridge) implements it.
 */
public interface ZPlatformOnListUIHandler {
    void refresh();

    void search(String query);

    void showToast(String message);

    Vibrator getVibrator(Integer hapticStyle);

    void requestFocusItemUI(String key);

    void moveFocus(ZPFocusDirection focusDirection);

    void checkPermissions(String[] permissions);

    void requestPermissions(String[] permissions);

    void triggerHapticFeedback(int hapticType, int hapticStyle);

    Bundle getSavedInstanceState();

    CoroutineScope getViewModelScope();

    void updateSegmentItemUI(ZPSegmentType segmentType, ZPlatformViewData viewData);

    void updateSegmentItemUI(ZPSegmentType segmentType, List<ZPlatformViewData> viewDataList);

    void insertData(ZPlatformContentPatternData data);

    void insertData(ZPlatformContentPatternData data, int index);

    void insertData(ArrayList<ZPlatformContentPatternData> data);

    void insertData(ArrayList<ZPlatformContentPatternData> data, int index);

    void updateData(ZPlatformContentPatternData data, int index);

    void updateData(ZPlatformContentPatternData data, ZPlatformViewData viewData);

    void updateData(ZPlatformContentPatternData data, List<ZPlatformViewData> viewDataList);

    void updateData(ZPlatformContentPatternData data);

    void removeData(ZPlatformContentPatternData data);

    void removeData(List<ZPlatformContentPatternData> data);

    void scrollToPosition(int index, boolean smoothScroll);

    void enableLoadMore(boolean enable);

    void renderUIState(ZPUIStateType uiStateType, boolean visible, String errorMsg);

    default void renderUIState(ZPUIStateType uiStateType, boolean visible) {
        renderUIState(uiStateType, visible, null);
    }

    <T> void observeLiveData(LiveData<T> data, Function1<? super T, Unit> callback);

    void clearData();

    void setDrawerLockMode(int nDrawerLockMode);

    void renderSegmentUI(ZPSegmentType segmentType);

    void setExpanded(boolean isExpand, boolean isEmptyStateRendered);
}
