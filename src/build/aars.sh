#!/bin/bash
# Runs in generate-sources, from the project's base directory, after maven-dependency-plugin
# has copied the AARs to target/aar. It:
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes
#     (androidx.test:monitor's into target/test-classes), so Maven's compile and test class paths see them;
#  2. makes the AARs' res/ digestible for Debian's aapt v1 + API 29 framework-res;
#  3. runs aapt once over app + library res: target/resources.ap_ and R.java for the app
#     and every library package that has resources (--extra-packages), compiled into target/classes;
#  4. writes com/android/tools/test_config.properties so Robolectric finds the compiled resources;
#  5. builds the stand-in native library target/native/libCaliforniaCommonPackage.so from stubs/native;
#  6. makes the backend stand-in's TLS key target/standin-tls.p12.
set -euo pipefail
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/gen-r; mkdir -p $T/aar-x $T/gen-r $T/classes $T/test-classes/com/android/tools
S=(); P=()
for f in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  case $d in */monitor-*|*/espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  rm -rf $out/module-info.class $out/META-INF/versions   # else surefire would see a named module
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]*                  # qualifiers v30+ need framework attrs newer than API 29
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e '/<attr name="android:lStar"\/>/d'
    find "$d/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    S+=(-S "$d/res")
  fi
  # androidx.cardview's R is a first-commit source file with fixed ids (pinned in res/values/public.xml)
  [ -s "$d/R.txt" ] && ! grep -q 'package="androidx.cardview"' "$d/AndroidManifest.xml" && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
ASSETS=src/main/assets; [ -d $ASSETS ] || { ASSETS=$T/assets; mkdir -p $ASSETS; }
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I $FW -A "$ASSETS" -J $T/gen-r --extra-packages "$(IFS=:; echo "${P[*]}"):com.galvemex.logan.userinterface.android" -F $T/resources.ap_
# android:lStar was dropped from ColorStateListItem above; library code still reads the index: alias it to app:lStar
find $T/gen-r -name R.java -print0 | xargs -0 sed -i -E 's#^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#'
javac -nowarn -d $T/classes $(find $T/gen-r -name R.java)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$ASSETS
android_custom_package=$PKG
PROPS
mkdir -p $T/native && gcc -shared -fPIC -o $T/native/libCaliforniaCommonPackage.so stubs/native/*.c
# TLS key of the backend stand-in (stubs/com/galvemex/backend/standin), made once per target/; the tests trust it (surefire argLine)
[ -f $T/standin-tls.p12 ] || keytool -genkeypair -alias backend-standin -keyalg EC -groupname secp256r1 -dname CN=localhost \
  -ext SAN=dns:localhost,ip:127.0.0.1 -validity 3650 -storetype PKCS12 -keystore $T/standin-tls.p12 -storepass standin \
  -keypass standin 2>$T/standin-tls.log || { cat $T/standin-tls.log; exit 1; }
