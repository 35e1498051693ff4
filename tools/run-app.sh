#!/usr/bin/env bash
# Starts the stand-in API server (stubs/api-server) on 127.0.0.1, then the app in Robolectric from
# its launcher activity, pointed at that server, and prints what the app shows. Commands for the
# app (see src/run/java/com/welnoria/n2c/AppRunner.java) may come on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${N2C_PORT:-8085}
script=""
if [ ! -t 0 ]; then
  script=$(mktemp)
  cat > "$script"
fi
mvn -q -f stubs/api-server/pom.xml package -DskipTests
N2C_PORT="$port" java -jar stubs/api-server/target/n2c-api-server.jar > "${TMPDIR:-/tmp}/n2c-api-server.log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 50); do
  (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  sleep 0.2
done
mvn -q test -Prun -Dn2c.base_url="http://127.0.0.1:$port/webservices/" -Dn2c.script="$script"
