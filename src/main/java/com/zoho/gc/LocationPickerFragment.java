/*
 * Lets one Function1 class serve four unrelated callers, chosen by kind. Kind 0 applies a ZDGCInfo
 * to a ChatFragment2's header: it stops and hides the title shimmer, shows the title text, sets
 * the action bar title, and then watches whether the chat view has loaded. Kinds 1, 2 and every
 * other value cast the target and argument to that caller's types and return the result of that
 * caller's static handler.
 */
package com.zoho.gc;

import android.animation.ValueAnimator;
import android.app.ActionBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dialog.DialogActionDispatcher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zoho.desk.conversation.util.ZDUtil;
import com.zoho.gc.chat.R;
import com.zoho.gc.chat.pojo.ZDGCInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.DataSource2;
import us.zoom.proguard.HistoryListState;
import us.zoom.proguard.ResultItem;
import us.zoom.proguard.ZoomChatPresenter;
import us.zoom.zimmsg.teamchat.chatlist.comm.IMChatListViewModel;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

// Shared function that dispatches to one of several targets by kind.
public final class LocationPickerFragment implements Function1 {
    public final int kind;
    public final Object target;

    public LocationPickerFragment(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatFragment2 chatFragment2 = (ChatFragment2) this.target;
                ZDGCInfo it = (ZDGCInfo) obj;
                // An empty name skips every update and only returns Unit, so the shimmer keeps
                // running.
                if (it.getName().length() > 0) {
                    FragmentActivity activity = chatFragment2.getActivity();
                    // With no attached activity, each lookup below yields null and its step is
                    // skipped.
                    ShimmerFrameLayout shimmerLayout2 = activity != null ? (ShimmerFrameLayout) activity.findViewById(R.id.helpcenter_title_shimmer) : null;
                    if (shimmerLayout2 != null) {
                        oe.a_2 shimmerDrawable = shimmerLayout2.B;
                        ValueAnimator valueAnimator = shimmerDrawable.e;
                        // The animator is cancelled only if it exists and has started, and this
                        // happens before the layout is hidden (8 is View.GONE).
                        if (valueAnimator != null && valueAnimator.isStarted()) {
                            shimmerDrawable.e.cancel();
                        }
                    }
                    if (shimmerLayout2 != null) {
                        shimmerLayout2.setVisibility(8);
                    }
                    FragmentActivity activity2 = chatFragment2.getActivity();
                    TextView textView3 = activity2 != null ? (TextView) activity2.findViewById(R.id.helpcenter_title) : null;
                    if (textView3 != null) {
                        // 0 is View.VISIBLE, so the title takes the place of the hidden shimmer.
                        textView3.setVisibility(0);
                    }
                    if (textView3 != null) {
                        // A name longer than 22 characters is shown as c10.v_2.s0(22, name)
                        // followed by "...", and a name of exactly 22 characters is shown whole.
                        // The action bar below always gets the full name.
                        textView3.setText(it.getName().length() > 22 ? c10.v_2.s0(22, it.getName()).concat("...") : it.getName());
                    }
                    FragmentActivity activity3 = chatFragment2.getActivity();
                    ActionBar actionBar = activity3 != null ? activity3.getActionBar() : null;
                    if (actionBar != null) {
                        actionBar.setTitle(it.getName());
                    }
                    LiveData<Boolean> isChatViewLoaded = ZDUtil.INSTANCE.isChatViewLoaded();
                    LifecycleOwner viewLifecycleOwner = chatFragment2.getViewLifecycleOwner();
                    DialogActionDispatcher dispatcher = new DialogActionDispatcher(chatFragment2, 1);
                    // Each ZDGCInfo with a non-empty name adds another isChatViewLoaded observer,
                    // bound to the fragment's view lifecycle.
                    isChatViewLoaded.observe(viewLifecycleOwner, new LambdaObserver(dispatcher));
                }
                return Unit.INSTANCE;
            case 1:
                return DataSource2.handleItem((String) this.target, (ResultItem) obj);
            case 2:
                return IMChatListViewModel.onChatEvent((IMChatListViewModel) this.target, (ZoomChatPresenter.Event) obj);
            default:
                return PhonePBXHistoryNewFragment.onHistoryState((PhonePBXHistoryNewFragment) this.target, (HistoryListState) obj);
        }
    }
}
