/*
 * Builds the options panel as a scrolling column of check boxes, one per setting, each wired
 * through addOption to a setter that writes the user setting and, for many, the session's flag or
 * chat setting too. A toggle only runs its setter and raises the changed flag; the overlay is not
 * touched while the panel is up. tick, polled every frame, sees the flag once the dialog manager
 * no longer has this panel open, clears it and asks the stage renderer for one overlay rebuild.
 * tick must keep being called after the panel closes, or a pending change never reaches the
 * overlay.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.stage.StageRenderer;
import app.state.Flags;
import app.state2.AppContext;
import app.ui.ListScrollPane;
import app.ui.StyledCheckBox;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.LocalizedText;
import game.UserSettings;

import java.util.function.Consumer;

/**
 * The options of the world view, opened by the advanced tab's "more" button. Each box writes the
 * user setting and, where the session keeps one, its copy of it (which ConnectingScreen takes from
 * the settings at world entry), so the change shows at once; the overlay is rebuilt once the panel
 * has closed after a change.
 */
public class AdvancedPanel extends TemplateDialog {
    /**
     * Used only by tick, to rebuild the overlay after the panel has closed.
     */
    private final StageRenderer stageRenderer;
    /**
     * Raised by any box listener and lowered by tick; any number of toggles during one opening
     * lead to a single rebuild.
     */
    private boolean changed;

