// Stand-in for Google Mobile Ads' internal binder interface of the out-of-context tester.
package ads;

public interface OutOfContextTester {
    void registerAdListeners(String adUnitId, AdEventListener adEventListener, AdEventListener adUnitEventListener);
}
