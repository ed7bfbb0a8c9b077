/*
 * Four identifiers for audio entries, kept as mutable static ints and read by name without an
 * instance.
 */
package app.res;

public abstract class AudioMessageResources {
    public static int audio_receive_msg = 2131689473;
    public static int audio_send_msg = 2131689474;
    public static int audio_video_call = 2131689475;
    public static int audio_video_call_end = 2131689476;

}
