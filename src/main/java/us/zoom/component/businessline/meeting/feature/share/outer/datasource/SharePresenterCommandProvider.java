/*
 * Stateless Function0 that asks the data source's companion for the current conference instance
 * info on each invoke.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.datasource;

import kotlin.jvm.functions.Function0;

public final class SharePresenterCommandProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SharePresenterCommandDataSource.Companion.getCurrentConfInstInfo();
    }
}
