/*
 * Handles a click on the send button. It reads the view model's input text, trims it, and if
 * anything is left, clears the input and launches a coroutine on the view model's IO dispatcher
 * that runs ProcessQueryLambda with the trimmed query. Nothing happens when the fragment has no
 * view model or the trimmed text is empty.
 */
package com.zoho.answerbot;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SendButtonClickListener implements View.OnClickListener {
   public final AnswerBotFragment fragment;

   public SendButtonClickListener(AnswerBotFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AnswerBotViewModel viewModel = this.fragment.getViewModel();
      if (viewModel != null) {
         MutableLiveData inputText = viewModel.getInputText();
         CharSequence query = String.valueOf(inputText.getValue());
         String trimmedQuery = StringsKt.trim(query).toString();
         if (trimmedQuery.length() > 0) {
            // postValue hands the change to the main thread, so the field is cleared without
            // blocking the launch that follows.
            inputText.postValue("");
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(viewModel.getIoDispatcher()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProcessQueryLambda(viewModel, trimmedQuery).invoke(continuation));
         }

      }
   }
}
