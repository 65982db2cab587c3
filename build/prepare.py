#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AndroidX/Material AARs that Maven copied to target/aars,
puts their classes into target/classes, edits a copy of their res/ so that Debian's aapt 1.x reads it,
links app and library resources with aapt (R.java for every package, resources.ap_), and writes
Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AARS, LIBRES, LIBCLASSES = os.path.join(T, 'aars'), os.path.join(T, 'lib-res'), os.path.join(T, 'lib-classes')
GEN = os.path.join(T, 'generated-sources', 'r')
APP_PACKAGE = 'com.application.marathisuvicharanddinvishesh'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def edit_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<attr (format="[^"]*" )?(name="android:[^"]+")( format="[^"]*")?', r'<attr \2', text)
    text = re.sub(r'(<dimen name="[^"]+">)\s*(-?[0-9.]+)%\s*(</dimen>)', r'\g<1>\2dp\3', text)
    return text, macros


def unpack_libraries():
    stamp = os.path.join(LIBRES, '.stamp')
    aars = sorted(glob.glob(os.path.join(AARS, '*.aar')))
    packages = []
    if os.path.exists(stamp) and all(os.path.getmtime(a) <= os.path.getmtime(stamp) for a in aars):
        return open(stamp).read().split()
    shutil.rmtree(LIBRES, ignore_errors=True)
    shutil.rmtree(LIBCLASSES, ignore_errors=True)
    macros, res_dirs = {}, []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = os.path.join(T, 'tmp.jar')
                    open(jar, 'wb').write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(LIBCLASSES, [n for n in j.namelist()
                                               if n.endswith('.class') and not n.startswith('META-INF')])
                    os.remove(jar)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    folder = entry.split('/')[1]
                    m = re.search(r'-v(\d+)', folder)
                    if m and int(m.group(1)) >= 30:
                        continue
                    out = os.path.join(LIBRES, name, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    open(out, 'wb').write(z.read(entry))
        res = os.path.join(LIBRES, name, 'res')
        if os.path.isdir(res):
            res_dirs.append(res)
    files = [f for r in res_dirs for f in glob.glob(os.path.join(r, '*', '*.xml'))]
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            text, found = edit_values(open(f, encoding='utf-8').read())
            macros.update(found)
            open(f, 'w', encoding='utf-8').write(text)
    for f in files:
        text = open(f, encoding='utf-8').read()
        for _ in range(5):
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if not os.path.basename(os.path.dirname(f)).startswith('values'):
            text = text.replace('"@id/', '"@+id/')
        open(f, 'w', encoding='utf-8').write(text)
    open(stamp, 'w').write('\n'.join(packages))
    return packages


def main():
    packages = unpack_libraries()
    res_dirs = sorted(glob.glob(os.path.join(LIBRES, '*', 'res')))
    shutil.copytree(LIBCLASSES, os.path.join(T, 'classes'), dirs_exist_ok=True)
    out = GEN + '.new'
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    apk = os.path.join(T, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['--auto-add-overlay', '--non-constant-id',
            '--extra-packages', ':'.join(p for p in dict.fromkeys(packages) if p != APP_PACKAGE),
            '-I', FRAMEWORK, '-J', out, '-F', apk]
    subprocess.run(cmd, check=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.rename(out, GEN)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), apk, APP_PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
