package config;

/**
 * The "version" asset: the client's version and the region whose host list it reads.
 */
public class VersionInfo {
    private String version;
    private String region;

    public String getVersion() {
        return version;
    }

    public String getRegion() {
        return region;
    }
}
