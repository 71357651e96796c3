/*
 * Maps a CreateBoDialogState to the result of ZmCreateBOPage.mapDialogStateToContent, with no
 * selector and no captured state.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CreateBoDialogState;

public final class CreateBoPageMapperK implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ZmCreateBOPage.mapDialogStateToContent((CreateBoDialogState) obj);
    }
}
