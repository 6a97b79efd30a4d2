// Android build steps that Maven has no plugin for, run in generate-sources:
// unpacks each AAR and puts its classes.jar on the class paths, links the resources with
// Debian's aapt, generates R for the app and for each library package, and writes
// Robolectric's test_config.properties.
def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def gen = new File(target, 'generated-sources/r')
def resDirs = []
def libraries = [:]   // package -> R.txt

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        def zip = new java.util.zip.ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        // aapt v1 reads neither <id name="x"/> nor a format on an android: attr in a styleable
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def text = f.text
                def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        .replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
                        .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                if (fixed != text) f.text = fixed
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    def handler = new org.apache.maven.artifact.handler.DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (new File(dir, 'R.txt').isFile()) libraries[pkg] = new File(dir, 'R.txt')
}

gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', project.properties['framework.res'],
           '-S', "$base/src/main/res"] + resDirs.collectMany { ['-S', it.path] } +
          ['-A', "$base/src/main/assets", '-J', gen.path, '-F', apk.path]
def proc = cmd.execute()
def out = new StringBuffer(), err = new StringBuffer()
proc.waitForProcessOutput(out, err)
if (proc.exitValue() != 0) throw new RuntimeException("aapt failed:\n$out\n$err")

// Each library reads its own R at run time: point its entries at the ids that aapt assigned.
def appR = new File(gen, 'com/startapp/R.java').text
def known = [] as Set
def type = null
appR.eachLine { line ->
    def c = line =~ /public static final class (\w+)/
    if (c) type = c[0][1]
    def f = line =~ /public static final int(?:\[\])? (\w+)\s*=/
    if (f && type) known << "$type.${f[0][1]}"
}
libraries.each { pkg, rtxt ->
    if (pkg == 'com.startapp') return
    def byType = [:].withDefault { [] }
    rtxt.eachLine { line ->
        def p = line.split(' ')
        if (p.length >= 3 && "${p[1]}.${p[2]}" in known) byType[p[1]] << [p[0], p[2]]
    }
    def src = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { t, entries ->
        src << "  public static final class $t {\n"
        entries.unique().each { kind, name ->
            src << "    public static final $kind $name = com.startapp.R.${t}.${name};\n"
        }
        src << "  }\n"
    }
    src << "}\n"
    def file = new File(gen, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = src.toString()
}
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.path}\nandroid_custom_package=com.startapp\n" +
        "android_merged_manifest=$base/src/main/AndroidManifest.xml\n"
