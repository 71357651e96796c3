/*
 * A suspend function object that, when invoked, shows a short toast with the given string
 * resource, using the application from MobilistenInitProvider as context.
 */
package app.livechat.tasks

import android.widget.Toast
import com.zoho.livechat.android.provider.MobilistenInitProvider
import kotlinx.coroutines.CoroutineScope

class ShowToastLambda(private val stringResId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = MobilistenInitProvider.Companion.getApplication()
        Toast.makeText(ctx, ctx.getString(stringResId), Toast.LENGTH_SHORT)?.show()
    }
}
