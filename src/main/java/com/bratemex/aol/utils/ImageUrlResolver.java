/*
 * Resolves which image URL to show for a content item from its thumbnail data. getThumbUrl picks a
 * source list: the item's layout thumbnails, the group's global thumbnails, or the group's Android
 * thumbnails. It finds the first entry whose layout matches a normalised layout name and hands
 * that entry's index to getUrlForLayout. getUrlForLayout then decides, from category and layout,
 * whether the first or the last entry of that thumbnail's image-size list supplies the URL,
 * through the four helper methods. Lookups that find no match return an empty string.
 */
package com.bratemex.aol.utils;

import android.text.TextUtils;

import com.bratemex.aol.model.home.CatCntnItem;
import com.bratemex.aol.model.home.ImageSizeItem;
import com.bratemex.aol.model.home.LayoutThumbsItem;
import com.bratemex.aol.model.home.Thumb;
import com.bratemex.aol.model.home.ThumbsItem;

import java.util.List;
import java.util.Objects;

public final class ImageUrlResolver {
    /**
     * Returns the URL of the first image size of the entry at index. It returns "" when the list
     * is null or the entry's sizes are null or empty, and both groupFlag branches give that same
     * result. The index must lie within the list.
     */
    public static String getFirstImageUrl(int index, int groupFlag, List layoutThumbs) {
        if (groupFlag != 1) {
            return (layoutThumbs == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() == 0) ? "" : ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(0)).getUrl();
        }
        if (layoutThumbs != null && ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() != null) {
            List<ImageSizeItem> imageSizes = ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize();
            Objects.requireNonNull(imageSizes);
            if (imageSizes.size() != 0) {
                List<ImageSizeItem> firstImageSizes = ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize();
                Objects.requireNonNull(firstImageSizes);
                return ((ImageSizeItem) firstImageSizes.get(0)).getUrl();
            }
        }
        return "";
    }

    /**
     * Gives the same result as getFirstImageUrl, but layoutThumbs is dereferenced without a null
     * check, so callers must pass a non-null list. For either groupFlag value, an entry whose
     * sizes are null or empty yields "".
     */
    public static String getFirstImageUrlAlt(int index, int groupFlag, List layoutThumbs) {
        if (groupFlag != 1) {
            return (((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() == 0) ? "" : ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(0)).getUrl();
        }
        if (((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() != null && ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() != 0) {
            return ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(0)).getUrl();
        }
        return (((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() == 0) ? "" : ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(0)).getUrl();
    }

    /**
     * Returns the URL of the last image size of the entry; for example, sizes [a, b, c] give c's
     * URL through get(size - 1) = get(2). A null list or an entry with null or empty sizes yields
     * "", and when groupFlag is not 1 an empty list does too.
     */
    public static String getLastImageUrl(int index, int groupFlag, List layoutThumbs) {
        if (groupFlag != 1) {
            return (layoutThumbs == null || layoutThumbs.size() == 0 || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() == 0) ? "" : ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() - 1)).getUrl();
        }
        if (layoutThumbs != null && ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() != null && ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() != 0) {
            return ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() - 1)).getUrl();
        }
        return (layoutThumbs == null || layoutThumbs.size() == 0 || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() == 0) ? "" : ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() - 1)).getUrl();
    }

    /**
     * Behaves like getLastImageUrl when groupFlag is not 1. With groupFlag 1 nothing is checked,
     * so the list, the entry's size list and at least one size must all be present.
     */
    public static String getLastImageUrlVertical(int index, int groupFlag, List layoutThumbs) {
        return groupFlag == 1 ? ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() - 1)).getUrl() : (layoutThumbs == null || layoutThumbs.size() == 0 || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize() == null || ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() == 0) ? "" : ((ImageSizeItem) ((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().get(((LayoutThumbsItem) layoutThumbs.get(index)).getImageSize().size() - 1)).getUrl();
    }

    public static String getThumbUrl(CatCntnItem catCntnItem, String categoryType, String layoutType, String groupFlag) {
        String type;
        String thumbLayout;
        // Category "language" (any case) is treated as "default"; a null or empty category stays
        // as given.
        if (categoryType == null || TextUtils.isEmpty(categoryType) || !categoryType.equalsIgnoreCase("language")) {
            type = categoryType;
        } else {
            type = "default";
        }
        // Likewise "Binge_it_all" becomes "default", so both fall into the generic branch of
        // getUrlForLayout.
        String category = (type == null || TextUtils.isEmpty(type) || !type.equalsIgnoreCase("Binge_it_all")) ? type : "default";
        // Any groupFlag other than "1", including null or empty, takes the per-item path; "1"
        // takes the group path further down.
        if (TextUtils.isEmpty(groupFlag) || !groupFlag.equalsIgnoreCase("1")) {
            // A feature banner with no layout type is matched against "rectangle_16x9" entries.
            if ((layoutType == null || TextUtils.isEmpty(layoutType)) && category.equalsIgnoreCase("feature_banner")) {
                layoutType = "rectangle_16x9";
            }
            // Without layout thumbnails, the method falls back to the first ThumbsItem and returns
            // its first non-empty URL in the order large, medium, small, or "" if none exists.
            if (catCntnItem.getLayoutThumbs() == null || catCntnItem.getLayoutThumbs().size() == 0) {
                if (catCntnItem.getThumbs() != null && catCntnItem.getThumbs().size() > 0 && ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb() != null) {
                    Thumb largeThumb = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                    Objects.requireNonNull(largeThumb);
                    if (largeThumb.getLarge() != null) {
                        Thumb largeThumbText = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                        Objects.requireNonNull(largeThumbText);
                        if (!TextUtils.isEmpty(largeThumbText.getLarge())) {
                            Thumb largeThumbResult = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                            Objects.requireNonNull(largeThumbResult);
                            return largeThumbResult.getLarge();
                        }
                    }
                    Thumb mediumThumb = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                    Objects.requireNonNull(mediumThumb);
                    if (mediumThumb.getMedium() != null) {
                        Thumb mediumThumbText = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                        Objects.requireNonNull(mediumThumbText);
                        if (!TextUtils.isEmpty(mediumThumbText.getMedium())) {
                            Thumb mediumThumbResult = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                            Objects.requireNonNull(mediumThumbResult);
                            return mediumThumbResult.getMedium();
                        }
                    }
                    Thumb smallThumb = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                    Objects.requireNonNull(smallThumb);
                    if (smallThumb.getSmall() != null) {
                        Thumb smallThumbText = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                        Objects.requireNonNull(smallThumbText);
                        if (!TextUtils.isEmpty(smallThumbText.getSmall())) {
                            Thumb smallThumbResult = ((ThumbsItem) catCntnItem.getThumbs().get(0)).getThumb();
                            Objects.requireNonNull(smallThumbResult);
                            return smallThumbResult.getSmall();
                        }
                    }
                }
                return "";
            }
            // Circle and square both search for "square" entries, except in category "genre",
            // where the layout type is used as given. For example, layoutType "circle" in category
            // "shows" searches for "square".
            if ("genre".equalsIgnoreCase(category) || (!layoutType.equalsIgnoreCase("circle") && !layoutType.equalsIgnoreCase("square"))) {
                thumbLayout = layoutType;
            } else {
                thumbLayout = "square";
            }
            // The first entry whose layout equals thumbLayout, ignoring case, wins, and its index
            // goes to getUrlForLayout with groupFlag 0. For example, entries [rectangle_16x9,
            // SQUARE] with thumbLayout "square" give index 1, and for category "shows" the result
            // is that entry's first image-size URL.
            for (int i = 0; i < catCntnItem.getLayoutThumbs().size(); i++) {
                if (((LayoutThumbsItem) catCntnItem.getLayoutThumbs().get(i)).getLayout() != null && !TextUtils.isEmpty(((LayoutThumbsItem) catCntnItem.getLayoutThumbs().get(i)).getLayout()) && ((LayoutThumbsItem) catCntnItem.getLayoutThumbs().get(i)).getLayout().equalsIgnoreCase(thumbLayout)) {
                    return getUrlForLayout(i, 0, thumbLayout, category, catCntnItem.getLayoutThumbs());
                }
            }
            return "";
        }
        // Group path: the global thumbnails are used when the group has a non-empty list.
        // Otherwise the group's own thumbnails are searched, and a null item or null group info
        // ends with "".
        if (catCntnItem == null || catCntnItem.getGroupInfo() == null || catCntnItem.getGroupInfo().getGlobal_thumb() == null || catCntnItem.getGroupInfo().getGlobal_thumb().isEmpty() || catCntnItem.getGroupInfo() == null || catCntnItem.getGroupInfo().getGlobal_thumb().size() <= 0) {
            if (catCntnItem != null && catCntnItem.getGroupInfo() != null) {
                catCntnItem.getGroupInfo().getThumbs();
                if (catCntnItem.getGroupInfo().getThumbs() != null && catCntnItem.getGroupInfo().getThumbs().size() != 0) {
                    // Here circle folds into square for every category, unlike the per-item path,
                    // which exempts "genre".
                    if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                        layoutType = "square";
                    }
                    if (catCntnItem.getGroupInfo().getThumbs() != null && !catCntnItem.getGroupInfo().getThumbs().isEmpty()) {
                        for (int i = 0; i < catCntnItem.getGroupInfo().getThumbs().size(); i++) {
                            // Unlike the global list, an entry here must be marked for platform
                            // "android" (any case) as well as match the layout. The first such
                            // entry is resolved with groupFlag 1.
                            if (catCntnItem.getGroupInfo().getThumbs().get(i) != null && ((LayoutThumbsItem) catCntnItem.getGroupInfo().getThumbs().get(i)).getPlatform() != null && !TextUtils.isEmpty(((LayoutThumbsItem) catCntnItem.getGroupInfo().getThumbs().get(i)).getPlatform()) && ((LayoutThumbsItem) catCntnItem.getGroupInfo().getThumbs().get(i)).getPlatform().equalsIgnoreCase("android") && ((LayoutThumbsItem) catCntnItem.getGroupInfo().getThumbs().get(i)).getLayout() != null && !TextUtils.isEmpty(((LayoutThumbsItem) catCntnItem.getGroupInfo().getThumbs().get(i)).getLayout()) && ((LayoutThumbsItem) catCntnItem.getGroupInfo().getThumbs().get(i)).getLayout().equalsIgnoreCase(layoutType)) {
                                return getUrlForLayout(i, 1, layoutType, category, catCntnItem.getGroupInfo().getThumbs());
                            }
                        }
                    }
                }
                return "";
            }
        } else {
            // Global thumbnails are matched on layout only, with circle folded into square. The
            // first match is resolved with groupFlag 1, and no match returns "".
            if (layoutType.equalsIgnoreCase("circle") || layoutType.equalsIgnoreCase("square")) {
                layoutType = "square";
            }
            for (int i = 0; i < catCntnItem.getGroupInfo().getGlobal_thumb().size(); i++) {
                String layout = ((LayoutThumbsItem) catCntnItem.getGroupInfo().getGlobal_thumb().get(i)).getLayout();
                if (layout != null && !TextUtils.isEmpty(layout) && layout.equalsIgnoreCase(layoutType)) {
                    return getUrlForLayout(i, 1, layoutType, category, catCntnItem.getGroupInfo().getGlobal_thumb());
                }
            }
        }
        return "";
    }

    // Picks the image size that fits the category and the layout shape
    public static String getUrlForLayout(int index, int groupFlag, String layoutType, String category, List layoutThumbs) {
        // Category is compared case-sensitively, while layoutType ignores case. Outside "shows",
        // category "feature_banner" always takes the first image size whatever the layout. Other
        // categories take the first size for circle or square and the last size otherwise, using
        // the vertical helper for "vertical_9x16".
        if (!"shows".equals(category)) {
            if (!"feature_banner".equals(category)) {
                if (!layoutType.equalsIgnoreCase("circle") && !layoutType.equalsIgnoreCase("square")) {
                    if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                        return getLastImageUrlVertical(index, groupFlag, layoutThumbs);
                    }
                    if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                        return getLastImageUrl(index, groupFlag, layoutThumbs);
                    }
                    return getLastImageUrl(index, groupFlag, layoutThumbs);
                }
                return getFirstImageUrlAlt(index, groupFlag, layoutThumbs);
            }
            return getFirstImageUrl(index, groupFlag, layoutThumbs);
        }
        // In "shows", a layout named "feature_banner" takes the first size. The remaining layout
        // rules match those used for the other categories.
        if (layoutType.equalsIgnoreCase("feature_banner")) {
            return getFirstImageUrl(index, groupFlag, layoutThumbs);
        }
        if (!layoutType.equalsIgnoreCase("circle") && !layoutType.equalsIgnoreCase("square")) {
            if (layoutType.equalsIgnoreCase("vertical_9x16")) {
                return getLastImageUrlVertical(index, groupFlag, layoutThumbs);
            }
            if (layoutType.equalsIgnoreCase("rectangle_16x9")) {
                return getLastImageUrl(index, groupFlag, layoutThumbs);
            }
            return getLastImageUrl(index, groupFlag, layoutThumbs);
        }
        return getFirstImageUrlAlt(index, groupFlag, layoutThumbs);
    }
}
