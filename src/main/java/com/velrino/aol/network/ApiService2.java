/*
 * Declares the app's HTTP API as a Retrofit interface: each method is one request, and its
 * annotations give the verb, path, headers, query keys and body, while the return type says what
 * the reply is parsed into. Most methods take the Authorization header value as their first
 * argument, and the app, login, payment, playlist and profile calls share a small set of payload
 * and response models. Some paths are reused by several methods that differ only in the body type
 * or the parsed response type, so the method chosen decides how the reply is decoded. The
 * youtube/v3 and geocoding methods send no Authorization header and pass their key or token as a
 * query parameter. Nothing here holds state, so calls may be made in any order.
 */
package com.velrino.aol.network;

import com.velrino.aol.activityRewards.model.MyRewardsResponse;
import com.velrino.aol.appTags.model.TagsPayload;
import com.velrino.aol.appTags.model.TagsPayloadResponse;
import com.velrino.aol.appTags.model.TagsResponse;
import com.velrino.aol.applanguage.model.AppLanguageResponse;
import com.velrino.aol.applanguage.model.UpdateAppLanguage;
import com.velrino.aol.appusageIntention.model.IntentResponse;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayload;
import com.velrino.aol.appusageIntention.model.payload.IntentUsagePayloadResponse;
import com.velrino.aol.audio_section.recentAudio.model.RecentAudioResponse;
import com.velrino.aol.authenticaton.devices.model.DeleteDeviceResponse;
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordPayload;
import com.velrino.aol.authenticaton.forgotpassword.model.ForgotPasswordResponse;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsPayload;
import com.velrino.aol.authenticaton.getUserdetails.model.UserDetailsResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginPayload2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.LoginResponse2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.model.SignupResponse2;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.ResendOtpResponse;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.aol_login_signup.signup_verifyotp.model.VerifyOtpResponse;
import com.velrino.aol.authenticaton.login2.fb_login.FacebookLoginPayload;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordPayload2;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordResponse2;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyOtpPayload;
import com.velrino.aol.authenticaton.login2.forgot_password.model.ForgotPasswordVerifyResponse;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordPayload2;
import com.velrino.aol.authenticaton.login2.forgot_password.set_password.model.SetPasswordResponse2;
import com.velrino.aol.authenticaton.login2.google_login.GmailPayload;
import com.velrino.aol.authenticaton.phone.model.PhoneOtpVerifyResponse;
import com.velrino.aol.authenticaton.phone.model.PhonePayload;
import com.velrino.aol.authenticaton.phone.model.SendPhoneOtpResponse;
import com.velrino.aol.authenticaton.verifyotp.model.OTPResponse;
import com.velrino.aol.authenticaton.verifyotp.model.OtpPayload;
import com.velrino.aol.connect_gurudev.model.GurudevToursResponse;
import com.velrino.aol.connect_gurudev.model.QuestionandBotheration;
import com.velrino.aol.connect_gurudev.model.QuestionandBotherationResponse;
import com.velrino.aol.dashboard.contentCategory.model.ContentCategoryResponse;
import com.velrino.aol.dashboard.contentSubcategory.model.SubCategoryResponse;
import com.velrino.aol.dashboard.home.model.DashBoardResponse;
import com.velrino.aol.dashboard.home.model.HomeNewResponse;
import com.velrino.aol.dashboard.home.vrIntegration.model.VRPayload;
import com.velrino.aol.dashboard.home.vrIntegration.model.VrResponseBody;
import com.velrino.aol.dashboard.listen.AudioMediaResponse;
import com.velrino.aol.dashboard.listen.audioDetailsList.AudioDetailsListResponse;
import com.velrino.aol.dashboard.listen.model.audioMediaDetails.AudioMediaDetailsResponse;
import com.velrino.aol.dashboard.logout.model.LogoutResponse;
import com.velrino.aol.dashboard.read.bookDetails.model.BookDetailsResponse;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikePayload;
import com.velrino.aol.dashboard.read.isLike.mediaLike.model.MediaLikeResponse;
import com.velrino.aol.dashboard.read.isLike.model.IsLikeResponse;
import com.velrino.aol.dashboard.recentMoreData.model.RecentMoreResponse;
import com.velrino.aol.dashboard.watch.model.PlaylistLikePayload;
import com.velrino.aol.dashboard.watch.newConfig.model.PlaylistTracksResponse;
import com.velrino.aol.dashboard.watch.newConfig.video_media.models.VideoMediaResponse;
import com.velrino.aol.dashboard.yoga.recent_lastviewed.model.MediaLastViewedResponse;
import com.velrino.aol.delete_account.network.models.AbsRequestDelete;
import com.velrino.aol.delete_account.network.responses.AccountDeleteResponse;
import com.velrino.aol.dynamic_splash.model.SplashResponse;
import com.velrino.aol.favourites.model.FavouriteResponse;
import com.velrino.aol.flyers.model.FlyersBasedCategoryResponse;
import com.velrino.aol.flyers.model.FlyersCategoryResponse;
import com.velrino.aol.freeVideos.model.YoutubeResponse;
import com.velrino.aol.freeVideos.playlistTracks.models.YoutubePlaylistTracksResponse;
import com.velrino.aol.freeVideos.playlists.models.YoutubePlaylistResponse;
import com.velrino.aol.freeVideos.searchVideos.models.YoutubeSearchResponse;
import com.velrino.aol.happiness_points.Currency.model.PurchaseCurrencyResponse;
import com.velrino.aol.happiness_points.model.RulesHPResponse;
import com.velrino.aol.happiness_points.model.allCurrency.AllCurrencyResponse;
import com.velrino.aol.happiness_points.model.getCurrency.CurrencyResponse;
import com.velrino.aol.happiness_points.model.purchasedCurrency.MyCurrencyResponse;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseDataPayload;
import com.velrino.aol.happiness_points.purchaseData.model.PurchaseResponse;
import com.velrino.aol.language.model.LanguageResponse;
import com.velrino.aol.language.model.UpdateLanguagePayload;
import com.velrino.aol.language.model.UpdateLanguageResponse;
import com.velrino.aol.notification.model.count.NotificationCountResponse;
import com.velrino.aol.notification.model.get_notificaitons.NotificationResponse;
import com.velrino.aol.notification.model.readAll_notif.ReadAllNotifiResponse;
import com.velrino.aol.notification.model.update_notification.UpdateNotificationResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.model.GiftSubscriptionActivePlansResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentPayload;
import com.velrino.aol.plans.giftSubscriptionPlans.paytm.model.GiftPaytmPaymentResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPayPaymentResponse;
import com.velrino.aol.plans.giftSubscriptionPlans.razorpay.model.GiftRazorPaymentPayload;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddMediaResponse;
import com.velrino.aol.playlist.new_Playlist.model.addSong.AddSongPayload;
import com.velrino.aol.playlist.new_Playlist.model.createPlaylist.CreateUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deletePlaylist.DeleteUserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.deleteSong.DeleteSongResponse;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistPayloadNew;
import com.velrino.aol.playlist.new_Playlist.model.getPlaylist.UserPlaylistResponse;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOderSongPayload;
import com.velrino.aol.playlist.new_Playlist.model.reorderSong.ReOrderSongResponse;
import com.velrino.aol.profile.aboutMe.model.AboutMePayload;
import com.velrino.aol.profile.aboutMe.model.AboutMeResponse;
import com.velrino.aol.profile.model.CityResponse;
import com.velrino.aol.profile.model.CountryResponse;
import com.velrino.aol.profile.model.ProfileImageUploadResponse;
import com.velrino.aol.profile.model.ProfilePayLoad;
import com.velrino.aol.profile.model.ProfileResponse;
import com.velrino.aol.profile.model.StateResponse;
import com.velrino.aol.program_material.model.CourseDetailsResponse;
import com.velrino.aol.program_material.model.programMaterials.ProgramMaterialResponse;
import com.velrino.aol.programmeCenter.model.CentersModelResponse;
import com.velrino.aol.programmeCenter.model.CourseModelResponse;
import com.velrino.aol.programmeCenter.model.EnquiryPayload;
import com.velrino.aol.programmeCenter.model.MapModelResponse;
import com.velrino.aol.programmeCenter.model.ProgramCenterResponse;
import com.velrino.aol.programmeCenter.model.ProgramPayload;
import com.velrino.aol.search.newSearch.model.SearchResponse;
import com.velrino.aol.settings.faq.model.FaqResponce;
import com.velrino.aol.settings.model.ChangePasswordPayload;
import com.velrino.aol.settings.model.ChangePasswordResponse;
import com.velrino.aol.settings.model.FeedbackPayload;
import com.velrino.aol.settings.model.FeedbackResponse;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodePayload;
import com.velrino.aol.subscription_plan.redeemingCode.model.RedeemCodeResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.order_model.CreateOrderResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionActivePlansResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlanDetailsResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.model.plans_model.SubscriptionPlansCategoryResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.PaymentCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paymentCancel.model.SubscriptionCancelResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentPayload;
import com.velrino.aol.subscription_plan.subscriptionPlan.paytm.model.SubscriptionPaytmPaymentResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPayPaymentResponse;
import com.velrino.aol.subscription_plan.subscriptionPlan.razorpay.model.RazorPaymentPayload1;
import com.velrino.aol.wallpaper.model.WallpaperResponse;
import com.velrino.aol.webcast.currency.PurchaseDataLiveStream;
import com.velrino.aol.webcast.currency.PurchaseLiveDataPayload;
import com.velrino.aol.webcast.currency.PurchaseLiveStreamCurrencyRewardsResponse;
import com.velrino.aol.webcast.model.WebcastResponse;
import com.velrino.aol.webcast.viewCount.UpdateLiveStreamResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from the annotations alone. Each call returns a
 * cold RxJava Observable: nothing is sent until it is subscribed, and each new subscription sends
 * the request again. With the standard RxJava adapter, a 2xx reply emits the parsed body once and
 * completes, and any other status ends the stream with an HttpException, so every subscriber needs
 * an error handler.
 */
