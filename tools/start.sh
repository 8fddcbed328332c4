#!/usr/bin/env bash
# Builds the app, starts the stand-ins and opens the launcher: MainActivity under Robolectric, driven by typed
# commands (tree | click <text>[#<n>] | type <field>=<text> | scroll <text> | drag <text> <dx> <dy> | back | backend down|up | scan <code> | pick <file> | tap <x> <y> | shot <f.png> | wait <ms> | quit).
# Commands may also come from -Dapp.script="tree;click Sign in;quit" given as arguments to this script.
# The stand-in backend (stubs/backend) runs on a free localhost port (or $POS_BACKEND_PORT) while the
# launcher runs; its log goes to target/stand-in-backend.log. The stand-in customer display (stubs/display)
# runs on another free port (or $POS_DISPLAY_PORT), where the display search finds it; its log: target/stand-in-display.log.
# The stand-in printer (stubs/printer) runs on a third (or $POS_PRINTER_PORT), where the backend's seeded printers
# point; the text of each job it prints goes to target/stand-in-printer.log.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
CP="target/test-classes:target/classes:$(cat target/test-classpath.txt)"
free_port() { python3 -c 'import socket; s = socket.socket(); s.bind(("127.0.0.1", 0)); print(s.getsockname()[1])'; }
PRINTER_PORT="${POS_PRINTER_PORT:-$(free_port)}"
java -cp "$CP" app.printer.StandInPrinterKt "$PRINTER_PORT" > target/stand-in-printer.log 2>&1 &
PRINTER_PID=$!
PORT="${POS_BACKEND_PORT:-$(free_port)}"
java -Dpos.printer.port="$PRINTER_PORT" -cp "$CP" app.backend.StandInBackendKt "$PORT" > target/stand-in-backend.log 2>&1 &
BACKEND_PID=$!
DISPLAY_PORT="${POS_DISPLAY_PORT:-$(free_port)}"
java -cp "$CP" app.display.StandInDisplayKt "$DISPLAY_PORT" > target/stand-in-display.log 2>&1 &
DISPLAY_PID=$!
trap 'kill "$BACKEND_PID" "$DISPLAY_PID" "$PRINTER_PID" 2>/dev/null || true' EXIT
for _ in $(seq 100); do
  grep -q "listening" target/stand-in-backend.log 2>/dev/null && break
  kill -0 "$BACKEND_PID" 2>/dev/null || { cat target/stand-in-backend.log; exit 1; }
  sleep 0.1
done
java -Drobolectric.usePreinstrumentedJars=false -Dpos.backend.url="http://127.0.0.1:$PORT/" -Dpos.display.host=127.0.0.1 -Dpos.display.port="$DISPLAY_PORT" "$@" -cp "$CP" com.dalrorel.pos.dev.RunApp
