/*
 * Holds a channel's display name, thumbnail URL and channel id for the channels list.
 */
package com.velrino.aol.freeVideos.channels.model;

public class ChannelsLists {
    /**
     * channelId has a getter but no setter, so it is fixed once the constructor sets it, while
     * name and thumbnail can still be changed.
     */
    private String channels_name,channels_thumbnail,channelId;

    public String getChannelId() {
        return channelId;
    }

    public ChannelsLists(String channels_name, String channels_thumbnail,String ChannelId) {
        this.channels_name = channels_name;
        this.channels_thumbnail = channels_thumbnail;
        this.channelId = ChannelId;
    }

    @Override
    public String toString() {
        // Debug text; the id is printed under the label channels_Id, not channelId.
        return "ChannelsLists{" +
                "channels_name='" + channels_name + '\'' +
                ", channels_thumbnail='" + channels_thumbnail + '\'' +
                ", channels_Id='" + channelId + '\'' +
                '}';
    }

    public String getChannels_name() {
        return channels_name;
    }

    public void setChannels_name(String channels_name) {
        this.channels_name = channels_name;
    }

    public String getChannels_thumbnail() {
        return channels_thumbnail;
    }

    public void setChannels_thumbnail(String channels_thumbnail) {
        this.channels_thumbnail = channels_thumbnail;
    }
}
