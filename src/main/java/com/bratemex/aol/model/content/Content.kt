/*
 * Holds one content item from a JSON payload as a flat Gson model, with one property per JSON key
 * named in its SerializedName annotation. Nested objects such as rental, meta, genre, thumbs,
 * subtitles, layouts and files map to their own model types. Keys typed Any are filled by Gson's
 * generic tree: objects become maps, arrays become lists and numbers become Double. The properties
 * declared with var can be changed after parsing, for example isClicked, downloadStatus and
 * isVideoDownloaded.
 */
package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName
import com.bratemex.aol.model.content_details.Genre
import com.bratemex.aol.model.content_details.Meta
import com.bratemex.aol.model.content_details.MetaInfo
import com.bratemex.aol.model.content_details.Rental
import com.bratemex.aol.model.content_details.SpriteUrl
import com.bratemex.aol.model.content_details.Subtitle
import com.bratemex.aol.model.content_details.ThumbsItem

/**
 * Gson reads and writes the backing fields, because the annotations use the field target.
 * isIconChanged and isEpisode have no annotation, so Gson matches them by their field names. Some
 * parameters, such as categoryType and bcid, have no default, so Kotlin generates no no-argument
 * constructor. Gson then creates instances without calling any constructor. As a result, the
 * declared defaults are not applied to keys that are missing from the JSON: isEpisode stays null,
 * not false. Because this is a data class, equals, hashCode and copy cover every constructor
 * property, including the var ones. So setting isClicked on an item already held in a hash-based
 * set or map changes its hash.
 */
