#!/bin/sh
# The start command (README "Start"): builds, starts the game server stand-in on this machine, then the game window in
# the desktop stand-in host, pointed at the stand-in by the settings; under Xvfb when there is no display.
set -e
cd "$(dirname "$0")/../.."
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/run.classpath -Dmdep.includeScope=runtime
CP=target/classes:$(cat target/run.classpath)
KEY=target/standin/server.publicKey
rm -f $KEY
java -cp "$CP" standin.GameServerStandIn 7100 7101 $KEY &
SERVER=$!
trap 'kill $SERVER' EXIT
while [ ! -s $KEY ]; do sleep 1; done
set -- java -Dserver.address=localhost:7100 -Dserver.publicKey="$(cat $KEY)" \
	-Dtranslate.url=http://localhost:7102/api/translate -cp "$CP" desktop.DesktopLauncher
if [ -n "$DISPLAY" ]; then "$@"; else xvfb-run -a -s "-screen 0 1280x720x24" "$@"; fi
