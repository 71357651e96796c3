/*
 * When b gets true, loads rules from fetched app settings into the shared EventRuleFilter instance
 * and then sets the filter's static enabled flag. Any throwable is reported to FensaTix instead of
 * leaving b.
 */
package app.bookshelf.samples

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import crashguard.FensaTix
import eventrules.EventRuleFilter

class BookshelfInitializer : FeatureManager.a_2 {
    override fun b(enabled: Boolean) {
        if (enabled) {
            // Work is skipped while FensaTix has the filter class marked as crashing.
            if (!FensaTix.isCrashing(EventRuleFilter::class.java)) {
                try {
                    // An already enabled filter is left alone, so repeated true callbacks do not
                    // reload rules.
                    if (!EventRuleFilter.enabled) {
                        val filter = EventRuleFilter.instance
                        if (!FensaTix.isCrashing(filter)) {
                            try {
                                // A null settings result skips loading, but the enabled flag below
                                // is still recomputed from the rules already held.
                                val settings = FetchedAppSettingsManager.k(com.facebook.d_2.b(), false)
                                if (settings != null) {
                                    filter.loadRules(settings.r)
                                }
                            } catch (e: Throwable) {
                                FensaTix.report(filter, e)
                            }
                        }
                        // True only when at least one rule collection is non-empty, so settings
                        // without rules leave the filter off.
                        EventRuleFilter.enabled =
                            !EventRuleFilter.eventRules.isEmpty() || !EventRuleFilter.parameterRules.isEmpty()
                    }
                } catch (e: Throwable) {
                    FensaTix.report(EventRuleFilter::class.java, e)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun mapError(repoNonSuspend: h40.l_2, remoteError: h40.l_2.a_2): h40.l_2.b_2 {
            // The !! throws NullPointerException when a() returns null, before anything is built.
            val throwable = repoNonSuspend.a()!!
            return h40.l_2.a_2.a(throwable)
        }
    }
}
