/*
 * Replacement for the retailer web API (ServerUtils.BaseUrl), which can't be had here:
 * a small HTTP server on 127.0.0.1 that the tests and the start example start in-process. Its
 * state (wallet, credit, news, banners, operators, services, VM30 merchant) comes from
 * stubs/retailer-api.json; every answer is computed from that state, and the calls that change
 * the state change it. It also serves the banner images of stubs/banners in place of the media
 * host, which picasso() points at it. An unknown path answers 404.
 */
package retailerapi;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import vwi.quickmoney.com.utils.ServerUtils;

public class RetailerApiServer {

    public final JsonObject state;
    /** The paths asked, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public RetailerApiServer() throws IOException {
        state = new JsonParser().parse(new String(Files.readAllBytes(Path.of("stubs", "retailer-api.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Port 0 lets the operating system choose a free port, so the address is known only after
        // the server starts; clients must take it from url().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A Picasso that fetches the media host's banners from the server ServerUtils points at. */
    public static Picasso picasso(Context context) {
        // This rewrite is what stands in for the media host: every Picasso request keeps its path
        // and query but goes to the scheme, host and port of ServerUtils.BaseUrl, which is read
        // again on each request. Banner URLs built for another host therefore load from this
        // server's stubs/banners folder once BaseUrl points at url().
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            HttpUrl api = HttpUrl.get(ServerUtils.BaseUrl);
            HttpUrl url = chain.request().url().newBuilder().scheme(api.scheme()).host(api.host()).port(api.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        }).build();
        return new Picasso.Builder(context).downloader(new OkHttp3Downloader(client)).build();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body = null;
        if (path.startsWith("banners/") && Files.isRegularFile(Path.of("stubs", path))) {
            body = Files.readAllBytes(Path.of("stubs", path));
        } else {
            JsonElement answer;
            // State changes such as purchase, activation and transaction recording happen under
            // this lock, so requests that arrive together cannot interleave their reads and writes
            // of the wallet or merchant.
            synchronized (state) {
                answer = answer(path, query(exchange.getRequestURI().getRawQuery()));
            }
            if (answer != null) {
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
        }
        // A path is recorded whether it answers 200 or 404, so tests can check the order of calls
        // even for unknown paths.
        calls.add(path);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private JsonElement answer(String path, Map<String, String> query) {
        JsonObject merchant = state.getAsJsonObject("merchant");
        JsonObject services = state.getAsJsonObject("services");
        switch (path) {
            case "api/data/Retailer_remain":
                return object("Balance", state.get("wallet"));
            case "api/data/CreditorReportRetailer":
                return object("AdminCreditAmt", state.get("adminCredit"), "DealerCreditAmt", state.get("dealerCredit"));
            case "api/data/Newsrem":
                return object("Message", state.get("news"));
            case "api/Data/sliderImages":
                return object("ImagePath", state.get("banners"));
            case "api/data/Optcodelist":
                JsonArray operators = new JsonArray();
                for (JsonElement element : state.getAsJsonArray("operators")) {
                    JsonObject operator = element.getAsJsonObject();
                    if (operator.get("type").getAsString().equalsIgnoreCase(query.get("opttype"))) {
                        operators.add(object("Operatorname", operator.get("name"), "OPtCode", operator.get("code")));
                    }
                }
                return operators;
            case "api/data/ServiceCharge":
                JsonObject charged = services.getAsJsonObject(String.valueOf(query.get("Service")));
                return charged == null ? status("Status", "Failed", "Message", "Unknown service")
                        : object("PaymentType", charged.get("PaymentType"), "Price", charged.get("Price"));
            case "api/data/ServicePurchase":
                return purchase(services.getAsJsonObject(String.valueOf(query.get("Service"))));
            case "api/PAN/PancardStatusCheck":
                String pan = services.getAsJsonObject("PANCARD").get("State").getAsString();
                return pan.equals("Active") ? status("Response", "SUCCESS", "Message", "Pancard service is active")
                        : status("Response", "FAILED", "Message", pan);
            case "api/mPos/Check":
                return serviceStatus(services, "MPOS");
            case "api/data/AepsStatusCheck":
                return serviceStatus(services, "AEPS");
            case "api/data/DMTStatusCheck":
                return serviceStatus(services, "DMT");
            case "api/data/MerchantCreateToSubmit":
                return object("status", merchant.get("state"), "msg", merchant.get("message"), "devicesr", merchant.get("devicesr"));
            case "api/data/ActiveMicroATM":
                if (!merchant.get("state").getAsString().equals("REGISTER")) {
                    return status("status", "Failed", "msg", "The terminal is not waiting for registration");
                }
                merchant.addProperty("state", "StatusCheck");
                merchant.addProperty("message", "Registration is being checked");
                return status("status", "Success", "msg", "Registration submitted");
            case "api/mPos/mPosInfo":
                return object("loginId", merchant.get("loginId"), "password", merchant.get("password"), "isNewLogin", merchant.get("isNewLogin"));
            case "api/data/ChangeApiPassword":
                merchant.addProperty("isNewLogin", false);
                return status("Status", "Success", "Message", "Terminal password changed");
            case "api/data/Apitransitions":
                return transaction(query.get("Transtionid"), query.get("Amount"), query.get("Type"));
            default:
                return null;
        }
    }

    private JsonObject purchase(JsonObject service) {
        if (service == null) {
            return status("Status", "Failed", "Message", "Unknown service");
        }
        BigDecimal wallet = state.get("wallet").getAsBigDecimal();
        BigDecimal price = service.get("Price").getAsBigDecimal();
        if (wallet.compareTo(price) < 0) {
            return status("Status", "Failed", "Message", "Insufficient balance: " + price + " needed, " + wallet + " in the wallet");
        }
        state.addProperty("wallet", wallet.subtract(price));
        service.addProperty("State", "Active");
        return status("Status", "Success", "Message", "Service purchased");
    }

    private static JsonObject serviceStatus(JsonObject services, String name) {
        boolean active = services.getAsJsonObject(name).get("State").getAsString().equals("Active");
        return active ? status("Status", "Success", "Message", name + " service is active")
                : status("Status", "Failed", "Message", name + " service is not active");
    }

    private JsonObject transaction(String id, String amount, String type) {
        JsonArray transactions = state.getAsJsonArray("transactions");
        for (JsonElement done : transactions) {
            if (done.getAsJsonObject().get("Transtionid").getAsString().equals(id)) {
                id = null;
            }
        }
        if (id == null || id.isEmpty()) {
            return status("Status", "Failed", "Message", "A new transaction id is needed");
        }
        if (amount == null || !amount.matches("[0-9]+") || new BigDecimal(amount).signum() <= 0) {
            return status("Status", "Failed", "Message", "Please enter a whole amount above zero");
        }
        if (!"purchase".equals(type) && !"microatm".equals(type)) {
            return status("Status", "Failed", "Message", "Unknown transaction type");
        }
        transactions.add(status("Transtionid", id, "Amount", amount, "Type", type));
        return status("Status", "Success", "Message", "Transaction recorded");
    }

    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], (JsonElement) pairs[i + 1]);
        }
        return object;
    }

    private static JsonObject status(String... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.addProperty(pairs[i], pairs[i + 1]);
        }
        return object;
    }
}
