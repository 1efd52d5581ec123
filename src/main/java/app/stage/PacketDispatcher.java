/*
 * Applies incoming ValueMessage payloads to a shared GameSession. dispatch tests the optional
 * payloads in a fixed order and hands the first one present to a private handler. Some handlers
 * write straight into the session: timers, backpack, bank, equipment and effect maps. Most others
 * resolve a unit id through session.getUnits() and forward the unit and packet fields to the
 * single GameStateUpdater built in the constructor. Chat whispers also use the LocalizedText
 * bridge for the replacement text and find the speaker by a case-insensitive name scan. Handlers
 * return nothing; every effect lands in session state.
 */
package app.stage;

import app.effects.ColoredEffect;
import app.effects.DurationEffect;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RingEffect;
import app.effects.TimedItem;
import app.effects.TypedMessage;
import app.events.GameStateUpdater;
import app.model.ParameterProto.Location;
import app.proto.MetricsProto;
import app.state2.AppContext;
import quest.MetadataProto;
import database2.CacheProto;
import database2.ItemEquipmentProto;
import database2.UpgradeProto;
import game.CollectionUtils;
import game.EnumTranslations;
import game.LocalizedText;
import game.MessageTypes;
import game.Palette;
import game.logic.PortStates;

import java.util.Locale;

public class PacketDispatcher {
    /**
     * Shared with the updater. Handlers that bypass the updater write to it directly, so both
     * paths change one state.
     */
    private final GameSession session;
    /**
     * Used here only for the toxic-message text in handleChatWhisper.
     */
    private final LocalizedText bridge;
    private final GameStateUpdater handler;

    public PacketDispatcher(GameSession session, LocalizedText bridge, EnumTranslations worldToWorldTranslations, AppContext settings) {
        this.session = session;
        this.bridge = bridge;
        // The second updater argument is null for this dispatcher.
        this.handler = new GameStateUpdater(session, null, bridge, worldToWorldTranslations, settings);
    }

    private void handleEntityTimer(MetricsProto.MetricSample packet) {
        // A missing level is passed as -1 rather than the proto default of zero, so the updater
        // can tell the two apart.
        handler.setUnitSlots(packet.getValue(), packet.hasLevel() ? packet.getLevel() : -1);
    }


    private void handleWorldSwitch(MetricsProto.RepeatedLongMessage packet) {
        handler.updateTrackedUnits(packet.getValuesList());
    }


    private void handleSlotUpdate(MetricsProto.HeaderV1 packet) {
        handler.addMovePath(packet.getUnitId(), packet.getMovePath());
    }

    private void handleObjectSpawn(MetricsProto.NamedValue packet) {
        // A unit id not in the session map yields null, which is passed on unchanged. The same
        // applies to the unit lookups below, except handleUnitRemove, which ignores an unknown id.
        ListItem entity = session.getUnits().get(packet.getValue());
        handler.setUnitLabel(entity, packet.getName(), packet.getUnit());
    }

    private void handleChatClear(MetricsProto.LongHolder packet) {
        handler.restoreUnit(packet.getValue());
    }


    private void handleEntityMove(MetricsProto.Measurement packet) {
        // Each payload carries the unit id in a differently named field (timestamp here;
        // startTime, end, count or firstValue elsewhere). Changing a payload's fields means
        // updating its lookup.
        ListItem entity = session.getUnits().get(packet.getTimestamp());
        handler.endUnitEffect(entity, packet.getScale());
    }


    private void handleEntityRemove(MetricsProto.Sample2 packet) {
        ListItem entity = session.getUnits().get(packet.getTimestamp());
        handler.applyUnitModifier(entity, packet.getDetails());
    }


    private void handleBalanceDelta(MetricsProto.LongValue packet) {
        // Stores the delta as a new record and subtracts it from experience. With experience 500
        // and value 120, experience becomes 380; a negative value raises it.
        session.setDeath(CacheProto.Record5.newBuilder()
                .setValue(packet.getValue())
                .build());
        session.setExperience(session.getExperience() - packet.getValue());
    }


