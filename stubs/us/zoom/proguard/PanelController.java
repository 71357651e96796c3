package us.zoom.proguard;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Stand-in for the chat input's panel type (not in this tree): a picker panel (emoji, Giphy, private stickers) that
 * the compose box shows under the input. Its members are the ones the three panels override; a member only one
 * panel has does nothing unless that panel overrides it.
 */
public interface PanelController {

    /** The view the compose box places. */
    @Nullable
    View getRoot();

    void show();

    void hide();

    boolean hasData();

    boolean isPanelShown();

    void updatePanelHeight(int height);

    void setDisallowControlActivityTouch(boolean disallowControlActivityTouch);

    default void refreshStickers() {
    }

    default void onResetState() {
    }

    default void onPanelDismiss() {
    }
}
