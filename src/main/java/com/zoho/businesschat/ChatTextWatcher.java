/*
 * Watches the chat input. On each change it limits the field to six lines and enables the send
 * layout only for non-empty text. It also pushes the text into the view model's status and
 * re-attaches a visibility observer to a shared flag.
 */
package com.zoho.businesschat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.zoho.bm.chat.util.ChatFlags;

import kotlin.jvm.functions.Function1;

public final class ChatTextWatcher implements TextWatcher {
    public final EditText editText;
    public final ConstraintLayout layout;
    public final ChatFragment2 fragment;
    public final EditText text;
    private LiveData observedLiveData;
    private FunctionObserver visibilityObserver;

    public ChatTextWatcher(EditText editText, ConstraintLayout layout, ChatFragment2 chatFragment, EditText text) {
        this.editText = editText;
        this.layout = layout;
        fragment = chatFragment;
        this.text = text;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        editText.setMaxLines(6);
        // For example, typing "a" enables the layout and deleting back to nothing disables it.
        layout.setEnabled(charSequence != null && charSequence.length() > 0);
        ChatFragment2 chatFragment = fragment;
        ChatViewModel2 chatViewModel = chatFragment.viewModel;
        if (chatViewModel != null) {
            // A null sequence is stored as an empty string, so observers never receive null.
            String charSequence2 = charSequence != null ? charSequence.toString() : null;
            if (charSequence2 == null) {
                charSequence2 = "";
            }
            // setValue must run on the main thread, and TextWatcher callbacks run there.
            chatViewModel.statusLiveData.setValue(charSequence2);
        }
        ChatViewModel2 chatViewModel2 = chatFragment.viewModel;
        if (chatViewModel2 != null) {
            LiveData liveData = ChatFlags.secondTrueFlag;
            if (liveData != null) {
                // Removing the previous observer first means each change replaces it, so at most
                // one observer from this watcher stays attached.
                if (observedLiveData != null && visibilityObserver != null) {
                    observedLiveData.removeObserver(visibilityObserver);
                }
                visibilityObserver = new FunctionObserver((Function1) new InputTextVisibilityListener(text, layout, chatFragment));
                observedLiveData = liveData;
                // The observer is tied to the fragment's view lifecycle, so LiveData also drops it
                // once that view is destroyed.
                liveData.observe(chatFragment.getViewLifecycleOwner(), visibilityObserver);
            }
        }
    }
}
