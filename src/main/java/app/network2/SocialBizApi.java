/*
 * Declares the HTTP contract for the app's backend as a Retrofit service interface, with one
 * abstract method per endpoint and no state or logic of its own. Retrofit builds the
 * implementation, and every method returns an RxJava Observable. With the RxJava call adapter, the
 * request is sent only when the Observable is subscribed, and each new subscription sends it
 * again. Request objects are serialized as bodies by whatever converter the Retrofit instance was
 * built with. Some flows span several methods: the order-number calls for payment, the page-index
 * or cursor calls for paging, and the public variants that sit beside their non-public twins.
 */
package app.network2;

import io.reactivex.Observable;

import retrofit2.http.PUT;

import com.lanmelix.util.http.entity.request.AddBlacklistRequestEntity;
import com.lanmelix.util.http.entity.request.AddComplaintRequestEntity;
import com.lanmelix.util.http.entity.request.AddFeedbackRequestEntity;
import com.lanmelix.util.http.entity.request.ChangeLanguageEntity;
import com.lanmelix.util.http.entity.request.ChangeNameRequestEntity;
import com.lanmelix.util.http.entity.request.CreateOrderRequestEntity;
import com.lanmelix.util.http.entity.request.EmailLoginEntity;
import com.lanmelix.util.http.entity.request.EmailLoginVerifyCodeEntity;
import com.lanmelix.util.http.entity.request.LoginEntity;
import com.lanmelix.util.http.entity.request.ProductCornListRequestEntity;
import com.lanmelix.util.http.entity.request.RegisterAllTypeEntity;
import com.lanmelix.util.http.entity.request.ReportChatEntity;
import com.lanmelix.util.http.entity.request.ReportPaymentResultEntity;
import com.lanmelix.util.http.entity.request.RequestCheckGoogleOrderEntity;
import com.lanmelix.util.http.entity.request.RequestGuestLoginEntity;
import com.lanmelix.util.http.entity.request.RequestPushTokenEntity;
import com.lanmelix.util.http.entity.request.RequestSendGiftEntity;
import com.lanmelix.util.http.entity.request.TraceUploadRecordEntity;
import com.lanmelix.util.http.entity.request.TranslateTextRequestEntity;
import com.lanmelix.util.http.entity.request.UnlockChatEntity;
import com.lanmelix.util.http.entity.request.UpdateDftMessageRequestEntity;
import com.lanmelix.util.http.entity.request.UpdateMyAvatarRequestEntity;
import com.lanmelix.util.http.entity.request.UpdateTagsRequestEntity;
import com.lanmelix.util.http.entity.request.UploadCallEntity;
import com.lanmelix.util.http.entity.request.UploadLiveDetectEntity;
import com.lanmelix.util.http.entity.response.AccountRtcInfoEntity;
import com.lanmelix.util.http.entity.response.AccountTypeEntity;
import com.lanmelix.util.http.entity.response.AllTagsEntity;
import com.lanmelix.util.http.entity.response.BlacklistEntity;
import com.lanmelix.util.http.entity.response.CardInfoEntity;
import com.lanmelix.util.http.entity.response.ChannelPriceEntity;
import com.lanmelix.util.http.entity.response.ChargeFeeEntity;
import com.lanmelix.util.http.entity.response.ChatAuthEntity;
import com.lanmelix.util.http.entity.response.CheckGoogleOrderEntity;
import com.lanmelix.util.http.entity.response.CheckOpenVideoCardEntity;
import com.lanmelix.util.http.entity.response.CheckUpdateEntity;
import com.lanmelix.util.http.entity.response.CountryListEntity;
import com.lanmelix.util.http.entity.response.CreateOrderResponseEntity;
import com.lanmelix.util.http.entity.response.DelAlbumPhotoEntity;
import com.lanmelix.util.http.entity.response.DftMessageContentsEntity;
import com.lanmelix.util.http.entity.response.FacebookOrderEntity;
import com.lanmelix.util.http.entity.response.FirstRechargeEntity;
import com.lanmelix.util.http.entity.response.ForYouUsersEntity;
import com.lanmelix.util.http.entity.response.GameListEntity;
import com.lanmelix.util.http.entity.response.GameLoginEntity;
import com.lanmelix.util.http.entity.response.GetMatchAvatarsEntity;
import com.lanmelix.util.http.entity.response.GetNameEntity;
import com.lanmelix.util.http.entity.response.GuideStatusEntity;
import com.lanmelix.util.http.entity.response.HomeInfoEntity;
import com.lanmelix.util.http.entity.response.IMLoginInfoEntity;
import com.lanmelix.util.http.entity.response.IfRegisterEntity;
import com.lanmelix.util.http.entity.response.InternalResponseEntity;
import com.lanmelix.util.http.entity.response.LoginMethodListEntity;
import com.lanmelix.util.http.entity.response.LoginResponseEntity;
import com.lanmelix.util.http.entity.response.MatchUserEntity;
import com.lanmelix.util.http.entity.response.MyCertifiedEntity;
import com.lanmelix.util.http.entity.response.NewUserCallResponseEntity;
import com.lanmelix.util.http.entity.response.OrderStateEntity;
import com.lanmelix.util.http.entity.response.OssSignedUrlEntity;
import com.lanmelix.util.http.entity.response.PaymentMethodEntity;
import com.lanmelix.util.http.entity.response.ProductCornListResponseEntity;
import com.lanmelix.util.http.entity.response.QueryAccountMoneyEntity;
import com.lanmelix.util.http.entity.response.QueryDftMessageResponseEntity;
import com.lanmelix.util.http.entity.response.QueryGiftListEntity;
import com.lanmelix.util.http.entity.response.QueryMyInfoEntity;
import com.lanmelix.util.http.entity.response.QueryUserIdEntity;
import com.lanmelix.util.http.entity.response.QueryUserInfoEntity;
import com.lanmelix.util.http.entity.response.RTCResponseEntity;
import com.lanmelix.util.http.entity.response.ReadMeInfoEntity;
import com.lanmelix.util.http.entity.response.ReasonEntity;
import com.lanmelix.util.http.entity.response.ReceiveGiftListEntity;
import com.lanmelix.util.http.entity.response.RtcRecordEntity;
import com.lanmelix.util.http.entity.response.TranslateTextEntity;
import com.lanmelix.util.http.entity.response.UpdateMyAvatarResponseEntity;
import com.lanmelix.util.http.entity.response.UpdateTagsResponseEntity;
import com.lanmelix.util.http.entity.response.UploadDurationEntity;
import com.lanmelix.util.http.entity.response.UploadEntity;
import com.lanmelix.util.http.entity.response.VideoChargeInfoEntity;
import com.lanmelix.util.http.entity.response.VideoFeeEntity;
import com.lanmelix.util.http.entity.response.VideoListEntity;
import com.lanmelix.util.http.entity.response.VideoUserInfoEntity;
import com.lanmelix.util.http.entity.response.WhoReadMeEntity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries. An endpoint that must live under a base path therefore needs that
 * path written into its own annotation.
 */
