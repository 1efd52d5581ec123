package app.events;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.AssetRepository;
import data.ItemCatalog;
import app.effects.Announcement;
import app.effects.Announcement.AnnouncementType;
import app.effects.IconLabel;
import app.game.ui.IdentityTable;
import app.messages.BestiaryDb.BestiaryEntry;
import app.settings.CharacterClasses.ClassDef.Category;
import app.stage.GameSession;
import app.state2.AppContext;
import app.proto2.AnnotationsProto.Effect.Condition;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.ServerBoosts;
import database2.ServerBoosts.BoostRecord;
import game.EnumTranslations;
import game.Formatter;
import game.ItemViews;
import game.LocalizedText;
import game.QuestUtils;
import game.TileFilter;
import game.HealthColors;
import app.quest.QuestDb;
import spells.SpellDb.Spell;

/**
 * Builds feed announcements for game events such as level ups, completed quests and server
 * boosts.
 */
public class FeedMessages {

  private final LocalizedText strings;
  private final EnumTranslations names;
  private final GameSession game;
  private final AppContext world;

  public FeedMessages(
      LocalizedText strings, 
      EnumTranslations names, 
      GameSession game, 
      AppContext world) {
    this.strings = strings;
    this.names = names;
    this.game = game;
    this.world = world;
  }

  /** Builds the dual entries for a bestiary announcement (tier + boost). */
  private Array<IconLabel> buildBestiaryEntries(BestiaryEntry record, int rarity) {
    // The icon is the default frame of the monster's frames (boss sprites for a boss).
    TextureRegion frame = ItemViews.defaultFrame(
        world.getData().pick(record.hasBoss()).findFrames(record.getId()));
    // The rarity value fills the boost row, and the monster's name fills the tier row below.
    String amount = Formatter.format(strings.get("bestiaryMonsterBoostTemplate"), rarity);
    String entries = strings.get("bestiaryMonsterTierTemplate");
    IconLabel monsterIcon = new IconLabel(amount, null, "icon_bestiary", "icon_bestiary_boost");
    // Order matters for display: the tier row comes first, then the boost row.
    return Array.with(
        new IconLabel(entries, record.getName(), frame, "icon_bestiary_tier"), 
        monsterIcon);
  }

  /** Builds the entry describing the global war winner. */
  private IconLabel buildGlobalWarEndedEntry(String winner) {
    String entry = Formatter.format(strings.get("globalWarFortressWinner"), winner);
    return new IconLabel(entry, null, "icon_global_war_ended");
  }

  /** Adds the power/health/mana increase entries for the new level. */
  private void addLevelUpEntries(Array<IconLabel> items) {
    int level = game.getPlayer().getLevel();
    Category heroClass = game.getPlayer().getKind();
    // Each gain is the stat at the current level minus the stat at the level before. For example,
    // if the table gives 120 now and 100 one level earlier, the row shows 20.
    int power = IdentityTable.lookup(level);
    int previousPower = IdentityTable.lookup(level - 1);
    int powerPronts = power - previousPower;
    // Health and mana use the player's current class for both levels, so the difference reflects
    // only the level step.
    int healthPronts = HealthColors.classScaledValue(level, heroClass) - HealthColors.classScaledValue(level - 1, heroClass);
    int manaPronts = HealthColors.scaleByClass(level, heroClass) - HealthColors.scaleByClass(level - 1, heroClass);
    String powerStats = Formatter.format(strings.get("powerUp"), Formatter.formatNumber(powerPronts));
    items.add(new IconLabel(powerStats, null, "icon_level_up"));
    String apiUrl = Formatter.format(strings.get("healthManaUp"), 
        Formatter.formatNumber(healthPronts), Formatter.formatNumber(manaPronts));
    items.add(new IconLabel(apiUrl, null, "icon_health_mana_up"));
  }

