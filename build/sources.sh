#!/usr/bin/env bash
# Source step of the Maven build (run by exec-maven-plugin at generate-sources): links the files of
# src/main/java that are in the build into <target>/src-in, the source root that kotlinc and javac read.
#   sources.sh <basedir> <target> <list>
# <list>: the pom's property build.sources, one pattern a line, relative to src/main/java: a file, a
# folder (all of it), or a shell glob; a line that starts with '!' takes its files out again; '#' starts a comment.
set -euo pipefail
BASE=$1; TARGET=$2; LIST=$3
SRC=$BASE/src/main/java; OUT=$TARGET/src-in
rm -rf "$OUT"; mkdir -p "$OUT"
declare -A IN=()
cd "$SRC"
while IFS= read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  neg=0; [ "${line:0:1}" = '!' ] && { neg=1; line=${line:1}; }
  shopt -s nullglob globstar
  for p in $line; do
    if [ -d "$p" ]; then files=$(find "$p" -type f \( -name '*.kt' -o -name '*.java' \)); else files=$p; fi
    for f in $files; do
      f=${f#./}
      if [ $neg = 1 ]; then IN[$f]=0; else IN[$f]=1; fi
    done
  done
done <<< "$LIST"
n=0
for f in "${!IN[@]}"; do
  [ "${IN[$f]}" = 1 ] || continue
  n=$((n + 1))
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$SRC/$f" "$OUT/$f"
done
echo "sources.sh: $n files of src/main/java in the build"
