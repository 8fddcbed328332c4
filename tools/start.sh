#!/usr/bin/env bash
# Builds the app, starts the stand-ins and opens the launcher: MainActivity under Robolectric,
# driven by typed commands (tree | click <text> | type <field>=<text> | tap <x> <y> | shot <f.png> | wait <ms> | quit).
# Commands may also come from -Dapp.script="tree;click Sign in;quit" given as arguments to this script.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
exec java -Drobolectric.usePreinstrumentedJars=false "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.dalrorel.pos.dev.RunApp
