#!/usr/bin/env python3
"""Pin every resource id of the committed R.java for aapt v1.
Writes OUT/values/public.xml with a <public> entry for each type/name/id of the committed R
whose resource some res dir defines (aapt fails on a public name that nothing defines), and
OUT/values/ids.xml defining every committed R.id name, so the ids that code looks up exist.
usage: gen-public.py committed/R.java[:more/R.java...] OUT res-dir..."""
import os, re, sys
from xml.sax.saxutils import quoteattr
rjava, out, resdirs = sys.argv[1], sys.argv[2], sys.argv[3:]
src = ''.join(open(p, encoding='utf-8').read() for p in rjava.split(':'))
src = re.sub(r'private \w+\(\) \{\s*\}', '', src)   # a class's private constructor, where it stands before its fields
pinned = {}   # type -> {name: id}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n\s*\}', src, re.S):
    if m.group(1) == 'styleable': continue
    pinned.setdefault('transition' if m.group(1) == 'navigation' else m.group(1), {}).update({n: int(v) for n, v in re.findall(r'public static (?:final )?int (\w+) = (-?\d+);', m.group(2))})
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals',
              'style': 'style', 'attr': 'attr', 'drawable': 'drawable', 'fraction': 'fraction', 'id': 'id'}
defined = {}  # (type, R name) -> resource name as written
def add(t, n): defined.setdefault((t, re.sub(r'[.:-]', '_', n)), n)
for res in resdirs:
    if not os.path.isdir(res): continue
    for d in sorted(os.listdir(res)):
        t = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            p = os.path.join(res, d, f)
            s = open(p, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if t != 'values':
                add(t, f.split('.')[0])
            else:
                body = re.sub(r'<!--.*?-->', '', s, flags=re.S)
                for tag, n in re.findall(r'<([\w-]+)\s[^>]*?\bname="([^"]+)"', body):
                    if tag == 'item':
                        m = re.search(r'<item\s[^>]*?\bname="' + re.escape(n) + r'"[^>]*?\btype="([\w-]+)"', body) or \
                            re.search(r'<item\s[^>]*?\btype="([\w-]+)"[^>]*?\bname="' + re.escape(n) + '"', body)
                        if m: add(m.group(1), n)
                    elif tag in VALUE_TAGS and not n.startswith('android:'):
                        add(VALUE_TAGS[tag], n)
            for n in re.findall(r'"@\+id/([\w.]+)"', s): add('id', n)
for n in pinned.get('id', {}): add('id', n)
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
lines, kept = [], 0
A = int(os.environ.get('ATTR_TYPE', '1'), 0)
for t, names in sorted(pinned.items()):
    for n, v in sorted(names.items(), key=lambda x: x[1]):
        # aapt v1 keeps type 0x01 for attr, which the committed R numbers ATTR_TYPE: the ids of types
        # 0x01 (R.anim) and ATTR_TYPE are pinned exchanged, and tools/swap-types.py exchanges them back
        if (v >> 16) & 0xff in (1, A): v ^= (1 ^ A) << 16
        if (t, n) in defined:
            lines.append(f'  <public type="{t}" name={quoteattr(defined[(t, n)])} id="0x{v & 0xffffffff:08x}"/>'); kept += 1
with open(os.path.join(out, 'values', 'public.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
with open(os.path.join(out, 'values', 'ids.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
            ''.join(f'  <item type="id" name="{n}"/>\n' for n in sorted(pinned.get('id', {}))) + '</resources>\n')
total = sum(len(v) for v in pinned.values())
print(f"gen-public: pinned {kept} of {total} committed ids ({total - kept} not defined by any res yet)")
