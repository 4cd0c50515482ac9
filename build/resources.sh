#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path (target/classes) and links
# the app's resources with theirs (Debian's aapt2) into R.java (final ids, one R for the app package plus
# each library package, compiled to target/classes) and the resource package that Robolectric loads (test_config.properties).
# Called by pom.xml: resources.sh <target dir> <android.jar to link against>
# It links against android-all 14 (API 34): Debian's framework-res.apk is API 29, older than material 1.11
# needs. Debian's aapt2 reads that jar, but crashes on a reference to a framework drawable
# (@android:drawable/...), so the app's resources name none.
set -euo pipefail
target=$1 android_jar=$2
aar=$target/aar flat=$target/res-flat
rm -rf "$aar" "$flat" "$target/r" && mkdir -p "$aar" "$flat" "$target/classes" "$target/r"
packages=()
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  unzip -qo "$f" -d "$aar/$name"
  # Debian's aapt2 predates <macro>: put each macro's value where it is named, then drop the macros.
  macros=$(grep -h '<macro name=' "$aar/$name"/res/values/values.xml 2>/dev/null |
    sed 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1"|\2"|g;s|@macro/\1<|\2<|g#' || true)
  if [ -n "$macros" ]; then
    grep -rl '@macro/' "$aar/$name/res" | xargs sed -i -e "$macros" -e "$macros"
    sed -i '/<macro name=/d' "$aar/$name/res/values/values.xml"
  fi
  [ -f "$aar/$name/classes.jar" ] && unzip -qo "$aar/$name/classes.jar" -d "$target/classes"
  if [ -d "$aar/$name/res" ] && [ -n "$(ls -A "$aar/$name/res")" ]; then
    aapt2 compile --dir "$aar/$name/res" -o "$flat/$name.zip"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/$name/AndroidManifest.xml" | head -1)")
  fi
done
# What the repository keeps as text is made here: the sample database from its SQL, the fonts as copies
# of one on this machine (Debian's fonts-dejavu-core, which has Arabic script) under the names the code
# gives, and a half-second tone for the background music and the stand-in server's recitation.
gen=$target/res-gen
rm -rf "$gen" "$target/assets" "$target/audio" && mkdir -p "$gen/font" "$gen/raw" "$target/assets/database" "$target/audio/nezami"
sqlite3 "$target/assets/database/Nezami.db" < src/main/database/Nezami.sql
for font in iransans_light iransans_medium nastaligh rahovaran mitra; do
  cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf "$gen/font/$font.ttf"
done
{ printf 'RIFF\xc4\x0f\x00\x00WAVEfmt \x10\x00\x00\x00\x01\x00\x01\x00\x40\x1f\x00\x00\x40\x1f\x00\x00\x01\x00\x08\x00data\xa0\x0f\x00\x00'
  for i in $(seq 200); do printf '\x40\x40\x40\x40\x40\x40\x40\x40\x40\x40\xc0\xc0\xc0\xc0\xc0\xc0\xc0\xc0\xc0\xc0'; done
} > "$gen/raw/track_01.wav"
cp "$gen/raw/track_01.wav" "$target/audio/nezami/recitation.wav"
aapt2 compile --dir "$gen" -o "$flat/gen.zip"
aapt2 compile --dir src/main/res -o "$flat/app.zip"
links=()
for f in "$flat"/*.zip; do [ "$f" != "$flat/app.zip" ] && links+=(-R "$f"); done
aapt2 link -I "$android_jar" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${links[@]}" -R "$flat/app.zip" -A "$target/assets" --java "$target/r" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -o "$target/app.ap_"
# Compiled here, not beside the app's sources: Kotlin resolves a package that has Java sources (as
# androidx.core would, by its R) from those sources only, and then misses the library's nested classes.
find "$target/r" -name '*.java' -print0 | xargs -0 javac -nowarn -d "$target/classes"
