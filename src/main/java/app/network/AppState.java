/*
 * Process-wide static slots holding a DashboardActivity, an ActivePlanFragment, an
 * ActivePlanFragment2 and the "sign_in" key string; every field is public and can be reassigned.
 */
package app.network;

import com.bratemex.aol.ui.dashboard.DashboardActivity;
import com.bratemex.aol.ui.dashboard.subscription.activePlan.ActivePlanFragment;
import com.bratemex.aol.ui.dashboard.subscription.activePlan.ActivePlanFragment2;

public final class AppState {

   public static DashboardActivity dashboardActivity;

   public static ActivePlanFragment activePlan;

   public static ActivePlanFragment2 subscriptionPlan;

   public static String SIGN_IN_KEY = "sign_in";

}
