/*
 * Holds process-wide audio source, stream type and audio mode, with defaults chosen by audio
 * scenario: 2 picks the music values and any other picks the voice-call values. The static block
 * seeds them from LavaGlobalRef.audioScenario, and init reapplies the same choice for a given
 * scenario. Every setter goes through updateCompat, which notifies registered observers and logs
 * only when a value really changes.
 */
package com.netease.lava.audio;

import android.media.AudioManager;
import android.media.MediaRecorder;

import com.netease.lava.base.annotation.Keep;
import com.netease.lava.impl.LavaGlobalRef;

import java.util.HashSet;
import java.util.Set;

@Keep
public class AudioDeviceCompatibility {
    private static final String TAG = "AudioDeviceCompatibility";

    public interface AudioDeviceCompatibilityObserver {
        void onChanged(int audioSource, int streamType, int audioMode);
    }

    /**
     * Sentinel for updateCompat meaning "keep the current value" for that argument.
     */
    public static final int AUDIO_NO_COMPAT = -1;

    /**
     * A HashSet, so registering the same observer twice stores it once, and notification order is
     * unspecified.
     */
    private static Set<AudioDeviceCompatibilityObserver> sCompatibilityObservers;

    private static int sAudioSource;
    private static int sStreamType;
    private static int sAudioMode;

    private static boolean isMusic;

    static {
        // audio scenario 2 is the music scenario
        isMusic = LavaGlobalRef.audioScenario == 2;
        sAudioSource = isMusic ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        sStreamType = isMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
        sAudioMode = isMusic ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;
        sCompatibilityObservers = new HashSet<>();
    }

    public static void release() {
        clearObserver();
    }

    /**
     * Observers are dropped before the defaults are reset, and no one is notified of the new
     * values.
     */
    public static void init(int audioScenario) {
        sCompatibilityObservers.clear();

        isMusic = audioScenario == 2;
        sAudioSource = isMusic ? MediaRecorder.AudioSource.DEFAULT : MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        sStreamType = isMusic ? AudioManager.STREAM_MUSIC : AudioManager.STREAM_VOICE_CALL;
        sAudioMode = isMusic ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION;
    }

    public static void addObserver(AudioDeviceCompatibilityObserver observer) {
        sCompatibilityObservers.add(observer);
    }

    public static void removeObserver(AudioDeviceCompatibilityObserver observer) {
        sCompatibilityObservers.remove(observer);
    }

    public static void clearObserver() {
        sCompatibilityObservers.clear();
    }

    public static void updateCompat(int audioSource, int streamType, int audioMode) {
        // Substituting current values first lets a caller change one field, e.g. updateCompat(-1,
        // STREAM_MUSIC, -1) changes only the stream type.
        if (audioSource == AUDIO_NO_COMPAT) {
            audioSource = sAudioSource;
        }
        if (streamType == AUDIO_NO_COMPAT) {
            streamType = sStreamType;
        }
        if (audioMode == AUDIO_NO_COMPAT) {
            audioMode = sAudioMode;
        }

        boolean changed = sAudioSource != audioSource || sStreamType != streamType || sAudioMode != audioMode;
        // Repeating the current values is a no-op: no observer call and no log.
        if (!changed) {
            return;
        }

        // Fields are stored before the loop, so an observer reading the getters inside onChanged
        // already sees the new values.
        sAudioSource = audioSource;
        sStreamType = streamType;
        sAudioMode = audioMode;

        for (AudioDeviceCompatibilityObserver observer : sCompatibilityObservers) {
            observer.onChanged(audioSource, streamType, audioMode);
        }

        AudioDeviceUtils.logAudioProfile(TAG, audioMode, streamType, audioSource);
    }

    public static int getAudioSource() {
        return sAudioSource;
    }

    public static void setAudioSource(int audioSource) {
        // Passing the current stream type and mode leaves them unchanged.
        updateCompat(audioSource, sStreamType, sAudioMode);
    }

    public static int getStreamType() {
        return sStreamType;
    }

    public static void setStreamType(int streamType) {
        updateCompat(sAudioSource, streamType, sAudioMode);
    }

    public static int getAudioMode() {
        return sAudioMode;
    }

    public static void setAudioMode(int audioMode) {
        updateCompat(sAudioSource, sStreamType, audioMode);
    }
}
