/*
 * Builds the chat channel list once, when the class loads. It holds one ChannelInfo for each
 * channel type except UNKNOWN, and the LANGUAGE type expands into one entry for each language
 * except UNKNOWN. The class also maps a channel to its localized destination text and tells which
 * types count as system channels.
 */
package app.hud;

import com.badlogic.gdx.utils.Array;

import database2.ChatProto.ChannelInfo;
import database2.ProfileProto.Settings.Language;

import app.assets.Assets;

import game.EnumTranslations;

public class ChatChannels {

    /**
     * Entries follow the enum declaration order of the channel types, and of the languages inside
     * LANGUAGE.
     */
    public static final Array<ChannelInfo> channels = buildChannels();

    private static Array<ChannelInfo> buildChannels() {
        Array<ChannelInfo> array = new Array<ChannelInfo>();

        for (ChannelInfo.ChannelType channelType : ChannelInfo.ChannelType.values()) {
            if (channelType != ChannelInfo.ChannelType.UNKNOWN) {
                array.addAll(buildChannelMessages(channelType));
            }
        }

        return array;
    }

    private static Array<ChannelInfo> buildChannelMessages(ChannelInfo.ChannelType channelType) {
        // Every entry for this type comes from this one draft; for LANGUAGE the language is set on
        // the draft just before each build.
        ChannelInfo.ChannelInfoBuilder draft = ChannelInfo.newBuilder().setType(channelType);

        if (channelType != ChannelInfo.ChannelType.LANGUAGE) {
            return Array.with(draft.build());
        } else {
            Array<ChannelInfo> array = new Array<ChannelInfo>();
            Language[] languages = Language.values();

            for (Language language : languages) {
                if (language != Language.UNKNOWN) {
                    array.add(draft.setLanguage(language).build());
                }
            }

            return array;
        }
    }

    public static String getChannelDestination(ChannelInfo channelInfo, Assets skinProvider) {
        EnumTranslations languages = new EnumTranslations(skinProvider);
        EnumTranslations channels = new EnumTranslations(skinProvider, "ChatCanonicalDestination");
        ChannelInfo.ChannelType type = channelInfo.getType();
        String destination;

        // LANGUAGE channels resolve through the language translations, so their destination names
        // the language. Every other type resolves through the "ChatCanonicalDestination" group.
        if (type == ChannelInfo.ChannelType.LANGUAGE) {
            destination = languages.resolveEnumKey(channelInfo.getLanguage());
        } else {
            destination = channels.resolveEnumKey(type);
        }

        return destination;
    }

    /**
     * True only for HELP, LANGUAGE and TRADE.
     */
    public static boolean isSystemChannel(ChannelInfo.ChannelType type) {
        return type == ChannelInfo.ChannelType.HELP || type == ChannelInfo.ChannelType.LANGUAGE
                || type == ChannelInfo.ChannelType.TRADE;
    }
}
