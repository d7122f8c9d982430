#!/usr/bin/env bash
# Starts the app's local backends on 127.0.0.1, each a stand-in for a server that can't be had here:
#   PostgreSQL (port 54329) with Parse Server (port 1337, /parse), seeded from parse/seed.json;
#   servers/StubServers.java: the recall API (port 8091) and the shop-review search (port 8092).
# Every start begins from an empty database. Stop them with stubs/stop-servers.sh.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
run=/tmp/car-repair-guide-stubs
pg_bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
pg_port=54329

"$here/stop-servers.sh" >/dev/null 2>&1 || true
rm -rf "$run" && mkdir -p "$run" && chown postgres "$run"
as_postgres() { su postgres -s /bin/sh -c "$*"; }
as_postgres "$pg_bin/initdb -D $run/pg -A trust -U postgres" > "$run/initdb.log"
as_postgres "$pg_bin/pg_ctl -D $run/pg -l $run/pg.log -w -o \"-p $pg_port -k $run -c listen_addresses=127.0.0.1\" start" > /dev/null
as_postgres "$pg_bin/createdb -h 127.0.0.1 -p $pg_port parse"

[ -d "$here/parse/node_modules" ] || (cd "$here/parse" && npm ci --no-audit --no-fund --loglevel=error)
cd "$run"  # Parse Server writes its logs/ here
nohup "$here/parse/node_modules/.bin/parse-server" --appId carRepairGuide --masterKey localMasterKey \
  --databaseURI "postgres://postgres@127.0.0.1:$pg_port/parse" --port 1337 --mountPath /parse \
  --serverURL http://127.0.0.1:1337/parse > "$run/parse.log" 2>&1 &
echo $! > "$run/parse.pid"
nohup java "$here/servers/StubServers.java" 8091 8092 "$here/servers/data" > "$run/stub-servers.log" 2>&1 &
echo $! > "$run/stub-servers.pid"

for _ in $(seq 120); do
  if curl -sf http://127.0.0.1:1337/parse/health >/dev/null && curl -s -o /dev/null http://127.0.0.1:8092/v2/search; then
    break
  fi
  sleep 0.5
done
node "$here/parse/seed.js" http://127.0.0.1:1337/parse carRepairGuide localMasterKey
