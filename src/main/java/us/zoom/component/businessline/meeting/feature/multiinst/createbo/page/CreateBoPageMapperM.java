/*
 * For which 0, applies ZmCreateBOPage.applyButtonSemantics to an r3.j0_2. Otherwise it rebuilds a
 * p_2 from the two floats packed in a j_2's long, reversing the packing done in
 * CreateBoPageMapperN.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import t2.j_2;

import v0.p_2;

public final class CreateBoPageMapperM implements Function1 {
    public final int which;

    public CreateBoPageMapperM(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.applyButtonSemantics((r3.j0_2) obj);
            default:
                {
                    // Unpacks the two floats held in the high and low 32 bits of the packed value.
                    j_2 packed = (j_2) obj;
                    // Example: a packed value of 0x3F80000040000000 gives high bits 0x3F800000,
                    // which is 1.0f, and low bits 0x40000000, which is 2.0f; each (int) cast keeps
                    // exactly 32 bits.
                    return new p_2(Float.intBitsToFloat((int) (packed.a >> 32)),
                            Float.intBitsToFloat((int) (packed.a & 0xffffffffL)));
                }
        }
    }
}
