/*
 * Robolectric tests of the ad request and tester proxy classes. The first test checks how
 * AdRequest decides it is running on a test device, either from its own list or from the global
 * MobileAds configuration. The second test checks what the proxy writes into a binder transaction.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.zzcam;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdsTest {

    @Test
    public void testDeviceComesFromTheRequestOrTheGlobalConfiguration() {
        Context context = RuntimeEnvironment.getApplication();
        // The value zzcam.zzy returns for this context is the id that the test-device lists are
        // matched against.
        String deviceId = zzcam.zzy(context);
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.keywords.add("music");
        AdRequest request = new AdRequest(builder, null);
        // No list names the device yet, so the request is not a test device.
        assertFalse(request.isTestDevice(context));
        MobileAds.getInstance().setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList(deviceId)).build());
        assertTrue(request.isTestDevice(context));
        // Resets the global configuration so the checks below see no global test devices.
        MobileAds.getInstance().setRequestConfiguration(new RequestConfiguration.Builder().build());

        builder.testDeviceIds.add(deviceId);
        // With the global list empty, the id in the builder alone makes the new request a test
        // device.
        assertTrue(new AdRequest(builder, null).isTestDevice(context));
        request.getKeywords().clear();
        // Clearing the list that getKeywords returned leaves the request's keywords unchanged.
        assertEquals(Collections.singletonList("music"), request.getKeywords());
    }

    @Test
    public void registerAdListenersSendsTransactionOne() {
        String[] seen = new String[2];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface fails the call unless the proxy wrote this descriptor first, so
                // the descriptor is checked as well.
                data.enforceInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
                seen[0] = String.valueOf(code);
                seen[1] = data.readString();
                reply.writeNoException();
                return true;
            }
        };
        new OutOfContextTesterProxy(remote).registerAdListeners("unit-1", null, null);
        // The transaction code arrives as 1, and the first string after the descriptor is the ad
        // unit id.
        assertEquals("1", seen[0]);
        assertEquals("unit-1", seen[1]);
    }
}
