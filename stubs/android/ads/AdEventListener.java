// Stand-in for Google Mobile Ads' internal binder interface of an ad-event listener.
package ads;

import android.os.IInterface;

public interface AdEventListener extends IInterface {}
