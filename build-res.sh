#!/bin/bash
# Run by Maven (generate-sources), after it has copied the aars to target/aar/main and target/aar/test.
# Unpacks each aar, puts its classes beside the project's own (main or test), and builds R and the
# resource apk from src/main/res and every library's res/ with Debian's aapt.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [[ $aar == */test/* ]]; then
        unzip -q -o "$dir/classes.jar" -d $t/test-classes -x 'META-INF/*'
        continue
    fi
    unzip -q -o "$dir/classes.jar" -d $t/classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J $t/generated-sources/r -F $t/resources.ap_
