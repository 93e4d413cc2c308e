#!/usr/bin/env bash
# Generates R.java for the app (and every AAR package) and packages the
# resources APK (.ap_) that Robolectric's binary resource mode loads.
#
# Called by Maven (antrun, phase generate-sources) as:
#   aapt-resources.sh <basedir> <build dir>
# Needs Debian packages: aapt, android-framework-res.
# Expects <build dir>/aar/<artifact>/ (unpacked AARs, see pom.xml).
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build dir}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
# The app's own module packages that need an R (modules are merged into one
# app here, so all get the same ids). com.umeng.R is hand-written in src/.
APP_EXTRA_PACKAGES=${APP_EXTRA_PACKAGES:-com.galtalio.module_user:com.wellemex.librecyclerview:com.wellemex.libpagemanager:com.wellemex.libcore:com.example.customcontrollibs:com.jalvivan.libbasecoreui}

GEN=$BUILD/generated-sources/r
AP=$BUILD/resources.ap_
CFG=$BUILD/test-classes/com/android/tools/test_config.properties
STAMP=$BUILD/aapt.stamp

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# Up to date? (inputs: app res + manifest, the AAR set, this script, the package list)
if [ -f "$STAMP" ] && [ -f "$AP" ] && [ -f "$CFG" ] && [ -d "$GEN" ] \
   && [ "$(cat "$STAMP")" = "$APP_EXTRA_PACKAGES" ] \
   && [ -z "$(find "$MANIFEST" "$BUILD/aar/.list" "$0" $( [ -d "$APP_RES" ] && echo "$APP_RES" ) $( [ -d "$APP_ASSETS" ] && echo "$APP_ASSETS" ) -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "aapt: up to date"
  exit 0
fi

res_args=()
[ -d "$APP_RES" ] && res_args+=(-S "$APP_RES")
pkgs=()
shopt -s nullglob
# aapt 1 predates two things AAPT2-era libraries write in res/values*/:
#  - the <id name="x"/> shorthand (lifecycle >= 2.3, savedstate >= 1.1, ...)
#    -> rewrite to <item type="id" name="x"/>
#  - a format on a framework attr inside <declare-styleable>
#    (<attr format="dimension" name="android:translationX"/>, constraintlayout 2.1)
#    -> drop the format, it is the framework's anyway
# Both rewrites are idempotent and only touch the unpacked copies in target/aar.
for f in "$BUILD"/aar/*/res/values*/*.xml; do
  if grep -qE '<id name=|<attr (format="[^"]*" name="android:|name="android:[^"]*" format=)' "$f"; then
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  fi
done
for d in "$BUILD"/aar/*/; do
  [ -d "$d/res" ] && res_args+=(-S "${d}res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    # package="..." of the library (AAR manifests are plain-text XML)
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    # libraries with resources need their own R (their classes refer to it)
    [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
  fi
done

# aapt 1 wants an id declared before a plain @id/x reference to it; AAPT2-era
# layouts (material >= 1.3) refer forward to ids that a later @+id/x declares.
# Declare every id used anywhere in one extra, lowest-priority values file.
ids_dir=$BUILD/aapt-ids/res/values
mkdir -p "$ids_dir"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_args[$i]}" --include='*.xml' 2>/dev/null || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids_dir/aapt_ids.xml"
res_args+=(-S "$BUILD/aapt-ids/res")

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
[ -n "$APP_EXTRA_PACKAGES" ] && extra="$APP_EXTRA_PACKAGES${extra:+:$extra}"

tmp=$BUILD/aapt-tmp
rm -rf "$tmp"; mkdir -p "$tmp/r"
# --auto-add-overlay: libraries may add resources, not only override;
# the first -S wins on duplicates, so the app's res/ comes first.
# --no-version-vectors: keep <vector> drawables (Robolectric draws them).
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  $( [ -d "$APP_ASSETS" ] && echo -A "$APP_ASSETS" ) \
  -J "$tmp/r" \
  --extra-packages "$extra" \
  -F "$tmp/resources.ap_"

# Copy R.java files only when their content changed, so javac's
# incremental check does not recompile the (large) R classes every build.
mkdir -p "$GEN"
(cd "$tmp/r" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$tmp/r/$f" "$GEN/$f"; then mkdir -p "$(dirname "$GEN/$f")"; cp "$tmp/r/$f" "$GEN/$f"; fi
done
# drop R files of packages that are gone
(cd "$GEN" && find . -name '*.java') | while read -r f; do [ -f "$tmp/r/$f" ] || rm -f "$GEN/$f"; done
mv -f "$tmp/resources.ap_" "$AP"
rm -rf "$tmp"

# Robolectric reads this from the test class path (binary resources mode).
mkdir -p "$(dirname "$CFG")"
cat > "$CFG" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$AP
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
echo "$APP_EXTRA_PACKAGES" > "$STAMP"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for: ${extra//:/ }"
