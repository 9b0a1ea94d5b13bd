#!/usr/bin/env bash
# Puts the AAR libraries on the class path and makes R: Maven leaves AARs off the class path.
# Unzips each AAR's classes (main ones into target/classes, test-only ones into target/test-classes),
# then runs Debian's aapt over the app's res/ and the AARs' res/ to write R.java and the resource apk
# that Robolectric loads (named in test_config.properties).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r
RES_ARGS=() ; PKGS=com.belrotix.belrotix
unpack() { # aar, classes dir
  local aar=$1 out=$2 name; name=$(basename "$aar" .aar)
  local dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out" -x 'META-INF/*'; fi
    done
  fi
  case "$name" in androidx.*) return;; esac   # AndroidX res clash with the support library's attrs
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  local p; p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$p" ]; then PKGS="$PKGS:$p"; fi
}
for a in $T/aars/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aars/test/*.aar; do   # test scope holds the main AARs too
  if [ ! -f "$T/aars/main/$(basename "$a")" ]; then unpack "$a" $T/test-classes; fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES_ARGS[@]}" --extra-packages "$PKGS" \
  -J $T/generated-sources/r -F $T/app-resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app-resources.ap_
android_custom_package=com.cymevio.comm
P
