/*
 * Builds an admin form with one multi-line text area per language, a language picker, three
 * multi-select audience lists and a day count. It sends the result to the server as a creator
 * profile inside an authenticated envelope. One container switches between the style toolbar plus
 * text area of the chosen language and a rendered announcement preview. Which of the two appears
 * depends on whether the preview button is currently on stage. The create button is enabled only
 * when every language has text and the day count is positive. After sending, a waiting dialog
 * stays open and a pending ADMIN action replaces its content with the server's answer.
 */
package app.screen2;

import app.assets.Assets;
import app.assets.AssetRepository;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.MultiLineTextField;
import app.text.TextFields;
import app.hud.TextStyleMenu;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui2.AnnouncementsTableBuilder;
import app.ui2.PendingActionQueue.PendingAction;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.ProfileProto.CreatorProfile;
import database2.ProfileProto.PartnershipInfo.PartnershipTier;
import database2.ProfileProto.PremiumInfo.PremiumType;
import database2.ProfileProto.TextDetails;
import database2.Records;

import game.ActorColors;
import game.Clock;
import game.EnumTranslations;
import game.Language;
import game.LocalizedText;

import java.util.concurrent.TimeUnit;

/**
 * Lets an admin write an announcement in every language, choose who receives
 * it and for how many days, and preview it before sending it.
 */
public class CreateAnnouncementScreen extends BaseAccountScreen {

	/**
	 * Used both to encrypt the account header through its connection context and to send the
	 * finished envelope.
	 */
	private final BaseChannel connection;
	private final SessionState accountData;
	/**
	 * Read only for the asset repository passed to the style toolbar and to the announcements
	 * table.
	 */
	private final AppContext appSettings;
	/**
	 * Supplies the creation time of the previewed announcement and the clock the announcements
	 * table is rendered against.
	 */
	private final Clock clock;

	/**
	 * Holds one text area per Language in Language.values() order, so a language's ordinal or the
	 * language list's selected index picks its area.
	 */
	private final Array<MultiLineTextField> textAreas;
	private List<String> languageList;
	private Container<Actor> previewContainer;
	private BaseTextField daysField;
	private SoundTextButton createButton;
	private SoundTextButton previewButton;
	private SoundTextButton cancelButton;
	private Table buttonRow;
	/**
	 * These audience lists allow zero or more selections, and whatever is selected at send time
	 * goes into the profile.
	 */
	private List<Records.UserRole.Role> moderationAccessList;
	private List<PartnershipTier> partnershipTierList;
	private List<PremiumType> premiumTypeList;
	/**
	 * Set on each submit and reused by showResponse to show the server's answer in place of the
	 * waiting text.
	 */
	private AnimatedDialog waitDialog;

	public CreateAnnouncementScreen(Assets assets, ScreenContext screenContext,
									ScreenDependencies services) {
		super(assets, screenContext, services);
		connection = services.getSession().getValue();
		accountData = services.getPlayerData().getValue();
		appSettings = services.getPreferences().getValue();
		clock = new Clock();
		textAreas = new Array<>();
	}

	@Override
	String getTitle() {
		LocalizedText text = new LocalizedText(assets, "CreateAnnouncement");
		return text.get("title");
	}

