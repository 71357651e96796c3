/*
 * Suspends while collecting the activity's error flow, copying each emitted message into the
 * shared reference.
 */
package app.login.callbacks

import com.bratemex.aol.ui.login.ForgotPasswordActivity
import kotlin.jvm.internal.Ref

internal suspend fun ForgotPasswordCollector2(activity: ForgotPasswordActivity, ref: Ref.ObjectRef<String?>) {
    activity.viewModel.errorState.collect(RefStringCollector(ref))
}
