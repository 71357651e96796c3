/*
 * Single-argument callback that dispatches on an index fixed at construction. Case 0 takes a
 * WatchlistTypeResponse, and when it holds a non-empty type list it stores that list on the video
 * activity and binds it to a horizontal type list through a TypeAdapter. It also wires the
 * previous and next buttons and a scroll listener to one shared layout manager, then calls
 * setupQualityList. Other indices forward the captured object and argument to static helpers and
 * return their results.
 */
package app.details;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratemex.aol.model.watchlist.Data;
import com.bratemex.aol.model.watchlist.TypeItem;
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity;
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity.VideoScrollListener;

import java.util.ArrayList;

import app.ui.settings.TypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ca_2;
import us.zoom.proguard.cx3;
import us.zoom.proguard.tw8;
import us.zoom.proguard.zq3;
import us.zoom.zimmsg.chats.IMThreadsFragment;

public final class WatchlistResponseDispatch implements Function1 {
    public final int caseIndex;
    public final Object input;

    public WatchlistResponseDispatch(Object input, int caseIndex) {
        this.caseIndex = caseIndex;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p0) {
        int $id = this.caseIndex;
        Object capturedClass = this.input;
        switch ($id) {
            case 0:
                VideoDetailsActivity activity = (VideoDetailsActivity) capturedClass;
                WatchlistTypeResponse response = (WatchlistTypeResponse) p0;
                Data result;
                ArrayList<TypeItem> type;
                // A null response, a null result or a null type list all leave type null, so the
                // block below is skipped and nothing on screen changes.
                if (response != null && (result = response.getResult()) != null) {
                    type = result.getType();
                } else {
                    type = null;
                }
                // An empty list is skipped too, leaving any adapter set earlier in place.
                if (type != null && response.getResult().getType().size() > 0) {
                    activity.typeItems = response.getResult().getType();
                    TypeAdapter adapter = new TypeAdapter(activity, response.getResult().getType());
                    activity.getBinding().typeLayout.typeList.setAdapter(adapter);
                    // One layout manager instance is shared by the list, both buttons and the
                    // scroll listener, so their position queries all see the same state. The list
                    // scrolls horizontally and is not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                    activity.getBinding().typeLayout.typeList.setLayoutManager(layoutManager);
                    // Previous uses branch 0 of VideoScrollClickListener, which steps back one
                    // item, while next uses NextItemScrollListener.
                    activity.getBinding().typeLayout.previousButton.setOnClickListener(new VideoScrollClickListener(layoutManager, activity, 0));
                    activity.getBinding().typeLayout.nextButton.setOnClickListener(new NextItemScrollListener(layoutManager, activity));
                    // setupQualityList runs only after typeItems is assigned and the list, adapter
                    // and buttons are wired.
                    activity.setupQualityList();
                    // addOnScrollListener adds to the listeners already registered on the list
                    // rather than replacing them, so each qualifying response registers one more.
                    activity.getBinding().typeLayout.typeList.addOnScrollListener(new VideoScrollListener(layoutManager, activity));
                }
                return Unit.INSTANCE;
            case 1:
                return ca_2.i((ca_2) capturedClass, (tw8) p0);
            case 2:
                return zq3.m3((us.zoom.zmsg.view.mm.message.a_2) capturedClass, (cx3) p0);
            default:
                return IMThreadsFragment.P1((IMThreadsFragment) capturedClass, (String) p0);
        }
    }
}
