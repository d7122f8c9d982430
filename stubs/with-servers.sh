#!/usr/bin/env bash
# Runs a command with the local backends up and stops them after: stubs/with-servers.sh mvn -B test
here=$(cd "$(dirname "$0")" && pwd)
trap "$here/stop-servers.sh" EXIT
"$here/start-servers.sh" && "$@"
