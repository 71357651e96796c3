/*
 * Supplies an in-process implementation of the ApiService2 contract, whose methods, judged by
 * their parameter and result types, cover sign-in and OTP steps, content and media lookups,
 * playlists, purchases and payments, notifications and profile updates, each typed as an RxJava
 * Observable. One shared object is created lazily through getInstance, which checks the field,
 * takes a lock and checks again so that threads racing on the first call still end up with one
 * object. The class has no instance fields and none of its overrides reads its arguments. Each
 * override returns null in place of an Observable, so every caller gets the same object from
 * getInstance and a null result from any call made on it.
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

/**
 * Carries no instance fields, so the single shared object holds no per-user or per-call data, and
 * no token, key or payload passed in is kept after a call returns.
 */
public class CallBackHandler2 implements ApiService2 {

    /**
     * Holds the lazily created single instance. It stays null until the first getInstance call and
     * nothing in this class sets it again afterwards.
     */
    private static CallBackHandler2 instance;

    /**
     * Private so that getInstance is the only way to get an object, which keeps the one-instance
     * rule enforced in a single place.
     */
    private CallBackHandler2() {
    }

    /**
     * Gets its result by creating the object on first use and reusing it after that. On the first
     * call the field is null, both checks pass and the object is built; every later call sees a
     * non-null field at the outer check and returns without taking the lock.
     */
    public static CallBackHandler2 getInstance() {
        // Fast path: once the object exists, callers skip synchronization entirely, so repeated
        // lookups cost only a field read.
        if (instance == null) {
            // Locks on the BaseRetrofitHandler2 class object rather than on this class. This block
            // therefore shares its monitor with any other code that synchronizes on
            // BaseRetrofitHandler2.class, and the two cannot run their locked sections at the same
            // time.
            synchronized (BaseRetrofitHandler2.class) {
                // Checks again inside the lock because two threads can both see null at the outer
                // check. The second thread to enter finds the object already built and does not
                // create another.
                if (instance == null) {
                    instance = new CallBackHandler2();
                }
            }
        }
        // Hands back the same reference to every caller once the object has been created.
        return instance;
    }

    @Override
    public Observable<AddMediaResponse> addSongPlaylist(String token, AddSongPayload songPayload) {
        return null;
    }

    /**
     * askBotheration and askQuestion declare the same QuestionandBotheration payload and the same
     * response type, so the kind of request is told apart only by which of the two methods is
     * called.
     */
    @Override
    public Observable<QuestionandBotherationResponse> askBotheration(String token, QuestionandBotheration questionandBotheration) {
        return null;
    }

    @Override
    public Observable<QuestionandBotherationResponse> askQuestion(String token, QuestionandBotheration questionandBotheration) {
        return null;
    }

    /**
     * cancelOrder takes a PaymentCancelPayload and cancelSubscription takes a
     * SubscriptionCancelPayload. Callers must pick the method that matches the payload they built,
     * because the two types are separate.
     */
    @Override
    public Observable<PaymentCancelResponse> cancelOrder(String token, PaymentCancelPayload cancel) {
        return null;
    }

