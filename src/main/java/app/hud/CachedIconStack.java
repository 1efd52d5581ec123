package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import app.assets.Assets;
import app.assets.FileText;
import app.background.BackgroundSelection;
import clock.Clock;
import app.files.AssetPaths;
import app.ui.SafeVideoActor;
import game.UserSettings;

/** Background image, optionally overlaid with an animated layer. */
public class CachedIconStack extends Stack {

    private final Assets assets;
    private final Clock clock;

    /**
     * clock may be null; then only the static background is shown, and addIcon, which needs the
     * clock, is never reached.
     */
    public CachedIconStack(final Assets assets, final UserSettings userSettings, Clock clock) {
        super();
        this.assets = assets;
        this.clock = clock;
        add(new Image(assets.get("image/ui/background.png", Texture.class)));
        if (clock != null && userSettings.isAnimatedBackground()) {
            final String id = BackgroundSelection.getName(assets);
            final FileText textFile = clock.getCurrent();
            // The current clock file is reused only when its builder matches the selected
            // background name, ignoring case. Otherwise the fallback is loaded.
            if (textFile != null && textFile.getBuilder().equalsIgnoreCase(id)) {
                addIcon(textFile);
            } else {
                loadFallbackIcon();
            }
        }
    }

    /**
     * Retry step. Once this widget has no stage, retries stop and the icon is never added.
     */
    private void loadWhenAttached(Assets assets, final String id) {
        // only continue while this widget is part of a live stage.
        if (getStage()!=null) {
            loadOrQueue(assets, id);
        }
    }

    private void loadFallbackIcon() {
        final int fallbackAgentId = BackgroundSelection.getFallbackId(assets);
        final String id = AssetPaths.pathFor(fallbackAgentId);
        loadOrQueue(assets, id);
    }

    private void loadOrQueue(Assets assets, final String id) {
        // Re-posts itself every frame until the asset is loaded.
        if (!assets.isLoaded(id)) {
            // otherwise check again later.
            Gdx. app .postRunnable(() -> loadWhenAttached(assets,id));
        } else {
            addIcon(assets.get(id,FileText.class));
        }
    }

    private void addIcon(FileText builder) {
        SafeVideoActor iconActor = new SafeVideoActor(clock.getSource());
        // The actor is added only when the clock accepts it.
        if (clock.attach( builder , iconActor)) add(iconActor);
    }
}
