#!/usr/bin/env bash
# Puts the classes of each AAR on the class path (target/classes), then makes R for the app, the
# libraries and the other R packages that the sources import, and packs the resources with
# Debian's aapt for Robolectric's binary resource mode.
set -euo pipefail
target=$1
aars=$target/aar
mkdir -p "$target/classes/com/android/tools" "$target/generated-sources/r"

# Another set of AARs than the last build's: unpack them all anew.
ls "$aars"/*.aar > "$aars/list.new" 2>/dev/null || true
if ! cmp -s "$aars/list.new" "$aars/list"; then
  find "$aars" -mindepth 1 -maxdepth 1 -type d -exec rm -rf {} +
  rm -rf "$target/classes"
  mkdir -p "$target/classes/com/android/tools"
fi
mv "$aars/list.new" "$aars/list"

res=(-S src/main/res)
packages=(com.callebex.sdk com.ixsafen.android.sdk.capture com.appsflyer)
for file in "$aars"/*.aar; do
  [ -f "$file" ] || continue
  aar=${file%.aar}/
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    # aapt2's forms that Debian's aapt (aapt1) doesn't take: <id/> items, formats on android: attrs
    # and ids used before the line that declares them.
    find "$aar" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    find "$aar" -path '*/res/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:\([^"]*\)"/>#<attr name="android:\1"/>#g' {} +
  fi
  [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ] && res+=(-S "$aar"res)
  [ -d "$aar"assets ] && [ -n "$(ls -A "$aar"assets)" ] && res+=(-A "$aar"assets)
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
  [ -n "$package" ] && packages+=("$package")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.cyrobex.app
PROPS

# The stand-ins for native libraries that can't be had: stubs/native/NAME.c becomes libNAME.so.
mkdir -p "$target/native"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for c in stubs/native/*.c; do
  [ -f "$c" ] || continue
  name=$(basename "$c" .c)
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$target/native/lib$name.so" "$c"
done
