/*
 * Binds a visual reader fragment's view to its model while the view is at least STARTED. Each time
 * the view reaches STARTED, every flow below is launched in the repeatOnLifecycle scope. They are
 * all cancelled together when the view drops below STARTED, and relaunched on the next start.
 * Locators from the navigator go to the model, decoration flows go back to the navigator, and TTS
 * flows drive toasts, setup, navigation and the playback controls.
 */
package app.reader.selection

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bratemex.aol.ui.dashboard.epub.reader.VisualReaderFragment
import com.bratemex.aol.ui.dashboard.epub.reader.tts.TtsController
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.readium.r2.shared.publication.Locator
import utils.throttle
import kotlin.time.Duration.Companion.seconds

class ViewLifecycleCollector(private val fragment: VisualReaderFragment) {

    suspend fun collect() {
        fragment
            .apply {
                // repeatOnLifecycle suspends collect until the view lifecycle is destroyed,
                // rerunning this block on every return to STARTED.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    navigator
                        .h8()
                        .onEach { locator: Locator ->
                            if (ignoreLocatorChanges)
                                // While ignoreLocatorChanges is set, emitted locators are dropped
                                // outright rather than saved later.
                                return@onEach

                            model.saveLocator(locator)
                        }.launchIn(this)

                    // Highlights
                    (navigator as? e30.a_2)
                        ?.apply {
                            F(decorationListener)
                            // Inside apply, this is the navigator, so launchIn names the
                            // repeatOnLifecycle scope explicitly; the same holds for each launchIn
                            // below. Decoration flows are only collected when navigator is an
                            // e30.a_2.
                            model
                                .highlightDecorations
                                .onEach { decorations ->
                                    p("highlights", decorations)
                                }.launchIn(this@repeatOnLifecycle)
                        }
                    // Search results
                    (navigator as? e30.a_2)?.apply {
                        model
                            .searchDecorations
                            .onEach { decorations ->
                                p("search", decorations)
                            }.launchIn(this@repeatOnLifecycle)
                    }
                    // TTS

                    model.tts?.apply {
                        // An Error shows a long toast built from the error and the context, and
                        // SetupRequired hands off to handleTtsSetup.
                        events
                            .onEach { event ->
                                when (event) {
                                    is TtsController.Event.Error -> {
                                        // context is null once the fragment is detached, and then
                                        // the error is not shown at all.
                                        fragment.context?.let { context ->
                                            Toast.makeText(
                                                context,
                                                event.error.a(context),
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                    is TtsController.Event.SetupRequired -> handleTtsSetup()
                                }
                            }.launchIn(this@repeatOnLifecycle)

                        // Follows the spoken position, at most once per second
                        highlight
                            .filterNotNull()
                            .throttle(1.seconds)
                            .onEach { locator: Locator ->
                                navigator.u(locator, false)
                            }.launchIn(this@repeatOnLifecycle)

                        // Each isPlaying emission updates the play button directly, with no
                        // throttling.
                        isPlaying
                            .onEach { playing ->
                                updatePlayButton(playing)
                            }.launchIn(this@repeatOnLifecycle)

                        (navigator as? e30.a_2)?.let { decorableNavigator ->
                            decorations
                                .onEach { ttsDecorations ->
                                    decorableNavigator.p("tts", ttsDecorations)
                                }.launchIn(this@repeatOnLifecycle)
                        }

                        // Each playerState emission is passed straight to updateTtsControls.
                        playerState
                            .onEach { state ->
                                updateTtsControls(state)
                            }.launchIn(this@repeatOnLifecycle)
                    }
                }
            }
    }
}
