/*
 * Downloads the people listing from a local HTTP server into the database, then searches it
 * offline. The server answers by the nextPageToken in the request body's JSON: "0" gets the first
 * page, which names "1" as the next token, and any other token gets the last page, whose null
 * token ends the paging. The test expects both pages stored and the account that is not activated
 * left out.
 */
package com.oblalin.aurora.BackendOperations.database_room;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.BackendOperations.database_room.Tables.People;
import com.oblalin.aurora.utils.manager.ConfigManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class PeopleOfflineSearchTest {

    // The people listing in two pages; Hanna's account is not activated.
    private static final String PAGE_0 = "{\"status\":\"success\",\"result\":{\"nextPageToken\":\"1\",\"listOfItems\":["
            + "{\"peopleId\":\"p1\",\"name\":\"Anna Lee\",\"isActivated\":true,\"isDeleted\":false,\"userType\":\"Standard\",\"showInSimpplr\":\"Yes\"},"
            + "{\"peopleId\":\"p2\",\"name\":\"Hanna Berg\",\"isActivated\":false,\"isDeleted\":false,\"userType\":\"Standard\",\"showInSimpplr\":\"Yes\"}]}}";
    private static final String PAGE_1 = "{\"status\":\"success\",\"result\":{\"nextPageToken\":null,\"listOfItems\":["
            + "{\"peopleId\":\"p3\",\"name\":\"Joann Kim\",\"isActivated\":true,\"isDeleted\":false,\"userType\":\"Standard\",\"showInSimpplr\":\"Yes\"}]}}";

    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        DbTestSupport.forgetDatabaseManager();
        // Port 0 lets the system pick a free port, which is read back to build the base URL below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/people", exchange -> {
            JsonObject request = JsonParser.parseString(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any token other than "0", including "1", gets PAGE_1, so the paging ends after two
            // requests.
            byte[] answer = ("0".equals(request.get("nextPageToken").getAsString()) ? PAGE_0 : PAGE_1)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent, so the response goes out with a fixed length instead
            // of chunked.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(answer);
            }
        });
        server.start();
        ConfigManager.INSTANCE.setBaseurl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void downloadedPeopleAreFoundWithoutConnection() throws Exception {
        DatabaseManager_room db = DatabaseManager_room.getInstance();
        // The insert runs in the background, so the search is polled every 50 ms for up to 200
        // rounds, about ten seconds, until it returns anything.
        db.insertPeopleAsync();

        List<People> found = db.getPeopleSearchOffline("ann");
        for (int i = 0; i < 200 && found.isEmpty(); i++) {
            Thread.sleep(50);
            found = db.getPeopleSearchOffline("ann");
        }

        // A sorted set makes the comparison independent of result order and of duplicates.
        Set<String> names = new TreeSet<>();
        for (People person : found) {
            names.add(person.getName());
        }
        // All three names contain "ann" in some case. p2, the account that is not activated, must
        // be left out, and p1 matches only if the search ignores case.
        assertEquals(Set.of("Anna Lee", "Joann Kim"), names);
    }
}
