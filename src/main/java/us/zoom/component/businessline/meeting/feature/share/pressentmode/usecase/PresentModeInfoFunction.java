/*
 * Wraps a two-argument Kotlin function around one of two static calls, picked by the kind fixed at
 * construction. Kind 0 builds present-mode info from the bound RenderCombineProvider, a
 * ShareRenderInfo.Item and a Context. Any other kind renders through AvatarHelper with the bound
 * ThemeColors. Both arguments and the target are cast, so a type mismatch throws
 * ClassCastException.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase;

import android.content.Context;

import b2.m_2;

import us.zoom.component.businessline.meeting.feature.share.pressentmode.render.provider.RenderCombineProvider;
import us.zoom.proguard.AvatarHelper;
import us.zoom.proguard.ThemeColors;
import us.zoom.proguard.ShareRenderInfo;

public final class PresentModeInfoFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 selects the present-info branch; every other value, such as 1 or -3, falls to the
     * default avatar branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the branch that kind selects, or the cast in invoke fails.
     */
    public final Object target;

    public PresentModeInfoFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return PresentModeInfoUseCase.buildPresentInfo((RenderCombineProvider) this.target, (ShareRenderInfo.Item) obj, (Context) obj2);
            default:
                return AvatarHelper.render((ThemeColors) this.target, (m_2) obj, (Integer) obj2);
        }
    }
}