public interface SocialBizApi {
    /**
     * Sends a POST with no body. Endpoints that return nothing specific share
     * InternalResponseEntity as their response type, so callers inspect that common wrapper for
     * success.
     */
    @POST("/social-biz/cancel")
    Observable<InternalResponseEntity> cancel();

    /**
     * Takes no parameters. Anything that decides the match comes from the request's headers or
     * server-side session, not from arguments here.
     */
    @GET("/social-biz/yx/user/match")
    Observable<MatchUserEntity> matchUser();

    @POST("/social-biz/yx/rtc/call")
    Observable<InternalResponseEntity> uploadCall(@Body UploadCallEntity request);

    /**
     * Pages by an opaque cursor string plus a size. Retrofit leaves a null query value out of the
     * URL, so a first-page request can pass null for the cursor and send only size.
     */
    @GET("/social-biz/yx/rtc/record")
    Observable<RtcRecordEntity> getRtcRecords(@Query("cursor") String cursor, @Query("size") int size);

    /**
     * Returns the same IfRegisterEntity type as checkRegister further down. Code that reads
     * registration state can therefore treat both responses alike.
     */
    @POST("/social-biz/firstInfo/registerAllType")
    Observable<IfRegisterEntity> registerAllType(@Body RegisterAllTypeEntity request);

