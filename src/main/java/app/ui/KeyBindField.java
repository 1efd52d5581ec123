/*
 * Panel widget for rebinding a single key. Clicking it toggles keyboard focus on the stage. While
 * it has focus, the next keyDown is stored as keyCode (Delete, Forward Delete and unnamed keys
 * become -1, meaning none), the key label updates, focus is released and a ChangeEvent is fired.
 * Losing focus refreshes the hint, which turns red when the chosen key differs from the default
 * and is already in the shared assignedKeys set.
 */
package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import game.ActorColors;
import game.LocalizedText;

public class KeyBindField extends Table {
    private final LocalizedText localizer;
    private final IntSet assignedKeys;
    /**
     * The key the field starts with. Choosing it again is never flagged as a duplicate, even when
     * assignedKeys contains it.
     */
    private final int defaultKey;

    public KeyBindField(Assets assets, IntSet assignedKeys) {
        // -1 stands for "no key".
        this(assets, assignedKeys, -1);
    }

    private String keyName() {
        // The -1 marker is shown as the localized "none" text instead of a key name.
        if (keyCode == -1) {
            return localizer.get("none");
        }
        return Input.Keys.toString(keyCode);
    }

    private int filterKey(int keycode) {
        // Pressing Delete or Forward Delete clears the binding. A key code that Keys.toString
        // cannot name is also stored as -1, so keyCode is always either -1 or a nameable key.
        if (keycode == Input.Keys.DEL || keycode == Input.Keys.FORWARD_DEL || Input.Keys.toString(keycode) == null) {
            return -1; //None
        } else {
            return keycode;
        }
    }

    private void toggleListening() {
        Stage stage = getStage();
        if (stage == null) {
            return;
        }
        // Clicking again while waiting for a key cancels listening. Dropping focus fires the
        // FocusListener, which puts back the normal hint.
        if (stage.getKeyboardFocus() == this) {
            stage.setKeyboardFocus(null);
        } else {
            startListening(stage);
        }
    }

    private boolean acceptKey(int keyCode) {
        Stage stage = getStage();
        // Without a stage there is no focus to release, so the key is left unhandled and false
        // lets the event keep propagating.
        if (stage == null) {
            return false;
        }
        this.keyCode = filterKey(keyCode);
        keyLabel.setText(keyName());
        // Focus is released before the ChangeEvent is fired. The FocusListener has therefore
        // already refreshed the hint when change listeners run.
        stage.setKeyboardFocus(null);
        fire(new ChangeListener.ChangeEvent());
        return true;
    }

    private void startListening(Stage stage) {
        stage.setKeyboardFocus(this);
        hintLabel.setText(localizer.get("pressKey"));
        ActorColors.setYellow(hintLabel);
    }

    private void refreshHint() {
        // Example: with default A, choosing B while assignedKeys holds B shows the red "already
        // assigned" text. Choosing A again shows "click to change" even if A is in the set.
        if (keyCode != defaultKey && assignedKeys.contains(keyCode)) {
            hintLabel.setText(localizer.get("keyAlreadyAssigned"));
            ActorColors.setRed(hintLabel);
        } else {
            hintLabel.setText(localizer.get("clickToChange"));
            hintLabel.setColor(Color.WHITE);
        }
    }

    private int keyCode;
    private final Label keyLabel, hintLabel;

    /**
     * Returns an empty string, not the localized "none", for no key. That value maps back to -1
     * through the String constructor, so saved text round-trips.
     */
    public String getKeyText() {
        return keyCode == -1 ? "" : Input.Keys.toString(keyCode);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public KeyBindField(Assets assets, IntSet assignedKeys, String defaultValue) {
        // Input.Keys.valueOf also yields -1 for a name it does not know, so an unrecognized stored
        // name starts the field with no key.
        this(assets, assignedKeys, defaultValue.isEmpty() ? -1 : Input.Keys.valueOf(defaultValue));
    }

    public KeyBindField(Assets assets, IntSet assignedKeys, int defaultKey) {
        super(assets.getSkin());
        this.localizer = new LocalizedText(assets, "KeyField");
        this.assignedKeys = assignedKeys;
        this.defaultKey = defaultKey;
        keyCode = defaultKey;
        keyLabel = new Label(keyName(), assets.getSkin(), "small");
        keyLabel.setName("keyLabel");
        hintLabel = new Label("", assets.getSkin(), "tiny");
        hintLabel.setName("hintLabel");

        setBackground("panel");
        // Lets the whole panel, background included, receive the clicks that start listening.
        setTouchable(Touchable.enabled);

        // Runs only after hintLabel exists, because it writes to that label.
        refreshHint();

        Label title = new Label(localizer.get("title"), assets.getSkin(), "small");
        add(title);
        add(ActorColors.setYellow(keyLabel)).expand().right().row();
        add(hintLabel).colspan(2).right();

        addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                toggleListening();
            }
        });
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // scene2d delivers keyDown to this actor only while it has keyboard focus, so keys
                // reach acceptKey only after a click has started listening.
                return acceptKey(keycode);
            }
        });
        addListener(new FocusListener() {
            @Override
            public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
                if (!focused) {
                    refreshHint();
                }
            }
        });
    }
}