public interface ApiService2 {

    /**
     * The Content-Type header is fixed on a GET that sends no body. The Authorization string goes
     * out exactly as given, so any scheme prefix must already be part of it. Retrofit leaves out a
     * null query value, so a null Title sends the bare path with no is_new_title key.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/app/content/home")
    Observable<DashBoardResponse> getHomeData2(@Header("Authorization") String header, @Query("is_new_title") String Title);

    /**
     * fbLogin, getSignup, getLogin and gmailLogin all POST to the same login path with no
     * Authorization header. Only the serialized body class and the class the reply is parsed into
     * differ, so the fields inside the payload are what tell these flows apart.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/login")
    Observable<LoginResponse2> fbLogin(@Body FacebookLoginPayload fbPayload);

    /**
     * Sends the same LoginPayload2 as getLogin but parses the reply as SignupResponse2. The caller
     * picks between the two by the response shape it needs, since both send identical requests for
     * the same payload.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/login")
    Observable<SignupResponse2> getSignup(@Body LoginPayload2 payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/login")
    Observable<LoginResponse2> getLogin(@Body LoginPayload2 payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/login")
    Observable<LoginResponse2> gmailLogin(@Body GmailPayload gmailPayload);

    /**
     * verifyOtp and the first resendOtp overload take the same VerifyOtpPayload class, so one
     * payload object built for verification can also be sent to ask for a new code.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/verify-email")
    Observable<VerifyOtpResponse> verifyOtp(@Body VerifyOtpPayload payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/resend-otp")
    Observable<ResendOtpResponse> resendOtp(@Body VerifyOtpPayload payload);

    /**
     * Overloads resendOtp on the same path with another payload and response type. Java picks the
     * overload from the static argument type, so a bare null argument is ambiguous and will not
     * compile.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/resend-otp")
    Observable<OTPResponse> resendOtp(@Body OtpPayload otpPayload);

    /**
     * forgotPassword, forgotVerifyPassword and forgotSetPassword are unauthenticated POSTs to
     * three separate paths, each with its own payload and response class.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/forgot-pwd")
    Observable<ForgotPasswordResponse2> forgotPassword(@Body ForgotPasswordPayload2 forgotPasswordPayload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/verify-otp")
    Observable<ForgotPasswordVerifyResponse> forgotVerifyPassword(@Body ForgotPasswordVerifyOtpPayload forgotPasswordPayload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/forgot-pwd-verify")
    Observable<SetPasswordResponse2> forgotSetPassword(@Body SetPasswordPayload2 setPasswordPayload);

    /**
     * One of four methods that POST to api/v1/app/payment, the others being paytmPayment,
     * giftpaytmPayment and razorpayPaymentgift. The path and headers are the same for all four,
     * and only the body class and the reply class change.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/payment")
    Observable<RazorPayPaymentResponse> razorpayPayment(
            @Header("Authorization") String token, @Body RazorPaymentPayload1 razorPaymentPayload);


    /**
     * getCurrency and getRewards differ only in the path segment, and both parse the reply into
     * CurrencyResponse.
     */
    @GET("api/v1/app/currency")
    @Headers("Content-Type: application/json")
    Observable<CurrencyResponse> getCurrency(@Header("Authorization") String token);

