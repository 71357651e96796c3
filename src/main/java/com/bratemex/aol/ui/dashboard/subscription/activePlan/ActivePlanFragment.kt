/*
 * Shows the signed-in user's active subscription packages on a Compose screen and lets them
 * download an invoice PDF for a package. loadActivePlan builds a per-user package URL and asks the
 * view model to fetch it with the stored token. Two handler objects observe the view model's
 * LiveData, and uiState, a Compose state, picks between a spinner, a package list, an empty screen
 * and an error screen. Each package card fills its rows from its item and offers a download action
 * only when the package id, payment mode and invoice URL allow it. Tapping download copies that
 * card's invoice URL and order id into downloadUrl and invoiceNumber, which downloadInvoice hands
 * to the system DownloadManager. onViewModelReady must run before DrawContent, since everything
 * here reads viewModel.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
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
import com.bratemex.aol.utils.ToastUtils
import app.launcher.BaseComposeFragment
import listener.InvoiceDownloadListener

/**
 * The fragment is its own InvoiceDownloadListener, so the card's download action calls this
 * class's onDownloadInvoiceClick directly.
 */
class ActivePlanFragment : BaseComposeFragment<ActiveSubscriptionViewModel>(), InvoiceDownloadListener {

    /**
     * Set in onViewModelReady; DrawContent, loadActivePlan and the CONTENT list all read it, so
     * any read before that callback throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ActiveSubscriptionViewModel
    /**
     * Reassigned from Firebase.analytics on every DrawContent pass.
     */
    var analytics: FirebaseAnalytics? = null
    /**
     * Invoice link that downloadInvoice uses. Composing an OTT card writes it, and so does the
     * download click, so it holds whichever write happened last. Reading it before either write
     * throws, and onDownloadInvoiceClick catches that.
     */
    lateinit var downloadUrl: String
    /**
     * Order id placed in the saved PDF's name; the same two places that write downloadUrl keep it
     * in step.
     */
    lateinit var invoiceNumber: String
    /**
     * Together with observersOwner, records whether observers exist for the current view. A
     * recreated view brings a new viewLifecycleOwner, which fails the identity check and gets
     * fresh observers, while LiveData drops the ones tied to the destroyed owner.
     */
    private var observersRegistered = false
    private var observersOwner: LifecycleOwner? = null
    /**
     * Kept on the fragment, not the view, so it survives view recreation. Coming back with a new
     * view does not refetch; only the retry and subscribe actions call loadActivePlan again.
     */
    private var dataRequested = false

    /**
     * Compared in onRequestPermissionsResult to tell this fragment's permission result from any
     * other request.
     */
    internal val downloadPermissionRequestCode = 1234
    val selectedPlanState = mutableStateOf<ActivePlanResponse?>(null)

    override fun getViewModelClass(): Class<ActiveSubscriptionViewModel> {
        return ActiveSubscriptionViewModel::class.java
    }

    /**
     * Compose state read in renderPlanState, so each assignment to value redraws that screen. It
     * starts as LOADING so the spinner shows before the first response.
     */
    val uiState = mutableStateOf(ActivePlanUiState.LOADING)

    @Composable
    override fun DrawContent() {
        val context = LocalContext.current
        analytics = Firebase.analytics

        // DrawContent runs on every recomposition; this flag and the owner check keep the two
        // LiveData observers from being added again for the same view.
        if (!observersRegistered || observersOwner !== viewLifecycleOwner) {
            observersRegistered = true
            observersOwner = viewLifecycleOwner

            // Both observers are handed this fragment and bound to viewLifecycleOwner, so they
            // stop with the view rather than with the fragment.
            viewModel.activePlanLiveData.observe(
                viewLifecycleOwner,
                com.bratemex.aol.ui.dashboard.subscription.activePlan.ActivePlanResponseHandler2(this)
            )

            viewModel.stringLiveData.observe(viewLifecycleOwner, ActivePlanErrorHandler(this))
        }

        // Fetch data only once
        if (!dataRequested) {
            loadActivePlan()
        }

        // Runs on every pass, so the screen always matches the current uiState.
        renderPlanState(context)
    }

    /**
     * Storing the instance here is what makes the lateinit viewModel usable by the rest of the
     * class.
     */
    override fun onViewModelReady(viewModel: ActiveSubscriptionViewModel) {
        this.viewModel = viewModel
    }

