/*
 * Rebuilds one R class per library from two symbol lists. main first maps every "class name" pair
 * in the app's R.txt to its "type value". Then, for each library directory that has a non-empty
 * R.txt and a manifest package, it keeps the library symbols found in that map and writes them
 * grouped by class.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes an R class for each library package: only the symbols of that library's R.txt, with the ids that aapt gave
 * them in the app's R.txt. Usage: java RGen.java appR.txt outDir aarDir...
 */
public class RGen {
    public static void main(String[] args) throws IOException {
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // A limit of 4 keeps an array value with spaces in one field: "int[] styleable Foo {
            // 0x1, 0x2 }" splits into int[], styleable, Foo and "{ 0x1, 0x2 }", keyed as
            // "styleable Foo".
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        java.util.Set<String> written = new HashSet<>();
        for (int i = 2; i < args.length; i++) {
            Path aar = Path.of(args[i]);
            Path rtxt = aar.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = pkg.matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
            if (!m.find()) continue;
            String name = m.group(1);
            Map<String, List<String>> types = new LinkedHashMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String v = ids.get(p[1] + " " + p[2]);
                // Library symbols missing from the app's list are left out of the library's class.
                if (v == null) continue;
                String[] tv = v.split(" ", 2);
                types.computeIfAbsent(p[1], k -> new ArrayList<>())
                        .add("    public static " + tv[0] + " " + p[2] + " = " + tv[1] + ";");
            }
            StringBuilder sb = new StringBuilder("package " + name + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> e : types.entrySet()) {
                sb.append("  public static final class ").append(e.getKey()).append(" {\n");
                for (String f : e.getValue()) sb.append(f).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = Path.of(args[1], name.replace('.', '/'), "R.java");
            // No file is written for the app's own package, and when two libraries share a package
            // only the first one's file is written.
            if (name.equals("com.oblalin.aurora") || !written.add(name)) continue;
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