  /** Describes the boost just applied (sender-less when blank). */
  private String describeNewBoost(String player) {
    // An empty name gives the generic text. The name must not be null, because isEmpty is called
    // on it.
    return player.isEmpty() ? strings.get("newBoost") : Formatter.format(strings.get("newBoostByPlayer"), player);
  }

  /** @return Number of currently completed quest annoucements in the feed. */
  private int countCompletedQuests() {
    int count = 0;
    // Counts only QUEST_COMPLETED items still in the feed, so the count drops as items are
    // removed.
    for (Announcement item : game.getAnnouncements()) {
      if (item.getCategory() == AnnouncementType.QUEST_COMPLETED) ++count;
    }
    return count;
  }

  /** Builds the quest-reward entries (title, experience, gold, reputation coins). */
  private Array<IconLabel> buildQuestRewards(QuestDb.CardRecord card) {
    Quest record = game.getQuests().get(card.getId());
    ItemCatalog items = world.getSettings().getMonsters();
    int level = game.getPlayer().getLevel();
    boolean melee = game.getPlayer().hasWeapon();
    // Experience depends on level, weapon use and whether the GLOBAL_WAR flag is active. Gold
    // ignores level and the flag.
    long experience = QuestUtils.computeReward(
        card, 
        level, 
        melee, 
        game.getConditions().containsKey(Condition.GLOBAL_WAR), 
        record, 
        items);
    long gold = QuestUtils.computeTotalReward(card, melee, record, items);
    Array<IconLabel> results = new Array<>();
    // The title is passed as the argument to a bare "%s" template, so it is shown as given.
    results.add(new IconLabel("%s", card.getName(), "icon_quest_done"));
    // The title row is always present. Experience, gold and reputation rows appear only for
    // amounts above zero.
    if (experience > 0) {
      StringBuilder expStr = Formatter.formatNumber(experience);
      String expMessage = Formatter.format(strings.get("experienceTemplate"), expStr);
      results.add(new IconLabel(expMessage, null, "icon_experience_gained"));
    }
    if (gold > 0) {
      StringBuilder goldStr = Formatter.formatNumber(gold);
      String goldMessage = Formatter.format(strings.get("goldTemplate"), goldStr);
      results.add(new IconLabel(goldMessage, null, "icon_gold_gained"));
    }
    if (card.getReputationCoinsReward() > 0) results.add(buildReputationEntry(card.getReputationCoinsReward()));
    return results;
  }

  /** Builds the reputation coins gained row. */
  private IconLabel buildReputationEntry(int value) {
    StringBuilder reputationStr = Formatter.formatNumber(value);
    String reputationMessage = Formatter.format(strings.get("reputationCoinTemplate"), reputationStr);
    return new IconLabel(reputationMessage, null, "icon_reputation_coins_gained");
  }

  /** Builds a server boost announcement with the given title. */
  private Announcement buildServerBoost(
      BoostRecord boost, 
      boolean contribution, 
      String title) {
    String entryKey = names.resolveEnumKey(boost);
    // Shows the enum key in quotes, followed by the contributed or activated text.
    String entryName = Formatter.format("\"%s\" %s.", entryKey,
        contribution ? strings.get("boostContributed") : strings.get("boostActivated"));
    IconLabel entry = new IconLabel(entryName, null, "icon_server_boosted");
    return new Announcement(title, AnnouncementType.SERVER_BOOST, Array.with(entry));
  }

  /** Adds the first newly unlocked spell to the level-up items. */
  private void addNewSpellEntry(Array<IconLabel> items) {
    AssetRepository assets = world.getData().getTwentySeventh();
    String ability = strings.get("newSpellTemplate");
    // Spells are checked in database order. Only the first match gets a row, even if several
    // unlock at this level.
    for (Spell record : world.getSettings().getSpells().getSpells()) {
      if (isNewSpellUnlocked(record)) {
        TextureRegion texture = assets.getRegion(record.getIconId());
        items.add(new IconLabel(ability, record.getName(), texture, "icon_new"));
        break;
      }
    }
  }