    @GET("api/v1/app/rewards")
    @Headers("Content-Type: application/json")
    Observable<CurrencyResponse> getRewards(@Header("Authorization") String token);

    /**
     * Hyphenated keys such as access-type and index-type are sent literally. Query pairs appear in
     * parameter order, and null values are dropped. For example, getAllCurrency(h, "a", "b", null,
     * "c") requests api/v1/app/content/access-type?access-type=a&type=b&from=c.
     */
    @GET("api/v1/app/content/access-type")
    @Headers("Content-Type: application/json")
    Observable<AllCurrencyResponse> getAllCurrency(@Header("Authorization") String header, @Query("access-type") String access_type, @Query("type") String type, @Query("index-type") String index_type, @Query("from") String from);

    /**
     * Sits under api/v1/common rather than api/v1/app, unlike the other currency and rewards
     * calls.
     */
    @GET("api/v1/common/generic/happiness-rewards")
    @Headers("Content-Type: application/json")
    Observable<RulesHPResponse> getrulesData(@Header("Authorization") String header, @Query("type") String type);

    /**
     * The currency and rewards purchase POSTs for media and playlists all take PurchaseDataPayload
     * and return PurchaseResponse. Only the path differs, so one payload object can be sent to any
     * of the four.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/currency/media")
    Observable<PurchaseResponse> getPurChaseMediaCurrency(@Header("Authorization") String header, @Body PurchaseDataPayload payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/rewards/media")
    Observable<PurchaseResponse> getPurChaseMediaRewards(@Header("Authorization") String header, @Body PurchaseDataPayload payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/currency/playlist")
    Observable<PurchaseResponse> getPurChasePlaylistCurrency(@Header("Authorization") String header, @Body PurchaseDataPayload payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/rewards/playlist")
    Observable<PurchaseResponse> getPurChasePlaylistRewards(@Header("Authorization") String header, @Body PurchaseDataPayload payload);

    /**
     * The livestream purchase pair uses its own payload class and parses into
     * PurchaseDataLiveStream instead of PurchaseResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/currency/livestream")
    Observable<PurchaseDataLiveStream> getPurChaseLiveCurrency(@Header("Authorization") String header, @Body PurchaseLiveDataPayload payload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/rewards/livestream")
    Observable<PurchaseDataLiveStream> getPurChaseLiveRewards(@Header("Authorization") String header, @Body PurchaseLiveDataPayload payload);

    /**
     * A path that starts with "/" is resolved from the host root. If the base URL carries a path
     * prefix, that prefix is dropped for this call, while paths without the slash, such as the one
     * just below, keep it.
     */
    @GET("/api/v1/app/livestream")
    @Headers("Content-Type: application/json")
    Observable<WebcastResponse> getWEbcast(@Header("Authorization") String header, @Query("type") String type);

    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/livestream/{liveID}")
    Observable<UpdateLiveStreamResponse> updateLiveStreamView(@Header("Authorization") String header, @Path("liveID") String liveId);

    /**
     * The validate GETs follow the same currency or rewards by media or playlist split as the
     * purchase POSTs, with the id in the path. These four parse into PurchaseCurrencyResponse, and
     * the livestream pair below has its own response class.
     */
    @GET("api/v1/app/currency/validate/media/{id}")
    @Headers("Content-Type: application/json")
    Observable<PurchaseCurrencyResponse> getPurchaseCurrencyMedia(@Header("Authorization") String header, @Path("id") String id);

    @GET("api/v1/app/rewards/validate/media/{id}")
    @Headers("Content-Type: application/json")
    Observable<PurchaseCurrencyResponse> getPurchaseRewardsMedia(@Header("Authorization") String header, @Path("id") String id);

