/*
 * Static helpers that change the session's character list and account state. They add or rename an
 * entry, fill in the selected entry's world server details, create a fresh session after signup,
 * and load a session from a login record. Some of them decrypt values with the given cipher before
 * storing them, and some locate entries through the session's selected index.
 */
package app.ui2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.progress.SessionState;
import app.progress.SessionStateHolder;
import app.settings.CharacterClasses;
import app.settings.ClanProto;

import app.game2.AttackSettings.HotkeyBinding;

import crypto.SecureCipher;

import database2.DatabaseProto;
import database2.ProfileProto;
import database2.EntryProto.PageEntry;

import game.UserSettings;

public class CharacterUtils {
    public static void addPlayerEntry(SessionState session, String charClass,
                                      CharacterClasses.ClassDef.Category category) {
        PageEntry entry = PageEntry.newBuilder()
                .setName(charClass)
                .setClan(ClanProto.ClanInfo.Clan.PLAYER)
                .setVocation(category)
                .build();
        // The new entry is appended and then made current by selecting the last index. With three
        // pages, it becomes index 3.
        session.getPages().add(entry);

        final int index = session.getPages().size() - 1;
        session.setIndex(index);
    }

    public static void createCharacter(DatabaseProto.SignupResponse response, String clientId,
                                        SecureCipher cipher, SessionStateHolder holder,
                                        UserSettings settings) {
        com.google.protobuf.ByteString loginKey = com.google.protobuf.ByteString
                .copyFrom(cipher.decrypt(response.getReferralId().toByteArray()));
        SessionState stateHolder = new SessionState();
        // A new account has no premium: the DEFAULT tier with no time, as a login's record gives it.
        stateHolder.getStats().setDurationAndPhase(0L, ProfileProto.PremiumInfo.PremiumType.DEFAULT);
        stateHolder.setHeader(loginKey);
        stateHolder.setTitle(clientId);
        holder.setValue(stateHolder);
        settings.setPendingPayment(false);
        // Reads the key back from the holder, so setValue must come first.
        settings.setLoginKey(holder.getValue().getHeader());
    }

    public static void updateCharacter(final SessionState session, final DatabaseProto.PageListResponse.PageEntry entry) {
        final int index = session.getIndex();
        final List<PageEntry> entries = session.getPages();

        // Replaces the currently selected entry, so the session index must point at a valid
        // position in the pages list.
        final PageEntry oldEntry = entries.get(index);
        PageEntry.Builder builder = oldEntry.toBuilder();
        // The world id is always set to 1. The address, port and open-PvP flag come from the key,
        // value, page number and dirty fields of the response entry.
        builder.setWorldId(1)
                .setWorldReplica(entry.getKey())
                .setWorldReplicaIp(entry.getValue())
                .setWorldReplicaPort(entry.getPageNumber())
                .setWorldIsOpenPvp(entry.getDirty());
        PageEntry updated = builder.build();
        entries.set(index, updated);
        // The name comes from the builder, which still holds the old entry's name because it is
        // not changed here.
        session.setPageName(builder.getName());
    }

    public static void renameCharacter(PageEntry entry, String rename,
                                        UserSettings settings, SessionState session, long cost) {
        final String name = entry.getName();
        // Moves the hotkeys bound under the old name to the new one
        for (int i = 0; i < 5; i++) {
            final HotkeyBinding hotkey = settings.getHotkey(name, i);
            if (!hotkey.equals(HotkeyBinding.getDefaultInstance())) {
                settings.setHotkey(hotkey, rename, i);
            }
        }
        // The cost is charged against the stats under the "change_name" tag before the entry is
        // updated.
        session.getStats().consumeTime(cost, "change_name");

        PageEntry updated = entry.toBuilder()
                .setName(rename)
                .setNameLocked(false)
                .build();

        // The entry is found by equality, so it must be in the pages list; otherwise indexOf gives
        // -1.
        final int index = session.getPages().indexOf(entry);
        session.getPages().set(index, updated);
    }

    public static void applyLoginData(final DatabaseProto.EventRecord record,
                                       final SessionState session,
                                       final SecureCipher cipher) {
        // Both lists are appended to rather than replaced, so entries already in the session stay.
        session.getPages().addAll(record.getTagsList());
        // Optional fields missing from the record are stored as null rather than as default
        // values.
        session.setPageName(record.hasLabel() ? record.getLabel() : null);
        session.getStats().loadFromState(record);
        session.setMode(record.hasConfig() ? record.getConfig() : null);
        session.setConfig(record.getPriority());
        session.getResults().addAll(record.getPagesList());
        // Both time fields arrive in seconds and are stored in milliseconds, so 60 becomes 60000.
        session.setStartTime(TimeUnit.SECONDS.toMillis(record.getElapsedMicros()));
        session.setPaused(record.getLocal());
        // The decrypted title bytes are decoded with the platform's default charset.
        session.setTitle(new String(cipher.decrypt(record.getPayload().toByteArray())));
        session.setFinished(record.getFlagged());
        session.setCancelled(record.getActive());
        session.setFailed(record.getPaused());
        session.setReady(record.getEnabled());
        session.setElapsed(TimeUnit.SECONDS.toMillis(record.getTimeout()));
    }
}
