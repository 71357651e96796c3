/*
 * Shows the user's active subscription packages as Compose cards inside a fragment and lets the
 * user download a package invoice as a PDF. DrawContent runs its one-time work behind two flags:
 * it attaches LiveData observers and requests the active plan with a URL built from stored master
 * data, the user id and the saved token. The response is copied into planResponse. Any package
 * whose mode is PRIME sets processingState, which makes NoActivePlanContent draw the package list
 * instead of the empty-state message. Download taps and stringLiveData emissions both go through
 * onDownloadRequested, which reads the downloadUrl and invoiceNumber fields and queues the file
 * with the system DownloadManager.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import app.launcher.BaseComposeFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.model.subscriptionplan.PackagesListItem
import com.bratemex.aol.ui.dashboard.subscription.model.ActiveSubscriptionViewModel
import com.bratemex.aol.utils.AppUtils
import listener.DownloadListener

/**
 * Implements DownloadListener so that the row button and the view model's stringLiveData both end
 * in onDownloadRequested, which takes no arguments and reads the fragment fields instead.
 */
class ActivePlanFragment2 : BaseComposeFragment<ActiveSubscriptionViewModel>(), DownloadListener {
    private val requestCode = 1234
    /**
     * DrawContent runs on every recomposition; this flag keeps the observe calls to the first
     * pass, so a single fragment instance does not stack up observers.
     */
    private var observersAttached = false
    /**
     * One-shot guard for the active-plan request, so that recomposition never repeats the network
     * call for this fragment instance.
     */
    private var sessionInitialized = false
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * This field is lateinit and is set only while composing a PRIME item or when a download
     * button is tapped. Reading it before either has happened throws
     * UninitializedPropertyAccessException, and onDownloadRequested catches that.
     */
    private lateinit var downloadUrl: String
    private lateinit var invoiceNumber: String
    /**
     * Compose state that holds the latest activePlanLiveData value; writing to it recomposes
     * DrawContent and the package list.
     */
    internal val planResponse = mutableStateOf<ActivePlanResponse?>(null)

    override fun getViewModelClass(): Class<ActiveSubscriptionViewModel> {
        return ActiveSubscriptionViewModel::class.java
    }

    lateinit var viewModel: ActiveSubscriptionViewModel

