// Build helper run by exec-maven-plugin in generate-sources:  java tools/AndroidPrep.java key=value ...
// (JDK single-file launch: no compile step, no extra dependency, same on x86_64 and arm64). It
//  1. unzips every AAR that maven-dependency-plugin copied (Maven has no unarchiver for .aar) and puts
//     their classes.jar + libs/*.jar contents into target/classes (main AARs) or target/test-classes
//     (test-only AARs), so kotlinc, javac and surefire all see them;
//  2. copies the app's res and every AAR's res into forms that Debian's aapt (v1) accepts, and runs
//     aapt: resources apk + R.java for each AAR package (--extra-packages);
//  3. keeps res/values/public.xml ids exact, including an attr type byte other than 0x01 (aapt v1 insists
//     on attr = 0x7f01: it is built there and the two type bytes are swapped in the apk afterwards);
//  4. drops each generated R.java that the source tree ships (the app's own R keeps its fixed ids);
//  5. writes com/android/tools/test_config.properties for Robolectric (binary resources);
//  6. copies the Java/Kotlin sources into the tree that the compilers read, less the files that the
//     pom's build.excludes lists (kotlin-maven-plugin has no exclude filter of its own);
//  7. writes public.xml from the shipped R.java files, for the resources that res/ and the AARs define,
//     so that every shipped id keeps its value; and merges the AARs' assets (pdfbox-android's fonts)
//     with the app's.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.*;
import java.util.*;
import java.util.function.IntUnaryOperator;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static final Map<String, String> o = new HashMap<>();

    static Path p(String key) {
        String v = o.get(key);
        if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
        return Path.of(v).toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws Exception {
        for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
        Path work = p("work");                       // target/android
        String appPackage = o.get("package");

        // 0. sources less the excluded ones
        copySources(p("javaSrc"), p("srcOut"), o.getOrDefault("excludes", ""));

        // 1. AARs: unpack, classes onto the class paths
        List<Path> libs = new ArrayList<>();
        for (Path aar : list(p("mainAars"), ".aar")) libs.add(unpack(aar, work.resolve("aars"), p("classes")));
        for (Path aar : list(p("testAars"), ".aar")) unpack(aar, work.resolve("test-aars"), p("testClasses"));

        // 2. resources in aapt v1's dialect
        Path appRes = copyAppRes(p("res"), work.resolve("app-res"));
        List<Path> resDirs = new ArrayList<>(List.of(appRes));
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) resDirs.add(lib.resolve("res"));
        Map<String, String> macros = new HashMap<>();
        for (Path r : resDirs) collectMacros(r, macros);
        for (Path r : resDirs) forAapt1(r, macros);
        Path assets = mergeAssets(work.resolve("assets"), libs);
        List<Path> srcRoots = Arrays.stream(o.get("srcRoots").split(File.pathSeparator)).map(Path::of).collect(Collectors.toList());

        // one R class per AAR package; an AAR whose R.txt is empty has no code that reads an R class
        Set<String> packages = new TreeSet<>();
        Pattern pkg = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml"), rTxt = lib.resolve("R.txt");
            if (!Files.exists(mf) || (Files.exists(rTxt) && Files.size(rTxt) == 0)) continue;
            Matcher m = pkg.matcher(Files.readString(mf));
            if (m.find() && !m.group(1).equals(appPackage)) packages.add(m.group(1));
        }

        Path rDir = p("rOut"), apk = p("apk");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        // a first link, unpinned, tells which resources exist and their real names (Theme.Printer for R's Theme_Printer)
        Path unpinned = work.resolve("unpinned.ap_");
        aapt(work, resDirs, null, unpinned, null, packages);
        writePublicXml(srcRoots, unpinned, appRes.resolve("values/public.xml"));
        int attrType = pinIds(appRes.resolve("values/public.xml"));
        aapt(work, resDirs, assets, apk, rDir, packages);

        // 3. attr built at 0x7f01: move it to the type byte public.xml asked for (and that type to 0x01)
        IntUnaryOperator swap = id -> id;
        if (attrType > 1) {
            final int t = attrType;
            swap = id -> {
                if ((id >>> 24) != 0x7f) return id;
                int ty = (id >>> 16) & 0xff;
                return ty == 1 ? (id & 0xff00ffff) | (t << 16) : ty == t ? (id & 0xff00ffff) | (1 << 16) : id;
            };
            TypeSwap.rewriteApk(apk, 1, attrType, swap);
            System.out.printf("[android-prep] attr type moved to 0x7f%02x (aapt v1 builds it at 0x7f01)%n", attrType);
        }

        // 4. R classes: keep shipped ones, strip aapt's javadoc (2.6 MB -> 0.5 MB each), apply the swap
        Pattern hex = Pattern.compile("0x7f[0-9a-f]{6}");
        final IntUnaryOperator sw = swap;
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path gen : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = rDir.relativize(gen);
                Optional<Path> shipped = srcRoots.stream().map(r -> r.resolve(rel)).filter(Files::exists).findFirst();
                if (shipped.isPresent()) {
                    Files.delete(gen);
                    System.out.println("[android-prep] kept shipped " + shipped.get() + ", dropped aapt's");
                    continue;
                }
                String src = Files.readString(gen).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\\n\\s*\\n", "\n");
                src = hex.matcher(src).replaceAll(m -> String.format("0x%08x", sw.applyAsInt(Integer.parseUnsignedInt(m.group().substring(2), 16))));
                Files.writeString(gen, src);
            }
        }

        // 5. Robolectric's build-system API (binary resources mode)
        Path cfg = p("testClasses").resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_merged_manifest", p("manifest").toString());
        props.setProperty("android_merged_assets", assets.toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrep.java"); }
        System.out.println("[android-prep] " + libs.size() + " AARs, R for " + packages.size() + " packages, " + apk);
    }

    static void aapt(Path work, List<Path> resDirs, Path assets, Path apk, Path rDir, Set<String> packages) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f",
                "--auto-add-overlay", "--non-constant-id",
                "-M", p("manifest").toString(), "-I", p("framework").toString()));
        // the first -S wins over the later ones (they are overlays): app first
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (assets != null) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (rDir != null) {
            if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
            cmd.addAll(List.of("-m", "-J", rDir.toString()));
        }
        cmd.addAll(List.of("-F", apk.toString()));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed, command in " + work.resolve("aapt-command.txt"));
    }

    // ---------------------------------------------------------------- sources, assets, public.xml

    /** Copies src to out, less the paths (files or folders, relative to src) listed in excludes. */
    static void copySources(Path src, Path out, String excludes) throws IOException {
        deleteTree(out);
        List<String> skip = Arrays.stream(excludes.split("\\s+")).filter(e -> !e.isEmpty())
                .map(e -> e.replaceFirst("/$", "")).collect(Collectors.toList());
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (skip.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e + "/"))) { n++; continue; }
                Files.createDirectories(out.resolve(rel).getParent());
                Files.copy(f, out.resolve(rel));
            }
        }
        System.out.println("[android-prep] sources copied to " + out + ", " + n + " files left out (build.excludes)");
    }

    /** The app's assets and every AAR's assets in one folder: aapt and Robolectric take one. */
    static Path mergeAssets(Path out, List<Path> libs) throws IOException {
        deleteTree(out);
        List<Path> dirs = new ArrayList<>();
        if (Files.isDirectory(p("assets"))) dirs.add(p("assets"));
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("assets"))) dirs.add(lib.resolve("assets"));
        for (Path d : dirs) {
            try (Stream<Path> s = Files.walk(d)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path to = out.resolve(d.relativize(f).toString());
                    if (Files.exists(to)) continue;   // the app's own file wins
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to);
                }
            }
        }
        Files.createDirectories(out);
        return out;
    }

    /**
     * Writes public.xml from every shipped R.java (the R classes of the app and its modules share one id
     * space), for the resources that the unpinned apk holds; R names with no resource are left out.
     */
    static void writePublicXml(List<Path> srcRoots, Path unpinned, Path publicXml) throws Exception {
        Map<String, String> names = new HashMap<>();            // "type/java_name" -> real name
        Process dump = new ProcessBuilder(o.getOrDefault("aapt", "aapt"), "dump", "resources", unpinned.toString())
                .redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x7f\\p{XDigit}{6} [^:]+:([^/]+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) names.merge(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2),
                        (a, b) -> a.equals(b.replace('.', '_')) ? a : b);
            }
        }
        if (dump.waitFor() != 0) throw new IllegalStateException("aapt dump resources " + unpinned + " failed");
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{"), field = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x\\p{XDigit}{8}|\\d+)\\s*;");
        TreeMap<Long, String> out = new TreeMap<>();
        Map<String, Long> byName = new HashMap<>();
        Map<String, Integer> typeByte = new HashMap<>();       // type -> the type byte that the shipped R gives it
        for (Path root : srcRoots) {
            if (!Files.isDirectory(root)) continue;
            List<Path> rFiles;
            try (Stream<Path> s = Files.walk(root)) { rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
            for (Path rFile : rFiles) {
                String type = null;
                for (String l : Files.readAllLines(rFile)) {
                    Matcher c = cls.matcher(l), f = field.matcher(l);
                    if (c.find()) type = c.group(1);
                    else if (f.find() && type != null && !type.equals("styleable") && !type.equals("R")) {
                        String real = names.get(type + "/" + f.group(1));
                        long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
                        typeByte.put(type, (int) (id >>> 16) & 0xff);
                        if (real == null) continue;
                        Long before = byName.put(type + "/" + real, id);
                        if (before != null && before != id) throw new IllegalStateException(type + "/" + real + " has two ids in the shipped R files");
                        out.put(id, String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />", type, real, id));
                    }
                }
            }
        }
        // Unpinned resources of a pinned type would fill the holes between shipped ids (a shipped id of a
        // resource that res/ doesn't define would then name another one): they go past the shipped blocks.
        Map<String, Integer> next = new HashMap<>();
        Set<String> pinned = byName.keySet();
        // types that no shipped R names (bool, integer, animator...) would otherwise take a free type byte
        // that a shipped type without any defined resource yet (font, say) still owns
        int free = 2;
        for (String key : new TreeSet<>(names.keySet())) {
            String type = key.substring(0, key.indexOf('/'));
            if (typeByte.containsKey(type)) continue;
            while (typeByte.containsValue(free)) free++;
            typeByte.put(type, free);
            next.put(type, -0x2000);                             // these start at entry 0
        }
        for (Map.Entry<String, String> e : new TreeMap<>(names).entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/')), key = type + "/" + e.getValue();
            if (!typeByte.containsKey(type) || pinned.contains(key)) continue;
            // X_1, X_2 ... are the drawables that aapt extracts from X's inline <aapt:attr>: they only exist later
            Matcher inline = Pattern.compile("(.+)_\\d+").matcher(e.getValue());
            if (inline.matches() && names.containsValue(inline.group(1)) && names.containsKey(type + "/" + inline.group(1).replace('.', '_'))) continue;
            int entry = next.merge(type, 1, Integer::sum) - 1 + 0x2000;
            long id = 0x7f000000L | ((long) typeByte.get(type) << 16) | entry;
            out.put(id, String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />", type, e.getValue(), id));
        }
        Files.createDirectories(publicXml.getParent());
        Files.writeString(publicXml, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by tools/AndroidPrep.java from the shipped R.java files -->\n<resources>\n"
                + String.join("\n", out.values()) + "\n</resources>\n");
        System.out.println("[android-prep] " + out.size() + " ids pinned (the shipped ones, the rest past them) in " + publicXml);
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips the AAR into into/NAME and its classes.jar + libs/*.jar into classesDir. */
    static Path unpack(Path aar, Path into, Path classesDir) throws IOException {
        Path dir = into.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, n -> true);
        List<Path> jars = new ArrayList<>(list(dir, ".jar"));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        // module-info would make javac treat target/classes as a module; versions/ are for other JDKs
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), classesDir, n -> !n.endsWith("module-info.class")
                    && !n.startsWith("META-INF/versions/") && !n.equals("META-INF/MANIFEST.MF"));
        return dir;
    }

    static void unzip(InputStream in, Path dest, Predicate<String> keep) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest) || e.isDirectory() || !keep.test(e.getName())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---------------------------------------------------------------- resources for aapt v1

    /**
     * Copies the app's res. aapt v1 knows no res/navigation directory ("invalid resource directory name"):
     * navigation[-q]/NAME.xml goes to xml[-q]/NAME.xml and values[-q] gets
     * <item type="navigation" name="NAME">@xml/NAME</item>, so R.navigation.NAME exists (and can be pinned);
     * Resources.getXml() follows that reference to the file.
     */
    static Path copyAppRes(Path res, Path copy) throws IOException {
        deleteTree(copy);
        Map<String, StringBuilder> aliases = new TreeMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = res.relativize(f);
                String dir = rel.getName(0).toString();
                if (rel.getNameCount() == 2 && (dir.equals("navigation") || dir.startsWith("navigation-"))) {
                    String q = dir.substring("navigation".length());
                    String name = rel.getFileName().toString().replaceFirst("\\.xml$", "");
                    rel = Path.of("xml" + q, name + ".xml");
                    aliases.computeIfAbsent(q, k -> new StringBuilder()).append("  <item type=\"navigation\" name=\"")
                            .append(name).append("\">@xml/").append(name).append("</item>\n");
                }
                Files.createDirectories(copy.resolve(rel).getParent());
                Files.copy(f, copy.resolve(rel));
            }
        }
        for (Map.Entry<String, StringBuilder> e : aliases.entrySet())
            writeValues(copy.resolve("values" + e.getKey() + "/generated_navigation.xml"), e.getValue().toString());
        return copy;
    }

    static void writeValues(Path file, String items) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + items + "</resources>\n");
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Rewrites the aapt2-only syntax that AARs built by AGP 7/8 use into what aapt v1 accepts:
     * <id name=x/> -> <item type="id" name=x/>; <dimen>30%</dimen> -> <item type="dimen">30%</item>;
     * <macro> dropped and each @macro/NAME inlined; format="..." dropped from <attr name="android:...">
     * (aapt v1 reads it as redefining a framework attr); "@id/x" -> "@+id/x" in layouts, menus, graphs...
     * (aapt v1 rejects a reference to an id that is declared further on).
     */
    static void forAapt1(Path res, Map<String, String> macros) throws IOException {
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : xmlFiles(res)) {
            String t = Files.readString(f), u = t;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                u = u.replaceAll("<id\\s+name=(\"[^\"]*\")\\s*/>", "<item type=\"id\" name=$1/>");
                u = u.replaceAll("<id\\s+name=(\"[^\"]*\")\\s*>\\s*</id>", "<item type=\"id\" name=$1/>");
                u = u.replaceAll("<dimen\\s+name=(\"[^\"]*\")\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=$1>$2</item>");
                u = MACRO.matcher(u).replaceAll("");
                u = u.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                u = u.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
            } else {
                u = u.replace("\"@id/", "\"@+id/");
            }
            for (int i = 0; i < 5 && u.contains("@macro/"); i++) {
                u = macroRef.matcher(u).replaceAll(m -> {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + f);
                    return Matcher.quoteReplacement(v);
                });
            }
            if (!u.equals(t)) Files.writeString(f, u);
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f)).collect(Collectors.toList());
        }
    }

    /**
     * Prepares the copy of res/values/public.xml for aapt v1 and returns the attr type byte it asks for:
     * declares every pinned id as <item type="id"> (aapt v1 checks public.xml before it sees the
     * "@+id/..." in layouts: "Public symbol id/x declared here is not defined"), and, when attr is not
     * pinned to 0x7f01, swaps type byte 0x01 with attr's byte in the copy ("First type is not attr!").
     */
    static int pinIds(Path publicXml) throws IOException {
        if (!Files.exists(publicXml)) return 1;
        String xml = Files.readString(publicXml);
        Pattern pub = Pattern.compile("<public\\s+type=\"([^\"]+)\"\\s+name=\"([^\"]+)\"\\s+id=\"0x([0-9a-fA-F]{8})\"");
        StringBuilder ids = new StringBuilder();
        int attrType = 1;
        for (Matcher m = pub.matcher(xml); m.find(); ) {
            if (m.group(1).equals("id")) ids.append("  <item type=\"id\" name=\"").append(m.group(2)).append("\"/>\n");
            if (m.group(1).equals("attr")) attrType = (Integer.parseUnsignedInt(m.group(3), 16) >>> 16) & 0xff;
        }
        if (ids.length() > 0) writeValues(publicXml.resolveSibling("generated_public_ids.xml"), ids.toString());
        if (attrType == 1 && xml.matches("(?s).*id=\"0x7[fF]01.*")) {
            // no attr is pinned but another type (anim) holds 0x01: attr takes the first type byte
            // that nothing pinned uses, and the swap below gives 0x01 back to that type
            Set<Integer> used = new HashSet<>();
            for (Matcher m = pub.matcher(xml); m.find(); ) used.add((Integer.parseUnsignedInt(m.group(3), 16) >>> 16) & 0xff);
            while (used.contains(attrType)) attrType++;
        }
        if (attrType != 1) {
            final int t = attrType;
            xml = Pattern.compile("id=\"0x7[fF]([0-9a-fA-F]{2})([0-9a-fA-F]{4})\"").matcher(xml).replaceAll(m -> {
                int ty = Integer.parseInt(m.group(1), 16);
                return String.format("id=\"0x7f%02x%s\"", ty == 1 ? t : ty == t ? 1 : ty, m.group(2));
            });
            Files.writeString(publicXml, xml);
        }
        return attrType;
    }
}

