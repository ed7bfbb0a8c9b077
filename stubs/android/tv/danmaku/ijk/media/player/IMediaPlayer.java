// Stand-in for ijkplayer's IMediaPlayer (the player type GSYVideoPlayer's cache hooks receive); no member is called.
package tv.danmaku.ijk.media.player;

/**
 * This declares none of ijkplayer's playback methods.
 */
public interface IMediaPlayer {
}
