/*
 * For which 0, applies ZmCreateBOPage.applyHeaderSemantics to an r3.j0_2. Otherwise it stores a
 * p_2's two floats in one long inside a new j_2, with x in the upper 32 bits and y in the lower 32
 * bits.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import t2.j_2;

import v0.p_2;

public final class CreateBoPageMapperN implements Function1 {
    public final int which;

    public CreateBoPageMapperN(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.applyHeaderSemantics((r3.j0_2) obj);
            default:
                {
                    // Packs the two floats into the high and low 32 bits of one long.
                    p_2 vector = (p_2) obj;
                    float x = vector.a;
                    float y = vector.b;
                    // The mask stops a negative y (for example -1.0f, whose bits are 0xBF800000)
                    // from sign-extending over the upper half. As an example, x = 1.0f and y =
                    // 2.0f pack to 0x3F80000040000000. Raw bits keep NaN payloads exact, so
                    // unpacking gives back the same floats.
                    long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    return new j_2(packed);
                }
        }
    }
}
