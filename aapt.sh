#!/bin/bash
# Unpacks the aars, mends the res forms that Debian's aapt can't read, makes R and resources.apk.
set -e
cd target
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && res+=" -S $d/res" && find $d/res -name '*.xml' | xargs -r sed -i -E 's/<id name=/<item type="id" name=/;
    s/(<attr name="android:[^"]*") format="[^"]*"/\1/; s/="@id\//="@+id\//g'
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -J generated-sources/r -F resources.apk --extra-packages ${pkgs:1}
