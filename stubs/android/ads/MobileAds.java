// Stand-in for Google Mobile Ads' internal settings manager: holds the global request configuration.
package ads;

import com.google.android.gms.ads.RequestConfiguration;

public final class MobileAds {
    private static final MobileAds INSTANCE = new MobileAds();
    private RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static MobileAds getInstance() {
        return INSTANCE;
    }

    public RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }
}
