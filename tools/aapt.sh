#!/usr/bin/env bash
# Compile app res + every AAR's res with aapt (v1) into target/resources.ap_,
# pin the ids of the committed app R, write the library R classes, and tell Robolectric.
set -euo pipefail
B=${1:-target}
ANDROID_ALL=$2   # the android-all jar (for the ids of platform attrs newer than API 29)
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$B/aars
GEN=$B/generated-sources/r
mkdir -p "$GEN" "$B/aapt-work" "$B/classes" "$B/test-classes"
# 1. unpack each AAR (copied by maven-dependency-plugin:copy-dependencies) into its own dir;
#    its classes.jar (and libs/*.jar) straight into target/classes or target/test-classes,
#    which are on Maven's compile/test class paths
unz() { unzip -q -o "$@" || [ $? -eq 11 ]; }   # 11: an -x pattern matched nothing
unpack() { # $1 = aar-files subdir, $2 = class output dir
  for f in "$B/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    d=$AARS/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unz "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -e "$j" ]; then unz "$j" -d "$2"; fi   # keep META-INF: *.kotlin_module files matter to kotlinc
      done
      if [ "$1" = test ]; then rm -rf "$d/res" "$d/R.txt"; elif [ -d "$d/res" ]; then fix+=("$d/res"); fi
    fi
  done
}
fix=()
unpack main "$B/classes"
unpack test "$B/test-classes"
# 2. make aapt2-era resources digestible by aapt v1 (see tools/fix-aar-res.py)
if [ ${#fix[@]} -gt 0 ]; then REMOVED_OUT=$B/aapt-work/removed-attrs.txt python3 tools/fix-aar-res.py "${fix[@]}"; fi
# 3. pin the ids of the committed R.java (public.xml + ids.xml in a generated res dir that comes first)
APP_PKG=com.bratemex.aol
PIN=$B/res-pinned
rm -rf "$PIN"
resdirs=()
# aapt v1 knows no "navigation" resource type: the app's res is copied with navigation/ compiled as
# the (otherwise unused) type "transition", pinned to the committed R.navigation ids; NavInflater
# only reads the XML by id, so the type's name does not matter at run time
APPRES=$B/res-app
rm -rf "$APPRES"
if [ -d src/main/res ]; then
  cp -r src/main/res "$APPRES"
  if [ -d "$APPRES/navigation" ]; then mv "$APPRES/navigation" "$APPRES/transition"; fi
  { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@transition/#g'
  resdirs+=("$APPRES")
fi
# the SDKs' and the older version's own resources: one folder each, src/main/res-<part>
for d in src/main/res-*/; do [ -d "$d" ] && resdirs+=("${d%/}"); done
for d in "$AARS"/*/; do d=${d%/}; if [ -d "$d/res" ]; then resdirs+=("$d/res"); fi; done
# committed SDK R classes (lines of tools/r-packages.txt naming an R.java) are pinned beside the app's
pinned=$(grep -h '^src/.*R\.java$' tools/r-packages.txt 2>/dev/null | paste -sd: || true)
# the committed R classes number anim 0x01 and attr 0x04, aapt v1 keeps 0x01 for attr: gen-public.py
# pins the two types exchanged, tools/swap-types.py exchanges them back after aapt (step 4)
export ATTR_TYPE=0x04
python3 tools/gen-public.py src/main/java/com/bratemex/aol/R.java${pinned:+:$pinned} "$PIN" "${resdirs[@]}"
args=(-S "$PIN")
for r in "${resdirs[@]}"; do args+=(-S "$r"); done
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
# 4. aapt v1: the resource table (.ap_) and R.txt; its own R.java for the app is not used
#    (the committed src/main/java/com/bratemex/aol/R.java is the app's R)
rm -rf "$B/aapt-work/java" "$GEN"; mkdir -p "$B/aapt-work/java" "$GEN"
# R packages that the tree's code names besides the app's (one per line in tools/r-packages.txt):
# aapt writes each with all of the app's ids, and it is built as generated source
extra=$(grep -v '^#' tools/r-packages.txt 2>/dev/null | grep -v 'R\.java$' | grep . | paste -sd: || true)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${args[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$FW" -J "$B/aapt-work/java" \
  --output-text-symbols "$B/aapt-work" \
  -F "$B/resources.ap_"
python3 tools/swap-types.py "$ATTR_TYPE" "$B/resources.ap_" "$B/aapt-work/R.txt" "$B/aapt-work/java"
# 5. library R classes from each AAR's R.txt, with the values aapt gave (no --extra-packages bloat)
python3 tools/gen-lib-r.py "$B/aapt-work/R.txt" "$GEN" "$APP_PKG" "$AARS"/*/
for pkg in ${extra//:/ }; do
  d=${pkg//.//}; mkdir -p "$GEN/$d"; cp "$B/aapt-work/java/$d/R.java" "$GEN/$d/R.java"
done
# 6. put platform attrs that aapt v1 does not know back into the styleables of the library R classes
touch "$B/aapt-work/removed-attrs.txt"
python3 tools/patch-r.py "$B/aapt-work/removed-attrs.txt" "$ANDROID_ALL" "$GEN"
# Robolectric (DefaultManifestFactory) reads these three keys
cfg=$B/test-classes/com/android/tools
mkdir -p "$cfg"
root=$(pwd)
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$B/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#args[@]} / 2 )) res dirs"
