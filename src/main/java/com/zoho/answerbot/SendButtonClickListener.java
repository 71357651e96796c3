package com.zoho.answerbot;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import concurrency.CoroutineLauncher;
import concurrency.CoroutineScopeFactory;
import textutil.StringUtils2;

public final class SendButtonClickListener implements View.OnClickListener {
   public final AnswerBotFragment fragment;

   public SendButtonClickListener(AnswerBotFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Clicks that arrive before the view model is set are ignored.
      AnswerBotViewModel viewModel = this.fragment.viewModel15;
      if (viewModel != null) {
         MutableLiveData inputText = viewModel.inputText;
         CharSequence query = String.valueOf(inputText.getValue());
         String trimmedQuery = StringUtils2.trim(query).toString();
         // Whitespace-only input is not sent and stays in the box; otherwise the box is cleared
         // and the trimmed text is processed on the view model's IO dispatcher.
         if (trimmedQuery.length() > 0) {
            inputText.postValue("");
            CoroutineLauncher.launch(CoroutineScopeFactory.createScope(viewModel.ioDispatcher), null, null, new ProcessQueryLambda(viewModel, trimmedQuery, null), 3);
         }

      }
   }
}
