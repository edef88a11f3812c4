#!/usr/bin/env python3
"""Lay the sources that the build compiles into target/src-main: src/main/java without the
first-commit files that README.md's list "Out of the build" names (kotlin-maven-plugin has no
excludes, and Kotlin reads the Java sources beside it, so the left-out files must not be there).
usage: prepare-sources.py BASEDIR OUTDIR"""
import os, re, shutil, sys

base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src", "main", "java")
readme = open(os.path.join(base, "README.md"), encoding="utf-8").read()
section = re.search(r"^## Out of the build\n(.*?)(?=^## |\Z)", readme, re.S | re.M)
left_out = set(re.findall(r"^- `([^`]+)`", section.group(1), re.M)) if section else set()
missing = [p for p in left_out if not os.path.isfile(os.path.join(src, p))]
if missing:
    sys.exit("README lists files that are not in src/main/java: " + ", ".join(sorted(missing)[:10]))
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src).replace(os.sep, "/")
        if rel in left_out:
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(os.path.join(root, f), dst)
        kept += 1
print(f"prepare-sources: {kept} files compiled, {len(left_out)} left out (README)")