    @Override
    public Observable<SubscriptionCancelResponse> cancelSubscription(String accessToken, SubscriptionCancelPayload cancel) {
        return null;
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(String Token, ChangePasswordPayload changePasswordPayload) {
        return null;
    }

    /**
     * couponValidate reuses the CreateOrderPayload and CreateOrderResponse types. A coupon check
     * therefore has the same request and result shape as an order.
     */
    @Override
    public Observable<CreateOrderResponse> couponValidate(String token, CreateOrderPayload orderPayload) {
        return null;
    }

    @Override
    public Observable<CreateUserPlaylistResponse> createUserPlaylist(String token, UserPlaylistPayloadNew userPlaylistPayloadNew) {
        return null;
    }

    @Override
    public Observable<DeleteDeviceResponse> deleteDevice(String token, String deviceId) {
        return null;
    }

    /**
     * Identifies the entry by both mediaId and playlistId, since the same media can sit in more
     * than one playlist.
     */
    @Override
    public Observable<DeleteSongResponse> deleteSongPlaylist(String token, String mediaId, String playlistId) {
        return null;
    }

    @Override
    public Observable<DeleteUserPlaylistResponse> deleteUserPlaylist(String token, String playlistId) {
        return null;
    }

    /**
     * Takes the same UserPlaylistPayloadNew as createUserPlaylist plus a playlistId, and both
     * declare CreateUserPlaylistResponse as the result. Create and edit differ only by the target
     * id.
     */
    @Override
    public Observable<CreateUserPlaylistResponse> editUserPlaylist(String token, UserPlaylistPayloadNew userPlaylistPayloadNew, String playlistId) {
        return null;
    }

    /**
     * fbLogin, gmailLogin, getLogin and getUserIDForPhone all declare LoginResponse2 as their
     * result, so one result handler can serve every sign-in route. None of them takes a token,
     * because they are used before the user has one.
     */
    @Override
    public Observable<LoginResponse2> fbLogin(FacebookLoginPayload FbloginPayload) {
        return null;
    }

    /**
     * forgotPassword, forgotVerifyPassword and forgotSetPassword each have their own payload type,
     * one for each step of the reset: request, OTP check and new password.
     */
    @Override
    public Observable<ForgotPasswordResponse2> forgotPassword(ForgotPasswordPayload2 forgotPasswordPayload2) {
        return null;
    }

    @Override
    public Observable<SetPasswordResponse2> forgotSetPassword(SetPasswordPayload2 setPasswordPayload2) {
        return null;
    }

    @Override
    public Observable<ForgotPasswordVerifyResponse> forgotVerifyPassword(ForgotPasswordVerifyOtpPayload verifyOtpPayload) {
        return null;
    }

    @Override
    public Observable<GiftSubscriptionActivePlansResponse> getActiveGiftPlanList(String token) {
        return null;
    }

    @Override
    public Observable<SubscriptionActivePlansResponse> getActivePlanList(String token) {
        return null;
    }

    /**
     * getAllCenters takes only a key, while getAllCentersByCity adds a city filter. Both declare
     * CentersModelResponse, so one list handler can show either result.
     */
    @Override
    public Observable<CentersModelResponse> getAllCenters(String key) {
        return null;
    }

    @Override
    public Observable<CentersModelResponse> getAllCentersByCity(String key, String city) {
        return null;
    }

    /**
     * Location is passed as two doubles, lat and lng, while the type and key are strings.
     */
    @Override
    public Observable<CourseModelResponse> getAllCourses(String key, String type, double lat, double lng) {
        return null;
    }

    @Override
    public Observable<AllCurrencyResponse> getAllCurrency(String key, String accessType, String type, String indexType, String from) {
        return null;
    }

    @Override
    public Observable<LanguageResponse> getAllLanguages(String token) {
        return null;
    }

    /**
     * The page number is a String, as it is in every paged method in this class, so callers format
     * the number themselves before passing it.
     */
    @Override
    public Observable<ProgramCenterResponse> getAllProgramCenters(String token, String pageno, ProgramPayload programPayload) {
        return null;
    }

    @Override
    public Observable<GurudevToursResponse> getAllTours(String token) {
        return null;
    }

    @Override
    public Observable<WallpaperResponse> getAllWallpapers(String token) {

        return null;
    }

    @Override
    public Observable<AudioMediaResponse> getAudioMedia(String token, String mediaId) {
        return null;
    }

    @Override
    public Observable<AudioMediaDetailsResponse> getAudioMediadetails(String token, String mediaId) {
        return null;
    }

    @Override
    public Observable<CityResponse> getCity(String token, String stateid) {
        return null;
    }

    @Override
    public Observable<CourseDetailsResponse> getCourseDetails(String token) {
        return null;
    }

    @Override
    public Observable<CurrencyResponse> getCurrency(String token) {
        return null;
    }

    @Override
    public Observable<FaqResponce> getFaqs(String token) {
        return null;
    }

    @Override
    public Observable<FlyersCategoryResponse> getFlyersCat(String key, String status) {
        return null;
    }

    @Override
    public Observable<FlyersBasedCategoryResponse> getFlyersbasedCat(String key, String status, String category) {
        return null;
    }

    /**
     * getHomeData2 takes a languageId and returns DashBoardResponse, while getHomeDataNew takes a
     * type and returns HomeNewResponse. The two home calls use different result types and cannot
     * be swapped.
     */
    @Override
    public Observable<DashBoardResponse> getHomeData2(String tokenKey, String languageId) {
        return null;
    }

    @Override
    public Observable<HomeNewResponse> getHomeDataNew(String key, String type) {
        return null;
    }

    @Override
    public Observable<IntentResponse> getIntents(String token) {
        return null;
    }

    /**
     * indexType is passed alongside mediaId; the same parameter shows up in the currency, rewards
     * and favourite listings.
     */
    @Override
    public Observable<IsLikeResponse> getIsLikeDetails(String token, String mediaId, String indexType) {
        return null;
    }

    /**
     * getLocation takes the city before the key, unlike most methods here where the token or key
     * comes first, and limit is an int.
     */
    @Override
    public Observable<MapModelResponse> getLocation(String city, String key, int limit) {
        return null;
    }

    @Override
    public Observable<LoginResponse2> getLogin(LoginPayload2 loginPayload) {
        return null;
    }

    @Override
    public Observable<MediaLikeResponse> getMediaLike(String token, MediaLikePayload likePayload) {
        return null;
    }

    @Override
    public Observable<NotificationCountResponse> getNotificationCount(String accessToken) {
        return null;
    }

    @Override
    public Observable<NotificationResponse> getNotifications(String accessToken, String page) {
        return null;
    }

    @Override
    public Observable<SubscriptionPlanDetailsResponse> getPlandetails(String accessToken, String planId) {
        return null;
    }

    @Override
    public Observable<AudioDetailsListResponse> getPlaylistDetails(String token, String playlistid, String isPodcast) {
        return null;
    }

    /**
     * getPlaylistLike takes the playlistId separately from its PlaylistLikePayload but declares
     * the same MediaLikeResponse as getMediaLike, so like results for media and for playlists
     * share one shape.
     */
    @Override
    public Observable<MediaLikeResponse> getPlaylistLike(String token, String playlistId, PlaylistLikePayload likePayload) {
        return null;
    }

    @Override
    public Observable<PlaylistTracksResponse> getPlaylistTracks(String token, String playlistId) {
        return null;
    }

    @Override
    public Observable<ProgramMaterialResponse> getProgramMaterial(String token, String contentId) {
        return null;
    }

    /**
     * The live-stream purchase pair, currency and rewards, share PurchaseLiveDataPayload and
     * PurchaseDataLiveStream. Only the method name says which balance is being spent.
     */
    @Override
    public Observable<PurchaseDataLiveStream> getPurChaseLiveCurrency(String token, PurchaseLiveDataPayload dataPayload) {
        return null;
    }

    @Override
    public Observable<PurchaseDataLiveStream> getPurChaseLiveRewards(String token, PurchaseLiveDataPayload dataPayload) {
        return null;
    }

    /**
     * The four media and playlist purchase methods all take a PurchaseDataPayload and declare
     * PurchaseResponse. Currency or rewards, and media or playlist, are chosen only by the method
     * called.
     */
    @Override
    public Observable<PurchaseResponse> getPurChaseMediaCurrency(String token, PurchaseDataPayload dataPayload) {
        return null;
    }

    @Override
    public Observable<PurchaseResponse> getPurChaseMediaRewards(String token, PurchaseDataPayload dataPayload) {
        return null;
    }

    @Override
    public Observable<PurchaseResponse> getPurChasePlaylistCurrency(String token, PurchaseDataPayload dataPayload) {
        return null;
    }

    @Override
    public Observable<PurchaseResponse> getPurChasePlaylistRewards(String token, PurchaseDataPayload dataPayload) {
        return null;
    }

    /**
     * Price lookups come in currency and rewards pairs for live streams, media and playlists. The
     * live-stream pair returns PurchaseLiveStreamCurrencyRewardsResponse, while the media and
     * playlist pairs return PurchaseCurrencyResponse.
     */
    @Override
    public Observable<PurchaseLiveStreamCurrencyRewardsResponse> getPurchaseCurrencyLiveStream(String key, String liveID) {
        return null;
    }

    @Override
    public Observable<PurchaseCurrencyResponse> getPurchaseCurrencyMedia(String token, String id) {
        return null;
    }

    @Override
    public Observable<PurchaseCurrencyResponse> getPurchaseCurrencyPlaylist(String token, String playlistid) {
        return null;
    }

    @Override
    public Observable<PurchaseLiveStreamCurrencyRewardsResponse> getPurchaseRewardsLiveStream(String key, String liveID) {
        return null;
    }

    @Override
    public Observable<PurchaseCurrencyResponse> getPurchaseRewardsMedia(String token, String id) {
        return null;
    }

    @Override
    public Observable<PurchaseCurrencyResponse> getPurchaseRewardsPlaylist(String token, String playlistid) {
        return null;
    }

    /**
     * getPurchasedCurrency, getPurchasedRewards and getfavourite share the parameter list token,
     * all, indexType, page, all as Strings.
     */
    @Override
    public Observable<MyCurrencyResponse> getPurchasedCurrency(String token, String all, String indexType, String page) {
        return null;
    }

    @Override
    public Observable<MyRewardsResponse> getPurchasedRewards(String token, String all, String indexType, String page) {
        return null;
    }

    @Override
    public Observable<RecentAudioResponse> getRecentAudioMedia(String token, String mediaId) {
        return null;
    }

    @Override
    public Observable<RecentMoreResponse> getRecentMore(String token, String categoryId, String page) {
        return null;
    }

    /**
     * getRewards declares the same CurrencyResponse as getCurrency, so the same model carries both
     * balances.
     */
    @Override
    public Observable<CurrencyResponse> getRewards(String token) {
        return null;
    }

    /**
     * All five filters after the key are Strings: searchText, all, searchLang, searchFrom and
     * searchType.
     */
    @Override
    public Observable<SearchResponse> getSearch(String key, String searchText, String all, String searchLang, String searchFrom, String searchType) {
        return null;
    }

    @Override
    public Observable<SignupResponse2> getSignup(LoginPayload2 loginPayload) {
        return null;
    }

    @Override
    public Observable<StateResponse> getState(String token, String countryid) {
        return null;
    }

    /**
     * getSubcategoryWithOutLang has the same parameters as getSubcategory minus langId, and both
     * declare SubCategoryResponse.
     */
    @Override
    public Observable<SubCategoryResponse> getSubcategory(String token, String categoryid, String langId, String from, String isPodcast) {
        return null;
    }

    @Override
    public Observable<SubCategoryResponse> getSubcategoryWithOutLang(String token, String categoryid, String from, String isPodcast) {
        return null;
    }

    /**
     * currency is a boolean flag here, unlike the string flags used elsewhere in the class.
     */
    @Override
    public Observable<SubscriptionPlansCategoryResponse> getSubscriptionPlanList(String accessToken, boolean currency) {
        return null;
    }

    @Override
    public Observable<TagsResponse> getTags(String accessToken) {
        return null;
    }

    @Override
    public Observable<AppLanguageResponse> getUpdateAppLang(String token, UpdateAppLanguage appLanguage) {
        return null;
    }

    /**
     * Takes only a PhonePayload and no key, while sendPhoneOtp and phoneVerifyOtp take a key
     * before the same payload type.
     */
    @Override
    public Observable<LoginResponse2> getUserIDForPhone(PhonePayload payload) {
        return null;
    }

    @Override
    public Observable<UserPlaylistResponse> getUserPlaylist(String token) {
        return null;
    }

    @Override
    public Observable<VideoMediaResponse> getVideoMedia(String token, String mediaId) {
        return null;
    }

    /**
     * getVideoMediaInPlaylist adds playlistid ahead of mediaId and declares the same
     * VideoMediaResponse as getVideoMedia.
     */
    @Override
    public Observable<VideoMediaResponse> getVideoMediaInPlaylist(String token, String playlistid, String mediaId) {
        return null;
    }

    @Override
    public Observable<WebcastResponse> getWEbcast(String key, String type) {
        return null;
    }

    /**
     * The YouTube methods take a part selector, an int result count and an API key rather than a
     * user token, and their parameter order differs from method to method.
     */
    @Override
    public Observable<YoutubePlaylistTracksResponse> getYoutubePlaylistTracks(String part, int resultsCount, String playlistid, String key) {
        return null;
    }

    @Override
    public Observable<YoutubePlaylistResponse> getYoutubePlaylists(String part, int resultCount, String channelID, String key, String order) {
        return null;
    }

    /**
     * Takes seven arguments, with searchkey first and the API key last, including order and
     * safeSearch as Strings.
     */
    @Override
    public Observable<YoutubeSearchResponse> getYoutubeSearchVideos(String searchkey, String part, String channlID, int resultcount, String order, String safeSearch, String key) {
        return null;
    }

    @Override
    public Observable<YoutubeResponse> getYoutubeVideos(String part, int resultcount, String channelID, String key, String order) {
        return null;
    }

    @Override
    public Observable<BookDetailsResponse> getbookDetails(String token, String bookid) {
        return null;
    }

    @Override
    public Observable<ContentCategoryResponse> getcategory(String token, String langId) {
        return null;
    }

    @Override
    public Observable<CountryResponse> getcountry(String token) {
        return null;
    }

    @Override
    public Observable<FavouriteResponse> getfavourite(String token, String all, String indexType, String page) {
        return null;
    }

    @Override
    public Observable<RulesHPResponse> getrulesData(String token, String type) {
        return null;
    }

    /**
     * giftRedeem works on a RedeemCodePayload, while the gift payment methods for the two payment
     * routes each have their own payload and response types.
     */
    @Override
    public Observable<RedeemCodeResponse> giftRedeem(String accessToken, RedeemCodePayload redeemCodePayload) {
        return null;
    }

    @Override
    public Observable<GiftPaytmPaymentResponse> giftpaytmPayment(String accessToken, GiftPaytmPaymentPayload paymentPayload) {
        return null;
    }

    @Override
    public Observable<LoginResponse2> gmailLogin(GmailPayload gLoginPayload) {
        return null;
    }

    @Override
    public Observable<LogoutResponse> logoutUser(String token) {
        return null;
    }

    /**
     * paytmPayment and razorpayPayment each take their own payload type; the gift variants below
     * also keep separate types, so subscription and gift payment data are never mixed.
     */
    @Override
    public Observable<SubscriptionPaytmPaymentResponse> paytmPayment(String accessToken, SubscriptionPaytmPaymentPayload paytmPaymentPayload) {
        return null;
    }

    @Override
    public Observable<PhoneOtpVerifyResponse> phoneVerifyOtp(String key, PhonePayload phonePayload) {
        return null;
    }

    @Override
    public Observable<RazorPayPaymentResponse> razorpayPayment(String accessToken, RazorPaymentPayload1 razorPaymentPayload) {
        return null;
    }

    @Override
    public Observable<GiftRazorPayPaymentResponse> razorpayPaymentgift(String accessToken, GiftRazorPaymentPayload razorPaymentPayload) {
        return null;
    }

    @Override
    public Observable<ReOrderSongResponse> reOrderSongPlaylist(String token, ReOderSongPayload reOderSongPayload) {
        return null;
    }

    @Override
    public Observable<ReadAllNotifiResponse> readAllNotif(String token) {
        return null;
    }

    @Override
    public Observable<AccountDeleteResponse> requestDeleteAccount(String tokenKey, AbsRequestDelete deleteAccount) {
        return null;
    }

    @Override
    public Observable<ForgotPasswordResponse> requestForgotPassword(ForgotPasswordPayload payload) {
        return null;
    }

    /**
     * resendOtp is overloaded on the payload type. A VerifyOtpPayload resolves to this version
     * returning ResendOtpResponse, an OtpPayload to the next one returning OTPResponse, and the
     * choice is made at compile time from the argument's declared type.
     */
    @Override
    public Observable<ResendOtpResponse> resendOtp(VerifyOtpPayload otpPayload) {
        return null;
    }

    @Override
    public Observable<OTPResponse> resendOtp(OtpPayload otpPayload) {
        return null;
    }

    /**
     * The Observable is declared over EnquiryPayload, the same type as the argument.
     */
    @Override
    public Observable<EnquiryPayload> sendEnquiry(String strToken, EnquiryPayload enquiryPayload) {
        return null;
    }

    @Override
    public Observable<FeedbackResponse> sendFeedback(String token, FeedbackPayload feedbackPayload) {
        return null;
    }

    @Override
    public Observable<SendPhoneOtpResponse> sendPhoneOtp(String key, PhonePayload phonePayload) {
        return null;
    }

    /**
     * setLastViewed and setMediaCompleted both take a MediaLikePayload, the type getMediaLike also
     * uses, and both declare MediaLastViewedResponse.
     */
    @Override
    public Observable<MediaLastViewedResponse> setLastViewed(String token, MediaLikePayload lastViewedPayload) {
        return null;
    }

    @Override
    public Observable<MediaLastViewedResponse> setMediaCompleted(String token, MediaLikePayload lastViewedPayload) {
        return null;
    }

    @Override
    public Observable<SplashResponse> updateAppSplash(String token) {
        return null;
    }

    @Override
    public Observable<UpdateLanguageResponse> updateContentLanguages(String token, UpdateLanguagePayload updatedata) {
        return null;
    }

    @Override
    public Observable<IntentUsagePayloadResponse> updateIntents(String token, IntentUsagePayload usagePayload) {
        return null;
    }

    @Override
    public Observable<UpdateLiveStreamResponse> updateLiveStreamView(String token, String liveStreamID) {
        return null;
    }

    /**
     * Declared to emit a plain String rather than a response model, and takes a TagsPayload like
     * updateTags.
     */
    @Override
    public Observable<String> updateMediaDuration(String token, TagsPayload tagsPayload) {
        return null;
    }

    /**
     * updateProfile is overloaded. An AboutMePayload selects this version returning
     * AboutMeResponse, and a ProfilePayLoad selects the next one returning ProfileResponse.
     */
    @Override
    public Observable<AboutMeResponse> updateProfile(String token, AboutMePayload aboutMePayload) {
        return null;
    }

    @Override
    public Observable<ProfileResponse> updateProfile(String token, ProfilePayLoad profilePayLoad) {
        return null;
    }

    /**
     * The image is passed as an OkHttp MultipartBody.Part, a single part of a multipart request
     * body, rather than as a file path or bytes.
     */
    @Override
    public Observable<ProfileImageUploadResponse> updateProfilePic(String strToken, MultipartBody.Part file) {
        return null;
    }

    @Override
    public Observable<TagsPayloadResponse> updateTags(String token, TagsPayload payload) {
        return null;
    }

    /**
     * updatetNotifications takes a page String like getNotifications but declares
     * UpdateNotificationResponse as its result.
     */
    @Override
    public Observable<UpdateNotificationResponse> updatetNotifications(String token, String page) {
        return null;
    }

    @Override
    public Observable<UserDetailsResponse> userdetails(String token, UserDetailsPayload userDetailsPayload) {
        return null;
    }

    /**
     * verifyForgotPasswordOtp uses the same OtpPayload and OTPResponse types as
     * resendOtp(OtpPayload), while verifyOtp uses the VerifyOtpPayload types of the signup flow.
     */
    @Override
    public Observable<OTPResponse> verifyForgotPasswordOtp(OtpPayload otpPayload) {
        return null;
    }

    @Override
    public Observable<VerifyOtpResponse> verifyOtp(VerifyOtpPayload otpPayload) {
        return null;
    }

    /**
     * vrStatus takes an access token and a VRPayload and declares VrResponseBody as its result.
     */
    @Override
    public Observable<VrResponseBody> vrStatus(String accessToken, VRPayload vrPayload) {
        return null;
    }
}
