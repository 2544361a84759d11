#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the Android libraries (AARs) that
# dependency:copy-dependencies put in target/aars, puts their classes on the class path
# (target/classes), and runs Debian's aapt over the app's and the libraries' resources to make
# R.java for the app and each library package, and the binary resource file Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1  # the build directory, an absolute path
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar-unpacked $T/app-src
res_args=() pkgs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    done
    # aapt (v1) reads <item type="id"> only, and no format on attrs of the android namespace.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + 2>/dev/null || true
    # and forward references to ids in layouts only as @+id.
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
    touch "$dir/.done"
  fi
  # material-dialogs' resources need a library the code never uses: its classes alone are taken.
  if [ "$name" != core-0.9.6.0 ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J $T/app-src --extra-packages "$extra" -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.zalralin.tv.remote.control
PROPS
