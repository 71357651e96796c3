/*
 * Renders the radio screen in Compose: it fetches the radio entry through a RadioViewModel, builds
 * an ExoPlayer for it and shows a logo card, a play/pause button, title, subtitle and an
 * expandable description. RadioContent keeps the player and its playing flag in remembered state,
 * which PlayerSetupTask, the lifecycle effect, the toggle and PlayerDisposable share. The setup
 * effect is keyed on the observed response, so each new response replaces the player. The
 * Unit-keyed disposable releases whichever player is current when the content leaves composition.
 * prefManager is assigned during composition, before PlayerSetupTask reads preferences through it.
 */
package com.bratemex.aol.ui.dashboard.radio

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.BaseComposeFragment
import com.google.android.exoplayer2.ExoPlayer
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.repository.appendPlatformPath
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.master.Result
import com.bratemex.aol.ui.dashboard.radio.model.RadioViewModel
import com.bratemex.aol.utils.ActivityHolder
import com.bratemex.aol.utils.AppUtils
import app.radio.PlayPauseIconContent
import app.radio.PlayPauseToggle
import app.radio.RadioLifecycleEffect
import app.radio.RadioLogoCard

/**
 * Hosts the radio screen. The view model type comes from getViewModelClass, and onViewModelReady
 * binds nothing.
 */
class RadioFragment : BaseComposeFragment<RadioViewModel>() {

    /**
     * Assigned in RadioContent on every recomposition; PlayerSetupTask reads package and token
     * preferences through it, so any read before RadioContent first composes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefManager: PrefManager

    override fun getViewModelClass(): Class<RadioViewModel> {
        return RadioViewModel::class.java
    }

    /**
     * Left empty; RadioContent creates its own RadioViewModel with remember and does not use the
     * instance passed here.
     */
    override fun onViewModelReady(viewModel: RadioViewModel) {
    }

    @Composable
    override fun DrawContent() {
        // arguments is null when the fragment has no bundle; from is then null and is passed
        // unchanged to TopBar.
        val arguments = arguments
        val from = arguments?.getString("from")

        RadioScreen(from)
    }

