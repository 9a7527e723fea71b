#!/usr/bin/env bash
# Android resources + AAR classes for a Maven build; run by exec-maven-plugin (phase generate-sources)
# after maven-dependency-plugin:copy-dependencies has copied every AAR to target/aar-files/{main,test}/.
#  1. explodes each AAR to target/aar/{main,test}/<groupId.artifactId>/ and unzips its classes.jar
#     (+ libs/*.jar) into target/classes (main) or target/test-classes (test): Maven never puts an
#     .aar on a class path;
#  2. makes the AARs' res/ digestible by aapt 1 (see sanitize below);
#  3. compiles src/main/res + every AAR's res/ with Debian's aapt against framework-res.apk (API 29):
#     target/generated-sources/aapt/**/R.java for the app's R package and, with the same ids, for every
#     library package (--extra-packages), and target/app-res.ap_ (resources.arsc + binary XML), which
#     Robolectric loads through src/test/resources/com/android/tools/test_config.properties.
# usage: aapt-res.sh <basedir> <builddir> <R package> [more R packages, colon separated]
# needs: apt-get install aapt android-framework-res ; unzip is used when present, else `jar`.
set -euo pipefail
BASE=$1; OUT=$2; RPKG=$3; EXTRA=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

MANIFEST="$BASE/src/main/AndroidManifest.xml"
STAMP="$OUT/aapt/stamp"
GEN="$OUT/generated-sources/aapt"

# up to date? (nothing among the inputs is newer than the stamp, and the outputs are still there)
if [ -f "$STAMP" ] && [ -f "$OUT/app-res.ap_" ] && [ -d "$GEN" ] && [ -f "$OUT/classes/.aar-classes" ] \
   && [ -z "$(find "$MANIFEST" "$BASE/src/main/res" "$BASE/src/main/assets" "$OUT/aar-files" "$0" \
                   -newer "$STAMP" 2>/dev/null | head -n1)" ] \
   && [ "$(cat "$STAMP")" = "$RPKG $EXTRA" ]; then
  echo "aapt-res: up to date"
  exit 0
fi

unz() {  # $1 = archive (absolute path), $2 = target dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
explode() {  # $1 = dir with the .aar files, $2 = exploded dir, $3 = class output dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  local f d j
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    mkdir -p "$d" && unz "$(realpath "$f")" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unz "$(realpath "$j")" "$3"; fi
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
  touch "$3/.aar-classes"
}
explode "$OUT/aar-files/main" "$OUT/aar/main" "$OUT/classes"
explode "$OUT/aar-files/test" "$OUT/aar/test" "$OUT/test-classes"

# sanitize: AAPT2-era library resources that aapt 1 rejects
#  - <id name="x"/> (aapt2 shorthand, "Found tag id where item is expected") -> <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> in a declare-styleable re-declares a framework attribute
#    ('Attribute "android:alpha" has already been defined') -> drop the format
#  - a layout naming an id before declaring it ("@id/x" ahead of "@+id/x"; "No resource found that
#    matches the given name") -> every "@id/ becomes "@+id/
find "$OUT/aar/main" -path '*/res/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$OUT/aar/main" -path '*/res/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# resource dirs: the app first (aapt: the left-most -S wins, so the app overrides a library), then the
# libraries, alphabetically (no resource is defined by two libraries of the tested set).
RES=(-S "$BASE/src/main/res")
PKGS=()
if [ -n "$EXTRA" ]; then IFS=: read -r -a PKGS <<< "$EXTRA"; fi
for aar in "$OUT"/aar/main/*/; do
  if [ -d "${aar}res" ]; then RES+=(-S "${aar}res"); fi
  # an R class only for libraries whose code reads one (R.txt absent or not empty)
  if [ -f "${aar}R.txt" ] && [ ! -s "${aar}R.txt" ]; then continue; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -n1)
  if [ -n "$p" ]; then PKGS+=("$p"); fi
done
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | grep -vx -e "$RPKG" -e '' | sort -u | paste -sd: -)
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT/aapt"
CMD=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors
     -M "$MANIFEST" -I "$FW" "${RES[@]}" "${ASSETS[@]}"
     -J "$GEN" --custom-package "$RPKG" --extra-packages "$EXTRA_PKGS"
     --output-text-symbols "$OUT/aapt"
     -F "$OUT/app-res.ap_")
printf '%q ' "${CMD[@]}" > "$OUT/aapt/command.txt"
if ! "${CMD[@]}" > "$OUT/aapt/log.txt" 2>&1; then
  cat "$OUT/aapt/command.txt" "$OUT/aapt/log.txt" >&2; echo >&2
  exit 1
fi
echo "$RPKG $EXTRA" > "$STAMP"
echo "aapt-res: $(( ${#RES[@]} / 2 )) res dirs, R classes for $RPKG:$EXTRA_PKGS"
