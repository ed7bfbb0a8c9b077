// Stand-in for Google Mobile Ads' internal client utilities holder.
package ads;

public final class AdsUtils {
    private static final AdsUtils INSTANCE = new AdsUtils();

    public static AdsUtils getInstance() {
        return INSTANCE;
    }
}
