/*
 * Shows a bottom sheet whose body is drawn by RecurrContent under a close-and-title header, all
 * built with Compose. The companion's show adds the sheet to an activity's fragment manager under
 * a fixed tag, and dismissIfShowing finds it again by that same tag. onCreateView sets up the
 * billing repository and a RecurrDataSource, stores a RecurrContent bound to this fragment, and
 * returns a ComposeView. That view stacks renderHeader above the content, and the content takes
 * the height that is left. The content field must be set in onCreateView before the composition
 * reads it.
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
import us.zoom.proguard.ComposeTheme
import us.zoom.proguard.LocalThemeColors
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.RecurrContent
import us.zoom.proguard.RecurrDataSource
import us.zoom.proguard.ThemeStyle
import us.zoom.videomeetings.R

class ZmMyRecurrMeetingFragment : ZmPreMeetingBottomSheet() {

    /**
     * Stays null until onCreateView assigns it. The composition reads it with a safe call, so the
     * body area stays empty if it is unset.
     */
    private var content: RecurrContent? = null

    @Composable
    fun renderHeader() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_white_close),
                contentDescription = stringResource(id = R.string.zm_btn_close),
                modifier = Modifier.clickable { dismissAllowingStateLoss() },
                tint = LocalThemeColors.current.iconColor
            )
            Text(
                text = stringResource(id = R.string.zm_lbl_recurring_meeting),
                modifier = Modifier.fillMaxWidth(),
                color = LocalThemeColors.current.textColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    companion object {
        private const val TAG = "ZmMyRecurrMeetingFragment"

        @JvmStatic
        fun show(context: Context) {
            // Any other context, such as an application context, has no support fragment manager,
            // so the call does nothing. showNow commits the transaction at once rather than
            // queuing it.
            if (context is FragmentActivity) {
                ZmMyRecurrMeetingFragment().showNow(context.supportFragmentManager, tagName)
            }
        }

        val tagName: String
            get() = TAG

        fun dismissIfShowing(appCtx: Context) {
            (appCtx as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(tagName)?.let {
                // Only an instance of this class that is both added and visible is dismissed. A
                // missing fragment or one in any other state makes this a no-op.
                if (it is ZmMyRecurrMeetingFragment) {
                    if (it.isAdded && it.isVisible) {
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        return createBottomSheetDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the fragment is not attached to a context, no view is created.
        val context = context ?: return null
        val dataProvider = BillingRepository.getDataProvider(false)
        BillingRepository.initialize()
        val recurrDataSource = RecurrDataSource(
            BillingRepository.getRepository(),
            context,
            dataProvider
        )
        content = RecurrContent(recurrDataSource, this, null)
        return ComposeView(context).apply {
            setContent {
                ComposeTheme(ThemeStyle.Default) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(modifier = Modifier.fillMaxSize()) {
                            renderHeader()
                            // A weight of 1f gives the content all the column height that remains
                            // below the header.
                            Box(modifier = Modifier.weight(1f)) {
                                content?.render()
                            }
                        }
                    }
                }
            }

            // A clickable, focusable root consumes touches and focus itself instead of letting
            // them reach views behind the sheet.
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true

            // The activity is passed to the repository only when the fragment currently has one;
            // otherwise this step is skipped.
            activity?.let {
                BillingRepository.attachActivity(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns the same TAG that show and dismissIfShowing use to find the fragment.
     */
    override val logTag: String get() {
        return TAG
    }
}
