#!/bin/bash
# Links the app's resources with the AARs' ones (Debian's aapt), writes R for the app, its common and utils
# packages and each library package, and puts each AAR's classes where javac and surefire see them.
set -e
out="$1"; framework="$2"; base="$(cd "$(dirname "$0")/../.." && pwd)"
mkdir -p "$out/classes" "$out/aar-test-classes" "$out/generated-sources/r"
args=(); pkgs="com.solririx.common:com.solririx.utils"
for file in "$out"/aar-files/*.aar; do
  name="$(basename "$file" .aar)"; aar="$out/aars/$name"
  [ -d "$aar" ] || { mkdir -p "$aar" && unzip -qo "$file" -d "$aar"; }
  if [ -f "$aar/classes.jar" ]; then
    dest="$out/classes"; [ "$name" = "androidx.test.monitor" ] && dest="$out/aar-test-classes"
    (cd "$dest" && unzip -qo "$aar/classes.jar" -x 'META-INF/*' >/dev/null 2>&1 || true)
  fi
  if [ -d "$aar/res" ] && [ -f "$aar/AndroidManifest.xml" ]; then
    args+=(-S "$aar/res")
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$pkgs"
mkdir -p "$out/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.solririx.social\n' \
  "$base/src/main/AndroidManifest.xml" "$out/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
