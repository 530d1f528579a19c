#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aars onto the class path (target/classes) and makes R with Debian's aapt
# from src/main/res and each AAR's res, plus the resources .ap_ that Robolectric loads.
set -euo pipefail
T=$1
X=$T/aar-x
mkdir -p "$T/classes" "$T/generated-sources/r" "$X"
res=(-S src/main/res)
pkgs=()
while read -r aar; do
  rel=${aar#$T/aars/}; d=$X/${rel%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done < <(find "$T/aars" -name '*.aar' | sort)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com.dorbetec.steeltrade_shopkeeper$' | paste -sd: -)
rm -rf "$T/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
