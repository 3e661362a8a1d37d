#!/usr/bin/env bash
# Does what Maven cannot do for an Android app when there is no Android SDK:
#  1. fetches the AARs listed in android-libs.txt, each alone (no transitive dependencies);
#  2. unpacks them and merges every classes.jar (and libs/*.jar) into target/android/android-libs.jar,
#     which pom.xml puts on the class path (system scope);
#  3. runs aapt over the app's res/ and every library's res/, writing the R.java files to
#     target/android/r and the compiled resources (+ assets) to target/android/app.ap_.
# Run it before `mvn test`, and again after `mvn clean` or a change to res/, the manifest or android-libs.txt.
# Needs: JDK, Maven, unzip, and Debian's aapt + android-framework-res (API 29).
set -euo pipefail
cd "$(dirname "$0")"

APP_PACKAGE=kr.co.fenrelio.joinsauto
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
OUT=target/android

if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "missing aapt or $FRAMEWORK_RES: apt-get install aapt android-framework-res" >&2
  exit 1
fi

rm -rf "$OUT"
mkdir -p "$OUT/aar" "$OUT/exploded" "$OUT/classes" "$OUT/assets" "$OUT/r"

# 1. Fetch: a throw-away POM names every AAR with all of its dependencies excluded.
{
  echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>local</groupId><artifactId>android-libs-fetch</artifactId><version>1</version><packaging>pom</packaging>'
  echo '<dependencies>'
  grep -v '^[[:space:]]*#' android-libs.txt | grep -v '^[[:space:]]*$' | while IFS=: read -r g a v; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
    echo "  <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  echo '</dependencies></project>'
} > "$OUT/fetch-pom.xml"
mvn -q -B -f "$OUT/fetch-pom.xml" \
  org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -DoutputDirectory=aar

# aapt v1 rejects some forms that aapt2-era resources use; fix_res rewrites them, same meaning, in a copy:
#  values:    <id name="x"/>                        -> <item type="id" name="x"/>
#  values:    <attr format="..." name="android:x"/> -> <attr name="android:x"/>
#  other XML: "@id/x" (used before the id is declared) -> "@+id/x"
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# 2. The app's res/ is copied, fixed, and comes first (so it wins over the libraries' res/).
mkdir -p "$OUT/exploded/app"
cp -r src/main/res "$OUT/exploded/app/res"
fix_res "$OUT/exploded/app/res"
RES_ARGS=(-S "$OUT/exploded/app/res")
EXTRA_PACKAGES=()

# 3. Unpack each AAR: its classes, its res/ (an overlay), its assets/, its package name.
for aar in "$OUT"/aar/*.aar; do
  dir="$OUT/exploded/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$OUT/classes"; fi
  done
  has_res=no
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    has_res=yes
    fix_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$OUT/assets/"; fi
  if [ -s "$dir/R.txt" ] || { [ ! -f "$dir/R.txt" ] && [ "$has_res" = yes ]; }; then
    EXTRA_PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF"
jar cf "$OUT/android-libs.jar" -C "$OUT/classes" .
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$OUT/assets/"; fi

# 4. aapt: one R.java per package (app + libraries), all with the same ids, and the .ap_ file.
aapt package -f -m \
  -M src/main/AndroidManifest.xml \
  "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" \
  --auto-add-overlay \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$(printf '%s\n' "${EXTRA_PACKAGES[@]}" | sort -u | paste -sd:)" \
  -J "$OUT/r" \
  -F "$OUT/app.ap_"

echo "prepared: $OUT/android-libs.jar, $OUT/app.ap_, $(find "$OUT/r" -name R.java | wc -l) R.java files"
