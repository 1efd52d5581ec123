package render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Guild badges drawn from colour lists: each badge is a size × size image, one colour a pixel in
 * rows from the top, kept in its own texture under its name.
 */
public class Renderer implements Disposable {
    private final int size;
    private final ObjectMap<String, TextureRegion> badges = new ObjectMap<>();
    private final ObjectMap<String, Pixmap> pixmaps = new ObjectMap<>();

    public Renderer(int size) {
        this.size = size;
    }

    /**
     * Draws the badge and keeps it under the name, replacing one stored before. Colours past
     * size × size are ignored; missing ones stay transparent. The pixmap stays with the texture,
     * so the badge's pixels can be read back from it.
     */
    public void put(String name, Array<Color> colors) {
        Pixmap pixmap = new Pixmap(size, size, Pixmap.Format.RGBA8888);
        pixmap.setBlending(Pixmap.Blending.None);
        for (int i = 0; i < Math.min(colors.size, size * size); i++) {
            pixmap.drawPixel(i % size, i / size, Color.rgba8888(colors.get(i)));
        }
        TextureRegion old = badges.put(name, new TextureRegion(new Texture(pixmap)));
        Pixmap oldPixmap = pixmaps.put(name, pixmap);
        if (old != null) old.getTexture().dispose();
        if (oldPixmap != null) oldPixmap.dispose();
    }

    /**
     * Null when no badge was stored under the name.
     */
    public TextureRegion findRegion(String name) {
        return badges.get(name);
    }

    @Override
    public void dispose() {
        for (TextureRegion region : badges.values()) region.getTexture().dispose();
        for (Pixmap pixmap : pixmaps.values()) pixmap.dispose();
        badges.clear();
        pixmaps.clear();
    }
}
