#!/usr/bin/env python3
"""Exchange two of the app package's type ids (0x01 and A) in what aapt v1 wrote.
aapt v1 keeps type 0x01 for attr ("First type is not attr!"); the committed R classes number anim
0x01 and attr A. gen-public.py pins the committed ids with these two type ids exchanged; this gives
each its committed type id back: in the resource table and each compiled XML of the .ap_ (the type
chunks, the type names, every reference, attribute and bag key), in R.txt and in aapt's R.java files.
usage: swap-types.py A resources.ap_ R.txt java-dir"""
import os, re, struct, sys, zipfile
A = int(sys.argv[1], 0)
ap, rtxt, jdir = sys.argv[2:5]
X = 1 ^ A

def sw(v):  # an app resource id of type 0x01 or A gets the other type
    return v ^ (X << 16) if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, A) else v

def word(b, o):
    struct.pack_into('<I', b, o, sw(struct.unpack_from('<I', b, o)[0]))

def value(b, o):  # Res_value: size, res0, dataType, data; only references and attributes hold ids
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        word(b, o + 4)

def chunks(b, start, end):
    while start < end:
        t, hs, size = struct.unpack_from('<HHI', b, start)
        yield start, t, hs
        start += size

def package(b, p, hs, end):
    if struct.unpack_from('<I', b, p + 8)[0] != 0x7f:
        return
    ts = p + struct.unpack_from('<I', b, p + 268)[0]  # the type names: name of type i is string i-1
    offs = ts + struct.unpack_from('<H', b, ts + 2)[0]
    i, j = offs, offs + 4 * (A - 1)
    b[i:i + 4], b[j:j + 4] = b[j:j + 4], b[i:i + 4]
    for o, t, chs in chunks(b, p + hs, end):
        if t in (0x0201, 0x0202) and b[o + 8] in (1, A):  # type, type spec
            b[o + 8] ^= X
        if t != 0x0201:
            continue
        assert not b[o + 9] & 1, 'sparse type chunk'
        n, entries = struct.unpack_from('<II', b, o + 12)
        for k in range(n):
            off = struct.unpack_from('<I', b, o + chs + 4 * k)[0]
            if off == 0xffffffff:
                continue
            e = o + entries + off
            size, flags = struct.unpack_from('<HH', b, e)
            if flags & 1:  # a bag: parent, then count (key, value) pairs
                word(b, e + 8)
                for m in range(struct.unpack_from('<I', b, e + 12)[0]):
                    word(b, e + size + 12 * m)
                    value(b, e + size + 12 * m + 4)
            else:
                value(b, e + size)

def table(b):
    for o, t, hs in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if t == 0x0200:
            package(b, o, hs, o + struct.unpack_from('<I', b, o + 4)[0])

def xml(b):
    for o, t, hs in chunks(b, struct.unpack_from('<H', b, 2)[0], len(b)):
        if t == 0x0180:  # the attribute names' resource ids
            for k in range(o + hs, o + struct.unpack_from('<I', b, o + 4)[0], 4):
                word(b, k)
        elif t == 0x0102:  # start tag: its attributes' values
            e = o + hs
            first, step, count = struct.unpack_from('<HHH', b, e + 8)
            for k in range(count):
                value(b, e + first + step * k + 12)
        elif t == 0x0104:  # text
            value(b, o + hs + 4)

tmp = ap + '.tmp'
with zipfile.ZipFile(ap) as zin, zipfile.ZipFile(tmp, 'w') as zout:
    for info in zin.infolist():
        b = bytearray(zin.read(info))
        if info.filename == 'resources.arsc':
            table(b)
        elif info.filename.endswith('.xml') and b[:2] == b'\x03\x00':
            xml(b)
        zout.writestr(info, bytes(b))
os.replace(tmp, ap)

pat = re.compile(r'0x7f(%02x|%02x)([0-9a-f]{4})' % (1, A))
def text(path):
    s = open(path, encoding='utf-8').read()
    open(path, 'w', encoding='utf-8').write(pat.sub(lambda m: '0x7f%02x%s' % (int(m.group(1), 16) ^ X, m.group(2)), s))
text(rtxt)
for d, _, fs in os.walk(jdir):
    for f in fs:
        if f == 'R.java':
            text(os.path.join(d, f))
