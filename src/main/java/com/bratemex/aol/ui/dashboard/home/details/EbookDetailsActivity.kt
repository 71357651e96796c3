/*
 * Shows one ebook's details and lets the user read, like, share or add it to a watchlist. init
 * reads the content id from the launching bundle, asks EbookDetailsViewModel for the details, and
 * fills the screen as its LiveData emits; like, watchlist and failure results come back through
 * the ActivityCallbacks overrides. Reading goes through BookshelfViewModel: openBookAndTrack looks
 * for the book on the local shelf and opens it, or else imports it, and the awaitingShelf flag
 * carries that flow across the import and the next shelf update. Open and close events are logged
 * to Firebase, paired through sessionId between openBookAndTrack and onDestroy.
 */
package com.bratemex.aol.ui.dashboard.home.details

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.analytics.ShareChooser
import com.bratemex.aol.base.BaseActivity2
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.extra.ApiPathKeys
import com.bratemex.aol.model.content_details.ContentDetailsResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.ui.dashboard.DashboardActivity
import com.bratemex.aol.ui.dashboard.epub.bookshelf.BookshelfViewModel
import com.bratemex.aol.ui.dashboard.epub.domain.model.Book
import com.bratemex.aol.ui.dashboard.epub.reader.ReaderLauncher
import com.bratemex.aol.ui.dashboard.home.model.EbookDetailsViewModel
import com.bratemex.aol.utils.AppUtils
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import app.thumb.findThumbUrl
import com.bratemex.aol.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.network.PlatformConfig
import app.databinding.BookDetailBinding
import app.details.EbookLoginDialogListener
import app.details.EbookSubscriptionDialogListener
import app.details.UserAnalyticsSender
import app.dialog2.RegisterDialog
import app.dialog2.SubscribeNowDialog
import xm.ActivityCallbacks

/**
 * Acts as the click listener for its own views and as the ActivityCallbacks target that receives
 * like, watchlist and failure results.
 */
class EbookDetailsActivity : BaseActivity2<BookDetailBinding, EbookDetailsViewModel>(), View.OnClickListener, ActivityCallbacks {

    lateinit var binding: BookDetailBinding
    lateinit var viewModel: EbookDetailsViewModel
    private lateinit var prefManager: PrefManager
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private val bookshelfViewModel: BookshelfViewModel by viewModels()
    var contentDetails: ContentDetailsResponse? = null
    /**
     * Holds the watchlist state the user asked for, as 1 or 0. onClick flips it before sending the
     * request, so onWatchlistResult reads the new state and onFailure can flip it back.
     */
    private var watchlistFlag: Int? = null
    /**
     * Set only while a watchlist request is in flight, so onFailure rolls back watchlistFlag for
     * that request and for no other.
     */
    private var watchlistPending = false
    /**
     * Holds 1 or 0. It is flipped by the like click before the request, and onLikeStateChanged
     * adjusts likeCount from the server's result.
     */
    var likeFlag: Int? = null
    var likeCount: Int? = null
    @JvmField var fromSource: String? = null
    @JvmField var contentId: String? = null
    @JvmField var contentType:String?=null
    /**
     * bookId and bookTitle hold the local shelf entry that was matched. They are set in
     * openBookAndTrack and read by onDestroy and the share analytics.
     */
    private var bookId:String?=null
    private var bookTitle:String?=null
    /**
     * Holds the time the book was opened. onDestroy turns it into the engagement duration for the
     * close event.
     */
    private var sessionId:String?=null
    var cachedToken: String? = null
    /**
     * Holds the last non-empty shelf list seen by the allBooks observer. Null means no list has
     * arrived yet.
     */
    private var books: List<Book>? = null

    /** Set by an import's success until the shelf's list holds the book, which then opens. */
    private var awaitingShelf = false
    override fun setupBinding(binding: BookDetailBinding) {
        this.binding = binding
    }

