/*
 * Builds a Compose search screen with a search bar that has back and voice buttons, a row of
 * content-type filters, and a paged list of results. The text field and voice input write the view
 * model's searchQuery, and searchEvents writes selectedType. On each composition,
 * renderSuggestions reads both values, puts a GetSearchModel into searchFilter and collects
 * contentPagingFlow into suggestions. Queries under three characters show recent searches for
 * logged-in users and popular searches for everyone else. viewModel is lateinit and set only by
 * onViewModelReady, so that call must come before DrawContent runs.
 */
package com.bratemex.aol.ui.dashboard.search

import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.launcher.BaseComposeFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bratemex.aol.R
import com.bratemex.aol.analytics.AnalyticsLogger
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.search.GetSearchModel
import com.bratemex.aol.utils.AppUtils
import app.search.ui.SearchItemClickHandler
import app.search.ui.SearchLazyRowBuilder
import app.search.ui.SingerList
import app.search.ui.UserAnalyticsSender
import com.bratemex.aol.model.content.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchNewFragment : BaseComposeFragment<SearchViewModel>() {

    /**
     * Assigned only in onViewModelReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SearchViewModel
    lateinit var prefManager: PrefManager

    override fun getViewModelClass() = SearchViewModel::class.java

    /**
     * Sent with the speech intent and checked again in onActivityResult to pick out recognizer
     * results.
     */
    private val speechRequestCode = 1
    /**
     * Assigned in DrawContent; renderSuggestions and onActivityResult read it, so both depend on
     * DrawContent having composed first.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Held in Compose state so that replacing the paging items recomposes the list; it stays null
     * until renderSuggestions first assigns it.
     */
    private val suggestions = mutableStateOf<LazyPagingItems<Content>?>(null)
    /**
     * Passed as the category of every GetSearchModel; it is written by the searchEvents observer
     * and exposed through getSelectedType.
     */
    internal val selectedType = mutableStateOf("")

    @Composable
    override fun DrawContent() {

        // Whenever DrawContent recomposes, it rebuilds PrefManager, logs "menu_search" again and
        // starts another IO coroutine that sends user analytics off the main thread.
        prefManager = PrefManager(requireContext())

        // GOOGLE FIREBASE analytics
        firebaseAnalytics = Firebase.analytics
        AnalyticsLogger.trackEvent(firebaseAnalytics,"menu_search")


        val searchSignInData = AppUtils.getUserData(requireContext())

        CoroutineScope(Dispatchers.IO).launch {
            UserAnalyticsSender(searchSignInData, this@SearchNewFragment).send()
        }

        Column {
            renderSearchBar()
            renderFilters()

            // Keyed on viewLifecycleOwner, so the observer is registered once per owner instead of
            // on every recomposition, and it is removed when the effect leaves composition.
            DisposableEffect(viewLifecycleOwner) {
                val owner = viewLifecycleOwner
                viewModel.searchEvents.observe(owner) { query ->
                    selectedType.value = query
                }
                // Uses the captured owner so the same owner that was registered is the one
                // cleared.
                onDispose { viewModel.searchEvents.removeObservers(owner) }
            }
            // Recreate the suggestion list whenever the selected content type changes
            key(selectedType.value) {
                // Because collectAsLazyPagingItems remembers its state, a new key also discards
                // the old paging items for the previous type.
                renderSuggestions()
            }

        }

    }

    @Composable
    fun renderFilters() {
        // The chosen label is the raw category string, and its case is kept as written; the array
        // and this fragment are handed to SearchLazyRowBuilder to build the row content.
        val searchTypes = arrayOf(
            "All", "video", "audio", "ebook"
        )

        LazyRow(modifier = Modifier.padding(start = 25.dp), content = SearchLazyRowBuilder(searchTypes, this@SearchNewFragment))
    }

    /**
     * Last query that built a search filter, compared without regard to case.
     */
    private var lastQuery: String = ""
    /**
     * Holds the normalised "query|type" key, so the search event is logged once per distinct pair;
     * for example, "Rock " with "Video" and "rock" with "video" both give "rock|video".
     */
    private var lastLoggedQuery: String = ""

    @Composable
    fun renderSuggestions() {

        // Length is measured before trimming, so "ab " counts as three characters and takes the
        // search branch.
        if (viewModel.searchQuery.value.length >= 3) {

            val queryNow = viewModel.searchQuery.value.trim().lowercase()
            val typeNow = selectedType.value.trim().lowercase()
            val logKey = "$queryNow|$typeNow"

            if (lastLoggedQuery != logKey) {
                lastLoggedQuery = logKey

                // logKey is updated before this block, so if reading user data or logging throws,
                // the event is not retried for the same key; the error is printed and rendering
                // goes on.
                try {
                    val signInData = AppUtils.getUserData(requireContext())

                    // ---------- GOOGLE FIREBASE ANALYTICS ----------
                    firebaseAnalytics.let {
                        // Logs the raw query and type, not the normalised key values; the
                        // arguments are positional, so their order matters.
                        AnalyticsLogger.trackEvent(
                            it,
                            "search",
                            null, null, null, null, null, null, null, null, null,
                            viewModel.searchQuery.value,
                            selectedType.value,
                            null, null, null,
                            signInData.id.toString()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Both branches set the same filter and collect the flow; only the else branch records
            // the new query in lastQuery.
            if (lastQuery.equals(viewModel.searchQuery.value, ignoreCase = true)) {
                // If the master data result is null, the safe call yields null and toString()
                // turns it into the text "null" as the url.
                viewModel.searchFilter.value = GetSearchModel(
                    url = AppUtils.getMasterData(requireContext()).result?.search.toString(),
                    token = prefManager.getPrefData("token"),
                    category = selectedType.value,
                    searchTag = viewModel.searchQuery.value,
                    countryCode = AppUtils.getCountryCode(requireContext())
                )
                // collectAsLazyPagingItems is composable, so it must be called during composition;
                // the remembered items are stored in state for the list below.
                suggestions.value = viewModel.contentPagingFlow.collectAsLazyPagingItems()
            } else {
                lastQuery = viewModel.searchQuery.value
                viewModel.searchFilter.value = GetSearchModel(
                    url = AppUtils.getMasterData(requireContext()).result?.search.toString(),
                    token = prefManager.getPrefData("token"),
                    category = selectedType.value,
                    searchTag = viewModel.searchQuery.value,
                    countryCode = AppUtils.getCountryCode(requireContext())
                )
                suggestions.value = viewModel.contentPagingFlow.collectAsLazyPagingItems()
            }

        } else {
            // The login flag picks the endpoint: recent searches filtered by user id, otherwise
            // popular searches with no user id.
            if (prefManager.getLogin("login")) {
                val userId = AppUtils.getUserData(requireContext()).id.toString()
                viewModel.searchFilter.value = GetSearchModel(
                    url = AppUtils.getMasterData(requireContext()).result?.recentSearch.toString(),
                    token = prefManager.getPrefData("token"),
                    category = selectedType.value,
                    isRecent = true,
                    userId = userId,
                    countryCode = AppUtils.getCountryCode(requireContext())
                )
            } else {

                viewModel.searchFilter.value = GetSearchModel(
                    url = AppUtils.getMasterData(requireContext()).result?.popularSearch.toString(),
                    token = prefManager.getPrefData("token"),
                    category = selectedType.value,
                    countryCode = AppUtils.getCountryCode(requireContext())
                )
            }
            // Shared by both short-query branches, so every path through this method assigns
            // suggestions before the null check.
            suggestions.value = viewModel.contentPagingFlow.collectAsLazyPagingItems()
        }

        // Reading the state once into a local gives SingerList one consistent snapshot of the
        // items.
        if (suggestions.value != null) {
            val currentItems: LazyPagingItems<Content> = suggestions.value!!

            // SingerList receives the items, this fragment and a click handler that also holds
            // this fragment.
            SingerList(currentItems,this,SearchItemClickHandler(this))
        }
    }

    @Composable
    fun renderSearchBar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // Each keystroke in the field writes searchQuery, which recomposes renderSuggestions
            // with the new text.
            Row(
                modifier = Modifier
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back Button
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "Back Button",
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .wrapContentSize(Alignment.Center)
                        .clickable {
                            // Back navigation goes through the host activity rather than this
                            // fragment.
                            requireActivity().onBackPressed()
                        }
                )

                // Search Bar
                OutlinedTextField(
                    value = viewModel.searchQuery.value,
                    onValueChange = { viewModel.searchQuery.value = it },
                    modifier = Modifier
                        .fillMaxWidth(.9f)
                        .wrapContentHeight()
                        .padding(horizontal = 5.dp),
                    textStyle = TextStyle(
                        color =  colorResource(id = R.color.white),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppUtils.fontFamily
                    ),
                    label = { Text(text = "Search") },
                    placeholder = { Text(text = "Search here") },
                    singleLine = true,
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        cursorColor = colorResource(id = R.color.white),
                        focusedBorderColor = colorResource(id = R.color.tag_background_color),
                        unfocusedBorderColor = colorResource(id = R.color.tag_background_color),
                        backgroundColor = colorResource(id = R.color.tag_background_color)
                    )
                )

                // Microphone Icon
                Icon(
                    painter = painterResource(id = R.drawable.microphone_01),
                    contentDescription = "Voice capture icon",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .clickable {
                            // Uses a free-form language model and asks for at most one result, so
                            // the first entry read in onActivityResult is the one recognised
                            // phrase.
                            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                            intent.putExtra(
                                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                            )
                            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Search with voice")

                            try {
                                // The result comes back in onActivityResult under
                                // speechRequestCode; on devices with no recognizer, the exception
                                // is caught and the tap does nothing.
                                startActivityForResult(intent, speechRequestCode)
                            } catch (e: ActivityNotFoundException) {
                                // Voice capture is not supported on this device
                            }
                        },
                    tint = colorResource(id = R.color.white)
                )
            }
        }
    }

    /**
     * Lets other classes, such as those handed this fragment, read the current filter type.
     */
    fun getSelectedType(): String {
        return this.selectedType.value
    }

    /**
     * Called with the view model instance that DrawContent and the other render methods use.
     */
    override fun onViewModelReady(viewModel: SearchViewModel) {
        this.viewModel = viewModel
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful speech results with data are handled; other request codes are left to
        // the superclass.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
            try {
                val authData = AppUtils.getUserData(requireContext())
                // firstOrNull().toString() logs "null" for an empty list; the phrase then replaces
                // searchQuery and goes through the same path as typed text, so a phrase under
                // three characters shows recent or popular searches.
                AnalyticsLogger.trackEvent(
                    firebaseAnalytics,
                    "voice_search",
                    null, null, null, null, null, null, null, null, null,
                    result.firstOrNull().toString(),
                    null, null, null, null,
                    authData.id.toString()
                )
            } catch (e: Exception) {
                // A failure in logging is printed and does not stop the query from being set.
                e.printStackTrace()
            }

            // Use the first recognized phrase as the search query
            viewModel.searchQuery.value = result[0]
        }
    }
}
