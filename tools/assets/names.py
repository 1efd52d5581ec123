"""The names the code asks the assets for (skin regions and styles, image files, sounds), gathered from the
sources. make_assets.py draws one placeholder for each."""

# Skin regions asked for by name (getRegion, getRegions, getDrawable, getPatch, setBackground, Image(skin, name),
# PressableButton, CyclingImage, IconFactory/IconButton ...). Names built at run time are spelled out below.
SKIN_REGIONS = """
bronze_premium default_premium discord equipment floor gold_premium referral selection state_invisible
state_visible thank_you travel twitch youtube website facebook instagram mail upgrade_armor upgrade_attack
upgrade_bless upgrade_health upgrade_magic upgrade_mana quest_update quest_completed_update bestiary_tier
icon_achievements icon_adjust_controller icon_attack_creature icon_attack_creature_big icon_bag_big icon_bestiary
icon_bestiary_boost icon_bestiary_tier icon_buy_premium icon_card icon_chat icon_click icon_click_2
icon_clock_afternoon icon_clock_day icon_clock_morning icon_clock_night icon_clothing icon_clothing_shop
icon_containers icon_cosmetic icon_daily_reward icon_drag icon_emoji icon_exchange icon_experience
icon_experience_gained icon_fishing icon_follow_disabled icon_follow_friend icon_follow_target icon_friend
icon_global_war_ended icon_gold icon_gold_gained icon_guiding_arrow icon_guiding_arrows icon_guild
icon_guild_notification icon_health_mana_up icon_hint icon_hold icon_hotkey icon_house icon_ignored_list
icon_inventory icon_item_shop icon_kakele_coins icon_leave_party_big icon_level_up icon_lock icon_mail icon_map
icon_map_big icon_map_event icon_map_event_active icon_map_event_inactive icon_map_event_not_ready
icon_map_event_ready icon_map_event_shop icon_market icon_minimap_spot icon_minimap_target icon_misc icon_moderator
icon_money icon_mount icon_mount_shop icon_new icon_next_dialogue icon_notification icon_npc icon_outfit
icon_outfit_shop icon_party_big icon_peaceful_mode_off icon_peaceful_mode_on icon_pet icon_pet_shop icon_pinch
icon_player icon_player_big icon_player_boost icon_player_guiding_arrows icon_player_notification
icon_players_online icon_quest icon_quest_disabled icon_quest_done icon_quest_item icon_quest_monster icon_report
icon_reputation_coins icon_reputation_coins_gained icon_reward icon_rewarded_ad icon_sale icon_sale_big
icon_sale_ending_24 icon_sale_ending_24_big icon_sale_ending_48 icon_sale_ending_48_big icon_sale_ending_72
icon_sale_ending_72_big icon_screenshot icon_scroll icon_server_boost icon_server_boosted icon_session icon_shop
icon_sort icon_spell icon_state_complete icon_state_pending icon_status icon_storyline icon_talk
icon_target_friend icon_target_friend_big icon_target_players_off icon_target_players_on icon_task icon_trade
icon_trade_big icon_unknown icon_up icon_use_under_big icon_down icon_left icon_right icon_zoom icon_colors
icon_quest_state_done icon_quest_state_pending icon_quest_state_not_started icon_level_state_complete
icon_level_state_pending touchpad_none touchpad_cross touchpad_round
energy_light energy_nature energy_dark tiktok icon_text_style
""".split()
# regions read as frame lists (getRegions: "<name>_0", "<name>_1", ...) and how many frames each has; "equipment"
# has one per SlotIndexes position
REGION_FRAMES = {'equipment': 10, 'icon_minimap_spot': 4, 'floor': 4}

# "icon_<name>" and "icon_<name>_big" of the HUD and shop buttons
HUD_BUTTONS = """achievements bestiary card chat clothing containers daily_reward friend guild ignored_list inventory
map map_event misc mount pet player_boost players_online quest report reward screenshot shop spell status storyline
task bag item_shop outfit_shop mount_shop pet_shop clothing_shop map_event_shop cosmetic server_boost house buy_premium
buy_coins""".split()
# "icon_<id>" rows of the status, achievements and character market tables
ROW_ICONS = """ad_point armor attack experience experience_boost experience_effective experience_hour
experience_progress fishing gold gold_progress guild house level magic reputation_coins session vocation
achievements bestiary card clothing cosmetic evolved_pet mount outfit pet quest task penalty_state experience_next_level
stamina""".split()
# app.game.ui.FriendIconNames: "friend_<name>" of each friend icon type (RequestProto.Icon.IconType) but the unknown one
FRIEND_ICONS = ['heart', 'star', 'sword', 'shield']
CLOCK_POINTERS = 12
TILE_LAYERS = 5
ENERGY_MODES = ['nature', 'light', 'dark']


