#!/usr/bin/env bash
# React Native and its linear-gradient view package, which npm serves: the React Native AAR joins the other
# AARs in target/aars (tools/aapt.py unpacks it), and the view package's Android sources are unpacked
# into target/npm, a source root. Each package is fetched once (npm pack) and kept in target/.
set -euo pipefail
target="$1"
mkdir -p "$target/npm" "$target/aars"
cd "$target/npm"
fetch() {  # name version
  if [ ! -d "$1" ]; then
    tgz=$(npm pack --silent "$1@$2" | tail -1)
    mkdir -p "$1.tmp" && tar xzf "$tgz" -C "$1.tmp" --strip-components=1 && rm "$tgz" && mv "$1.tmp" "$1"
  fi
}
fetch react-native 0.68.7
fetch react-native-linear-gradient 2.8.3
cp -u react-native/android/com/facebook/react/react-native/0.68.7/react-native-0.68.7.aar \
  ../aars/com.facebook.react.react-native-0.68.7.aar
