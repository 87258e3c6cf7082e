// Stand-in for the media server and the favourites backend, answering from stubs/server/library.tsv.
// Start from the project root: java stubs/server/MediaServer.java PORT
package server;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.stream.Collectors.*;

public class MediaServer {
    static class Ud { boolean fav, played; long pos; }
    final Map<String, String[]> us = new LinkedHashMap<>(), its = new LinkedHashMap<>();
    final Map<String, Ud> data = new ConcurrentHashMap<>();
    List<String> genres;

    public static void main(String[] a) throws IOException { start(Integer.parseInt(a[0])); }

    public static HttpServer start(int port) throws IOException {
        MediaServer m = new MediaServer();
        for (String l : Files.readAllLines(Path.of("stubs/server/library.tsv"), UTF_8)) {
            String[] f = (l + "\t".repeat(13)).split("\t", -1);
            if (f[0].equals("U")) m.us.put(f[1], f);
            if (f[0].equals("I")) m.its.put(f[1], f);
            if (f[0].equals("D")) {
                Ud d = m.ud(f[1], f[2]);
                d.fav = f[3].equals("1"); d.played = f[4].equals("1"); d.pos = Long.parseLong(f[5]);
            }
        }
        m.genres = m.its.values().stream().flatMap(v -> ls(v[6]).stream()).distinct().sorted().collect(toList());
        HttpServer s = HttpServer.create(new InetSocketAddress(port), 0);
        s.setExecutor(Executors.newCachedThreadPool());
        s.createContext("/", x -> { try { m.handle(x); } finally { x.close(); } });
        s.start();
        return s;
    }

    Ud ud(String u, String i) { return data.computeIfAbsent(u + "/" + i, k -> new Ud()); }

    /**
     * Nothing checks the AccessToken handed out at sign-in: every path answers without
     * authorization, whereas the real server rejects requests that lack a valid token.
     */
    void handle(HttpExchange x) throws IOException {
        String p = x.getRequestURI().getPath(), rq = x.getRequestURI().getRawQuery();
        String b = new String(x.getRequestBody().readAllBytes(), UTF_8);
        Map<String, String> q = new HashMap<>();
        if (rq != null) for (String kv : rq.split("&")) {
            String[] t = kv.split("=", 2);
            if (t.length == 2 && !t[1].isEmpty()) q.put(URLDecoder.decode(t[0], UTF_8), URLDecoder.decode(t[1], UTF_8));
        }
        String[] s = p.split("/");
        int n = s.length;
        String[] u = n > 2 && s[1].equals("Users") ? us.get(s[2]) : null, i = n > 4 ? its.get(s[4]) : null;
        String r = null;
        int c = 200;
        if (p.equals("/Users/AuthenticateByName")) {
            // Username and Pw are read from the body with a regex, so escaped quotes or nested
            // objects are not understood the way a JSON parser would understand them.
            String[] a = us.values().stream().filter(v -> v[2].equals(js(b, "Username")) && v[3].equals(js(b, "Pw"))).findFirst().orElse(null);
            if (a == null) c = 401;
            else r = obj("User", obj("Id", q(a[1]), "Name", q(a[2])), "AccessToken", q("token-" + a[1]), "ServerId", q("stand-in"));
        } else if (p.equals("/System/Info/Public")) {
            r = obj("ServerName", q("Stand-in"), "Version", q("10.9.0"), "Id", q("stand-in"));
        } else if (p.equals("/api/favorites/toggle")) {
            boolean ok = us.containsKey(js(b, "userId")) && its.containsKey(js(b, "itemId"));
            if (ok) ud(js(b, "userId"), js(b, "itemId")).fav = "true".equals(js(b, "isFavorite"));
            r = obj("success", "" + ok);
        } else if (p.equals("/Genres")) {
            // Genre Ids here are 1-based positions in the sorted name list, whereas the real
            // server gives each genre its own id string.
            r = list(q, genres.stream().map(v -> obj("Id", q("" + (genres.indexOf(v) + 1)), "Name", q(v), "Type", q("Genre"))));
        } else if (n == 4 && s[1].equals("Items") && s[3].equals("Similar")) {
            String[] t = its.get(s[2]);
            r = list(q, its.values().stream().filter(v -> t != null && v != t && !v[2].equals("Episode")
                    && ls(v[6]).stream().anyMatch(ls(t[6])::contains)).map(v -> item(v, q.get("userId"))));
        } else if (u != null && n == 4 && s[3].equals("Items")) {
            Comparator<String[]> o = Comparator.comparing(v -> q.getOrDefault("SortBy", "").contains("DateCreated") ? v[10] : (v[13] + v[3]).toLowerCase());
            if ("Descending".equals(q.get("SortOrder"))) o = o.reversed();
            r = list(q, its.values().stream().filter(v -> match(v, q, u[1])).sorted(o).map(v -> item(v, u[1])));
        } else if (u != null && n == 5 && s[3].equals("Items") && i != null) {
            r = item(i, u[1]);
        } else if (u != null && n == 6 && s[3].equals("PlayingItems") && s[5].equals("Progress") && i != null) {
            Ud d = ud(u[1], i[1]);
            long t = Long.parseLong(q.getOrDefault("PositionTicks", "0")), l = ticks(i);
            if (l > 0 && t * 10 >= l * 9) { d.played = true; d.pos = 0; } else d.pos = t;
            c = 204;
        } else c = 404;
        byte[] o = r == null ? new byte[0] : r.getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(c, r == null ? -1 : o.length);
        x.getResponseBody().write(o);
    }

