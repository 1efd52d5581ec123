/*
 * Finds phrases in free text that name game data and turns each hit into a ContextTarget.
 * loadIndex must run first: it fills six maps, each keyed by a lower-cased, NFKD-normalized
 * translation of a record's name in every Language, passed through XorBase64Codec. match splits
 * the text into space-separated tokens and builds every run of one to eight consecutive tokens. It
 * trims trailing punctuation from each run and looks the run up in the maps in a fixed order,
 * falling back to reading an x,y,z coordinate triple. Overlapping runs are all reported, so one
 * word can appear in several targets.
 */
package app.contextmenu;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.StringBuilder;

import game.Language;
import game.XorBase64Codec;

import java.text.Normalizer;
import java.util.Locale;

import app.state2.SettingsStore;

import app.messages.CatalogProto;

import database2.ItemData;

import app.messages.BestiaryDb;

import app.quest.QuestDb;

import app.map.Spawns;

import game.world.HouseIds;

import app.model.ParameterProto;

import app.stage.GameSession;

public class PhraseIndex {

    /**
     * The five characters stripped from the end of a candidate phrase before lookup; commas inside
     * a phrase are kept, which lets a coordinate triple such as "3,4,1" survive as one candidate.
     */
    private final static IntArray PUNCTUATION = IntArray.with( ',', ';', '.', '!', '?');

    /**
     * Lookup tables filled by loadIndex, one per kind of record, each keyed by normalizeKey of a
     * translated name; every Language is put, so a name in any language finds the same record, and
     * when two records share a key the later put wins.
     */
    private final ObjectMap<String, ItemData.Item> fullSenses = new ObjectMap<>();
    private final ObjectMap<String, QuestDb.CardRecord> wordSenses = new ObjectMap<>();
    private final ObjectMap<String, BestiaryDb.BestiaryEntry> lemmaSenses = new ObjectMap<>();
    private final ObjectMap<String, CatalogProto.Catalog> shortSenses = new ObjectMap<>();
    private final ObjectMap<String, HouseIds.MapEvent> phraseSenses = new ObjectMap<>();
    private final ObjectMap<String, ParameterProto.Location> tagSenses = new ObjectMap<>();

    /**
     * Deletes trailing punctuation in place and returns how many characters went, e.g. "sword!?"
     * becomes "sword" and returns 2; a builder holding only punctuation ends empty.
     */
    private int trimTrailingPunctuation(StringBuilder sb) {
        int len = sb.length;
        while(sb.notEmpty() && PUNCTUATION.contains(sb.charAt(sb.length-1)))
            sb.deleteCharAt(sb.length-1);
        return len - sb.length;
    }

    /**
     * Joins tokens offset to offset+phrase-1 with single spaces, trims the result, and adds the
     * first match for it to targets; a run that trims to nothing is skipped, so an empty token on
     * its own never matches.
     */
    private void addPhraseCandidates(int offset, int phrase, Array<String> tokens, Array<ContextTarget> targets) {
        StringBuilder rawPhrase = new StringBuilder();
        for(int i = offset; i < offset+phrase; i++) {
            if(i > offset)
                rawPhrase.append(' ');
            rawPhrase.append(tokens.get(i));
        }
        int chopped = trimTrailingPunctuation(rawPhrase);
        if(rawPhrase.isEmpty()) return;
        // The span records the starting token and how many trailing characters were cut, alongside
        // the trimmed text.
        TextSpan span = new TextSpan(rawPhrase.toString(), offset, chopped);
        ContextTarget foundSpan = findMatch(span);
        if(foundSpan != null) {
            targets.add(foundSpan);
        }
    }

    // Reads an "x,y,z" triple; null when malformed or out of range.
    private ParameterProto.Location parseNumericTriple(String rawPhrase) {
        String[] xyz = rawPhrase.split(",");
        if(xyz.length != 3) return null;

        int x = parseIntOrMinusOne(xyz[0]), y = parseIntOrMinusOne(xyz[1]), z = parseIntOrMinusOne(xyz[2]);
        // x and y must lie in 0..1249 and z in 0..3; a part that is not an integer becomes -1 and
        // fails the same check. Example: "12,40,2" gives (12,40,2), while "12,40" or "12,x,2"
        // gives null.
        if(outOfRange(x, 1249) || outOfRange(y, 1249) || outOfRange(z, 3)) return null;

        return ParameterProto.Location.newBuilder().setX(x).setY(y).setZ(z).build();
    }


    private void collectPhrases(int phrase, Array<String> tokens, Array<ContextTarget> targets) {
        // Offsets run from 0 to tokens.size-phrase so every window fits: 5 tokens with phrase 3
        // give offsets 0, 1 and 2.
        for(int offset = 0; offset < tokens.size-phrase+1; offset++)
            addPhraseCandidates(offset, phrase, tokens, targets);
    }

