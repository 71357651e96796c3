package us.zoom.zimmsg.teamchat.drafts.viewmodel;

import java.text.Collator;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.DraftItem;

/**
 * Lets loadDraftsList sort DraftItem pairs by title in ascending order, using the given collator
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
        return IMDraftsViewModel$loadDraftsList$1.compareTitlesAscending(this.collator, this.viewModel, (DraftItem) obj, (DraftItem) obj2);
    }
}
