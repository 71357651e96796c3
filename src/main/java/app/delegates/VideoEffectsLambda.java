/*
 * Kind 0 returns field r of the f2_2 target's c.b. Any other kind passes the target, cast to
 * b2.q4_2, to ZmVideoEffectsFeaturePage.countFeaturesBridge.
 */
package app.delegates;

import b2.q4_2;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.videoeffects.ui.ZmVideoEffectsFeaturePage;

public final class VideoEffectsLambda implements Function0 {
    public final int kind;
    public final Object target;

    public VideoEffectsLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The cast to b2.q4_2 happens only in the default branch.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.r;
            default:
                return ZmVideoEffectsFeaturePage.countFeaturesBridge((q4_2) this.target);
        }
    }
}