    override fun getLayoutId() = R.layout.activity_ebook_details
    override fun setupViewModel(viewModel: EbookDetailsViewModel) {
        this.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<EbookDetailsViewModel> {
        return EbookDetailsViewModel::class.java
    }

    override fun init() {
        // Registers this activity with the view model, which uses it to report like and watchlist
        // results back through the callbacks.
        viewModel.setViewRef(this)
        prefManager = PrefManager(this)
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        firebaseAnalytics = Firebase.analytics

        // Each branch yields a value that is passed to the also block, which shows a toast only
        // for text.
        bookshelfViewModel.uiState.receive(this) { state ->
            when (state) {

                is BookshelfViewModel.UiState.ImportSuccessState -> {
                    // After an import the shelf is searched again, so the new book opens and the
                    // open event is logged before the dialog closes; a list not yet refreshed waits.
                    awaitingShelf = true
                    openBookAndTrack()
                    hideProgressDialog()
                    getString(R.string.import_publication_success)
                }

                is BookshelfViewModel.UiState.ImportCancelledState -> {
                    hideProgressDialog()
                    Unit
                }

                is BookshelfViewModel.UiState.ImportErrorState -> {
                    hideProgressDialog()
                    "Error: ${state.message ?: "Unable to open publication. An unexpected error occurred."}"
                }

                is BookshelfViewModel.UiState.ImportOpenedState -> {
                    hideProgressDialog()
                    // The reader is started from the path the shelf reports, not from the content
                    // URL.
                    val intent = ReaderLauncher().createIntent(this@EbookDetailsActivity, state.bookPath)
                    startActivity(intent)
                    null
                }
                // States of the bookshelf screen's generation (Loading, Link, Success, Error).
                else -> null
            }.also { message ->
                if (message is String) ToastUtils.showCustomToast(this@EbookDetailsActivity, message, 1000)
            }
        }


        // The request and all four observers are set up only when the launching intent carries
        // this bundle. Without it the screen stays empty.
        intent.getBundleExtra("DEFAULT_ACTIVITY_BUNDLE")?.let {
            fromSource = it.getString("from")
            contentId = it.getString("content_id")
            contentType = it.getString("contentType")
            // The base URL comes from cached master data. The segments below are appended in
            // order, so a logged-in user gets base/<DEVICE>/<platform>/<USERID>/<user
            // id>/<CONTENT_ID>/<content id>, and a guest gets the same without the two user
            // segments.
            val contentDataUrl = AppUtils.getMasterData(this).result?.contentData.toString()
            val token = prefManager.getPrefData("token")
            val requestedContentId = contentId.toString()
            val userId = AppUtils.getUserData(this).id

            // Path: device/<platform>[/user id/<id>]/content id/<id>
            val builder = Uri.parse(contentDataUrl).buildUpon()
            builder.appendPath(ApiPathKeys.DEVICE.key)
            builder.appendPath(PlatformConfig.platform.value())
            if (PrefManager(this).getLogin("login")) {
                builder.appendPath(ApiPathKeys.USERID.key)
                builder.appendPath(userId.toString())
            }
            builder.appendPath(ApiPathKeys.CONTENT_ID.key)
            builder.appendPath(requestedContentId)

            viewModel.getContentDetails(builder.toString(), token)

            // Each LiveData is routed to one handler. Details and errors both dismiss the progress
            // dialog.
            viewModel.contentDetailsLiveData.observe(this, ::handleContentDetails)
            viewModel.userContentDataLiveData.observe(this, ::handleUserContentData)
            viewModel.shareLinkLiveData.observe(this, ::handleShareLink)
            viewModel.errorLiveData.observe(this, ::onErrorReceived)
        }

        binding.downloadProgressLayout.setOnClickListener(this)
        binding.toolbarImage.setOnClickListener(this)
        binding.bannerImage.setOnClickListener(this)
        binding.addToListImage.setOnClickListener(this)

        val subscriptionData = AppUtils.getUserData(this)
        // Sends user analytics on an IO coroutine, so the network work stays off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            UserAnalyticsSender(subscriptionData, this@EbookDetailsActivity).run(this)
        }
        // Empty or null shelf lists are ignored, so books keeps its last real list. A pending
        // import is retried here each time a non-empty list arrives, until openBookAndTrack finds
        // the book and clears awaitingShelf.
        bookshelfViewModel.allBooks.observe(this,{
            if (!it.isNullOrEmpty()){
                books = it
                if (awaitingShelf) openBookAndTrack()
            }
        })
    }