data class Content(
        @field:SerializedName("keywords")
        val keywords: List<Any>? = null,

        @field:SerializedName("is_published")
        val isPublished: Int? = null,

        @field:SerializedName("rating")
        val rating: Int? = null,

        @field:SerializedName("is_rental")
        val isRental: String? = null,

        @field:SerializedName("rental")
        val rental: Rental? = null,

        @field:SerializedName("language")
        val language: String? = null,

        @field:SerializedName("language_id")
        val languageId: String? = null,

        @field:SerializedName("source")
        val source: String? = null,

        @field:SerializedName("episode_number")
        val episodeNumber: String? = null,

        @field:SerializedName("assets")
        val assets: Any? = null,

        @field:SerializedName("des")
        var des: String? = null,

        @field:SerializedName("content_type")
        var contentType: String? = null,

        @field:SerializedName("content_veiws")
        var contentViews: String? = null,

        @field:SerializedName("price")
        val price: List<Any>? = null,

        @field:SerializedName("dash_url")
        val dashUrl: String? = null,

        @field:SerializedName("context")
        val context: String? = null,

        @field:SerializedName("download_path")
        val downloadPath: String? = null,

        @field:SerializedName("category_ids")
        val categoryIds: List<String>? = null,

        @field:SerializedName("id")
        var id: String? = null,

        @field:SerializedName("drm")
        val drm: String? = null,

        @field:SerializedName("likes")
        val likes: String? = null,

        @field:SerializedName("secureurl")
        val secureurl: String? = null,

        @field:SerializedName("package")
        val jsonMemberPackage: Any? = null,

        @field:SerializedName("sprite_url")
        val spriteUrl: SpriteUrl? = null,

        @field:SerializedName("season_title")
        val seasonTitle: String? = null,

        @field:SerializedName("created")
        val created: String? = null,

        @field:SerializedName("download_expiry")
        val downloadExpiry: String? = null,

        @field:SerializedName("impact")
        val impact: String? = null,

        @field:SerializedName("target_audience")
        val targetAudience: String? = null,

        @field:SerializedName("season_id")
        var seasonId: String? = null,


        @field:SerializedName("replay")
        val replay: String? = null,

        @field:SerializedName("publish_end_date")
        val publishEndDate: String? = null,

        @field:SerializedName("is_watchlist")
        val isWatchlist: String? = null,

        @field:SerializedName("meta")
        val meta: Meta? = null,

        @field:SerializedName("package_mode")
        val packageMode : String? = null,

        @field:SerializedName("package_id")
        val packageId: String? = null,

        @field:SerializedName("share_url")
        val shareUrl: String? = null,

        @field:SerializedName("subtitle")
        val subtitle: ArrayList<Subtitle>? = null,

        @field:SerializedName("content_mode")
        val contentMode: String? = null,

        @field:SerializedName("layout_thumbs")
        val layoutThumbs: List<LayoutThumbsItem>? = null,

        @field:SerializedName("download_layouts")
        val downloadLayouts: DownloadLayout? = null,

        @field:SerializedName("short_desc")
        val shortDesc: String? = null,

        @field:SerializedName("permalink")
        val permalink: String? = null,

        @field:SerializedName("favorite")
        val favorite: String? = null,

        @field:SerializedName("publish_date")
        val publishDate: String? = null,

        @field:SerializedName("cid")
        var cid: String? = null,

        @field:SerializedName("thumbs")
        val thumbs: List<ThumbsItem>? = null,

        @field:SerializedName("skip_video")
        val skipVideo: Int? = null,

        @field:SerializedName("access_type")
        val accessType: String? = null,

        @field:SerializedName("tv_moreinfo_img")
        val tvMoreinfoImg: Any? = null,

        @field:SerializedName("free_preview")
        val freePreview: Any? = null,

        @field:SerializedName("series_des")
        val seriesDes: String? = null,

        @field:SerializedName("ad_tag")
        val adTag: List<Any>? = null,

        @field:SerializedName("hls_url")
        val hlsUrl: String? = null,

        @field:SerializedName("title")
        var title: String? = null,

        @field:SerializedName("duration")
        var duration: String? = null,

        @field:SerializedName("mature_content")
        val matureContent: String? = null,

        @field:SerializedName("series_title")
        val seriesTitle: String? = null,

        @field:SerializedName("ratings")
        val ratings: List<Any>? = null,

        @field:SerializedName("season_des")
        val seasonDes: String? = null,

        @field:SerializedName("social_view")
        val socialView: String? = null,

        @field:SerializedName("genre")
        val genre: List<Genre>? = null,

        @field:SerializedName("banner_url")
        val bannerUrl: String? = null,

        @field:SerializedName("favorite_count")
        val favoriteCount: String? = null,

        @field:SerializedName("theme")
        val theme: String? = null,

        @field:SerializedName("categories")
        val categories: String? = null,

        @field:SerializedName("groupInfo")
        val groupInfo: GroupInfo? = null,

        @field:SerializedName("k_id")
        var kId: String? = null,

        @field:SerializedName("audio_language")
        var audioLanguage: String? = null,

        @field:SerializedName("srt_language")
        var srtLanguage: String? = null,

        @field:SerializedName("skip_duration")
        val skipDuration: Any? = null,

        @field:SerializedName("content_advisory")
        val contentAdvisory: String? = null,

        @field:SerializedName("season_number")
        val seasonNumber: String? = null,

        @field:SerializedName("resolu_type")
        val resoluType: Int? = null,

        @field:SerializedName("url")
        var url: String? = null,

        @field:SerializedName("is_group")
        val isGroup: String? = null,

        @field:SerializedName("series_id")
        val seriesId: String? = null,

        @field:SerializedName("like_count")
        var likeCount: String? = null,

        @field:SerializedName("social_like")
        val socialLike: String? = null,

        @field:SerializedName("play_duration")
        val playDuration: String? = null,

        @field:SerializedName("watch")
        val watch: String? = null,

        @field:SerializedName("is_live")
        val isLive: Int? = null,

        @field:SerializedName("source_id")
        val sourceId: String? = null,

        @field:SerializedName("dislike_count")
        val dislikeCount: String? = null,

        @field:SerializedName("category_type")
        val categoryType: String?,

        @field:SerializedName("bcid")
        val bcid: String?,

        @field:SerializedName("doc_url")
        val docUrl: String?,

        @field:SerializedName("is_favourite")
        val isFavourite: String?,

        @field:SerializedName("is_user_favourite")
        val isUserFavourite: String?,

        @field:SerializedName("meta_info")
        val metaInfo: MetaInfo?,

        @field:SerializedName("multiple_layout")
        val multipleLayout: MultipleLayout?,

        @field:SerializedName("plot")
        val plot: String?,

        @field:SerializedName("trailer_url")
        val trailerUrl: String?,

        @field:SerializedName("uid")
        val uid: String?,

        @field:SerializedName("year")
        val year: String?,

        @field:SerializedName("isClicked")
        var isClicked: Boolean? = null,

        @field:SerializedName("downloadStatus")
        var downloadStatus: Int? = null,

        @field:SerializedName("isVideoDownloaded")
        var isVideoDownloaded: Boolean? = null,

        @field:SerializedName("is_ad")
        val isAd: Int? = null,

        @field:SerializedName("ad_url")
        val adUrl: String? = null,

        @field:SerializedName("is_playlist")
        var isPlaylist: Int? = null,

        var isIconChanged: String? = null,

        var isEpisode: Boolean? = false,

        @field:SerializedName("release_date")
        val releaseDate: String? = null,

        @field:SerializedName("age_category")
        val ageCategory: String? = null,

        @field:SerializedName("files")
        val files: List<ContentFile>? = null
)
