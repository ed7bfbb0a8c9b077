/*
 * Drives hardware in-ear monitoring through the HwAudioKit karaoke feature behind the
 * IHardwareEarback interface. getInstance creates one shared instance, and its constructor sets up
 * the kit and its karaoke feature. The kit later reports back through the callback, which updates
 * mState and whether the feature is supported. The volume, start and stop methods act on the
 * karaoke feature object and return -1 when it was never created or a call throws.
 */
package com.netease.lava.nertc.vendor.earback;

import android.content.Context;

import com.huawei.multimedia.audiokit.interfaces.HwAudioKaraokeFeatureKit;
import com.huawei.multimedia.audiokit.interfaces.HwAudioKit;
import com.huawei.multimedia.audiokit.interfaces.IAudioKitCallback;
import com.netease.lava.webrtc.voiceengine.IHardwareEarback;

/**
 * @description 用于创建Huawei硬件耳返sdk
 */
public class HuaweiEarbackImpl implements IHardwareEarback {
    public static final int HW_AUDIOKIT_NOT_SUPPORTED = 0;// audio kit not supported
    public static final int HW_AUDIOKIT_READY = 1;// audio kit ready
    public static final int HW_AUDIOKIT_RELEASED = 2;// audio kit released
    public static final int HW_AUDIOKIT_KARAOKE_READY = 3;// audio kit karaoke engine ready
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile HuaweiEarbackImpl mInstance = null;
    HwAudioKit mHwAudioKit;
    HwAudioKaraokeFeatureKit mHwAudioKaraokeFeatureKit;
    private Context mContext;
    /**
     * Stays -1 until the kit's first callback, then holds one of the HW_AUDIOKIT_ values.
     */
    private int mState = -1;
    private boolean isPlatformSupported = false;

    private HuaweiEarbackImpl(Context context) {
        try {
            // Assigned before the kit is built because the kit takes the callback in its
            // constructor.
            callBack = new IAudioKitCallback() {
                @Override
                public void onResult(int resultCode) {
                    try {
                        // Code 0 means the kit is up, and karaoke support is then asked of the kit
                        // rather than assumed, while 1000 marks support directly; any other code
                        // sets the not-supported state but leaves isPlatformSupported as it was.
                        switch (resultCode) {
                            case 0: { // result is successful
                                mState = HW_AUDIOKIT_READY;
                                isPlatformSupported = mHwAudioKit.isFeatureSupported(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);
                                break;
                            }
                            case 1000: { // karaoke feature is ready
                                mState = HW_AUDIOKIT_KARAOKE_READY;
                                isPlatformSupported = true;
                                break;
                            }
                            default: {
                                mState = HW_AUDIOKIT_NOT_SUPPORTED;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            mContext = context;
            mHwAudioKit = new HwAudioKit(mContext, callBack);// create HwAudiokit
            mHwAudioKit.initialize();
            // The feature is created right after initialize, without waiting for the callback; if
            // any step throws, the error is only printed and the fields not yet set stay null.
            mHwAudioKaraokeFeatureKit = (HwAudioKaraokeFeatureKit) mHwAudioKit.createFeature(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE); // create karaoke feature of HwAudiokit

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is used only by the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static HuaweiEarbackImpl getInstance(Context context) {
        if (mInstance == null) {
            synchronized (HuaweiEarbackImpl.class) {
                if (mInstance == null) {
                    mInstance = new HuaweiEarbackImpl(context);
                }
            }
        }
        return mInstance;
    }

    private IAudioKitCallback callBack;

    /**
     * Destroys the kit before its karaoke feature and rethrows anything thrown.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            if (mHwAudioKit != null)
                mHwAudioKit.destroy();
            if (mHwAudioKaraokeFeatureKit != null)
                mHwAudioKaraokeFeatureKit.destroy();
            super.finalize();
        } catch (Throwable t) {
            throw t;
        }

    }

    @Override
    public int setEarBackVolume(int volume) {
        try {
            if (mHwAudioKaraokeFeatureKit == null)
                return -1;
            // Passes the volume straight to the kit's vocal volume parameter with no range check
            // and returns the kit's result.
            return mHwAudioKaraokeFeatureKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_VOCAL_VOLUME_BASE, volume);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int startHardwareEarBack() {
        try {
            if (mHwAudioKaraokeFeatureKit == null)
                return -1;
            // Enabling also resets the volume to 100 (the top of the volume range). The method
            // returns whatever the kit reports for enabling.
            int ret = mHwAudioKaraokeFeatureKit.enableKaraokeFeature(true);
            setEarBackVolume(100);
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int stopHardwareEarBack() {
        try {
            if (mHwAudioKaraokeFeatureKit == null)
                return -1;

            return mHwAudioKaraokeFeatureKit.enableKaraokeFeature(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public boolean isEarBackSupported() {
        return isPlatformSupported;
    }
}
