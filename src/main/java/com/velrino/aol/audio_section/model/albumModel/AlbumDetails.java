package com.velrino.aol.audio_section.model.albumModel;

/**
 * Holds one album, playlist or category row built from server data. Title, image and id are fixed
 * after construction; every other field has a setter.
 */
public class AlbumDetails {
    private String title;
    /**
     * The count is kept as text exactly as received, with no parsing or range check.
     */
    private String titleCount;
    private String image;
    private String id;
    private String subscriptionType;
    private String description;
    /**
     * This is stored as a boolean even though the constructor receives it as a string.
     */
    private boolean isLike;
    private String indexType;
    private String orderDisplay;
    private String userPlaylistId;

    /**
     * This is the constructor of AlbumDetails and sets data to all variables.
     *
     * @param title          String type
     * @param titleCount     String type
     * @param image          String type
     * @param id             String type.
     * @param subscriptionType String type
     * @param isLike         String type getting value like true or false.
     * @param description    Strint type
     * @param indexType        String to find the type fav, offline or other
     * @param orderDisplay     String type
     * @param userPlaylistId   String type
     */


    public AlbumDetails(String title, String titleCount, String image, String id, String subscriptionType,
                        String description, String isLike, String indexType, String orderDisplay,
                        String userPlaylistId) {
        // Every value except isLike is stored as given, including null.
        this.title = title;
        this.titleCount = titleCount;
        this.image = image;
        this.id = id;
        this.subscriptionType = subscriptionType;
        this.description = description;
        // parseBoolean gives true only for "true" in any letter case. Null, "1" and "yes" all give
        // false.
        this.isLike = Boolean.parseBoolean(isLike);
        this.indexType = indexType;
        this.orderDisplay = orderDisplay;
        this.userPlaylistId = userPlaylistId;
    }


    /**
     * this public method return the title of mediaItem.
     *
     * @return returing the title of mediaItem
     */

    public String getTitle() {
        return title;
    }

    /**
     * this public method return the description of mediaItem.
     *
     * @return returing the description of mediaItem
     */
    public String getDescription() {
        return description;
    }

    /**
     * This public method returns the like status. It tells if the user
     * has liked the mediaItem or not.
     *
     * @return true if user has been liked mediaItem
     */
    public boolean isLike() {
        return isLike;
    }


    /**
     * This public method sets the like status of that particular mediaItem.
     */
    public void setLike(boolean like) {
        // This changes only this object; nothing else is updated here.
        isLike = like;
    }

    /**this public method sets the description*/
    public void setDescription(String description) {
        this.description = description;
    }

    /**this method return the String of title count.*/
    public String getTitleCount() {
        return titleCount;
    }

    /**this method return the String of image url.*/
    public String getImage() {
        return image;
    }

    /**this method return the String of id.*/
    public String getId() {
        return id;
    }

    /**this method return the String of subscriptionType.*/
    public String getSubscriptionType() {
        return subscriptionType;
    }

    /**this method set the  String of subscriptionType.*/
    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    /**this method set the  String of title count.*/
    public void setTitleCount(String titleCount) {
        this.titleCount = titleCount;
    }

    /**
     * this public method return the indexType (fav, offline or other) of mediaItem.
     *
     * @return returing the indexType of mediaItem
     */
    public String getIndexType() {
        return indexType;
    }

    /**
     * this public method set the indexType (fav, offline or other) of mediaItem.
     */
    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    /**this method return the String of orderDisplay.*/

    public String getOrderDisplay() {
        return orderDisplay;
    }

    /**this method set the  String of orderDisplay.*/
    public void setOrderDisplay(String orderDisplay) {
        this.orderDisplay = orderDisplay;
    }
    /**this method return the String of userPlaylistId.*/
    public String getUserPlaylistId() {
        return userPlaylistId;
    }

    /**this method set the  String of userPlaylistId.*/
    public void setUserPlaylistId(String userPlaylistId) {
        this.userPlaylistId = userPlaylistId;
    }

}
