/*
 * Table of emoji buttons built once from every name in EmojiNames.ALL, sorted shortest first and
 * then alphabetically. Names with no region in the repository are skipped. A name whose first
 * region sits at the same texture position as an earlier one is dropped, so each image appears
 * once. A click removes the picker and then hands the name to the listener. showAbove re-adds the
 * picker to the target's stage and positions it from the target's stage coordinates.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.EmojiNames;
import app.assets.AssetRepository;

public class EmojiPicker extends Table {

  EmojiPicker(Skin skin, AssetRepository repo, EmojiListener listener) {
    bottom();
    left();

    Table emojiTable = buildEmojiTable(skin, repo, listener);
    add(emojiTable);
  }

  /**
   * Packs the region's texture x and y into one int, for example (64, 2) gives 64 + 64,000 =
   * 64,064. Positions map to distinct keys while x stays below 32,000; the texture itself is not
   * part of the key.
   */
  private int regionKey(TextureRegion region) {
    return region.getRegionX() + region.getRegionY() * 32_000;
  }

  private void addEmojiButton(String emo, TextureRegion region, Skin skin, Table table, IntSet seen, EmojiListener listener) {
    int key = regionKey(region);
    if (seen.contains(key)) {
      return;
    }
    seen.add(key);

    Actor emojiButton = IconFactory.createIconButton(region, skin);
    emojiButton.setName("emojiButton");

    table.add(emojiButton);
    // The count is checked after adding, so a row break follows every 20th button, giving rows of
    // 20.
    if (table.getCells().size % 20 == 0) {
      table.row();
    }

    emojiButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        // The picker is detached before the listener runs, so the listener sees it already
        // removed.
        EmojiPicker.this.remove();
        listener.onEmojiSelected(emo);
      }
    });
  }

  private int compareEmojiNames(String a, String b) {
    // Shorter names sort first, and equal lengths fall back to String.compareTo, e.g. "cat",
    // "grin", "smile".
    int i = Integer.compare(a.length(), b.length());
    if (i != 0) {
      return i;
    }
    return a.compareTo(b);
  }

  private Array<String> sortedEmojiNames() {
    Array<String> emojis = new Array<>();
    for (String s : EmojiNames.ALL) {
      emojis.add(s);
    }
    // This order decides which of several names sharing a region keeps the button: the earliest
    // one wins.
    emojis.sort(this::compareEmojiNames);
    return emojis;
  }

  private Table buildEmojiTable(Skin skin, AssetRepository repo, EmojiListener listener) {
    Table emojiTable = new Table(skin);
    emojiTable.setName("emojiTable");
    emojiTable.defaults().pad(2);
    emojiTable.setBackground("panel");

    IntSet seen = new IntSet();
    for (String emo : sortedEmojiNames()) {
      Array<TextureRegion> regions = repo.findRegions(emo);
      if (regions.isEmpty()) {
        continue;
      }
      // Only the first region found for each name is shown and deduplicated.
      TextureRegion region = regions.first();
      addEmojiButton(emo, region, skin, emojiTable, seen, listener);
    }

    // Packing sizes the table to its content, so the picker's preferred size matches the grid.
    emojiTable.pack();
    return emojiTable;
  }

  public void showAbove(Actor target) {
    // Re-adding puts the picker last among the stage's root actors, so it draws on top. The target
    // must already be on a stage.
    remove();
    target.getStage().addActor(this);

    Vector2 pos = target.localToStageCoordinates(new Vector2());
    // A target at stage (500, 300) with a preferred size of 400 by 200 gives position (100, 100).
    // A target at y 150 gives y 0 rather than -50.
    setPosition(pos.x - getPrefWidth(), Math.max(0, pos.y - getPrefHeight()));
  }

  public interface EmojiListener {
    public void onEmojiSelected(String emo);
  }
}
