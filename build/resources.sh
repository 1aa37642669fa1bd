#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class paths, and makes R and the
# resource package (.ap_) that Robolectric loads, with Debian's aapt (v1).
set -euo pipefail
framework=$1
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/aar $t/generated-sources/r $t/gen $t/libr

unpack() { # aar, classes dir
    local name; name=$(basename "$1" .aar)
    local dir=$t/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
            # Kotlin finds a library's top-level functions (findNavController...) through its module file.
            [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
        done
        touch "$dir/.done"
    fi
}
for aar in $t/aars/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aars/test/*.aar; do
    [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" $t/test-classes
done

# Library resources: rewritten copies that aapt v1 accepts.
res_args=() packages=()
rm -rf $t/aar-res; mkdir -p $t/aar-res $t/extra-res/values
for aar in $t/aars/main/*.aar; do
    name=$(basename "$aar" .aar); dir=$t/aar/$name
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    cp -r "$dir/res" "$t/aar-res/$name"
    res_args+=(-S "$t/aar-res/$name")
done
find $t/aar-res -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
    -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' \
    -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g'
{
    echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' $t/aar-res | sort -u | sed -E 's|@id/(.*)|<item type="id" name="\1"/>|'
    echo '</resources>'
} > $t/extra-res/values/forward-ids.xml

rm -rf $t/gen/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S $t/extra-res \
    -I "$framework" -J $t/gen -F $t/app.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

rm -rf $t/generated-sources/r/*; mkdir -p $t/generated-sources/r/com/ellerix/card
mv $t/gen/com/ellerix/card/R.java $t/generated-sources/r/com/ellerix/card/R.java
find $t/gen -name R.java > $t/libr/files
javac -nowarn -d $t/classes @$t/libr/files

mkdir -p $t/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