    /**
     * Any value other than 1, including null, is treated as off for both the like and the
     * favourite flag. A response without contentData leaves the screen unchanged.
     */
    private fun handleUserContentData(response: UserContentDataResponse) {
        response.contentData?.let {
            val resultLiked = it.isLiked
            val resultWatchlist = it.isFavorite
            // A favourite flag of 1 counts as on the list.
            watchlistFlag = if (resultWatchlist == 1) 1 else 0

            binding.bannerImage.setImageResource(
                if (watchlistFlag == 1) R.drawable.check_contained else R.drawable.ic_my_list
            )

            likeFlag = if (resultLiked == 1) 1 else 0
            likeCount = it.totalLikes

            binding.addToListImage.setImageResource(
                if (likeFlag == 1) R.drawable.ic_like_fill else R.drawable.ic_like
            )
            binding.startReadingEbookText.text = likeCount.toString()
        }
    }

    /**
     * The progress dialog closes before the null check, so a missing response still dismisses it
     * and then shows the toast.
     */
    private fun handleContentDetails(response: ContentDetailsResponse?) {
        hideProgressDialog()
        response?.content?.let {
            contentDetails = response
            AppUtils.loadImage(this@EbookDetailsActivity, findThumbUrl(it, null), binding.backButton, "")
            binding.startReadingText.text = it.title
            binding.activityBookText.text = it.des
            // The toolbar image is enabled only once details exist, because its actions read
            // contentDetails.
            binding.toolbarImage.isEnabled=true

            // Genre names are joined with commas, so ["Drama", "History"] shows "Drama, History".
            // A null or empty list falls back to the meta genre, and then to an empty string.
            val genre = when {
                !it.genre.isNullOrEmpty() -> it.genre.joinToString(", ") { g -> g.genreName.toString() }
                else -> it.meta?.genre ?: ""
            }
            binding.root.findViewById<TextView>(R.id.tvGenre).text = genre
            // The year is shown when present, otherwise the release date.
            binding.root.findViewById<TextView>(R.id.yearTxt).text = it.year ?: it.releaseDate
            binding.root.findViewById<TextView>(R.id.watchTimeTxt).text = it.duration
            binding.root.findViewById<TextView>(R.id.tvAgeRating).text = it.ageCategory

            updatePremiumVisibility(it.accessType.toString())
            // Only the first file's path decides whether the read button is usable.
            updateButtonState(it.files?.firstOrNull()?.filePath)
        } ?: ToastUtils.showCustomToast(this, "Content not found", 1)
    }


    /**
     * The match ignores case, so both "paid" and "PAID" show the badge. A null value becomes the
     * text "null" and hides it.
     */
    private fun updatePremiumVisibility(accessType: String?) {
        binding.root.findViewById<View>(R.id.premium).visibility =
            if (accessType.toString().equals("PAID", ignoreCase = true)) View.VISIBLE else View.GONE
    }

    /**
     * The button is enabled and given the primary colour only when filePath is non-empty;
     * otherwise it turns gray and is disabled.
     */
    private fun updateButtonState(filePath: String?) {
        val accessType = contentDetails?.content?.accessType
        binding.downloadProgressLayout.isEnabled = !filePath.isNullOrEmpty()
        binding.downloadProgressLayout.backgroundTintList =
            ColorStateList.valueOf(
                if (filePath.isNullOrEmpty()) Color.GRAY else getColor(R.color.colorPrimary)
            )
        // The overlay is hidden in three cases: PAID content for a subscribed user, FREE content,
        // or a rental flag of "1". These comparisons are case-sensitive, unlike the premium badge.
        binding.root.findViewById<View>(R.id.overlayLayout).visibility =
            if (
                (accessType=="PAID" &&  prefManager.getPrefData("user_subscribe")=="1")
                || accessType=="FREE" || contentDetails?.isRental=="1"
            ) View.GONE else View.VISIBLE
    }

