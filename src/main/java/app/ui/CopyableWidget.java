/*
 * Table that shows an actor above a small localized "click to copy" hint. Clicking the actor puts
 * the given content on the system clipboard and hides the hint, while the actor itself stays as it
 * was.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import game.LocalizedText;

public class CopyableWidget extends Table {
    public CopyableWidget(Actor actor, String content, Assets assets) {
        LocalizedText localizer = new LocalizedText(assets, "CopyableTextWidget");
        Skin skin = assets.getSkin();
        add(actor).row();
        Label hint = new Label(localizer.get("clickToCopy"), skin, "tiny");
        hint.setName("clickToCopyLabel");
        add(hint);

        actor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The string captured at construction is copied, not whatever the actor displays
                // at click time. The hint stays hidden after the first copy.
                Gdx.app.getClipboard().setContents(content);
                hint.setVisible(false);
            }
        });
    }
}
