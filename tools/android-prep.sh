#!/usr/bin/env bash
# Android "AAR + resources" step for a plain Maven build.
#   android-prep.sh main <basedir> <targetdir> <framework-res.apk>
#      - unzips every main AAR (copied by maven-dependency-plugin to target/aar/main)
#      - extracts classes.jar + libs/*.jar into target/classes (so kotlinc/javac/surefire see them)
#      - runs aapt (v1) over app res + every library res -> R.java for app and library packages + resources.ap_
#   android-prep.sh test <basedir> <targetdir> <framework-res.apk>
#      - same for test-only AARs (target/aar/test minus main) into target/test-classes
#      - re-packages the resources with a test manifest (+ ComponentActivity) -> resources-test.ap_
#      - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
mode=$1; base=$2; T=$3
explode() { # $1 = dir with *.aar, $2 = exploded dir, $3 = classes dir, $4 = optional dir of names to skip
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    n=$(basename "$aar" .aar)
    [ -n "${4:-}" ] && [ -f "$4/$n.aar" ] && continue
    d="$2/$n"
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$aar")
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi   # keep META-INF/*.kotlin_module (kotlinc needs them)
      done
      touch "$d/.done"
    fi
  done
}
case "$mode" in
main)
  FW=$4
  explode "$T/aar/main" "$T/aar/main-x" "$T/classes"
  # --- resources ---
  rm -rf "$T/aapt"; mkdir -p "$T/aapt/res" "$T/generated-sources/aapt"
  S_ARGS=(-S "$base/src/main/res"); PKGS=(app.pos)
  for d in "$T"/aar/main-x/*/; do
    n=$(basename "$d")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
      cp -r "$d/res" "$T/aapt/res/$n"
      S_ARGS+=(-S "$T/aapt/res/$n")
    fi
  done
  # aapt v1 + API-29 framework-res.apk do not know attributes newer than API 29
  # (android:lStar is API 31).  Drop them from the copied library resources.
  # aapt2-only syntax <id name="x"/> -> <item name="x" type="id"/>
  grep -rlE 'android:lStar|<id name=' "$T/aapt/res" | while read -r f; do
    sed -i -E 's#<attr name="android:lStar"[^>]*/>##g; s#android:lStar="[^"]*"##g; s#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' "$f"
  done
  EXTRA=$(IFS=:; echo "${PKGS[*]}")
  printf '%s\n' "${S_ARGS[@]}" > "$T/aapt/s-args.txt"   # reused by the test step
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${S_ARGS[@]}" \
    -I "$FW" -J "$T/generated-sources/aapt" --extra-packages "$EXTRA" \
    --output-text-symbols "$T/aapt" -F "$T/resources.ap_"
  echo "aapt: $(( ${#S_ARGS[@]} / 2 )) res dirs, R for app.pos + ${#PKGS[@]} library packages -> $T/resources.ap_"
  ;;
test)
  explode "$T/aar/test" "$T/aar/test-x" "$T/test-classes" "$T/aar/main"
  # "merged" test manifest: the app manifest + the <activity> that ui-test-manifest contributes
  # (androidx.activity.ComponentActivity, needed by createComposeRule()).  No real manifest merger.
  mkdir -p "$T/test-classes/com/android/tools" "$T/test-manifest"
  sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
    "$base/src/main/AndroidManifest.xml" > "$T/test-manifest/AndroidManifest.xml"
  # Robolectric (binary resources) registers activities from the manifest compiled into the resource
  # apk, so package the same resources again with the test manifest (same inputs -> same resource ids).
  mapfile -t S_ARGS < "$T/aapt/s-args.txt"
  aapt package -f --auto-add-overlay -M "$T/test-manifest/AndroidManifest.xml" "${S_ARGS[@]}" \
    -I "$4" -F "$T/resources-test.ap_"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/test-manifest/AndroidManifest.xml
android_resource_apk=$T/resources-test.ap_
android_custom_package=com.dalrorel.pos
PROPS
  ;;
esac