    /**
     * Builds the share text from the current contentDetails. The content title is shared with the
     * content's share URL.
     */
    private fun handleShareLink(link: String) {
        val title = " on The " + getString(R.string.app_name) + "  App "
        val content = contentDetails?.content?.title
        val detailShareText = content.toString()
        val listShareText = if (contentDetails?.content != null) {
            contentDetails?.content?.shareUrl
        } else ""
        val shareUrlApml =
            if (contentDetails?.content?.isGroup.equals("1", ignoreCase = false)
            ) listShareText else (contentDetails?.content?.shareUrl)
        AppUtils.shareContent(this, detailShareText, title, shareUrlApml.toString())
    }


    private fun onErrorReceived(error: String?) {
        hideProgressDialog()
        ToastUtils.showCustomToast(this, error, 0)
    }

    /**
     * A result of 1 means liked: the count goes up by one, for example 5 becomes 6. Any other
     * result goes down by one, for example 5 becomes 4, but a count of 0 is left at 0. A null
     * count stays null.
     */
    override fun onLikeStateChanged(result: Int?) {
        hideProgressDialog()
        if (result == 1) {
            binding.addToListImage.setImageResource(R.drawable.ic_like_fill)
            likeCount = likeCount?.plus(1)
            binding.startReadingEbookText.text=likeCount.toString()
        } else {
            binding.addToListImage.setImageResource(R.drawable.ic_like)
            if (likeCount != 0) {
                likeCount = likeCount?.minus(1)
                binding.startReadingEbookText.text=likeCount.toString()
            }
        }
    }

    /**
     * The optimistic watchlistFlag decides the message. A null result, or a flag other than 1,
     * shows the removed toast and the empty icon; otherwise the added toast and the check icon are
     * shown.
     */
    override fun onWatchlistResult(responses: LookUpResponses) {
        hideProgressDialog()
        watchlistPending = false
        if (responses.result == null || watchlistFlag != 1) {
            ToastUtils.showCustomToast(this, getString(R.string.remove_from_watchlist), 0)
            binding.bannerImage.setImageDrawable(
                ContextCompat.getDrawable(this,R.drawable.ic_my_list))

        } else {
            ToastUtils.showCustomToast(this, getString(R.string.added_to_watchlist), 0)
            binding.bannerImage.setImageDrawable(
                ContextCompat.getDrawable(this,R.drawable.check_contained))

        }
    }

    /**
     * Only a pending watchlist request is rolled back, by flipping watchlistFlag back to what it
     * was before the click.
     */
    override fun onFailure(code: Int, message: String?) {
        hideProgressDialog()
        if (watchlistPending) {
            watchlistPending = false
            watchlistFlag = if (watchlistFlag == 1) 0 else 1
        }
        ToastUtils.showCustomToast(this, message, 0)
    }