    private void handleStatus(MetricsProto.ItemList packet) {
        handler.updateBuildingSlots(packet.getElementList());
    }


    private void handleAnimation(MetricsProto.Measurement2 packet) {
        handler.setUnitOwner(packet.getValue(), packet.getSettings());
    }


    private void handleSound(MetricsProto.OptionalLongMessage packet) {
        handler.removeFromQueue(packet.getValue());
    }


    private void handleParticles(MetricsProto.Config packet) {
        // The two false arguments are fixed here; every other value comes from the packet.
        handler.addAttackEffect(packet.getPriority(), packet.getLimit(), packet.getCount(), packet.getFirstOption(), packet.getSecondOption(), false, false, packet.getEnabled());
    }


    private void handleCamera(MetricsProto.RepeatedItems packet) {
        handler.updateCellKindList(packet.getItemsList());
    }


    private void handleDialog(MetricsProto.Stamp2 packet) {
        // The stamp goes straight to markOutById, while handleUnitRemove first resolves a unit and
        // passes its creation time.
        PortStates.markOutById(packet.getStamp(), session);
    }


    private void handleRespawn(MetricsProto.LongValue2 packet) {
        session.setRespawnTimer(packet.getValue());
    }


    private void handleMountState(MetricsProto.ItemXList packet) {
        handler.applyTileUpdates(packet.getItemsList());
    }


    private void handleTitle(MetricsProto.ItemList2 packet) {
        handler.applyTileChances(packet.getItemList());
    }


    private void handleUnitRemove(MetricsProto.Timestamp packet) {
        ListItem entity = session.getUnits().get(packet.getValue());
        // Unlike the other lookups, an unknown id returns early, so markOutById runs only for a
        // unit present in the session.
        if (entity == null) {
            return;
        }
        PortStates.markOutById(entity.getCreatedAt(), session);
    }


    private void handleCooldown(MetricsProto.Item packet) {
        int numPlayers = packet.getNumber4();
        MetadataProto.QuestState latestPlayers = packet.getDetail();
        // The count and quest state are forwarded unchanged; no unit lookup happens here.
        handler.completeQuest(numPlayers, latestPlayers);
    }


    private void handleHunger(MetricsProto.ItemAList packet) {
        handler.applyPlayerChanges(packet.getItemsList());
    }


    private void handleInventoryMove(MetricsProto.Span2 packet) {
        // Adds to the timeline tracker without clearing it first.
        session.getTimeline().getTracker().add(packet.getValue(), packet.getChild());
    }


    private void handleLevelChange(MetricsProto.ImageValue packet) {
        session.setPage(packet.getValue());
    }


    private void handleWeather(MetricsProto.HeadingValue packet) {
        handler.loadLevel(packet.getHeader(), packet.getDetail());
    }


    private void handleScoreboard(MetricsProto.Span packet) {
        handler.setUnitStat(packet.getTimestamp(), packet.getCount());
    }


    private void handleHealth(MetricsProto.ChartValue packet) {
        ListItem entity = session.getUnits().get(packet.getStartTime());
        handler.applyUnjustifiedKill(entity, packet.getLevel());
    }


    private void handleXp(MetricsProto.TimedEvent packet) {
        ListItem entity = session.getUnits().get(packet.getValue());
        handler.applyUnitAbility(entity, packet.getUnit());
    }


    private void handleTeamFlags(MetricsProto.Sample packet) {
        handler.setUnitCounter(packet.getTimestamp(), packet.getRate(), packet.getCount());
    }


    private void handleBlockBreak(MetricsProto.BlockV1 packet) {
        ListItem entity = session.getUnits().get(packet.getEnd());
        // This payload carries no location, so the default Location instance is passed.
        handler.applyUnitHit(entity, packet.getStart(), Location.getDefaultInstance());
    }


    private void handleRespawnWarning(MetricsProto.ProfileRequest packet) {
        // Each packet adds a new RingEffect; earlier warnings are not removed here.
        RingEffect ringEffect = new RingEffect(MessageTypes.MessageType.RESPAWN_WARNING, packet.getOptions());
        session.getRingEffects().add(ringEffect);
    }