def skin_regions():
    out = list(SKIN_REGIONS)
    for name in HUD_BUTTONS:
        out += ['icon_' + name, 'icon_' + name + '_big']
    out += ['icon_' + name for name in ROW_ICONS]
    out += ['friend_' + name for name in FRIEND_ICONS]
    out += ['icon_clock_pointer_%d' % i for i in range(CLOCK_POINTERS)]
    out += ['layer%d' % i for i in range(TILE_LAYERS)]
    out += ['energy_%s_%s' % (mode, state) for mode in ENERGY_MODES for state in ('broken', 'will_break')]
    seen, result = set(), []
    for name in out:
        if name not in seen:
            seen.add(name)
            result.append(name)
    return result


# cap heights of the fonts (one font file, scaled)
FONT_SIZES = {'tiny': 8, 'small': 11, 'default': 13}
LABEL_STYLES = {'default': 'default', 'small': 'small', 'tiny': 'tiny', 'smallRichText': 'small',
                'defaultRichText': 'default'}
# name: (font, look)
TEXT_BUTTON_STYLES = {
    'default': ('small', 'primary'), 'big': ('default', 'primary'), 'bigSecondary': ('default', 'secondary'),
    'bigDestructive': ('default', 'destructive'), 'bigSensitive': ('default', 'sensitive'),
    'bigCheckable': ('default', 'secondary'), 'short': ('small', 'primary'), 'shortSecondary': ('small', 'secondary'),
    'shortDestructive': ('small', 'destructive'), 'shortSensitive': ('small', 'sensitive'),
}
LIST_STYLES = {'default': 'small', 'dense': 'small', 'superDense': 'tiny'}
BAR_COLOURS = {'green': '40c040', 'red': 'd03030', 'yellow': 'e0c030', 'blue': '3070e0', 'cyan': '30d0e0',
               'white': 'e8e8e8'}
BAR_HEIGHTS = {'default': 12, 'small': 8, 'tiny': 4}
# name: (size, colour, transparent background)
PROGRESS_BAR_STYLES = {
    'defaultHorizontalGreen': ('default', 'green', False), 'defaultHorizontalRed': ('default', 'red', False),
    'defaultHorizontalYellow': ('default', 'yellow', False),
    'defaultTransparentHorizontalBlue': ('default', 'blue', True),
    'defaultTransparentHorizontalCyan': ('default', 'cyan', True),
    'smallHorizontalWhite': ('small', 'white', False), 'smallHorizontalYellow': ('small', 'yellow', False),
    'smallTransparentHorizontalGreen': ('small', 'green', True),
    'smallTransparentHorizontalBlue': ('small', 'blue', True),
    'tinyTransparentHorizontalGreen': ('tiny', 'green', True), 'tinyTransparentHorizontalRed': ('tiny', 'red', True),
}

UI_IMAGES = """logo menu menu_overlay company_logo libgdx_logo attribute_point radial_progress unknown_card open_pvp
optional_pvp north_america south_america europe south_east_asia""".split()
ACCOUNT_ACTIONS = """admin buy_coins buy_premium buy_character change_email change_name change_password claim_coupon
create_character delete_account delete_character discord import_hotkeys join_global_war referrals sell_character
set_one_time_password twitch undelete_character""".split()
BIG_ONLY_ACCOUNT_ACTIONS = ['change_server', 'rankings']
SOCIAL = ['website', 'discord', 'facebook', 'instagram', 'mail']
VOCATIONS = {'alchemist': 10, 'berserker': 8, 'hunter': 7, 'mage': 13, 'warrior': 6}

# audio.SoundLoader's lists
INTERFACE_SOUNDS = ['button', 'hotkey_placement', 'menu_notification', 'close_container', 'map_use']
DIALOG_TUNES = """achievements bank_shop bestiary blacksmith_shop blesser_shop boosts chat claim_reward clothing
clothing_shop containers cosmetics daily_reward friends guild herbalist_shop hotkey house house_editor ignored_list
inventory item_shop mail map map_event market misc mount npc outfit outfit_shop pet_shop pets player players_online
quest reports rewards screenshot shop spell spell_shop storyline task""".split()
NAMED_SOUNDS = """alert applause bestiary_tier camera coin critical_warning death event experience fishing_reel
global_war level_up other_error pet_evolving quest_completed reputation server_boost storyline_stage
premium_prize""".split()
# app.audio.MusicPlayer's tracks "music/<name>.wav" that BattleDirector asks for in the small world (maps 0 and 1):
# calm and battle tracks in three variants each, and the boss announcement
MUSIC = ['%s_%d_%d' % (kind, area, style) for kind in ('calm', 'battle') for area in (0, 1) for style in range(3)]
MUSIC.append('boss_onscreen')
# and GameScreen2's main menu track in its two variants, which GameApp plays on each screen's first frame
MUSIC += ['main_menu_0', 'main_menu_1']
# sound ids of each group (data/sound/<group>/sounds; "common" is sound/common/sounds), each with SOUND_VARIANTS
# variants (StateSoundSync plays variant <lane> / <flip>): common by MessageTypes.MessageType ordinal (ring effects),
# weather by WeatherType number, npc by the NPC's slot, item by item id
SOUND_GROUPS = {'projectile': [1], 'explosion': [1], 'item': [1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 260, 7], 'tile': [1], 'weather': [1, 2, 3, 4],
                'npc': [1, 2], 'common': list(range(9))}
