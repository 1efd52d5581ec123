#!/usr/bin/env python3
"""Writes the placeholder assets under src/main/resources: the skin (json, atlas, font), the images under
image/, the game atlases under data/, particles, the shader, sounds, other/names.txt and the version and server
assets. Every image is one plain shape with a colour that tells it apart (and a word where a button or icon
would have none); sounds are short plain tones. PNG files are stored XOR-22 encoded, the form that
app.assets.PixmapTextureLoader reads. The font is libGDX's own lsans-15 (from the gdx jar in ~/.m2).

    python3 tools/assets/make_assets.py            (from the project root)
"""
import glob
import hashlib
import json
import math
import os
import re
import struct
import sys
import wave
import zipfile
import zlib

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
OUT = os.path.join(ROOT, 'src', 'main', 'resources')
sys.path.insert(0, os.path.dirname(__file__))
import names  # noqa: E402  (the lists of names the code asks for)


# ---------------------------------------------------------------- images

def png_bytes(w, h, rgba):
    raw = b''.join(b'\0' + bytes(rgba[y * w * 4:(y + 1) * w * 4]) for y in range(h))

    def chunk(tag, data):
        return struct.pack('>I', len(data)) + tag + data + struct.pack('>I', zlib.crc32(tag + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def png_decode(data):
    """Decodes a non-interlaced 8-bit PNG (grey, RGB, palette, grey+alpha or RGBA) to RGBA."""
    pos, idat, plte, trns = 8, b'', None, None
    while pos < len(data):
        n, = struct.unpack('>I', data[pos:pos + 4])
        tag, body = data[pos + 4:pos + 8], data[pos + 8:pos + 8 + n]
        if tag == b'IHDR':
            w, h, depth, ctype = struct.unpack('>IIBB', body[:10])
        elif tag == b'PLTE':
            plte = body
        elif tag == b'tRNS':
            trns = body
        elif tag == b'IDAT':
            idat += body
        pos += 12 + n
    bpp = {0: 1, 2: 3, 3: 1, 4: 2, 6: 4}[ctype]
    raw, stride, prev, out = zlib.decompress(idat), w * bpp, bytearray(w * bpp), bytearray()
    for y in range(h):
        f, line = raw[y * (stride + 1)], bytearray(raw[y * (stride + 1) + 1:(y + 1) * (stride + 1)])
        for i in range(stride):
            a = line[i - bpp] if i >= bpp else 0
            b, c = prev[i], prev[i - bpp] if i >= bpp else 0
            if f == 1:
                line[i] = (line[i] + a) & 255
            elif f == 2:
                line[i] = (line[i] + b) & 255
            elif f == 3:
                line[i] = (line[i] + (a + b) // 2) & 255
            elif f == 4:
                p = a + b - c
                pa, pb, pc = abs(p - a), abs(p - b), abs(p - c)
                line[i] = (line[i] + (a if pa <= pb and pa <= pc else b if pb <= pc else c)) & 255
        prev = line
        for x in range(w):
            px = line[x * bpp:(x + 1) * bpp]
            if ctype == 3:
                k = px[0]
                out += plte[k * 3:k * 3 + 3] + bytes([trns[k] if trns and k < len(trns) else 255])
            elif ctype == 0:
                out += bytes([px[0]] * 3 + [255])
            elif ctype == 4:
                out += bytes([px[0]] * 3 + [px[1]])
            elif ctype == 2:
                out += px + b'\xff'
            else:
                out += px
    return w, h, out


def rgb(hexcolor, alpha=255):
    return (int(hexcolor[0:2], 16), int(hexcolor[2:4], 16), int(hexcolor[4:6], 16), alpha)


class Image:
    def __init__(self, w, h):
        self.w, self.h, self.px = w, h, bytearray(w * h * 4)

    def put(self, x, y, c):
        if 0 <= x < self.w and 0 <= y < self.h:
            a = c[3] / 255.0
            i = (y * self.w + x) * 4
            old = self.px[i:i + 4]
            for k in range(3):
                self.px[i + k] = int(c[k] * a + old[k] * (1 - a))
            self.px[i + 3] = max(old[3], c[3])

    def rect(self, x, y, w, h, c):
        for yy in range(y, y + h):
            for xx in range(x, x + w):
                self.put(xx, yy, c)

    def frame(self, c, fill, border=1):
        self.rect(0, 0, self.w, self.h, c)
        self.rect(border, border, self.w - 2 * border, self.h - 2 * border, fill)

    def circle(self, c, inset=0):
        r = min(self.w, self.h) / 2.0 - inset
        for y in range(self.h):
            for x in range(self.w):
                if (x + 0.5 - self.w / 2.0) ** 2 + (y + 0.5 - self.h / 2.0) ** 2 <= r * r:
                    self.put(x, y, c)

    def text(self, s, c=(255, 255, 255, 255)):
        """Draws s centred, shrinking nothing: callers keep words short."""
        width = sum(FONT.glyph(ch)[6] for ch in s)
        x = max(0, (self.w - width) // 2)
        y0 = (self.h - FONT.line) // 2
        for ch in s:
            gx, gy, gw, gh, ox, oy, adv = FONT.glyph(ch)
            for yy in range(gh):
                for xx in range(gw):
                    a = FONT.px[((gy + yy) * FONT.w + gx + xx) * 4 + 3]
                    if a:
                        self.put(x + ox + xx, y0 + oy + yy, (c[0], c[1], c[2], a * c[3] // 255))
            x += adv

    def blit(self, other, x, y):
        for yy in range(other.h):
            i = yy * other.w * 4
            j = ((y + yy) * self.w + x) * 4
            self.px[j:j + other.w * 4] = other.px[i:i + other.w * 4]

    def png(self):
        return png_bytes(self.w, self.h, self.px)


class Font:
    def __init__(self):
        jar = glob.glob(os.path.expanduser('~/.m2/repository/com/badlogicgames/gdx/gdx/1.12.1/gdx-1.12.1.jar'))[0]
        with zipfile.ZipFile(jar) as z:
            self.fnt = z.read('com/badlogic/gdx/utils/lsans-15.fnt').decode()
            self.w, self.h, self.px = png_decode(z.read('com/badlogic/gdx/utils/lsans-15.png'))
        self.chars = {}
        for line in self.fnt.splitlines():
            if line.startswith('common '):
                self.line = int(line.split('lineHeight=')[1].split()[0])
            if line.startswith('char '):
                f = dict(kv.split('=') for kv in line.split()[1:])
                self.chars[int(f['id'])] = tuple(int(f[k]) for k in
                                                 ('x', 'y', 'width', 'height', 'xoffset', 'yoffset', 'xadvance'))
        self.add_polish()

    def add_polish(self):
        """lsans-15 stops at Latin-1: the Polish letters are put together from its own glyphs (a base letter and
        the acute of á/Á, one dot of ä/Ä, the cedilla of ç turned round as an ogonek, a drawn stroke for ł/Ł)
        in the free rows under its glyphs, so the Polish bundle shows whole words."""
        def pixels(ch, keep=lambda x, y: True):
            x, y, w, h, xo, yo, adv = self.chars[ord(ch)]
            return {(xo + i, yo + j): bytes(self.px[((y + j) * self.w + x + i) * 4:((y + j) * self.w + x + i + 1) * 4])
                    for j in range(h) for i in range(w) if self.px[((y + j) * self.w + x + i) * 4 + 3]
                    and keep(xo + i, yo + j)}

        def mark(accented, plain, below=False, half=False):
            top, bottom = self.chars[ord(plain)][5], self.chars[ord(plain)][5] + self.chars[ord(plain)][3]
            p = pixels(accented, lambda x, y: y >= bottom if below else y < top)
            if half:
                mid = (min(x for x, _ in p) + max(x for x, _ in p)) / 2.0
                p = {k: v for k, v in p.items() if k[0] < mid}
            return p

        def place(base, p, right=False, flip=False):
            bx, _, bw, _, bxo, _, _ = self.chars[ord(base)]
            xs = [x for x, _ in p]
            if flip:
                p = {(min(xs) + max(xs) - x, y): v for (x, y), v in p.items()}
            dx = (bxo + bw - 2 - max(xs)) if right else round(bxo + bw / 2.0 - (min(xs) + max(xs) + 1) / 2.0)
            return {(x + dx, y): v for (x, y), v in p.items()}

        white = bytes((255, 255, 255, 255))
        made, x0 = [], 0
        for code, base, extra in [
                (0x104, 'A', ('Ç', 'C', True)), (0x105, 'a', ('ç', 'c', True)), (0x106, 'C', ('Á', 'A')),
                (0x107, 'c', ('á', 'a')), (0x118, 'E', ('Ç', 'C', True)), (0x119, 'e', ('ç', 'c', True)),
                (0x141, 'L', None), (0x142, 'l', None), (0x143, 'N', ('Á', 'A')), (0x144, 'n', ('á', 'a')),
                (0x15a, 'S', ('Á', 'A')), (0x15b, 's', ('á', 'a')), (0x179, 'Z', ('Á', 'A')),
                (0x17a, 'z', ('á', 'a')), (0x17b, 'Z', ('Ä', 'A', False, True)), (0x17c, 'z', ('ä', 'a', False, True))]:
            p = pixels(base)
            if extra is None:
                ys = [y for _, y in p]
                mid = (min(ys) + max(ys)) // 2
                row = [x for x, y in p if y == mid]
                stem = (min(row) + max(row)) // 2
                for i in range(-2, 4):
                    p[(stem + i, mid + 1 - (i + 2) // 3)] = white
            else:
                below = len(extra) > 2 and extra[2]
                p.update(place(base, mark(extra[0], extra[1], below, len(extra) > 3 and extra[3]), below, below))
            minx, miny = min(x for x, _ in p), min(y for _, y in p)
            w, h = max(x for x, _ in p) - minx + 1, max(y for _, y in p) - miny + 1
            for (x, y), v in p.items():
                i = ((100 + y - miny) * self.w + x0 + x - minx) * 4
                self.px[i:i + 4] = v
            adv = self.chars[ord(base)][6] + (extra is None)
            self.chars[code] = (x0, 100, w, h, minx, miny, adv)
            made.append('char id=%d x=%d y=100 width=%d height=%d xoffset=%d yoffset=%d xadvance=%d page=0 chnl=0'
                        % (code, x0, w, h, minx, miny, adv))
            x0 += w + 2
        count = len([line for line in self.fnt.splitlines() if line.startswith('char ')])
        last = [line for line in self.fnt.splitlines() if line.startswith('char ')][-1]
        self.fnt = self.fnt.replace('chars count=%d' % count, 'chars count=%d' % (count + len(made)))
        self.fnt = self.fnt.replace(last, '\n'.join([last] + made))

    def glyph(self, ch):
        return self.chars.get(ord(ch), self.chars[ord('?')])

    def page(self):
        img = Image(self.w, self.h)
        img.px = bytearray(self.px)
        return img


FONT = Font()


def xor22(data):
    return bytes(b ^ 22 for b in data)


def write(path, data):
    full = os.path.join(OUT, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with open(full, 'wb') as f:
        f.write(data if isinstance(data, bytes) else data.encode())


def write_png(path, img):
    write(path, xor22(img.png()))


def hue_color(name, s=0.55, v=0.85):
    h = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0
    i, f = int(h * 6), h * 6 - int(h * 6)
    p, q, t = v * (1 - s), v * (1 - f * s), v * (1 - (1 - f) * s)
    r, g, b = [(v, t, p), (q, v, p), (p, v, t), (p, q, v), (t, p, v), (v, p, q)][i % 6]
    return (int(r * 255), int(g * 255), int(b * 255), 255)


def short_word(name, prefix=''):
    """A word for an icon: the name less its prefix, at most 4 letters of its main part."""
    core = name[len(prefix):] if prefix and name.startswith(prefix) else name
    parts = [p for p in core.split('_') if p and p not in ('big', 'icon')]
    if not parts:
        return core[:4]
    word = parts[0][:4] if len(parts) == 1 else ''.join(p[0] for p in parts)[:4]
    return word


def icon(name, size=32, prefix='icon_'):
    img = Image(size, size)
    img.circle(hue_color(name))
    img.text(short_word(name, prefix), (0, 0, 0, 255))
    return img


# ---------------------------------------------------------------- atlases

def pack(regions, max_size=2048):
    """regions: list of (name, Image, extra-lines). Shelf packing, tallest first. Returns page image and
    placements."""
    first = {}
    for i, region in enumerate(regions):
        first.setdefault(id(region[1]), i)
    order = sorted(set(first.values()), key=lambda i: (-regions[i][1].h, -regions[i][1].w))
    size = 64
    while True:
        x = y = shelf = 0
        places, ok = {}, True
        for i in order:
            img = regions[i][1]
            if x + img.w + 1 > size:
                x, y, shelf = 0, y + shelf + 1, 0
            if y + img.h + 1 > size or img.w + 1 > size:
                ok = False
                break
            places[i] = (x, y)
            x += img.w + 1
            shelf = max(shelf, img.h)
        if ok:
            break
        size *= 2
        if size > max_size:
            raise SystemExit('atlas too large')
    page = Image(size, size)
    for i, (x, y) in list(places.items()):
        page.blit(regions[i][1], x, y)
    for i, region in enumerate(regions):
        places[i] = places[first[id(region[1])]]
    return page, places


def write_atlas(path, regions, filter_='Nearest'):
    """Writes <path>.atlas and its page <path>.png. A region's extra lines may hold split or index."""
    page, places = pack(regions)
    base = os.path.basename(path)
    lines = [base + '.png', 'size:%d,%d' % (page.w, page.h), 'format:RGBA8888',
             'filter:%s,%s' % (filter_, filter_), 'repeat:none']
    for i, (name, img, extra) in enumerate(regions):
        x, y = places[i]
        lines.append(name)
        lines.append('bounds:%d,%d,%d,%d' % (x, y, img.w, img.h))
        lines.extend(extra)
    write(path + '.atlas', '\n'.join(lines) + '\n')
    write_png(path + '.png', page)


# ---------------------------------------------------------------- the skin

# Colours: panels dark slate, primary buttons blue, secondary grey, destructive red, sensitive orange,
# checked green; pressed is darker, hovered lighter, disabled dull grey.
C = {
    'panel': '2b3140', 'panel_border': '8a94a8', 'hint': '3d4a2b', 'tooltip': '44405a', 'stage': '000000',
    'primary': '2f6fbf', 'secondary': '6b7280', 'destructive': 'b03030', 'sensitive': 'c07020',
    'checked': '2f9f4f', 'disabled': '4a4a4a', 'field': '1b2030', 'selection': '3f7fd0',
}


def darker(c, k=0.7):
    return (int(c[0] * k), int(c[1] * k), int(c[2] * k), c[3])


def lighter(c, k=1.25):
    return (min(255, int(c[0] * k)), min(255, int(c[1] * k)), min(255, int(c[2] * k)), c[3])


def patch(w, h, border, fill, b=2):
    img = Image(w, h)
    img.frame(border, fill, b)
    return img, ['split:%d,%d,%d,%d' % (b + 1, b + 1, b + 1, b + 1)]


def skin():
    regions = []

    def add(name, img, extra=(), frames=False):
        regions.append((name, img, list(extra)))
        if frames:
            for i in range(names.REGION_FRAMES.get(name, 1)):
                regions.append((name + '_%d' % i, img, list(extra)))

    white = (255, 255, 255, 255)
    # the font page: region "font" serves skin/font.fnt
    add('font', FONT.page())
    # plain shapes the code tints or stretches
    img = Image(8, 8)
    img.rect(0, 0, 8, 8, white)
    add('shape', img, frames=True)
    add('progress_white', img)
    add('white', img)
    # the minimap's backdrop on each floor (hud.MinimapBase), under the map's squares: a plain dark fill
    img = Image(8, 8)
    img.rect(0, 0, 8, 8, rgb('182018'))
    add('floor', img, frames=True)
    for name, border, fill in (('panel', C['panel_border'], C['panel']), ('hint', 'a0c070', C['hint']),
                               ('tooltip', 'b0a0e0', C['tooltip']),
                               ('story_dialogue_image_box', C['panel_border'], C['field']),
                               ('life_progress_bars', '606060', '202020'),
                               ('simplified_life_progress_bars', '606060', '303030'),
                               ('window', C['panel_border'], C['panel']),
                               ('window_transparent', C['panel_border'], C['panel'])):
        alpha = 200 if name == 'window_transparent' else 255
        img, extra = patch(24, 24, rgb(border), rgb(fill, alpha))
        add(name, img, extra)
    img = Image(4, 4)
    img.rect(0, 0, 4, 4, (0, 0, 0, 128))
    add('stage_background', img)
    img = Image(8, 3)
    img.rect(0, 1, 8, 1, rgb(C['panel_border']))
    add('rule', img, ['split:1,1,1,1'])
    # buttons: one region per style and state
    for style, base in (('primary', rgb(C['primary'])), ('secondary', rgb(C['secondary'])),
                        ('destructive', rgb(C['destructive'])), ('sensitive', rgb(C['sensitive'])),
                        ('checked', rgb(C['checked'])), ('disabled', rgb(C['disabled']))):
        for state, colour in (('up', base), ('down', darker(base)), ('over', lighter(base))):
            img, extra = patch(24, 24, darker(colour, 0.5), colour)
            add('button_%s_%s' % (style, state), img, extra)
    img, extra = patch(24, 24, (20, 20, 20, 255), rgb(C['primary']))
    add('button', img)
    img = Image(24, 16)
    img.rect(0, 0, 24, 16, rgb(C['secondary']))
    img.text('lives')
    add('short_button_secondary', img)
    img = Image(24, 24)
    img.rect(0, 0, 24, 24, rgb(C['destructive']))
    img.text('X')
    add('button_close', img)
    # fields, lists, scroll bars, check boxes, sliders, progress bars
    img, extra = patch(16, 16, rgb(C['panel_border']), rgb(C['field']))
    add('field', img, extra)
    img, extra = patch(16, 16, rgb('f0d040'), rgb(C['field']))
    add('field_focused', img, extra)
    img = Image(2, 16)
    img.rect(0, 0, 2, 16, white)
    add('cursor', img)
    img, extra = patch(8, 8, rgb(C['selection']), rgb(C['selection']), 1)
    add('selection_bar', img, extra)
    img, extra = patch(8, 16, rgb('202020'), rgb('404858'), 1)
    add('scroll', img, extra)
    img, extra = patch(8, 16, rgb('202020'), rgb('a0a8b8'), 1)
    add('scroll_knob', img, extra)
    for name, colour, mark in (('check_off', '404858', ''), ('check_on', C['checked'], 'v'),
                               ('radio_off', '404858', ''), ('radio_on', C['checked'], 'o')):
        img = Image(16, 16)
        if name.startswith('radio'):
            img.circle(rgb(colour))
        else:
            img.frame(rgb('a0a8b8'), rgb(colour))
        img.text(mark)
        add(name, img)
    img, extra = patch(16, 8, rgb('202020'), rgb('303848'), 1)
    add('slider', img, extra)
    img = Image(12, 16)
    img.rect(0, 0, 12, 16, rgb('e0e0e0'))
    add('slider_knob', img)
    for size, height in names.BAR_HEIGHTS.items():
        for colour_name, colour in names.BAR_COLOURS.items():
            img, extra = patch(8, height, darker(rgb(colour), 0.5), rgb(colour), 1)
            add('bar_%s_%s' % (colour_name, size), img, extra)
        for transparent, alpha in (('', 255), ('_transparent', 128)):
            img, extra = patch(8, height, rgb('101010', alpha), rgb('303030', alpha), 1)
            add('bar_background%s_%s' % (transparent, size), img, extra)
    # slots and frames (nine-patches)
    for name, border in (('item_slot', '8a94a8'), ('item_slot_selected', 'f0d040'), ('item_slot_invalid', 'e03030'),
                         ('item_slot_highlight', '40e0e0'), ('progress_slot', '8a94a8'), ('energy_slot', '60c060'),
                         ('minimap_frame', 'c0c0c0'), ('hotkey_slot', '8a94a8'), ('hotkey_slot_large', 'a0a8c0'),
                         ('hotkey_slot_bigger', 'b0b8d0'), ('hotkey_group_slot', '6a9ac8'),
                         ('hotkey_group_slot_large', '80acd8'), ('hotkey_group_slot_bigger', '98c0e8')):
        img, extra = patch(32, 32, rgb(border), rgb('1b2030', 200))
        if name == 'minimap_frame':
            # drawn over the map (hud.MinimapBase), so only its border shows
            img = Image(32, 32)
            for x, y, w, h in ((0, 0, 32, 2), (0, 30, 32, 2), (0, 0, 2, 32), (30, 0, 2, 32)):
                img.rect(x, y, w, h, rgb(border))
        add(name, img, extra, frames=(name == 'item_slot_selected'))
    # everything else the code names: a coloured circle with a word
    taken = set(r[0] for r in regions)
    for name in names.skin_regions():
        if name in taken:
            continue
        size = 48 if name.endswith('_big') else 32
        if name.startswith('touchpad_'):
            size = 96
        add(name, icon(name, size, 'friend_' if name.startswith('friend_') else 'icon_'), frames=True)
        taken.add(name)
    write_atlas('skin/skin', regions, 'Linear')
    write('skin/font.fnt', FONT.fnt.replace('file="lsans-15.png"', 'file="font.png"'))
    write('skin/skin.json', json.dumps(skin_json(), indent=1))


def skin_json():
    ui = 'com.badlogic.gdx.scenes.scene2d.ui.'
    colours = {'white': 'ffffff', 'gray': 'a0a0a0', 'yellow': 'f0d040', 'black': '000000'}
    fonts = {name: {'file': 'font.fnt', 'markupEnabled': True, 'scaledSize': size}
             for name, size in names.FONT_SIZES.items()}
    labels = {name: {'font': font, 'fontColor': 'white'} for name, font in names.LABEL_STYLES.items()}
    buttons = {}
    for name, (font, look) in names.TEXT_BUTTON_STYLES.items():
        style = {'font': font, 'fontColor': 'white', 'disabledFontColor': 'gray',
                 'up': 'button_%s_up' % look, 'down': 'button_%s_down' % look, 'over': 'button_%s_over' % look,
                 'disabled': 'button_disabled_up'}
        if name.endswith('Checkable'):
            style['checked'] = 'button_checked_up'
        buttons[name] = style
    scroll = {'default': {'background': 'panel', 'vScroll': 'scroll', 'vScrollKnob': 'scroll_knob',
                          'hScroll': 'scroll', 'hScrollKnob': 'scroll_knob'},
              'semiTransparent': {'background': 'window_transparent', 'vScroll': 'scroll',
                                  'vScrollKnob': 'scroll_knob', 'hScroll': 'scroll', 'hScrollKnob': 'scroll_knob'},
              'transparent': {'vScrollKnob': 'scroll_knob', 'hScrollKnob': 'scroll_knob'}}
    lists = {name: {'font': font, 'fontColorSelected': 'yellow', 'fontColorUnselected': 'white',
                    'selection': 'selection_bar'} for name, font in names.LIST_STYLES.items()}
    bars = {}
    for name, (size, colour, transparent) in names.PROGRESS_BAR_STYLES.items():
        bars[name] = {'background': 'bar_background%s_%s' % ('_transparent' if transparent else '', size),
                      'knobBefore': 'bar_%s_%s' % (colour, size)}
    return {
        'com.badlogic.gdx.graphics.Color': {k: {'hex': v} for k, v in colours.items()},
        'com.badlogic.gdx.graphics.g2d.BitmapFont': fonts,
        ui + 'Label$LabelStyle': labels,
        ui + 'TextButton$TextButtonStyle': buttons,
        ui + 'CheckBox$CheckBoxStyle': {
            'default': {'checkboxOn': 'check_on', 'checkboxOff': 'check_off', 'font': 'small', 'fontColor': 'white',
                        'disabledFontColor': 'gray'},
            'small': {'checkboxOn': 'check_on', 'checkboxOff': 'check_off', 'font': 'tiny', 'fontColor': 'white',
                      'disabledFontColor': 'gray'},
            'radio': {'checkboxOn': 'radio_on', 'checkboxOff': 'radio_off', 'font': 'small', 'fontColor': 'white',
                      'disabledFontColor': 'gray'}},
        ui + 'ScrollPane$ScrollPaneStyle': scroll,
        ui + 'List$ListStyle': lists,
        ui + 'SelectBox$SelectBoxStyle': {
            'default': {'font': 'small', 'fontColor': 'white', 'disabledFontColor': 'gray', 'background': 'field',
                        'backgroundOver': 'field_focused', 'backgroundOpen': 'field_focused',
                        'scrollStyle': 'default', 'listStyle': 'default'}},
        ui + 'TextField$TextFieldStyle': {
            'default': {'font': 'small', 'fontColor': 'white', 'disabledFontColor': 'gray', 'background': 'field',
                        'focusedBackground': 'field_focused', 'cursor': 'cursor', 'selection': 'selection_bar',
                        'messageFont': 'small', 'messageFontColor': 'gray'}},
        ui + 'Slider$SliderStyle': {
            'defaultHorizontal': {'background': 'slider', 'knob': 'slider_knob', 'knobBefore': 'bar_blue_small'}},
        ui + 'ProgressBar$ProgressBarStyle': bars,
        ui + 'Window$WindowStyle': {
            'default': {'titleFont': 'default', 'titleFontColor': 'yellow', 'background': 'window',
                        'stageBackground': 'stage_background'},
            'noStageBackground': {'titleFont': 'default', 'titleFontColor': 'yellow', 'background': 'window'},
            'semiTransparentNoStageBackground': {'titleFont': 'default', 'titleFontColor': 'yellow',
                                                 'background': 'window_transparent'}},
        # the interface sounds; audio.SoundLoader fills it once the sounds are loaded
        'app.audio.SoundPlayer': {'default': {}},
    }


# ---------------------------------------------------------------- images under image/

def titled(w, h, colour, word, text_colour=(255, 255, 255, 255)):
    img = Image(w, h)
    img.rect(0, 0, w, h, colour)
    img.text(word, text_colour)
    return img


# MainMenuScreen's backdrop and the overlay that flashes over it
MENU_BACKDROPS = {'menu': '24344c', 'menu_overlay': '34507a'}
# Small round icons where the layout expects one: a star of VocationStatsTable's three-star strips, the pvp mark of a
# 34 px character row (CharacterListItems)
SMALL_UI_IMAGES = {'attribute_point': 16, 'open_pvp': 24, 'optional_pvp': 24}


def images():
    write_png('image/ui/background.png', titled(64, 64, rgb('1d2633'), ''))
    for name in names.UI_IMAGES:
        if name in MENU_BACKDROPS:
            # stretched behind the menu's buttons and labels: a plain dark fill, no word (stretched, a word shows as
            # stripes)
            write_png('image/ui/%s.png' % name, titled(96, 48, rgb(MENU_BACKDROPS[name]), ''))
            continue
        if name in SMALL_UI_IMAGES:
            img = Image(SMALL_UI_IMAGES[name], SMALL_UI_IMAGES[name])
            img.circle(hue_color(name))
            write_png('image/ui/%s.png' % name, img)
            continue
        write_png('image/ui/%s.png' % name, titled(96, 48, hue_color(name), name.replace('_', ' ')[:12]))
    for name in names.ACCOUNT_ACTIONS:
        write_png('image/account_actions/%s.png' % name, icon(name, 32, ''))
    for name in names.ACCOUNT_ACTIONS + names.BIG_ONLY_ACCOUNT_ACTIONS:
        write_png('image/account_actions/%s_big.png' % name, icon(name, 64, ''))
    for name in names.SOCIAL:
        write_png('image/social/%s.png' % name, icon(name, 32, ''))
    for vocation, count in names.VOCATIONS.items():
        for i in range(count):
            write_png('image/vocation/%s_%d.png' % (vocation, i),
                      titled(64, 64, hue_color(vocation), '%s %d' % (vocation[:4], i), (0, 0, 0, 255)))


# ---------------------------------------------------------------- game atlases under data/

def frame(name, word, size=32, direction=None):
    img = Image(size, size)
    img.circle(hue_color(name))
    img.text(word, (0, 0, 0, 255))
    if direction is not None:
        # a white mark on the side the sprite faces: up, right, down, left
        x, y = [(size // 2 - 2, 0), (size - 4, size // 2 - 2), (size // 2 - 2, size - 4), (0, size // 2 - 2)][direction]
        img.rect(x, y, 4, 4, (255, 255, 255, 255))
    return img


def still(regions, name, word, size=32):
    regions.append((name, frame(name, word, size), ['index:0']))


def walking(regions, name, word):
    for i in range(names.WALK_FRAMES):
        regions.append((name, frame(name, word, 32, i * 4 // names.WALK_FRAMES), ['index:%d' % i]))


def radial_sheet(cell=32, gap=1, per_row=11):
    """CooldownRenderer's radial overlay: one cell per elapsed percent 0-100 (app.assets.FrameMath's layout), a
    dark block over the share still to run."""
    rows = (101 + per_row - 1) // per_row
    img = Image(per_row * (cell + gap) - gap, rows * (cell + gap) - gap)
    for percent in range(101):
        x, y = percent % per_row * (cell + gap), percent // per_row * (cell + gap)
        img.rect(x, y, cell, cell * (100 - percent) // 100, (0, 0, 0, 160))
    return img


# the minimap's colour of each minimap_color_id of data/tiles (grass, stone floor, wall, water)
MINIMAP_COLOURS = {1: '4c9a3c', 2: 'a8a8a0', 3: '5a3a22', 4: '3a6ed8'}


def minimap_floor():
    """The minimap of floor 0 (hud.MinimapBase clips it by map position): one pixel per square of the map in
    data/maps, in its ground tile's minimap colour; the region is wider than the map, since the view reaches past
    it."""
    data = os.path.join(os.path.dirname(__file__), 'data')
    colour_ids, tile = {}, None
    for line in open(os.path.join(data, 'tiles.txtpb')):
        if line.startswith('id:'):
            tile = int(line.split()[1])
        elif line.startswith('minimap_color_id:'):
            colour_ids[tile] = int(line.split()[1])
    text = open(os.path.join(data, 'maps.txtpb')).read()
    grounds = [int(g) if g else 0 for g in re.findall(r'tile_stack \{ (?:ground_tile_id: (\d+) )?\}', text)]
    img = Image(256, 256)
    for x, y, z, stack in re.findall(r'x: (\d+) y: (\d+) z: (\d+) \} tile_stack_id: (\d+)', text):
        colour = colour_ids.get(grounds[int(stack)])
        if z == '0' and colour in MINIMAP_COLOURS:
            img.put(int(x), int(y), rgb(MINIMAP_COLOURS[colour]))
    return img


def game_atlases():
    w = names.WORLD
    effects = [('particle', frame('particle', '', 8), [])]
    for name in names.MESSAGE_TYPES:
        still(effects, name, short_word(name))
        still(effects, name + '_variant0', short_word(name))
    for name in names.TUTORIAL_STEPS:
        still(effects, name, short_word(name))
    write_atlas('data/effects', effects)
    items = []
    for i in w['items']:
        for f in range(names.ITEM_FRAMES):
            items.append((str(i), frame(str(i), 'i%d' % i, 32), ['index:%d' % f]))
        still(items, '%d_worn' % i, 'w%d' % i)
    for name in ('gold', 'reputation_coin', 'shop_coin'):
        still(items, name, short_word(name))
    write_atlas('data/items', items)
    maps = []
    empty = Image(256, 256)
    for i in w['maps']:
        maps.append(('%d_floor0' % i, minimap_floor(), ['index:0']))
        for floor in range(1, 4):
            maps.append(('%d_floor%d' % (i, floor), empty, ['index:0']))
    for name in w['map_names']:
        still(maps, name + '_travel', name, 64)
    write_atlas('data/maps', maps)
    write_atlas('data/spells', [r for i in w['spells'] for r in [(str(i), frame('spell%d' % i, 's%d' % i), ['index:0'])]])
    # a story dialogue's image for each of its lines (game.hud.StoryDialogueView: names.WORLD's dialogue id: lines)
    write_atlas('data/story_dialogues', [(str(i), frame('dialogue', 'd%d' % i, 64), ['index:%d' % line])
                                         for i, lines in w['dialogues'].items() for line in range(lines)])
    write_atlas('data/tiles', [(str(i), frame('tile%d' % i, 't%d' % i), ['index:0']) for i in w['tiles']])
    creatures = []
    for kind, prefixes in (('monsters', ['monster/sprite/', 'monster/sprite_boss/']),
                           ('npcs', ['npc/sprite/', 'npc/sprite_action/']), ('pets', ['pet/sprite/']),
                           ('vehicles', ['vehicle/sprite/'])):
        for prefix in prefixes:
            for i in w[kind]:
                walking(creatures, '%s%d' % (prefix, i), '%s%d' % (kind[0], i))
                walking(creatures, '%s%d_transformed' % (prefix, i), '%s%d' % (kind[0], i))
                if kind == 'pets':  # an evolved pet's look (game.VariantKeys)
                    walking(creatures, '%s%d_evolved' % (prefix, i), '%s%d' % (kind[0], i))
    write_atlas('data/shared_creatures', creatures)
    players = []
    # suffixes: a mount's "_addon" top layer, an outfit's tinted layers (SpriteListBuilder.addPaletteIcons)
    for kind, prefixes, suffixes in (
            ('mounts', ['mount/sprite/'], ('', '_addon')),
            ('outfits', ['outfit/sprite/', 'outfit/sprite_attacking/', 'outfit/sprite_mounted/'],
             ('', '_primary', '_secondary', '_skin')),
            ('addons', ['addon/sprite/', 'addon/sprite_attacking/', 'addon/sprite_mounted/'], ('',)),
            ('bodies', ['body/sprite/', 'body/sprite_attacking/', 'body/sprite_mounted/'], ('',))):
        for prefix in prefixes:
            for i in w[kind]:
                for suffix in suffixes:
                    walking(players, '%s%d%s' % (prefix, i, suffix), '%s%d' % (kind[0], i))
    write_atlas('data/shared_players', players)
    miscs = []
    for i in w['auras']:
        still(miscs, 'aura/sprite/%d_back' % i, 'ab')
        still(miscs, 'aura/sprite/%d_front' % i, 'af')
    for kind, prefix in (('explosions', 'explosion/sprite/'), ('minimap_hints', 'minimap_hint/sprite/'),
                         ('projectiles', 'projectile/sprite/')):
        for i in w[kind]:
            still(miscs, '%s%d' % (prefix, i), '%s%d' % (kind[0], i))
    for name in names.INDICATORS:
        for prefix in ('extra/sprite/', 'other/sprite/'):
            for i in range(names.INDICATOR_FRAMES.get(name, 1)):
                img = radial_sheet() if name == 'radial_progress' else frame(name, short_word(name))
                if name == 'fishing_background_front':  # drawn over the fish and the rod: a rim, clear inside
                    img = Image(32, 32)
                    for x, y, dx, dy in ((0, 0, 32, 2), (0, 30, 32, 2), (0, 0, 2, 32), (30, 0, 2, 32)):
                        img.rect(x, y, dx, dy, hue_color(name))
                miscs.append((prefix + name, img, ['index:%d' % i]))
    for i in w['map_indices']:
        still(miscs, 'other/sprite/%d_travel' % i, 'map%d' % i, 64)
    for name in names.WEATHER:
        still(miscs, 'weather/sprite/' + name, short_word(name))
    for number in names.CONDITIONS:
        still(miscs, 'flag/sprite/%d' % number, 'c%d' % number, 16)
    for name in names.EMOJI:
        still(miscs, 'emoji/sprite/' + name, name[:3], 16)
    write_atlas('data/shared_miscs', miscs)


# ---------------------------------------------------------------- sounds

def tone(path, freq, seconds=0.08, rate=8000):
    full = os.path.join(OUT, path)
    os.makedirs(os.path.dirname(full), exist_ok=True)
    with wave.open(full, 'wb') as w:
        w.setnchannels(1)
        # 16-bit samples: the desktop backend reads no other WAV.
        w.setsampwidth(2)
        w.setframerate(rate)
        n = int(rate * seconds)
        w.writeframes(b''.join(struct.pack('<h', int(10000 * math.sin(2 * math.pi * freq * i / rate) * (1 - i / n)))
                               for i in range(n)))


def sounds():
    for group, names_ in (('ui', names.INTERFACE_SOUNDS), ('dialog', names.DIALOG_TUNES),
                          ('named', names.NAMED_SOUNDS)):
        for i, name in enumerate(names_):
            tone('sound/%s/%s.wav' % (group, name), 300 + 40 * i)
    for i, name in enumerate(names.MUSIC):
        tone('music/%s.wav' % name, 150 + 20 * i, seconds=0.5)
    for group, ids in names.SOUND_GROUPS.items():
        folder = 'data/sound/%s' % group if group != 'common' else 'sound/common'
        lines = []
        for i, sound_id in enumerate(ids):
            tone('%s/%d.wav' % (folder, sound_id), 200 + 60 * i)
            lines.append(' '.join(['%d' % sound_id] + ['%d.wav' % sound_id] * names.SOUND_VARIANTS))
        write(folder + '/sounds', '\n'.join(lines) + '\n')


# ---------------------------------------------------------------- card art, fetched apart from the rest

def card_art():
    """app.assets.CardArtLoader: remote/composite/<card id>.data names the card's image and its drawing."""
    for i in names.WORLD['cards']:
        write_png('remote/composite/card_%d.png' % i, titled(96, 128, hue_color('card%d' % i), 'card %d' % i))
        write_png('remote/composite/drawing_%d.png' % i, titled(96, 80, hue_color('drawing%d' % i), 'c%d' % i, (0, 0, 0, 255)))
        write('remote/composite/%d.data' % i, 'card_%d.png drawing_%d.png\n' % (i, i))


# ---------------------------------------------------------------- small text assets

def text_assets():
    write('version', json.dumps({'version': '1.0.0', 'region': 'local'}) + '\n')
    write('server', json.dumps({'server': 'local', 'platform': 'android'}) + '\n')
    write('other/names.txt', '\n'.join(names.CHARACTER_NAMES) + '\n')
    write('shaders/colorful.shader', SHADER)
    for i in range(names.PARTICLE_FILES):
        write('particles/particles_%d.p' % i, particle(names.PARTICLE_COLOURS[i]))


# One file for both stages: the loader prepends "#define VERTEX" or "#define FRAGMENT". The tint is added to the
# sprite's colour, so a pulsing tint shows as a glow.
SHADER = """#ifdef GL_ES
precision mediump float;
#endif
varying vec4 v_color;
varying vec2 v_texCoords;
#ifdef VERTEX
attribute vec4 a_position;
attribute vec4 a_color;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;
void main() {
    v_color = a_color;
    v_texCoords = a_texCoord0;
    gl_Position = u_projTrans * a_position;
}
#else
uniform sampler2D u_texture;
void main() {
    vec4 texel = texture2D(u_texture, v_texCoords);
    gl_FragColor = vec4(min(texel.rgb + v_color.rgb * texel.a, 1.0), texel.a * v_color.a);
}
#endif
"""


def particle(colour):
    r, g, b = [c / 255.0 for c in rgb(colour)[:3]]
    return (PARTICLE % {'r': r, 'g': g, 'b': b}).rstrip() + '\n'


# libGDX's particle editor format: one emitter, a short burst of small sprites rising and fading.
PARTICLE = """burst
- Delay -
active: false
- Duration - 
lowMin: 500.0
lowMax: 500.0
- Count - 
min: 0
max: 40
- Emission - 
lowMin: 0.0
lowMax: 0.0
highMin: 60.0
highMax: 60.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
- Life - 
lowMin: 0.0
lowMax: 0.0
highMin: 600.0
highMax: 800.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
independent: false
- Life Offset - 
active: false
independent: false
- X Offset - 
active: false
- Y Offset - 
active: false
- Spawn Shape - 
shape: point
- Spawn Width - 
lowMin: 0.0
lowMax: 0.0
highMin: 0.0
highMax: 0.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
- Spawn Height - 
lowMin: 0.0
lowMax: 0.0
highMin: 0.0
highMax: 0.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
- X Scale - 
lowMin: 0.0
lowMax: 0.0
highMin: 6.0
highMax: 6.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
- Y Scale - 
active: false
- Velocity - 
active: true
lowMin: 0.0
lowMax: 0.0
highMin: 30.0
highMax: 60.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
- Angle - 
active: true
lowMin: 0.0
lowMax: 0.0
highMin: 45.0
highMax: 135.0
relative: false
scalingCount: 1
scaling0: 1.0
timelineCount: 1
timeline0: 0.0
- Rotation - 
active: false
- Wind - 
active: false
- Gravity - 
active: false
- Tint - 
colorsCount: 3
colors0: %(r)f
colors1: %(g)f
colors2: %(b)f
timelineCount: 1
timeline0: 0.0
- Transparency - 
lowMin: 0.0
lowMax: 0.0
highMin: 1.0
highMax: 1.0
relative: false
scalingCount: 2
scaling0: 1.0
scaling1: 0.0
timelineCount: 2
timeline0: 0.0
timeline1: 1.0
- Options - 
attached: false
continuous: false
aligned: false
additive: true
behind: false
premultipliedAlpha: false
spriteMode: single
- Image Paths -
particle.png


"""


if __name__ == '__main__':
    skin()
    images()
    game_atlases()
    sounds()
    card_art()
    text_assets()
