/*
 * Kind-switched Function0 dispatching to four targets. Kind 0 gets a host state holder from a
 * PresentModeViewerFragment, 1 looks up avatarFor an x1_2, 2 reads a PresentModeProvider's state,
 * and any other value calls MMRemindersFragment.onActionClicked.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.fragment;

import b2.x1_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.AvatarHelper;
import us.zoom.proguard.PresentModeProvider;
import us.zoom.zimmsg.reminder.MMRemindersFragment;

public final class PresentModeReminderInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public PresentModeReminderInvoker(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PresentModeViewerFragment$HostAccessors.hostStateHolderOf((PresentModeViewerFragment) this.target);
            case 1:
                return AvatarHelper.avatarFor((x1_2) this.target);
            case 2:
                return PresentModeProvider.presentModeState((PresentModeProvider) this.target);
            default:
                // The default branch also catches any out-of-range kind. A bad selector therefore
                // ends up here and fails on the cast unless target is an MMRemindersFragment.
                return MMRemindersFragment.onActionClicked((MMRemindersFragment) this.target);
        }
    }
}