    @POST("/social-biz/push/token")
    Observable<InternalResponseEntity> uploadPushToken(@Body RequestPushTokenEntity request);

    /**
     * Both trace endpoints share the payOrder/event/trace prefix with the cart and first-pay
     * lookups near the end of the interface. Those lookups are GET requests keyed by outOrderNo
     * rather than bodies.
     */
    @POST("/social-biz/payOrder/event/trace/uploadRecord")
    Observable<InternalResponseEntity> uploadTraceRecord(@Body TraceUploadRecordEntity request);

    @POST("/social-biz/payOrder/event/trace/first/pay/report")
    Observable<InternalResponseEntity> reportFirstPayment(@Body ReportPaymentResultEntity request);

    /**
     * changeAvatar, addAlbum and addVideo all send an UpdateMyAvatarRequestEntity. Any field added
     * to that type is serialized for all three endpoints.
     */
    @POST("/social-biz/myHome/changeAvatar")
    Observable<UpdateMyAvatarResponseEntity> changeAvatar(@Body UpdateMyAvatarRequestEntity request);

    @POST("/social-biz/myHome/addAlbum")
    Observable<UpdateMyAvatarResponseEntity> addAlbum(@Body UpdateMyAvatarRequestEntity request);

    @POST("/social-biz/myHome/addVideo")
    Observable<InternalResponseEntity> addVideo(@Body UpdateMyAvatarRequestEntity request);

    @POST("/social-biz/myHome/editsTags")
    Observable<UpdateTagsResponseEntity> updateTags(@Body UpdateTagsRequestEntity request);

    /**
     * Writes the default message. getDefaultMessage reads it back, and getDefaultMessageContents
     * fetches the contents.
     */
    @POST("/social-biz/my/updateDefaultInformation")
    Observable<InternalResponseEntity> updateDefaultMessage(@Body UpdateDftMessageRequestEntity request);

    @POST("/social-biz/userComplaint/addComplaint")
    Observable<InternalResponseEntity> addComplaint(@Body AddComplaintRequestEntity request);

    /**
     * Pairs with addPublicFeedback, which takes the same request type but uses the /public/ path.
     * The sign-in requirements of the two paths are not set by this interface.
     */
    @POST("/social-biz/userComplaint/addFeedback")
    Observable<InternalResponseEntity> addFeedback(@Body AddFeedbackRequestEntity request);

    @POST("/social-biz/userComplaint/public/addFeedback")
    Observable<InternalResponseEntity> addPublicFeedback(@Body AddFeedbackRequestEntity request);

    /**
     * unlockChat and unlockVideo share UnlockChatEntity but post to different charge paths. Which
     * resource is unlocked depends only on the method chosen.
     */
    @POST("/social-biz/yx/im/chat/charge")
    Observable<InternalResponseEntity> unlockChat(@Body UnlockChatEntity request);

    @POST("/social-biz/myHome/video/charge")
    Observable<InternalResponseEntity> unlockVideo(@Body UnlockChatEntity request);

    @POST("/social-biz/my/changeLanguage")
    Observable<InternalResponseEntity> changeLanguage(@Body ChangeLanguageEntity request);

    @POST("/social-biz/myHome/changeName")
    Observable<InternalResponseEntity> changeName(@Body ChangeNameRequestEntity request);

    @POST("/social-biz/userBlackList/add")
    Observable<InternalResponseEntity> addBlacklist(@Body AddBlacklistRequestEntity request);

    @POST("/social-biz/yx/im/chat/report")
    Observable<InternalResponseEntity> reportChat(@Body ReportChatEntity request);

    /**
     * Starts a payment. The order number from the response is what getOrderState later passes as
     * orderNo, and checkGoogleOrder verifies a store purchase with its own request entity.
     */
    @POST("/social-biz/pay/create/order")
    Observable<CreateOrderResponseEntity> createOrder(@Body CreateOrderRequestEntity request);

