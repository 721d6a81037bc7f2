#!/usr/bin/env bash
# Starts the app on Robolectric with the launcher (README.md): builds, then runs AppLauncher with the
# test class path, reading commands from standard input. Screenshots go to target/screens/screen-N.png
# unless -Dlaunch.screenshot=<path prefix> is given. java.io is opened as on a device: the native
# bitmap decoder reads a file through its descriptor (a picture handed over by `pick`, the app's compression).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >/dev/null </dev/null
mkdir -p target/screens
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dlaunch.screenshot="$PWD/target/screens/screen" "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.calriria.doctor.launch.AppLauncher
