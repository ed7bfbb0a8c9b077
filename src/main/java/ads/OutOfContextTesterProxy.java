/*
 * Client-side Binder proxy that sends listener registration for an ad unit to a remote
 * out-of-context tester.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import ads.AdEventListener;

import com.google.android.gms.internal.ads.zzaum;
import com.google.android.gms.internal.ads.zzauo;

public final class OutOfContextTesterProxy extends zzaum implements OutOfContextTester {

  public OutOfContextTesterProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
  }

  @Override public final void registerAdListeners(String adUnitId, AdEventListener adEventListener,
      AdEventListener adUnitEventListener) {
    Parcel parcel = zza();
    // The write order is the wire format: the receiver reads the ad unit id first, then both
    // listeners in this order.
    parcel.writeString(adUnitId);
    zzauo.zzf(parcel, adEventListener);
    zzauo.zzf(parcel, adUnitEventListener);
    // Transaction code 1 on the remote tester.
    zzbh(1, parcel);
  }
}