    @POST("/social-biz/GooglePay/check")
    Observable<CheckGoogleOrderEntity> checkGoogleOrder(@Body RequestCheckGoogleOrderEntity request);

    @POST("/social-biz/yx/im/translate")
    Observable<TranslateTextEntity> translateText(@Body TranslateTextRequestEntity request);

    /**
     * Posts to a public path; its request type is named for email login verification. loginEmail
     * then posts an EmailLoginEntity to the email login path.
     */
    @POST("/social-biz/msg/code/public/send")
    Observable<InternalResponseEntity> sendPublicVerifyCode(@Body EmailLoginVerifyCodeEntity request);

    @POST("/social-biz/login/email")
    Observable<LoginResponseEntity> loginEmail(@Body EmailLoginEntity request);

    @POST("/social-biz/login/allLogin")
    Observable<LoginResponseEntity> loginAll(@Body LoginEntity request);

    @POST("/social-biz/home/beginner/guide")
    Observable<InternalResponseEntity> completeBeginnerGuide();

    @POST("/social-biz/yx/online/reporter")
    Observable<InternalResponseEntity> reportOnline();

    /**
     * Pages by a one-field pageIndex with no page size, so the server decides how many videos each
     * page holds.
     */
    @GET("/social-biz/video/v2/list")
    Observable<VideoListEntity> getVideoList(@Query("pageIndex") int pageIndex);

    /**
     * Retrofit URL-encodes the id into the {gameid} segment. Passing "check_game_exited" would
     * build the same URL that checkGameExited requests.
     */
    @GET("/social-biz/game/fish_game/getGame/{gameid}")
    Observable<GameLoginEntity> getFishGame(@Path("gameid") String id);

    /**
     * The id is a long, so it is written into the path as a plain decimal number.
     */
    @GET("/social-biz/myHome/chatInfo/{id}")
    Observable<CardInfoEntity> getChatInfo(@Path("id") long id);


    @GET("/social-biz/pay/channel/price")
    Observable<ChannelPriceEntity> getChannelPrice(@Query("productId") String id, @Query("currency") String currency, @Query("types") List<String> types);

    /**
     * Product list lookup as a POST, with parameters sent in a request body rather than as query
     * values.
     */
    @POST("/social-biz/my/v2/productCornList")
    Observable<ProductCornListResponseEntity> listProductCorn(@Body ProductCornListRequestEntity requestEntity);

    @GET("/social-biz/video/video/user/info")
    Observable<VideoUserInfoEntity> getVideoUserInfo(@Query("userId") long userId);

    @GET("/social-biz/country/list")
    Observable<CountryListEntity> getCountryList();

    @GET("/social-biz/myHome/info")
    Observable<HomeInfoEntity> getHomeInfo(@Query("userId") long userId);

    /**
     * Paging uses pageIndex and pageSize. The same pair appears in getReceiveGiftList, getGiftList
     * and getVisitors.
     */
    @GET("/social-biz/userBlackList/pageList")
    Observable<BlacklistEntity> getBlacklist(@Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize);

    @GET("/social-biz/game/fish_game/getList")
    Observable<GameListEntity> getFishGameList();

    /**
     * Declared as a GET with the album item id in the path.
     */
    @GET("/social-biz/myHome/deleteAlbum/{id}")
    Observable<DelAlbumPhotoEntity> deleteAlbumPhoto(@Path("id") long id);

    /**
     * Combines paging with a userId, so one call pages through the gifts received by a single
     * user.
     */
    @GET("/social-biz/gift/receive/list")
    Observable<ReceiveGiftListEntity> getReceiveGiftList(@Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("userId") long userId);

    @GET("/social-biz/my/getContents")
    Observable<DftMessageContentsEntity> getDefaultMessageContents();

    @GET("/social-biz/video/charge/info")
    Observable<VideoChargeInfoEntity> getVideoChargeInfo(@Query("videoId") String videoId);

    @Multipart
    @POST("/social-biz/upload")
    Observable<UploadEntity> uploadFile(@Query("type") String type,
                                     @Part MultipartBody.Part[] parts);