    /**
     * Handles both a read click and the retries after an import. With no shelf list or no content
     * id, it imports unless an import already finished and is waiting for the shelf to refresh.
     */
    private fun openBookAndTrack() {
        val contentId = contentDetails?.content?.id?.toLong()

        if (books.isNullOrEmpty() || contentId == null) {
            if (!awaitingShelf) fetchAndImportBook()
            return
        }

        // any stops at the first match. A match needs the same numeric id (for example bookId 42
        // for content id 42) and the current user's id, so another user's copy of the same book is
        // skipped.
        val isPresent = books!!.any {
            val bookContentId = it.bookId
            val isMatch = bookContentId != null &&
                    bookContentId.toInt() == contentId.toInt() &&
                    it.userId == AppUtils.getUserData(this@EbookDetailsActivity).id

            if (isMatch) {
                val id = it.id
                // awaitingShelf is cleared only when the match has a local id that can actually be
                // opened.
                if (id != null) {
                    awaitingShelf = false
                    bookshelfViewModel.openBook(this@EbookDetailsActivity, id)
                }
                bookId = id.toString()
                bookTitle = it.title.toString()
                true
            } else false
        }
        // The session starts and ebook_open is logged on every call that reaches here, even when
        // no book matched. In that case bookId and bookTitle keep any earlier values.
        sessionId=AppUtils.getCurrentDateTime()
    try {
        val subscriptionData = AppUtils.getUserData(this)
        AnalyticsLogger.logEvent(
            firebaseAnalytics = firebaseAnalytics,
            paramName = "ebook_open",
            userId = subscriptionData.id.toString(),
            contentId =bookId,
            contentTitle = bookTitle,
            contentType = contentDetails?.content?.contentType?:contentType,
            contentGenre = genreText,
            contentLanguage = languageText
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // An import starts only when the book is missing and no earlier import is waiting for the
    // shelf. After an import, an updated list that still lacks the book therefore waits instead of
    // importing again.
    if (!isPresent && !awaitingShelf) {
        fetchAndImportBook()
    }
}
override fun onDestroy() {
    super.onDestroy()
    // The close event needs an identified book and a started session. It is skipped during
    // configuration changes such as rotation, where the activity is recreated rather than left.
    if (bookId != null && sessionId != null && !isChangingConfigurations) try {
        val subscriptionData = AppUtils.getUserData(this)
        AnalyticsLogger.logEvent(
            firebaseAnalytics = firebaseAnalytics,
            paramName = "ebook_complete",
            userId = subscriptionData.id.toString(),
            contentId = bookId,
            contentTitle = bookTitle,
            contentType = contentDetails?.content?.contentType ?: contentType,
            contentGenre = genreText,
            contentLanguage = languageText,
            engagementDuration = AppUtils.formatTimeDifference(sessionId,AppUtils.getCurrentDateTime())
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    finish()
}
    /**
     * Unlike the genre text on screen, an empty genre list gives "" here rather than the meta
     * genre, because only a null list reaches the fallback.
     */
    private val genreText: String?
        get() {
            return contentDetails?.content?.genre?.joinToString(", ") { it.genreName.toString() }
                ?: contentDetails?.content?.meta?.genre
        }
    /**
     * The first non-null value wins, in this order: audio language, then language, then the meta
     * language.
     */
    private val languageText: String?
        get() {
            return contentDetails?.content?.audioLanguage
                ?: contentDetails?.content?.language
                ?: contentDetails?.content?.meta?.language
        }

    /**
     * An import needs both a content URL and the first size of the first layout thumbnail. Without
     * the URL a toast is shown; without the thumbnail the dialog closes and the button is reset.
     */
    private fun fetchAndImportBook() {
        // This local bookId is the content id and hides the field of the same name, so an import
        // does not set the field.
        val bookId = contentDetails?.content?.id?.toLong()
        val bookUri = contentDetails?.content?.url
        if (bookUri.isNullOrEmpty()) {
            hideProgressDialog()
            ToastUtils.showCustomToast(this, "Content not found", 1)
            return
        }
        val imageUrl = contentDetails?.content?.layoutThumbs
            ?.firstOrNull()?.imageSize?.firstOrNull()?.url ?: run {
                hideProgressDialog()
                binding.likeEbookText.text = getString(R.string.start_reading)
                binding.shareImage.visibility = View.VISIBLE
                binding.downloadProgressLayout.isEnabled = true
                return
            }

        // The outcome arrives later as a uiState: on success openBookAndTrack runs again with
        // awaitingShelf set.
        bookshelfViewModel.importBook(
            bookId = bookId,
            bookUri = bookUri.toUri(),
            userId = AppUtils.getUserData(this).id,
            imageUrl = imageUrl
        )
    }

    /**
     * Builds the URL by joining strings with a fixed android segment. For example, id 17 gives the
     * detail base followed by /device/android/content_id/17.
     */
    fun loadContentDetail(id: String?) {
        showProgressDialog()
        val detailUrl = AppUtils.getMasterData(this).result?.detail.toString()
        val token = prefManager.getPrefData("token")
        val url = detailUrl + "/device/android/content_id/" + id.toString()
        viewModel.getDetail(url, token)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            // Reading needs a login. Content whose accessType is exactly "paid" also needs a
            // subscription flag of "1", otherwise the premium prompt opens.
            R.id.startReadingEbook -> {
                if (prefManager.getLogin("login")) {
                    val accessType = contentDetails?.content?.accessType
                    if (accessType == "paid") {
                        val isSubscribed =
                            prefManager.getPrefData("user_subscribe") == "1"
                        if (!isSubscribed) {
                            showPremiumPrompt()
                            return
                        }
                    }
                    showProgressDialog()
                    // The button is disabled while a book opens or imports. onStop and the
                    // missing-thumbnail path in fetchAndImportBook restore it.
                    binding.downloadProgressLayout.isEnabled = false
                    binding.shareImage.visibility = View.GONE
                    binding.likeEbookText.text = "Please Wait"
                    openBookAndTrack()
                } else showLoginPrompt()
            }
            R.id.share -> {
                val appStrForText =
                    " on The " + getString(R.string.app_name) + "  App "
                val titleName = contentDetails?.content?.title
                val detailShareText = titleName.toString()

                // Both branches end with the content's share URL as text, so a null URL appears as
                // "null".
                val shareUrlApml =
                    if (
                        contentDetails?.content?.isGroup.equals("1", ignoreCase = false)
                    ) {
                        if (contentDetails?.content != null) {
                            contentDetails?.content?.shareUrl.toString()
                        } else ""
                    } else {
                        contentDetails?.content?.shareUrl.toString()
                    }

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                sendIntent.putExtra(Intent.EXTRA_TEXT, "  I am reading $detailShareText$appStrForText$shareUrlApml")

                val subscriptionData = AppUtils.getUserData(this)
                val shareDialogTitle = getString(R.string.send_to)

                // Each analytics value falls back to the fields set by openBookAndTrack or the
                // bundle when contentDetails lacks it.
                val extras = mapOf(
                    "content_id" to (contentDetails?.content?.id ?: bookId),
                    "content_title" to (contentDetails?.content?.title ?: bookTitle),
                    "content_type" to (contentDetails?.content?.contentType ?: contentType),
                    "content_genre" to genreText,
                    "content_language" to languageText,
                    "content_duration" to contentDetails?.content?.duration,
                    "episode_number" to contentDetails?.content?.episodeNumber,
                    "season_number" to contentDetails?.content?.seasonNumber,
                    "user_id" to subscriptionData.id?.toString()
                )

                // The chooser is started for a result with request code 123.
                startActivityForResult(
                    ShareChooser.createShareIntent(
                        activity = this,
                        shareIntent = sendIntent,
                        shareTitle = shareDialogTitle,
                        params = extras
                    ),
                    123
                )
            }
            R.id.ivAddToList -> {
                // Changing the watchlist needs both a login and a subscription. A logged-in user
                // without a subscription sees the premium prompt, and a guest sees the login
                // prompt.
                if (prefManager.getLogin("login") &&
                    prefManager.getPrefData("user_subscribe") == "1"
                ) {
                    // The flag is flipped before the call so the request sends the new state.
                    // watchlistPending lets onFailure undo the flip.
                    watchlistFlag = if (watchlistFlag == 1) 0 else 1
                    watchlistPending = true
                    showProgressDialog()
                    viewModel.addToWatchList(
                        AppUtils.getUserData(this).id, this,
                        AppUtils.getMasterData(this).result?.addWatchlist2.toString(),
                        prefManager.getPrefData("token"),
                        contentId, watchlistFlag,
                        contentDetails?.content?.contentType,
                        contentDetails?.content?.categoryType
                    )
                } else if (prefManager.getLogin("login")) showPremiumPrompt()
                else showLoginPrompt()
            }
            R.id.likeImageEbook -> {
                if (prefManager.getLogin("login")) {
                    // Each tap flips likeFlag and sends the new value. The two branches differ
                    // only in whether 1 or 0 is sent.
                    if (likeFlag != 1) {
                        likeFlag = 1
                        showProgressDialog()
                        viewModel.sendLikeDislike(
                            this,
                            AppUtils.getMasterData(this).result?.like.toString(),
                            prefManager.getPrefData("token"),
                            AppUtils.getUserData(this).id,
                            contentId,
                            likeFlag
                        )
                    } else {
                        likeFlag = 0
                        showProgressDialog()
                        viewModel.sendLikeDislike(
                            this,
                            AppUtils.getMasterData(this).result?.like.toString(),
                            prefManager.getPrefData("token"),
                            AppUtils.getUserData(this).id,
                            contentId,
                            likeFlag
                        )
                    }
                } else showLoginPrompt()
            }
        }
    }


    private fun showLoginPrompt() {
        // The isShowing check stops a second register dialog from opening while one is already
        // visible.
        if (!RegisterDialog.isShowing) {
            RegisterDialog().show(
                this,
                "home",
                EbookLoginDialogListener(this)

            )
        }
    }

    private fun showPremiumPrompt() {
        // view_prime is logged only for PRIME packages, rentable content or content with rental
        // data. The subscribe dialog below opens in every case, even without details.
        contentDetails?.content?.let {
            val isPrimeContent = it.packageMode.toString().equals("PRIME", ignoreCase = true)
            val isRentable = it.isRental=="1"
            val isRent =  it.rental != null

            if (isPrimeContent||isRentable||isRent) {
                val userData = AppUtils.getUserData(this)

                AnalyticsLogger.trackEventSimpleDefaults(
                    "view_prime", mapOf(
                        "package_id" to it.packageId,
                        "title" to it.title,
                        "content_id" to it.id,
                        "content_type" to it.contentType,
                        "content_genre" to genreText,
                        "content_language" to languageText
                    ),
                    userData.id?.toString(),
                    userData.location
                )
            }
        }

        SubscribeNowDialog().show(
            this,
            EbookSubscriptionDialogListener(this),
            getString(R.string.this_is_premium_content_please_subscribe),
            null
        )
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // && binds before ||, so either "shareUrl" or "detailsPage" as the source routes back to
        // the dashboard instead of simply closing the screen.
        if (fromSource?.isNotEmpty() == true && fromSource == "shareUrl" ||
            fromSource == "detailsPage") {
            startActivity(Intent(this@EbookDetailsActivity, DashboardActivity::class.java))
            finish()
        } else {
            finish()
            overridePendingTransition(0, R.anim.slide_out_top_to_bottom)
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Uses the same routing as the back button, so the toolbar's home arrow and back
            // behave alike.
            if (fromSource?.isNotEmpty() == true && fromSource == "shareUrl" || fromSource == "detailsPage") {
                startActivity(Intent(this@EbookDetailsActivity, DashboardActivity::class.java))
                finish()
            } else {
                finish()
                overridePendingTransition(0, R.anim.slide_out_top_to_bottom)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Resets the read button that onClick disabled, so it shows "start reading" and is enabled
     * again when the user comes back, for example from the reader.
     */
    override fun onStop() {
        this.binding.let {
            it.likeEbookText.text = getString(R.string.start_reading)
            it.shareImage.visibility = View.VISIBLE
            it.downloadProgressLayout.isEnabled = true
        }
        super.onStop()
    }
    companion object{
        const val DEFAULT_FLAG = 0

    }

}
