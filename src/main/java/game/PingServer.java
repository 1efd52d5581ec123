/*
 * Represents a ping target for one of four regions, parsed from a server name. It carries a
 * localised label, a flag image and a probe URL built from the region's host. Equality, hashing
 * and ordering use only the region.
 */
package game;

import app.assets.Assets;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class PingServer implements Comparable<PingServer> {
    private final Region region;
    private final String label;

    private PingServer(Region region, String label) {
        this.region = region;
        this.label = label;
    }

    public static PingServer fromName(String name, Assets assets) {
        LocalizedText localizedText = new LocalizedText(assets, "Region");
        // Matching is done by prefix on the name; any name without a known prefix falls back to
        // NORTH_AMERICA.
        Region region = parseRegion(name);
        return new PingServer(region, localizedText.get(region.key));
    }

    private static Region parseRegion(String name) {
        if (name.startsWith("south-america")) {
            return Region.SOUTH_AMERICA;
        }
        if (name.startsWith("europe")) {
            return Region.EUROPE;
        }
        if (name.startsWith("southeast-asia")) {
            return Region.SOUTH_EAST_ASIA;
        }
        return Region.NORTH_AMERICA;
    }

    @Override
    public int compareTo(PingServer pingServer) {
        // The comparison is reversed, so sorting follows the enum's declaration order backwards:
        // SOUTH_EAST_ASIA first and NORTH_AMERICA last.
        return pingServer.region.compareTo(region);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PingServer)) {
            return false;
        }
        PingServer pingServer = (PingServer) obj;
        // The label is ignored, so two servers in the same region are equal even when their labels
        // differ.
        return pingServer.region == region;
    }

    @Override
    public int hashCode() {
        return region.hashCode();
    }

    public Image createFlagImage(Assets assets) {
        // The switch covers all four regions, so it needs no default branch.
        return switch (region) {
            case SOUTH_AMERICA -> new Image(assets.get("image/ui/south_america.png", Texture.class));
            case EUROPE -> new Image(assets.get("image/ui/europe.png", Texture.class));
            case SOUTH_EAST_ASIA -> new Image(assets.get("image/ui/south_east_asia.png", Texture.class));
            case NORTH_AMERICA -> new Image(assets.get("image/ui/north_america.png", Texture.class));
        };
    }

    public String getPingUrl() {
        // Only the region's host changes from one region to the next in the URL.
        return "http://" + region.host + ".probe.example";
    }

    public Region getRegion() {
        return region;
    }

    @Override
    public String toString() {
        return label;
    }

    /**
     * Reordering these constants changes how compareTo sorts.
     */
    public enum Region {
        NORTH_AMERICA("northAmerica", "north-america"),
        EUROPE("europe", "europe"),
        SOUTH_AMERICA("southAmerica", "south-america"),
        SOUTH_EAST_ASIA("southEastAsia", "southeast-asia");

        /**
         * Used as the lookup key for localised text in the "Region" group.
         */
        private final String key;
        private final String host;

        Region(String key, String host) {
            this.key = key;
            this.host = host;
        }
    }
}
