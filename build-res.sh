#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the aars that maven-dependency-plugin copied, joins their
# classes into target/aar-classes.jar, makes R and the resources apk with aapt, and tells Robolectric
# where they are.
set -euo pipefail
cd "$(dirname "$0")"
target=$PWD/target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk

res_args=()
packages=()
rm -rf "$target/aar-classes"
mkdir -p "$target/aar-classes"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes"
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$target/aar-classes/META-INF"
(cd "$target/aar-classes" && jar cf "$target/aar-classes.jar" .)

mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"

config=$target/generated-test-resources/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralvobex.robinpc.constitutionofindia
EOF
