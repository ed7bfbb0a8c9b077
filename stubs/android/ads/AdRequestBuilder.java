// Stand-in for Google Mobile Ads' internal ad-request builder: the values an ads.AdRequest is made from.
package ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestBuilder {
    public Date birthday;
    public String contentUrl;
    public List keywords = new ArrayList();
    public int gender = -1;
    public Set deviceIds = new HashSet();
    public Bundle networkExtras = new Bundle();
    public Map customTargeting = new HashMap();
    public String packageName;
    public String adUnitId;
    public int requestFlags;
    public Set testDeviceIds = new HashSet();
    public Bundle customEventExtras = new Bundle();
    public Set categoryExclusions = new HashSet();
    public boolean designedForFamilies;
    public String appId;
    public int adFormat = -1;

    public static Date getBirthday(AdRequestBuilder b) { return b.birthday; }
    public static String getContentUrl(AdRequestBuilder b) { return b.contentUrl; }
    public static List getKeywords(AdRequestBuilder b) { return b.keywords; }
    public static int getGender(AdRequestBuilder b) { return b.gender; }
    public static Set getDeviceIds(AdRequestBuilder b) { return b.deviceIds; }
    public static Bundle getNetworkExtras(AdRequestBuilder b) { return b.networkExtras; }
    public static Map getCustomTargeting(AdRequestBuilder b) { return b.customTargeting; }
    public static String getPackageName(AdRequestBuilder b) { return b.packageName; }
    public static String getAdUnitId(AdRequestBuilder b) { return b.adUnitId; }
    public static int getRequestFlags(AdRequestBuilder b) { return b.requestFlags; }
    public static Set getTestDeviceIds(AdRequestBuilder b) { return b.testDeviceIds; }
    public static Bundle getCustomEventExtras(AdRequestBuilder b) { return b.customEventExtras; }
    public static Set getCategoryExclusions(AdRequestBuilder b) { return b.categoryExclusions; }
    public static boolean isDesignedForFamilies(AdRequestBuilder b) { return b.designedForFamilies; }
    public static String getAppId(AdRequestBuilder b) { return b.appId; }
    public static int getAdFormat(AdRequestBuilder b) { return b.adFormat; }
}
