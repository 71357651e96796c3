/*
 * Binds two captured objects to a one-argument callback, with kind choosing the static target.
 * Kind 0 reports a follow failure for a topic, and any other value applies a NavigationScope to a
 * reorder screen. All three fields are final, so one instance always takes the same branch.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.api.ZDPortalException;
import com.zoho.desk.asap.asap_community.entities.TopicEntity;

import kotlin.jvm.functions.Function1;

import us.zoom.android.navigation.ZmNavigationMoreMenuReorderFragment;
import us.zoom.proguard.NavigationScope;
import us.zoom.videomeetings.databinding.NavigationMoreSheetReorderBinding;

/**
 * Holds two captured values whose types depend on kind. For 0 they are a topic binder and the topic
 * entity.
 */
public final class FollowErrorHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike most sibling callbacks, which take the object first and the number last, this
     * constructor takes kind first.
     */
    public FollowErrorHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return TopicDetailsBinder.onFollowFailure((TopicDetailsBinder) this.first, (TopicEntity) this.second, (ZDPortalException) obj);
            default:
                // For any kind other than 0, first must be a NavigationMoreSheetReorderBinding and
                // second a ZmNavigationMoreMenuReorderFragment.
                return ZmNavigationMoreMenuReorderFragment.applyNavigationScope((NavigationMoreSheetReorderBinding) this.first, (ZmNavigationMoreMenuReorderFragment) this.second, (NavigationScope) obj);
        }
    }
}