/**
 * Renumbers two resource types of package 0x7f in a built apk: the type string pool order, the
 * typeSpec/type chunk ids, and every 0x7fTTEEEE reference in resources.arsc and in the compiled XML files.
 */
class TypeSwap {
    static void rewriteApk(Path apk, int a, int b, IntUnaryOperator map) throws IOException {
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data;
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) table(buf, a, b, map);
                else if (e.getName().endsWith(".xml") && data.length > 8 && buf.getShort(0) == 0x0003) xml(buf, map);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void value(ByteBuffer b, int at, IntUnaryOperator map) {   // Res_value: size16 res0 dataType data32
        int type = b.get(at + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, map.applyAsInt(b.getInt(at + 4)));
    }

    static void table(ByteBuffer b, int ta, int tb, IntUnaryOperator map) {
        for (int pos = b.getShort(2) & 0xffff; pos < b.limit(); pos += b.getInt(pos + 4)) {
            if (b.getShort(pos) != 0x0200 || b.getInt(pos + 8) != 0x7f) continue;      // package 0x7f only
            int pkgHeader = b.getShort(pos + 2) & 0xffff;
            int pool = pos + b.getInt(pos + 8 + 4 + 256);                            // typeStrings
            b.putInt(pool + 16, b.getInt(pool + 16) & ~1);                            // no longer SORTED
            if (b.getInt(pool + 8) < Math.max(ta, tb)) throw new IllegalStateException("no type 0x" + Integer.toHexString(tb) + " to swap with");
            int idx = pool + (b.getShort(pool + 2) & 0xffff);
            int oa = b.getInt(idx + 4 * (ta - 1)), ob = b.getInt(idx + 4 * (tb - 1));
            b.putInt(idx + 4 * (ta - 1), ob);
            b.putInt(idx + 4 * (tb - 1), oa);
            int end = pos + b.getInt(pos + 4);
            for (int c = pos + pkgHeader; c < end; c += b.getInt(c + 4)) {
                int type = b.getShort(c) & 0xffff;
                if (type != 0x0201 && type != 0x0202) continue;
                int id = b.get(c + 8) & 0xff;
                b.put(c + 8, (byte) (id == ta ? tb : id == tb ? ta : id));
                if (type == 0x0202) continue;                                         // typeSpec: flags only
                if ((b.get(c + 9) & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunk");
                int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), offsets = c + (b.getShort(c + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offsets + 4 * i);
                    if (off == -1) continue;
                    int e = entries + off, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2);
                    if ((flags & 0x0001) == 0) { value(b, e + size, map); continue; }    // simple entry
                    b.putInt(e + 8, map.applyAsInt(b.getInt(e + 8)));                   // bag parent
                    int n = b.getInt(e + 12);
                    for (int k = 0, m = e + size; k < n; k++, m += 12) {                 // ResTable_map
                        b.putInt(m, map.applyAsInt(b.getInt(m)));
                        value(b, m + 4, map);
                    }
                }
            }
        }
    }

    static void xml(ByteBuffer b, IntUnaryOperator map) {
        for (int c = b.getShort(2) & 0xffff; c < b.limit(); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff, header = b.getShort(c + 2) & 0xffff, size = b.getInt(c + 4);
            if (type == 0x0180) {                                                     // resource map
                for (int i = c + header; i < c + size; i += 4) b.putInt(i, map.applyAsInt(b.getInt(i)));
            } else if (type == 0x0102) {                                              // start element
                int ext = c + header;
                int start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) value(b, ext + start + i * asize + 12, map);
            } else if (type == 0x0104) {                                              // CDATA
                value(b, c + header + 4, map);
            }
        }
    }
}
