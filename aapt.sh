#!/bin/bash
# Runs at generate-sources (exec-maven-plugin), right after maven-dependency-plugin copied every
# AAR of the resolved graph to target/aar. Needs Debian's aapt + android-framework-res (install-deps.sh).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
APK=$T/resources.ap_
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: run ./install-deps.sh first (aapt, android-framework-res)" >&2; exit 1; }
mkdir -p "$T/test-classes/com/android/tools"
# read from the test class path by RobolectricTestRunner.loadBuildSystemApiProperties
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.misaza.time
PROPS
# copy-dependencies never deletes: drop the copies so a changed pom cannot leave stale AARs behind
trap 'rm -rf "$T/aar"' EXIT
# up to date? (then R.java keeps its timestamp and javac does not recompile everything)
[ -f "$APK" ] && [ -z "$(find pom.xml aapt.sh src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$APK" 2>/dev/null | head -1)" ] && exit 0

rm -rf "$T/aar-x" "$T/generated-sources/r" "$APK"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
res=()
# the project's own modules read the same R under their own package names
pkgs=(com.misaza.librarycommon com.misaza.basiclib com.misaza.libraryim com.misaza.imagepicker com.misaza.editor com.misaza.sharestatistic com.misaza.time.umpush)
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  # SmartRefreshLayout's AARs are compiled against the support library: rewrite them to AndroidX
  case $(basename "$aar") in
    refresh-*) java -cp "$T/jetifier/*" Jetify.java "$aar" "$aar.x" && mv "$aar.x" "$aar" ;;
  esac
  unzip -q -o "$aar" -d "$d"
  # the AAR's classes onto the compile and test class path (target/classes is on both)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only syntax -> aapt1: <id name=x/>, format="" on a framework attr, forward "@id/x"
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  # an R class for every AAR that has resources: AAR code reads <its package>.R at run time
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# the app's res first: with --auto-add-overlay the leftmost -S wins
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets -I "$FW" \
  -J "$T/generated-sources/r" -F "$APK" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