SOUND_VARIANTS = 2

CHARACTER_NAMES = """Alden Brenna Cedric Dara Elwin Fenna Garrick Hilda Ivo Jora Kellan Liora Marek Nessa Orin
Perrin Quilla Rowan Sabela Torin Una Varek Wynne Yara Zeph""".split()

# particles/particles_<DeathExperienceType ordinal>.p: DEAD grey, EXPERIENCE gold
PARTICLE_FILES = 2
PARTICLE_COLOURS = ['a0a0a0', 'f0d040']

# The small world's ids (data files and game atlases agree on them).
WORLD = {
    'items': [1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 1000], 'tiles': [1, 2, 3, 4, 5, 6, 20, 21, 22, 109, 573, 1163], 'spells': [1, 2, 3, 81, 130, 260, 7, 259, 139, 258, 145, 257, 104, 256], 'monsters': [1, 2, 3],
    'npcs': [1, 2], 'pets': [1], 'vehicles': [1], 'mounts': [1], 'outfits': [1], 'addons': [1, 43, 73, 2000, 2001, 2002, 2003, 2004],
    'bodies': [1], 'cards': [1, 2],
    'auras': [1], 'explosions': [1], 'projectiles': [1], 'minimap_hints': [1],
    'dialogues': {1: 1, 2: 1}, 'maps': [1], 'map_names': ['town'], 'map_indices': [0, 1],
}
# lower-case names of game.IndicatorType: the world view's sprites looked up by name in the shared miscs atlas,
# under "extra/sprite/" (lights, shadows, arrows, glows, status icons) and "other/sprite/" (cooldowns, rank icons,
# vignette)
INDICATORS = """attack_cooldown bronze_premium creature_shadow default_premium doomed elite energy_dark energy_light
energy_nature enraged exchange_camp_fire fishing_background fishing_background_front fishing_hook fishing_target
glow gold_premium guiding_arrow guiding_arrow_item_quest guiding_arrow_monster_quest light mana_shield_50_percent
mana_shield_100_percent mount_cooldown new_player party pet_cooldown punished quest shape target_position trade
underwater vignette radial_progress ranking_experience ranking_achievements ranking_pet_points reputation_job
returning_player traded_player world world_enemy""".split()
# indicator sprites read frame by frame at a fixed index: the creature shadow has one frame per app.steps.Foot
INDICATOR_FRAMES = {'creature_shadow': 3}
EMOJI = ['joy', 'cry', 'laughing', 'heart', 'kissing_heart', 'flushed', 'wink', 'yum', 'grin', '+1', '-1']
# frames of a walking sprite: 4 directions (ParameterProto's NORTH, EAST, SOUTH, WEST) x 3 feet (app.steps.Foot)
WALK_FRAMES = 12
# an item's animation (game.ItemViews.defaultFrame shows frame 7 as the item's still icon, e.g. a hotkey slot)
ITEM_FRAMES = 8


def proto_enum(path, enum):
    """The (name, number) pairs of an enum of a .proto file under src/main/descriptors or src/main/proto."""
    import os
    import re
    root = os.path.join(os.path.dirname(__file__), '..', '..', 'src', 'main')
    for tree in ('descriptors', 'proto'):
        full = os.path.join(root, tree, path)
        if os.path.exists(full):
            text = open(full).read()
            body = re.search(r'enum %s \{(.*?)\}' % enum, text, re.S).group(1)
            return [(m.group(1), int(m.group(2))) for m in re.finditer(r'(\w+) = (\d+);', body)]
    raise SystemExit('no ' + path)


# the effects atlas: game.MessageTypes.MessageType's ring effects (lane 0 plain, lane 1 "_variant0") and the
# tutorial marks of app.effects.DurationEffect (TutorialProto.Tutorial.Step), by lower-case name
MESSAGE_TYPES = """blocked death level movement_smoke party quest_completed_update quest_update unjustified_kill
respawn_warning""".split()
TUTORIAL_STEPS = [name.lower() for name, _ in proto_enum('app/settings/tutorial_proto.proto', 'Step')]
# "weather/sprite/<weather type>" (EffectCollector, SpellAnimationRenderer); NONE draws nothing
WEATHER = [name.lower() for name, _ in proto_enum('app/model/weather_proto.proto', 'WeatherType') if name != 'NONE']
# "flag/sprite/<condition number>": the conditions' icons (StatusIconRenderer2, PlayerFlagsPanel)
CONDITIONS = [number for _, number in proto_enum('app/proto2/annotations_proto.proto', 'Condition')]
