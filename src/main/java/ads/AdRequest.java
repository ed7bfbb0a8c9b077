/*
 * Holds the targeting and configuration values read from an AdRequestBuilder. The constructor
 * pulls each value through static accessors on the builder and wraps the set and map fields in
 * unmodifiable views, so callers cannot change them through this object. Getters return the stored
 * values, except that keywords are copied on each call and network extras can be looked up per
 * adapter class. isTestDevice matches the current device against this request's list and the
 * global MobileAds configuration.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.zzcam;

import ads.MediationAdapterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequest {
  public final String adUnitId;

  public final String contentUrl;

  public final Set deviceIds;

  public final String packageName;

  public final int adFormat;
  public final Set testDeviceIds;
  public final Set categoryExclusions;

  public final boolean designedForFamilies;

  public final int requestFlags;


  public final List keywords;
  public final Map customTargeting;
  public final Bundle networkExtras;
  public final Bundle customEventExtras;
  public final String appId;
  public final Date birthday;
  public final int gender;

  /**
   * Each field is read once here. Collections.unmodifiableSet and unmodifiableMap return views,
   * not copies, so later changes to the builder's own sets or map still show through, and a null
   * collection from the builder makes the wrap throw NullPointerException.
   */
  public AdRequest(AdRequestBuilder adRequestBuilder,
      MediationAdapterListener listener) {
    this.birthday = AdRequestBuilder.getBirthday(adRequestBuilder);
    this.contentUrl = AdRequestBuilder.getContentUrl(adRequestBuilder);
    this.keywords = AdRequestBuilder.getKeywords(adRequestBuilder);
    this.gender = AdRequestBuilder.getGender(adRequestBuilder);
    this.deviceIds = Collections.unmodifiableSet(AdRequestBuilder.getDeviceIds(adRequestBuilder));
    this.networkExtras = AdRequestBuilder.getNetworkExtras(adRequestBuilder);
    this.customTargeting = Collections.unmodifiableMap(AdRequestBuilder.getCustomTargeting(adRequestBuilder));
    this.packageName = AdRequestBuilder.getPackageName(adRequestBuilder);
    this.adUnitId = AdRequestBuilder.getAdUnitId(adRequestBuilder);
    this.requestFlags = AdRequestBuilder.getRequestFlags(adRequestBuilder);
    this.testDeviceIds = Collections.unmodifiableSet(AdRequestBuilder.getTestDeviceIds(adRequestBuilder));
    this.customEventExtras = AdRequestBuilder.getCustomEventExtras(adRequestBuilder);
    this.categoryExclusions = Collections.unmodifiableSet(AdRequestBuilder.getCategoryExclusions(adRequestBuilder));
    this.designedForFamilies = AdRequestBuilder.isDesignedForFamilies(adRequestBuilder);
    this.appId = AdRequestBuilder.getAppId(adRequestBuilder);
    this.adFormat = AdRequestBuilder.getAdFormat(adRequestBuilder);
  }

  // A device counts as a test device if listed in this request or in the global request configuration.
  public final boolean isTestDevice(Context context) {
    RequestConfiguration requestConfiguration = MobileAds.getInstance().getRequestConfiguration();
    AdsUtils.getInstance();
    String deviceId = zzcam.zzy(context);
    // The request's own set is checked first, and the global set is consulted only when that
    // misses; a match in either one returns true.
    return this.testDeviceIds.contains(deviceId) || requestConfiguration.getTestDeviceIds()
        .contains(deviceId);
  }

  public final int getGender() {
    return this.gender;
  }

  public final Set getDeviceIds() {
    return this.deviceIds;
  }

  public final Date getBirthday() {
    return this.birthday;
  }

  /**
   * Extras for one adapter are stored as a nested Bundle keyed by the class's fully qualified
   * name, so ads.MyAdapter is looked up under "ads.MyAdapter"; Bundle.getBundle returns null when
   * no such entry exists.
   */
  public final Bundle getNetworkExtrasFor(Class networkExtras) {
    return this.networkExtras.getBundle(networkExtras.getName());
  }

  /**
   * Returns the stored Bundle itself rather than a copy, so changes made through it also affect
   * later getNetworkExtrasFor results.
   */
  public final Bundle getNetworkExtras() {
    return this.networkExtras;
  }

  public final Bundle getCustomEventExtras() {
    return this.customEventExtras;
  }

  /**
   * A new ArrayList is built on every call, so callers can modify the result without touching this
   * request; keywords is not wrapped in the constructor.
   */
  public final List getKeywords() {
    return new ArrayList(this.keywords);
  }

  public final boolean isDesignedForFamilies() {
    return this.designedForFamilies;
  }

  public final String getPackageName() {
    return this.packageName;
  }

  public final String getContentUrl() {
    return this.contentUrl;
  }

  public final Set getCategoryExclusions() {
    return this.categoryExclusions;
  }

  public final int getRequestFlags() {
    return this.requestFlags;
  }

  public final String getAppId() {
    return this.appId;
  }

  public final int getAdFormat() {
    return this.adFormat;
  }

  public final String getAdUnitId() {
    return this.adUnitId;
  }

  public final MediationAdapterListener getMediationListener() {
    return null;
  }
}
