/*
 * Lazy supplier with four branches keyed on kind, each casting target to a different type: kind 0
 * reads a scale from an ItemState, kind 1 an avatar page's scene, kind 2 a flag repository's
 * state, and the default a chat list view model's count.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarPage;
import us.zoom.proguard.FlagRepository;
import us.zoom.zimmsg.teamchat.chatlist.comm.IMChatListViewModel;

public final class MultiSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public MultiSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                Double scale = state.settings.behavior.scale;
                // Here an unset scale falls back to 1.2, so a null behavior.scale makes invoke
                // return 1.2 boxed as a Double.
                return scale != null ? scale.doubleValue() : 1.2d;
            case 1:
                Zm3DAvatarPage.AvatarPageState pageState = (Zm3DAvatarPage.AvatarPageState) target;
                return Zm3DAvatarPage.AvatarPageState.getScene(pageState);
            case 2:
                FlagRepository repository = (FlagRepository) target;
                return FlagRepository.getState(repository);
            default:
                IMChatListViewModel viewModel = (IMChatListViewModel) target;
                return IMChatListViewModel.getCount(viewModel);
        }
    }
}
