/*
 * Stand-in servers for the two web APIs the app calls, run with `java StubServers.java`:
 *  - the recall API: GET /webapi/api/Recalls/vehicle/modelyear/{year}/make/{make}/model/{model}?format=xml
 *    answers the recalls of data/recalls.tsv for that vehicle in the API's XML;
 *  - the shop-review search: GET /v2/search?term=..&location=.. signed with OAuth 1.0a answers the
 *    shops of data/shops.tsv in that location whose categories hold the term, as JSON, and
 *    GET /images/{name} serves their pictures.
 * Arguments: recall port, search port, data folder.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServers {

    static final String[] RECALL_FIELDS = {"ModelYear", "Make", "Model", "Manufacturer", "NHTSACampaignNumber",
            "NHTSAActionNumber", "ReportReceivedDate", "Component", "Summary", "Conequence", "Remedy", "Notes"};

    public static void main(String[] args) throws IOException {
        int recallPort = Integer.parseInt(args[0]);
        int searchPort = Integer.parseInt(args[1]);
        Path data = Path.of(args[2]);
        List<String[]> recalls = rows(data.resolve("recalls.tsv"));
        List<String[]> shops = rows(data.resolve("shops.tsv"));

        HttpServer recallServer = HttpServer.create(new InetSocketAddress("127.0.0.1", recallPort), 0);
        recallServer.createContext("/webapi/api/Recalls/vehicle/", exchange -> {
            // .../modelyear/{year}/make/{make}/model/{model}
            String[] parts = exchange.getRequestURI().getPath().split("/");
            Map<String, String> vehicle = new HashMap<>();
            for (int i = 0; i + 1 < parts.length; i++) {
                vehicle.put(parts[i], URLDecoder.decode(parts[i + 1], StandardCharsets.UTF_8));
            }
            StringBuilder results = new StringBuilder();
            int count = 0;
            for (String[] row : recalls) {
                if (row[0].equalsIgnoreCase(vehicle.get("modelyear")) && row[1].equalsIgnoreCase(vehicle.get("make"))
                        && row[2].equalsIgnoreCase(vehicle.get("model"))) {
                    count++;
                    results.append("<Recall>");
                    for (int f = 0; f < RECALL_FIELDS.length; f++) {
                        results.append('<').append(RECALL_FIELDS[f]).append('>').append(xml(row[f]))
                                .append("</").append(RECALL_FIELDS[f]).append('>');
                    }
                    results.append("</Recall>");
                }
            }
            send(exchange, 200, "application/xml", "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<Response><Count>" + count
                    + "</Count><Message>Results returned successfully</Message><Results>" + results + "</Results></Response>");
        });
        recallServer.start();

        HttpServer searchServer = HttpServer.create(new InetSocketAddress("127.0.0.1", searchPort), 0);
        String base = "http://127.0.0.1:" + searchPort;
        searchServer.createContext("/v2/search", exchange -> {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            // Only the OAuth scheme and the presence of the oauth_signature and oauth_token
            // parameters are checked. The signature itself is never verified, whereas an OAuth
            // 1.0a server recomputes it and rejects a mismatch.
            if (authorization == null || !authorization.startsWith("OAuth ") || !authorization.contains("oauth_signature=")
                    || !authorization.contains("oauth_token=")) {
                send(exchange, 401, "application/json", "{\"error\":{\"id\":\"UNAUTHORIZED\"}}");
                return;
            }
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String term = query.getOrDefault("term", "").toLowerCase();
            String location = query.getOrDefault("location", "").trim();
            StringBuilder businesses = new StringBuilder();
            int count = 0;
            // id, name, phone, image, rating image, url, street, city, postal code, categories
            for (String[] row : shops) {
                // A location matches only a city name, ignoring case, or an exact postal code. The
                // public search also takes addresses and other place text and finds nearby
                // results.
                boolean here = row[7].equalsIgnoreCase(location) || row[8].equals(location);
                if (!here || !row[9].toLowerCase().contains(term)) {
                    continue;
                }
                businesses.append(count++ == 0 ? "" : ",").append("{\"id\":").append(json(row[0]))
                        .append(",\"name\":").append(json(row[1]))
                        .append(",\"phone\":").append(row[2].isEmpty() ? "null" : json(row[2]))
                        .append(",\"image_url\":").append(json(base + "/images/" + row[3]))
                        .append(",\"rating_img_url\":").append(json(base + "/images/" + row[4]))
                        .append(",\"url\":").append(json(row[5]))
                        .append(",\"location\":{\"city\":").append(json(row[7]))
                        .append(",\"display_address\":[").append(json(row[6])).append(',')
                        .append(json(row[7] + " " + row[8])).append("]}}");
            }
            send(exchange, 200, "application/json", "{\"total\":" + count + ",\"businesses\":[" + businesses + "]}");
        });
        searchServer.createContext("/images/", exchange -> {
            Path image = data.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
            if (!Files.isRegularFile(image)) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            byte[] body = Files.readAllBytes(image);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        searchServer.start();
        System.out.println("recall API on " + recallPort + ", shop-review search on " + searchPort);
    }

    static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String json(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
