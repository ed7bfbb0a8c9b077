// Stand-in for DataTransport's (transport-backend-cct) AndroidClientInfo: the accessors and builder that app.model.AndroidClientInfo implements.
package app.model;

import androidx.annotation.Nullable;

/**
 * Has no static builder() factory, unlike DataTransport's AndroidClientInfo.
 */
public abstract class AbstractAndroidClientInfo {
    @Nullable
    public abstract Integer sdkVersion();
    @Nullable
    public abstract String model();
    @Nullable
    public abstract String hardware();
    @Nullable
    public abstract String device();
    @Nullable
    public abstract String product();
    @Nullable
    public abstract String osBuild();
    @Nullable
    public abstract String manufacturer();
    @Nullable
    public abstract String fingerprint();
    @Nullable
    public abstract String locale();
    @Nullable
    public abstract String country();
    @Nullable
    public abstract String mccMnc();
    @Nullable
    public abstract String applicationBuild();

    public abstract static class Builder {
        public abstract Builder sdkVersion(@Nullable Integer sdkVersion);
        public abstract Builder model(@Nullable String model);
        public abstract Builder hardware(@Nullable String hardware);
        public abstract Builder device(@Nullable String device);
        public abstract Builder product(@Nullable String product);
        public abstract Builder osBuild(@Nullable String osBuild);
        public abstract Builder manufacturer(@Nullable String manufacturer);
        public abstract Builder fingerprint(@Nullable String fingerprint);
        public abstract Builder locale(@Nullable String locale);
        public abstract Builder country(@Nullable String country);
        public abstract Builder mccMnc(@Nullable String mccMnc);
        public abstract Builder applicationBuild(@Nullable String applicationBuild);

        public abstract AbstractAndroidClientInfo build();
    }
}
