/*
 * Renders one chat message as a scene2d Table whose rows are built lazily, the first time it is
 * attached to a stage while it has no children. The first row holds either a red localized error
 * notice or a prefix followed by the message body. The body is either a red localized placeholder
 * or the message text with highlighted phrase spans. A second row with a small translated label is
 * added when the translator supplies one. The translated flag and the fallback text are captured
 * during that single build.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import game.LocalizedText;
import game.UserSettings;
import game.Formatter;
import game.NameCaseUtils;
import game.ActorColors;
import game.Palette;

import app.assets.Assets;
import app.contextmenu.ContextTarget;
import app.contextmenu.PhraseIndex;
import app.effects.ProductInfo;
import app.translate.TranslatedLabelFactory;
import app.ui.TextraLabels;
import app.ui.LabelHelper;
import app.contextmenu.TextHighlighter;
import database2.ChatProto.ChatResponse.ErrorCode;
import database2.ChatProto.ChatResponse.MutedErrorPayload;

public class ChatMessageTable extends Table {
	private final float width;
	private final ProductInfo message;
	private final Assets assets;
	private final UserSettings context;
	private final Font font;
	private final TranslatedLabelFactory translator;
	private final PhraseIndex filter;

	private boolean translated;
	private String text;

	public ChatMessageTable(ProductInfo message, float width, Assets assets, UserSettings context, Font font, TranslatedLabelFactory translator, PhraseIndex filter) {
		this.message = message;
		this.width = width;
		this.assets = assets;
		this.context = context;
		this.font = font;
		this.translator = translator;
		this.filter = filter;
	}

	/**
	 * Looks up the localized "ChatMessage" string keyed by the error code in lower camel form.
	 * Only for MUTED is that string treated as a template and filled with the payload's duration
	 * in minutes and its reason.
	 */
	private TextraLabel buildErrorLabel(ProductInfo message) {
		ErrorCode type = message.getSource();
		String error = new LocalizedText(assets, "ChatMessage").get(NameCaseUtils.enumToLowerCamel(type));
		if (type == ErrorCode.MUTED) {
			MutedErrorPayload info = message.getSlotType();
			error = Formatter.format(error, info.getDurationMinutes(), info.getReason());
		}
		TextraLabel label = ActorColors.setRed(TextraLabels.create(error, font));
		label.setName("errorLabel");
		return label;
	}

	private TextraLabel buildMessageLabel(ProductInfo message) {
		// Any code other than UNKNOWN marks the message as an error notice, so the prefix,
		// moderation and highlighting steps are all skipped.
		if (message.getSource() != ErrorCode.UNKNOWN) {
			return buildErrorLabel(message);
		}
		String prefix = ChatFormatter.formatMessagePrefix(message, context.getLanguage());
		String raw = buildMessageText(message);
		String content = prefix + raw;
		TextraLabel label = TextraLabels.create(content, font);
		label.setName("messageLabel");
		// The combined text is kept only when TextraLabels reports a fallback label; in every
		// other case the text field is never assigned and getText returns null.
		if (TextraLabels.isFallback(label)) {
			this.text = content;
		}
		return label;
	}

	private String buildMessageText(ProductInfo message) {
		// A score at or above Palette.TOXICITY_THRESHOLD with auto moderation enabled hides the
		// player's words entirely behind the red "toxicMessage" text; both conditions must hold.
		if (isMessageRecent()) {
			return ChatFormatter.wrapRed(new LocalizedText(assets, "ChatMessage").get("toxicMessage"));
		} else {
			String text = message.getName();
			Array<ContextTarget> filtered = filter.match(text);
			// The spans are the context targets that the index finds in the text.
			return ChatFormatter.highlightText(message, TextHighlighter.highlightSpans(text, filtered, new Array<>()));
		}
	}

	private boolean isMessageRecent() {
		return message.getScore() >= Palette.TOXICITY_THRESHOLD && context.isChatAutoModerationEnabled();
	}

	/**
	 * Each row is left aligned, prefers the constructor width and grows horizontally. The
	 * translated flag is read here, so its value at build time decides which label the factory
	 * returns; a null result leaves the table with one row.
	 */
	private void buildContent() {
		Cell<?> cell = add(LabelHelper.wrapTextraLabelAligned(buildMessageLabel(message), Align.left));
		cell.prefWidth(width).growX().row();
		Label translated = translator.createTinyLabel(message, this.translated);
		if (translated != null) {
			translated.setName("translatedLabel");
			cell = add(LabelHelper.wrapLabelAligned(translated, Align.left));
			cell.prefWidth(width).growX().row();
		}
	}

	/**
	 * Has visible effect only before the first build, because setStage never rebuilds once
	 * children exist.
	 */
	public void setTranslated(boolean translated) {
		this.translated = translated;
	}

	public String getText() {
		return text;
	}

	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		// The null check skips removal from a stage, and the empty check stops a second set of
		// rows being added when the table is removed and attached again.
		if (stage != null && getChildren().isEmpty()) {
			buildContent();
		}
	}
}
