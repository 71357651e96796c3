package app.login.callbacks

import com.bratemex.aol.ui.login.ForgotPasswordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Keeps only the latest emitted value; each emission overwrites the previous one.
 */
class ForgotPasswordCollector(private val resultRef: Ref.ObjectRef<String?>) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        resultRef.element = value
    }
}

// Keeps the shared reference updated with every value of the view model's e-mail flow; the collection never completes.
class ForgotPasswordResultWatcher(
    private val activity: ForgotPasswordActivity,
    private val resultRef: Ref.ObjectRef<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.emailState.collect(ForgotPasswordCollector(resultRef))
    }
}
