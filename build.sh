#!/usr/bin/env bash
# One command from a clean checkout: system tools, Android class path + resources, the sources to compile, then Maven.
# Usage: ./build.sh [maven goals...]   (default: test)
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res python3 >/dev/null
fi
python3 android/prep.py
python3 android/sources.py
exec mvn -B "${@:-test}"
