/*
 * Shows the confirmation screen after a subscription purchase and records the user's active plan.
 * onCreate reads the order, transaction, package id and package mode from the fragment arguments.
 * DrawContent builds the active-plan URL, asks the view model to fetch it and routes each response
 * to onActivePlan, which puts it in Compose state and writes subscription flags and package ids to
 * PrefManager. SuccessContent reads that state, picks the bought package with findPurchasedPlan
 * and sets invoiceUrl and invoiceNumber, which the download path then reads. The base class must
 * call onViewModelReady before DrawContent runs, because viewModel is lateinit.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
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
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.launcher.BaseComposeFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.subscriptionplan.ActivePlanResponse
import com.bratemex.aol.model.subscriptionplan.PackagesListItem
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity
import com.bratemex.aol.ui.dashboard.subscription.activity.SubscriptionActivity
import com.bratemex.aol.ui.dashboard.subscription.model.ActiveSubscriptionViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import listener.DownloadListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements DownloadListener so the invoice button's click and any other caller reach the
 * download through onDownloadRequested.
 */
class PurchaseSuccessFragment : BaseComposeFragment<ActiveSubscriptionViewModel>(), DownloadListener {
    /**
     * Assigned only in onViewModelReady; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ActiveSubscriptionViewModel
    override fun getViewModelClass(): Class<ActiveSubscriptionViewModel> {
        return ActiveSubscriptionViewModel::class.java
    }
    /**
     * Rewritten on every composition of SuccessContent from the matched plan. Null or empty hides
     * the download button. onDownloadRequested and the permission result both read it.
     */
    private var invoiceUrl: String? = null
    /**
     * lateinit and set only inside SuccessContent, so downloadInvoice throws if it runs before the
     * first composition.
     */
    private lateinit var invoiceNumber: String
    /**
     * orderId, transactionId and packageId are the lookup keys for findPurchasedPlan, tried in
     * that order. Each stays null when its argument is missing.
     */
    private var orderId: String? = null
    private var transactionId: String? = null
    private var packageId: String? = null
    /**
     * A null or blank mode is treated as "OTT" by findPurchasedPlan.
     */
    private var packageMode: String? = null

