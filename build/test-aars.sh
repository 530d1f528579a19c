#!/usr/bin/env bash
# Unzips the classes of Robolectric's test-scoped AARs (androidx.test monitor, espresso-idling-resource) into target/test-classes.
set -euo pipefail
T=$1
find "$T/test-aars" -name '*.aar' | while read -r aar; do
  d=$T/test-aar-x/$(basename "$aar" .aar)
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -qo "$aar" classes.jar -d "$d" && unzip -qo "$d/classes.jar" -d "$T/test-classes"
done
