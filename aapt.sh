#!/usr/bin/env bash
# Run by the build (pom.xml): unzips the AARs that maven-dependency-plugin copied to target/aars
# (androidx.test ones for the tests only), then makes R and the resource APK that Robolectric reads
# with Debian's aapt.
set -e
t=target
res="-S src/main/res"
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename $a .aar)
    unzip -qo $a -d $d
    case $a in */androidx.test*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    unzip -qo $d/classes.jar -d $out
    if [ -d $d/res ]; then res="$res -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $res -A src/main/assets \
    -J $t/generated-sources/r --extra-packages androidx.core:androidx.recyclerview -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" dual.direction.glassdualphotoframe \
    > $t/test-classes/com/android/tools/test_config.properties
