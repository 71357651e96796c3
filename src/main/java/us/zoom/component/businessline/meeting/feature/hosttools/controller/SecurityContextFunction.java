/*
 * Adapts two static one-argument calls to Kotlin's Function1, choosing between them by the index
 * fixed at construction.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.CaptionListener;
import us.zoom.proguard.CaptionListenerActions;

public final class SecurityContextFunction
    implements Function1 {
    public final int caseIndex;
    public SecurityContextFunction(int caseIndex) {
        this.caseIndex=caseIndex;
    }

    @Override
    public final Object invoke(Object argument) {
        // Index 0 casts the argument to Context, and any other index casts it to CaptionListener.
        // A wrong type throws ClassCastException.
        switch (caseIndex){
            case 0:
                return ZmHostToolsSecurityPageController.showSettings((Context)argument);
            default:
                return CaptionListenerActions.onListenerAction((CaptionListener)argument);
        }
    }
}
