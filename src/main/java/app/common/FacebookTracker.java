/*
 * Reports purchase-funnel events both to the app's backend and to the Facebook App Events logger.
 * Each track method writes a local tag event and uploads a trace record through the API client on
 * an IO thread. Only when the value is positive does it also send a valued event to the logger.
 * The logger is created for the application's top activity at the moment of each call.
 */
package app.common;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.lanmelix.util.base.MyApplication;
import com.lanmelix.util.http.entity.request.TraceUploadRecordEntity;

import client.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiResponseObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class FacebookTracker {


    /**
     * A new logger is built on every call; nothing is cached between events.
     */
    public static AppEventsLogger getFacebookLogger() {

        return AppEventsLogger.newLogger(MyApplication.getInstance().getTopActivity());

    }

    public static void logRegistration(){

        AppEventsLogger logger = getFacebookLogger();

        // If no logger comes back, the event is skipped without any error.
        if(logger == null)
            return;

        logger.logEvent("fb_mobile_complete_registration");//不用传入参数

    }

    public static void logEventWithValue(String eventName,String currency,double valueToSum,String contentType,String contentID){

        AppEventsLogger logger = getFacebookLogger();

        if(logger == null)
            return;

        // The amount goes in the valueToSum argument, not in the bundle; the bundle carries only
        // the currency, content type and content id.
        Bundle params = new Bundle();

        params.putString("fb_currency", currency);       // Currency code
        params.putString("fb_content_type", contentType);     // Type of item bought
        params.putString("fb_content_id", contentID);       // ID of item bought

        logger.logEvent(eventName, valueToSum, params);

    }

    /**
     * Fills the trace entity field by field and sends the request; ApiResponseObserver receives
     * the result on the main thread, and the caller gets nothing back.
     */
    public static void uploadTraceRecord(String name,final String currency,final double valueToSum,final String productType,final String purchaseID,final String remark){
        TraceUploadRecordEntity entity=new TraceUploadRecordEntity();
        entity.name=name;
        entity.currency = currency;
        entity.valueToSum = valueToSum;
        entity.productType = productType;
        entity.purchaseID = purchaseID;
        entity.remark=remark;
        ApiClient.getInstance().getService().uploadTraceRecord(entity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseObserver());
    }

    public static void trackAddToWishlist(final String currency,final double valueToSum,final String productType,final String purchaseID,final String remark) {
        EventLogger.logEvent("tag_event","paymentOrder");
        uploadTraceRecord("fb_mobile_add_to_wishlist",currency,valueToSum,productType,purchaseID,remark);
        // A zero or negative value is still uploaded but not sent to the logger; for example, 0.0
        // only uploads and 9.99 does both. The remark only reaches the backend.
        if(valueToSum > 0.00)
            logEventWithValue("fb_mobile_add_to_wishlist",currency,valueToSum,productType,purchaseID);
    }

    public static void trackAddToCart(final String currency,final double valueToSum,final String productType,final String purchaseID,final String remark) {
        EventLogger.logEvent("tag_event","paymentPeople");
        uploadTraceRecord("fb_mobile_add_to_cart",currency,valueToSum,productType,purchaseID,remark);
        if(valueToSum > 0.00)
            logEventWithValue("fb_mobile_add_to_cart",currency,valueToSum,productType,purchaseID);
    }

    public static void trackPurchase(final String currency,final double valueToSum,final String productType,final String purchaseID,final String remark) {
        EventLogger.logEvent("tag_event","paymentMoney");
        uploadTraceRecord("fb_mobile_purchase",currency,valueToSum,productType,purchaseID,remark);
        if(valueToSum > 0.00)
            logEventWithValue("fb_mobile_purchase",currency,valueToSum,productType,purchaseID);
    }


}
