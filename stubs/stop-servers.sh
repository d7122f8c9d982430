#!/usr/bin/env bash
# Stops what stubs/start-servers.sh started.
run=/tmp/car-repair-guide-stubs
for pid in "$run"/*.pid; do
  [ -f "$pid" ] && kill "$(cat "$pid")" 2>/dev/null
done
[ -d "$run/pg" ] && su postgres -s /bin/sh -c "$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)/pg_ctl -D $run/pg -m fast stop" >/dev/null
true
