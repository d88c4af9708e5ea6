#!/usr/bin/env bash
# Android build steps Maven can't do itself; run by exec-maven-plugin at generate-sources,
# after maven-dependency-plugin copied every AAR of the dependency graph to $AAR_DIR/{main,test}.
#  1. unpack each AAR; put its classes (classes.jar + libs/*.jar) into target/classes (main AARs)
#     or target/test-classes (test-only AARs)
#  2. aapt: compile src/main/res + every main AAR's res/ into one resource apk for Robolectric and
#     generate R.java for the app package, every AAR's package and the extra library packages.
set -euo pipefail
: "${BASEDIR:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${RES_APK:?}" \
  "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}"
EXTRA_R_PACKAGES="${EXTRA_R_PACKAGES:-}"

command -v aapt >/dev/null || { echo "android-prep: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

# aapt (v1) can't read some aapt2-era syntax found in newer AARs: rewrite it.
sanitize_res() {
  # <id name="x"/>  ->  <item type="id" name="x"/>
  # <attr format="dimension" name="android:x"/>  ->  <attr name="android:x"/>  (aapt: "already been defined")
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  # Framework attrs newer than framework-res.apk (API 29), e.g. ANDROID_NEWER_ATTRS="lStar" for androidx.core >= 1.7:
  #  - <attr name="android:X"/> in a declare-styleable becomes a local attr "android_X", so R.styleable.<S>_android_X
  #    still exists for the library's code (deleting it would give NoSuchFieldError at run time);
  #  - <item name="android:X">..</item> in styles is dropped.
  local a
  for a in ${ANDROID_NEWER_ATTRS:-}; do
    find "$1" -path '*/values*/*.xml' -exec sed -i -E \
      -e "s#<attr name=\"android:$a\"[[:space:]]*/>#<attr name=\"android_$a\" format=\"float\"/>#g" \
      -e "/<item name=\"android:$a\">.*<\/item>/d" {} +
  done
}

# unzip is much faster than one JVM (jar xf) per archive; fall back to jar
if command -v unzip >/dev/null; then extract() { unzip -qo "$1" -d "$2"; }
else extract() { (cd "$2" && jar xf "$1"); }
fi

unpack_aars() { # $1 = dir holding *.aar, $2 = class output dir
  local aar dir jar
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      extract "$aar" "$dir"
      [ -d "$dir/res" ] && sanitize_res "$dir/res"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      extract "$jar" "$2"
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack_aars "$AAR_DIR/main" "$CLASSES_DIR"
unpack_aars "$AAR_DIR/test" "$TEST_CLASSES_DIR"

# Resource dirs: the app's first (it wins), then each AAR's. Package of each AAR from its manifest.
res_args=(-S "$BASEDIR/src/main/res")
packages=()
for dir in "$AAR_DIR"/main/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] && res_args+=(-S "${dir%/}/res")
done
if [ -n "$EXTRA_R_PACKAGES" ]; then IFS=: read -r -a extra <<<"$EXTRA_R_PACKAGES"; packages+=("${extra[@]}"); fi
extra_packages=$(printf '%s\n' "${packages[@]}" | { grep -vx -e "$APP_PACKAGE" -e '' || true; } | sort -u | paste -sd: -)

asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

rm -rf "$GEN_DIR"; mkdir -p "$GEN_DIR" "$(dirname "$RES_APK")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  ${asset_args[@]+"${asset_args[@]}"} \
  -I "$FRAMEWORK_RES" \
  --custom-package "$APP_PACKAGE" \
  ${extra_packages:+--extra-packages "$extra_packages"} \
  -J "$GEN_DIR" \
  -F "$RES_APK"
echo "android-prep: R for $APP_PACKAGE${extra_packages:+ + $extra_packages}; resource apk $RES_APK"
