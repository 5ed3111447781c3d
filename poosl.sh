#!/bin/sh
# Starts the POOSL Editor from the built target/.
r=$(cd "$(dirname "$0")" && pwd) && t=$r/target && l=$t/dependency
if [ ! -e $t/batik.jar ]; then # the CSS engine needs batik's plain jars as one bundle
	mkdir -p $t/batik && (cd $t/batik && for j in $l/batik-*.jar $l/xml-apis-ext-*.jar; do unzip -qo $j; done)
	rm $t/batik/META-INF/MANIFEST.MF && printf '%s\n' 'Bundle-ManifestVersion: 2' 'Bundle-SymbolicName: org.apache.batik.css' \
		'Bundle-Version: 1.17' 'Export-Package: org.w3c.css.sac;org.w3c.css.sac.helpers;version=1.3,org.apache.batik.css.parser' \
		'DynamicImport-Package: *' | jar cfm $t/batik.jar /dev/stdin -C $t/batik .
fi
p=$t/p2/org.eclipse.equinox.p2.engine/profileRegistry/POOSL.profile
mkdir -p $p && echo "<profile id='POOSL' timestamp='1'/>" > $p/1.profile
b=reference:file:$r/
for j in $l/*.jar $t/batik.jar; do
	case $(unzip -p $j META-INF/MANIFEST.MF | grep -o '^Bundle-SymbolicName: [a-z.]*') in
	*osgi | *launcher | "") ;;
	*core.runtime | *felix.scr) b=$b,reference:file:$j@start ;;
	*) b=$b,reference:file:$j ;;
	esac
done
exec java -Dosgi.framework=file:$(ls $l/org.eclipse.osgi-*.jar) -Dosgi.bundles=$b -Dosgi.dev=target/classes \
	-Declipse.p2.data.area=$t/p2 -Declipse.p2.profile=POOSL -jar $l/org.eclipse.equinox.launcher-*.jar \
	-application org.eclipse.ui.ide.workbench -data "${1:-$HOME/poosl-workspace}" -consoleLog
