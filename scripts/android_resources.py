#!/usr/bin/env python3
"""generate-sources step of pom.xml: unpacks the aars that maven-dependency-plugin copied, puts their
classes.jar and libs/*.jar into target/classes, fixes their resources for Debian's aapt (aapt1), then runs
aapt once over src/main/res and every aar's res. Writes R.java for the app, the old app package and each
library package, target/resources.ap_, and the test_config.properties that Robolectric reads.
Usage: android_resources.py <basedir> <build-dir> <old-package>"""
import os, re, shutil, subprocess, sys, zipfile

base, target, old_package = sys.argv[1:4]
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aars-unpacked')
classes = os.path.join(target, 'classes')
r_dir = os.path.join(target, 'generated-sources', 'r')
framework = '/usr/share/android-framework-res/framework-res.apk'
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
res = os.path.join(base, 'src', 'main', 'res')

os.makedirs(classes, exist_ok=True)
stamp = os.path.join(unpacked, '.done-2')
if not os.path.exists(stamp):
    shutil.rmtree(unpacked, ignore_errors=True)
    for name in sorted(os.listdir(aars)):
        if not name.endswith('.aar'):
            continue
        dest = os.path.join(unpacked, name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.endswith('/') and (not entry.startswith('META-INF/') or entry.endswith('.kotlin_module')):
                            z.extract(entry, classes)
        res_dir = os.path.join(dest, 'res')
        for root, _, files in os.walk(res_dir):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                path = os.path.join(root, f)
                text = open(path, encoding='utf-8').read()
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if os.path.basename(root).startswith('values'):
                    def styleable(m):
                        seen = set()
                        def attr(a):
                            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                            if name in seen:
                                return ''
                            seen.add(name)
                            return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
                        return re.sub(r'<attr\b[^>]*/>', attr, m.group(0))
                    new = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, new, flags=re.S)
                if os.path.basename(root).startswith('layout'):
                    new = new.replace('"@id/', '"@+id/')
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)
    open(stamp, 'w').close()

res_dirs, packages = [], []
for name in sorted(os.listdir(unpacked)):
    dest = os.path.join(unpacked, name)
    if not os.path.isdir(dest):
        continue
    m = os.path.join(dest, 'AndroidManifest.xml')
    if os.path.exists(m):
        p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
        if p and p.group(1) not in packages:
            packages.append(p.group(1))
    if os.path.isdir(os.path.join(dest, 'res')) and os.listdir(os.path.join(dest, 'res')):
        res_dirs.append(os.path.join(dest, 'res'))
packages.append(old_package)

shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
if os.path.isdir(res):
    cmd += ['-S', res]
for d in res_dirs:
    cmd += ['-S', d]
cmd += ['-I', framework, '-J', r_dir, '-F', os.path.join(target, 'resources.ap_'),
        '--extra-packages', ':'.join(packages)]
# aapt takes one assets folder: the app's and the aars' assets merged
assets = os.path.join(target, 'assets')
shutil.rmtree(assets, ignore_errors=True)
for d in [os.path.join(base, 'src', 'main')] + [os.path.join(unpacked, n) for n in sorted(os.listdir(unpacked))]:
    if os.path.isdir(os.path.join(d, 'assets')):
        shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
if os.path.isdir(assets):
    cmd += ['-A', assets]
done = subprocess.run(cmd, capture_output=True, text=True)
if done.returncode != 0:
    sys.stderr.write(done.stderr)
    sys.exit(done.returncode)

config = os.path.join(classes, 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.velrodex.app\n'
            % (manifest, os.path.join(target, 'resources.ap_')))