    @GET("api/v1/app/currency/validate/playlist/{id}")
    @Headers("Content-Type: application/json")
    Observable<PurchaseCurrencyResponse> getPurchaseCurrencyPlaylist(@Header("Authorization") String header, @Path("id") String id);

    @GET("api/v1/app/rewards/validate/playlist/{id}")
    @Headers("Content-Type: application/json")
    Observable<PurchaseCurrencyResponse> getPurchaseRewardsPlaylist(@Header("Authorization") String header, @Path("id") String id);

    /**
     * Same validate pattern for livestreams, with the placeholder named liveID to match
     * updateLiveStreamView.
     */
    @GET("api/v1/app/currency/validate/livestream/{liveID}")
    @Headers("Content-Type: application/json")
    Observable<PurchaseLiveStreamCurrencyRewardsResponse> getPurchaseCurrencyLiveStream(@Header("Authorization") String header, @Path("liveID") String liveId);

    @GET("api/v1/app/rewards/validate/livestream/{liveID}")
    @Headers("Content-Type: application/json")
    Observable<PurchaseLiveStreamCurrencyRewardsResponse> getPurchaseRewardsLiveStream(@Header("Authorization") String header, @Path("liveID") String liveId);

    /**
     * The page number is passed as a String, so the caller formats it. For example, "2" is sent as
     * page=2, and null leaves the key out.
     */
    @GET("api/v1/app/content/rewards/user")
    @Headers("Content-Type: application/json")
    Observable<MyRewardsResponse> getPurchasedRewards(@Header("Authorization") String header, @Query("type") String type, @Query("index-type") String index_type, @Query("page") String page);

    /**
     * Mirrors getPurchasedRewards, with the currency segment in place of rewards and
     * MyCurrencyResponse as the reply class.
     */
    @GET("api/v1/app/content/currency/user")
    @Headers("Content-Type: application/json")
    Observable<MyCurrencyResponse> getPurchasedCurrency(@Header("Authorization") String header, @Query("type") String type, @Query("index-type") String index_type, @Query("page") String page);

    @GET("api/v1/app/content/category/{id}")
    @Headers("Content-Type: application/json")
    Observable<ContentCategoryResponse> getcategory(@Header("Authorization") String header, @Path("id") String id);

    /**
     * Both getSubcategory overloads hit the same path, and this one adds language-id. Because null
     * query values are omitted, getSubcategory with a null languageId sends the same request as
     * getSubcategoryWithOutLang.
     */
    @GET("api/v1/app/content/subcategory/{id}")
    @Headers("Content-Type: application/json")
    Observable<SubCategoryResponse> getSubcategory(@Header("Authorization") String header, @Path("id") String id, @Query("language-id") String languageId, @Query("from") String fromValue, @Query("is_podcast") String type);

    @GET("api/v1/app/content/subcategory/{id}")
    @Headers("Content-Type: application/json")
    Observable<SubCategoryResponse> getSubcategoryWithOutLang(@Header("Authorization") String header, @Path("id") String id, @Query("from") String fromValue, @Query("is_podcast") String type);

    /**
     * Several GETs on api/v1/app/content/media send only media_id: getVideoMedia, getbookDetails,
     * getRecentAudioMedia, getAudioMedia and getAudioMediadetails. They differ only in the model
     * the reply is decoded into, so the caller picks the view of the data it needs.
     */
    @GET("api/v1/app/content/media")
    @Headers("Content-Type: application/json")
    Observable<VideoMediaResponse> getVideoMedia(@Header("Authorization") String header, @Query("media_id") String media_id);

    /**
     * categ_id fills the path segment, and page is appended as a query parameter.
     */
    @GET("api/v1/app/content/recent-views/{categ_id}")
    @Headers("Content-Type: application/json")
    Observable<RecentMoreResponse> getRecentMore(@Header("Authorization") String header, @Path("categ_id") String categ_id, @Query("page") String page);

    /**
     * setLastViewed, updateMediaDuration, getMediaLike and setMediaCompleted all PUT to
     * api/v1/app/content/media. Three of them send MediaLikePayload, so the field values in the
     * payload decide what the request changes. setLastViewed and setMediaCompleted have identical
     * signatures and send the same bytes for the same payload.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/content/media")
    Observable<MediaLastViewedResponse> setLastViewed(@Header("Authorization") String header, @Body MediaLikePayload payload);

    /**
     * Sends a TagsPayload, the class updateTags also sends. The reply is returned as a String,
     * which works only if the Retrofit instance has a converter that can produce String.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/content/media")
    Observable<String> updateMediaDuration(@Header("Authorization") String authorization, @Body TagsPayload tagsPayload);

    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/content/media")
    Observable<MediaLikeResponse> getMediaLike(@Header("Authorization") String header, @Body MediaLikePayload payload);

    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/content/media")
    Observable<MediaLastViewedResponse> setMediaCompleted(@Header("Authorization") String header, @Body MediaLikePayload payload);


    @GET("api/v1/app/content/media")
    @Headers("Content-Type: application/json")
    Observable<BookDetailsResponse> getbookDetails(@Header("Authorization") String header, @Query("media_id") String id);

    @GET("api/v1/app/content/media")
    @Headers("Content-Type: application/json")
    Observable<RecentAudioResponse> getRecentAudioMedia(@Header("Authorization") String header, @Query("media_id") String media_id);

    @GET("api/v1/app/content/media")
    @Headers("Content-Type: application/json")
    Observable<AudioMediaResponse> getAudioMedia(@Header("Authorization") String header, @Query("media_id") String media_id);

    @GET("api/v1/app/content/media")
    @Headers("Content-Type: application/json")
    Observable<AudioMediaDetailsResponse> getAudioMediadetails(@Header("Authorization") String header, @Query("media_id") String media_id);

    /**
     * Adds playlist_id ahead of media_id on the media GET. The parameter named idx is what fills
     * the media_id key.
     */
    @GET("api/v1/app/content/media")
    @Headers("Content-Type: application/json")
    Observable<VideoMediaResponse> getVideoMediaInPlaylist(@Header("Authorization") String header, @Query("playlist_id") String playlist_id, @Query("media_id") String idx);

