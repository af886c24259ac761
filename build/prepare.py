#!/usr/bin/env python3
"""Run by the pom in generate-sources, from the project folder.

1. Links the source files of the folders named in build/sources.txt (and stubs/*/src/main/java)
   into target/src-root, keeping each file's package path, so Kotlin and javac see one root.
2. Puts each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes).
3. Runs aapt on src/main/AndroidManifest.xml, src/main/res and the AARs' res: target/app.apk and
   R.java (app package, AAR packages, build/r-packages.txt) into target/src-root.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.getcwd()
T = os.path.join(BASE, 'target')
SRC = os.path.join(BASE, 'src/main/java')
ROOT = os.path.join(T, 'src-root')
APP_PACKAGE = 'org.talnotix.realmadrid2018'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def lines(name):
    with open(os.path.join(BASE, 'build', name)) as f:
        return [l.strip() for l in f if l.strip() and not l.lstrip().startswith('#')]


def link_sources():
    shutil.rmtree(ROOT, ignore_errors=True)
    os.makedirs(ROOT)
    entries = lines('sources.txt')
    excluded = {os.path.normpath(e[1:].strip()) for e in entries if e.startswith('-')}
    roots = [(os.path.join(SRC, os.path.normpath(e)), os.path.normpath(e)) for e in entries if not e.startswith('-')]
    for stub in sorted(os.listdir(os.path.join(BASE, 'stubs'))) if os.path.isdir(os.path.join(BASE, 'stubs')) else []:
        d = os.path.join(BASE, 'stubs', stub, 'src/main/java')
        if os.path.isdir(d):
            roots.append((d, None))

    def is_excluded(rel):
        parts = rel.split(os.sep)
        return any(os.sep.join(parts[:i]) in excluded for i in range(1, len(parts) + 1))

    count = 0
    for top, rel_top in roots:
        if not os.path.exists(top):
            sys.exit(f'build/sources.txt names a missing folder: {rel_top}')
        files = [top] if os.path.isfile(top) else [os.path.join(dp, f) for dp, _, fs in os.walk(top) for f in fs]
        for path in files:
            name = os.path.basename(path)
            if not name.endswith(('.kt', '.java')) or re.match(r'R(\$\w+)?\.java$', name):
                continue
            if rel_top is not None:
                rel = os.path.relpath(path, SRC)
                if is_excluded(rel):
                    continue
                pkg_rel = rel
            else:
                pkg_rel = os.path.relpath(path, top)
            dest = os.path.join(ROOT, pkg_rel)
            if os.path.lexists(dest):
                sys.exit(f'two sources for {pkg_rel}')
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            count += 1
    print(f'prepare: {count} source files linked')


def unpack_aars(kind, skip=()):
    src = os.path.join(T, 'aars', kind)
    names = sorted(n for n in os.listdir(src) if n.endswith('.aar') and n not in skip) if os.path.isdir(src) else []
    out_dir = os.path.join(T, 'classes' if kind == 'main' else 'test-classes')
    stamp = os.path.join(out_dir, '.aars')
    unpacked = []
    fresh = os.path.exists(stamp) and open(stamp).read() == '\n'.join(names)
    for n in names:
        d = os.path.join(T, 'aars', 'unpacked', n[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(src, n)) as z:
                z.extractall(d)
            fix_values(os.path.join(d, 'res'))
        unpacked.append(d)
        if not fresh:
            jars = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in sorted(os.listdir(os.path.join(d, 'libs')))] \
                if os.path.isdir(os.path.join(d, 'libs')) else [os.path.join(d, 'classes.jar')]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        for m in z.namelist():
                            if m.endswith('.kotlin_module'):   # same names in many AARs: keep each one
                                os.makedirs(os.path.join(out_dir, 'META-INF'), exist_ok=True)
                                with open(os.path.join(out_dir, 'META-INF', n[:-4] + '-' + os.path.basename(m)), 'wb') as f:
                                    f.write(z.read(m))
                            else:
                                z.extract(m, out_dir)
    os.makedirs(out_dir, exist_ok=True)
    with open(stamp, 'w') as f:
        f.write('\n'.join(names))
    return names, unpacked


def fix_values(res):
    """Rewrites what aapt v1 does not know from aapt2: <id name="x"/>, <macro> (inlined where used),
    a format on an android: attr."""
    if not os.path.isdir(res):
        return
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    text = {p: open(p, encoding='utf-8').read() for p in files}
    macros = {}
    for p, s in text.items():
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[m.group(1)] = m.group(2).strip()
    for p, s in text.items():
        t = s
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
        if macros:
            t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
            text[p] = t
    # aapt v1 wants an id declared before a file uses it as @id/x
    declared = set()
    for t in text.values():
        declared.update(re.findall(r'<item type="id" name="([^"]+)"', t))
        declared.update(re.findall(r'<item name="([^"]+)" type="id"', t))
    used = {n for t in text.values() for n in re.findall(r'(?<![\w:])@id/([\w.]+)', t)} - declared
    if used:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt1-ids.xml'), 'w') as f:
            f.write('<resources>\n' + ''.join(f'  <item type="id" name="{n}"/>\n' for n in sorted(used)) + '</resources>\n')


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if os.path.exists(m):
        r = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        return r.group(1) if r else None


def extra_android_package():
    d = os.path.join(T, 'aapt', 'android-extra')
    apk = os.path.join(T, 'aapt', 'android-extra.apk')
    if os.path.exists(apk):
        return apk
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    values = {'attr': '<attr name="{}" format="float"/>', 'color': '<color name="{}">#ff000000</color>'}
    with open(os.path.join(d, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n')
        for entry in lines('android-extra.txt'):
            res, rid = entry.split()
            kind, name = res.split('/')
            f.write('  ' + values[kind].format(name) + f'\n  <public type="{kind}" name="{name}" id="{rid}"/>\n')
        f.write('</resources>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-I', FRAMEWORK, '-F', apk])
    return apk


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(f'failed: {" ".join(cmd[:3])} ...')


def aapt(unpacked):
    res_dirs, packages = [], []
    for d in unpacked:
        rtxt = os.path.join(d, 'R.txt')
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
        p = manifest_package(d)
        if p and os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and p not in packages:
            packages.append(p)
    packages += [p for p in lines('r-packages.txt') if p not in packages]
    apk = os.path.join(T, 'app.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-S', os.path.join(BASE, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-I', extra_android_package(), '-J', ROOT, '--extra-packages', ':'.join(packages), '-F', apk]
    run(cmd)
    print(f'prepare: aapt wrote R for {len(packages) + 1} packages from {len(res_dirs) + 1} res folders')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={BASE}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/app.apk\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    link_sources()
    main_names, main_unpacked = unpack_aars('main')
    unpack_aars('test', skip=set(main_names))
    aapt(main_unpacked)
    test_config()
