package us.zoom.proguard;

import android.view.View;

import androidx.annotation.Nullable;

/** Stand-in for the SDK's reaction click data (not in this tree): the message and the view clicked on its reaction band. */
public class ReactionClickEvent extends MessageActionData {
    @Nullable public final View view;

    public ReactionClickEvent(@Nullable View view, @Nullable MessageItem messageItem) {
        super(messageItem);
        this.view = view;
    }
}
