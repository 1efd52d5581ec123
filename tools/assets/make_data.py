#!/usr/bin/env python3
"""Turns the readable data files tools/assets/data/<name>.txtpb into src/main/resources/data/<name>.data.

A .txtpb file starts with a line "# <proto file> <message>" naming the entry message (its .proto under
src/main/proto or src/main/descriptors); the entries follow in protobuf text form, separated by lines "---".
The .data file holds the entries as length-delimited binary messages (data.DataTable reads them). Uses protoc
3.25.5 from ~/.m2.

    python3 tools/assets/make_data.py            (from the project root)
"""
import glob
import os
import subprocess

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
PROTOC = glob.glob(os.path.expanduser('~/.m2/repository/com/google/protobuf/protoc/3.25.5/protoc-3.25.5-*.exe'))[0]
INCLUDES = ['-I' + os.path.join(ROOT, 'src/main/proto'), '-I' + os.path.join(ROOT, 'src/main/descriptors')]


def varint(n):
    out = bytearray()
    while True:
        b = n & 0x7f
        n >>= 7
        out.append(b | (0x80 if n else 0))
        if not n:
            return bytes(out)


def encode(proto, message, text):
    r = subprocess.run([PROTOC] + INCLUDES + ['--encode=' + message, proto], input=text.encode(),
                       capture_output=True)
    if r.returncode:
        raise SystemExit('%s: %s' % (message, r.stderr.decode()))
    return r.stdout


def main():
    for path in sorted(glob.glob(os.path.join(os.path.dirname(__file__), 'data', '*.txtpb'))):
        lines = open(path).read().split('\n')
        _, proto, message = lines[0].split()
        entries, current = [], []
        for line in lines[1:] + ['---']:
            if line.strip() == '---':
                if any(l.strip() and not l.strip().startswith('#') for l in current):
                    entries.append('\n'.join(current))
                current = []
            else:
                current.append(line)
        out = b''
        for entry in entries:
            data = encode(proto, message, entry)
            out += varint(len(data)) + data
        name = os.path.basename(path)[:-len('.txtpb')]
        with open(os.path.join(ROOT, 'src/main/resources/data', name + '.data'), 'wb') as f:
            f.write(out)
        print(name, len(entries), 'entries')


if __name__ == '__main__':
    main()
