/*
 * Function1 shared by six unrelated handlers. The kind fixed at construction picks the static
 * call, the captured target becomes its first argument and the invoke argument its second. Nothing
 * changes between calls, so one instance can be invoked any number of times.
 */
package us.zoom.android.navigation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.prism.compose.widgets.tabs.ZMPrismTabsKt;
import us.zoom.prism.topbar.ZMPrismDefaultTopBar;
import us.zoom.proguard.BaseCallReceiver;
import us.zoom.proguard.ChatListItem;
import us.zoom.proguard.ParentFragmentState;
import us.zoom.proguard.TextProvider;
import us.zoom.unite.navigation.DefaultDetailNavigationConfigHandler;
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup;
import us.zoom.zphone.zpbx.ui.chatmail.GroupChatMailViewModel;

public final class MultiMapper implements Function1 {
    public final int kind;
    /**
     * The runtime type depends on kind: a ZmNavigationParentFragment, a List, a Function1, a
     * String, a DefaultDetailNavigationConfigHandler or a GroupChatMailViewModel, in kind order 0
     * to 5.
     */
    public final Object target;

    public MultiMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 are matched exactly, and any other value, such as 5 or -1, goes to the
        // group chat mail handler. Kinds 1 and 3 both expect an r3.j0_2 argument.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.updateBadgesFromHandlers$lambda$6$lambda$5((ZmNavigationParentFragment) this.target, (ParentFragmentState) obj);
            case 1:
                return ZMPrismTabsKt.setTabsSemantics((List) this.target, (r3.j0_2) obj);
            case 2:
                return BaseCallReceiver.invokeWithItem((Function1) this.target, (ChatListItem) obj);
            case 3:
                return TextProvider.applyText((String) this.target, (r3.j0_2) obj);
            case 4:
                return DefaultDetailNavigationConfigHandler.rebuildNavBarItemsRef$lambda$7((DefaultDetailNavigationConfigHandler) this.target, (ZMPrismDefaultTopBar) obj);
            default:
                return GroupChatMailViewModel.handleChatMailGroup((GroupChatMailViewModel) this.target, (ChatMailGroup) obj);
        }
    }
}
