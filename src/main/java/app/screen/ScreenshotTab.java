/*
 * Shows the screenshot options as seven check boxes. Each box starts from one take-screenshot flag
 * in UserSettings and writes that flag back as soon as it is toggled. The boxes sit in two
 * top-aligned columns under a hint row and a rule. Nothing here reads the flags again after
 * construction, so the profile alone keeps their state.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.HintLabels;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.LocalizedText;
import game.UserSettings;

public class ScreenshotTab extends TemplateDialog {

    /**
     * Package-private, so only classes in app.screen can create this dialog.
     */
    ScreenshotTab(GameSession screen, DeadlineChannel context, Assets assets, UserSettings profile, AppContext connection, DialogManager manager) {
        super(screen, context, assets, profile, connection, manager);
    }

    /**
     * Builds every widget and sets its saved state first, then lays out the columns and hint, and
     * attaches the listeners last.
     */
    @Override
    protected Actor createContent() {
        LocalizedText lt = new LocalizedText(assets, "ScreenshotOptions");
        Skin skin = assets.getSkin();

        // Widgets
        final StyledCheckBox levelUpCheckBox = new StyledCheckBox(lt.get("levelUp"), skin);
        levelUpCheckBox.setName("levelUpCheckBox");
        // The saved value is applied before any listener is attached, so loading it does not write
        // it back to the profile.
        levelUpCheckBox.setChecked(profile.isTakeLevelUpScreenshots());

        final StyledCheckBox petLevelUpCheckBox = new StyledCheckBox(lt.get("petLevelUp"), skin);
        petLevelUpCheckBox.setName("petLevelUpCheckBox");
        petLevelUpCheckBox.setChecked(profile.isTakePetLevelUpScreenshots());

        final StyledCheckBox rareLootDropCheckBox = new StyledCheckBox(lt.get("rareLootDrop"), skin);
        rareLootDropCheckBox.setName("rareLootDropCheckBox");
        rareLootDropCheckBox.setChecked(profile.isTakeRareLootDropScreenshots());

        final StyledCheckBox playerDiedCheckBox = new StyledCheckBox(lt.get("playerDied"), skin);
        playerDiedCheckBox.setName("playerDiedCheckBox");
        playerDiedCheckBox.setChecked(profile.isTakePlayerDiedScreenshots());

        final StyledCheckBox bossDiedCheckBox = new StyledCheckBox(lt.get("bossDied"), skin);
        bossDiedCheckBox.setName("bossDiedCheckBox");
        bossDiedCheckBox.setChecked(profile.isTakeBossDiedScreenshots());

        final StyledCheckBox questCompletedCheckBox = new StyledCheckBox(lt.get("questCompleted"), skin);
        questCompletedCheckBox.setName("questCompletedCheckBox");
        questCompletedCheckBox.setChecked(profile.isTakeQuestCompletedScreenshots());

        final StyledCheckBox playerDiedInArenaCheckBox = new StyledCheckBox(lt.get("playerDiedInArena"), skin);
        playerDiedInArenaCheckBox.setName("playerDiedInArenaCheckBox");
        playerDiedInArenaCheckBox.setChecked(profile.isTakePlayerDiedInArenaScreenshots());

        // Layout
        Table leftTable = new Table();
        // defaults() gives every later cell in this column left alignment and a padding of 2.
        leftTable.defaults().left().pad(2);
        leftTable.add(levelUpCheckBox).row();
        leftTable.add(petLevelUpCheckBox).row();
        leftTable.add(rareLootDropCheckBox).row();

        Table rightTable = new Table();
        rightTable.defaults().left().pad(2);
        // The arena death option sits directly under the general death option, even though its box
        // is created last.
        rightTable.add(playerDiedCheckBox).row();
        rightTable.add(playerDiedInArenaCheckBox).row();
        rightTable.add(bossDiedCheckBox).row();
        rightTable.add(questCompletedCheckBox).row();

        // The preferred widths are read only after both columns are filled, so the hint row spans
        // their combined width; rows added after this line would not widen it.
        float width = leftTable.getPrefWidth() + rightTable.getPrefWidth();
        Label label = new Label(lt.get("fpsDrop"), skin, "small");
        Actor hint = HintLabels.buildHintRow(skin, label, width);

        Table content = new Table();
        content.add(hint).colspan(2).row();
        // growX stretches the rule across both columns, with a padding of 10 around it.
        content.add(new RuleWidget(skin)).pad(10).growX().colspan(2).row();

        content.add(new Label(lt.get("takeScreenshots"), skin, "small")).colspan(2).row();
        // Both columns align to the top, so the three-row left column does not centre against the
        // four-row right one.
        content.add(leftTable).top();
        content.add(rightTable).top();

        // Listeners
        levelUpCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakeLevelUpScreenshots(levelUpCheckBox.isChecked());
            }
        });
        petLevelUpCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakePetLevelUpScreenshots(petLevelUpCheckBox.isChecked());
            }
        });
        rareLootDropCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakeRareLootDropScreenshots(rareLootDropCheckBox.isChecked());
            }
        });

        playerDiedCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakePlayerDiedScreenshots(playerDiedCheckBox.isChecked());
            }
        });
        playerDiedInArenaCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakePlayerDiedInArenaScreenshots(playerDiedInArenaCheckBox.isChecked());
            }
        });

        bossDiedCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakeBossDiedScreenshots(bossDiedCheckBox.isChecked());
            }
        });
        questCompletedCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                profile.setTakeQuestCompletedScreenshots(questCompletedCheckBox.isChecked());
            }
        });

        return content;
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "ScreenshotOptions").get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_screenshot"));
    }
}
