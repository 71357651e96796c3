/*
 * Kind-selected supplier: kind 0 combines three ItemState checks into one Boolean, kind 1 reads a
 * flag repository's flag, kind 2 describes a resource holder, and any other kind returns a chat
 * list view model's mutable events.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.shared.publication.epub.EpubLayout;

import us.zoom.proguard.FlagRepository;
import us.zoom.proguard.ResourceHolder;
import us.zoom.zimmsg.teamchat.chatlist.comm.IMChatListViewModel;

public final class ReflowableFlagSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ReflowableFlagSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ItemState state = (ItemState) target;
                // All three must hold: a reflowable layout, behavior not locked, and a non-null
                // font scale, so a locked reflowable item gives false. The && chain stops at the
                // first false, so settings are read only for reflowable layouts.
                return state.layout == EpubLayout.REFLOWABLE
                        && !state.settings.behavior.locked
                        && state.settings.appearance.fontScale != null;
            case 1:
                FlagRepository repository = (FlagRepository) target;
                return FlagRepository.getFlag(repository);
            case 2:
                ResourceHolder holder = (ResourceHolder) target;
                return ResourceHolder.describe(holder);
            default:
                IMChatListViewModel viewModel = (IMChatListViewModel) target;
                return IMChatListViewModel.getMutableEvents(viewModel);
        }
    }
}
