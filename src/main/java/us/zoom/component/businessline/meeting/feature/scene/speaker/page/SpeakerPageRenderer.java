package us.zoom.component.businessline.meeting.feature.scene.speaker.page;

import b2.m_2;
import b2.q4_2;
import b2.x1_2;

import d1.s_2;

import kotlin.jvm.functions.Function3;

import us.zoom.proguard.StripeItem;

public final class SpeakerPageRenderer implements Function3 {
    public final StripeItem owner;
    public final q4_2 state;

    public SpeakerPageRenderer(StripeItem stripeItem, x1_2 state) {
        this.owner = stripeItem;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so passing null throws NullPointerException. The first
        // two are cast to s_2 and m_2.
        return ZmSpeakerPage.speakerContent(this.owner, this.state, (s_2) obj, (m_2) obj2, ((Integer) obj3).intValue());
    }
}
