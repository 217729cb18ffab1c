import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Build check (JDK only, run by antrun after aapt):
 *   java tools/CheckPins.java <src/main/java> <generated app R.java>
 * Every id that the R classes in the sources (the R.java files under src/main/java) give a resource
 * must equal the id that aapt assigned to it (pinned in res/values/public.xml). Attrs keep their entry
 * number under type 0x01 (aapt v1 wants attr as the first type); anims are not pinned. Styleable
 * indices must match too. Exits 1 on any difference.
 */
public class CheckPins {
    static final Pattern CLASS = Pattern.compile("static final class (\\w+)");
    static final Pattern INT = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");

    static Map<String, Long> read(Path file) throws IOException {
        Map<String, Long> out = new HashMap<>();
        String type = null;
        for (String line : Files.readAllLines(file)) {
            Matcher c = CLASS.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher m = INT.matcher(line);
            if (type != null && m.find()) out.put(type + "/" + m.group(1), Long.decode(m.group(2)));
        }
        return out;
    }

    public static void main(String[] args) throws IOException {
        Map<String, Long> aapt = read(Paths.get(args[1]));
        List<Path> sources;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            sources = s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList());
        }
        int checked = 0;
        List<String> bad = new ArrayList<>();
        for (Path src : sources) {
            for (Map.Entry<String, Long> e : read(src).entrySet()) {
                String key = e.getKey();
                if (key.startsWith("anim/") || !aapt.containsKey(key)) continue;
                long want = key.startsWith("attr/") ? 0x7f010000L | (e.getValue() & 0xffff) : e.getValue();
                checked++;
                if (aapt.get(key) != want) {
                    bad.add(String.format("%s: %s wants 0x%08x, aapt gave 0x%08x", src, key, want, aapt.get(key)));
                }
            }
        }
        bad.forEach(System.err::println);
        System.out.println("CheckPins: " + checked + " ids checked, " + bad.size() + " differ");
        if (!bad.isEmpty()) {
            System.err.println("Pin each resource above in src/main/res/values/public.xml with the id that its R class gives.");
            System.exit(1);
        }
    }
}
