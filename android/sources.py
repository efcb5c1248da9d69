#!/usr/bin/env python3
"""Copies the sources that the build compiles into target/src-in: everything under src/main/java except the
files named in not-yet-compiled.txt (first-commit files that do not compile yet). Run before `mvn`."""
import os, shutil

ROOT = os.path.abspath(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
SRC, OUT = os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'target', 'src-in')
LIST = os.path.join(ROOT, 'not-yet-compiled.txt')

out_list = {l.strip() for l in open(LIST, encoding='utf-8') if l.strip() and not l.startswith('#')}
missing = sorted(p for p in out_list if not os.path.exists(os.path.join(SRC, p)))
if missing:
    raise SystemExit('sources.py: not-yet-compiled.txt names files that do not exist: ' + ', '.join(missing))
shutil.rmtree(OUT, ignore_errors=True)
n = 0
for d, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if rel in out_list:
            continue
        os.makedirs(os.path.join(OUT, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(SRC, rel), os.path.join(OUT, rel))
        n += 1
print(f'sources.py: {n} files compiled, {len(out_list)} still out (not-yet-compiled.txt)')
