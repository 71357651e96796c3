/*
 * Packs two three-capture callbacks into one Function1; each constructor fixes kind and fills
 * first, second and third, and invoke unpacks them in the order the chosen bridge method expects.
 * The constructor used decides the branch, since kind is set nowhere else.
 */
package us.zoom.feature.videoeffects.ui;

import b2.q4_2;
import b2.x1_2;

import app.tts.support.f0_2;

import g1.k0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.VideoEffectsListHelper;
import us.zoom.proguard.VideoEffectsListOwner;

public final class VideoEffectsListFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 0; both x1_2 values are later cast to q4_2 in invoke, so they must also be q4_2
     * instances.
     */
    public VideoEffectsListFunction1(x1_2 state, VideoEffectsHomePage videoEffectsHomePage, x1_2 state2) {
        this.kind = 0;
        this.first = state;
        this.second = videoEffectsHomePage;
        this.third = state2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return VideoEffectsHomePage.scopeContentBridge((q4_2) this.first, (VideoEffectsHomePage) this.second, (q4_2) this.third, (f0_2) obj);
            default:
                return VideoEffectsListHelper.listItemsBridge((List) this.first, (VideoEffectsListOwner) this.third, (Function1) this.second, (k0_2) obj);
        }
    }

    /**
     * Sets kind 1 and stores the function in second and the owner in third; invoke passes first,
     * third, second, so listItemsBridge receives list, owner, function in that order.
     */
    public VideoEffectsListFunction1(List list, VideoEffectsListOwner videoEffectsListOwner, Function1 function1) {
        this.kind = 1;
        this.first = list;
        this.third = videoEffectsListOwner;
        this.second = function1;
    }
}
