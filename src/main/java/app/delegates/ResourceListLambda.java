/*
 * Selects, by kind, among field s of the f2_2 target's c.a and three static helpers applied to the
 * target. The last option is a list read from an org.readium.r2.shared.publication.d_2 target.
 */
package app.delegates;

import app.delegates.f2_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit;
import us.zoom.component.businessline.meeting.render.unit.ZmVideoStreamRenderUnit$ConfEventHandler;
import us.zoom.proguard.MediaPlayerDelegate;
import us.zoom.proguard.StateToggleHelper;

public final class ResourceListLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ResourceListLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.a.s;
            case 1:
                return ZmVideoStreamRenderUnit$ConfEventHandler.renewAvatarUnitRef((ZmVideoStreamRenderUnit) this.target);
            case 2:
                return StateToggleHelper.createToggle((b2.x1_2) this.target);
            case 3:
                return MediaPlayerDelegate.createPlayer((MediaPlayerDelegate) this.target);
            default:
                org.readium.r2.shared.publication.d_2 publication = (org.readium.r2.shared.publication.d_2) this.target;
                // When G is false, the shared Kotlin EmptyList is returned and no h40.q_2 is
                // built.
                if (!publication.G) {
                    return EmptyList.INSTANCE;
                }
                // Otherwise a new h40.q_2 is built from p on every call. The getValue result of
                // its b field is cast to List, and a non-List value throws ClassCastException.
                return (List) new h40.q_2(publication.p).b.getValue();
        }
    }
}