    /**
     * The device id is placed in the path. The Content-Type header is still added, even though a
     * DELETE built this way carries no body.
     */
    @DELETE("api/v1/common/device/{deviceId}")
    @Headers("Content-Type: application/json")
    Observable<DeleteDeviceResponse> deleteDevice(@Header("Authorization") String header, @Path("deviceId") String id);

    @GET("api/v1/common/wallpaper")
    @Headers("Content-Type: application/json")
    Observable<WallpaperResponse> getAllWallpapers(@Header("Authorization") String token);

    /**
     * The Java parameter names do not match the query keys: noti fills languages and type2 fills
     * searchType. Keys are sent in this order, and null ones are skipped. For example,
     * ("t","q","a",null,"f","s") gives ?text=q&type=a&from=f&searchType=s, with no languages key.
     */
    @GET("api/v1/app/content/search")
    @Headers("Content-Type: application/json")
    Observable<SearchResponse> getSearch(@Header("Authorization") String token, @Query("text") String text, @Query("type") String type, @Query("languages") String noti, @Query("from") String from, @Query("searchType") String type2);

    @GET("api/v1/app/notifications/count")
    @Headers("Content-Type: application/json")
    Observable<NotificationCountResponse> getNotificationCount(@Header("Authorization") String authHeader);

    /**
     * Pages through notifications with a String page value, which is left out when null.
     */
    @GET("api/v1/app/notifications")
    @Headers("Content-Type: application/json")
    Observable<NotificationResponse> getNotifications(@Header("Authorization") String authHeader, @Query("page") String page);

    /**
     * Marking all notifications is done with a GET, so nothing is sent in a body and only the
     * header identifies the user.
     */
    @GET("api/v1/app/notifications/mark-all")
    @Headers("Content-Type: application/json")
    Observable<ReadAllNotifiResponse> readAllNotif(@Header("Authorization") String authHeader);

    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/notifications/{id}")
    Observable<UpdateNotificationResponse> updatetNotifications(@Header("Authorization") String authHeader, @Path("id") String id);

