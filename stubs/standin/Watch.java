// Part of the stand-in for the game's server (see GameServerStandIn): the status channel at the world port + 100,
// on which the staff account watches a player (AdminWatchScreen): it gets the watched hero's world traffic as the
// messages of its own kind (app.proto.MetricsProto.ValueMessage) that app.stage.PacketDispatcher reads.
package standin;

import com.google.protobuf.MessageLite;

import app.proto.MetricsProto;
import app.proto.MetricsProto.ValueMessage;
import database2.CacheProto;
import database2.ChatProto;
import database2.GameProto;
import database2.ItemEquipmentProto;
import database2.UpgradeProto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The watchers of each hero. The watch request (the staff account's login key and an online character's name)
 * gets the hero as its login answer shows it, then the units it sees; from then on what World sends the hero (the
 * tap of its channel, World.enter) reaches the watchers too, as far as the status channel carries it, until the
 * hero leaves the world (the watchers are logged out) or the watcher logs out (its disconnect request).
 */
class Watch implements GameServerStandIn.Desk {
	/** The end of a watch (SessionStatusScreen goes on to AfterGameScreen). */
	private static final ValueMessage LOGOUT = ValueMessage.newBuilder().setDisconnectNotice(MetricsProto.Meter.newBuilder()
		.setStatus(MetricsProto.Meter.StatusCode.LOGOUT)).build();
	private final World world;
	private final Map<World.Unit, List<GameServerStandIn.Channel>> watchers = new ConcurrentHashMap<>();

	Watch (World world) {
		this.world = world;
	}

	/**
	 * The hero of that character name when its player is in the world, or null.
	 */
	World.Unit online (String name) {
		World.Unit hero = world.heroes.get(name);
		return hero != null && hero.channel != null ? hero : null;
	}

	/**
	 * What the hero's channel sends, passed on to the hero's watchers.
	 */
	Consumer<MessageLite> tap (World.Unit hero) {
		return message -> {
			List<GameServerStandIn.Channel> to = watchers.get(hero);
			if (to == null) return;
			GameProto.Response response = (GameProto.Response)message;
			if (response.getMisc().hasLogoutNotice() || response.getMap().hasDeduct()) {
				// The hero leaves the world (logs out or dies): the watch ends with a logout, which SessionStatusScreen
				// takes to AfterGameScreen (the watcher's session has no disconnect reason: back to the characters).
				to.forEach(channel -> channel.send(LOGOUT));
				watchers.remove(hero);
				return;
			}
			for (ValueMessage mirrored : mirror(hero, response))
				for (GameServerStandIn.Channel channel : to)
					channel.send(mirrored);
		};
	}

	@Override
	public void receive (GameServerStandIn.Channel channel, byte[] payload) throws Exception {
		MetricsProto.ClientRequest request = MetricsProto.ClientRequest.parseFrom(payload);
		if (request.hasBucket()) {
			AccountDesk.Account staff = world.accounts.find(channel, request.getBucket().getToken());
			synchronized (world) {
				World.Unit hero = online(request.getBucket().getName());
				if (staff == null || !staff.staff || hero == null) {
					// Not the staff's, or the player has left since: the channel ends.
					channel.close();
					return;
				}
				channel.owner = hero;
				channel.send(ValueMessage.newBuilder().setMediaInfo(hero.login.clone().setLocation(hero.position)
					.setTitleBytes(hero.range()).setUpgrades(UpgradeProto.Item.newBuilder().addAllItems(hero.backpack.values()))
					.setDetail(equipment(hero))
					.setDuration((int)hero.entry.getExperience()).setSelectionStart((int)hero.gold).setScore(hero.mana)).build());
				MetricsProto.EntryList.Builder inView = MetricsProto.EntryList.newBuilder();
				for (World.Unit unit : world.units.values())
					if (unit != hero && unit.alive() && World.sees(hero.position, unit.position)) inView.addItems(unit.range());
				channel.send(ValueMessage.newBuilder().setWeatherState(inView).build());
				watchers.computeIfAbsent(hero, watched -> new CopyOnWriteArrayList<>()).add(channel);
			}
		} else if (request.hasMessage()) {
			// The badge of a guild by the name over a member's head; blank for a guild that isn't.
			MetricsProto.SingleItem.Builder badge = MetricsProto.SingleItem.newBuilder();
			synchronized (world) {
				for (World.Unit hero : world.heroes.values())
					if (hero.guild.equals(request.getMessage().getText()) && world.guilds.guild(hero) != null)
						badge.setItem(world.guilds.guild(hero).badge);
			}
			channel.send(ValueMessage.newBuilder().setSingleItem(badge).build());
		} else if (request.hasDisconnect()) {
			if (channel.owner != null) watchers.getOrDefault(channel.owner, new ArrayList<>()).remove(channel);
			channel.send(LOGOUT);
		}
	}

