/*
 * Immutable value type for the device and build details of an Android client, with twelve fields
 * that may each be null. A Builder collects values through chained setters, and build copies them
 * into a new instance. equals compares the fields one by one through the accessors of any
 * AbstractAndroidClientInfo and treats two nulls as equal. hashCode mixes the same twelve fields
 * in declaration order with a multiply-then-XOR scheme. toString lists every field and prints null
 * ones as the text null.
 */
package app.model;

import androidx.annotation.Nullable;

/**
 * Final, so no subclass can alter equality or hashing; all state lives in the public final fields
 * below.
 */
public final class AndroidClientInfo extends AbstractAndroidClientInfo {
    /**
     * Integer rather than int, so an unknown SDK level can be null; an Integer's hash is its
     * numeric value.
     */
    @Nullable
    public final Integer sdkVersion;

    @Nullable
    public final String model;

    @Nullable
    public final String hardware;

    @Nullable
    public final String device;

    @Nullable
    public final String product;

    @Nullable
    public final String osBuild;

    @Nullable
    public final String manufacturer;

    @Nullable
    public final String fingerprint;

    @Nullable
    public final String locale;

    @Nullable
    public final String country;

    @Nullable
    public final String mccMnc;

    /**
     * Like every field here, this is set once in the constructor and never changed.
     */
    @Nullable
    public final String applicationBuild;

    /**
     * Stores each argument unchanged and without checks, so any mix of nulls is allowed. All
     * parameters after the first are Strings, so two swapped arguments would still compile and
     * must be kept in this exact order.
     */
    public AndroidClientInfo(
            @Nullable Integer sdkVersion,
            @Nullable String model,
            @Nullable String hardware,
            @Nullable String device,
            @Nullable String product,
            @Nullable String osBuild,
            @Nullable String manufacturer,
            @Nullable String fingerprint,
            @Nullable String locale,
            @Nullable String country,
            @Nullable String mccMnc,
            @Nullable String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * The accessors return the stored fields as they are. equals reads the other object only
     * through these methods, so another AbstractAndroidClientInfo subclass takes part by
     * overriding them.
     */
    @Override
    @Nullable
    public Integer sdkVersion() {
        return sdkVersion;
    }

    @Override
    @Nullable
    public String model() {
        return model;
    }

    @Override
    @Nullable
    public String hardware() {
        return hardware;
    }

    @Override
    @Nullable
    public String device() {
        return device;
    }

    @Override
    @Nullable
    public String product() {
        return product;
    }

    @Override
    @Nullable
    public String osBuild() {
        return osBuild;
    }

    @Override
    @Nullable
    public String manufacturer() {
        return manufacturer;
    }

    @Override
    @Nullable
    public String fingerprint() {
        return fingerprint;
    }

    @Override
    @Nullable
    public String locale() {
        return locale;
    }

    @Override
    @Nullable
    public String country() {
        return country;
    }

    @Override
    @Nullable
    public String mccMnc() {
        return mccMnc;
    }

    @Override
    @Nullable
    public String applicationBuild() {
        return applicationBuild;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as null. For example, an instance built with
        // only sdkVersion 30 starts AndroidClientInfo{sdkVersion=30, model=null and shows null for
        // the rest.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion
                + ", model=" + model
                + ", hardware=" + hardware
                + ", device=" + device
                + ", product=" + product
                + ", osBuild=" + osBuild
                + ", manufacturer=" + manufacturer
                + ", fingerprint=" + fingerprint
                + ", locale=" + locale
                + ", country=" + country
                + ", mccMnc=" + mccMnc
                + ", applicationBuild=" + applicationBuild
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips all twelve field comparisons.
        if (o == this) {
            return true;
        }
        // Accepts any AbstractAndroidClientInfo, not just this class. Each pair of fields matches
        // when both are null or equals holds, and && stops at the first mismatch.
        if (o instanceof AbstractAndroidClientInfo) {
            AbstractAndroidClientInfo that = (AbstractAndroidClientInfo) o;
            return ((this.sdkVersion == null) ? (that.sdkVersion() == null) : this.sdkVersion.equals(that.sdkVersion()))
                    && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
                    && ((this.hardware == null) ? (that.hardware() == null) : this.hardware.equals(that.hardware()))
                    && ((this.device == null) ? (that.device() == null) : this.device.equals(that.device()))
                    && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()))
                    && ((this.osBuild == null) ? (that.osBuild() == null) : this.osBuild.equals(that.osBuild()))
                    && ((this.manufacturer == null) ? (that.manufacturer() == null) : this.manufacturer.equals(that.manufacturer()))
                    && ((this.fingerprint == null) ? (that.fingerprint() == null) : this.fingerprint.equals(that.fingerprint()))
                    && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()))
                    && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.mccMnc == null) ? (that.mccMnc() == null) : this.mccMnc.equals(that.mccMnc()))
                    && ((this.applicationBuild == null) ? (that.applicationBuild() == null) : this.applicationBuild.equals(that.applicationBuild()));
        }
        // null and unrelated types end up here.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field in declaration order multiplies by 1000003 and then XORs
        // in the field's hash, using 0 for null. With sdkVersion 30, 1 times 1000003 is 1000003,
        // XOR 30 gives 1000029, and the next multiply overflows and wraps as int arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= (locale == null) ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (mccMnc == null) ? 0 : mccMnc.hashCode();
        h *= 1000003;
        // Reordering these steps changes every hash value, although equals would be unaffected.
        h ^= (applicationBuild == null) ? 0 : applicationBuild.hashCode();
        return h;
    }

    /**
     * Mutable builder whose public fields start as null. Setters may be called in any order or not
     * at all, and any field left unset becomes null in the built value.
     */
    public static final class Builder extends AbstractAndroidClientInfo.Builder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        /**
         * Each setter overwrites its field, accepts null and returns this so calls can chain;
         * calling one twice keeps the last value.
         */
        @Override
        public AbstractAndroidClientInfo.Builder sdkVersion(@Nullable Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder model(@Nullable String model) {
            this.model = model;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder hardware(@Nullable String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder device(@Nullable String device) {
            this.device = device;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder product(@Nullable String product) {
            this.product = product;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder osBuild(@Nullable String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder manufacturer(@Nullable String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder fingerprint(@Nullable String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder locale(@Nullable String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder country(@Nullable String country) {
            this.country = country;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder mccMnc(@Nullable String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public AbstractAndroidClientInfo.Builder applicationBuild(@Nullable String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        /**
         * Reads the current fields into a new instance. The builder keeps its values, so calling
         * build again, or after more setters, yields a further independent instance.
         */
        @Override
        public AbstractAndroidClientInfo build() {
            return new AndroidClientInfo(
                    sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc,
                    applicationBuild);
        }
    }
}