    @Composable
    fun RadioScreen(from: String?) {
        // Runs on every recomposition of RadioScreen; when no video details activity is held,
        // nothing is paused.
        val activity = ActivityHolder.videoDetailsActivity
        activity?.pausePlayer()

        Column(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.background_color),
                    shape = RectangleShape
                )
                .fillMaxSize()
        ) {
            AppUtils.TopBar(this@RadioFragment, stringResource(id = R.string.radio), from)

            RadioContent()
        }
    }

    @Composable
    fun RadioContent() {
        val context = LocalContext.current
        // remember keeps this instance across recompositions, but it is not scoped to the
        // fragment, so it is lost once this composable leaves composition.
        val viewModel = remember { RadioViewModel() }

        try {
            // Called on every recomposition; any exception is only printed.
            AppUtils.updateScreenState(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A new PrefManager is created on each recomposition and stored in the field that
        // PlayerSetupTask reads.
        prefManager = PrefManager(context)
        val sharedData = AppUtils.getMasterData(context)
        val result: Result? = sharedData.result
        // toString turns a missing result or getRadio value into the text "null", which then
        // becomes the base of the request URI.
        val RADIO_URL = result?.getRadio.toString()

        val JWT_TOKEN = prefManager.getPrefData("token")

        val radioUrl = Uri.parse(RADIO_URL).buildUpon().appendPath(ApiPathKeys.DEVICE.path).appendPlatformPath(Platform.ANDROID)
        // Keyed on Unit, so the request is sent once per entry into composition, using the
        // radioUrl and JWT_TOKEN from that first composition.
        LaunchedEffect(Unit) {
            viewModel.radio(radioUrl, JWT_TOKEN)
        }

        // The value stays null until the LiveData emits, so every read below uses safe calls.
        val radioState = viewModel.radioData.observeAsState()
        val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
        val isPlayingState = remember { mutableStateOf(false) }

        // Clean up when composable is disposed
        DisposableEffect(Unit) {
            // Keyed on Unit, so disposal runs once when RadioContent leaves composition;
            // PlayerDisposable reads playerState at that point, releasing the newest player and
            // not the first one built.
            PlayerDisposable(context, playerState)
        }

        // Set up a new player whenever the radio data changes
        LaunchedEffect(radioState.value) {
            // Runs once with a null response and again for each new value; each run releases the
            // previous player before building its own, so playerState holds only the newest one.
            PlayerSetupTask(context, this@RadioFragment, playerState, isPlayingState, radioState).run()
        }

        Column {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 16 dp top padding is applied inside the fixed 214 dp height, leaving 198 dp
                // of height for the content.
                Card(
                    modifier = Modifier
                        .width(330.dp)
                        .height(214.dp)
                        .padding(top = 16.dp),
                    border = BorderStroke(4.dp, colorResource(R.color.background_color)),
                    content = {
                        RadioLogoCard(context, remember { mutableStateOf(true) })
                    }
                )

                // Observe lifecycle events while composed
                val lifecycleOwner = LocalLifecycleOwner.current
                // Keyed on lifecycleOwner, so a new owner disposes the previous result before the
                // effect runs again.
                DisposableEffect(lifecycleOwner) {
                    // The effect adds the player's resume observer; its result removes it again.
                    RadioLifecycleEffect(lifecycleOwner, playerState, isPlayingState)(this)
                }

                // Playback toggle button
                IconButton(
                    onClick = { PlayPauseToggle(isPlayingState, playerState).invoke() },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(10.dp)
                ) {
                    PlayPauseIconContent(isPlayingState).invoke(currentComposer, 0)
                }

                // Each optional field of the first item is shown only when it is non-null and
                // non-empty, so toString then returns the real text, not "null".
                if (!radioState.value?.data?.firstOrNull()?.title.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 16.dp),
                        text = radioState.value?.data?.firstOrNull()?.title.toString(),
                        fontFamily = AppUtils.fontFamily,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W600,
                        color = colorResource(R.color.white),
                    )
                }

                if (!radioState.value?.data?.firstOrNull()?.subtitle.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 14.dp),
                        text = radioState.value?.data?.firstOrNull()?.subtitle.toString(),
                        fontFamily = AppUtils.fontFamily,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        color = colorResource(R.color.white),
                    )
                }

                // Drawn in every case, even when title, subtitle and descriptions are all missing.
                HorizontalDivider(
                    modifier = Modifier,
                    thickness = 1.dp,
                    color = colorResource(R.color.hint_color)
                )

                // Expandable description
                val isExpanded = remember { mutableStateOf(false) }

                // Tapping anywhere on the row flips isExpanded; the trailing icon switches between
                // the up and down drawables to match.
                if (!radioState.value?.data?.firstOrNull()?.shortDesc.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 16.dp)
                            .clickable { isExpanded.value = !isExpanded.value },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            modifier = Modifier.weight(1f), // Allows text to fill remaining space
                            text = radioState.value?.data?.firstOrNull()?.shortDesc.toString(),
                            fontFamily = AppUtils.fontFamily,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            color = colorResource(R.color.white),
                        )
                        Icon(
                            painter = painterResource(id = if (isExpanded.value) R.drawable.ic_crown_up else R.drawable.chevron_down),
                            contentDescription = null,
                            modifier = Modifier
                                .size(22.dp),
                            tint = colorResource(R.color.white),
                        )
                    }
                }

                // Only the row above changes isExpanded, so when shortDesc is empty the row is
                // hidden, isExpanded stays false and des is never shown; the 80 dp bottom padding
                // keeps the expanded text clear of the bottom edge.
                if (isExpanded.value) {
                    if (!radioState.value?.data?.firstOrNull()?.des.isNullOrEmpty()) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(top = 16.dp, bottom = 80.dp),
                            text = radioState.value?.data?.firstOrNull()?.des.toString(),
                            fontFamily = AppUtils.fontFamily,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            color = colorResource(R.color.white),
                        )
                    }
                }
            }
        }
    }

}