	private static ItemEquipmentProto.Equipment.Builder equipment (World.Unit hero) {
		ItemEquipmentProto.Equipment.Builder equipment = ItemEquipmentProto.Equipment.newBuilder();
		hero.equipment.values().forEach(equipment::addEquipment);
		return equipment;
	}

	/**
	 * The status channel's messages for one of the hero's: its map events, chat lines over the speakers, and its
	 * backpack and equipment after each inventory change.
	 */
	private static List<ValueMessage> mirror (World.Unit hero, GameProto.Response response) {
		List<ValueMessage> mirrored = new ArrayList<>();
		ValueMessage.Builder message = ValueMessage.newBuilder();
		CacheProto.Payload map = response.getMap();
		if (map.hasMovementEvent()) {
			message.setEntityUpdate(MetricsProto.MovementEvent.newBuilder().setTimestamp(map.getMovementEvent().getTimeOffset())
				.setType(map.getMovementEvent().getCategory()).setMovement(map.getMovementEvent().getMovement()));
		} else if (map.hasSpell()) {
			CacheProto.Event2 spell = map.getSpell();
			message.setEntityFlags(MetricsProto.IndexV1.newBuilder().setUnitId((int)spell.getTimestamp()).setBaseDamage(spell.getRank())
				.setMinDamage(spell.getLevel()).setMaxDamage(spell.getCode()).setBonusDamage(spell.getFlags()));
		} else if (map.hasOwnerUpdate()) {
			message.setWeatherState(MetricsProto.EntryList.newBuilder().addAllItems(map.getOwnerUpdate().getItemsList()));
		} else if (map.hasHeal()) {
			message.setEntityVisibility(MetricsProto.CountRecord.newBuilder().setCount(map.getHeal().getLongValue())
				.setLevel(map.getHeal().getIntValue()));
		} else if (map.hasDamage()) {
			message.setEntityTeleport(MetricsProto.Histogram.newBuilder().setStamp(map.getDamage().getUnitId())
				.setCount(map.getDamage().getAmount()).setLevel(map.getDamage().getDuration()));
		} else if (map.hasRemoveUnit()) {
			message.setEntityDespawn(MetricsProto.Frame.newBuilder().setValue(map.getRemoveUnit().getValue()));
		} else if (map.hasRepair()) {
			message.setEntityEffect(MetricsProto.Sample3.newBuilder().setTimestamp(map.getRepair().getLimit())
				.setCount(map.getRepair().getLevel()));
		} else if (map.hasFlag()) {
			message.setEntityRemove(MetricsProto.Sample2.newBuilder().setTimestamp(map.getFlag().getTimeMillis())
				.setDetails(map.getFlag().getSettings()));
		} else if (map.hasArenaResult()) {
			message.setWeather(MetricsProto.HeadingValue.newBuilder().setHeader(map.getArenaResult().getPosition())
				.setDetail(map.getArenaResult().getItem()));
		} else if (map.hasRemoveEntity()) {
			message.setFieldTwentyOne(MetricsProto.Timestamp.newBuilder().setValue(map.getRemoveEntity().getValue()));
		} else if (map.hasPlayerChanges()) {
			message.setFieldTwentyThree(MetricsProto.ItemAList.newBuilder().addAllItems(map.getPlayerChanges().getItemList()));
		} else if (map.hasEffectEnd()) {
			message.setEntityMove(MetricsProto.Measurement.newBuilder().setTimestamp(map.getEffectEnd().getTimestamp())
				.setScale(map.getEffectEnd().getSequence()));
		} else if (response.hasChat() && response.getChat().hasPlayerSource() && !response.getChat().hasError()) {
			ChatProto.ChatResponse chat = response.getChat();
			message.setChatWhisper(MetricsProto.FooterV1.newBuilder().setLabel(chat.getPlayerSource()).setName15(chat.getValue()));
		} else if (response.hasInventory()) {
			mirrored.add(ValueMessage.newBuilder().setItemSummaryOptions(MetricsProto.ItemSummaryOptions.newBuilder()
				.setMessage(UpgradeProto.Item.newBuilder().addAllItems(hero.backpack.values()))).build());
			message.setPrimaryPayload(MetricsProto.PrimaryPayload.newBuilder()
				.setPayload(equipment(hero)));
		} else {
			return mirrored;
		}
		mirrored.add(message.build());
		return mirrored;
	}
}
