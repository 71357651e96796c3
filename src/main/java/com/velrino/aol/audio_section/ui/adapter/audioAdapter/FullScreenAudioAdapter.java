/*
 * Builds the overflow menu for each track in the full-screen player's list, and forwards list UI
 * updates to the player fragment. onMoreClick reads the current category from
 * MusicCurrentTypeProvider and the stored AudioType preference. It then picks a menu layout by
 * category and liked state, hides entries that do not apply, and routes each choice to share,
 * like, add, remove or delete helpers inherited from BaseAudioAdapter. Liked state comes either
 * from the inherited likedMap or from the inherited mediaActionHelper. Every menu that is shown
 * first has its icons forced visible through reflection.
 */
package com.velrino.aol.audio_section.ui.adapter.audioAdapter;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.velrino.aol.R;
import com.velrino.aol.audio_section.commonModel.MusicCurrentTypeProvider;
import com.velrino.aol.audio_section.ui.fragment.FullScreenPlayerFragment;
import com.velrino.aol.audio_section.ui.fragment.UpdateFullScreen;
import com.velrino.aol.utilities.SharedPrefsHelper;

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenAudioAdapter extends BaseAudioAdapter {

    /**
     * Receives updateUi calls. Only the three-argument constructor sets it, passing the player
     * fragment itself as the UpdateFullScreen.
     */
    private UpdateFullScreen updateFullScreen;

    /**
     * Leaves updateFullScreen unset; only the three-argument constructor gives updateUi a target.
     */
    public FullScreenAudioAdapter(List<MediaBrowserCompat.MediaItem> list, Context mContext) {
        super(list, mContext);
    }

    /**
     * The fragment is stored through its UpdateFullScreen type, so FullScreenPlayerFragment must
     * implement that interface for this assignment to compile.
     */
    public FullScreenAudioAdapter(List<MediaBrowserCompat.MediaItem> list, FullScreenPlayerFragment fullScreenPlayerFragment, Context mContext) {
        super(list, mContext);
        this.updateFullScreen = fullScreenPlayerFragment;
    }

    /**
     * Hands both the index being updated and the index now playing to the fragment unchanged; the
     * fragment decides what to redraw.
     */
    @Override
    protected void updateUi(int indexPosition, int currentPlayingIndex) {
        updateFullScreen.updateFullScreen(indexPosition, currentPlayingIndex);
    }

    /**
     * Chooses the popup from the category string held by MusicCurrentTypeProvider: meditate,
     * user_playlist, download or is_banner_image, with any other value getting the default menu.
     * The category must be non-null, since a String switch on null throws NullPointerException.
     * The user_playlist and download menus appear only when an AudioType preference is stored;
     * with none, a tap on more shows nothing for those categories.
     */
    @Override
    protected void onMoreClick(int position, View normal, MediaBrowserCompat.MediaItem mediaItem) {
        String categoryType = MusicCurrentTypeProvider.getInstance().getCategoryType();
        // Read as a String; a stored value of another type would fail this cast with
        // ClassCastException.
        String AudioType = (String) SharedPrefsHelper.getInstance().get("AudioType");

        switch (categoryType) {
            case "meditate":

                PopupMenu popupMenu = new PopupMenu(normal.getContext(), normal);
                // audio_id must be a decimal integer string in the description extras. For
                // example, "42" gives 42, while a missing id becomes "null" through String.valueOf
                // and parseInt throws NumberFormatException.
                int mediaId = Integer.parseInt(String.valueOf(mediaItem.getDescription().getExtras().getString("audio_id")));
                // The layout is chosen from this snapshot of likedMap, and the like handler below
                // reuses it. With id 42 already in likedMap, the liked layout shows and choosing
                // like does nothing.
                boolean contains = likedMap.containsKey(mediaId);
                if (contains) {
                    popupMenu.inflate(R.menu.audio_remove_track_liked_menu);
                } else {
                    popupMenu.inflate(R.menu.audio_remove_track_menu);
                }
                // Both layouts must contain download_Song and remove items, or findItem returns
                // null and setVisible throws. Hiding both leaves share and like as the handled
                // choices for meditate tracks.
                popupMenu.getMenu().findItem(R.id.download_Song).setVisible(false);
                popupMenu.getMenu().findItem(R.id.remove).setVisible(false);
                popupMenu.setGravity(Gravity.RIGHT);
                // Each action uses the position captured when the menu was built. Returning false
                // reports the click as not consumed by this listener.
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.share_song:
                            shareSong(position);
                            break;
                        case R.id.like_Song:
                            if (!contains) {
                                int mediaId1 = Integer.parseInt(String.valueOf(mediaItem.getDescription().getExtras().getString("audio_id")));
                                // Records the row before the parsed id is passed on, in the same
                                // order as the other like handlers in this method.
                                setLikePosition(position);
                                isLikeMediaId(mediaId1);
                            }

                            break;
                        case R.id.remove:
                            showDeleteTrackDialog(position);
                            break;
                    }
                    return false;
                });

                // PopupMenu keeps its MenuPopupHelper in the private field mPopup, and reading it
                // by reflection lets setForceShowIcon turn item icons on. Any failure, such as the
                // field being absent, is swallowed, and the menu still opens without forced icons.
                try {
                    Field mPopup = popupMenu.getClass().getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu);
                    menuPopupHelper.setForceShowIcon(true);
                } catch (Exception e) {
                }
                popupMenu.show();

                break;
            case "user_playlist":
                // Without a stored AudioType this category shows no menu at all.
                if (AudioType != null) {
                    PopupMenu popupMenu6 = new PopupMenu(normal.getContext(), normal);
                    int mediaId2 = Integer.parseInt(String.valueOf(mediaItem.getDescription().getExtras().getString("audio_id")));
                    // The layout is chosen by mediaActionHelper.isLike, while the like handler is
                    // gated by this likedMap lookup taken when the menu is built.
                    boolean contains7 = likedMap.containsKey(mediaId2);
                    if (mediaActionHelper.isLike(mediaItem)) {
                        popupMenu6.inflate(R.menu.audio_remove_track_liked_menu);
                    } else {
                        popupMenu6.inflate(R.menu.audio_remove_track_menu);
                    }
                    popupMenu6.getMenu().findItem(R.id.download_Song).setVisible(false);
                    // Unlike meditate, a user playlist keeps remove visible, so choosing it calls
                    // showDeleteTrackDialog for this position.
                    popupMenu6.getMenu().findItem(R.id.remove).setVisible(true);
                    popupMenu6.setGravity(Gravity.RIGHT);

                    popupMenu6.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.share_song:
                                shareSong(position);
                                break;
                            case R.id.like_Song:
                                if (!contains7) {
                                    int mediaId1 = Integer.parseInt(String.valueOf(mediaItem.getDescription().getExtras().getString("audio_id")));
                                    setLikePosition(position);
                                    isLikeMediaId(mediaId1);
                                }

                                break;
                            case R.id.remove:
                                showDeleteTrackDialog(position);
                                break;
                        }

                        return false;
                    });
                    try {
                        Field mPopup = popupMenu6.getClass().getDeclaredField("mPopup");
                        mPopup.setAccessible(true);
                        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu6);
                        menuPopupHelper.setForceShowIcon(true);
                    } catch (Exception e) {
                    }
                    popupMenu6.show();
                }
                break;
            case "download":
                // As with user_playlist, downloaded tracks get a menu only when an AudioType
                // preference is stored.
                if (AudioType != null) {
                    PopupMenu popupMenu1 = new PopupMenu(normal.getContext(), normal);
                    // The download layout uses its own item ids, share_book and delete_book, which
                    // map to shareUserSong and removeAt instead of the track helpers used by the
                    // other categories.
                    popupMenu1.inflate(R.menu.download_audio_menu);
                    popupMenu1.setGravity(Gravity.RIGHT);
                    popupMenu1.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.share_book:
                                shareUserSong(position);
                                break;
                            case R.id.delete_book:
                                removeAt(position);
                                break;
                        }
                        return false;
                    });
                    try {
                        Field mPopup = popupMenu1.getClass().getDeclaredField("mPopup");
                        mPopup.setAccessible(true);
                        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu1);
                        menuPopupHelper.setForceShowIcon(true);
                    } catch (Exception e) {
                    }
                    popupMenu1.show();
                }
                break;
            // Both branches build the same menu with remove and download hidden. The only
            // difference is the share action: shareUserSong when AudioType is stored, shareSong
            // when it is not.
            case "is_banner_image":
                if (AudioType != null) {
                    PopupMenu popupMenu1 = new PopupMenu(normal.getContext(), normal);
                    if (mediaActionHelper.isLike(mediaItem)) {
                        popupMenu1.inflate(R.menu.audio_remove_track_liked_menu);
                    } else {
                        popupMenu1.inflate(R.menu.audio_remove_track_menu);
                    }
                    popupMenu1.getMenu().findItem(R.id.download_Song).setVisible(false);
                    popupMenu1.getMenu().findItem(R.id.remove).setVisible(false);
                    popupMenu1.setGravity(Gravity.RIGHT);
                    popupMenu1.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.remove:
                                showDeleteTrackDialog(position);
                                break;
                            case R.id.share_song:
                                shareUserSong(position);
                                break;
                        }
                        return false;
                    });
                    try {
                        Field mPopup = popupMenu1.getClass().getDeclaredField("mPopup");
                        mPopup.setAccessible(true);
                        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu1);
                        menuPopupHelper.setForceShowIcon(true);
                    } catch (Exception e) {
                    }
                    popupMenu1.show();
                } else {
                    PopupMenu popupMenu1;
                    popupMenu1 = new PopupMenu(normal.getContext(), normal);
                    if (mediaActionHelper.isLike(mediaItem)) {
                        popupMenu1.inflate(R.menu.audio_remove_track_liked_menu);
                    } else {
                        popupMenu1.inflate(R.menu.audio_remove_track_menu);
                    }
                    popupMenu1.getMenu().findItem(R.id.download_Song).setVisible(false);
                    popupMenu1.getMenu().findItem(R.id.remove).setVisible(false);
                    popupMenu1.setGravity(Gravity.RIGHT);
                    popupMenu1.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            case R.id.remove:
                                showDeleteTrackDialog(position);
                                break;
                            case R.id.share_song:
                                shareSong(position);
                                break;
                        }
                        return false;
                    });
                    try {
                        Field mPopup = popupMenu1.getClass().getDeclaredField("mPopup");
                        mPopup.setAccessible(true);
                        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu1);
                        menuPopupHelper.setForceShowIcon(true);
                    } catch (Exception e) {
                    }
                    popupMenu1.show();
                }
                break;
            // Any other category gets the like/share layouts, which also offer adding the track.
            // Those layouts must include download_Song, which is hidden here; remove is left as
            // the layout defines it.
            default:
                    PopupMenu popupMenu2 = new PopupMenu(normal.getContext(), normal);
                    int mediaId4 = Integer.parseInt(String.valueOf(mediaItem.getDescription().getExtras().getString("audio_id")));
                    // As in user_playlist, the layout follows mediaActionHelper.isLike, while the
                    // like handler is gated by this likedMap snapshot.
                    boolean contains3 = likedMap.containsKey(mediaId4);
                    if (mediaActionHelper.isLike(mediaItem)) {
                        popupMenu2.inflate(R.menu.audio_liked_share_menu);
                    } else {
                        popupMenu2.inflate(R.menu.audio_like_share_menu);
                    }
                    popupMenu2.getMenu().findItem(R.id.download_Song).setVisible(false);
                    popupMenu2.setGravity(Gravity.RIGHT);
                    popupMenu2.setOnMenuItemClickListener(item -> {
                        switch (item.getItemId()) {
                            // ic_add_black_dim is the add action's id in these layouts, and
                            // choosing it hands the row to addSong.
                            case R.id.ic_add_black_dim:
                                addSong(position);
                                break;
                            case R.id.like_Song:
                                if (!contains3) {
                                    int mediaId1 = Integer.parseInt(String.valueOf(mediaItem.getDescription().getExtras().getString("audio_id")));
                                    setLikePosition(position);
                                    isLikeMediaId(mediaId1);
                                }
                                break;
                            case R.id.share_song:
                                shareSong(position);
                                break;
                        }
                        return false;
                    });
                    try {
                        Field mPopup = popupMenu2.getClass().getDeclaredField("mPopup");
                        mPopup.setAccessible(true);
                        MenuPopupHelper menuPopupHelper = (MenuPopupHelper) mPopup.get(popupMenu2);
                        menuPopupHelper.setForceShowIcon(true);
                    } catch (Exception e) {
                    }
                    popupMenu2.show();
                break;
        }
    }
}
