#!/usr/bin/env bash
# Links src/main/java into <target>/src, leaving out each file that build-exclusions.txt names
# (paths under src/main/java; '#' starts a comment). The build compiles <target>/src.
set -euo pipefail
base=$1; T=$2
rm -rf "$T/src"; mkdir -p "$T/src"
cp -as "$base/src/main/java/." "$T/src/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/build-exclusions.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -f "$T/src/$f"; fi
done
echo "select-sources: $(find "$T/src" -name '*.kt' -o -name '*.java' | wc -l) source files, $(grep -cvE '^\s*(#|$)' "$base/build-exclusions.txt" || true) left out"