    private void handleEntityList(MetricsProto.ItemSummaryOptions packet) {
        // The backpack is replaced in full: cleared, then refilled keyed by rarity. Two items of
        // the same rarity leave only the later one, and an empty list leaves the backpack empty.
        session.getBackpack().clear();
        for (UpgradeProto.Attributes perkProto : packet.getMessage().getItemsList()) {
            session.getBackpack().put(perkProto.getRarity(), perkProto);
        }
    }


    private void handleEntityDespawn(MetricsProto.Frame packet) {
        long entityId = packet.getValue();
        ListItem entity = session.getUnits().get(entityId);
        handler.killUnit(entity);
    }


    private void handleEntityAttach(MetricsProto.Metrics packet) {
        ListItem entity = session.getUnits().get(packet.getFirstValue());
        handler.applyUnitTimer(entity, packet.getSecondValue(), packet.getThirdValue());
    }


    private void handleEntityFlags(MetricsProto.IndexV1 packet) {
        ListItem entity = session.getUnits().get(packet.getUnitId());
        handler.applyUnitDamage(entity, packet.getBaseDamage(), packet.getMinDamage(), packet.getMaxDamage(), packet.getBonusDamage());
    }


    private void handleDisconnectNotice(MetricsProto.Meter packet) {
        session.setMeterStatus(packet.getStatus());
    }


    private void handleObjectList(MetricsProto.PrimaryPayload packet) {
        // The same clear-and-refill as the backpack, keyed by slot, with each proto wrapped in a
        // TimedItem.
        session.getEquipment().clear();
        for (ItemEquipmentProto.ItemSlot proto : packet.getPayload().getEquipmentList()) {
            session.getEquipment().put(proto.getSlot(), new TimedItem(proto));
        }
    }


    private void handleBlockChange(MetricsProto.Settings packet) {
        // One argument is fixed to false; the rest come from the packet.
        handler.addAbilityEffect(packet.getLevel(), packet.getCount(), packet.getConfig(), false, packet.getEnabled());
    }


    private void handleNotice(MetricsProto.SingleItem packet) {
        handler.applyUnitRoster(packet.getItem());
    }


    private void handleSessionReset(MetricsProto.Stamp packet) {
        session.setEndTime(packet.getValue());
    }


    private void handleEntityTeleport(MetricsProto.Histogram packet) {
        long entityId = packet.getStamp();
        ListItem entity = session.getUnits().get(entityId);
        handler.applyHeal(entity, packet.getCount(), packet.getLevel());
    }


    private void handleEntityVisibility(MetricsProto.CountRecord packet) {
        ListItem entity = session.getUnits().get(packet.getCount());
        handler.setUnitHealth(entity, packet.getLevel());
    }

    private void handleFlush() {
        // Reads no fields; the presence of the flush payload alone clears the updater's pending
        // moves.
        handler.clearPendingMoves();
    }


    private void handleEntityEffect(MetricsProto.Sample3 packet) {
        ListItem entity = session.getUnits().get(packet.getTimestamp());
        handler.applyLevelUp(entity, packet.getCount());
    }


    // Messages scored at or above the threshold are replaced by a localized notice
    private void handleChatWhisper(MetricsProto.FooterV1 packet) {
        boolean bear = packet.getScore() >= Palette.TOXICITY_THRESHOLD;
        String message = bear ? bridge.get("toxicMessage") : packet.getName15();
        // The label is lower-cased with Locale.ROOT and matched against lower-cased player names,
        // so case is ignored. With no match, the message is dropped.
        PlayerStats who = findPlayerByName(packet.getLabel().toLowerCase(Locale.ROOT));
        if (who == null) {
            return;
        }
        TypedMessage typedMessage = new TypedMessage(who.getPosition(), who.getName(), message);
        // Stored in the registry's event lists under the speaker's position, not their name.
        CollectionUtils.putIntoList(session.getEventRegistry().getEventsByKey(), who.getPosition(), typedMessage);
    }

