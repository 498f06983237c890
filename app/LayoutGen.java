/*
 * Copies a resource tree and rewrites its data-binding layouts as plain ones. main walks SRC_RES
 * and mirrors each file's relative path under OUT_RES. It passes every .xml file in a directory
 * whose name starts with "layout" to unwrap, and a null result from unwrap means the file is
 * copied unchanged instead.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Build step for the data-binding layouts (what the data binding compiler does before aapt):
 * copies a res directory and, in every layout*&#47;*.xml whose root is {@code <layout>}, drops the
 * {@code <layout>} and {@code <data>} elements and moves the namespace declarations to the root
 * view. The binding tags (layout/NAME_0, binding_N) are already written in the files.
 * Usage: java LayoutGen.java SRC_RES OUT_RES
 */
public class LayoutGen {
    /**
     * Group 1 is the text after the tag name, leading whitespace included, and is null for a bare
     * <layout>; only its xmlns declarations are used.
     */
    private static final Pattern LAYOUT = Pattern.compile("<layout(\\s[^>]*)?>");
    private static final Pattern NS = Pattern.compile("xmlns:\\w+=\"[^\"]*\"");
    private static final Pattern DATA = Pattern.compile("<data\\s*/>|<data>.*?</data>", Pattern.DOTALL);
    private static final Pattern COMMENT = Pattern.compile("<!--.*?-->", Pattern.DOTALL);
    /**
     * A start tag needs a letter after '<', so the XML declaration, comments and end tags never
     * match, while a dotted view class name matches whole.
     */
    private static final Pattern START = Pattern.compile("<[A-Za-z][\\w.]*");

    public static void main(String[] args) throws IOException {
        Path src = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path f : files) {
            Path target = out.resolve(src.relativize(f).toString());
            Files.createDirectories(target.getParent());
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("layout") && f.toString().endsWith(".xml")) {
                String xml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                String plain = unwrap(xml);
                if (plain != null) {
                    Files.write(target, plain.getBytes(StandardCharsets.UTF_8));
                    continue;
                }
            }
            Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Returns the plain layout, or null when the file is not in the {@code <layout>} form. */
    static String unwrap(String xml) {
        Matcher m = LAYOUT.matcher(xml);
        if (!m.find()) {
            return null;
        }
        StringBuilder ns = new StringBuilder();
        // Each declaration is kept with a leading space: <layout xmlns:app="..." x="1"> yields '
        // xmlns:app="..."', and x is dropped.
        Matcher n = NS.matcher(m.group(1) == null ? "" : m.group(1));
        while (n.find()) {
            ns.append(' ').append(n.group());
        }
        String body = xml.substring(m.end(), xml.lastIndexOf("</layout>"));
        // The data block is removed before the root search, so its variable and import tags cannot
        // be taken for the root.
        body = DATA.matcher(body).replaceAll("");
        // The first start tag outside comments is the root view.
        Matcher blanks = COMMENT.matcher(body);
        // Comments are blanked with spaces of equal length, so an offset found in masked is the
        // same offset in body.
        StringBuilder masked = new StringBuilder();
        while (blanks.find()) {
            blanks.appendReplacement(masked, " ".repeat(blanks.group().length()));
        }
        blanks.appendTail(masked);
        Matcher root = START.matcher(masked);
        if (!root.find()) {
            return null;
        }
        // <LinearLayout android:id=... becomes <LinearLayout xmlns:app=... android:id=..., with
        // the declarations placed right after the tag name.
        body = body.substring(0, root.end()) + ns + body.substring(root.end());
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body.trim() + "\n";
    }
}