    boolean match(String[] i, Map<String, String> q, String u) {
        Ud d = ud(u, i[1]);
        String v = q.get("ParentId"), w = q.get("SearchTerm"), f = q.get("Filters"), g = q.get("GenreIds");
        return has(q, "IncludeItemTypes", ",", i[2]) && has(q, "Genres", "\\|", i[6]) && has(q, "Tags", "\\|", i[7])
                && has(q, "Studios", "\\|", i[8]) && has(q, "Person", "\\|", i[9]) && has(q, "Years", ",", i[4])
                && (g == null || ls(i[6]).contains(genres.get(Integer.parseInt(g) - 1))) && (v == null || v.equals(i[12])) && (w == null || i[3].toLowerCase().contains(w.toLowerCase()))
                && (f == null || Arrays.stream(f.split(",")).allMatch(k -> k.equals("IsFavorite") ? d.fav
                        : k.equals("IsResumable") ? d.pos > 0 && !d.played
                        : k.equals("IsPlayed") ? d.played : !k.equals("IsUnplayed") || !d.played));
    }

    String item(String[] i, String u) {
        Ud d = ud(u, i[1]);
        String[] s = its.get(i[12]);
        long t = ticks(i);
        return obj("Id", q(i[1]), "Name", q(i[3]), "Type", q(i[2]), "ProductionYear", nz(i[4]), "Overview", q(i[5]),
                "Genres", arr(i[6], MediaServer::q), "Tags", arr(i[7], MediaServer::q), "Studios", arr(i[8], v -> obj("Name", q(v))),
                "People", arr(i[9], v -> obj("Name", q(v), "Type", q("Actor"))), "DateCreated", q(i[10] + "T12:00:00Z"),
                "RunTimeTicks", t > 0 ? "" + t : null, "SeriesId", q(i[12]), "SeriesName", s == null ? null : q(s[3]),
                "IndexNumber", nz(i[13]),
                "UserData", obj("IsFavorite", "" + d.fav, "Played", "" + d.played, "PlaybackPositionTicks", "" + d.pos));
    }

    static long ticks(String[] i) { return Long.parseLong("0" + i[11]) * 600000000L; }

    static List<String> ls(String s) { return s.isEmpty() ? List.of() : List.of(s.split(",")); }

    static boolean has(Map<String, String> q, String k, String sep, String have) {
        String v = q.get(k);
        return v == null || Arrays.stream(v.split(sep)).anyMatch(w -> ls(have).stream().anyMatch(w.trim()::equalsIgnoreCase));
    }

    static String js(String b, String k) {
        Matcher m = Pattern.compile("\"" + k + "\"\\s*:\\s*(?:\"([^\"]*)\"|(\\w+))").matcher(b);
        return !m.find() ? null : m.group(1) != null ? m.group(1) : m.group(2);
    }

    static String nz(String s) { return s.isEmpty() ? null : s; }

    static String q(String s) { return s.isEmpty() ? null : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }

    static String arr(String s, Function<String, String> f) {
        return s.isEmpty() ? null : ls(s).stream().map(f).collect(joining(",", "[", "]"));
    }

    static String obj(String... kv) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int k = 0; k < kv.length; k += 2) if (kv[k + 1] != null) j.add(q(kv[k]) + ":" + kv[k + 1]);
        return j.toString();
    }

    static String list(Map<String, String> q, Stream<String> st) {
        List<String> l = st.limit(Long.parseLong(q.getOrDefault("Limit", "99999"))).collect(toList());
        // TotalRecordCount is the count after Limit and StartIndex is ignored, whereas the real
        // server reports all matches and pages by StartIndex.
        return "{\"Items\":[" + String.join(",", l) + "],\"TotalRecordCount\":" + l.size() + "}";
    }
}