    private void handleRegistryList(MetricsProto.SecondaryPayload packet) {
        // Mirrors handleEntityList for the bank, reading the items from the secondary payload.
        session.getBank().clear();
        for (UpgradeProto.Attributes perkProto : packet.getPayload().getItemsList()) {
            session.getBank().put(perkProto.getRarity(), perkProto);
        }
    }


    private void handleDisconnect(MetricsProto.IntValue packet) {
        session.setAdPoints(packet.getValue());
    }


    private void handleMapData(MetricsProto.FlagSetting packet) {
        handler.setUnlockedFlag(packet.getIndex(), packet.getEnabled());
    }

    private void handleObjectAdd(MetricsProto.ListValue packet) {
        // Keyed by the packet's settings, so a repeat with the same settings replaces the earlier
        // effect.
        session.getDurationEffects().put(packet.getSettings(), new DurationEffect(packet));
    }


    private void handleEffectAdd(MetricsProto.MapValue packet) {
        ColoredEffect effect = new ColoredEffect(packet);
        // Keyed by its tile, so a repeat replaces the earlier colour.
        session.getEventRegistry().getHandlers().put(packet.getDetails(), effect);
    }


    private void handleSpeedSet(MetricsProto.ButtonValue packet) {
        // Each packet sets the timer for its message to 10.0f, overwriting any value it held.
        session.getScheduledTimers().put(packet.getMessage(), 10.0f);
    }


    private void handleEntityUpdate(MetricsProto.MovementEvent packet) {
        long entityId = packet.getTimestamp();
        ListItem entity = session.getUnits().get(entityId);
        // The move goes to the updater first. Only for the session's own player, matched by
        // identity, is the direction also set from the packet type.
        handler.applyMoveCommand(entity, packet.getType(), packet.getMovement());
        if (entity == session.getPlayer()) {
            entity.setDirection(packet.getType());
        }
    }


    private void handleWorldTime(MetricsProto.Envelope packet) {
        handler.applyMapEvent(packet.getSettings());
    }


    private void handleWeatherState(MetricsProto.EntryList packet) {
        handler.spawnUnits(packet.getItemsList());
    }


