#!/bin/bash
# Unpacks the AARs (classes into target/classes), compiles their resources and the app's
# with Debian's aapt2, and writes R, target/resources.ap_ and Robolectric's test config.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/flat $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
packages=()
libs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $T/flat/$n.zip ] || aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
    libs+=(-R $T/flat/$n.zip)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
rm -f $T/flat/app.zip
aapt2 compile --dir src/main/res -o $T/flat/app.zip
packages+=(com.netease.yunxin.kit.chatkit.ui com.netease.yunxin.kit.conversationkit.ui)
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $T/flat/app.zip \
  -A src/main/assets --auto-add-overlay --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$T/resources.ap_
android_custom_package=com.selmevel.android
PROPS
