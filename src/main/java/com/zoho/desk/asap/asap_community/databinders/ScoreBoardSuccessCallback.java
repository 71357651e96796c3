/*
 * Two callbacks share this Function1. Case 0 appends each ASAPScoreBoard from a successful fetch
 * to the ScoreBoardListBinder's current list as a position-keyed ZPlatformContentPatternData, then
 * notifies the binder's listener and the captured onDataChanged function. Any other case forwards
 * a fragment, a title string and a NavigationScope to a static title update.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.response.ASAPScoreBoard;
import com.zoho.desk.asap.api.response.ASAPScoreBoards;
import com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import collections.ListUtils;
import us.zoom.android.navigation.ZmNavigationParentFragment;
import us.zoom.proguard.NavigationScope;

public final class ScoreBoardSuccessCallback implements Function1 {
    public final int $id;
    public final Object first;
    public final Object second;

    public ScoreBoardSuccessCallback(int i, Object obj, Object obj2) {
        this.$id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                ScoreBoardListBinder binder = (ScoreBoardListBinder) this.first;
                Function1 onDataChanged = (Function1) this.second;
                ASAPScoreBoards it = (ASAPScoreBoards) obj;
                // A null response, null data or an empty list leaves the list untouched and skips
                // both notifications.
                if ((it != null ? it.getData() : null) != null && !it.getData().isEmpty()) {
                    int index = 0;
                    for (Object next : it.getData()) {
                        int index2 = index + 1;
                        // Only an int wraparound past Integer.MAX_VALUE makes the index negative;
                        // ListUtils.throwIndexOverflow throws, and throw null only ends the path.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Keys run "0", "1", "2" in response order and restart at "0" on every
                        // call, while the rows are appended after whatever the list already holds.
                        binder.getCurrentListData().add(new ZPlatformContentPatternData(String.valueOf(index), (ASAPScoreBoard) next, null, null, 12, null));
                        index = index2;
                    }
                    // The order here is the reverse of the badge handler: the binder's listener
                    // fires first, and then onDataChanged receives the whole current list,
                    // including rows from earlier calls.
                    binder.listener.invoke();
                    onDataChanged.invoke(binder.getCurrentListData());
                }
                return Unit.INSTANCE;
            default:
                // Outside case 0, first must be a ZmNavigationParentFragment and second a String,
                // or the casts throw ClassCastException.
                return ZmNavigationParentFragment.invokeUpdateTitleStatic((ZmNavigationParentFragment) this.first, (String) this.second, (NavigationScope) obj);
        }
    }
}
