/*
 * Sends named analytics events. Each call first records the name through EventLogger under a fixed
 * tag, then logs it with the given Bundle to Firebase Analytics, using the app's top activity as
 * the context. Business events are picked from a fixed enum whose constants each carry their event
 * string, and registration also reports to FacebookTracker.
 */
package com.lanmelix.util.util;

import app.common.EventLogger;
import app.common.FacebookTracker;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmelix.util.base.MyApplication;

public abstract class FirebaseEvent {
    //打点的事件 eventName

    public static void logEvent(String eventName, Bundle bundle) {
        // Recorded before the Firebase call, so the local log already holds the name if obtaining
        // the Firebase instance fails.
        EventLogger.logEvent("tag_firebase_event", eventName);
        FirebaseAnalytics.getInstance(MyApplication.getInstance().getTopActivity())
                .logEvent(eventName, bundle);
    }

    /**
     * 打点注册
     */
    public static void logRegisterEvent() {
        logEvent("register_event", new Bundle());
        FacebookTracker.logRegistration();
    }

    /**
     * Sends an empty Bundle, so business events carry only their name; for example
     * wallet_home_match_click is logged as "wallet_home_match_click".
     */
    public static void logBusinessEvent(BusinessKey key) {
        logEvent(key.eventName, new Bundle());
    }

    public enum BusinessKey {
        //match button click
        match_button_click("match_button_click"),
        wallet_home_match_click("wallet_home_match_click"),
        //recharge_event click
        recharge_event_click("recharge_event_click"),
        //recharge_window_button_click
        recharge_window_button_click("recharge_window_button_click"),
        //recharge_window_awaken
        recharge_window_awaken("recharge_window_awaken"),
        chatting_unlock_click("chatting_unlock_click"),
        //video_unlock_click
        video_unlock_click("video_unlock_click"),
        //recharge_page_enter
        recharge_page_enter("recharge_page_enter"),
        //vip_page_enter
        vip_page_enter("vip_page_enter"),
        //gift_recharge_button_click
        gift_recharge_button_click("gift_recharge_button_click"),
        //recharge_page_button_click
        recharge_page_button_click("recharge_page_button_click"),
        //vip_page_button_click
        vip_page_button_click("vip_page_button_click"),
        //google_payment_awaken
        google_payment_awaken("google_payment_awaken");

        /**
         * Each constant's string matches its own constant name, as passed to the constructor.
         */
        public final String eventName;

        BusinessKey(String eventName) {
            this.eventName = eventName;
        }

        /**
         * Builds a new array on each call listing all 13 constants in declaration order; a
         * constant added to the enum is left out here unless it is also added to this list.
         */
        public static BusinessKey[] allKeys() {
            return new BusinessKey[]{
                    match_button_click,
                    wallet_home_match_click,
                    recharge_event_click,
                    recharge_window_button_click,
                    recharge_window_awaken,
                    chatting_unlock_click,
                    video_unlock_click,
                    recharge_page_enter,
                    vip_page_enter,
                    gift_recharge_button_click,
                    recharge_page_button_click,
                    vip_page_button_click,
                    google_payment_awaken
            };

        }

    }


}