    /**
     * Same shape as uploadFile but on the /public/ path. The caller chooses the path.
     */
    @Multipart
    @POST("/social-biz/public/upload")
    Observable<UploadEntity> uploadPublicFile(@Query("type") String type,
                                           @Part MultipartBody.Part[] parts);

    /**
     * The int type is sent as a query value and selects which group of reasons comes back.
     * getPublicReportReasons takes the same argument on the public path.
     */
    @GET("/social-biz/userComplaint/reportReason")
    Observable<ReasonEntity> getReportReasons(@Query("type") int type);

    /**
     * Removes a blacklist entry through a GET with the id in the path. getBlacklist pages through
     * the entries.
     */
    @GET("/social-biz/userBlackList/delete/{id}")
    Observable<InternalResponseEntity> deleteBlacklist(@Path("id") long id);

    @GET("/social-biz/login/method/list")
    Observable<LoginMethodListEntity> getLoginMethods();

    @GET("/social-biz/pay/v3/list")
    Observable<PaymentMethodEntity> getPaymentMethods();

    /**
     * The accid is encoded into the path. The response type QueryUserIdEntity is what lets callers
     * turn that id into a user id.
     */
    @GET("/social-biz/yx/convert/{accid}")
    Observable<QueryUserIdEntity> convertAccidToUserId(@Path("accid") String accid);

    @POST("/social-biz/yx/im/user/info")
    Observable<IMLoginInfoEntity> getImUserInfo();

    @GET("/social-biz/charge/showCharge")
    Observable<VideoFeeEntity> getVideoFee();

    /**
     * Both identifiers are optional query values. A null one is omitted, so a caller can look a
     * user up by userId, by accid, or by both.
     */
    @GET("/social-biz/myHome/userInfo")
    Observable<QueryUserInfoEntity> getUserInfo(@Query("userId") String userId,
                                             @Query("accid") String accid);

    @POST("/social-biz/user/account/info")
    Observable<QueryAccountMoneyEntity> getAccountMoney();

    @GET("/social-biz/userComplaint/public/reportReason")
    Observable<ReasonEntity> getPublicReportReasons(@Query("type") int type);

    /**
     * The Java parameter is named chatId but is sent as toAccid. Callers must pass the accid-style
     * id, not a chat id.
     */
    @GET("/social-biz/yx/im/chat/auth/v2")
    Observable<ChatAuthEntity> getChatAuth(@Query("toAccid") String chatId);

    @POST("/social-biz/video/pre/signed/url")
    Observable<OssSignedUrlEntity> getOssSignedUrl();

    /**
     * Polls the state of an order by the orderNo from createOrder's response. Each subscription
     * sends a fresh request.
     */
    @GET("/social-biz/pay/state")
    Observable<OrderStateEntity> getOrderState(@Query("orderNo") String orderNo);

    /**
     * Changes the charge setting through a GET whose only input is the chargeId query value.
     */
    @GET("/social-biz/charge/updateCharge")
    Observable<InternalResponseEntity> updateCharge(@Query("chargeId") long chargeId);

    @GET("/social-biz/payOrder/user/payed")
    Observable<FirstRechargeEntity> getFirstRecharge();

    /**
     * Posts an UploadLiveDetectEntity body and receives only the common response wrapper.
     */
    @POST("/social-biz/yd/recheck")
    Observable<InternalResponseEntity> recheckLiveDetect(@Body UploadLiveDetectEntity request);

    @GET("/social-biz/myHome/showAllTags")
    Observable<AllTagsEntity> getAllTags();

    @GET("/social-biz/firstInfo/ifRegister")
    Observable<IfRegisterEntity> checkRegister();

    @GET("/social-biz/gift/list")
    Observable<QueryGiftListEntity> getGiftList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Shares its response type with getFirstPayOrder. Both send only the outOrderNo query value
     * and differ just in path.
     */
    @GET("/social-biz/payOrder/event/trace/add/cart")
    Observable<FacebookOrderEntity> getFacebookCartOrder(@Query("outOrderNo") String outOrderNo);

    @GET("/social-biz/yx/charge/config")
    Observable<ChargeFeeEntity> getChargeConfig();