	@Override
	void buildContent(Table table) {
		Skin skin = assets.getSkin();
		LocalizedText text = new LocalizedText(assets, "CreateAnnouncement");
		// Each language has its own text area.
		for (Language entry : Language.values()) {
			MultiLineTextField textField = new MultiLineTextField("", skin);
			textField.setName(entry.getCode() + "TextArea");
			textAreas.add(textField);
		}
		// The player picks the language to edit from this list.
		Array<String> languageNames = new Array<>();
		// Names are added in the same order as the text areas, so a list index maps directly to a
		// text area.
		for (Language entry : Language.values()) {
			languageNames.add(entry.getDisplayName());
		}
		languageList = new List<>(skin, "dense");
		languageList.setName("languageList");
		languageList.setItems(languageNames);
		// The container starts in editor mode and first holds the toolbar and text area of the
		// list's selected language.
		previewContainer = new Container<>(buildTextPreview());
		previewContainer.fill();
		daysField = TextFields.createNumberField(1L, assets);
		daysField.setName("daysTextField");
		createButton = ButtonFactory.createShortSensitiveButton(text.get("create"), skin);
		createButton.setName("createButton");
		// Stays disabled until updateCreateButton finds text in every language and a positive day
		// count.
		createButton.setDisabled(true);
		previewButton = ButtonFactory.createShortButton(text.get("preview"), skin);
		previewButton.setName("previewButton");
		cancelButton = ButtonFactory.createShortSecondaryButton(text.get("cancel"), skin);
		cancelButton.setName("cancelButton");
		buttonRow = new Table();
		// The row starts with only the preview button; showPreview and showEditor swap its
		// contents.
		buttonRow.defaults().padLeft(4f);
		buttonRow.add(previewButton);
		Array<PartnershipTier> partnershipTiers = new Array<>();
		// UNKNOWN is left out of the partnership tiers and the roles, but every premium type is
		// listed.
		for (var entry : PartnershipTier.values()) {
			if (entry != PartnershipTier.UNKNOWN) {
				partnershipTiers.add(entry);
			}
		}
		Array<PremiumType> premiumTypes = new Array<>();
		for (PremiumType entry : PremiumType.values()) {
			premiumTypes.add(entry);
		}
		Array<Records.UserRole.Role> moderationAccessRoles = new Array<>();
		for (Records.UserRole.Role role : Records.UserRole.Role.values()) {
			if (role != Records.UserRole.Role.UNKNOWN)
				moderationAccessRoles.add(role);
		}
		EnumTranslations enumTranslations = new EnumTranslations(assets);

		// Each audience list shows translated enum names instead of the enum's own text.
		partnershipTierList = new List<>(skin, "superDense") {
			@Override
			public String toString(PartnershipTier item) {
				return enumTranslations.resolveEnumKey(item);
			}
		};
		partnershipTierList.setItems(partnershipTiers);
		partnershipTierList.setName("partnershipTierList");
		premiumTypeList = new List<>(skin, "superDense") {
			@Override
			public String toString(PremiumType item) {
				return enumTranslations.resolveEnumKey(item);
			}
		};
		premiumTypeList.setItems(premiumTypes);
		premiumTypeList.setName("premiumTypeList");
		moderationAccessList = new List<>(skin, "superDense") {
			@Override
			public String toString(Records.UserRole.Role item) {
				return enumTranslations.resolveEnumKey(item);
			}
		};
		moderationAccessList.setItems(moderationAccessRoles);
		moderationAccessList.setName("moderationAccessList");
		configureMultiSelect(partnershipTierList);
		configureMultiSelect(premiumTypeList);
		configureMultiSelect(moderationAccessList);
		Table audienceList = new Table();
		audienceList.add(partnershipTierList).growX().row();
		audienceList.add(new RuleWidget(skin)).growX().pad(10f).row();
		audienceList.add(premiumTypeList).growX().row();
		audienceList.add(new RuleWidget(skin)).growX().pad(10f).row();
		audienceList.add(moderationAccessList).growX().row();
		ListScrollPane audienceScroll = new ListScrollPane(audienceList, skin);
		ListScrollPane languageScroll = new ListScrollPane(languageList, skin);
		Table leftTable = new Table();
		leftTable.add(languageScroll).width(149).row();
		leftTable.add(new Label(text.get("sendOnlyTo"), skin, "small"))
				.padTop(4).row();
		leftTable.add(audienceScroll).width(149)
				.prefHeight(150)
				.growY();
		Table daysRow = new Table();
		daysRow.add(new Label(text.get("days"), skin, "small"))
				.padRight(2);
		daysRow.add(daysField).width(149).row();
		Table previewActions = new Table();
		previewActions.add(daysRow).left().expandX();
		previewActions.add(buttonRow).row();
		Table middleTable = new Table();
		middleTable.add(previewContainer)
				.prefWidth(604).prefHeight(320)
				.row();
		middleTable.add(previewActions).growX();
		table.add(leftTable).growY().top().padRight(4);
		table.add(middleTable).top();
		// Changing the language rebuilds whatever the container shows, editor or preview, for the
		// newly selected language.
		languageList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				refreshPreview();
			}
		});
		// Any edit in any language and any change to the days field re-evaluate whether create may
		// be enabled.
		for (MultiLineTextField textField : textAreas) {
			textField.addListener(new ChangeListener() {
				@Override
				public void changed(ChangeEvent event, Actor actor) {
					updateCreateButton();
				}
			});
		}
		daysField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateCreateButton();
			}
		});
		// Cancel goes from the preview back to the editor and preview goes the other way, so
		// create can only be clicked while previewing.
		cancelButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showEditor();
			}
		});
		previewButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showPreview();
			}
		});
		createButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				submitAnnouncement();
			}
		});
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return AdminMenuScreen.class;
	}

	@Override
	Image getTitleIcon() {
		Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
		return new Image(texture);
	}

	/**
	 * Multiple and toggle let each click add or remove an item, not required allows an empty
	 * selection, and index -1 clears the initial selection so every list starts empty. An empty
	 * list then adds nothing to the profile.
	 */
	private void configureMultiSelect(List<?> widget) {
		widget.getSelection().setMultiple(true);
		widget.getSelection().setToggle(true);
		widget.getSelection().setRequired(false);
		widget.setSelectedIndex(-1);
	}

	private boolean isPreviewShowing() {
		// The preview button is on stage only while the button row is in editor mode.
		return previewButton.getStage() != null;
	}

	private void showEditor() {
		// The row must change before refreshPreview, which decides what to show from whether the
		// preview button is on stage.
		buttonRow.clear();
		buttonRow.add(previewButton);
		refreshPreview();
	}

	private int parseDays() {
		// Non-numeric text gives -1, for example "" or "abc", and so does a value too large for an
		// int such as "99999999999". hasAnnouncementContent rejects these, and it rejects "0" as
		// well.
		try {
			return Integer.parseInt(daysField.getText());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private void refreshPreview() {
		// While the preview button is on stage the editor is shown; otherwise the rendered
		// announcement is built.
		Actor preview = isPreviewShowing() ? buildTextPreview() : buildAnnouncementPreview();
		previewContainer.setActor(preview);
	}

	private void showPreview() {
		// Replacing preview with create and cancel before refreshing makes refreshPreview render
		// the announcement instead of the editor.
		buttonRow.clear();
		buttonRow.add(createButton);
		buttonRow.add(cancelButton);
		refreshPreview();
	}

	private boolean hasAnnouncementContent() {
		// Every language needs a text and the day count must be positive.
		for (MultiLineTextField textField : textAreas) {
			// An empty text in any single language returns false before the days are read, for
			// example three filled languages and one empty one.
			if (textField.getText().isEmpty()) return false;
		}
		return parseDays() > 0;
	}

	private void updateCreateButton() {
		boolean enabled = hasAnnouncementContent();
		createButton.setDisabled(!enabled);
	}

	private Actor buildTextPreview() {
		// The selected list index picks the text area because both follow Language.values() order.
		// The same area actor is put into a new table on every rebuild.
		MultiLineTextField selectedArea = textAreas.get(languageList.getSelectedIndex());
		AssetRepository assetRepository = appSettings.getData().getNinth();
		// The toolbar's style buttons act on the selected area.
		Actor toolbar = TextStyleMenu.createStyleButtons(selectedArea, assets, assetRepository);
		Table preview = new Table();
		preview.add(toolbar).right().row();
		preview.add(selectedArea).grow().padTop(4);
		return preview;
	}

	private Actor buildAnnouncementPreview() {
		TextField selectedArea = textAreas.get(languageList.getSelectedIndex());
		// Whatever language is selected, its text goes into the English field and the table is
		// rendered in English, so the preview shows the chosen text. The time is in seconds, so
		// 12,345 ms becomes 12.
		CreatorProfile announcement = CreatorProfile.newBuilder()
				.setContent(TextDetails.newBuilder()
						.setEnglish(selectedArea.getText()))
				.setCreatedUnixSeconds(TimeUnit.MILLISECONDS
						.toSeconds(clock.currentTimeMillis()))
				.build();
		AssetRepository assetRepository = appSettings.getData().getNinth();
		var announcements = Array.with(announcement);
		Table result = AnnouncementsTableBuilder.buildTable(announcements,
				Language.ENGLISH, clock, assets, assetRepository);

		// Lay the preview table out again on the next frame.
		Gdx.app.postRunnable(result::invalidateHierarchy);

		return result;
	}

	private void submitAnnouncement() {
		// The encrypted account header becomes the key that authenticates the request.
		byte[] cipherKey = connection.getConnection().getContext()
				.encrypt(accountData.getHeader().toByteArray());
		// The selected items of each audience list are added as they are, and an empty selection
		// adds none. Texts are read by ordinal, which matches the order the areas were created in.
		var creatorProfile = CreatorProfile.newBuilder()
				.addAllModerationAccess(moderationAccessList.getSelection().items())
				.addAllPartnershipTier(partnershipTierList.getSelection().items())
				.addAllPremiumType(premiumTypeList.getSelection().items())
				.setContent(TextDetails.newBuilder()
						.setEnglish(textAreas.get(Language.ENGLISH.ordinal()).getText())
						.setPortuguese(textAreas.get(Language.PORTUGUESE.ordinal()).getText())
						.setSpanish(textAreas.get(Language.SPANISH.ordinal()).getText())
						.setPolish(textAreas.get(Language.POLISH.ordinal()).getText()))
				.build();
		// The day count is read again from the field and stored as the pointer's index.
		DatabaseProto.Record record = DatabaseProto.Record.newBuilder()
				.setPointer(DatabaseProto.Record.Pointer.newBuilder()
						.setIndex(parseDays())
						.setTarget(creatorProfile))
				.build();
		Envelope envelope = Envelope.newBuilder()
				.setAuthData(DatabaseProto.AuthData.newBuilder()
						.setKey(ByteString.copyFrom(cipherKey))
						.setPayload(record))
				.build();
		connection.send(envelope);
		LocalizedText text = new LocalizedText(assets, "CreateAnnouncementDialog");
		Skin skin = assets.getSkin();
		// The waiting dialog is kept in waitDialog so showResponse can replace its content.
		waitDialog = new AnimatedDialog(text.get("title"), skin);
		waitDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
		waitDialog.show(mainStage);
		// The pending action waits for the ADMIN reply and passes its admin response to
		// showResponse.
		networkClient.addAction(
				new PendingAction(Payload.CommandType.ADMIN) {
					@Override
					protected void process(Payload response) {
						showResponse(response.getAdminResponse());
					}
				});
	}

	private void showResponse(DatabaseProto.Catalog response) {
		// When out of sync, the shared dialog is shown and the method returns without touching
		// waitDialog.
		if (response.getLevel() == DatabaseProto.Catalog.Level.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		LocalizedText text = new LocalizedText(assets, "CreateAnnouncementDialog");
		EnumTranslations enumTranslations = new EnumTranslations(assets, "AdminResponse");
		Skin skin = assets.getSkin();
		// Any level other than SUCCESSFUL counts as an error. Its text comes from the
		// AdminResponse translations of that level, and the label is coloured by the flag.
		final boolean error = response.getLevel() != DatabaseProto.Catalog.Level.SUCCESSFUL;
		String textKey = error ? enumTranslations.resolveEnumKey(response.getLevel())
				: text.get("successful");
		Label description = ActorColors.colorByFlag(error, new Label(textKey, skin, "small"));
		description.setName("messageLabel");
		SoundTextButton close = ButtonFactory.createBigButton(text.get("close"), skin);
		close.setName("closeButton");
		// The waiting dialog's content is replaced, so the same dialog shows the result.
		Table contentTable = waitDialog.getContentTableAndRepack();
		contentTable.clearChildren();
		contentTable.add(description).row();
		contentTable.add(close).padTop(4).row();
		close.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				waitDialog.hide();
				// Only success leaves the screen for the admin menu; after an error the form stays
				// as it was.
				if (!error) setNextScreen(getBackScreen());
			}
		});
	}
}
