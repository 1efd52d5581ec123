package app.files;

import video.VideoSupport;

/**
 * Asset path of a background video by id.
 */
public class AssetPaths {

    public static String pathFor(int id) {
        return "remote/video/background_" + id + VideoSupport.getExtension();
    }
}
