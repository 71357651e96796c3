package us.zoom.zimmsg.teamchat.drafts.viewmodel;

import java.text.Collator;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.DraftItem;

/**
 * Lets loadScheduledMessages sort DraftItem pairs by name in ascending order, using the given
 * collator and view model.
 */
public final class ScheduleCollatorAscComparator implements Function2 {
    public final Collator collator;
    public final IMScheduleViewModel viewModel;

    public ScheduleCollatorAscComparator(Collator collator, IMScheduleViewModel iMScheduleViewModel) {
        this.collator = collator;
        this.viewModel = iMScheduleViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return IMScheduleViewModel$loadScheduledMessages$1.sortNamesAsc(this.collator, this.viewModel, (DraftItem) obj, (DraftItem) obj2);
    }
}
