#!/usr/bin/env python3
"""Write each library's R class from its own R.txt (names only), with the values that aapt gave
the whole app (target/aapt-work/R.txt): much smaller than aapt's --extra-packages copies.
usage: gen-lib-r.py app-R.txt out-dir app-package aar-dir..."""
import os, re, sys
table, out, app_pkg, aars = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
vals = {}
for line in open(table):
    p = line.split(None, 3)
    if len(p) == 4: vals[(p[1], p[2])] = p[3].strip()
pkgs = {}
for d in aars:
    rt, mf = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.isfile(rt) and os.path.getsize(rt) and os.path.isfile(mf)): continue
    m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
    if not m or m.group(1) == app_pkg: continue
    names = pkgs.setdefault(m.group(1), {})
    for line in open(rt):
        p = line.split(None, 3)
        if len(p) == 4: names.setdefault(p[1], set()).add((p[0], p[2]))
for pkg, types in pkgs.items():
    body = []
    for t in sorted(types):
        body.append(f'    public static final class {t} {{')
        for kind, n in sorted(types[t], key=lambda x: x[1]):
            v = vals.get((t, n))
            if kind == 'int[]':
                body.append(f'        public static final int[] {n} = {{{(v or "{ }").strip()[1:-1].strip()}}};')
            elif v is not None:
                body.append(f'        public static final int {n} = {v};')
            elif not (t == 'styleable' and '_android_' in n):   # patch-r.py adds those
                body.append(f'        public static final int {n} = 0;')
        body.append('    }')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as o:
        o.write(f'package {pkg};\n\npublic final class R {{\n    private R() {{}}\n' + '\n'.join(body) + '\n}\n')
print(f"gen-lib-r: {len(pkgs)} library R classes")