    /**
     * DrawContent and NoActivePlanContent read this lateinit field, so this callback must have run
     * before the first composition.
     */
    override fun onViewModelReady(viewModel: ActiveSubscriptionViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Draws one package as a bordered card: a header with the title and an optional download
     * action, then the start date, expiry date, account email, order id and total. Only PRIME
     * items fill the text values. Other items still get a card with blank values, and the
     * download-button check still applies to them.
     */
    @Composable
    fun PlanDetailsContent(context: Context, item: PackagesListItem?) {

        // These values are remembered per item slot. For a PRIME item they are overwritten on
        // every composition, so a remembered value only persists if the item stops matching PRIME.
        var email by remember { mutableStateOf("") }
        var title by remember { mutableStateOf("") }
        var startDate by remember { mutableStateOf("") }
        var endDate by remember { mutableStateOf("") }
        var orderId by remember { mutableStateOf("") }
        var amount by remember { mutableStateOf("") }

        // The stored user profile is read on every composition. If email is nullable and null,
        // toString() shows it as the text "null".
        val response = AppUtils.getUserData(context)
        email = response.email.toString()

        // The match ignores case, so "prime" also counts. A null item or a null packageMode
        // compares null against "PRIME" and yields false.
        if (item?.packageMode.equals("PRIME", true)) {
            title = item?.title ?: ""
            startDate = item?.startDate ?: ""
            endDate = item?.endDate ?: ""
            orderId = item?.orderId ?: ""
            // For example, currency "USD" and price 10 give "USD 10". If both are missing, the
            // result is a single space.
            amount = "${item?.currency ?: ""} ${item?.price ?: ""}"
            // These fragment-wide fields take the values of the last PRIME item composed; a row's
            // download button sets them from its own item first. A null invoiceUrl or orderId
            // becomes the text "null".
            downloadUrl = item?.invoiceUrl.toString()
            invoiceNumber = item?.orderId.toString()
        }

        // packageId is compared as a string, so only the exact value "1" counts here; it is used
        // below to hide the download action.
        val isPrimeId = item?.packageId == "1"

        Column(Modifier) {
            Box(
                modifier = Modifier
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                    .border(2.dp, colorResource(id = R.color.white), RoundedCornerShape(10.dp))
            ) {
                Column(Modifier) {
                    // Header Section
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.blue_color)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title column takes half of the header width, and the download or
                        // placeholder column fills the other half.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(0.5f)
                                .padding(start = 20.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                stringResource(R.string.current_plan),
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily
                            )
                            Text(
                                title,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 2
                            )
                        }

                        // Invoice download is offered only when an invoice exists and the plan was not assigned manually
                        if (!isPrimeId && item?.packageId != "12" && item?.packageId != "13" && item?.packageId != "15" &&
                            (item?.paymentMode ?: item?.gateway)?.equals("manually_assigned", ignoreCase = true) != true &&
                            item?.invoiceUrl?.isNotEmpty() == true
                        ) {
                            // This branch is reached only when packageId is not 1, 12, 13 or 15,
                            // when paymentMode (or gateway if paymentMode is null) is not
                            // manually_assigned in any letter case, and when invoiceUrl is
                            // non-null and non-empty. The tap copies this row's values into the
                            // shared fields before the call because downloadInvoice does not
                            // receive the item. Without the copy, it would use whatever the last
                            // PRIME composition wrote.
                            Column(
                                Modifier.fillMaxWidth().padding(8.dp).clickable {
                                    downloadUrl = item?.invoiceUrl.toString()
                                    invoiceNumber = item?.orderId.toString()
                                    onDownloadRequested()
                                },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(painter = painterResource(id = R.drawable.download_02__1_), contentDescription = "download button")
                                Text(
                                    stringResource(R.string.download),
                                    color = colorResource(id = R.color.hint_color),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppUtils.fontFamily
                                )
                            }
                        } else {
                            // This column has the same modifiers as the download column but no
                            // content, so the header keeps its two-column layout when no invoice
                            // is offered.
                            Column(
                                Modifier.fillMaxWidth().padding(8.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                            }
                        }
                    }

                    // Info Table Rows
                    Column(Modifier) {
                        // Each info row gives the label half of the width and the value the rest.
                        // The value comes from the state set above, so rows for non-PRIME items
                        // stay blank.
                        Row(Modifier.padding(top = 5.dp)) {
                            Text(
                                stringResource(R.string.start_date),
                                modifier = Modifier.fillMaxWidth(0.5f).padding(start = 20.dp),
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                startDate,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }

                        HorizontalDivider(Modifier.padding(top = 5.dp), thickness = 2.dp, color = Color.Black)

                        Row(Modifier.padding(top = 5.dp)) {
                            Text(
                                stringResource(R.string.expiry_date),
                                modifier = Modifier.fillMaxWidth(0.5f).padding(start = 20.dp),
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                endDate,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }

                        HorizontalDivider(Modifier.padding(top = 5.dp), thickness = 2.dp, color = Color.Black)

                        Row(Modifier.padding(top = 5.dp)) {
                            Text(
                                stringResource(R.string.Account),
                                modifier = Modifier.fillMaxWidth(0.5f).padding(start = 20.dp),
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            // The email may wrap onto a second line; every other value here is cut
                            // to one line.
                            Text(
                                email,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 2
                            )
                        }

                        HorizontalDivider(Modifier.padding(top = 5.dp), thickness = 2.dp, color = Color.Black)

                        Row(Modifier.padding(top = 5.dp)) {
                            Text(
                                stringResource(R.string.order_id),
                                modifier = Modifier.fillMaxWidth(0.5f).padding(start = 20.dp),
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                orderId,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }

                        HorizontalDivider(Modifier.padding(top = 5.dp), thickness = 2.dp, color = Color.Black)

                        // The total row uses the header's background colour, so the card is closed
                        // off in the same colour it opened with.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(id = R.color.blue_color))
                                .padding(top = 5.dp, bottom = 7.dp)
                        ) {
                            Text(
                                stringResource(R.string.Total),
                                modifier = Modifier.fillMaxWidth(0.5f).padding(start = 20.dp),
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                amount,
                                color = colorResource(id = R.color.white),
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }

                        // This transparent divider only adds 2dp of space under the total row.
                        HorizontalDivider(thickness = 2.dp, color = Color.Transparent)
                    }
                }
            }
        }
    }

    /**
     * Picks between the package list and the no-plan message by reading processingState, which
     * DrawContent sets when a PRIME package arrives.
     */
    @Composable
    fun NoActivePlanContent(context: Context) {
        Column(
            Modifier.fillMaxSize().background(color = colorResource(id = R.color.background_color)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            if (viewModel.processingState.value) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All packages in the response are listed, not only PRIME ones. A null
                    // response or a null list gives an empty LazyColumn.
                    items(planResponse.value?.result?.packagesList ?: emptyList()) { item ->
                        PlanDetailsContent(context, item)
                    }
                }
            } else {
                Column(
                    Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(painter = painterResource(id = R.drawable.walking), contentDescription = "plan page image")
                    Text(
                        stringResource(R.string.no_prime_package_is_active_for_you_currently),
                        modifier = Modifier.padding(5.dp),
                        color = colorResource(id = R.color.white),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppUtils.fontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

    /**
     * Any exception from the download path is printed and then dropped, with no message to the
     * user. This covers unset lateinit fields, a detached fragment and DownloadManager rejecting
     * the request.
     */
    override fun onDownloadRequested() {
        try {
            downloadInvoice(downloadUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the transfer to the system DownloadManager and returns once it is enqueued. The file
     * arrives in the background, and a notification is shown while it downloads and after it
     * completes.
     */
    fun downloadInvoice(url: String) {
        val downloadManager: DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri).apply {
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file name embeds invoiceNumber and changes with the isTablet resource. For
            // example, order id A1 on a tablet gives a name that starts with
            // AOL_payment_receipt_A1_Android_Tab_, and a phone gives the same name without _Tab.
            if (resources.getBoolean(R.bool.isTablet)) {
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "AOL_payment_receipt_${invoiceNumber}_Android_Tab_26.10.23.pdf"
                )
            } else {
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "AOL_payment_receipt_${invoiceNumber}_Android_26.10.23.pdf"
                )
            }
        }
        // context is null once the fragment is detached. The cast then throws before enqueue, and
        // onDownloadRequested catches it.
        downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Runs on every recomposition. The setup blocks are gated by the two flags, while the PRIME
     * scan below repeats each time planResponse changes.
     */
    @Composable
    override fun DrawContent() {
        val context = LocalContext.current
        firebaseAnalytics = Firebase.analytics
        if (!observersAttached) {
            observersAttached = true
            // The fragment is the lifecycle owner. The emitted value is ignored, and each emission
            // downloads whatever downloadUrl holds at that moment.
            viewModel.stringLiveData.observe(this) {
                onDownloadRequested()
            }

            // Copies each response into Compose state so that the screen recomposes with the new
            // package list.
            viewModel.activePlanLiveData.observe(this) {
                planResponse.value = it
            }
        }

        if (!sessionInitialized) {
            sessionInitialized = true
            val sessionManager = PrefManager(requireContext())
            // The master data supplies the userPackage base URL. The request path below appends,
            // in order, the device key, the Android platform value, the uid key and the user id,
            // so a user id of 57 ends the URL with /57.
            val masterResponse = AppUtils.getMasterData(requireContext())

            //Fetch active plan
            val activePlanUrl = Uri.parse(masterResponse.result?.userPackage)
                .buildUpon()
                .appendPath(ApiPathKeys.DEVICE.path)
                .appendPath(Platform.ANDROID.value)
                .appendPath(ApiPathKeys.UID.path)
                .appendPath(AppUtils.getUserData(requireContext()).id.toString())
                .toString()
            // The saved "token" preference is sent along with the URL; the response comes back
            // later through activePlanLiveData and is not returned here.
            viewModel.fetchActivePlan(activePlanUrl, sessionManager.getPrefData("token"))
        }
        if (planResponse.value?.result?.packagesList != null) {
            // Together with the null check above, size >= 1 means the list is non-empty. The loop
            // sets processingState to true if any package mode is PRIME, ignoring case, and this
            // code never sets it back to false.
            if (planResponse.value?.result?.packagesList?.size!! >= 1) {
                planResponse.value?.result?.packagesList?.forEach { item ->
                    if (item?.packageMode.equals("PRIME", true)) {
                        viewModel.processingState.value = true
                    }
                }
            }
        }
        // Always drawn; it shows either the package list or the empty-state message, depending on
        // processingState.
        NoActivePlanContent(context)
    }
}
