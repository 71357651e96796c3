package com.selvimex;

/**
 * Base for audio and video content. Its constructor is package-private, so only classes in
 * com.selvimex can create one.
 */
public class MediaContent {
    private String[] mediaPaths;

    MediaContent(String[] mediaPaths) {
        // The array is kept and returned by reference, not copied.
        this.mediaPaths = mediaPaths;
    }

    public String[] getMediaPaths() {
        return mediaPaths;
    }
}
