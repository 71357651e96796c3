package us.zoom.component.businessline.meeting.feature.scene.speaker.page;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import us.zoom.proguard.StripeItem;

public final class SpeakerPageRenderer implements Function3 {
    public final StripeItem owner;
    public final State state;

    public SpeakerPageRenderer(StripeItem stripeItem, MutableState state) {
        this.owner = stripeItem;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed, so passing null throws NullPointerException. The first
        // two are cast to BoxWithConstraintsScope and Composer.
        ZmSpeakerPage.speakerContent(this.owner, this.state, (BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }
}
