#!/usr/bin/env python3
"""Android resource step of the Maven build (phase generate-sources).

Unpacks each AAR that maven-dependency-plugin copied into target/aars (its classes go into
target/classes), compiles the AARs' and the app's resources with aapt2, links them into
target/resources.ap_ (the resource package that Robolectric loads) and writes R for the app
and every library package into target/generated-sources/r. The R pieces of the first commit
under src/main/ids record the ids the code was compiled with: they become aapt2's stable-ids
file, so that each numeric id in the code keeps its value.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.talmeria"
# Packages whose R the code imports, beside the libraries' own.
EXTRA_PACKAGES = ["com.ixridor.adform_advertising_sdk", "manager.zotlo", "com.paginate"]


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("failed: " + " ".join(args[:3]))


def unpack_aars():
    """Unzips each AAR once; its classes.jar and libs/*.jar go into target/classes."""
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar", name)
        stamp = os.path.join(dest, ".unpacked")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist()
                                                if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            open(stamp, "w").close()
        libraries.append((name, dest))
    return libraries


def package_of(manifest):
    with open(manifest, encoding="utf-8") as f:
        return re.search(r'package\s*=\s*"([^"]+)"', f.read()).group(1)


def compile_res(name, res_dir, always=False):
    os.makedirs(os.path.join(TARGET, "res"), exist_ok=True)
    out = os.path.join(TARGET, "res", name + ".zip")
    if always or not os.path.exists(out) or os.path.getmtime(out) < os.path.getmtime(res_dir):
        if os.path.exists(out):
            os.remove(out)
        run("aapt2", "compile", "--dir", res_dir, "-o", out)
    return out


def stable_ids():
    """Turns each `NAME = VALUE` of the R pieces under src/main/ids into aapt2's stable-ids lines."""
    lines = {}
    for piece in glob.glob(os.path.join(BASE, "src", "main", "ids", "**", "R*.java"), recursive=True):
        with open(piece, encoding="utf-8") as f:
            text = f.read()
        # A piece is either a top-level class R$type or class R with nested classes per type.
        single = re.search(r"class\s+R\$(\w+)", text)
        current = single.group(1) if single else None
        for line in text.splitlines():
            nested = re.search(r"class\s+(\w+)\s*\{", line)
            if nested and not single and nested.group(1) != "R":
                current = nested.group(1)
            entry = re.search(r"int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line)
            if entry and current:
                lines["%s:%s/%s" % (APP_PACKAGE, current, entry.group(1))] = int(entry.group(2), 0)
    path = os.path.join(TARGET, "stable-ids.txt")
    with open(path, "w") as f:
        for key, value in sorted(lines.items(), key=lambda kv: kv[1]):
            f.write("%s = 0x%08x\n" % (key, value))
    return path


def main():
    libraries = unpack_aars()
    zips, packages = [], []
    for name, dest in libraries:
        # The old support library comes as classes only (material-dialogs is built on it): its
        # resources would clash with androidx's.
        if name.startswith("com.android.support."):
            continue
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            zips.append(compile_res(name, os.path.join(dest, "res")))
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            packages.append(package_of(manifest))
    app_res = os.path.join(BASE, "src", "main", "res")
    if os.path.isdir(app_res):
        zips.append(compile_res("app", app_res, always=True))
    packages = sorted(set(packages + EXTRA_PACKAGES) - {APP_PACKAGE})
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    link = ["aapt2", "link", "-o", os.path.join(TARGET, "resources.ap_"), "-I", FRAMEWORK,
            "--manifest", os.path.join(BASE, "src", "main", "AndroidManifest.xml"), "--java", r_dir,
            "--extra-packages", ":".join(packages), "--auto-add-overlay", "--stable-ids", stable_ids(),
            "--no-version-vectors"]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        # As in an APK, the assets go into the package, where Robolectric's asset manager reads them.
        link += ["-A", assets]
    for z in zips:
        link += ["-R", z]
    run(*link)
    # The manifest's own permission makes aapt2 write a Manifest class; the tree holds the app's.
    os.remove(os.path.join(r_dir, "com", "talmeria", "Manifest.java"))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
