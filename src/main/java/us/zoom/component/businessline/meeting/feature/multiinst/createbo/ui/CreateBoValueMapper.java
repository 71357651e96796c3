/*
 * A Function1 without a receiver that converts its argument by selector. 0 casts it to j0_2 for
 * applyHeadingSemantics. 1 maps a LanguageType to its label through CaptionLanguageUtils. Any
 * other value passes a String through StringTransformUtils.transform.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.component.features.captions.data.LanguageType;
import us.zoom.proguard.CaptionLanguageUtils;
import us.zoom.proguard.StringTransformUtils;

public final class CreateBoValueMapper implements Function1 {
    /**
     * Sets both the cast applied to the argument and the method it goes to.
     */
    public final int kind;

    public CreateBoValueMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyHeadingSemantics((j0_2) obj);
            case 1:
                return CaptionLanguageUtils.getLanguageLabel((LanguageType) obj);
            default:
                return StringTransformUtils.transform((String) obj);
        }
    }
}
