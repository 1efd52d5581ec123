/*
 * Looks up localized names for protobuf enum values through the LocalizedText base, using a
 * section named "Enums" or a sub-section of it. resolveEnumKey accepts only values held in one of
 * two static sets. It then builds the key from the enum's name and the value's name converted by
 * NameCaseUtils.fieldToLowerCamel, joined by a dot, and reads it with the inherited get. Both sets
 * are filled once during class initialisation from the values() of each listed enum.
 */
package game;

import app.game2.AttackSettings;
import app.game2.FadeProtos;
import app.game2.StrategyOuterClass;
import app.item.ItemProto;
import app.layer.LayerProto;
import app.proto2.AnnotationsProto;
import app.settings.CharacterClasses;
import app.settings.LightProto;
import app.settings.SceneProto;
import database2.AppearanceProto;
import database2.ChatProto;
import database2.DatabaseProto;
import database2.DatabaseProto2;
import database2.GuildProtos;
import database2.PaymentProto;
import database2.FileDescriptorInitializerF;
import database2.ProfileProto;
import database2.Records;
import database2.ServerBoosts;
import database2.RequestProto;
import database2.UpgradeProto;

import com.badlogic.gdx.assets.AssetManager;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class EnumTranslations extends LocalizedText {

    /**
     * Package-private, unlike extraEnums. It holds every constant of each enum listed in
     * collectCoreEnums.
     */
    static final Set<ProtocolMessageEnum> coreEnums = collectCoreEnums();

    private static final Set<ProtocolMessageEnum> extraEnums = collectExtraEnums();

    /**
     * Uses the top-level "Enums" section.
     */
    public EnumTranslations(AssetManager assetManager) {
        super(assetManager, "Enums");
    }

    /**
     * Membership is by enum constant, so adding an enum here takes one more addAll of its
     * values(). A value from an enum left out of both sets makes resolveEnumKey throw.
     */
    private static Set<ProtocolMessageEnum> collectCoreEnums() {
        Set<ProtocolMessageEnum> set = new HashSet<>();
        set.addAll(Arrays.asList(CharacterClasses.ClassDef.Category.values()));
        set.addAll(Arrays.asList(ItemProto.EquipSlotInfo.EquipSlot.values()));
        set.addAll(Arrays.asList(LightProto.Light.Type.values()));
        set.addAll(Arrays.asList(AppearanceProto.ColorMessage.ColorEnum.values()));
        set.addAll(Arrays.asList(PaymentProto.PaymentAccount.PaymentType.values()));
        set.addAll(Arrays.asList(FileDescriptorInitializerF.Overlay.Level.values()));
        set.addAll(Arrays.asList(DatabaseProto2.Equipment.Category.values()));
        set.addAll(Arrays.asList(ServerBoosts.BoostRecord.values()));
        set.addAll(Arrays.asList(ServerBoosts.PlayerBoostMessage.PlayerBoostType.values()));
        set.addAll(Arrays.asList(GuildProtos.RankTypes.GuildRole.values()));
        set.addAll(Arrays.asList(FadeProtos.FadeType.values()));
        set.addAll(Arrays.asList(ItemProto.RarityInfo.Rarity.values()));
        set.addAll(Arrays.asList(SceneProto.Scene.Mode.values()));
        set.addAll(Arrays.asList(AttackSettings.AttackSizeOption.values()));
        set.addAll(Arrays.asList(ProfileProto.Settings.Language.values()));
        set.addAll(Arrays.asList(StrategyOuterClass.TargetStrategy.values()));
        set.addAll(Arrays.asList(UpgradeProto.Criterion.Type.values()));
        set.addAll(Arrays.asList(PaymentProto.Reward.RewardType.values()));
        set.addAll(Arrays.asList(LayerProto.LayerType.values()));
        set.addAll(Arrays.asList(PaymentProto.Severity.Reason.values()));
        set.addAll(Arrays.asList(ProfileProto.PremiumInfo.PremiumType.values()));
        set.addAll(Arrays.asList(ProfileProto.PartnershipInfo.PartnershipTier.values()));
        set.addAll(Arrays.asList(Records.UserRole.Role.values()));
        return set;
    }

    // Enums declared as "Enum" are keyed by the name of their containing message.
    private String getEnumName(Descriptors.EnumValueDescriptor descriptor) {
        Descriptors.EnumDescriptor enumDescriptor = descriptor.getType();
        String name = enumDescriptor.getName();
        if (!name.equals("Enum")) return name;

        // For a full name like pkg.Outer.Enum, the split gives [pkg, Outer, Enum], and the
        // second-to-last segment, Outer, is the key.
        String[] segments = enumDescriptor.getFullName().split("\\.");
        return segments[segments.length - 2];
    }

    /**
     * Second allow-list, checked by resolveEnumKey in the same way as coreEnums.
     */
    private static Set<ProtocolMessageEnum> collectExtraEnums() {
        Set<ProtocolMessageEnum> set = new HashSet<>();
        set.addAll(Arrays.asList(Records.Punishment.Severity.values()));
        set.addAll(Arrays.asList(Records.Punishment.Reason.values()));
        set.addAll(Arrays.asList(RequestProto.Icon.IconType.values()));
        set.addAll(Arrays.asList(RequestProto.Report.Category.ReportType.values()));
        set.addAll(Arrays.asList(RequestProto.TaskRecord.Status.values()));
        set.addAll(Arrays.asList(ChatProto.ChannelInfo.ChannelType.values()));
        set.addAll(Arrays.asList(AnnotationsProto.Effect.Condition.values()));
        set.addAll(Arrays.asList(AnnotationsProto.Effect.FlagEntry.EffectSource.values()));
        set.addAll(Arrays.asList(DatabaseProto.Catalog.Level.values()));
        set.addAll(Arrays.asList(PaymentProto.PaymentAccount.Status.values()));
        set.addAll(Arrays.asList(GuildProtos.Membership.State.values()));
        return set;
    }

    /**
     * Throws IllegalStateException for any value not in either set rather than returning a key.
     * For a Rarity constant the key is "Rarity." followed by the converted value name.
     */
    public String resolveEnumKey(ProtocolMessageEnum enumValue) {
        if (!coreEnums.contains(enumValue) && !extraEnums.contains(enumValue)) {
            throw new IllegalStateException("Enum is not allowed: " + enumValue);
        }
        Descriptors.EnumValueDescriptor descriptor = enumValue.getValueDescriptor();
        return get(getEnumName(descriptor) + "." + NameCaseUtils.fieldToLowerCamel(descriptor));
    }

    /**
     * An empty section keeps the plain "Enums" section; otherwise the section is appended after a
     * dot, so "Chat" gives "Enums.Chat".
     */
    public EnumTranslations(AssetManager assetManager, String section) {
        super(assetManager, new StringBuilder().append("Enums").append(section.isEmpty() ? "" : "." + section).toString());
    }
}