    /**
     * Renders the purchase summary for whatever plan findPurchasedPlan picks from the given
     * response. Each field falls back to an empty string, so every row still draws while the
     * response is null or when no package matches.
     */
    @Composable
    fun SuccessContent(
        context: Context, activePlanViewModel: ActivePlanResponse?
    ) {
        val userData = AppUtils.getUserData(context)
        val purchased = findPurchasedPlan(activePlanViewModel)

        val purchaseTitle = purchased?.title ?: ""
        val purchaseStartDate = purchased?.startDate ?: ""
        val purchaseEndDate = purchased?.endDate ?: ""
        val purchaseOrderId = purchased?.orderId ?: ""
        val purchaseCurrency = purchased?.currency ?: ""
        val purchasePrice = purchased?.price ?: ""
        // For example, currency "USD" and price "9.99" give "USD 9.99". With no plan the result is
        // a single space.
        val purchaseCurrencyPrice = purchaseCurrency + " " + purchasePrice
        val userEmail = userData.email.toString()
        // These writes happen during composition, so the download fields always follow the plan
        // that was last rendered.
        invoiceUrl = purchased?.invoiceUrl
        invoiceNumber = purchased?.orderId ?: ""


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.bill_payment),
                contentDescription = "success bill payment image"
            )

            Column(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.congratulations),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.green),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppUtils.fontFamily,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.you_re_subscribed),
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth(),
                    color = colorResource(R.color.white),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppUtils.fontFamily,
                    textAlign = TextAlign.Center
                )
            }

            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .border(2.dp, colorResource(R.color.white), RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Plan header with optional invoice download
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.blue_color)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label column takes half of the header width. The download column or
                        // the empty column fills the rest.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(0.5f)
                                .padding(start = 20.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = stringResource(R.string.current_plan),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily
                            )
                            Text(
                                text = purchaseTitle,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 2
                            )
                        }
                        // The download control appears only for a non-empty URL. Tapping it goes
                        // through the DownloadListener callback.
                        if (!invoiceUrl.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                                    .clickable { onDownloadRequested() },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.download_02__1_),
                                    contentDescription = "download button"
                                )
                                Text(
                                    text = stringResource(R.string.download),
                                    color = colorResource(R.color.hint_color),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppUtils.fontFamily
                                )
                            }
                        } else {
                            // An empty column with the same sizing and padding takes the right
                            // side of the header when there is no invoice.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                            }
                        }
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Each label takes half the width with a 20dp start inset, and its
                            // value follows in the remaining space. This keeps all the detail rows
                            // lined up as two columns.
                            Text(
                                text = stringResource(R.string.start_date),
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = purchaseStartDate,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Gray
                        )

                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.expiry_date),
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = purchaseEndDate,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Gray
                        )

                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.Account),
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = userEmail,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 2
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Gray
                        )

                        Row(
                            modifier = Modifier.padding(top = 5.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.order_id),
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = purchaseOrderId,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(top = 5.dp),
                            thickness = 2.dp,
                            color = Color.Gray
                        )

                        // The Total row spans the full width on the same blue as the header, which
                        // frames the table top and bottom.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(colorResource(R.color.blue_color))
                                .padding(top = 5.dp, bottom = 7.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.Total),
                                modifier = Modifier
                                    .fillMaxWidth(0.5f)
                                    .padding(start = 20.dp),
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                            Text(
                                text = purchaseCurrencyPrice,
                                color = colorResource(R.color.white),
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppUtils.fontFamily,
                                maxLines = 1
                            )
                        }
                        // A transparent 2dp divider adds spacing under the Total row inside the
                        // rounded border.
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
     * Compose state that starts as null. onActivePlan writes it, and DrawContent reads .value, so
     * each new response recomposes the summary.
     */
    private val activePlanState: MutableState<ActivePlanResponse?> = mutableStateOf(null)


    /**
     * These helpers depend only on their arguments and never touch fragment state.
     */
    companion object {
        // Trims the value and maps empty, blank or literal "null" (in any case) to null. For
        // example, " 42 " becomes "42" and "NULL" becomes null. Every id comparison in
        // findPurchasedPlan goes through this, so whitespace and "null" placeholders never match.
        private fun trimToNull(value: String?): String? {
            val v = value?.trim()
            return if (v.isNullOrEmpty() || v.equals("null", ignoreCase = true)) null else v
        }

        // A package id is saved only when present: blank or "null" ids give null.
        fun validPackageId(packageId: String?): String? = trimToNull(packageId)

        // Returns 0 for missing or unparseable input, so such dates rank below any real date when
        // findPurchasedPlan takes a maximum.
        private fun parseToMillis(dateOrEpoch: String?): Long {
            val v = dateOrEpoch?.trim().orEmpty()
            if (v.isEmpty() || v.equals("null", ignoreCase = true)) return 0L

            // epoch seconds or millis
            val epoch = v.toLongOrNull()
            // Only a 10-digit number is scaled. For example, 1700000000 becomes 1700000000000,
            // while a 13-digit value, or any other length, is taken as milliseconds.
            if (epoch != null) {
                // If it's seconds (10 digits), convert to millis
                return if (v.length == 10) epoch * 1000L else epoch
            }

            // The patterns are tried in order and the first that parses wins.
            // SimpleDateFormat.parse(String) does not need to consume the whole input, so the
            // date-only pattern must come last: placed earlier, it would accept timestamped
            // strings and drop their time. The month name in the first pattern depends on the
            // device's default locale.
            val patterns = listOf(
                "dd MMM, yyyy",                 // e.g. 25 Nov, 2025
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",  // ISO with millis
                "yyyy-MM-dd'T'HH:mm:ss'Z'",      // ISO without millis
                "yyyy-MM-dd"                    // date only
            )

            for (p in patterns) {
                // runCatching turns a ParseException into null, so the loop moves on to the next
                // pattern.
                val millis = runCatching {
                    SimpleDateFormat(p, Locale.getDefault()).parse(v)?.time
                }.getOrNull()
                if (millis != null) return millis
            }

            // Reached only when no pattern matched.
            return 0L
        }

        // Scores a package by the latest of subscriptionEnd, endDate and startDate in
        // milliseconds. For example, an unparseable endDate (0), a subscriptionEnd of 5000 and a
        // startDate of 1000 give 5000. A package with no usable dates scores 0.
        private fun latestEndMillis(item: PackagesListItem): Long {
            // Latest of start, subscription end and end date
            val dates = listOf(item.subscriptionEnd, item.endDate)
                .map { parseToMillis(it) }

            val startMillis = parseToMillis(item.startDate)

            return (dates + startMillis).maxOrNull() ?: 0L
        }
    }

    /**
     * Narrows the packages to the expected mode, then tries keys in priority order: order id, then
     * transaction id, then package id (latest package wins), then the latest package of that mode.
     * A later tier runs only when the earlier key is absent or matches nothing.
     */
    fun findPurchasedPlan(response: ActivePlanResponse?): PackagesListItem? {
        // For example, null or "  " becomes "OTT", while "prime" is kept and later compared
        // case-insensitively.
        val expectedMode = (packageMode ?: "OTT").takeIf { it.isNotBlank() } ?: "OTT"

        // A null response, result or list becomes an empty list, and null entries are dropped
        // before the mode filter.
        val all = response?.result?.packagesList.orEmpty()
            .filterNotNull()
            .filter { it.packageMode.equals(expectedMode, ignoreCase = true) }

        // Returning early here means the last fallback always has at least one package to pick
        // from.
        if (all.isEmpty()) return null

        // 1️⃣ Unique order_id match
        trimToNull(orderId)?.let { oid ->
            all.firstOrNull { trimToNull(it.orderId) == oid }?.let { return it }
        }

        // 2️⃣ Transaction match
        trimToNull(transactionId)?.let { tid ->
            all.firstOrNull {
                // A transaction id matches either the gateway reference or the transaction field.
                // The first package in list order wins.
                trimToNull(it.pgRefId) == tid || trimToNull(it.transId) == tid
            }?.let { return it }
        }

        // 3️⃣ PackageId match → take the one with the latest date
        trimToNull(packageId)?.let { pid ->
            all.filter {
                // A package id can match either packageId or basePkgId. When scores tie,
                // maxByOrNull keeps the first package with the top score, so undated packages (all
                // scoring 0) resolve to the first in the list. The final fallback below applies
                // the same rule.
                trimToNull(it.packageId) == pid || trimToNull(it.basePkgId) == pid
            }.maxByOrNull { latestEndMillis(it) }?.let { return it }
        }

        // 4️⃣ Fallback — pick the item with the latest date
        return all.maxByOrNull { latestEndMillis(it) } ?: all.last()
    }

    /**
     * Builds the active-plan URL from the master data's userPackage base, starts the fetch with
     * the stored "token" preference, subscribes to the view model's results and messages, and
     * draws the top bar over the summary. Everything here runs again on each recomposition.
     */
    @Composable
    override fun DrawContent() {
        Firebase.analytics
        val context = LocalContext.current
        val prefManager = PrefManager(requireContext())
        val masterResult = AppUtils.getMasterData(requireContext()).result
        // appendPath adds each segment in the order written and encodes it. The resulting path is
        // the device key, the Android platform value, the uid key, then the user's id.
        val builder = Uri.parse(masterResult?.userPackage).buildUpon()
        builder.appendPath(ApiPathKeys.DEVICE.value)
        builder.appendPath(Platform.ANDROID.value)
        builder.appendPath(ApiPathKeys.UID.value)
        builder.appendPath(AppUtils.getUserData(requireContext()).id.toString())
        val activePlanUrl = builder.toString()
        viewModel.fetchActivePlan(activePlanUrl, prefManager.getPrefData("token"))
        // Observers are bound to the fragment's lifecycle. Every response, including null, goes to
        // onActivePlan.
        viewModel.activePlanLiveData.observe(this) { response ->
            onActivePlan(response)
        }
        // Any message from the view model is shown as a toast via its toString.
        viewModel.stringLiveData.observe(this) { message ->
            ToastUtils.showCustomToast(requireActivity(), message.toString(), 0)
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar()
            // Reading activePlanState.value here makes this composable restart whenever
            // onActivePlan stores a new response.
            SuccessContent(context, activePlanState.value)
        }
        // The callback is enabled from construction and is tied to this fragment's lifecycle.
        // While the fragment is started it takes both system back presses and the top bar's back
        // icon.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressHandler(context, this))
    }

    /** The app's own branch of ActivePlanResponseHandler (caseIndex 0): shows the plan and stores it. */
    private fun onActivePlan(response: ActivePlanResponse?) {
        // Loading stops before the state changes, so the spinner clears even for a null response.
        setLoading(false)
        activePlanState.value = response

        val pref = PrefManager(requireContext())

        // The flags are stored exactly as the server sent them, including null, and before any
        // plan checks run.
        pref.setPrefData("user_subscribe", response?.result?.isSubscriber)
        pref.setPrefData("PRIME", response?.result?.isPrime)

        /* ---------------- OTT OR PRIME BASED ---------------- */

        val matchedPlan =
            findPurchasedPlan(response)


        /* ---------------- FALLBACK PLAN SELECTION ---------------- */

        val ottPlan =
            matchedPlan?.takeIf { it.packageMode.equals("OTT", true) }
                ?: response?.result?.packagesList.orEmpty().filterNotNull().firstOrNull {
                    // Status is compared as the exact string "2". Of all packages with that
                    // status, the first OTT one in list order is taken.
                    it.status == "2" && it.packageMode.equals("OTT", true)
                }

        // findPurchasedPlan only returns a package in the mode from the arguments (OTT by
        // default). So at most one of ottPlan and primePlan comes from the match; the other always
        // comes from the status "2" fallback for its mode.
        val primePlan =
            matchedPlan?.takeIf { it.packageMode.equals("PRIME", true) }
                ?: response?.result?.packagesList.orEmpty().filterNotNull().firstOrNull {
                    it.status == "2" && it.packageMode.equals("PRIME", true)
                }

        /* ---------------- OTT SAVE ---------------- */

        if (response?.result?.isSubscriber == "1" && ottPlan != null) {
            // OTT details are written only when isSubscriber is exactly "1" and an OTT package
            // exists.
            val savedOttPlan =
                ottPlan.takeIf { validPackageId(it.packageId) != null }
            // A package whose id trims to empty or "null" causes no writes, so the stored OTT
            // preferences are left untouched.
            if (savedOttPlan != null) {
                pref.setPrefData("package_id", savedOttPlan.packageId)
                // The end date and the subscription end are stored as the raw strings received,
                // not as parsed milliseconds.
                pref.setPrefData("subscription_expiry_date", savedOttPlan.endDate)
                pref.setPrefData("subscription_expiry_date_time", savedOttPlan.subscriptionEnd)
                pref.setPrefData("download_limit", savedOttPlan.downloadLimit)
            }
        }

        /* ---------------- PRIME SAVE ---------------- */

        if (response?.result?.isPrime == "1" && primePlan != null) {
            // The PRIME branch needs isPrime to be exactly "1", and it stores only the package id
            // under its own key.
            val savedPrimePlan =
                primePlan.takeIf { validPackageId(it.packageId) != null }
            if (savedPrimePlan != null) {
                pref.setPrefData("package_id_prime", savedPrimePlan.packageId)
            }
        }
    }

    /**
     * Draws the title row. The back icon sends a click to the activity's back dispatcher, so it
     * takes the same path as the system back button.
     */
    @Composable
    fun TopBar() {
        LocalContext.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier.wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "Back Button",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .wrapContentSize(Alignment.Center)
                        .clickable { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
                Text(
                    text = stringResource(R.string.MySubscription),
                    modifier = Modifier.padding(start = 5.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppUtils.fontFamily
                )
            }
        }
    }

    /**
     * Queues the invoice file with the system DownloadManager, saving it under the public
     * Downloads folder with a completion notification. Any exception from parsing the URL or
     * queueing goes to the caller; onDownloadRequested catches it.
     */
    fun downloadInvoice(invoiceUrl: String?) {
        val url = Uri.parse(invoiceUrl)
        val request = DownloadManager.Request(url)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The isTablet resource chooses between the two file names. Both embed invoiceNumber, so
        // an empty order id still produces a file name.
        val isTablet = resources.getBoolean(R.bool.isTablet)
        if(isTablet){
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Acme_payment_receipt_${invoiceNumber}_Android_Tab_26.10.23.pdf"
            )
        }else{
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Acme_payment_receipt_${invoiceNumber}_Android_26.10.23.pdf"
            )
        }

        val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The download then runs in the system service, separate from this fragment's lifecycle.
        // The returned id is not kept.
        manager.enqueue(request)
    }

    /**
     * The base class supplies the view model here, and DrawContent depends on it.
     */
    override fun onViewModelReady(vm: ActiveSubscriptionViewModel) {
        this.viewModel = vm
    }

    /**
     * Any failure while starting the download is printed and swallowed, so the screen stays up.
     */
    override fun onDownloadRequested() {
        // Download the invoice PDF of the purchased plan
        val pdfUrl = invoiceUrl
        // The field is copied into a local before the call, and the download uses that snapshot.
        try {
            downloadInvoice(pdfUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This runs before any composition, so findPurchasedPlan always sees these keys. A missing
     * argument leaves its key null, and that tier is then skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read purchase details from the fragment arguments
        orderId = arguments?.getString("purchased_order_id")
        transactionId = arguments?.getString("purchased_transaction_id")
        packageId = arguments?.getString("purchased_package_id")
        packageMode = arguments?.getString("purchased_package_mode")
    }


    /**
     * onRequestPermissionsResult only acts on results carrying this code.
     */
    private val permissionRequestCode = 1234
    /**
     * Sends the user onward when they leave the purchase screen. It opens the matching details
     * screen when the purchase started from a shared link or a details page, and the dashboard
     * otherwise.
     */
    class BackPressHandler(
        private val context: Context,
        private val fragment: PurchaseSuccessFragment
    ) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Requires the fragment to be hosted in SubscriptionActivity. In any other activity
            // the cast throws ClassCastException.
            val activity = context as SubscriptionActivity
            val source = activity.source
            val contentType = activity.contentType
            val contentId = activity.contentId

            var targetActivity: Class<*> = DashboardActivity::class.java
            // For example, source "detailsPage" with content type "audio" opens
            // AudioDetailsActivity. Source "shareUrl" with a null or unknown type, or any other
            // source, opens DashboardActivity.
            if (!source.isNullOrEmpty()) {
                if (source == "shareUrl" || source == "detailsPage") {
                    if (contentType != null) {
                        when (contentType) {
                            "video" -> {
                                targetActivity = VideoDetailsActivity::class.java

                            }

                            "ebook" -> {
                                targetActivity = EbookDetailsActivity::class.java
                            }

                            "audio" -> {
                                targetActivity = AudioDetailsActivity::class.java
                            }
                        }
                    }
                }
            }
            // The source and content id are passed along whichever activity is chosen.
            val bundle = Bundle().apply {
                putString("from", source)
                putString("content_id", contentId)
            }
            fragment.startActivityWithBundle(bundle, targetActivity)

        }

    }


    /**
     * A granted first result retries the invoice download. A denial or an empty result array,
     * which happens when the request is cancelled, shows a toast.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first permission's result is checked.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadInvoice(invoiceUrl)
            } else {
                ToastUtils.showCustomToast(requireActivity(),"Permission Not Allowed",0)
            }
        }
    }

    /**
     * Removes the given receiver from the host activity when the observed lifecycle is destroyed.
     * The receiver must have been registered on that activity first. requireActivity throws if the
     * fragment is no longer attached at that point.
     */
    class DownloadCompleteObserver(
        private val fragment: PurchaseSuccessFragment,
        private val receiver: DownloadCompleteReceiver
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Unregister the receiver to avoid leaks
            fragment.requireActivity().unregisterReceiver(receiver)
        }
    }

}