    /**
     * The caller supplies timestamp and nonce as headers, and Retrofit skips a header whose value
     * is null. Since both are plain strings, producing their values and keeping them matched with
     * the body is left to the caller.
     */
    @POST("/social-biz/gift/give")
    Observable<InternalResponseEntity> sendGift(@Header("timestamp") String timestamp,
                                             @Header("nonce") String nonce,
                                             @Body RequestSendGiftEntity body);

    /**
     * Cursor paging filtered by country and charge. The boolean is written as "true" or "false" in
     * the query string.
     */
    @GET("/social-biz/yx/user/list")
    Observable<ForYouUsersEntity> getForYouUsers(@Query("cursor") String cursor,
                                              @Query("country") String country,
                                              @Query("charge") boolean charge);
    @GET("/social-biz/user/account/require/coupons/config")
    Observable<CheckOpenVideoCardEntity> getVideoCardConfig();

    // Sends a raw octet-stream body to an absolute URL
    @PUT
    @Headers("Content-Type:application/octet-stream;charset=utf-8")
    Observable<InternalResponseEntity> uploadStream(@Url String url, @Body RequestBody body);

    /**
     * Like getRtcUserInfo and getImUserInfo, this is a POST without a body. Identity must come
     * from request headers applied outside this interface.
     */
    @POST("/social-biz/user/account/rtc/info")
    Observable<AccountRtcInfoEntity> getAccountRtcInfo();

    @GET("/social-biz/my/typeAndShow")
    Observable<AccountTypeEntity> getAccountType();

    @GET("/social-biz/home/beginner/guide/state")
    Observable<GuideStatusEntity> getGuideStatus();

    /**
     * Takes no arguments. Which new-user call is returned depends only on the request's identity.
     */
    @GET("/social-biz/yx/new/user/call")
    Observable<NewUserCallResponseEntity> getNewUserCall();

    @GET("/social-biz/yx/rtc/avatars")
    Observable<GetMatchAvatarsEntity> getMatchAvatars();

    /**
     * Reads the configuration for the online reporter. reportOnline is the POST that sends those
     * reports.
     */
    @GET("/social-biz/yx/online/reporter/config")
    Observable<UploadDurationEntity> getReporterConfig();

    @GET("/social-biz/myHome/visitorV2")
    Observable<WhoReadMeEntity> getVisitors(@Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize);

    /**
     * Uses the same timestamp and nonce header pair as sendGift. The caller produces both values
     * for each call.
     */
    @POST("/social-biz/login/visitor")
    Observable<LoginResponseEntity> loginVisitor(@Header("timestamp") String timestamp,
                                              @Header("nonce") String nonce,
                                              @Body RequestGuestLoginEntity body);

    /**
     * The sex value is sent as an int query value. Its meaning comes from the server's contract.
     */
    @GET("/social-biz/firstInfo/getName")
    Observable<GetNameEntity> getName(@Query("sex") int sex);

    @GET("/social-biz/my/showDefaultInformation")
    Observable<QueryDftMessageResponseEntity> getDefaultMessage();

    /**
     * Lives on a /public/ path with no parameters.
     */
    @GET("/social-biz/app/public/check")
    Observable<CheckUpdateEntity> checkAppUpdate();

    @GET("/social-biz/my/myInfo")
    Observable<QueryMyInfoEntity> getMyInfo();

    @GET("/social-biz/my/visitorNoVip")
    Observable<ReadMeInfoEntity> getVisitorNoVipInfo();

    @POST("/social-biz/yx/rtc/user/info")
    Observable<RTCResponseEntity> getRtcUserInfo();

    @GET("/social-biz/payOrder/event/trace/first/pay")
    Observable<FacebookOrderEntity> getFirstPayOrder(@Query("outOrderNo") String outOrderNo);

    /**
     * This literal segment shares the getGame/ prefix with getFishGame's {gameid} path. Both
     * methods therefore request the same URL for that id.
     */
    @GET("/social-biz/game/fish_game/getGame/check_game_exited")
    Observable<InternalResponseEntity> checkGameExited();

    /**
     * Returns the current account's certification data and takes no arguments.
     */
    @GET("/social-biz/my/myCertified")
    Observable<MyCertifiedEntity> getMyCertified();
}
