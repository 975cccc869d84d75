package com.talmeria.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.Feed;
import com.talmeria.data.model.Pepart;
import com.talmeria.data.model.Region;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.data.model.Token;
import com.talmeria.data.remote.livedata.RetrofitLiveData;
import com.talmeria.data.remote.livedata.RetrofitObserver;
import com.talmeria.di.binding.DataModule;
import com.talmeria.di.binding.NewDataSourceFactory;
import com.talmeria.di.binding.ProvideGsonFactory;
import com.talmeria.di.binding.SerializerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class TalmeriaNewDataSourceTest {
    private final MockWebServer server = new MockWebServer();
    private AuthSharedPrefs prefs;
    private TalmeriaNewDataSource dataSource;
    private final String api = System.getProperty("talmeria.api");

    @Before
    public void setUp() throws Exception {
        server.start();
        prefs = new AuthSharedPrefs(SerializerFactory.provideSerializer(ProvideGsonFactory.provideGson()),
                RuntimeEnvironment.getApplication(), new SharedPrefListener(null));
        System.setProperty("talmeria.api", server.getHostName() + ":" + server.getPort());
        dataSource = NewDataSourceFactory.provideNewDataSource(new DataModule(), prefs,
                ProvideGsonFactory.provideGson(), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        if (api == null) System.clearProperty("talmeria.api");
        else System.setProperty("talmeria.api", api);
        server.shutdown();
    }

    @Test
    public void loginPostsTheFormAndLaterCallsCarryTheSavedToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":{\"code\":\"ok\"},\"data\":{\"token\":\"t-123\"}}"));
        ResponseModel<Token> login = dataSource.login("ayse@example.com", "secret1").execute().body();
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/auth/login", request.getPath());
        assertEquals("email=ayse%40example.com&password=secret1", request.getBody().readUtf8());
        assertEquals("t-123", login.getData().getToken());

        prefs.setToken(login.getData());
        server.enqueue(new MockResponse().setBody("{\"status\":{\"code\":\"ok\"},\"data\":[{\"code\":\"tr\",\"title\":\"Türkiye\"}]}"));
        ArrayList<Region> regions = dataSource.getRegions().execute().body().getData();
        request = server.takeRequest();
        assertEquals("Bearer t-123", request.getHeader("Authorization"));
        assertEquals("application/json", request.getHeader("Accept"));
        assertEquals("tr", regions.get(0).getCode());
        assertEquals("Türkiye", regions.get(0).getTitle());
    }

    @Test
    public void anErrorReplyReachesTheObserverAsStatusWithTheHttpCode() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"code\":\"auth.unauthorized\",\"message\":\"Unauthorized\"}"));
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        AtomicReference<Status> failure = new AtomicReference<>();
        new RetrofitLiveData<>(dataSource.fetchUser()).observe(owner, new RetrofitObserver<ResponseModel<com.talmeria.data.model.User>>() {
            @Override
            public void onChanged(ResponseModel<com.talmeria.data.model.User> value) {
            }

            @Override
            public void onFailure(Call<ResponseModel<com.talmeria.data.model.User>> call, Status status) {
                failure.set(status);
            }
        });
        for (int i = 0; i < 100 && failure.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(failure.get() != null);
        assertEquals(401, failure.get().getHttpCode());
        assertEquals("auth.unauthorized", failure.get().getCode());
        assertEquals("/api/user/me", server.takeRequest().getPath());
    }

    @Test
    public void feedEntriesDecodeByTheirTypeAndUnknownTypesAreDropped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":{\"code\":\"ok\"},\"data\":["
                + "{\"id\":7,\"is_like\":1,\"is_dislike\":0,\"feedable_type\":\"app\\\\models\\\\pepart\","
                + "\"feedable\":{\"title\":\"Song\",\"type\":\"music\",\"image\":{\"url\":\"u\",\"width\":2,\"height\":1}}},"
                + "{\"id\":8,\"feedable_type\":\"App\\\\Models\\\\Unknown\",\"feedable\":{}}]}"));
        ArrayList<Feed> feed = dataSource.getPepartFeed("2024-01-05").execute().body().getData();
        assertEquals("/api/feed/pepart?date=2024-01-05", server.takeRequest().getPath());
        assertEquals(7, feed.get(0).getId());
        assertTrue(feed.get(0).isIs_like());
        Pepart pepart = (Pepart) feed.get(0).getFeedable();
        assertEquals("Song", pepart.getTitle());
        assertEquals(2, pepart.getImage().getWidth());
        assertEquals(null, feed.get(1));
    }
}
