package video;

public class VideoSupport {
    /**
     * The extension of the video files the player reads.
     */
    public static String getExtension() {
        return ".mp4";
    }
}
