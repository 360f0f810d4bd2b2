#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the classpath and builds
# R and the resources apk with Debian's aapt (the app's res first, then each library's).
set -euo pipefail
shopt -s nullglob
cd target
rm -rf aar/unpacked generated-sources/r
mkdir -p aar/unpacked classes test-classes generated-sources/r
res=(-S ../src/main/res)
packages=()
for aar in aar/main/*.aar aar/test/*.aar; do
    dir=aar/unpacked/$(basename "$aar" .aar)
    unzip -q "$aar" -d "$dir"
    # Robolectric's own AARs belong on the test classpath only.
    classes=classes; [[ $aar == aar/test/* ]] && classes=test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        unzip -q -o "$jar" -d "$classes"
    done
    [[ $aar == aar/test/* ]] && continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        # Debian's aapt reads no <id name="..."/> shorthand.
        find "$dir/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J generated-sources/r -F resources.ap_