    /**
     * Package-private, so only app.screen code builds it. Everything but the renderer goes to
     * TemplateDialog; the game, assets, profile and manager read below are inherited from it.
     */
    AdvancedPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile,
                  AppContext screen, DialogManager manager, StageRenderer stageRenderer) {
        super(game, context, assets, profile, screen, manager);
        this.stageRenderer = stageRenderer;
    }

    /**
     * Adds one left-aligned row holding a box captioned by the localized text under key and
     * checked from value; each later toggle passes the box's new state to setter. For key "zoom"
     * the box is named "zoomCheckBox", so it can be looked up by name.
     */
    private void addOption(Table table, LocalizedText text, String key, boolean value, Consumer<Boolean> setter) {
        StyledCheckBox box = new StyledCheckBox(text.get(key), assets.getSkin());
        box.setName(key + "CheckBox");
        // Set before the listener is attached, so building the panel writes nothing back.
        box.setChecked(value);
        box.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Reads the box itself instead of flipping a stored value, so the setter always
                // receives what the box now shows.
                setter.accept(box.isChecked());
                // Only marks the change; the overlay rebuild waits for tick.
                changed = true;
            }
        });
        // row() closes the row, so boxes stack one per line in the order addOption is called.
        table.add(box).left().row();
    }

    /**
     * Called every frame by the advanced tab.
     */
    void tick() {
        // Waits for both a change and a closed panel, so toggling several boxes rebuilds the
        // overlay once, after closing, rather than once per click.
        if (changed && !manager.isOpen(this)) {
            // Cleared before the rebuild so the following frames, with the panel still closed, do
            // not rebuild again.
            changed = false;
            stageRenderer.rebuildOverlay();
        }
    }

    /**
     * Every box takes its starting state from the profile as it is when this runs.
     */
    @Override
    protected Actor createContent() {
        // One text group serves both the captions and the title; each option's caption key is also
        // its box name prefix.
        LocalizedText text = new LocalizedText(assets, "Advanced");
        // The session's copy of the settings, captured by the setters below so the world view
        // follows a toggle at once.
        Flags flags = game.getFlags();
        Table table = new Table();
        // Options from here to abbreviateNumberEffects write the profile first and then the
        // matching session flag.
        addOption(table, text, "weatherEffects", profile.isWeatherEffectsEnabled(), v -> { profile.setWeatherEffectsEnabled(v); flags.setWeatherEffectsEnabled(v); });
        addOption(table, text, "showRoofs", profile.isShowRoofs(), v -> { profile.setShowRoofs(v); flags.setShowRoofs(v); });
        addOption(table, text, "staticCamera", profile.isStaticCameraEnabled(), v -> { profile.setStaticCameraEnabled(v); flags.setStaticCameraEnabled(v); });
        addOption(table, text, "attackAnimations", profile.isAttackAnimationsEnabled(), v -> { profile.setAttackAnimationsEnabled(v); flags.setAttackAnimationsEnabled(v); });
        addOption(table, text, "movementBlur", profile.isMovementBlurEnabled(), v -> { profile.setMovementBlurEnabled(v); flags.setMovementBlurEnabled(v); });
        addOption(table, text, "teleportEffect", profile.isTeleportEffectEnabled(), v -> { profile.setTeleportEffectEnabled(v); flags.setTeleportEffectEnabled(v); });
        addOption(table, text, "creatureShadows", profile.isCreatureShadowsEnabled(), v -> { profile.setCreatureShadowsEnabled(v); flags.setCreatureShadowsEnabled(v); });
        addOption(table, text, "damageVignette", profile.isDamageVignetteEnabled(), v -> { profile.setDamageVignetteEnabled(v); flags.setDamageVignetteEnabled(v); });
        addOption(table, text, "movementSmoke", profile.isMovementSmokeEnabled(), v -> { profile.setMovementSmokeEnabled(v); flags.setMovementSmokeEnabled(v); });
        addOption(table, text, "damagedEffect", profile.isDamagedEffectEnabled(), v -> { profile.setDamagedEffectEnabled(v); flags.setDamagedEffectEnabled(v); });
        addOption(table, text, "receivingExperienceEffect", profile.isReceivingExperienceEffectEnabled(), v -> { profile.setReceivingExperienceEffectEnabled(v); flags.setReceivingExperienceEffectEnabled(v); });
        addOption(table, text, "simplifiedGame", profile.isSimplifiedGame(), v -> { profile.setSimplifiedGame(v); flags.setSimplifiedGame(v); });
        addOption(table, text, "correctMissingPixels", profile.isCorrectMissingPixels(), v -> { profile.setCorrectMissingPixels(v); flags.setCorrectMissingPixels(v); });
        addOption(table, text, "lightEffects", profile.isLightEffectsEnabled(), v -> { profile.setLightEffectsEnabled(v); flags.setLightEffectsEnabled(v); });
        addOption(table, text, "targetPlayerBlocks", profile.isTargetPlayerBlocks(), v -> { profile.setTargetPlayerBlocks(v); flags.setTargetPlayerBlocks(v); });
        addOption(table, text, "drawPetsHealthBars", profile.isDrawPetsHealthBars(), v -> { profile.setDrawPetsHealthBars(v); flags.setDrawPetsHealthBars(v); });
        addOption(table, text, "showCooldowns", profile.isShowCooldowns(), v -> { profile.setShowCooldowns(v); flags.setShowCooldowns(v); });
        addOption(table, text, "zoom", profile.isZoomEnabled(), v -> { profile.setZoomEnabled(v); flags.setZoomEnabled(v); });
        addOption(table, text, "simplifiedAccessPanel", profile.isSimplifiedAccessPanel(), v -> { profile.setSimplifiedAccessPanel(v); flags.setSimplifiedAccessPanel(v); });
        addOption(table, text, "movementIndicator", profile.isMovementIndicatorEnabled(), v -> { profile.setMovementIndicatorEnabled(v); flags.setMovementIndicatorEnabled(v); });
        addOption(table, text, "showPlayerGuidingArrow", profile.isShowPlayerGuidingArrow(), v -> { profile.setShowPlayerGuidingArrow(v); flags.setShowPlayerGuidingArrow(v); });
        addOption(table, text, "notifyIgnoredPlayersMessages", profile.isNotifyIgnoredPlayersMessages(), v -> { profile.setNotifyIgnoredPlayersMessages(v); flags.setNotifyIgnoredPlayersMessages(v); });
        addOption(table, text, "abbreviateNumberEffects", profile.isAbbreviateNumberEffects(), v -> { profile.setAbbreviateNumberEffects(v); flags.setAbbreviateNumberEffects(v); });
        // From here the setters write only the profile, except chatAutoModeration, which also
        // switches the session's chat settings.
        addOption(table, text, "showPartyHealthBars", profile.isShowPartyHealthBars(), profile::setShowPartyHealthBars);
        addOption(table, text, "fadeNamesInCrowds", profile.isFadeNamesInCrowds(), profile::setFadeNamesInCrowds);
        addOption(table, text, "hotkeysKeys", profile.isHotkeysKeysEnabled(), profile::setHotkeysKeysEnabled);
        addOption(table, text, "ignorePathFinderBlocking", profile.isIgnorePathFinderBlocking(), profile::setIgnorePathFinderBlocking);
        addOption(table, text, "showTargetFriendButton", profile.isShowTargetFriendButton(), profile::setShowTargetFriendButton);
        addOption(table, text, "showTouchpad", profile.isShowTouchpad(), profile::setShowTouchpad);
        addOption(table, text, "simplifiedLifeBars", profile.isSimplifiedLifeBars(), profile::setSimplifiedLifeBars);
        addOption(table, text, "lifeBarsEffects", profile.isLifeBarsEffectsEnabled(), profile::setLifeBarsEffectsEnabled);
        addOption(table, text, "announcementsContrast", profile.isAnnouncementsContrastEnabled(), profile::setAnnouncementsContrastEnabled);
        addOption(table, text, "targetMounts", profile.isTargetMounts(), profile::setTargetMounts);
        addOption(table, text, "targetPets", profile.isTargetPets(), profile::setTargetPets);
        addOption(table, text, "autoSkipDialogues", profile.isAutoSkipDialogues(), profile::setAutoSkipDialogues);
        addOption(table, text, "autoSwapPlayers", profile.isAutoSwapPlayers(), profile::setAutoSwapPlayers);
        addOption(table, text, "translatePrivateMessages", profile.isTranslatePrivateMessages(), profile::setTranslatePrivateMessages);
        addOption(table, text, "centralizeAnnouncements", profile.isCentralizeAnnouncements(), profile::setCentralizeAnnouncements);
        addOption(table, text, "translateTranslatableContent", profile.isTranslateTranslatableContent(), profile::setTranslateTranslatableContent);
        // Instead of a flag, this one turns the session's chat settings on or off along with the
        // profile.
        addOption(table, text, "chatAutoModeration", profile.isChatAutoModerationEnabled(), v -> { profile.setChatAutoModerationEnabled(v); game.getChatSettings().setEnabled(v); });
        addOption(table, text, "translateUsingDeviceLanguage", profile.isTranslateUsingDeviceLanguage(), profile::setTranslateUsingDeviceLanguage);
        addOption(table, text, "renderSmallerFlags", profile.isRenderSmallerFlags(), profile::setRenderSmallerFlags);
        addOption(table, text, "useBiggerMapFont", profile.isUseBiggerMapFont(), profile::setUseBiggerMapFont);
        addOption(table, text, "vibration", profile.isVibrationEnabled(), profile::setVibrationEnabled);
        addOption(table, text, "showActiveQuests", profile.isShowActiveQuests(), profile::setShowActiveQuests);
        addOption(table, text, "walkAroundObjects", profile.isWalkAroundObjectsEnabled(), profile::setWalkAroundObjectsEnabled);
        addOption(table, text, "showAttackButton", profile.isShowAttackButton(), profile::setShowAttackButton);
        addOption(table, text, "walkOverTargetPosition", profile.isWalkOverTargetPosition(), profile::setWalkOverTargetPosition);
        addOption(table, text, "dockedChat", profile.isDockedChat(), profile::setDockedChat);
        addOption(table, text, "showDeathExperienceLoss", profile.isShowDeathExperienceLoss(), profile::setShowDeathExperienceLoss);
        addOption(table, text, "showEditHotkeysIcon", profile.isShowEditHotkeysIcon(), profile::setShowEditHotkeysIcon);
        addOption(table, text, "showFlagDetails", profile.isShowFlagDetails(), profile::setShowFlagDetails);
        addOption(table, text, "highlightQuestItems", profile.isHighlightQuestItems(), profile::setHighlightQuestItems);
        addOption(table, text, "highlightRewardItems", profile.isHighlightRewardItems(), profile::setHighlightRewardItems);
        addOption(table, text, "showNotificationIcons", profile.isShowNotificationIcons(), profile::setShowNotificationIcons);
        addOption(table, text, "hotkeysGrid", profile.isHotkeysGridEnabled(), profile::setHotkeysGridEnabled);
        addOption(table, text, "showProgressPanel", profile.isShowProgressPanel(), profile::setShowProgressPanel);
        // The list scrolls within a height that the 480 high window holds.
        Table content = new Table();
        // The scroll pane uses the skin's "semiTransparent" style and wraps the whole option
        // table, so every box scrolls together.
        content.add(new ListScrollPane(table, assets.getSkin(), "semiTransparent")).prefHeight(300);
        return content;
    }

    @Override
    protected String getTitle() {
        // A new LocalizedText per call, reading the "title" key of the same "Advanced" group that
        // captions the boxes.
        return new LocalizedText(assets, "Advanced").get("title");
    }

    @Override
    public Image createTitleImage() {
        // The header icon is the skin's "icon_misc" region, wrapped in a new Image on each call.
        return new Image(assets.getSkin().getRegion("icon_misc"));
    }
}
