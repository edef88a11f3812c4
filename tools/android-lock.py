#!/usr/bin/env python3
"""Flatten the dependency graph of Android libraries (AARs published by Gradle) for Maven.

Gradle-made POMs confuse Maven: AAR dependencies without <type>aar</type> (Maven then
looks for a .jar that does not exist), hard ranges like [1.7.1] between sibling artifacts
(Maven: 'Could not resolve version conflict'), and Kotlin-multiplatform roots whose classes
sit in a '-android' / '-jvm' artifact. This tool resolves the graph the Gradle way
(highest version wins, ranges read as their version), reads each artifact's packaging
(aar or jar), and prints one <dependency> per artifact with <exclusions>*:*</exclusions>,
so that Maven does no transitive resolution of its own for them.

usage: android-lock.py ROOTS_FILE > snippet.xml   (ROOTS_FILE: g:a:v per line, # comments)
Groups in SKIP_GROUPS are left out: declare those (Kotlin stdlib, coroutines, ...) yourself.
"""
import os, re, subprocess, sys
from concurrent.futures import ThreadPoolExecutor

REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
SKIP_GROUPS = ("org.jetbrains.kotlin", "org.jetbrains.kotlinx", "org.jetbrains")
SKIP_ARTIFACTS = {("com.google.dagger", "dagger-lint-aar")}


def pom_path(g, a, v):
    return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"


def fetch_poms(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    def get(c):
        subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={c[0]}:{c[1]}:{c[2]}:pom",
                        "-Dtransitive=false", "-U"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    with ThreadPoolExecutor(4) as ex:
        list(ex.map(get, missing))


def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:  # qualifiers (alpha, beta, rc) sort below a release
            out.append((0, 0, p))
    out.append((1, 0, ""))
    return out


def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)\]", v)           # [1.7.1]
    if m:
        return m.group(1)
    m = re.fullmatch(r"[\[(]([^,]*),([^\])]*)[\])]", v)  # [a,b) -> a
    if m:
        return m.group(1) or m.group(2)
    return v


_pom_cache = {}


def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _pom_cache[key] = None
        return None
    t = open(p, encoding="utf-8").read()
    t = re.sub(r"<!--.*?-->", "", t, flags=re.S)
    packaging = (re.search(r"<packaging>(.*?)</packaging>", t) or [None, "jar"])[1]
    cons = []  # Gradle constraints are published as dependencyManagement: they align families
    for dm in re.findall(r"<dependencyManagement>(.*?)</dependencyManagement>", t, re.S):
        for d in re.findall(r"<dependency>(.*?)</dependency>", dm, re.S):
            f = lambda k: (re.search(f"<{k}>(.*?)</{k}>", d, re.S) or [None, ""])[1].strip()
            if f("scope") != "import" and f("version") and "$" not in f("version"):
                cons.append((f("groupId"), f("artifactId"), clean_version(f("version"))))
    body = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", t, flags=re.S)
    body = re.sub(r"<build>.*?</build>", "", body, flags=re.S)
    body = re.sub(r"<profiles>.*?</profiles>", "", body, flags=re.S)
    deps = []
    for d in re.findall(r"<dependency>(.*?)</dependency>", body, re.S):
        f = lambda k: (re.search(f"<{k}>(.*?)</{k}>", d, re.S) or [None, ""])[1].strip()
        dv = f("version").replace("${project.version}", v).replace("${pom.version}", v)
        dg = f("groupId").replace("${project.groupId}", g)
        scope = f("scope") or "compile"
        if scope in ("test", "provided", "system", "import") or f("optional") == "true":
            continue
        deps.append((dg, f("artifactId"), clean_version(dv) if dv else ""))
    _pom_cache[key] = (packaging, deps, cons)
    return _pom_cache[key]


def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if line:
            g, a, v = line.split(":")
            roots.append((g, a, v))
    selected = {}  # (g,a) -> version
    constraints = {}  # (g,a) -> version from some POM's dependencyManagement
    skipped = {}  # (g,a) -> highest version asked for, in SKIP_GROUPS
    for g, a, v in roots:
        selected[(g, a)] = v
    while True:  # iterate to a fixpoint: walk the graph from the roots at selected versions
        seen, frontier, changed = set(), [(g, a, selected[(g, a)]) for g, a, _ in roots], False
        while frontier:
            fetch_poms(frontier)
            nxt = []
            for g, a, v in frontier:
                if (g, a) in seen:
                    continue
                seen.add((g, a))
                pom = read_pom(g, a, selected[(g, a)])
                if pom is None:
                    print(f"<!-- WARNING no POM for {g}:{a}:{selected[(g, a)]} -->", file=sys.stderr)
                    continue
                for cg, ca, cv in pom[2]:
                    old = constraints.get((cg, ca))
                    if old is None or vkey(cv) > vkey(old):
                        constraints[(cg, ca)] = cv
                for dg, da, dv in pom[1]:
                    if dg.startswith(SKIP_GROUPS) or (dg, da) in SKIP_ARTIFACTS:
                        if dv and "$" not in dv and vkey(dv) > vkey(skipped.get((dg, da), "0")):
                            skipped[(dg, da)] = dv
                        continue
                    if not dv or "$" in dv:
                        print(f"WARNING {g}:{a} -> {dg}:{da} has no usable version ({dv!r}); add it by hand",
                              file=sys.stderr)
                        continue
                    c = constraints.get((dg, da))
                    if c and vkey(c) > vkey(dv):
                        dv = c
                    cur = selected.get((dg, da))
                    if cur is None or vkey(dv) > vkey(cur):
                        if cur is not None:
                            changed = True
                        selected[(dg, da)] = dv
                    nxt.append((dg, da, selected[(dg, da)]))
            frontier = [c for c in nxt if (c[0], c[1]) not in seen]
        if not changed:
            break
    reachable = {k: selected[k] for k in seen}
    print("      <!-- BEGIN android-lock (generated by tools/android-lock.py; do not edit by hand) -->")
    for (g, a), v in sorted(reachable.items()):
        pom = read_pom(g, a, v)
        typ = "aar" if pom and pom[0] == "aar" else "jar"
        t = "<type>aar</type>" if typ == "aar" else ""
        print(f"      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
    print("      <!-- END android-lock -->")
    print(f"{len(reachable)} artifacts", file=sys.stderr)
    for (g, a), v in sorted(skipped.items()):
        print(f"left out (declare yourself, at this version or higher): {g}:{a}:{v}", file=sys.stderr)


if __name__ == "__main__":
    main()
