package com.zoho.desk.conversation.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Field names come from SerializedName for Gson. Gson uses the no-argument constructor, so missing
 * id or value keys stay empty strings, while messageId stays null.
 */
public class ChatLayout implements Cloneable, Parcelable {
    @SerializedName("id")
    private String id = "";

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("value")
    private String value = "";

    @SerializedName("isSelected")
    private boolean isSelected = false;

    public ChatLayout() {
    }

    @Override
    public ChatLayout clone() throws CloneNotSupportedException {
        // The copy is shallow. Sharing the String fields is harmless because strings cannot
        // change.
        return (ChatLayout) super.clone();
    }

    /**
     * Fields must be read in the order writeToParcel writes them: id, messageId, value, then the
     * selected byte. Reordering either side corrupts every field. Any nonzero byte reads as
     * selected.
     */
    public ChatLayout(Parcel in) {
        id = in.readString();
        messageId = in.readString();
        value = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ChatLayout> CREATOR = new Creator<ChatLayout>() {
        @Override
        public ChatLayout createFromParcel(Parcel in) {
            return new ChatLayout(in);
        }

        @Override
        public ChatLayout[] newArray(int size) {
            return new ChatLayout[size];
        }
    };

    /**
     * Gets the id of the ChatLayout.
     *
     * @return The id of the ChatLayout.
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the messageId of the ChatLayout.
     *
     * @return The messageId of the ChatLayout.
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * Gets the value of the ChatLayout.
     *
     * @return The value of the ChatLayout.
     */
    public String getValue() {
        return value;
    }

    /**
     * Checks if the ChatLayout is selected.
     *
     * @return true if selected, false otherwise.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets the id of the ChatLayout.
     *
     * @param id The id to be set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the messageId of the ChatLayout.
     *
     * @param messageId The messageId to be set.
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Sets the selected state of the ChatLayout.
     *
     * @param selected true to mark as selected, false to unselect.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets the value of the ChatLayout.
     *
     * @param value The value to be set.
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ChatLayout{" +
                "id='" + id + '\'' +
                ", messageId='" + messageId + '\'' +
                ", value='" + value + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable instance's marshalled representation.
     *
     * @return 0, as no special objects are contained.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens this object into a Parcel.
     *
     * @param parcel the Parcel to write into
     * @param i      additional flags, unused
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(messageId);
        parcel.writeString(value);
        // Written as a single byte, 1 for selected and 0 otherwise.
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
