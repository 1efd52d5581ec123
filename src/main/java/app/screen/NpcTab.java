/*
 * Base tab for NPC conversations: it shows the NPC's translated name, one speech line and the
 * content supplied by a subclass below them. The speech is chosen by finding the pages group of
 * the preview item's definition whose flags equal the preview item's selection, then taking the
 * first page whose labels all pass ConditionChecker, or the group's details if none pass.
 * onBackPressed closes the tab when the preview item is gone or a PVP battle condition is present;
 * otherwise it reselects the speech when the selection has changed and calls the subclass's
 * refresh.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.effects.PreviewItem;
import app.game2.ClipInfos;
import app.hud.PlayerNameFormatter;
import app.messages.CatalogProto;
import app.network.DeadlineChannel;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.LabelHelper;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.Clock;
import game.ConditionChecker;
import game.UserSettings;

import java.util.Random;

public abstract class NpcTab extends TemplateDialog {

    /**
     * Shared with ConditionChecker for every label evaluation, so time- and chance-based
     * conditions use the same sources each time.
     */
    private final Clock clock;
    private final Random random;
    /**
     * Starts at 0, matching the selection that createContent resets, so the first check in
     * onBackPressed finds no change.
     */
    private int lastIndex;
    private Label speechLabel;

    NpcTab(GameSession game, DeadlineChannel channel,
           Assets assets, UserSettings settings,
           AppContext context, DialogManager dialogs) {
        super(game, channel, assets, settings, context, dialogs);
        this.clock = new Clock();
        this.random = new Random();
    }

    /**
     * Pages are tried in list order and the first match wins; the group's details are used when no
     * page matches or the group is empty.
     */
    private ClipInfos.ClipInfo pickReply(CatalogProto.Catalog.Pages pages) {
        for (int i = 0; i < pages.getItemCount(); i++) {
            CatalogProto.Catalog.Pages.Page page = pages.getItem(i);
            if (ConditionChecker.evaluateAll(page.getLabelsList(),
                    game, clock, random)) {
                ClipInfos.ClipInfo clipInfo = page.getInfo();
                return clipInfo;
            }
        }
        return pages.getDetails();
    }

    /**
     * If no group's flags match the selection, an empty default clip is used.
     */
    private ClipInfos.ClipInfo findCurrentDialogue() {
        PreviewItem previewItem = game.getPreviewItem();
        for (CatalogProto.Catalog.Pages pages : previewItem.getDefinition().getPagesList()) {
            if (pages.getFlags() == previewItem.getSelection()) {
                return pickReply(pages);
            }
        }
        return ClipInfos.ClipInfo.getDefaultInstance();
    }

    private void refreshText() {
        ClipInfos.ClipInfo clipText = findCurrentDialogue();
        String effectiveText = PlayerNameFormatter.formatWithPlayerName(clipText, game, profile);
        speechLabel.setText(effectiveText);
    }

    @Override
    protected void onClosed() {
        // Clearing the preview item also makes onBackPressed close any tab that is still open for
        // it.
        game.setPreviewItem(null);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        CatalogProto.Catalog preview = game.getPreviewItem().getDefinition();
        String npcName = profile.getLanguage().translate(preview.getName());
        Label nameLabel = new Label(npcName + ":", skin, "small");
        nameLabel.setName("nameLabel");

        speechLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label("", skin, "small")));
        speechLabel.setName("speechLabel");
        // The selection is reset to 0 before the first refreshText, so each opening starts from
        // the group with flags 0.
        game.getPreviewItem().setSelection(0);
        refreshText();

        Table content = new Table();
        content.add(nameLabel).row();
        content.add(speechLabel).fillX().row();
        content.add(buildContent()).growY();
        return content;
    }

    /**
     * The null check comes first because getPreviewItem is dereferenced in the else branch.
     */
    @Override
    protected void onBackPressed() {
        if (game.getPreviewItem() == null
                || game.getConditions().containsKey(AnnotationsProto.Effect.Condition.PVP_BATTLE)) {
            manager.close(this);
        } else {
            int index = game.getPreviewItem().getSelection();
            if (lastIndex != index) {
                lastIndex = index;
                refreshText();
            }
            refresh();
        }
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_npc"));
    }

    abstract Actor buildContent();

    abstract void refresh();
}
