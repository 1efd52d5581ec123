/*
 * Orders pet entries for display using one of four modes. Each entry's bestiary record is found by
 * id, giving a level, a translated name and a count of kill thresholds passed. Names are compared
 * with a locale-aware Collator.
 */
package app.game.ui;

import game.LevelMath;
import game.Language;
import game.UserSettings;
import app.messages.BestiaryDb.BestiaryEntry;
import app.messages.BestiaryDb.BestiaryEntry.CombatInfo;
import app.state2.AppContext;
import database2.ServerBoosts.PetEntry;

import java.text.Collator;

public class ItemSorter {
	private final AppContext state;
	private final UserSettings settings;
	private final Collator collator;

	private SortOrder sortOrder;

	public ItemSorter(AppContext state, UserSettings settings) {
		this.state = state;
		this.settings = settings;
		// The Collator is fixed to the language at construction, while names are translated with
		// the language current at each compare call.
		collator = Collator.getInstance(settings.getLanguage().getLocale());
		sortOrder = SortOrder.LEVEL;
	}

	public int compare(PetEntry p1, PetEntry p2) {
		BestiaryEntry a = state.getSettings().getMonsters().get(p1.getId());
		BestiaryEntry b = state.getSettings().getMonsters().get(p2.getId());
		CombatInfo s1 = a.getBestiaryInfo();
		CombatInfo s2 = b.getBestiaryInfo();
		int l1 = s1.getLevel();
		int l2 = s2.getLevel();
		int k1 = LevelMath.countThresholdsPassed(l1, p1.getKills());
		int k2 = LevelMath.countThresholdsPassed(l2, p2.getKills());
		Language lang = settings.getLanguage();

		// Negated so that higher levels sort first.
		int level = -Integer.compare(s1.getLevel(), s2.getLevel());
		int names = collator.compare(lang.translate(a.getName()), lang.translate(b.getName()));
		int count = Long.compare(p1.getKills(), p2.getKills());
		int clear = Integer.compare(k1, k2);
		// NAME sorts by name with ties broken by higher level first, and LEVEL does the reverse.
		// COMPLETE puts more thresholds first, then more kills. INCOMPLETE puts fewer thresholds
		// first, then fewer kills. For example, under COMPLETE with equal thresholds, 120 kills
		// versus 80 give -1, so the 120-kill entry comes first.
		return switch (sortOrder) {
			case NAME -> names != 0 ? names : level;
			case LEVEL -> level == 0 ? names : level;
			case COMPLETE -> clear == 0 ? -count : -clear;
			case INCOMPLETE -> clear != 0 ? clear : count;
			// Reached only by a constant not listed above.
			default -> throw new IllegalStateException("Unknown sort: " + sortOrder);
		};
	}

	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}

	public enum SortOrder {
		LEVEL, NAME, COMPLETE, INCOMPLETE
	}
}