    // Routes the single payload set on the message to its handler
    public boolean dispatch(MetricsProto.ValueMessage packet) {
        // A null message returns false. Any other message returns true, even when none of the
        // branches below matches.
        if (packet == null) {
            return false;
        } else if (packet.hasDisconnectNotice()) {
            handleDisconnectNotice(packet.getDisconnectNotice());
        } else if (packet.hasEntityUpdate()) {
            handleEntityUpdate(packet.getEntityUpdate());
        } else if (packet.hasParticles()) {
            handleParticles(packet.getParticles());
        } else if (packet.hasBlockChange()) {
            handleBlockChange(packet.getBlockChange());
        } else if (packet.hasEntityFlags()) {
            handleEntityFlags(packet.getEntityFlags());
        } else if (packet.hasEntityAttach()) {
            handleEntityAttach(packet.getEntityAttach());
        } else if (packet.hasStatus()) {
            handleStatus(packet.getStatus());
        } else if (packet.hasWeatherState()) {
            handleWeatherState(packet.getWeatherState());
        } else if (packet.hasEntityVisibility()) {
            handleEntityVisibility(packet.getEntityVisibility());
        } else if (packet.hasDialog()) {
            handleDialog(packet.getDialog());
        } else if (packet.hasEntityTeleport()) {
            handleEntityTeleport(packet.getEntityTeleport());
        } else if (packet.hasEntityDespawn()) {
            handleEntityDespawn(packet.getEntityDespawn());
        } else if (packet.hasBalanceDelta()) {
            handleBalanceDelta(packet.getBalanceDelta());
        } else if (packet.hasLink()) {
            handleBlockBreak(packet.getLink());
        } else if (packet.hasEntityEffect()) {
            handleEntityEffect(packet.getEntityEffect());
        } else if (packet.hasEntityRemove()) {
            handleEntityRemove(packet.getEntityRemove());
        } else if (packet.hasWeather()) {
            handleWeather(packet.getWeather());
        } else if (packet.hasSpeedSet()) {
            handleSpeedSet(packet.getSpeedSet());
        } else if (packet.hasDisconnect()) {
            handleDisconnect(packet.getDisconnect());
        } else if (packet.hasFieldTwentyOne()) {
            handleUnitRemove(packet.getFieldTwentyOne());
        } else if (packet.hasWorldTime()) {
            handleWorldTime(packet.getWorldTime());
        } else if (packet.hasFieldTwentyThree()) {
            handleHunger(packet.getFieldTwentyThree());
        } else if (packet.hasMountState()) {
            handleMountState(packet.getMountState());
        } else if (packet.hasChart()) {
            handleHealth(packet.getChart());
        } else if (packet.hasEffectAdd()) {
            handleEffectAdd(packet.getEffectAdd());
        } else if (packet.hasObjectAdd()) {
            handleObjectAdd(packet.getObjectAdd());
        } else if (packet.hasProfileRequest()) {
            handleRespawnWarning(packet.getProfileRequest());
        } else if (packet.hasTimedEvent()) {
            handleXp(packet.getTimedEvent());
        } else if (packet.hasObjectSpawn()) {
            handleObjectSpawn(packet.getObjectSpawn());
        } else if (packet.hasFieldThirtyOne()) {
            handleCooldown(packet.getFieldThirtyOne());
        } else if (packet.hasSingleItem()) {
            handleNotice(packet.getSingleItem());
        } else if (packet.hasChatWhisper()) {
            handleChatWhisper(packet.getChatWhisper());
        } else if (packet.hasCamera()) {
            handleCamera(packet.getCamera());
        } else if (packet.hasEntityMove()) {
            handleEntityMove(packet.getEntityMove());
        } else if (packet.hasWorldSwitch()) {
            handleWorldSwitch(packet.getWorldSwitch());
        } else if (packet.hasSound()) {
            handleSound(packet.getSound());
        } else if (packet.hasSlotUpdate()) {
            handleSlotUpdate(packet.getSlotUpdate());
        } else if (packet.hasFlush()) {
            handleFlush();
        } else if (packet.hasChatClear()) {
            handleChatClear(packet.getChatClear());
        } else if (packet.hasItemSummaryOptions()) {
            handleEntityList(packet.getItemSummaryOptions());
        } else if (packet.hasRegistryList()) {
            handleRegistryList(packet.getRegistryList());
        } else if (packet.hasPrimaryPayload()) {
            handleObjectList(packet.getPrimaryPayload());
        } else if (packet.hasInventoryMove()) {
            handleInventoryMove(packet.getInventoryMove());
        } else if (packet.hasStamp()) {
            handleSessionReset(packet.getStamp());
        } else if (packet.hasRespawn()) {
            handleRespawn(packet.getRespawn());
        } else if (packet.hasImageValue()) {
            handleLevelChange(packet.getImageValue());
        } else if (packet.hasMapData()) {
            handleMapData(packet.getMapData());
        } else if (packet.hasEntityTimer()) {
            handleEntityTimer(packet.getEntityTimer());
        } else if (packet.hasSample()) {
            handleTeamFlags(packet.getSample());
        } else if (packet.hasSpan()) {
            handleScoreboard(packet.getSpan());
        } else if (packet.hasAnimation()) {
            handleAnimation(packet.getAnimation());
        } else if (packet.hasTitle()) {
            handleTitle(packet.getTitle());
        }
        return true;
    }

    /**
     * Scans every unit linearly and skips any that are not PlayerStats. The caller must pass an
     * already lower-cased name, and the first match in the map's iteration order wins.
     */
    private PlayerStats findPlayerByName(String name) {
        for (ListItem entity : session.getUnits().values()) {
            if (!(entity instanceof PlayerStats)) {
                continue;
            }
            PlayerStats player = (PlayerStats) entity;
            if (player.getName().toLowerCase(Locale.ROOT).equals(name)) {
                return player;
            }
        }
        return null;
    }
}
