/*
 * Shows a billing history as a scrolling list of cards and lets the user download an invoice PDF
 * for some entries. Content reads an auth token from PrefManager, starts the view model's fetch
 * and observes its transactionHistory LiveData into transactionHistoryState. showBillingList reads
 * that state, so each new response recomposes the list, and showBillingItem turns one
 * BillingHistoryItem into a card with a status label and colors. Tapping the download icon stores
 * the link and order id in activity fields, then either enqueues the download or asks for storage
 * permission, and onRequestPermissionsResult resumes from those fields. The companion holds date
 * helpers that accept epoch seconds, epoch milliseconds or a few text patterns.
 */
package com.bratemex.aol.ui.dashboard.subscription.transaction_history

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.widget.Toast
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
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.launcher.BaseViewModelActivity
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.extra.Platform
import com.bratemex.aol.model.transaction_history.BillingHistoryItem
import com.bratemex.aol.model.transaction_history.TransactionHistoryResponse
import com.bratemex.aol.ui.dashboard.subscription.transaction_history.model.TransactionViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionHistory : BaseViewModelActivity<TransactionViewModel>() {

  /**
   * Content reads this to start the fetch and to observe results, so bindViewModel must have run
   * before the first composition.
   */
  lateinit var viewModel: TransactionViewModel
  override fun bindViewModel(viewModel: TransactionViewModel) {
    this.viewModel = viewModel
  }

  override fun getViewModelClass(): Class<TransactionViewModel> {
    return TransactionViewModel::class.java
  }

  @Composable
  override fun Content(modifier: Modifier) {
    Column(
      modifier = Modifier
        .background(colorResource(id = R.color.background_color))
        .fillMaxSize()
        .systemBarsPadding(),
    ) {
      AppUtils.showToolbar(
        this@TransactionHistory,
        stringResource(id = R.string.Trasaction_history),
      )
      showBillingList()
    }
    // Both the preferences and the master data are read again on every composition of Content.
    val prefManager = PrefManager(this@TransactionHistory)
    val masterData = AppUtils.getMasterData(this@TransactionHistory)
    // Query parameters ask for 50 entries from offset 0; the path then gets the DEVICE key,
    // "mobile", "platform" and the Android platform value, in that order.
    val builder = masterData.result?.transactionHistorySms.toString().toUri().buildUpon()
    builder.appendQueryParameter(ApiPathKeys.LIMIT.value, "50")
    builder.appendQueryParameter(ApiPathKeys.OFFSET.value, "0")
    builder.appendPath(ApiPathKeys.DEVICE.value)
    builder.appendPath("mobile")
    builder.appendPath("platform")
    builder.appendPath(Platform.ANDROID.value)
    // The request URL is built, but the fetch below only uses the token.
    builder.toString()
    // The "sms_access_token" entry wins; the generic "token" entry is used only when that one is
    // null.
    val authToken =
      prefManager.getPrefData("sms_access_token") ?: prefManager.getPrefData(
        "token",
      )
    // The fetch runs in the view model's scope, so it is cancelled with the view model rather than
    // with this composition.
    viewModel.viewModelScope.launch {
      viewModel.getTransactionHistory(authToken)
    }
    // Bridges LiveData into Compose: the observer is tied to this activity's lifecycle, and
    // writing the snapshot state makes showBillingList recompose.
    viewModel.transactionHistory.observe(
      this@TransactionHistory,
      Observer {
        transactionHistoryState.value = it
      },
    )
  }

  /**
   * Null until the first response arrives; showBillingList treats null, or a null billingHistory,
   * as an empty list.
   */
  val transactionHistoryState = mutableStateOf<TransactionHistoryResponse?>(null)

  @Composable
  fun TransactionHistory.showBillingList() {
    Column(
      modifier = Modifier.fillMaxSize(),
    ) {
      // With an empty list the LazyColumn draws nothing, so the screen shows only the toolbar.
      val billingHistory = transactionHistoryState.value?.billingHistory ?: emptyList()
      LazyColumn {
        // Items may be null; showBillingItem still draws an empty card for a null entry.
        items(billingHistory) {
          showBillingItem(it)
        }
      }
    }
  }

  @SuppressLint("SuspiciousIndentation")
  @Composable
  fun TransactionHistory.showBillingItem(billingHistoryItem: BillingHistoryItem?) {
    // These remembered holders are overwritten from the item on every composition, so they always
    // mirror the current item rather than keeping earlier values.
    val packageTitle = remember { mutableStateOf("") }
    val priceText = remember { mutableStateOf("") }
    val statusText = remember { mutableStateOf("") }
    val orderIdText = remember { mutableStateOf("") }
    val startDateText = remember { mutableStateOf("") }
    val endDateText = remember { mutableStateOf("") }

    // Color.Unspecified stays in place for a null item, giving a card with no visible status
    // styling.
    val packageTitleColor = remember { mutableStateOf(Color.Unspecified) }
    val priceTextColor = remember { mutableStateOf(Color.Unspecified) }
    val statusTextColor = remember { mutableStateOf(Color.Unspecified) }
    val orderIdTextColor = remember { mutableStateOf(Color.Unspecified) }
    val backgroundColor = remember { mutableStateOf(Color.Unspecified) }

    if (billingHistoryItem != null) {
      // The currency and price string is stored in statusText and shown right-aligned in the top
      // row, while priceText carries the status label shown on the left.
      packageTitle.value = billingHistoryItem.packageTitle.toString()
      val price = "${billingHistoryItem.currency} ${billingHistoryItem.price}"
      statusText.value = price
      orderIdText.value = billingHistoryItem.orderId.toString()
      // Dates go through formatDate; a null date becomes an empty string, so the card shows just
      // the label.
      val startDate = billingHistoryItem.startDate?.let { formatDate(it) } ?: ""
      val endDate = billingHistoryItem.endDate?.let { formatDate(it) } ?: ""
      startDateText.value = startDate
      endDateText.value = endDate

      // Status is compared as a string ignoring case: "2" gives the active label with purple
      // title, primary-colored label and white text on a blue background, "7" the expired label,
      // "3" the cancel label, and any other value the literal "Name"; the last three share the
      // grey and dark blue scheme.
      when {
        billingHistoryItem.status.equals("2", true) -> {
          priceText.value = stringResource(id = R.string.active_plan)
          packageTitleColor.value = colorResource(id = R.color.new_purple_color)
          priceTextColor.value = colorResource(id = R.color.colorPrimary)
          statusTextColor.value = colorResource(id = R.color.white)
          orderIdTextColor.value = colorResource(id = R.color.white)
          backgroundColor.value = colorResource(id = R.color.blue_color)
        }

        billingHistoryItem.status.equals("7", true) -> {
          priceText.value = stringResource(id = R.string.expired)
          packageTitleColor.value = colorResource(id = R.color.hint_color)
          priceTextColor.value = colorResource(id = R.color.hint_color)
          statusTextColor.value = colorResource(id = R.color.dark_blue)
          orderIdTextColor.value = colorResource(id = R.color.dark_blue)
          backgroundColor.value = colorResource(id = R.color.sign_in_signup_bg_color)
        }

        billingHistoryItem.status.equals("3", true) -> {
          priceText.value = stringResource(id = R.string.cancel)
          packageTitleColor.value = colorResource(id = R.color.hint_color)
          priceTextColor.value = colorResource(id = R.color.hint_color)
          statusTextColor.value = colorResource(id = R.color.dark_blue)
          orderIdTextColor.value = colorResource(id = R.color.dark_blue)
          backgroundColor.value = colorResource(id = R.color.sign_in_signup_bg_color)
        }

        else -> {
          priceText.value = "Name"
          packageTitleColor.value = colorResource(id = R.color.hint_color)
          priceTextColor.value = colorResource(id = R.color.hint_color)
          statusTextColor.value = colorResource(id = R.color.dark_blue)
          orderIdTextColor.value = colorResource(id = R.color.dark_blue)
          backgroundColor.value = colorResource(id = R.color.sign_in_signup_bg_color)
        }
      }
    }

    // The border takes packageTitleColor, so the card outline follows the same status choice as
    // the title color.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(10.dp)
        .border(
          2.dp,
          packageTitleColor.value,
          RoundedCornerShape(10.dp),
        ),
    ) {
      Column {
        Column(
          modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(backgroundColor.value)
            .padding(start = 20.dp, top = 15.dp, end = 10.dp, bottom = 15.dp),
        ) {
          Row(
            modifier = Modifier
              .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Text(
              text = priceText.value,
              modifier = Modifier.wrapContentWidth(),
              color = priceTextColor.value,
              fontSize = 14.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = AppUtils.fontFamily,
            )
            // This Text fills the remaining width of the row and aligns its text to the end, which
            // pushes the price to the right edge.
            Text(
              text = statusText.value,
              modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp),
              color = orderIdTextColor.value,
              fontSize = 14.sp,
              fontWeight = FontWeight.Bold,
              fontFamily = AppUtils.fontFamily,
              textAlign = TextAlign.End,
              maxLines = 1,
            )
          }

          Text(
            text = packageTitle.value,
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 5.dp),
            color = statusTextColor.value,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppUtils.fontFamily,
            maxLines = 1,
          )

          Row(
            modifier = Modifier
              .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Row(
              modifier = Modifier.wrapContentWidth(),
            ) {
              Text(
                stringResource(id = R.string.order_id),
                color = colorResource(id = R.color.hint_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
              )
              Text(
                text = orderIdText.value,
                color = colorResource(id = R.color.hint_color),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppUtils.fontFamily,
              )
            }

            // The download icon appears only when the package id is not "1", "12", "13" or "15",
            // the invoice link is non-empty and the payment mode is not "manually_assigned" in any
            // case.
            if (billingHistoryItem?.packageId !in listOf("1", "12", "13", "15")) {
              if (billingHistoryItem != null) {
                if (!billingHistoryItem.invoiceLink.isNullOrEmpty() && !billingHistoryItem.paymentMode.equals(
                    "manually_assigned",
                    true,
                  )
                ) {
                  Image(
                    painterResource(R.drawable.download_02__1_),
                    contentDescription = "download image",
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(end = 30.dp)
                      .clickable {
                        // The order id is copied only when non-null; downloadInvoice builds the
                        // file name from invoiceNumber, so it must have been set by an earlier tap
                        // otherwise.
                        billingHistoryItem.orderId?.let {
                          this@TransactionHistory.invoiceNumber = it
                        }
                        // Stored on the activity because the permission result arrives in a
                        // separate callback that has no access to this item.
                        this@TransactionHistory.downloadUrl = billingHistoryItem.invoiceLink ?: ""
                        val permission =
                          Manifest.permission.WRITE_EXTERNAL_STORAGE

                        val isGranted = ContextCompat.checkSelfPermission(
                          this@TransactionHistory,
                          permission,
                        ) == PackageManager.PERMISSION_GRANTED

                        // When permission is already granted the download starts at once;
                        // otherwise the request uses permissionRequestCode so the callback can
                        // recognise it.
                        if (isGranted) {
                          downloadInvoice(this@TransactionHistory.downloadUrl)
                        } else {
                          ActivityCompat.requestPermissions(
                            this@TransactionHistory,
                            arrayOf(permission),
                            permissionRequestCode,
                          )
                        }
                      },
                    alignment = Alignment.CenterEnd,
                  )
                }
              }
            }
          }
        }
        Row(
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp),
        ) {
          // Half the width goes to the start date, and the second Row fills whatever remains with
          // the expiry date.
          Row(
            modifier = Modifier
              .fillMaxWidth(.5f),
          ) {
            Text(
              "${stringResource(R.string.start_date)} ${startDateText.value}",
              color = colorResource(R.color.white),
              fontSize = 12.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = AppUtils.fontFamily,
            )
          }
          Row(
            modifier = Modifier.fillMaxWidth(),
          ) {
            Text(
              "${stringResource(R.string.expiry_date)} ${endDateText.value}",
              color = colorResource(R.color.white),
              fontSize = 12.sp,
              fontWeight = FontWeight.Normal,
              fontFamily = AppUtils.fontFamily,
            )
          }
        }
      }
    }
  }

  /**
   * Hands the file to the system DownloadManager, which fetches it in the background and shows a
   * notification during and after the download; DownloadManager.Request accepts only http or https
   * URIs, so downloadUrl must be one of those.
   */
  fun downloadInvoice(downloadUrl: String) {
    val request = DownloadManager.Request(Uri.parse(downloadUrl))
    request.allowScanningByMediaScanner()
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    // The isTablet boolean resource picks between the two file names, which differ only by the
    // "Tab" part; both use invoiceNumber and are saved in the public Downloads folder.
    if (resources.getBoolean(R.bool.isTablet)) {
      request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        "AOL_payment_receipt_${invoiceNumber}_Android_Tab_26.10.23.pdf",
      )
    } else {
      request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        "AOL_payment_receipt_${invoiceNumber}_Android_26.10.23.pdf",
      )
    }
    val downloadManager =
      getSystemService(DOWNLOAD_SERVICE) as DownloadManager
    downloadManager.enqueue(request)

  }

  lateinit var downloadUrl: String
  lateinit var invoiceNumber: String
  /**
   * Must match the code passed to requestPermissions in showBillingItem, or the result below would
   * be ignored.
   */
  val permissionRequestCode: Int = 1234
  override
  fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    if (requestCode == permissionRequestCode) {
      // grantResults can be empty when the permission dialog is interrupted, so the size is
      // checked before reading its first entry; only one permission is requested, so index 0 is
      // that one.
      if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        downloadInvoice(downloadUrl)
      } else {
        ToastUtils.showCustomToast(this, "Permission Not Allow", Toast.LENGTH_SHORT)
      }
    }
  }

  companion object {
    /**
     * Takes the later of the start and end dates as epoch milliseconds, with a missing or
     * unreadable date counting as 0.
     */
    fun TransactionHistory.getItemTimestamp(item: BillingHistoryItem?): Long {
      val sources = listOf(item?.startDate, item?.endDate)
      sources.maxOfOrNull { parseDateToMillis(it) }?.let { return it }
      val id = item?.orderId
      val numeric = id?.toLongOrNull()
      return numeric ?: 0L
    }

    /**
     * Returns "" for null, blank or the text "null"; a 10- to 13-digit number is formatted as "dd
     * MMM, yyyy" in the default locale; any other text, including numbers of other lengths, is
     * returned unchanged.
     */
    fun formatDate(dateStr: String?): String {
      val raw = dateStr?.trim().orEmpty()
      if (raw.isEmpty() || raw.equals("null", true)) return ""
      // Example: "1700000000" has 10 digits, so it becomes 1700000000000 ms before formatting,
      // while a 13-digit value is used as it is.
      raw.toLongOrNull()?.let { num ->
        if (raw.length in 10..13) {
          // A 10-digit value is in seconds, a longer one already in milliseconds.
          val millis = if (raw.length == 10) num * 1000 else num
          val formatter = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
          return formatter.format(Date(millis))
        }
      }
      return raw
    }

    /**
     * Unlike formatDate, any all-digit string is accepted here: exactly 10 digits are read as
     * seconds and multiplied by 1000, and every other length is taken as milliseconds.
     */
    fun parseDateToMillis(dateStr: String?): Long {
      val raw = dateStr?.trim().orEmpty()
      if (raw.isEmpty() || raw.equals("null", true)) return 0L
      raw.toLongOrNull()?.let { num ->
        return if (raw.length == 10) num * 1000 else num
      }
      // Patterns are tried in order and the first successful parse wins; a date-only text fails
      // the longer patterns first and matches the last one.
      for (pattern in
        listOf(
          "dd MMM, yyyy",
          "yyyy-MM-dd HH:mm:ss",
          "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
          "yyyy-MM-dd'T'HH:mm:ss'Z'",
          "yyyy-MM-dd",
        )) {
        // SimpleDateFormat.parse throws on text it cannot read, so runCatching turns that failure
        // into null and the loop moves on to the next pattern.
        val millis =
          runCatching { SimpleDateFormat(pattern, Locale.getDefault()).parse(raw)?.time }
            .getOrNull()
        if (millis != null) return millis
      }
      // Returns 0 when no pattern matches, the same value used for empty input, so callers cannot
      // tell an unreadable date from a missing one.
      return 0L
    }
  }
}
