/*
 * Builds a row of emoji, color and style buttons for a text field, each of which inserts bracket
 * markup at the cursor. Every choice ends in insertStyleMarkup, which wraps a localized
 * placeholder in opening and closing tags, writes it into the field, refocuses the field and
 * selects the placeholder so typing replaces it.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.colorpicker.ColorPickerPopup;
import app.assets.AssetRepository;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.DropDownHelper;
import app.ui.EmojiFieldSupport;
import app.ui.IconButton;
import game.Formatter;
import game.LocalizedText;

import java.util.Locale;

public class TextStyleMenu {

	/**
	 * Declaration order matters: the dropdown lists the first seven constants, and a chosen index
	 * is read back through values(), so COLOR and EMOJI must stay last.
	 */
	private enum StyleType {
		BOLD,
		ITALIC,
		SUPERSCRIPT,
		MIDSCRIPT,
		SUBSCRIPT,
		UNDERLINE,
		STRIKETHROUGH,
		COLOR,
		EMOJI
	}

	private static void applyColorStyle(Color color, TextField input, LocalizedText text) {
		insertStyleMarkup(StyleType.COLOR, color.toString(), input, text);
	}

	private static void applyEmojiStyle(String id, TextField input, LocalizedText text) {
		insertStyleMarkup(StyleType.EMOJI, id, input, text);
	}

	private static void applyStyle(StyleType type, TextField input, LocalizedText text) {
		insertStyleMarkup(type, "", input, text);
	}

	/**
	 * Example: in "Hello" with the cursor at 5 and BOLD, "[*]" plus the placeholder plus "[]" is
	 * appended, and the selection runs from 8 to 8 plus the placeholder length. For EMOJI the
	 * placeholder and closing tag are empty, so the cursor sits right after the tag with nothing
	 * selected.
	 */
	private static void insertStyleMarkup(StyleType type, String param, TextField input, LocalizedText text) {
		String styleText = styleLabel(type, text);
		String openTag   = openingMarkup(type, param);
		String closeTag  = closingMarkup(type);

		String wrapped = openTag + styleText + closeTag;

		int cursorPos = input.getCursorPosition();
		String updated = insertAt(cursorPos, wrapped, input.getText());

		input.setText(updated);
		// getStage must not be null here, so the field has to be on a stage when a style is
		// applied.
		input.getStage().setKeyboardFocus(input);

		int start = cursorPos + openTag.length();
		input.setCursorPosition(start);
		input.setSelection(start, start + styleText.length());
	}


	/**
	 * The index maps straight onto StyleType because the dropdown holds the enum's constants in
	 * order up to COLOR.
	 */
	private static void onStyleSelected(
			TextField input, LocalizedText text, String item, int index) {
		applyStyle(StyleType.values()[index], input, text);
	}

	/**
	 * Always reports true to the color picker.
	 */
	private static boolean onColorSelected(
			TextField input, LocalizedText text, Color color) {
		applyColorStyle(color, input, text);
		return true;
	}

	private static void onEmojiSelected(TextField input, LocalizedText text, String id) {
		applyEmojiStyle(id, input, text);
	}

	private static String closingMarkup(StyleType type) {
		if (type == StyleType.EMOJI) {
			return "";
		}
		return "[" + "]";
	}

	/**
	 * Color markup uses Color.toString, libGDX's hex form such as ff0000ff for opaque red, so red
	 * becomes "[#ff0000ff]".
	 */
	private static String openingMarkup(StyleType type, String param) {
		switch (type) {
			case BOLD:          return "[" + "*" + "]";
			case ITALIC:        return "[" + "/" + "]";
			case SUPERSCRIPT:   return "[" + "^" + "]";
			case MIDSCRIPT:     return "[" + "=" + "]";
			case SUBSCRIPT:     return "[" + "." + "]";
			case UNDERLINE:     return "[" + "_" + "]";
			case STRIKETHROUGH: return "[" + "~" + "]";
			case COLOR:         return Formatter.format("[#%s]", param);
			case EMOJI:         return Formatter.format("[+%s]", param);
		}
		return "";
	}

	private static String styleLabel(StyleType type, LocalizedText text) {
		if (type == StyleType.EMOJI) {
			return "";
		}
		return text.get("text");
	}

	/**
	 * An empty base returns the inserted text whatever the position; otherwise pos must lie
	 * between 0 and the text length or substring throws.
	 */
	private static String insertAt(int pos, CharSequence seq, String base) {
		return base.isEmpty()
				? seq.toString()
				: base.substring(0, pos) + seq + base.substring(pos);
	}


	private static ActorRow createStyledRow(
			TextField input, Assets assets,
			LocalizedText text, AssetRepository repo) {

		Skin skin = assets.getSkin();

		Actor emojis = new IconButton(assets, "emoji");
		emojis.setName("emojisButton");

		IconButton colors = new IconButton(assets, "colors");
		colors.setName("colorsButton");

		Actor styles = new IconButton(assets, "text_style");
		styles.setName("stylesButton");

		// COLOR and EMOJI have their own buttons, so they are left out of the style list
		Array<String> styleNames = new Array<>();
		// Labels are localized by the lower-case constant name, e.g. key "bold" for BOLD.
		for (StyleType type : StyleType.values()) {
			if (type == StyleType.COLOR || type == StyleType.EMOJI) {
				continue;
			}
			styleNames.add(text.get(type.name().toLowerCase(Locale.ROOT)));
		}

		styles = DropDownHelper.addDropDown(
				styles, styleNames, skin, (o, i) -> onStyleSelected(input, text, o, i));

		ColorPickerPopup colorPicker = new ColorPickerPopup(
				color -> onColorSelected(input, text, color), assets);

		colors.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				colorPicker.showAt(colors, null);
			}
		});

		EmojiFieldSupport.attachEmojiPicker(
				input, skin, repo, emojis, id -> onEmojiSelected(input, text, id));

		return new ActorRow()
				.setSpacing(2)
				.append(emojis)
				.append(colors)
				.append(styles);
	}

	/**
	 * Text comes from the "StyleApplier" bundle.
	 */
	public static Actor createStyleButtons(
			TextField input, Assets assets, AssetRepository repo) {

		LocalizedText text = new LocalizedText(assets, "StyleApplier");
		return createStyledRow(input, assets, text, repo);
	}

}
