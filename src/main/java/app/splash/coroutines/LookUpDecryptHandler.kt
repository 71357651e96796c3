package app.splash.coroutines

import crypto.Decryptor
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.ui.splash.SplashViewModel
import com.bratemex.aol.utils.Json
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LookUpDecryptHandler(
    private val viewModel: SplashViewModel,
    private val lookUpKey: String,
    private val lookUpValue: String
) {

    suspend operator fun CoroutineScope.invoke() {
        try {

            val result = withContext(Dispatchers.IO) {
                LookUpRequest(lookUpKey, lookUpValue).invoke()
            }

            // A missing response or missing code routes the launch as usual and returns before any
            // decryption.
            if (result == null || result.code == null) {
                viewModel.getViewRef()?.onContinue()
                return
            }

            // Only code 1 with a non-null result is decrypted. Any other code routes the launch as
            // usual.
            if (result.code == 1 && result.result != null) {

                val encryptedData = result.result.toString()

                val decryptor = Decryptor()
                var decryptedJson: String? = null
                // A failed decryption is only logged, so parsing then runs on an empty string.
                try {
                    decryptedJson = String(
                        decryptor.decryptmyapi(encryptedData),
                        Charsets.UTF_8
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Strip leading and trailing control and space characters before parsing
                val streamResponse = Json.parseJson(
                    (decryptedJson ?: "").trim { it <= ' ' },
                    GetStreamResponse::class.java
                )

                viewModel.getViewRef()?.onStreamResponse(streamResponse)

            } else {
                viewModel.getViewRef()?.onContinue()
            }

        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other thrown error, including from parsing, goes to onSelect with 0 instead of
            // the usual routing.
            viewModel.getViewRef()
                ?.onSelect(0, "Something went wrong")
            t.printStackTrace()
        }
    }
}
