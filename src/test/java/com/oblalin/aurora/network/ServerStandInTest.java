package com.oblalin.aurora.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblalin.aurora.Model.ContentDetails.File.File;
import com.oblalin.aurora.album.model.ContentDetail;
import com.oblalin.aurora.modelnew.home.searchListing.site.site.SiteSearch;
import com.oblalin.aurora.modelnew.home.siteListing.Latest;
import com.oblalin.aurora.stubserver.StubServer;
import com.oblalin.aurora.utils.ToStringConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's REST interface against the server stand-in (stubs/server), built the way
 * di.modules.NetworkModule builds it. The repositories on top of it don't compile yet, so the
 * calls go through RestAPIInterface itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    private StubServer server;
    private RestAPIInterface api;

    @Before
    public void setUp() throws Exception {
        server = new StubServer();
        server.start(0);
        api = new Retrofit.Builder()
                .baseUrl(server.url())
                .addConverterFactory(new ToStringConverterFactory(MediaType.parse("application/json; charset=UTF-8")))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RestAPIInterface.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> names(SiteSearch search) {
        List<String> names = new ArrayList<>();
        for (Latest site : search.getResult().getListOfItems()) names.add(site.getName());
        return names;
    }

    @Test
    public void featuredSitesComeFilteredAndPaged() throws Exception {
        SiteSearch first = api.searchSitesCall("{\"filter\":\"featured\",\"sortBy\":\"featured\",\"size\":\"2\"}").execute().body();
        assertEquals("success", first.getStatus());
        assertEquals(List.of("Engineering", "People & Culture"), names(first));
        assertEquals(2, first.getResult().getNextPageToken());

        SiteSearch second = api.searchSitesCall("{\"filter\":\"featured\",\"sortBy\":\"featured\",\"size\":\"2\",\"nextPageToken\":\"2\"}").execute().body();
        assertEquals(List.of("Company News"), names(second));
        assertEquals(0, second.getResult().getNextPageToken());
    }

    @Test
    public void favouritingASiteChangesTheFavouriteSites() throws Exception {
        String favourites = "{\"term\":\"\",\"filter\":\"favorites\",\"size\":\"16\"}";
        assertEquals(List.of("Aurora Mobile", "Engineering"), names(api.getFavriouteSiteListing(favourites).execute().body()));

        Map<String, Object> add = new HashMap<>();
        add.put("siteId", "s6");
        add.put("action", "addfavorite");
        assertEquals("success", api.updateFavrioute(add).execute().body().getStatus());
        Map<String, Object> remove = new HashMap<>();
        remove.put("siteId", "s1");
        remove.put("action", "removefavorite");
        assertEquals("success", api.updateFavrioute(remove).execute().body().getStatus());

        SiteSearch after = api.getFavriouteSiteListing(favourites).execute().body();
        assertEquals(List.of("Running Club", "Aurora Mobile"), names(after));
        assertTrue(after.getResult().getListOfItems().get(0).getIsFavorited());
    }

    @Test
    public void unknownIdsAreAnsweredWithTheErrorCodeTheScreensParse() throws Exception {
        Map<String, Object> query = new HashMap<>();
        query.put("contentId", "c404");
        Response<ContentDetail> content = api.getPageDetailAPI(query).execute();
        assertEquals(200, content.code());
        assertEquals("error", content.body().getStatus());
        assertEquals("404", content.body().getMessage());
        assertNull(content.body().getResult());

        File file = api.getFileDetails("{\"fileId\":\"f404\",\"provider\":\"\"}").execute().body();
        assertEquals("error", file.getStatus());
        assertEquals(404, Integer.parseInt(file.getMessage()));
    }
}
