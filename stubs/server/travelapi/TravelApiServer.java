// Stand-in for the travel API server that the app's scenery page calls, which can't be had
// here: it answers tourismRegion.html and tourismInfoList.html from a JSON data file, with
// real filtering, distances and paging. Started in-process by the tests and by StartApp.
package travelapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TravelApiServer {

    static final int PAGE_SIZE = 10;

    static class Region {
        String key;
        String value;
    }

    static class Place {
        long id;
        String name;
        String synopsis;
        String url;
        String regionCode;
        int detailViewType;
        double lat;
        double lng;
    }

    static class Row {
        long id;
        String name;
        String synopsis;
        double distance;
        int detailViewType;
        String url;
    }

    static class Data {
        List<Region> regions;
        List<Place> places;
    }

    /** The form of the last request to each page, by its name, such as "tourismRegion.html". */
    public final Map<String, Map<String, String>> lastForm = new ConcurrentHashMap<>();
    /** How many requests each page has had. */
    public final Map<String, Integer> requests = new ConcurrentHashMap<>();

    private final Data data;
    private final HttpServer server;

    public TravelApiServer(String dataFile) throws IOException {
        data = new Gson().fromJson(Files.readString(Path.of(dataFile)), Data.class);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            if (nameValue.length == 2) {
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        Object dataList;
        if (page.equals("tourismRegion.html")) {
            dataList = data.regions;
        } else if (page.equals("tourismInfoList.html")) {
            dataList = places(form);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        lastForm.put(page, form);
        requests.merge(page, 1, Integer::sum);
        byte[] body = new Gson().toJson(Map.of("data", Map.of("dataList", dataList))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The places that the form's filters keep, nearest first, one page after the form's cursor. */
    private List<Row> places(Map<String, String> form) {
        double lat = Double.parseDouble(form.get("lat"));
        double lng = Double.parseDouble(form.get("lng"));
        String regionCode = form.getOrDefault("regionCode", "");
        String type = form.getOrDefault("type", "");
        String name = form.getOrDefault("tourismName", "");
        List<Row> rows = new ArrayList<>();
        for (Place place : data.places) {
            if (!regionCode.isEmpty() && !regionCode.equals(place.regionCode)
                    || type.equals("1") && place.detailViewType != 10
                    || type.equals("2") && place.detailViewType != 11
                    || !place.name.contains(name)) {
                continue;
            }
            Row row = new Row();
            row.id = place.id;
            row.name = place.name;
            row.synopsis = place.synopsis;
            row.distance = Math.round(distanceKm(lat, lng, place.lat, place.lng) * 100) / 100.0;
            row.detailViewType = place.detailViewType;
            row.url = place.url;
            rows.add(row);
        }
        rows.sort(Comparator.<Row>comparingDouble(r -> r.distance).thenComparingLong(r -> r.id));
        String lastValue = form.getOrDefault("lastBusinessValue", "");
        String lastId = form.getOrDefault("lastId", "");
        if (!lastValue.isEmpty() && !lastId.isEmpty()) {
            double afterDistance = Double.parseDouble(lastValue);
            long afterId = Long.parseLong(lastId);
            rows.removeIf(r -> r.distance < afterDistance || r.distance == afterDistance && r.id <= afterId);
        }
        return rows.subList(0, Math.min(PAGE_SIZE, rows.size()));
    }

    /** Great-circle distance in km. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
