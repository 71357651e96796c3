/*
 * Fills one download row: thumbnail, status icon, checkbox state, and title, subtitle and duration
 * text through a StringObservableFields view model. Group entries in the ALL source show season
 * data and a more button instead of a checkbox. bindItem also reads the stored subscription expiry
 * date and the row's own downloadExpiry to decide whether the banner stays clickable and the
 * expired marker shows. One DownloadedVideoClickListener per row is attached to the banner,
 * checkbox, progress text and like image.
 */
package app.ebook

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import app.databinding.BaseDownloadItemBinding
import app.launcher.BindingAdapter
import com.bumptech.glide.Glide
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.data.local.roomdb.entities.DownloadedVideo
import com.bratemex.aol.utils.AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DownloadItemBinder constructor(
        private val binding: BaseDownloadItemBinding,
        private val adapter: DownloadAdapter
) : BindingAdapter.BindingViewHolder<ViewDataBinding, Any>(binding) {

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {

        val listBinding = (binding as BaseDownloadItemBinding)

        // resources
        val con: DownloadedVideo = item as DownloadedVideo
        val view: View = listBinding.bannerLayout
        val progressText: View = listBinding.progressText
        val likeImage: View = listBinding.likeImage
        val source = adapter.source
        val context = adapter.context
        val progressBar: View = listBinding.progressBar
        val durationLayout: View = listBinding.durationLayout
        val checkBox: CheckBox = listBinding.selectCheckBox
        val more: View = listBinding.moreButton

        // The progress bar follows the adapter-wide showCheckBoxes flag, not this item.
        progressBar.visibility = if (DownloadAdapter.showCheckBoxes) View.VISIBLE else View.GONE

        // reset in case of ALL
        if (source == "ALL") {
            if (con.is_group == "1") {
                more.visibility = View.VISIBLE
                checkBox.visibility = View.GONE
                durationLayout.visibility = View.GONE
            } else {
                more.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                durationLayout.visibility = View.VISIBLE
            }
        }

        // Group rows under ALL show the season banner; other rows use the media thumbnail.
        val link = if (con.is_group == "1" && source == "ALL") con.seasonBanner else con.mediaThumb

        // An empty link loads the placeholder directly instead of starting a request that would
        // fail.
        Glide.with(context)
                .load(if (TextUtils.isEmpty(link)) R.drawable.place_holder_square else link)
                .placeholder(R.drawable.place_holder_square)
                .error(R.drawable.place_holder_square)
                .into(listBinding.thumbnail)


        // downloadStatus values other than 0, 1 and 2 fall back to the queue icon.
        val imageResId = when (con.downloadStatus) {
            0 -> R.drawable.ic_queue
            1 -> R.drawable.ic_download
            2 -> R.drawable.check_contained
            else -> R.drawable.ic_queue
        }
        Glide.with(context).load(imageResId).into(listBinding.icon)

        checkBox.isChecked = con.isCheck


        // Parse the subscription expiry date
        val manager = PrefManager(context)

        // No locale is given, so month names are parsed in the device's default locale.
        val dateFormat = SimpleDateFormat("dd MMM, yyyy")
        val expiryDateString = manager.getPrefData("subscription_expiry_date")

        // With no stored expiry date, the expiry views and the banner's enabled state are not
        // touched.
        if (expiryDateString != null) {
            val expiryDate = try {
                val date = dateFormat.parse(expiryDateString)
                if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.add(Calendar.DATE, 1)
                    calendar.time
                }
                date
            } catch (e: ParseException) {
                null
            }

            // Compare the parsed expiry date with the current date
            val isExpired = expiryDate != null && System.currentTimeMillis() > expiryDate.time

            if (isExpired) {
                // Scene: Subscription is expired; hide content
                likeImage.visibility = View.GONE
                progressText.visibility = View.GONE
                view.isEnabled = false
            } else {
                // Compare the download's expiry with the current date and time
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                // This string compare follows time order only when downloadExpiry uses the same
                // zero-padded yyyy-MM-dd HH:mm:ss pattern. An expiry equal to now already counts
                // as expired.
                val isDownloadExpired = con.downloadExpiry.compareTo(now) <= 0

                // An expired download shows its marker and can no longer be opened
                val imageVisibility = if (isDownloadExpired) View.VISIBLE else View.GONE
                likeImage.visibility = imageVisibility
                progressText.visibility = View.GONE
                view.isEnabled = !isDownloadExpired
            }
        }
    }

    override fun prepareItem(item: Any) {

        // resources
        val con: DownloadedVideo? = item as DownloadedVideo?
        val binding: BaseDownloadItemBinding? = binding

        if (binding != null) {
            val source = adapter.source

            // observable
            val observable: StringObservableFields = StringObservableFields()
            // equals on a nullable string is null-safe, so a null item takes the plain title
            // branch.
            observable.title = if (con?.is_group.equals("1") && source == "ALL") {
                ObservableField(con?.seasonTitle)
            } else {
                ObservableField(con?.title)
            }

            observable.subtitle = if (con?.is_group.equals("1") && source == "ALL") {
                // A season description stored as the literal text null is shown as empty.
                if (con?.seasonDescription != "null") {
                    ObservableField(con?.seasonDescription)
                } else {
                    ObservableField("")
                }
            } else {
                ObservableField(con?.description)
            }

            // The summary reads as whole minutes, for example 12 m when the parsed duration is 12.
            observable.summary = ObservableField(String.format(
                    Locale.getDefault(), "%d m",
                    AppUtils.parseDurationMinutes(con?.mediaDuration?.trim())
            ))

            // The thumbnail field carries the trimmed like count.
            observable.thumbnail = ObservableField(con?.likeCount?.trim())


            binding.setViewModel(observable)
        }
    }

    override fun bindClickHandler(clickHandler: BindingAdapter.BindingClickHandler<*, *>, binding: ViewDataBinding, item: Any) {

        val binding: BaseDownloadItemBinding = binding as BaseDownloadItemBinding
        val _item: DownloadedVideo = item as DownloadedVideo

        // The same handler instance serves all four views of this row.
        binding.bannerLayout.setOnClickListener(clickHandler)

        binding.selectCheckBox.setOnClickListener(clickHandler)
        binding.progressText.setOnClickListener(clickHandler)
        binding.likeImage.setOnClickListener(clickHandler)
    }

    override fun createClickHandler(binding: ViewDataBinding, item: Any, position: Int): BindingAdapter.BindingClickHandler<*, *> {

        val binding = binding as BaseDownloadItemBinding
        val item = item as DownloadedVideo

        return DownloadedVideoClickListener(
                item,
                adapter
        )
    }
}
