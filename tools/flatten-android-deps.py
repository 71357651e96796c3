#!/usr/bin/env python3
"""Compute the flat closure of Android (AAR) dependencies the way Gradle would
(highest version wins, KMP root -> -android/-jvm artifact, type from <packaging>),
fetching POMs with Maven itself, and print <dependency> entries with *:* exclusions.
usage: flatten-android-deps.py main:g:a:v ... test:g:a:v ...   (prefix = scope)
       pin:g:a:v keeps g:a at exactly v (for a version lifted to one the registry does not serve);
       drop:g:a:v leaves g:a out of the list
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def path(g, a, v, ext):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.{ext}")

def fetch(coords, ext="pom"):
    """download many POMs (or Gradle .module files) in one mvn run; skip what the registry lacks"""
    coords = [c for c in coords if not os.path.exists(path(*c, ext))]
    for attempt in range(3):
        if not coords: return
        deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{ext}</type>"
                       "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                       for g, a, v in coords)
        d = tempfile.mkdtemp()
        open(os.path.join(d, "pom.xml"), "w").write(
            '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
            f'<groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                           capture_output=True, text=True)
        if r.returncode == 0: return
        bad = set(re.findall(r"([\w.\-]+):([\w.\-]+):" + ext + r":([\w.\-]+)", r.stdout + r.stderr))
        if not bad:
            sys.exit(r.stdout + r.stderr)
        if ext == "pom":
            for b in bad: print(f"warning: no POM for {':'.join(b)}", file=sys.stderr)
        coords = [c for c in coords if c not in bad and not os.path.exists(path(*c, ext))]

def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None

def constraints(g, a, v):
    p = path(g, a, v, "module")
    if not os.path.exists(p): return []
    import json
    out = set()
    for var in json.load(open(p)).get("variants", []):
        if "Runtime" in var.get("name", "") or "runtime" in var.get("name", ""):
            for c in var.get("dependencyConstraints", []):
                ver = c.get("version", {})
                ver = ver.get("strictly") or ver.get("requires")
                if ver: out.add((c["group"], c["module"], ver))
    return sorted(out)

def parse(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None, []
    root = ET.parse(p).getroot()
    props = {"project.version": v, "version": v, "project.groupId": g}
    pr = root.find(NS + "properties")
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    deps = []
    ds = root.find(NS + "dependencies")
    for d in (ds if ds is not None else []):
        scope = txt(d, "scope") or "compile"
        if scope in ("test", "provided", "system") or txt(d, "optional") == "true": continue
        dv = sub(txt(d, "version"))
        if not dv: continue
        m = re.match(r"^[\[(]([^,\])]*)", dv)      # [1.2.0,1.2.0] / [1.2.0] -> 1.2.0
        if m: dv = m.group(1)
        deps.append((sub(txt(d, "groupId")), txt(d, "artifactId"), dv, txt(d, "type") or "jar"))
    return txt(root, "packaging") or "jar", deps

def vkey(v):
    pre = re.search(r"-(alpha|beta|rc)", v) is not None      # a release sorts above its pre-releases
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", re.sub(r"-(alpha|beta|rc)", r".-1.\1", v))] + ([] if pre else [0])

def main(args):
    want = {}      # (g,a) -> [version, scope]
    pins, drops = {}, set()
    for arg in args:
        scope, g, a, v = arg.split(":")
        if scope == "pin": pins[(g, a)] = v
        elif scope == "drop": drops.add((g, a))
        else: want[(g, a)] = [v, scope]
    lift = lambda cur, g, a, v: (g, a) not in pins and vkey(v) > vkey(cur[0])
    info = {}
    while True:
        todo = [(g, a, v) for (g, a), (v, s) in want.items() if (g, a, v) not in info]
        if not todo: break
        fetch(todo); fetch(todo, "module")
        for g, a, v in todo:
            info[(g, a, v)] = parse(g, a, v)
            pk, deps = info[(g, a, v)]
            scope = want[(g, a)][1]
            for dg, da, dv, dt in deps:
                if (dg, da) in drops: continue
                cur = want.get((dg, da))
                if cur is None: want[(dg, da)] = [pins.get((dg, da), dv), scope]
                else:
                    if lift(cur, dg, da, dv): cur[0] = dv
                    if scope == "main": cur[1] = "main"
            for cg, ca, cv in constraints(g, a, v):   # Gradle constraints: version floors, no new deps
                cur = want.get((cg, ca))
                if cur is not None and lift(cur, cg, ca, cv): cur[0] = cv
    out = []
    for (g, a), (v, scope) in sorted(want.items()):
        pk, deps = info[(g, a, v)]
        if pk is None: print(f"warning: skipped {g}:{a}:{v}", file=sys.stderr); continue
        names = {(dg, da) for dg, da, _, _ in deps}
        if (g, a + "-android") in names or (g, a + "-jvm") in names or pk == "pom":
            continue     # KMP root / pom-only: its -android/-jvm artifact is listed on its own
        t = "aar" if pk == "aar" else "jar"
        sc = "" if scope == "main" else "<scope>test</scope>"
        tp = "<type>aar</type>" if t == "aar" else ""
        out.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tp}{sc}"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print("\n".join(out))

main(sys.argv[1:])
