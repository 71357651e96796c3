/*
 * A no-argument callback whose behavior is chosen by an integer kind that is fixed at
 * construction. The target is cast to the type each kind expects.
 */
package com.bratemex.aol.utils;

import android.app.Activity;

import app.delegates.ItemState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.sharescreen.view.item.ShareScreenFuncBgView;
import us.zoom.component.businessline.meeting.layout.common.ui.ZmConsolidatedCustomDisclaimerUIKt;
import us.zoom.proguard.qm3;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 finishes a possibly null activity and returns Unit. Kind 1 reads a config value.
        // Kinds 2 to 4 forward the target to static methods of other classes. Any other kind,
        // including negative ones, casts the target to qm3.
        switch ( this.kind ) {
            case 0:
                final Activity activity = (Activity) this.target;

                if ( activity != null ) {
                    activity.finish();
                }

                return Unit.INSTANCE;
            case 1:
                final Double value = ( (ItemState) this.target ).item.config.value;

                // A missing value yields 0.0, and the result is boxed as a Double for the
                // Function0 return.
                return ( double ) ( value != null ? value : 0.0 );
            case 2:
                return ShareScreenFuncBgView.b( (ShareScreenFuncBgView) this.target );
            case 3:
                return us.zoom.android.navigation.r_2.B( (us.zoom.android.navigation.r_2) this.target );
            case 4:
                return ZmConsolidatedCustomDisclaimerUIKt.b( (List) this.target );
            default:
                return qm3.i( (qm3) this.target );
        }
    }
}
