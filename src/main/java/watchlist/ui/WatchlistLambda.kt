/*
 * Packs three unrelated callbacks into one Function1, chosen by kind. Kind 0 schedules a one-time
 * keep-alive worker for a connection. Kind 1 forwards to yr7.e. Any other kind sets up a
 * favourites fragment from a watchlist type response. Both target and p1 are cast without checks,
 * so a kind paired with the wrong target or argument type throws ClassCastException.
 */
package watchlist.ui

import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dashboard.cards.TagAdapter
import app.favourites.FavouriteTypeListener
import app.favourites.FavouritesFragment
import app.favourites.LoadStateCollector
import app.search.ui.PipAudioClickListener
import b2.x1_2
import com.bratemex.aol.model.favourites.FavouriteModel
import com.bratemex.aol.model.watchlist.WatchlistTypeResponse
import com.bratemex.aol.utils.AppUtils
import com.zoho.messenger.api.WebSocketKeepAliveWorker
import kotlinx.coroutines.launch
import us.zoom.proguard.yr7
import us.zoom.proguard.z23

class WatchlistLambda(val target: Any, val kind: Int) : Function1<Any?, Any?> {

  override operator fun invoke(p1: Any?): Any? {
    return when (this.kind) {
      0 -> {
        val state = target as KeepAliveWorkState
        val manager = p1 as WorkManager
        val inputData = Data.Builder().putString("connectionIdentifier", state.connectionIdentifier).build()
        val request = OneTimeWorkRequest.Builder(WebSocketKeepAliveWorker::class.java)
          .setInputData(inputData)
          .build()
        val connectionIdentifier = state.connectionIdentifier
        // Work is unique per connection identifier, so REPLACE swaps out any pending request with
        // the same name. The new request's id is recorded on the state before enqueueing. A null
        // or empty identifier only logs and schedules nothing.
        if (connectionIdentifier != null && !connectionIdentifier.isEmpty()) {
          state.workId = request.id
          manager.enqueueUniqueWork(connectionIdentifier, ExistingWorkPolicy.REPLACE, request)
        } else {
          Log.d("WMS", "WebSocketKeepAliveWorker ignored due to empty connectionIdentifier")
        }
        Unit
      }
      // The target and the argument are passed straight to yr7.e, whose result is returned.
      1 -> yr7.e(target as x1_2, p1 as z23)
      else -> {
        val fragment = target as FavouritesFragment
        val response = p1 as WatchlistTypeResponse?
        val type = response?.result?.type
        // A null response or an empty type list skips selecting a type and fetching. Otherwise the
        // first type becomes the selected title and tag.
        if (type != null && type.size > 0) {
          val item = type[0]
          fragment.selectedTypeTitle = item?.title
          val context = fragment.requireContext()
          val tagAdapter = TagAdapter(context, type, FavouriteTypeListener(fragment))
          // selectedPosition is set through the class name, so it applies to every TagAdapter.
          TagAdapter.selectedPosition = 0
          fragment.binding.typeList.adapter = tagAdapter
          val masterResult = AppUtils.getMasterData(fragment.requireContext()).result
          // toString on a nullable value yields the text "null" when the watchlist or title is
          // missing.
          val watchlist = (masterResult?.watchlist).toString()
          val title = (type[0]?.title).toString()
          val token = fragment.prefManager.getPrefData("token")
          val userId = AppUtils.getUserDetails(fragment.requireContext()).id.toString()
          val model = FavouriteModel(watchlist, title, token, userId)
          fragment.viewModel.fetchFavourites(model)
        }
        // The observer and adapters are wired even when no types came back.
        val favourites = fragment.viewModel.favouritesLiveData
        val owner = fragment.viewLifecycleOwner
        val observer = PipAudioClickListener(fragment, 1)
        favourites.observe(owner) { observer.invoke(it) }
        fragment.binding.favouritesList.adapter = fragment.favouritesAdapter()
        // A failure while launching load-state collection is only printed. The lambda still
        // returns Unit.
        try {
          val adapter = fragment.favouritesAdapter()
          fragment.lifecycleScope.launch(block = LoadStateCollector(adapter, fragment, null))
        } catch (e: Exception) {
          e.printStackTrace()
        }
        Unit
      }
    }
  }
}
