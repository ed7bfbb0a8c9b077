// Stand-in for Google Mobile Ads' AdLoader: every load delivers one plain native ad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored, nothing goes over the network, and no failure callback is ever
        // made.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new PlainNativeAd(adUnitId));
            }
            if (adListener != null) {
                adListener.onAdLoaded();
                // Here the impression is reported as soon as the ad loads, whereas the real SDK
                // reports it once the ad is shown.
                adListener.onAdImpression();
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are ignored.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The plain ad the stand-in serves: text assets, a still image as media, no icon. */
    private static final class PlainNativeAd extends NativeAd {
        private final String adUnitId;

        PlainNativeAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override public String getHeadline() { return "Sample ad"; }
        @Override public String getBody() { return "A plain native ad (" + adUnitId + ")"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public Image getIcon() { return null; }

        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
                private final Drawable image = new ColorDrawable(0xFF888888);
                @Override public float getAspectRatio() { return 16f / 9f; }
                @Override public boolean hasVideoContent() { return false; }
                @Override public Drawable getMainImage() { return image; }
            };
        }

        @Override public void destroy() { }
    }
}
