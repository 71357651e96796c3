/*
 * Loads a session's drafts through DraftsRepository in the view model's coroutine scope. It then
 * emits the text of the newest valid draft that has content through lastDraft, unless a valid
 * empty draft is newer. The returned Job lets the caller cancel the load.
 */
package us.zoom.zmsg.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.bratemex.aol.utils.SingleLiveEvent as EventLiveData
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.StringUtils

class ThreadDraftViewModel(private val draftsRepository: DraftsRepository) : ViewModel() {

    // the last draft
    val lastDraft = EventLiveData<String>()

    /**
     * Load the last draft of a session
     */
    fun loadLastDraft(sessionId: String): Job {
        return viewModelScope.launch {
            // When the repository reports itself disabled, nothing is loaded and lastDraft is left
            // untouched.
            if (!draftsRepository.isEnabled()) {
                return@launch
            }

            // A null or empty list ends the job without posting anything.
            val drafts = draftsRepository.loadDrafts(sessionId) ?: return@launch
            if (drafts.isEmpty()) return@launch

            var lastThreadDraft: DraftItem? = null
            var viewLastDraft: DraftItem? = null
            // Valid drafts are split into two running maxima by updateTime: empty-content drafts
            // feed lastThreadDraft and drafts with text feed viewLastDraft. Invalid drafts are
            // ignored.
            drafts.forEach { draft ->
                if (draft.isValid()) {
                    if (StringUtils.isEmptyOrNull(draft.content())) {
                        if (lastThreadDraft == null || lastThreadDraft!!.updateTime() < draft.updateTime()) {
                            lastThreadDraft = draft
                        }
                    } else {
                        if (viewLastDraft == null) {
                            viewLastDraft = draft
                        } else if (StringUtils.isEmptyOrNull(draft.content())) {
                            return@forEach
                        } else if (draft.updateTime() > viewLastDraft!!.updateTime()) {
                            viewLastDraft = draft
                        }
                    }
                }
            }
            // Worked example: an empty draft updated at 200 and a text draft at 150 means nothing
            // is posted. With equal times the text is still posted, because the comparison is
            // strict.
            if (lastThreadDraft != null && viewLastDraft != null && lastThreadDraft!!.updateTime() > viewLastDraft!!.updateTime()) {
                return@launch
            }
            viewLastDraft?.content()?.let {
                lastDraft.postValue(it)
            }
        }
    }
}
