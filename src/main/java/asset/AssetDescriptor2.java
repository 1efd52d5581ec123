/*
 * Describes one asset by its type, file name and path, and derives a lower-case name and a file
 * extension from the type. Setters return the descriptor so calls can be chained. The path is kept
 * in one reusable buffer that setPath overwrites.
 */
package asset;

import java.util.Locale;

import video.VideoSupport;

public class AssetDescriptor2 {
    private AssetType type;
    private String name;
    private String fileName;
    private final com.badlogic.gdx.utils.StringBuilder path = new com.badlogic.gdx.utils.StringBuilder();

    /**
     * The name is not copied directly. setType recomputes it from the type, so the type must
     * already be set, because a null type fails there.
     */
    public AssetDescriptor2 copy()  {
        return new AssetDescriptor2()
                .setType(type)
                .setFileName(fileName)
                .setPath(path);
    }

    public String getFileName() {
        return fileName;
    }

    public String getName() {
        return name;
    }

    /**
     * MUSIC maps to .mp3, COMPOSITE to .data, VIDEO to whatever VideoSupport reports, and IMAGE or
     * any other type to .png.
     */
    public String getExtension() {
        switch (type) {
            case MUSIC: return ".mp3";
            case VIDEO: return VideoSupport.getExtension();
            case COMPOSITE: return ".data";
            default: return ".png";
        }
    }

    /**
     * Returns the live buffer itself, so edits made through it change this descriptor.
     */
    public com.badlogic.gdx.utils.StringBuilder getPath() {
        return path;
    }

    public AssetDescriptor2 setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AssetDescriptor2 setType(AssetType type) {
        this.type = type;
        // For example, IMAGE gives the name image. Locale.ROOT keeps the lower-casing the same
        // whatever the device locale is.
        name = type.name().toLowerCase(Locale.ROOT);
        return this;
    }

    public AssetDescriptor2 setPath(CharSequence path) {
        this.path.clear();
        this.path.append(path);
        return this;
    }

    public enum AssetType {
        MUSIC,
        IMAGE,
        COMPOSITE,
        VIDEO,
    }
}
