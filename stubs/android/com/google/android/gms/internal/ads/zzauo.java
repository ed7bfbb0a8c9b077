// Stand-in for Play services' parcel helper (Google Mobile Ads copy): writes a binder interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class zzauo {
    public static void zzf(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
