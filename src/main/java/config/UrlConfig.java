/*
 * Builds each page address by appending a fixed path to ApiClient.getBaseUrl(). The base URL is
 * read on every call, so a change to it shows up in the next address built.
 */
package config;

import android.net.Uri;

import client.ApiClient;

/**
 * Web pages opened in H5Activity. They live on the same host as the API (see ApiClient.getBaseUrl).
 */
public abstract class UrlConfig {

    public static String getUserAgreementUrl() {
        // The paths are appended without a leading slash, so the base URL has to end with one.
        return ApiClient.getBaseUrl() + "social-biz/h5/agreement";
    }

    public static String getPrivacyPolicyUrl() {
        return ApiClient.getBaseUrl() + "social-biz/h5/privacy";
    }

    public static String getOrderViewUrl(String orderNo) {
        // Uri.encode escapes the order number, so a space becomes %20 and an & cannot start a
        // second parameter.
        return ApiClient.getBaseUrl() + "social-biz/h5/order?orderNo=" + Uri.encode(orderNo);
    }

    public static String getMineCoinUrl() {
        return ApiClient.getBaseUrl() + "social-biz/h5/coin";
    }

    public static String getCreditUrl() {
        return ApiClient.getBaseUrl() + "social-biz/h5/credit";
    }

    public static String getMatchCardUrl() {
        return ApiClient.getBaseUrl() + "social-biz/h5/match-card";
    }
}