    /**
     * Lower-cases with the root locale and applies NFKD so case and compatibility forms of a name
     * fold together; loadIndex and findMatch both build keys here, so stored and looked-up keys
     * agree.
     */
    private String normalizeKey(String phrase) {
        final String nfd = Normalizer.normalize(phrase.toLowerCase(Locale.ROOT), Normalizer.Form.NFKD);
        return XorBase64Codec.encodeXorBase64(nfd
                .replaceAll("", ""));
    }

    private boolean outOfRange(int approx, int max) {
        return approx < 0 || approx > max;
    }

    private int parseIntOrMinusOne(String value) {
        try {
            return Integer.parseInt(value);
        } catch(NumberFormatException fmt) {
            return -1;
        }
    }

    /**
     * Looks the key up in the tables in a fixed order (items, quests, bestiary, catalogs, map
     * events, feature spots) and returns the first hit, so a name present in two tables resolves
     * to the earlier one. Returns null when nothing matches.
     */
    private ContextTarget findMatch(TextSpan span) {
        final String phrase = normalizeKey(span.getText());
        ItemData.Item item = fullSenses.get(phrase);
        if(item != null)
            return new ContextTarget(span, item);
        QuestDb.CardRecord quest = wordSenses.get(phrase);
        if(quest != null)
            return new ContextTarget(span, quest);
        BestiaryDb.BestiaryEntry enemy = lemmaSenses.get(phrase);
        if(enemy != null)
            return new ContextTarget(span, enemy);
        CatalogProto.Catalog location = shortSenses.get(phrase);
        if(location != null)
            return new ContextTarget(span, location);
        HouseIds.MapEvent character = phraseSenses.get(phrase);
        if(character != null)
            return new ContextTarget(span, character);
        ParameterProto.Location event = tagSenses.get(phrase);
        if(event != null)
            return new ContextTarget(span, event);
        // Only when no table matches is the trimmed span text, not the encoded key, read as a
        // coordinate triple.
        event = parseNumericTriple(span.getText());
        if(event != null)
            return new ContextTarget(span, event);
        return null;
    }

    // Tries every run of one to eight consecutive tokens.
    public Array<ContextTarget> match(String rawText) {
        Array<String> tokens = Tokenizer.tokenize(rawText);
        Array<ContextTarget> results = new Array<>(); 
        // Phrase lengths go up to eight or the token count, whichever is smaller; three tokens
        // give 3+2+1 = 6 lookups, and results come ordered by length, then by offset.
        for(int phrase = 1; phrase <= Math.min(8, tokens.size); phrase++)
            collectPhrases(phrase, tokens, results);
        return results;
    }

    /**
     * Fills all six tables from the settings; entries from earlier calls are never removed.
     * Bestiary entries flagged for exclusion and hidden catalogs are left out, and map events and
     * feature spots come only from the world at the session's index.
     */
    public void loadIndex(SettingsStore settings, GameSession state) {
        for(ItemData.Item item : settings.getItems().getItemsList())
            for(Language lang : Language.values())
                fullSenses.put(normalizeKey(lang.translate(item.getName())), item);
        for(QuestDb.CardRecord quest : settings.getQuests().getQuestsList())
            for(Language lang : Language.values())
                wordSenses.put(normalizeKey(lang.translate(quest.getFeatureName())), quest);
        for(BestiaryDb.BestiaryEntry enemy : settings.getMonsters().getBestiaryEntriesList()) {
            if(enemy.getExcludeFromTextFeature()) continue;
            for(Language lang : Language.values())
                lemmaSenses.put(normalizeKey(lang.translate(enemy.getFeatureName())), enemy);
        }
        for(CatalogProto.Catalog location : settings.getNpcs().getCatalogsList()) {
            if(location.getHidden()) continue;
            for(Language lang : Language.values())
                shortSenses.put(normalizeKey(lang.translate(location.getName())), location);
        }
        HouseIds.ItemCatalog events = settings.getWorlds().get(state.getIndex());
        for(HouseIds.MapEvent character : events.getMapEventList()) {
            for(Language lang : Language.values())
                phraseSenses.put(normalizeKey(lang.translate(character.getFeatureTitle())), character);
        }
        // A feature spot is keyed to the first position of its spawn list, which is the location a
        // match on its text returns.
        for(Spawns.SpawnList tag : events.getFeatureList()) {
            for(Language lang : Language.values())
                tagSenses.put(normalizeKey(lang.translate(tag.getFeatureText())), tag.getPosition(0));
        }
    }
    
}
