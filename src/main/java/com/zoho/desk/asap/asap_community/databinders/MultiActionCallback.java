/*
 * One-argument callback dispatching on a case number. Case 0 sets a topic binder's web view top
 * offset, case 1 hands navigation actions to a handler, and other numbers match mentions against a
 * captured Set.
 */
package com.zoho.desk.asap.asap_community.databinders;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.unite.navigation.NavigationHandler;
import us.zoom.unite.navigation.NavigationItemActions;
import us.zoom.zimmsg.mentions.Companion;

public final class MultiActionCallback implements Function1 {
    public final int $id;
    public final Object target;

    public MultiActionCallback(Object obj, int i) {
        this.$id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            // The Integer argument goes through Math.abs first, so -120 and 120 both set an offset
            // of 120. Integer.MIN_VALUE stays negative, and a null argument throws on unboxing.
            case 0:
                ((TopicDetailsBinder) this.target).setWebViewOffsetTop(Math.abs(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 1:
                return NavigationHandler.handleNavigation((String) this.target, (NavigationItemActions) obj);
            default:
                return us.zoom.zimmsg.mentions.MentionMatcher.matches((Set) this.target, (Companion) obj);
        }
    }
}
