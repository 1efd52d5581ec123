/*
 * Loads particle effects whose emitter images are looked up as sprites in a TextureAtlas, where a
 * name ending in an underscore and a number selects that indexed region. For each emitter that has
 * image paths, each path is cut down to a bare file name, given the atlas prefix, split into a
 * base name and an index, and turned into a sprite. The emitter then receives the collected
 * sprites. A region missing from the atlas throws instead of leaving the emitter without an image.
 */
package app.assets;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

import java.io.File;

public class SpriteParticleEffect extends ParticleEffect {

  @Override
  public void loadEmitterImages(TextureAtlas atlas, String atlasPrefix) {
    for (var it = getEmitters().iterator(); it.hasNext(); ) {
      ParticleEmitter redEye = it.next();
      // Emitters without image paths keep whatever sprites they already have.
      if (redEye.getImagePaths().size == 0) continue;
      Array<Sprite> sprites = new Array<>();
      for (var iter = redEye.getImagePaths().iterator(); iter.hasNext(); ) {
        String imagePath = iter.next();
        this.addSprite(imagePath, atlas, atlasPrefix, sprites);
      }
      redEye.setSprites(sprites);
    }
  }

  @Override
  public void loadEmitters(final FileHandle effectFile) {
    // A null effect file skips loading instead of being handed to the parent.
    if (effectFile != null) super.loadEmitters(effectFile);
  }

  private void addSprite(
      String path, TextureAtlas atlas, String atlasPrefix, Array<Sprite> sprites) {
    String imageName = this.resolveImageName(path, atlasPrefix);
    // Extract sprite index from name suffix (e.g., "flame_3")
    String spriteIndex = this.parseSpriteIndex(imageName);
    Sprite sprite;
    // For example, "flame_3" yields index "3", so region "flame" with index 3 is requested.
    // "flame" or "flame_hot" yields "", and the whole name is used.
    if (spriteIndex.equals("")) {
      sprite = atlas.createSprite(imageName);
    } else {
      // Drops the digits and the underscore before them, so "flame_3" (7 characters) keeps its
      // first 5, "flame".
      imageName = imageName.substring(0, imageName.length() - spriteIndex.length() - 1);
      sprite = atlas.createSprite(imageName, Integer.parseInt(spriteIndex));
    }
    if (sprite == null)
      throw new IllegalArgumentException("SpriteSheet missing image: " + imageName);
    sprites.add(sprite);
  }

  private String parseSpriteIndex(final String imageName) {
    // Only the part after the last underscore counts, and only if it parses as an int. "flame" and
    // "flame_" both split into a single part and give "".
    final String[] parts = imageName.split("_");
    if (parts.length <= 1) {
      return "";
    }
    try {
      final String last = parts[parts.length - 1];
      Integer.parseInt(last);
      return last;
    } catch (final NumberFormatException nfe) {
      return "";
    }
  }

  private String resolveImageName(String imagePath, String atlasPrefix) {
    // Backslashes become slashes so that such paths also lose their directory on every platform;
    // for example, "fx\flame_3.png" becomes "flame_3".
    String name = new File(imagePath.replace('\\', '/')).getName();
    final int lastDot = name.lastIndexOf('.');
    // Only the last extension is removed, so "a.b.png" becomes "a.b".
    if (lastDot != -1) name = name.substring(0, lastDot);
    if (atlasPrefix != null) name = atlasPrefix + name;
    return name;
  }
}
