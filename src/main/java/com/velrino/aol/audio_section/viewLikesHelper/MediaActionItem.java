package com.velrino.aol.audio_section.viewLikesHelper;

/** A track's like state and its like and view counts, as MediaActionHelper keeps them per media id. */
public class MediaActionItem {
    private boolean like;
    private int likeCount;
    private int viewCount;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
