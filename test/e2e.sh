#!/bin/bash
# Run in xvfb-run: each test starts poosl.sh and answers the licence question.
# Its buttons: Register, Install, Abort and quit (focused).
cd "$(dirname "$0")/.." && p=0 f=0
key() { for i in 1 2 3; do w=$(timeout 60 xdotool search --sync --onlyvisible --limit 1 --name "$1") && break; done && xdotool windowfocus --sync $w key $2; }
t() {
	timeout 120 ./poosl.sh "$(mktemp -d)" >/dev/null 2>&1 & pid=$!
	if eval "$2" && wait $pid; then p=$((p + 1)); else f=$((f + 1)) && echo "FAILED: $1"; fi
	kill $pid 2>/dev/null; wait $pid
}
t dismiss 'key "No license" Escape'
t abort 'key "No license" Return'
t register 'key "No license" "shift+Tab shift+Tab Return" && key ^Register Return'
t install 'key "No license" "shift+Tab Return" && key ^Install Escape && key "No license" Escape'
mv target/dependency/*p2.ui.sdk* target # the install command then fails
t "failed install" 'key "No license" "shift+Tab Return" && sleep 3 && key "No license" Return'
mv target/*p2.ui.sdk* target/dependency
echo "$p passed, $f failed" && [ $f = 0 ]
