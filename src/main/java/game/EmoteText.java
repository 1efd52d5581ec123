/*
 * Turns emote codes in chat text into markup, strips them out, or collects their names, all
 * through one scanner, scanEmotes. The scanner takes a visitor whose render gives the replacement
 * text and whose onEmote is told of each emote found. It handles :name: codes whose name is in
 * EmojiNames.names first, then fixed text shortcuts such as :) and <3 when they stand alone
 * between spaces or line ends.
 */
package game;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.assets.EmojiNames;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmoteText {
    private static final ObjectMap<String, String> emoteNames = createEmoteMap();

    public static String formatWithEmotes(String input) {
        // Doubling each [ escapes it for libGDX color markup, so only the tags that render adds
        // are read as markup.
        return applyEmotes(input.replaceAll("\\[", "[["));
    }

    private static String applyEmotes(String input) {
        return scanEmotes(input, new EmoteVisitor() {
            @Override
            public String render(String emoteName) {
                // [WHITE] sets the color around the emote tag, and [] restores the previous color
                // afterwards.
                return "[WHITE][+" + emoteName + "]" + "[]";
            }

            @Override
            public void onEmote(String emoteName) {}
        });
    }

    public static ObjectSet<String> extractEmotes(final String message) {
        final ObjectSet<String> names = new ObjectSet<>();
        scanEmotes(message, new EmoteVisitor() {
            @Override
            public String render(String emoteName) { return ""; }

            @Override
            public void onEmote(String emoteName) { names.add(emoteName); }
        });
        return names;
    }

    private static ObjectMap<String, String> createEmoteMap() {
        ObjectMap<String, String> map = new ObjectMap<>();
        map.put(":)", "joy");
        map.put(":(", "cry");
        map.put("xD", "laughing");
        map.put("<3", "heart");
        map.put(":*", "kissing_heart");
        map.put(":o", "flushed");
        map.put(";)", "wink");
        map.put(":p", "yum");
        map.put(":D", "grin");
        return map;
    }

    private static String scanEmotes(String input, EmoteVisitor visitor) {
        // Names may use only lowercase letters, underscore, hyphen, plus and the digit 1; codes
        // whose name is not in EmojiNames.names are left as they are.
        Pattern p = Pattern.compile(":([a-z_\\-\\+1]+):");
        Matcher m = p.matcher(input);
        // The matcher keeps walking the original string while input is rewritten, so onEmote fires
        // for every occurrence, even though the first replace already swaps out all copies of that
        // code.
        while (m.find()) {
            String emoteName = m.group(1);
            if (EmojiNames.names.contains(emoteName)) {
                visitor.onEmote(emoteName);
                input = input.replace(":" + emoteName + ":", visitor.render(emoteName));
            }
        }

        Iterator<ObjectMap.Entry<String, String>> iterator = emoteNames.iterator();
        while (iterator.hasNext()) {
            ObjectMap.Entry<String, String> kv = iterator.next();
            // Matches ignoring case, at a line start or after a space, and keeps that space
            // through $1; the lookahead does not consume the trailing space, so in ":) :)" both
            // shortcuts are replaced.
            String replaced = input.replaceAll("(?im)(^| )\\Q" + kv.key + "\\E(?=$| )", "$1" + visitor.render(kv.value));
            if (!replaced.equals(input)) {
                // Fires once per kind of shortcut, however many times that shortcut occurred.
                visitor.onEmote(kv.value);
                input = replaced;
            }
        }

        return input;
    }

    public static String stripEmotes(String input) {
        return scanEmotes(input, new EmoteVisitor() {
            @Override
            public String render(String emoteName) {
                return "";
            }

            @Override
            public void onEmote(String emoteName) {}
        });
    }

    private interface EmoteVisitor {
        String render(String emoteName);
        void onEmote(String emoteName);
    }
}