    /**
     * Builds the per-user package URL and starts the fetch. dataRequested is set first so that
     * recompositions during the request do not fire a second one. LOADING shows the spinner until
     * uiState changes again.
     */
    fun loadActivePlan() {
        dataRequested = true  // mark as requested
        uiState.value = ActivePlanUiState.LOADING

        val mPrefManager = PrefManager(this.requireContext())

        val masterData = AppUtils.getMasterData(requireContext()).result
        // Each appendPath adds one encoded segment after the userPackage base. A base B and user
        // id 42 give B/<DEVICE path>/<ANDROID value>/<UID path>/42.
        val url = Uri.parse(masterData?.userPackage).buildUpon()
        url.appendPath(ApiPathKeys.DEVICE.path)
        url.appendPath(Platform.ANDROID.value)
        url.appendPath(ApiPathKeys.UID.path)
        url.appendPath(AppUtils.getUserData(requireContext()).id.toString())
        val urlString = url.toString()

        // The token is read from preferences under the key token on every call, so a retry uses
        // whatever token is stored at that moment.
        viewModel.fetchActivePlan(urlString, mPrefManager.getPrefData("token"))
    }

    @Composable
    fun renderPlanState(context: Context) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_color)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (uiState.value) {
                ActivePlanUiState.LOADING -> {
                    CircularProgressIndicator(color = colorResource(R.color.colorPrimary))
                }

                ActivePlanUiState.CONTENT -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The list comes from the LiveData's current value, which Compose does not
                        // observe. It is rebuilt only when this block recomposes, for example
                        // after uiState changes. A null response, result or list gives an empty
                        // LazyColumn.
                        items(viewModel.activePlanLiveData.value?.result?.packagesList.orEmpty()) { item ->
                            renderPlanDetails(context, item)
                        }
                    }
                }

                ActivePlanUiState.EMPTY -> {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.walking),
                            contentDescription = "plan page image"
                        )
                        Text(
                            text = stringResource(id = R.string.currently_you_do_not_have_any_event_packs),
                            modifier = Modifier.padding(5.dp),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppUtils.fontFamily,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(id = R.string.subscribe_now),
                            modifier = Modifier
                                .padding(5.dp)
                                .clickable {
                                    // Tapping subscribe here reruns the same fetch as retry and
                                    // puts the screen back to LOADING.
                                    loadActivePlan()
                                },
                            color = colorResource(R.color.colorPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppUtils.fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }

                ActivePlanUiState.ERROR -> {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.something_went_wrong),
                            modifier = Modifier.padding(5.dp),
                            color = colorResource(R.color.white),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppUtils.fontFamily,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(id = R.string.retry),
                            modifier = Modifier
                                .padding(5.dp)
                                .clickable {
                                    // Because dataRequested is already true, this tap and the
                                    // subscribe tap are the only ways to start a new fetch.
                                    loadActivePlan()
                                },
                            color = colorResource(R.color.colorPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppUtils.fontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

    }

    /**
     * Draws one package card. The item may be null. A null item, or one whose packageMode is not
     * OTT (case ignored), leaves the title, dates, order id and total as empty text. The account
     * row still shows the user's email.
     */
    @Composable
    fun renderPlanDetails(
        context: Context,
        item: PackagesListItem?
    ) {

        // These remembered states are overwritten on every pass below, so they act as per-pass
        // values. LazyColumn keeps a separate set for each item.
        var emailId = remember { mutableStateOf("") }
        var planTitle = remember { mutableStateOf("") }
        var startDate = remember { mutableStateOf("") }
        var endDate = remember { mutableStateOf("") }
        var orderId = remember { mutableStateOf("") }
        var totalPrice = remember { mutableStateOf("") }

        var userData = AppUtils.getUserData(context)
        emailId.value = userData.email.toString()

        // String?.equals returns false for a null receiver, so a missing item or packageMode falls
        // into the empty-field case.
        if (item?.packageMode.equals("OTT", ignoreCase = true)) {
            planTitle.value = item?.title ?: ""
            startDate.value = item?.startDate ?: ""
            endDate.value = item?.endDate ?: ""
            orderId.value = item?.orderId ?: ""
            val currency = item?.currency ?:""
            val price = item?.price ?:""
            // Example: currency USD and price 9.99 give "USD 9.99". If both are null, the text is
            // a single space.
            totalPrice.value = currency.plus(" ").plus(price)

            // Composing each OTT card writes these shared fields, so after a list pass they hold
            // the last composed card's values. toString turns a null invoiceUrl into the text
            // "null".
            downloadUrl = item?.invoiceUrl.toString()
            invoiceNumber = item?.orderId.toString()
        }

        Column(
            modifier = Modifier.wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .padding(30.dp)
                    .border(2.dp, colorResource(R.color.white), RoundedCornerShape(10))
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.blue_color), RectangleShape),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Left half of the header. The right half holds either the download action
                        // or an empty column.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(0.5f)
                                .padding(start = 20.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                text = stringResource(R.string.current_plan),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppUtils.fontFamily
                            )
                            Text(
                                text = planTitle.value,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 2
                            )
                        }

                        val packageId = item?.packageId
                        // Any of these four packageId strings hides the download action, whatever
                        // the payment mode or invoice URL.
                        val isPackageIdCondition =
                            packageId == "1" || packageId == "12" || packageId == "13" || packageId == "15"
                        // The gateway is only consulted when no payment mode is set
                        val paymentMode = item?.paymentMode ?: item?.gateway
                        // Example: paymentMode null with gateway MANUALLY_ASSIGNED hides the
                        // action. paymentMode "card" with gateway manually_assigned does not,
                        // since the gateway is not read when a payment mode is present.
                        val isPaymentModeConditions = paymentMode.equals("manually_assigned", ignoreCase = true)
                        // Covers both a missing and an empty invoice URL.
                        val isInvoiceUrlNull = item?.invoiceUrl.isNullOrEmpty()

                        // When any of the three checks holds, the right side gets a column with no
                        // content and no click handler.
                        if (isPackageIdCondition || isPaymentModeConditions || isInvoiceUrlNull) {
                            Column(
                                modifier = Modifier.fillMaxWidth().padding(8.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                            }
                        } else {

                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                                    .clickable {
                                        // The click copies this card's values into the shared
                                        // fields before downloading. That way the file matches the
                                        // tapped card rather than whichever card was composed
                                        // last.
                                        downloadUrl = item?.invoiceUrl.toString()
                                        invoiceNumber = item?.orderId.toString()
                                        onDownloadInvoiceClick()
                                    },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            )
                            {
                                Image(
                                    painter = painterResource(R.drawable.download_02__1_),
                                    contentDescription = "download button"
                                )
                                Text(
                                    text = stringResource(R.string.download),
                                    color = colorResource(R.color.hint_color),
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = AppUtils.fontFamily,
                                )
                            }

                        }
                    }

                    Column {
                        //Start Date View
                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                        ) {
                            // Each label takes half the row width with 20dp start padding, so the
                            // values form a second column aligned across all rows.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                text = stringResource(R.string.start_date),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = startDate.value,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Black
                        )
                        //Expiry Date View
                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                        ) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                text = stringResource(R.string.expiry_date),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = endDate.value,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Black
                        )
                        //Account View
                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                        ) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                text = stringResource(R.string.Account),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = emailId.value,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 2
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Black
                        )
                        //Order id View
                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                        ) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                text = stringResource(R.string.order_id),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = orderId.value,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Black
                        )
                        //Total View
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(R.color.blue_color))
                                .padding(top = 5.dp, bottom = 7.dp),
                        ) {
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                text = stringResource(R.string.Total),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = totalPrice.value,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        // The transparent divider only adds 2dp of space at the card's bottom
                        // edge.
                        HorizontalDivider(
                            thickness = 2.dp,
                            color = Color.Transparent
                        )
                    }
                }
            }
        }
    }

    /**
     * Any exception from building or queueing the download is printed and dropped, and the user
     * sees no message. This covers reading downloadUrl before it is set, a null context, or a URL
     * that DownloadManager.Request rejects because it is not http or https.
     */
    override fun onDownloadInvoiceClick() {
        try {

            downloadInvoice(downloadUrl)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Queues the invoice with the system DownloadManager, which fetches it in the background. Its
     * notification stays visible after completion, and the file is saved in the public Downloads
     * folder.
     */
    fun downloadInvoice(url: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The isTablet boolean resource picks between two file-name patterns, and both embed
        // invoiceNumber.
        var isTablet = resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Acme_payment_receipt_" + invoiceNumber + "_Android_Tab_26.10.23.pdf"
            )
        } else {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Acme_payment_receipt_" + invoiceNumber + "_Android_26.10.23.pdf"
            )
        }
        // If the fragment is detached, context is null and the cast to DownloadManager throws.
        val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The id that enqueue returns is not kept, so this fragment does not follow progress or
        // completion.
        dm.enqueue(request)
    }

    /**
     * Acts only on downloadPermissionRequestCode; any other code goes to super and nothing more.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == downloadPermissionRequestCode) {
            // An empty grantResults counts as denial, and only the first result is checked. On
            // grant, the download reruns with the stored downloadUrl. This call has no try/catch
            // around it, unlike onDownloadInvoiceClick, so its exceptions propagate.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadInvoice(downloadUrl)
            } else {
                ToastUtils.showCustomToast(requireActivity(), "Permission Not Allowed",0)
            }
        }
    }




}
