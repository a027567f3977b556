#!/usr/bin/env bash
# Puts the classes of the AAR dependencies on the class path (Maven leaves them off) and links
# the app's resources and assets with Debian's aapt: R classes for the app and every library
# package, and target/resources.ap_, which Robolectric loads (src/test/resources/com/android/tools).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
unpack() { # AAR folder, classes folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d=$t/aar/$(basename "$aar" .aar)
        rm -rf "$d" && mkdir -p "$d" "$2" && unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
                'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2> /dev/null
        done
        echo "$d"
    done
}
unpack $t/test-aars $t/test-classes > /dev/null
res=() pkgs=()
for d in $(unpack $t/aars $t/classes); do
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res" ] || continue
    # AAPT2's <id name="x"/> shorthand, which aapt 1 does not read.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
    -J $t/generated-sources/r -F $t/resources.ap_ \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
