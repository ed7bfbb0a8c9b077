/*
 * Plays short message and call sounds through one shared MediaPlayer. Every play method first
 * stops and releases whatever is playing, then creates a new player for its own audio resource, so
 * at most one sound plays at a time.
 */
package app.common;

import android.media.MediaPlayer;

import com.lanmelix.util.base.MyApplication;

import app.res.AudioMessageResources;

public abstract class SoundPlayer {

    /**
     * Holds the current player and is null when nothing is playing.
     */
    public static MediaPlayer player;

    public static void playCallSound(){

        stopSound();

        player = MediaPlayer.create(MyApplication.getInstance().getTopActivity(), AudioMessageResources.audio_video_call);
        // Only the call sound loops; it keeps playing until stopSound or another play method
        // replaces it.
        player.setLooping(true);
        player.start();

    }

    public static void playSendSound(){

        stopSound();

        player = MediaPlayer.create(MyApplication.getInstance().getTopActivity(), AudioMessageResources.audio_send_msg);
        player.start();

    }

    public static void playReceiveSound(){

        stopSound();

        player = MediaPlayer.create(MyApplication.getInstance().getTopActivity(), AudioMessageResources.audio_receive_msg);
        player.start();

    }

    public static void playCallEndSound(){

        stopSound();

        player = MediaPlayer.create(MyApplication.getInstance().getTopActivity(), AudioMessageResources.audio_video_call_end);
        player.start();

    }

    public static void stopSound(){

        if(player != null){

            player.stop();
            player.release();

        }

        // Clearing the field stops a later call from stopping or releasing a player that is
        // already released.
        player = null;

    }

}