    /**
     * getPlaylistTracks and getPlaylistDetails share the api/v1/app/content/playlist/{…} template.
     * getPlaylistDetails also sends is_podcast and parses the reply as AudioDetailsListResponse.
     */
    @GET("api/v1/app/content/playlist/{id}")
    @Headers("Content-Type: application/json")
    Observable<PlaylistTracksResponse> getPlaylistTracks(@Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Uses the same path template with a PUT. The id goes in the path and the like state goes in
     * the PlaylistLikePayload body, and the reply reuses the MediaLikeResponse class from
     * getMediaLike.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/content/playlist/{playlistId}")
    Observable<MediaLikeResponse> getPlaylistLike(@Header("Authorization") String Authorization, @Path("playlistId") String playlistId, @Body PlaylistLikePayload likePayload);

    /**
     * The favourites list takes the same type, index-type and page trio as the purchased rewards
     * and currency lists.
     */
    @GET("api/v1/app/content/favourite")
    @Headers("Content-Type: application/json")
    Observable<FavouriteResponse> getfavourite(@Header("Authorization") String authHeader, @Query("type") String type, @Query("index-type") String index_type, @Query("page") String page);

    /**
     * updateProfile is overloaded. This one sends AboutMePayload to api/v1/app/user, and the other
     * sends ProfilePayLoad to /api/v1/user-profile. Java picks by argument type, so the payload
     * class decides which endpoint is hit.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/user")
    Observable<AboutMeResponse> updateProfile(@Header("Authorization") String Authorization, @Body AboutMePayload model);

    /**
     * The primary app language and the content languages are set through separate paths. All three
     * language methods start with "/", so they resolve from the host root.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/app/language-primary")
    Observable<AppLanguageResponse> getUpdateAppLang(@Header("Authorization") String Authorization, @Body UpdateAppLanguage updateAppLanguage);

    @GET("/api/v1/app/language-content")
    @Headers("Content-Type: application/json")
    Observable<LanguageResponse> getAllLanguages(@Header("Authorization") String Authorization);

    /**
     * getAllLanguages and updateContentLanguages share /api/v1/app/language-content, one as a GET
     * and one as a PUT.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/app/language-content")
    Observable<UpdateLanguageResponse> updateContentLanguages(@Header("Authorization") String Authorization, @Body UpdateLanguagePayload pay);

    /**
     * Sends id and index-type as query parameters on api/v1/app/content/user. The reply is parsed
     * into IsLikeResponse.
     */
    @GET("api/v1/app/content/user")
    @Headers("Content-Type: application/json")
    Observable<IsLikeResponse> getIsLikeDetails(@Header("Authorization") String header,
                                                @Query("id") String id,
                                                @Query("index-type") String index);

    @GET("api/v1/app/intent")
    @Headers("Content-Type: application/json")
    Observable<IntentResponse> getIntents(@Header("Authorization") String token);

    /**
     * Unlike the login POSTs, this POST also sends an Authorization header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/user-details")
    Observable<UserDetailsResponse> userdetails(@Header("Authorization") String token, @Body UserDetailsPayload payload);

    /**
     * The parameter is named Authentication, but its value still goes into the Authorization
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/app/reset-pwd")
    Observable<ChangePasswordResponse> changePassword(@Header("Authorization") String Authentication, @Body ChangePasswordPayload changePaswrdPayLoad);

    @GET("api/v1/app/tag")
    @Headers("Content-Type: application/json")
    Observable<TagsResponse> getTags(@Header("Authorization") String authHeader);

    /**
     * updateTags PUTs to the same path that getTags reads.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/tag")
    Observable<TagsPayloadResponse> updateTags(@Header("Authorization") String authHeader, @Body TagsPayload payLoad);

    @Multipart
    @POST("/api/v1/app/profile-pic")
    Observable<ProfileImageUploadResponse> updateProfilePic(@Header("Authorization") String Authorization, @Part MultipartBody.Part file);

    /**
     * Looks up a user by phone with no Authorization header and parses the reply into
     * LoginResponse2, the same class the login POSTs return. sendPhoneOtp and phoneVerifyOtp send
     * the same PhonePayload class and do carry Authorization.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/getUserid")
    Observable<LoginResponse2> getUserIDForPhone(@Body PhonePayload phonePayLoad);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/send-mobile-otp")
    Observable<SendPhoneOtpResponse> sendPhoneOtp(@Header("Authorization") String Authorization, @Body PhonePayload phonePayLoad);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/verify-mobile-otp")
    Observable<PhoneOtpVerifyResponse> phoneVerifyOtp(@Header("Authorization") String Authorization, @Body PhonePayload phonePayLoad);

    /**
     * The header is written without a space and with a lowercase t. HTTP header names are
     * case-insensitive, and OkHttp trims the value, so the request carries the same Content-Type
     * as the others.
     */
    @Headers("Content-type:application/json")
    @POST("api/v1/app/user-delete-request")
    Observable<AccountDeleteResponse> requestDeleteAccount(@Header("Authorization") String authorization, @Body AbsRequestDelete absRequestDelete);

    /**
     * This pair sits directly under /api/v1, outside the app segment, and resolves from the host
     * root. verifyForgotPasswordOtp reuses the OtpPayload and OTPResponse classes of the second
     * resendOtp overload.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/forgot-pwd-email-verify")
    Observable<OTPResponse> verifyForgotPasswordOtp(@Body OtpPayload otpPayload);

    @Headers("Content-Type: application/json")
    @POST("/api/v1/forgot-pwd")
    Observable<ForgotPasswordResponse> requestForgotPassword(@Body ForgotPasswordPayload forgotPaswrdPayLoad);

    /**
     * A boolean query value is sent as its string form, so true gives currency=true. A primitive
     * cannot be null, so the key is always present.
     */
    @GET("api/v1/app/plan-category")
    @Headers("Content-Type: application/json")
    Observable<SubscriptionPlansCategoryResponse> getSubscriptionPlanList(@Header("Authorization") String Authorization, @Query("currency") boolean isIndian);

    @GET("api/v1/app/subscription/user-plans")
    @Headers("Content-Type: application/json")
    Observable<SubscriptionActivePlansResponse> getActivePlanList(@Header("Authorization") String Authorization);

    /**
     * The plan id fills the path of api/v1/app/plan-subcategory-app, and the reply is parsed into
     * SubscriptionPlanDetailsResponse.
     */
    @GET("api/v1/app/plan-subcategory-app/{id}")
    @Headers("Content-Type: application/json")
    Observable<SubscriptionPlanDetailsResponse> getPlandetails(@Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * The gift plan list parses into GiftSubscriptionActivePlansResponse, kept apart from the
     * regular active plans returned by getActivePlanList.
     */
    @GET("api/v1/app/gift-subscription")
    @Headers("Content-Type: application/json")
    Observable<GiftSubscriptionActivePlansResponse> getActiveGiftPlanList(@Header("Authorization") String Authorization);

    @GET("/api/v1/app/country")
    @Headers("Content-Type: application/json")
    Observable<CountryResponse> getcountry(@Header("Authorization") String Authorization);

    /**
     * getState and getCity each take one id in the path and parse into their own response class.
     * Like getcountry, they resolve from the host root.
     */
    @GET("/api/v1/app/state/{id}")
    @Headers("Content-Type: application/json")
    Observable<StateResponse> getState(@Header("Authorization") String Authorization, @Path("id") String id);

    @GET("/api/v1/app/city/{id}")
    @Headers("Content-Type: application/json")
    Observable<CityResponse> getCity(@Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Logout is a GET that sends only the Authorization header.
     */
    @GET("/api/v1/app/logout")
    @Headers("Content-Type: application/json")
    Observable<LogoutResponse> logoutUser(@Header("Authorization") String Authentication);

    @GET("/api/v1/app/splash-screen")
    @Headers("Content-Type: application/json")
    Observable<SplashResponse> updateAppSplash(@Header("Authorization") String Authorization);

    /**
     * Despite its name, this method POSTs a CreateOrderPayload to api/v1/app/ordernew and parses
     * the reply as CreateOrderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/ordernew")
    Observable<CreateOrderResponse> couponValidate(@Header("Authorization") String Authentication, @Body CreateOrderPayload createOrderPayload);

    /**
     * cancelOrder and cancelSubscription go to separate paths with separate payload and response
     * classes.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/cancel-order")
    Observable<PaymentCancelResponse> cancelOrder(@Header("Authorization") String Authentication, @Body PaymentCancelPayload paymentCancelPayload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/cancel-subscription")
    Observable<SubscriptionCancelResponse> cancelSubscription(@Header("Authorization") String Authentication, @Body SubscriptionCancelPayload subscriptionCancelPayload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/gift-subscription-redeem")
    Observable<RedeemCodeResponse> giftRedeem(@Header("Authorization") String Authentication, @Body RedeemCodePayload redeemCodePayload);

    /**
     * Same payment path as razorpayPayment, with the subscription payload and response classes
     * used by paytmPayment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/payment")
    Observable<SubscriptionPaytmPaymentResponse> paytmPayment(
            @Header("Authorization") String paytmHeader, @Body SubscriptionPaytmPaymentPayload paytmPaymentPayload);

    /**
     * Same payment path again, with the gift variants of the payload and response classes used by
     * giftpaytmPayment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/payment")
    Observable<GiftPaytmPaymentResponse> giftpaytmPayment(
            @Header("Authorization") String paytmHeader, @Body GiftPaytmPaymentPayload paytmPaymentPayload);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/payment")
    Observable<GiftRazorPayPaymentResponse> razorpayPaymentgift(
            @Header("Authorization") String Authentication, @Body GiftRazorPaymentPayload razorPaymentPayload);


    @GET("/api/v1/common/faq")
    Observable<FaqResponce> getFaqs(@Header("Authorization") String Authorization);

    /**
     * Posts to /api/v1/general/feedback from the host root. askQuestion and askBotheration post to
     * the different path api/v1/app/feedback.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/general/feedback")
    Observable<FeedbackResponse> sendFeedback(@Header("Authorization") String Authorization,
                                              @Body FeedbackPayload feedbackPayload);


    /**
     * Uses the homenew2 path with a type query and parses into HomeNewResponse, whereas
     * getHomeData2 uses the home path with is_new_title.
     */
    @Headers("Content-Type: application/json")
    @GET("api/v1/app/content/homenew2")
    Observable<HomeNewResponse> getHomeDataNew(@Header("Authorization") String Authorization, @Query("type") String type);


    /**
     * PUTs to the same api/v1/app/intent path that getIntents reads.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/intent")
    Observable<IntentUsagePayloadResponse> updateIntents(@Header("Authorization") String Authorization, @Body IntentUsagePayload intentUsagePayload);

    /**
     * askQuestion and askBotheration share the path, the signature and both classes, so for the
     * same payload they send identical requests. Only the payload contents tell the two apart.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/feedback")
    Observable<QuestionandBotherationResponse> askQuestion(@Header("Authorization") String token,
                                                           @Body QuestionandBotheration questionandBotheration);

    @Headers("Content-Type: application/json")
    @POST("api/v1/app/feedback")
    Observable<QuestionandBotherationResponse> askBotheration(@Header("Authorization") String token,
                                                              @Body QuestionandBotheration questionandBotheration);

    @GET("api/v1/app/content/playlist/{playlistId}")
    @Headers("Content-Type: application/json")
    Observable<AudioDetailsListResponse> getPlaylistDetails(@Header("Authorization") String header, @Path("playlistId") String playlistId, @Query("is_podcast") String user);

    /**
     * The parameter named video fills the status key. The category list lives under api/v1/common,
     * while getFlyersbasedCat uses api/v1/app.
     */
    @GET("api/v1/common/flyers/category")
    @Headers("Content-Type: application/json")
    Observable<FlyersCategoryResponse> getFlyersCat(@Header("Authorization") String Authorization, @Query("status") String video);

    /**
     * createUserPlaylist and editUserPlaylist send the same UserPlaylistPayloadNew class and both
     * parse into CreateUserPlaylistResponse. Creating is a POST to the collection path, and
     * editing is a PUT to the path with an id appended.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/user-playlist/category")
    Observable<CreateUserPlaylistResponse> createUserPlaylist(@Header("Authorization") String Authorization,
                                                              @Body UserPlaylistPayloadNew playListDetailsPayload);

    @GET("api/v1/app/user-playlist/category")
    @Headers("Content-Type: application/json")
    Observable<UserPlaylistResponse> getUserPlaylist(@Header("Authorization") String header);

    /**
     * The playlist id is placed in the path. No body is sent.
     */
    @DELETE("api/v1/app/user-playlist/category/{id}")
    @Headers("Content-Type: application/json")
    Observable<DeleteUserPlaylistResponse> deleteUserPlaylist(@Header("Authorization") String header, @Path("id") String id);

    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/user-playlist/category/{id}")
    Observable<CreateUserPlaylistResponse> editUserPlaylist(@Header("Authorization") String Authorization, @Body UserPlaylistPayloadNew playListDetailsPayload, @Path("id") String id);

    /**
     * The URL order comes from the template, not from the parameter list. id fills the first
     * segment and id2 the user_playlist_id segment, so ("h","m","p") gives
     * api/v1/app/user-playlist/media/m/p.
     */
    @DELETE("api/v1/app/user-playlist/media/{id}/{user_playlist_id}")
    @Headers("Content-Type: application/json")
    Observable<DeleteSongResponse> deleteSongPlaylist(@Header("Authorization") String Authorization, @Path("id") String id, @Path("user_playlist_id") String id2);

    /**
     * Reordering sends ReOderSongPayload with a PUT to the same media path that addSongPlaylist
     * POSTs to.
     */
    @Headers("Content-Type: application/json")
    @PUT("api/v1/app/user-playlist/media")
    Observable<ReOrderSongResponse> reOrderSongPlaylist(@Header("Authorization") String Authorization, @Body ReOderSongPayload reOderSongPayload);

    /**
     * The youtube/v3 methods send no Authorization header and pass the key as a query parameter.
     * Their paths are relative, so they reach that API only through a Retrofit instance whose base
     * URL is that host. maxResults is an int, so 25 is sent as maxResults=25 and can never be left
     * out.
     */
    @Headers("Content-Type: application/json")
    @GET("youtube/v3/playlists")
    Observable<YoutubePlaylistResponse> getYoutubePlaylists(@Query("part") String part, @Query("maxResults") int max_results,
                                                            @Query("channelId") String channel_id, @Query("key") String key, @Query("order") String order
    );


    /**
     * Pages through the items of one playlist, chosen by playlistId, with the same part,
     * maxResults and key parameters.
     */
    @Headers("Content-Type: application/json")
    @GET("youtube/v3/playlistItems")
    Observable<YoutubePlaylistTracksResponse> getYoutubePlaylistTracks(@Query("part") String part,
                                                                       @Query("maxResults") int max_results,
                                                                       @Query("playlistId") String playlist_id,
                                                                       @Query("key") String key
    );

    /**
     * Query keys are sent in parameter order, starting with q. A null safeSearch or order value is
     * left out.
     */
    @Headers("Content-Type: application/json")
    @GET("youtube/v3/search")
    Observable<YoutubeSearchResponse> getYoutubeSearchVideos(@Query("q") String query, @Query("part") String part,
                                                             @Query("channelId") String channel_id, @Query("maxResults") int max_results,
                                                             @Query("order") String order, @Query("safeSearch") String safe_search, @Query("key") String key
    );

    /**
     * Same search path as getYoutubeSearchVideos but with no q key. The reply is parsed into
     * YoutubeResponse.
     */
    @Headers("Content-Type: application/json")
    @GET("youtube/v3/search")
    Observable<YoutubeResponse> getYoutubeVideos(@Query("part") String part, @Query("maxResults") int max_results,
                                                 @Query("channelId") String channel_id, @Query("key") String key, @Query("order") String order
    );

    /**
     * video fills status and type fills category on the flyer list GET.
     */
    @GET("api/v1/app/flyers")
    @Headers("Content-Type: application/json")
    Observable<FlyersBasedCategoryResponse> getFlyersbasedCat(@Header("Authorization") String header, @Query("status") String video, @Query("category") String type);

    /**
     * Adding a song is a POST with AddSongPayload to the media path, the same path
     * reOrderSongPlaylist PUTs to.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/app/user-playlist/media")
    Observable<AddMediaResponse> addSongPlaylist(@Header("Authorization") String Authorization, @Body AddSongPayload addSongPayload);

    /**
     * getAllTours, getCourseDetails and getProgramMaterial use root-relative paths under /api/v1,
     * outside the app segment.
     */
    @GET("/api/v1/tour")
    @Headers("Content-Type: application/json")
    Observable<GurudevToursResponse> getAllTours(@Header("Authorization") String Authorization);

    @GET("/api/v1/course/details")
    @Headers("Content-Type: application/json")
    Observable<CourseDetailsResponse> getCourseDetails(@Header("Authorization") String Authorization);

    /**
     * group_content_id is URL-encoded into the path, and the reply is parsed into
     * ProgramMaterialResponse.
     */
    @GET("/api/v1/course/materials/{group_content_id}")
    @Headers("Content-Type: application/json")
    Observable<ProgramMaterialResponse> getProgramMaterial(@Header("Authorization") String Authorization, @Path("group_content_id") String id);


    /**
     * The reply is parsed into the same EnquiryPayload class that is sent as the body.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/program/enquiry")
    Observable<EnquiryPayload> sendEnquiry(@Header("Authorization") String Authorization, @Body EnquiryPayload feedbackPayload);

    /**
     * A POST that sends page as a query parameter and the search filters as the JSON body. For
     * example, page "1" gives /api/v1/program/near-me?page=1.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/program/near-me")
    Observable<ProgramCenterResponse> getAllProgramCenters(@Header("Authorization") String Authorization, @Query("page") String page, @Body ProgramPayload programPayload);

    /**
     * This overload of updateProfile sends ProfilePayLoad to /api/v1/user-profile and parses into
     * ProfileResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/user-profile")
    Observable<ProfileResponse> updateProfile(@Header("Authorization") String Authorization, @Body ProfilePayLoad payload);

    @GET("/01/centers")
    @Headers("Content-Type: application/json")
    Observable<CentersModelResponse> getAllCenters(@Header("Authorization") String Authorization);

    /**
     * Same /01/centers path as getAllCenters, with a city key added. A null city sends the same
     * request as getAllCenters.
     */
    @GET("/01/centers")
    @Headers("Content-Type: application/json")
    Observable<CentersModelResponse> getAllCentersByCity(@Header("Authorization") String Authorization, @Query("city") String city);

    /**
     * lat and lng are primitive doubles turned into strings, so 12.5 is sent as lat=12.5 and both
     * keys are always present.
     */
    @GET("/0.1/courses")
    @Headers("Content-Type: application/json")
    Observable<CourseModelResponse> getAllCourses(@Header("Authorization") String Authorization, @Query("type") String type, @Query("lat") double lat, @Query("lng") double lng);

    /**
     * Sends VRPayload with a PUT to /api/v1/vr/access-status, resolved from the host root.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/vr/access-status")
    Observable<VrResponseBody> vrStatus(@Header("Authorization") String Authorization, @Body VRPayload payload);

    /**
     * The city name fills a path segment and is URL-encoded, so a space becomes %20. The token
     * travels as access_token and no Authorization header is sent. limit is an int, so it is
     * always present.
     */
    @GET("geocoding/v5/mapbox.places/{city}")
    @Headers("Content-Type: application/json")
    Observable<MapModelResponse> getLocation(@Path("city") String city, @Query("access_token") String access_token, @Query("limit") int limit);

}
