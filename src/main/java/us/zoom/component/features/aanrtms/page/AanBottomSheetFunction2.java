/*
 * Adapts three two-argument render callbacks to Function2. The constructor captures a target, an
 * int named flags and a selector. invoke(a, b) casts a to m_2, unboxes b as an Integer and passes
 * target, flags, a and that int to the static method chosen by kind.
 */
package us.zoom.component.features.aanrtms.page;

import kotlin.jvm.functions.Function2;

import b2.m_2;

import us.zoom.proguard.AanPageHelper;
import us.zoom.proguard.AanPageState;
import us.zoom.proguard.AanPageUtils;

public final class AanBottomSheetFunction2 implements Function2 {
    // Selects which of the grouped lambda bodies invoke() runs.
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * The first int becomes flags and the second becomes kind, the reverse of the field order. For
     * example, new AanBottomSheetFunction2(5, 1, helper) stores flags 5 and calls
     * AanPageHelper.renderContent.
     */
    public AanBottomSheetFunction2(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            // A null second argument makes intValue() throw NullPointerException.
            return ZmAanBottomSheetPage.bridgeRenderDetailsSection((ZmAanBottomSheetPage) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
        if (i == 1) {
            return AanPageHelper.renderContent((AanPageHelper) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
        }
        return AanPageUtils.renderState((AanPageState) this.target, this.flags, (m_2) obj, ((Integer) obj2).intValue());
    }
}
