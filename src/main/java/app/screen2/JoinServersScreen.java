/*
 * A server list where every entry counts as available and joinable. Each card is a single icon
 * chosen by the entry's dirty flag. Selecting a server replaces the channel with one built for the
 * entry and attaches a new transport. It then updates the session's character, sends an encrypted
 * named message and moves to ReconnectScreen. The public constructor builds a language-based
 * ValueSortedLoader and hands it to the package-private one, which also supplies a new Clock.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.GameProto;
import database2.RequestProto;

import app.assets.Assets;

import app.context.ScreenContext;

import app.network.ChannelFactory;
import app.network.DeadlineChannel;

import app.ui2.CharacterUtils;
import app.ui2.ValueSortedLoader;

import crypto.SecureCipher;

import data.DataProvider;

import game.Clock;
import game.LocalizedText;
import game.UserSettings;

import transport.Transport;

import config.VersionInfo;

public class JoinServersScreen extends ServerListScreen {
    /**
     * All three fields are set in the package-private constructor, which every instance passes
     * through.
     */
    private final ChannelFactory channelFactory;
    private final DataProvider keyStore;
    private final UserSettings user;

    public JoinServersScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        this(assets, context, services, new ValueSortedLoader(
                services.getNetworkClient().getLanguage()
        ));
    }

    @Override
    protected boolean isAvailable(DatabaseProto.PageListResponse.PageEntry entry) {
        return true;
    }

    @Override
    protected String getStyleName() {
        LocalizedText text = new LocalizedText(assets, "JoinServers");
        return text.get("title");
    }

    @Override
    protected void populateDetails(DatabaseProto.PageListResponse.PageEntry entry, Table parent) {
    }

    @Override
    protected Array<WidgetGroup> createServerWidgets(Array<DatabaseProto.PageListResponse.PageEntry> entries) {
        Array<WidgetGroup> cards = new Array<>();
        for (DatabaseProto.PageListResponse.PageEntry entry : entries) {
            WidgetGroup card = createServerCard(entry);
            cards.add(card);
        }
        return cards;
    }

    private WidgetGroup createServerCard(DatabaseProto.PageListResponse.PageEntry entry) {
        // Dirty entries get the open_pvp icon and all others the optional_pvp icon, both loaded
        // from image/ui/.
        String file = entry.getDirty()
                ? "open_pvp.png"
                : "optional_pvp.png";

        Texture texture = assets.get("image/ui/" + file, Texture.class);
        Image icon = new Image(texture);
        return new Stack(icon);
    }

    @Override
    protected boolean canJoin(DatabaseProto.PageListResponse.PageEntry entry) {
        return true;
    }

    @Override
    protected String getJoinLabel() {
        LocalizedText text = new LocalizedText(assets, "JoinServers");
        return text.get("join");
    }

    @Override
    protected void runWhenReady(Runnable callback) {
        // Nothing needs waiting for here, so the callback runs at once.
        callback.run();
    }

    @Override
    protected void onServerSelected(DatabaseProto.PageListResponse.PageEntry entry) {
        // The channel is replaced first, using the entry's value and page number. The transport is
        // then attached to whatever channelFactory.getValue() returns.
        channelFactory.replaceChannel(channelFactory.createChannel(
                entry.getValue(),
                entry.getPageNumber()
        ));
        VersionInfo versionInfo = assets.get("version", VersionInfo.class);
        Transport transport = new Transport(versionInfo, keyStore, user);
        DeadlineChannel networkClient = channelFactory.getValue();
        networkClient.attach(transport);
        // The session is updated from the entry before its index is read. That index picks the
        // local page entry whose name goes into the message.
        CharacterUtils.updateCharacter(session, entry);
        int selectedIndex = session.getIndex();
        EntryProto.PageEntry localEntry = session.getPages().get(selectedIndex);
        // Only the account header is encrypted, with the new connection's cipher; the page entry
        // name is sent as given.
        SecureCipher transportCipher = networkClient.getConnection().getContext();
        byte[] accountId = session.getHeader().toByteArray();
        byte[] accountIdEncrypted = transportCipher.encrypt(accountId);
        RequestProto.NamedMessage.Builder namedMessage = RequestProto.NamedMessage.newBuilder()
                .setKey(ByteString.copyFrom(accountIdEncrypted))
                .setName(localEntry.getName());
        RequestProto.ClientRequest.Builder request = RequestProto.ClientRequest.newBuilder()
                .setNamedMessage(namedMessage);
        GameProto.Request envelope = GameProto.Request.newBuilder()
                .setClientRequest(request)
                .build();
        networkClient.send(envelope);
        // Moves on right after sending; this screen registers no handler for a reply.
        setNextScreen(ReconnectScreen.class);
    }

    /**
     * This constructor lets the loader be passed in, and it always creates a fresh Clock for the
     * parent.
     */
    JoinServersScreen(Assets assets, ScreenContext context, ScreenDependencies services, ValueSortedLoader loader) {
        super(assets, context, services, loader, new Clock());
        channelFactory = services.getProfile();
        keyStore = services.getGameState().getDataProvider();
        user = services.getNetworkClient();
    }
}
