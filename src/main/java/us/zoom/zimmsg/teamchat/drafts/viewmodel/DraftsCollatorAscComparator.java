package us.zoom.zimmsg.teamchat.drafts.viewmodel;

import java.text.Collator;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.DraftMessage;

/**
 * Lets loadDraftsList sort DraftMessage pairs by title in ascending order, using the given collator
 * and view model.
 */
public final class DraftsCollatorAscComparator implements Function2 {
    public final Collator collator;
    public final IMDraftsViewModel viewModel;

    public DraftsCollatorAscComparator(Collator collator, IMDraftsViewModel iMDraftsViewModel) {
        this.collator = collator;
        this.viewModel = iMDraftsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return this.viewModel.compareTitlesAscending(this.collator, this.viewModel, (DraftMessage) obj, (DraftMessage) obj2);
    }
}
