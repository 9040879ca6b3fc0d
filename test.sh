#!/bin/sh -e
# Builds the app, then starts it in its Robolectric test.
npm i -s
L=target/lib
mvn -B -q dependency:copy-dependencies -DoutputDirectory=$L
C=node_modules/@capacitor/android/capacitor/src/main
for a in $L/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id \(name="[^"]*"\)\/>/<item type="id" \1\/>/' $L/*/res/values/values.xml
T=target/com/android/tools; mkdir -p $T
aapt package -f -M src/main/AndroidManifest.xml -S $C/res $S --auto-add-overlay -A src/main/assets -A $C/assets \
  -I $L/android-all-*.jar -F target/app.apk -m -J target --custom-package com.getcapacitor.android --extra-packages $P
javac -d target -cp "$L/*" $(find src $C/java target -name '*.java')
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/app.apk' >$T/test_config.properties
java -cp "target:$L/*" org.junit.runner.JUnitCore uz.anjan.toshkentsavdo.MainActivityTest
