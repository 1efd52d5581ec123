/*
 * Dialog showing one player's profile entry: name, optional level, vocation, chat message with
 * highlighted context, linked entities, and action buttons. Which buttons appear depends on
 * whether the entry is the local player, whether they are on the friend or ignore lists, the local
 * role, the presence of a message and the translation setting. Ignore, unignore and friend-removal
 * requests go out through the channel and are recorded as pending on the game session, blocking a
 * second request of the same kind until cleared. Other buttons push friend, moderator or report
 * panels, copy to the clipboard or open chat. Back presses rebuild the content when the friend
 * list object or the ignore count changed.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import database2.GameProto;
import database2.RequestProto;

import game.EnumTranslations;
import game.LocalizedText;
import game.RoleUtils;
import game.UserSettings;
import game.ActorColors;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.SoundTextButton;
import app.ui.TextraLabels;
import app.ui.RuleWidget;
import app.ui.ListScrollPane;

import app.game.ui.ActionEntry;
import app.game.ui.TargetRef;
import app.game.ui.QuestIconFactory;

import app.state2.AppContext;

import app.contextmenu.PhraseIndex;
import app.contextmenu.ContextMenuBuilder;
import app.contextmenu.ContextTarget;
import app.contextmenu.TextHighlighter;

import app.assets.Assets;
import app.assets.EmojiNames;
import dialog.DialogManager;
import dialog.TemplateDialog;
import app.effects.ChatMessage;
import app.effects.LocaleKey;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.assets.AssetRepository;
import app.translate.TranslatedLabelFactory;

public class PlayerInfoPanel extends TemplateDialog {

    private final ActionEntry player;
    /**
     * May be null; then the message gets no context highlighting.
     */
    private final PhraseIndex chatHistory;
    private Container<Actor> playerContainer;
    /**
     * Compared by reference with the session's current friend list to detect a replaced list.
     */
    private RequestProto.CacheResponse lastTarget;
    private int lastIgnoreCount;

    public PlayerInfoPanel(
            final GameSession game,
            final DeadlineChannel context,
            final Assets assets,
            final UserSettings profile,
            final AppContext screen,
            final DialogManager manager,
            final ActionEntry player
    ) {
        // Opens without chat history, so getPlayerMessages returns an empty array.
        this(game, context, assets, profile, screen, manager, player, null);
    }

    public PlayerInfoPanel(
            final GameSession game,
            final DeadlineChannel context,
            final Assets assets,
            final UserSettings profile,
            final AppContext screen,
            final DialogManager manager,
            final ActionEntry player,
            final PhraseIndex history
    ) {
        super(game, context, assets, profile, screen, manager);
        this.player = player;
        chatHistory = history;
    }

    @Override
    protected String getMusicName() {
        return "player";
    }

    @Override
    protected String getTitle() {
        LocalizedText texts = new LocalizedText(assets, "Player");
        return texts.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_player"));
    }

    @Override
    protected Actor createContent() {
        Actor playerActor = buildPlayerPanel();
        // Wrapped in a container so refreshContent can swap in a rebuilt panel.
        playerContainer = new Container<>(playerActor);
        return playerContainer;
    }

    @Override
    protected void onBackPressed() {
        // Rebuild only if the friend list object or the number of ignored names changed. The
        // fields start as null and 0, so with no friend list loaded and nothing ignored the first
        // call does nothing.
        int ignoreCount = game.getEventRegistry().getKeys().size;
        if (lastTarget == game.getFriendList() && lastIgnoreCount == ignoreCount) {
            return;
        }
        lastTarget = game.getFriendList();
        lastIgnoreCount = ignoreCount;
        refreshContent();
    }

    private Actor buildPlayerPanel() {
        LocalizedText texts = new LocalizedText(assets, "Player");
        EnumTranslations enums = new EnumTranslations(assets);
        Skin skin = assets.getSkin();

        Actor actor = new Label(player.getName(), skin, "small");
        actor.setName("nameLabel");

        Table lastSection = new Table();
        lastSection.add(new Label(texts.get("name"), skin, "small")).left();
        lastSection.add(actor).right().expandX().row();

        // A level of 0 hides the level row.
        if (player.getAmount() != 0) {
            Actor levelActor = new Label(Integer.toString(player.getAmount()), skin, "small");
            levelActor.setName("levelLabel");
            lastSection.add(new Label(texts.get("level"), skin, "small")).left();
            lastSection.add(levelActor).right().expandX().row();
        }

        if (player.getRarity() != null) {
            Actor vocationActor = new Label(enums.resolveEnumKey(player.getRarity()), skin, "small");
            vocationActor.setName("vocationLabel");
            lastSection.add(new Label(texts.get("vocation"), skin, "small")).left();
            lastSection.add(vocationActor).right().expandX().row();
        }

        // Empty placeholder that showTranslation later fills; it is only placed in the layout when
        // a message exists and translation is enabled.
        Container<Actor> lastActor = new Container<>();
        lastActor.fill();

        if (player.getDescription() != null) {
            addMessageSection(lastSection, skin, texts);

            if (profile.isTranslateTranslatableContent()) {
                lastSection.add(lastActor).colspan(2).growX().row();
            }
        }

        addEntitiesSection(lastSection, skin, texts);

        Actor rightActor = ButtonFactory.createBigButton(texts.get("copyName"), skin);
        rightActor.setName("copyNameTextButton");

        Actor prefHeight2 = ButtonFactory.createBigButton(texts.get("copyMessage"), skin);
        prefHeight2.setName("copyMessageTextButton");

        SoundTextButton moderateActor = ButtonFactory.createBigButton(texts.get("translateMessage"), skin);
        moderateActor.setName("translateMessageTextButton");
        Actor textaligned = ButtonFactory.createBigButton(texts.get("chat"), skin);
        textaligned.setName("chatTextButton");
        Actor finished = ButtonFactory.createBigButton(texts.get("moderate"), skin);
        finished.setName("moderateTextButton");
        Actor pad = ButtonFactory.createBigDestructiveButton(texts.get("report"), skin);
        pad.setName("reportTextButton");
        Actor fixedActor = ButtonFactory.createBigButton(texts.get("ignore"), skin);
        fixedActor.setName("ignoreTextButton");
        Actor unignoreActor = ButtonFactory.createBigButton(texts.get("unignore"), skin);
        unignoreActor.setName("unignoreTextButton");
        Actor removeFriendActor = ButtonFactory.createBigButton(
                texts.get(isFriend() ? "updateFriend" : "addFriend"),
                skin
        );
        removeFriendActor.setName("addOrUpdateFriendTextButton");
        Actor addFriendActor = ButtonFactory.createBigSecondaryButton(texts.get("removeFriend"), skin);
        addFriendActor.setName("removeFriendTextButton");

        String setName = player.getName();
        // True when the entry is the local player, compared case-insensitively; chat, report,
        // ignore and add/update friend are hidden then.
        boolean description = setName.equalsIgnoreCase(game.getPlayer().getName());

        Table descriptionTable = new Table();
        if (!description) {
            descriptionTable.add(textaligned).row();
            descriptionTable.add(pad).padTop(4).row();
        }

        if (RoleUtils.isVolunteerOrStaff(game.getRole())) {
            descriptionTable.add(finished).padTop(4).row();
        }

        descriptionTable.add(rightActor).padTop(4).row();

        // The ignore set holds keys built from names, so membership decides between the unignore
        // and ignore buttons.
        boolean leftActor = game.getEventRegistry().getKeys().contains(LocaleKey.fromString(player.getName()));

        Table leftTable = new Table();
        if (!description) {
            leftTable.add(leftActor ? unignoreActor : fixedActor).row();
        }

        if (isFriend()) {
            leftTable.add(addFriendActor).padTop(4).row();
        }

        // Needs a loaded friend list; the label reads "updateFriend" when the player is already a
        // friend.
        if (game.getFriendList() != null && !description) {
            leftTable.add(removeFriendActor).padTop(4).row();
        }

        if (player.getDescription() != null) {
            leftTable.add(prefHeight2).padTop(4).row();

            if (profile.isTranslateTranslatableContent()) {
                leftTable.add(moderateActor).padTop(4).row();
            }
        }

        // A divider is only drawn when the right column has at least one button.
        boolean showRule = !leftTable.getCells().isEmpty();

        Table layout = new Table();
        // The info section spans all three columns: buttons, optional divider, buttons.
        layout.add(lastSection).growX().colspan(3).padBottom(4).row();
        layout.add(descriptionTable).top();

        if (showRule) {
            layout.add(new RuleWidget(skin)).growY().pad(10);
        }

        layout.add(leftTable).top();

        rightActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                copyName();
            }
        });

        prefHeight2.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                copyMessage();
            }
        });

        moderateActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Disabled after one use so the translation is requested only once; a rebuilt
                // panel creates a fresh enabled button.
                moderateActor.setDisabled(true);
                showTranslation(lastActor, texts);
            }
        });

        textaligned.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openChat();
            }
        });

        fixedActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                ignorePlayer();
            }
        });

        unignoreActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                unignorePlayer();
            }
        });

        removeFriendActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openWhisper();
            }
        });

        addFriendActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                addFriend();
            }
        });

        finished.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openModerate();
            }
        });

        pad.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                reportPlayer();
            }
        });

        return layout;
    }

    /**
     * Highlights spans in the message hint that match chat history, collecting the matched targets
     * into the array that feeds the context menu.
     */
    private void addMessageSection(final Table section, final Skin skin, final LocalizedText texts) {
        Array<ContextTarget> array = new Array<>();
        String confirmType = TextHighlighter.highlightSpans(player.getHint(), getPlayerMessages(), array);
        AssetRepository repository = screen.getData().getNinth();

        Actor textAligned = app.ui.LabelHelper.wrapTextraLabelAligned(
                TextraLabels.create(confirmType, EmojiNames.load(assets, repository).getNormal()),
                16
        );
        textAligned.setName("messageLabel");
        section.add(new Label(texts.get("message"), skin, "small")).left();
        section.add(textAligned).prefWidth(453).right().expandX().row();

        ContextMenuBuilder menuBuilder = new ContextMenuBuilder(game, profile, assets, screen);
        Table contextAligned = menuBuilder.build4(array);

        // No context row at all when no targets produced entries.
        if (contextAligned.getCells().isEmpty()) {
            return;
        }

        section.add(new Label(texts.get("context"), skin, "small")).left();

        // Short context tables are placed inline; taller ones go in a scroll pane capped at 150
        // pixels high.
        if (contextAligned.getPrefHeight() < 150f) {
            section.add(contextAligned).right().row();
        } else {
            contextAligned.pad(4);
            section.add(new ListScrollPane(contextAligned, skin, "semiTransparent"))
                    .padTop(4)
                    .right()
                    .maxHeight(150)
                    .row();
        }
    }

    /**
     * Adds one quest-style icon per linked entity, or no row when there are none.
     */
    private void addEntitiesSection(final Table section, final Skin skin, final LocalizedText texts) {
        Array<TargetRef> entries = player.getEntries();
        if (entries.isEmpty()) {
            return;
        }

        section.add(new Label(texts.get("entities"), skin, "small")).left();
        Table table = new Table();
        table.setName("entitiesTable");
        table.defaults().padRight(4);

        QuestIconFactory icons = new QuestIconFactory(game, profile, assets, screen);

        for (TargetRef entry : entries) {
            table.add(icons.createIcon(entry));
        }

        section.add(table).right().row();
    }

    private Array<ContextTarget> getPlayerMessages() {
        if (chatHistory == null) {
            return new Array<>();
        }

        return chatHistory.match(player.getHint());
    }

    private void copyMessage() {
        Gdx.app.getClipboard().setContents(player.getDescription());
        LocalizedText texts = new LocalizedText(assets, "Status");
        game.showMessage(new ChatMessage(texts.get("copiedText")));
    }

    private void copyName() {
        Gdx.app.getClipboard().setContents(player.getName());
        LocalizedText texts = new LocalizedText(assets, "Status");
        game.showMessage(new ChatMessage(texts.get("copiedName")));
    }

    /**
     * Linear case-insensitive name scan; false while the friend list has not been loaded.
     */
    private boolean isFriend() {
        if (game.getFriendList() == null) {
            return false;
        }

        for (RequestProto.Icon item : game.getFriendList().getItemsList()) {
            if (item.getName().equalsIgnoreCase(player.getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Allows 100 ignored names when the local player hasWeapon, otherwise 30.
     */
    private int getIgnoreLimit() {
        return game.getPlayer().hasWeapon() ? 100 : 30;
    }

    private void openChat() {
        manager.getServices().getChatTab().onMessage(player.getName());
    }

    private void ignorePlayer() {
        LocalizedText texts = new LocalizedText(assets, "Status");

        // Refused while an earlier ignore request is still pending.
        if (game.getPendingPlayer() != null) {
            game.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        } else if (game.getEventRegistry().getKeys().size >= getIgnoreLimit()) {
            game.showMessage(new ChatMessage(texts.get("tooManyIgnoredPlayers"), ChatMessage.MessageLevel.ERROR));
        } else {
            RequestProto.Item request = RequestProto.Item.newBuilder()
                    .setName(player.getName())
                    .build();
            context.send(GameProto.Request.newBuilder()
                    .setClientRequest(RequestProto.ClientRequest.newBuilder()
                            .setIgnore(request)
                    )
                    .build());
            // Recorded so a second click before the session clears it shows the error above.
            game.setPendingPlayer(request);
        }
    }

    private void unignorePlayer() {
        if (game.getPendingUnignore() != null) {
            LocalizedText texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        } else {
            RequestProto.NameMessage request = RequestProto.NameMessage.newBuilder()
                    .setName(player.getName())
                    .build();
            context.send(GameProto.Request.newBuilder()
                    .setClientRequest(RequestProto.ClientRequest.newBuilder()
                            .setUnignore(request)
                    )
                    .build());
            game.setPendingUnignore(request);
        }
    }

    private void openWhisper() {
        String width = player.getName();
        // Opens the friend panel for this name; this is the add/update friend button's action.
        FriendPanel result = new FriendPanel(game, context, assets, profile, screen, manager, width);
        manager.push(result);
    }

    private void addFriend() {
        // Guarded by the pending unblock slot; the request sent is a remove-friend request for
        // this name, stored in that same slot.
        if (game.getPendingUnblock() != null) {
            LocalizedText texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        } else {
            RequestProto.MailOptions request = RequestProto.MailOptions.newBuilder()
                    .setName(player.getName())
                    .build();
            context.send(GameProto.Request.newBuilder()
                    .setClientRequest(RequestProto.ClientRequest.newBuilder()
                            .setRemoveFriend(request)
                    )
                    .build());
            game.setPendingUnblock(request);
        }
    }

    private void openModerate() {
        String moderateActor = player.getName();
        ModeratorPanel panel = new ModeratorPanel(game, context, assets, profile, screen, manager, moderateActor);
        manager.push(panel);
    }

    private void reportPlayer() {
        RequestProto.Report.Entry.Builder entryBuilder = RequestProto.Report
                .Entry
                .newBuilder()
                .setReportedPlayer(player.getName());

        // Chat text and its flag go into the report only when the entry carries a message.
        if (player.getDescription() != null) {
            entryBuilder.setChatInfo(RequestProto.Report.Entry.ChatInfo.newBuilder()
                    .setText(player.getDescription())
                    .setFlag(player.isRequired()));
        }

        RequestProto.Report.Entry entry = entryBuilder.build();
        CreateReportPanel report = new CreateReportPanel(game, context, assets, profile, screen, manager, entry);
        manager.push(report);
    }

    private void showTranslation(final Container<Actor> translatedActor, final LocalizedText texts) {
        TranslatedLabelFactory factory = new TranslatedLabelFactory(profile, assets, manager.getTracker());
        // The callback recentres the dialog when the translated label changes later.
        Label description = factory.createTranslatedLabel(player.getDescription(), () -> refreshOwner(this));
        Actor translatedLabel;
        // A null label means there was nothing to translate, so a red notice is shown instead.
        if (description == null) {
            Skin skin = assets.getSkin();
            description = ActorColors.setRed(new Label(texts.get("noTextToTranslate"), skin, "small"));
        }

        translatedLabel = app.ui.LabelHelper.wrapLabelAligned(description, Align.right);
        translatedLabel.setName("translatedLabel");
        Skin skin = assets.getSkin();
        Table table = new Table();
        table.add(new Label(texts.get("translation"), skin, "small")).left();
        table.add(translatedLabel).prefWidth(453).right().expandX().row();
        translatedActor.setActor(table);
        centerWindow();
    }

    private static void refreshOwner(final PlayerInfoPanel panel) {
        panel.centerWindow();
    }

    /**
     * Rebuilds every row and button from current session state, which also resets the translation
     * placeholder and button.
     */
    private void refreshContent() {
        Actor playerPanel = buildPlayerPanel();
        playerContainer.setActor(playerPanel);
        centerWindow();
    }

}
