package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import app.net.HostList;
import app.network.BaseChannel;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.DeadlineChannel;
import app.server.ServerTimer;
import app.settings.CharacterClasses;
import config.VersionInfo;
import crypto.RsaKeyOption;
import crypto.SecureCipher;
import data.DefaultDataProvider;
import database2.DatabaseProto;
import database2.DatabaseProto2;
import database2.GameProto;
import database2.ProfileProto;
import database2.RequestProto;
import database2.UpgradeProto;
import game.CipherHolder;
import game.UserSettings;
import transport.Transport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * The client's channels, with the requests built as its screens build them, against the stand-in server
 * started on free localhost ports with a key pair of its own.
 */
public class GameServerStandInTest {
	private static GameServerStandIn server;
	private static CipherHolder ciphers;
	private static Transport transport;
	private static VersionInfo version;

	@BeforeClass
	public static void setUp () throws Exception {
		Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration());
		server = new GameServerStandIn(0, 0);
		System.setProperty("server.publicKey", server.getPublicKey());
		ciphers = new CipherHolder();
		ciphers.initialize();
		version = new Json().fromJson(VersionInfo.class, "{version: \"1.0\", region: \"eu\"}");
		transport = new Transport(version, new DefaultDataProvider(), new UserSettings(new HeadlessPreferences("stand-in-test", "build")));
	}

	@AfterClass
	public static void tearDown () throws Exception {
		server.close();
	}

	private static <T> T await (Supplier<T> poll) throws InterruptedException {
		for (int i = 0; i < 3000; i++) {
			T value = poll.get();
			if (value != null) return value;
			Thread.sleep(10);
		}
		return null;
	}

	private static DatabaseProto.Payload call (BaseChannel channel, DatabaseProto.Envelope.Builder request)
		throws InterruptedException {
		channel.send(request.build());
		return await(channel::receivePoll);
	}

	private static ByteString encrypt (SecureCipher cipher, byte[] bytes) {
		return ByteString.copyFrom(cipher.encrypt(bytes));
	}

	/**
	 * Creates an account (NewAccountPage), logs in (LoginPlayersFetcher), lists the characters, creates one
	 * (CreateCharacterScreen) and lists the worlds (ServerListScreen); a second account of the same e-mail, a
	 * wrong password and a taken name are refused.
	 */
	@Test
	public void accountSteps () throws Exception {
		BaseChannel channel = new ConnectionFactory(ciphers, RsaKeyOption.DEFAULT, new HostList(),
			InetSocketAddress.createUnresolved("localhost", server.getAccountPort())).createChannel(new ServerTimer(), version);
		channel.attach(transport);
		SecureCipher cipher = channel.getConnection().getContext();
		DatabaseProto.Envelope.Builder createAccount = DatabaseProto.Envelope.newBuilder()
			.setCreateAccount(DatabaseProto.Record3.newBuilder().setEmail(encrypt(cipher, "ann@game.example".getBytes()))
				.setPassword(encrypt(cipher, cipher.hashBase64("secret".getBytes()).getBytes())));
		DatabaseProto.Payload created = call(channel, createAccount);
		assertEquals(DatabaseProto.Payload.CommandType.CREATE_ACCOUNT, created.getCommandType());
		assertEquals(DatabaseProto.SignupResponse.SignupStatus.SUCCESSFUL, created.getHeader().getStatus());
		byte[] loginKey = cipher.decrypt(created.getHeader().getReferralId().toByteArray());
		assertEquals(DatabaseProto.SignupResponse.SignupStatus.EMAIL_IN_USE, call(channel, createAccount).getHeader().getStatus());

		DatabaseProto.Payload wrongPassword = call(channel, DatabaseProto.Envelope.newBuilder().setRecord2(DatabaseProto.Record2
			.newBuilder().setStatus(ProfileProto.Settings.Language.ENGLISH).setPayload(DatabaseProto.Record2.Payload.newBuilder()
				.setHeader(encrypt(cipher, "ann@game.example".getBytes()))
				.setBody(encrypt(cipher, cipher.hashBase64("wrong".getBytes()).getBytes())))));
		assertEquals(DatabaseProto.Index.LoginStatus.INVALID_LOGIN, wrongPassword.getLoginResponse().getStatus());
		DatabaseProto.Payload login = call(channel, DatabaseProto.Envelope.newBuilder().setRecord2(DatabaseProto.Record2
			.newBuilder().setStatus(ProfileProto.Settings.Language.ENGLISH).setPayload(DatabaseProto.Record2.Payload.newBuilder()
				.setHeader(encrypt(cipher, "ann@game.example".getBytes()))
				.setBody(encrypt(cipher, cipher.hashBase64("secret".getBytes()).getBytes())))));
		assertEquals(DatabaseProto.Payload.CommandType.GET_LOGIN_KEY, login.getCommandType());
		assertEquals(DatabaseProto.Index.LoginStatus.SUCCESSFUL, login.getLoginResponse().getStatus());
		assertEquals(ByteString.copyFrom(loginKey), ByteString.copyFrom(cipher.decrypt(login.getLoginResponse().getToken().toByteArray())));

		// The players request carries the token as it came.
		DatabaseProto.Envelope.Builder players = DatabaseProto.Envelope.newBuilder()
			.setDataMessage(DatabaseProto.DataMessage.newBuilder().setPayload(login.getLoginResponse().getToken()));
		DatabaseProto.EventRecord none = call(channel, players).getEventRecord();
		assertEquals(DatabaseProto.EventRecord.LoginStatus.SUCCESSFUL, none.getLevel());
		assertEquals(0, none.getTagsCount());
		assertEquals("ann@game.example", new String(cipher.decrypt(none.getPayload().toByteArray())));

		DatabaseProto.Envelope.Builder createPlayer = DatabaseProto.Envelope.newBuilder().setCreatePlayer(DatabaseProto.Column
			.newBuilder().setToken(encrypt(cipher, loginKey)).setName("Ann").setVocation(CharacterClasses.ClassDef.Category.MAGE));
		DatabaseProto.Payload player = call(channel, createPlayer);
		assertEquals(DatabaseProto.Payload.CommandType.CREATE_PLAYER, player.getCommandType());
		assertEquals(DatabaseProto.NameClaimResponse.ResultCode.SUCCESSFUL, player.getCreatePlayer().getResult());
		assertEquals(DatabaseProto.NameClaimResponse.ResultCode.NAME_NOT_AVAILABLE,
			call(channel, createPlayer).getCreatePlayer().getResult());

		DatabaseProto.Payload worlds = call(channel, DatabaseProto.Envelope.newBuilder()
			.setListWorlds(DatabaseProto.Chunk.newBuilder().setToken(encrypt(cipher, loginKey)).setPage(1)));
		assertEquals(DatabaseProto.Payload.CommandType.LIST_WORLDS, worlds.getCommandType());
		assertEquals(DatabaseProto.PageListResponse.Status.SUCCESSFUL, worlds.getListWorlds().getStatus());
		assertEquals(server.getWorldPort(), worlds.getListWorlds().getItems(0).getPageNumber());
		DatabaseProto.EventRecord one = call(channel, players).getEventRecord();
		assertEquals("Ann", one.getTags(0).getName());
		assertEquals(CharacterClasses.ClassDef.Category.MAGE, one.getTags(0).getVocation());
		channel.cancel();
	}

	/**
	 * Creates an account with one character and enters the world with it (as LoginScreen sends it); the login
	 * answer is taken.
	 */
	private static DeadlineChannel enter (String email, String name) throws Exception {
		BaseChannel account = new ConnectionFactory(ciphers, RsaKeyOption.DEFAULT, new HostList(),
			InetSocketAddress.createUnresolved("localhost", server.getAccountPort())).createChannel(new ServerTimer(), version);
		account.attach(transport);
		SecureCipher cipher = account.getConnection().getContext();
		DatabaseProto.Payload created = call(account, DatabaseProto.Envelope.newBuilder()
			.setCreateAccount(DatabaseProto.Record3.newBuilder().setEmail(encrypt(cipher, email.getBytes()))
				.setPassword(encrypt(cipher, cipher.hashBase64("secret".getBytes()).getBytes()))));
		byte[] loginKey = cipher.decrypt(created.getHeader().getReferralId().toByteArray());
		call(account, DatabaseProto.Envelope.newBuilder().setCreatePlayer(DatabaseProto.Column.newBuilder()
			.setToken(encrypt(cipher, loginKey)).setName(name).setVocation(CharacterClasses.ClassDef.Category.WARRIOR)));
		account.cancel();

		DeadlineChannel world = new ChannelFactory(ciphers, RsaKeyOption.DEFAULT).createChannel("localhost", server.getWorldPort());
		world.attach(transport);
		world.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder()
			.setNamedMessage(RequestProto.NamedMessage.newBuilder()
				.setKey(encrypt(world.getConnection().getContext(), loginKey)).setName(name))).build());
		GameProto.Response first = await(world::receivePoll);
		assertTrue(first.getMisc().hasLoginResponse());
		assertEquals(name, first.getMisc().getLoginResponse().getTitleBytes().getEntry().getName());
		return world;
	}

	/**
	 * The first answer in the world is the login answer with the hero, then the units it sees.
	 */
	@Test
	public void enterWorld () throws Exception {
		DeadlineChannel world = enter("bob@game.example", "Bob");
		GameProto.Response units = await(world::receivePoll);
		assertTrue(units.getMap().getOwnerUpdate().getItemsCount() > 0);
		world.cancel();
	}

	/**
	 * Each request after which the client keeps something pending gets its answer in the field whose handler
	 * clears it ("request section.field" -> "answer section.field"), the stand-in's table and its own answers.
	 */
	@Test
	public void pendingRequestsAreAnswered () throws Exception {
		DeadlineChannel world = enter("cid@game.example", "Cid");
		List<String[]> rows = new ArrayList<>(Arrays.asList(World.ANSWERS));
		rows.addAll(Arrays.asList(new String[][] {{"guild.chat", "guild.sync"}, {"shop.record", "npc.swap"},
			{"chat", "chat.value"}, {"game_event.use", "map.trade"}, {"game_event.item", "map.map_load"},
			{"game_event.confirm_gather", "map.map_sync"}, {"game_event.request", "map.pages"},
			{"game_event.map_purchase", "map.purchase_result"}, {"client_request.heartbeat", "misc.mail_response"},
			{"client_request.ignore", "misc.player_lookup_result"}, {"client_request.unignore", "misc.unignore_result"}}));
		for (String[] row : rows) {
			String[] asked = row[0].split("\\."), answered = row[1].split("\\.");
			Descriptors.FieldDescriptor section = GameProto.Request.getDescriptor().findFieldByName(asked[0]);
			GameProto.Request.Builder request = GameProto.Request.newBuilder();
			Message.Builder body = request.newBuilderForField(section);
			if (asked.length > 1) {
				Descriptors.FieldDescriptor field = body.getDescriptorForType().findFieldByName(asked[1]);
				body.setField(field, body.newBuilderForField(field).build());
			}
			world.send(request.setField(section, body.build()).build());
			Descriptors.FieldDescriptor answerSection = GameProto.Response.getDescriptor().findFieldByName(answered[0]);
			GameProto.Response answer = await(() -> {
				GameProto.Response response = world.receivePoll();
				if (response == null || !response.hasField(answerSection)) return null;
				Message got = (Message)response.getField(answerSection);
				return got.hasField(got.getDescriptorForType().findFieldByName(answered[1])) ? response : null;
			});
			assertNotNull(row[0], answer);
		}
		world.cancel();
	}

	/**
	 * What is put in the bank (BankPanel's batch: the backpack's stack, the count naming the bank slot) is in the
	 * listing that opens the bank tab next time.
	 */
	@Test
	public void bankKeepsItsItems () throws Exception {
		DeadlineChannel world = enter("dee@game.example", "Dee");
		// The five health potions a new character has, in the backpack's second slot.
		UpgradeProto.Attributes potion = UpgradeProto.Attributes.newBuilder().setLevel(5).setType(5).setRarity(1).build();
		world.send(GameProto.Request.newBuilder().setShop(DatabaseProto2.ShopRequest.newBuilder().setRecord(DatabaseProto2
			.PageEntry.newBuilder().setRequest(UpgradeProto.ActionRequest.newBuilder().setBatch(UpgradeProto.ActionRequest.Batch2
				.newBuilder().addItems(UpgradeProto.ActionRequest.Batch2.Item.newBuilder().setAttributes(potion).setCount(0)))))).build());
		world.send(GameProto.Request.newBuilder().setShop(DatabaseProto2.ShopRequest.newBuilder().setRecord(DatabaseProto2
			.PageEntry.newBuilder().setRequest(UpgradeProto.ActionRequest.newBuilder()
				.setListRequest(UpgradeProto.ActionRequest.ListRequest.getDefaultInstance())))).build());
		GameProto.Response listing = await(() -> {
			GameProto.Response response = world.receivePoll();
			return response != null && response.getNpc().getSwap().getResult().hasContents() ? response : null;
		});
		UpgradeProto.Attributes kept = listing.getNpc().getSwap().getResult().getContents().getItems(0);
		assertEquals(5, kept.getLevel());
		assertEquals(5, kept.getType());
		world.cancel();
	}
}
