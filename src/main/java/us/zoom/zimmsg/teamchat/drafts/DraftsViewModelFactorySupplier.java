/*
 * Supplies, as a Kotlin no-argument function, whatever
 * IMDraftsSubDraftFragment.createDraftsViewModelFactory returns on each call.
 */
package us.zoom.zimmsg.teamchat.drafts;

import kotlin.jvm.functions.Function0;

public final class DraftsViewModelFactorySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return IMDraftsSubDraftFragment.createDraftsViewModelFactory();
    }
}