  /** @return Whether the spell was just unlocked, i.e. not owned and just learnable. */
  private boolean isNewSpellUnlocked(Spell record) {
    // The level must match exactly, so a spell skipped by a multi-level jump is never announced
    // here. Ownership is checked by icon key, not name.
    return game.getPlayer().getLevel() == record.getLevel() 
        && !game.getKnownSpellIds().contains(record.getIconId()) 
        && TileFilter.matchesFilter(record, game.getPlayer().getKind());
  }

  /** Logs when the player unlocks a new tier of a bestiary record. */
  public void onBestiaryTierAchieved(int monsterType, int rarity) {
    BestiaryEntry record = world.getSettings().getMonsters().getEntry(monsterType);
    String creature = strings.get("bestiaryMonsterTierAchieved");
    Array<IconLabel> items = buildBestiaryEntries(record, rarity);
    FeedQueue.addToFeed(new Announcement(creature, AnnouncementType.BESTIARY_TIER, items), game);
  }

  /** Logs when the player completes a quest and rewards. */
  public void onQuestCompleted(int questIndex) {
    QuestDb.CardRecord card = world.getSettings().getQuests().getCard(questIndex);
    // Hidden quests are never announced. Once 5 completed-quest items are in the feed, further
    // completions are dropped, not queued.
    if (!card.isQuietComplete() && countCompletedQuests() < 5) {
      String entries = strings.get(card.getTask() ? "taskCompleted" : "questCompleted");
      Array<IconLabel> rewards = buildQuestRewards(card);
      FeedQueue.addToFeed(new Announcement(entries, AnnouncementType.QUEST_COMPLETED, rewards), game);
    }
  }

  /** Logs a global war fortress boost. */
  public void onGlobalWarBoost(BoostRecord boost) {
    String playerName = strings.get("globalWarFortressBoost");
    // Passing false means global war boosts always show the activated text.
    FeedQueue.addToFeed(buildServerBoost(boost, false, playerName), game);
  }

  /** Logs when global war is won. */
  public void onGlobalWarWon(String winner) {
    String title = strings.get("globalWarFortressWin");
    IconLabel entry = buildGlobalWarEndedEntry(winner);
    FeedQueue.addToFeed(new Announcement(title , AnnouncementType.GLOBAL_WAR, Array.with(entry)), game);
  }

  /** Logs whenever the player reaches a new level. */
  public void onLevelUp() {
    AnnouncementType type = AnnouncementType.LEVEL_UP;
    // Removes the previous level-up item first, so at most one level-up announcement sits in the
    // feed.
    FeedQueue.removeByType(type, game);
    Array<IconLabel> stats = new Array<>();
    addLevelUpEntries(stats);
    addNewSpellEntry(stats);
    int level = game.getPlayer().getLevel();
    String result = Formatter.format(strings.get("levelUp"), level);
    FeedQueue.addToFeed(new Announcement(result, type, stats), game);
  }

  /** Logs whenever the player gets reputation coins. */
  public void onReputationGained(int delta) {
    String announcement = strings.get("reputationCoinsGained");
    IconLabel item = buildReputationEntry(delta);
    FeedQueue.addToFeed(new Announcement(announcement, AnnouncementType.REPUTATION_UP, Array.with(item)), game);
  }

  /** Logs whenever a player contributes a boost. */
  public void onBoostContributed(ServerBoosts.BoostContribution contribution, String creator) {
    // An amount of zero counts as the first contribution. It gets the creator-specific title and
    // the contributed text.
    boolean first = contribution.getAmount() == 0;
    String template = strings.get("newBoostContributionByPlayer");
    String sender = first ? Formatter.format(template, creator) 
        : describeNewBoost(creator);
    FeedQueue.addToFeed(buildServerBoost(contribution.getType(), first, sender), game);
  }
}
