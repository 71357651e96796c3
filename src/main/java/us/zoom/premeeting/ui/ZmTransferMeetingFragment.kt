/*
 * Presents a Compose-drawn bottom sheet for transferring a meeting. show creates the fragment and
 * adds it at once under a fixed tag. onCreateView initializes BillingRepository, builds a
 * TransferMeetingState from a data source over that repository, and returns a ComposeView. That
 * view's themed body puts a close-and-title toolbar above the state's content. The host activity
 * is attached to billing once the view exists, and both the close icon and dismissExisting dismiss
 * while allowing state loss.
 */
package us.zoom.premeeting.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.BillingRepository
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.TransferMeetingDataSource
import us.zoom.proguard.TransferMeetingState
import us.zoom.proguard.ZmScaffold
import us.zoom.videomeetings.R

class ZmTransferMeetingFragment : ZmPreMeetingBottomSheet() {

    /**
     * Stays null until onCreateView runs, and while it is null renderBody draws nothing below the
     * toolbar.
     */
    private var composeState: TransferMeetingState? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog =
        createBottomSheetDialog()

    @Composable
    fun renderThemed() {
        ZmScaffold(ThemeStyle.Default) {
            renderBody()
        }
    }

    @Composable
    fun renderToolbar() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_white_close),
                contentDescription = stringResource(R.string.zm_btn_close),
                modifier = Modifier.clickable { onDismissRequested() },
                tint = LocalThemeColors.current.iconColor,
            )
            Text(
                text = stringResource(R.string.zm_meeting_transfer_title_981625),
                modifier = Modifier.fillMaxWidth(),
                color = LocalThemeColors.current.textColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun renderBody() {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                renderToolbar()
                // weight(1f) gives the state's content all the height left after the toolbar.
                Box(modifier = Modifier.weight(1f)) {
                    composeState?.Content()
                }
            }
        }
    }

    /**
     * Allowing state loss avoids the exception a plain dismiss raises once the host's state has
     * been saved.
     */
    private fun onDismissRequested() {
        dismissAllowingStateLoss()
    }

    /**
     * Uses the same tag under which show adds the fragment and dismissExisting looks it up.
     */
    override val logTag: String get() = TAG

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a context no view is created and composeState stays null.
        val ctx = context ?: return null
        // Initialized before the data provider and repository are fetched from it below.
        BillingRepository.initialize()
        val repository = BillingRepository.getDataProvider(false)

        composeState = TransferMeetingState(
            TransferMeetingDataSource(
                BillingRepository.getRepository(),
                ctx,
                repository
            ),
            this,
            null,
        )

        // Being clickable and focusable, the view consumes touches on the sheet instead of letting
        // them fall through.
        return ComposeView(ctx).apply {
            setContent { renderThemed() }
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
        }.also {
            // Runs only after the ComposeView is built, and is skipped when the fragment has no
            // activity.
            activity?.let { act -> BillingRepository.attachActivity(act) }
        }
    }

    companion object {
        private const val TAG = "ZmTransferMeetingFragment"

        fun getFragmentTag(): String = TAG

        fun dismissExisting(appCtx: Context) {
            // Any context that is not a FragmentActivity makes this a no-op.
            val activity = appCtx as? FragmentActivity ?: return
            val existing = activity.supportFragmentManager.findFragmentByTag(TAG)
            // Only an added, visible instance of this fragment found under TAG is dismissed;
            // anything else is left alone.
            if (existing is ZmTransferMeetingFragment && existing.isAdded && existing.isVisible) {
                existing.dismissAllowingStateLoss()
            }
        }

        @JvmStatic
        fun show(appCtx: Context) {
            val activity = appCtx as? FragmentActivity ?: return
            // showNow commits right away, so the fragment can be found by TAG as soon as this
            // returns; each call adds a new instance under that same tag.
            ZmTransferMeetingFragment().showNow(activity.supportFragmentManager, TAG)
        }
    }
}
