#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource name of the first commit's decompiled id
tables (src/main/java/**/R$<type>.java) to the value the table gives, for each name that a resource of
the app or of a library defines (aapt refuses a public name that nothing defines); every id of the
tables is declared here too.

Run from the repo root after `mvn generate-sources` has unpacked the AARs into target/aar.
"""
import glob, os, re, shutil, subprocess, sys, tempfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(ROOT)
OUT = "src/main/res/values/public.xml"

pins = {}
for path in glob.glob("src/main/java/**/R$*.java", recursive=True):
    rtype = re.search(r"R\$(\w+)\.java$", path).group(1)
    for name, value in re.findall(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", open(path, encoding="utf-8").read()):
        pins[(rtype, name)] = int(value, 0)

tmp = tempfile.mkdtemp()
try:
    res = os.path.join(tmp, "res")
    shutil.copytree("src/main/res", res)
    for f in glob.glob(os.path.join(res, "values", "public*.xml")):
        os.remove(f)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", "-S", res]
    for d in sorted(glob.glob("target/aar/*/res")):
        cmd += ["-S", d]
    cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", tmp]
    subprocess.run(cmd, check=True)
    generated = open(os.path.join(tmp, "com/welbefen/cloudhome/R.java"), encoding="utf-8").read()
finally:
    shutil.rmtree(tmp)

defined = set()
for rtype, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", generated, re.S):
    for name in re.findall(r"public static final int (\w+)=", body):
        defined.add((rtype, name))

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         "<!-- Written by tools/pin_ids.py from the R$*.java id tables: do not edit by hand. -->",
         "<resources>"]
# An id is defined by declaring it; layouts' @+id ids are not seen when public names are checked.
for (rtype, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if rtype == "id":
        lines.append('    <item type="id" name="%s"/>' % name)
for (rtype, name), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if rtype == "id" or (rtype, name) in defined:
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, value))
lines.append("</resources>")
open(OUT, "w", encoding="utf-8").write("\n".join(lines) + "\n")
print("pinned %d of %d names" % (sum("<public" in l for l in lines), len(pins)), file=sys.stderr)
