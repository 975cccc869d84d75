package com.talmeria.data.remote;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.data.local.db.SharedPrefListener;
import com.talmeria.data.local.db.serializer.GsonSerializer;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.model.ResponseModel;
import com.talmeria.data.model.Status;
import com.talmeria.di.binding.ProvideGsonFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.BackendServer;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's own data source, built as DataModule builds it but pointed at the backend stand-in,
 * with the app's Gson and token store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected BackendServer server;
    protected Gson gson;
    protected AuthSharedPrefs prefs;
    protected TalmeriaNewDataSource api;

    @Before
    public void startBackend() {
        server = BackendServer.start();
        gson = ProvideGsonFactory.provideGson();
        Context context = RuntimeEnvironment.getApplication();
        prefs = new AuthSharedPrefs(new GsonSerializer().setGson(gson), context, new SharedPrefListener(null));
        api = new TalmeriaNewDataSourceBuilder(prefs).setBaseUrl(server.hostPort()).setIsSsl(false).with(context).build(gson);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Signs up and keeps the token, as the sign-up screen does; later calls carry it. */
    protected void signUp(String email) throws IOException {
        prefs.setToken(data(api.register(email, "Ann Lee", "secret1", "1995-08-01", "tr")));
    }

    protected static <T> T data(Call<ResponseModel<T>> call) throws IOException {
        Response<ResponseModel<T>> response = call.execute();
        assertTrue("HTTP " + response.code(), response.isSuccessful());
        return response.body().getData();
    }

    protected static void ok(Call<?> call) throws IOException {
        Response<?> response = call.execute();
        assertTrue("HTTP " + response.code(), response.isSuccessful());
    }

    /** A failed call's status as RetrofitLiveData reads it: the error body, with the HTTP code. */
    protected Status failure(Call<?> call) throws IOException {
        Response<?> response = call.execute();
        Status status = gson.fromJson(response.errorBody().string(), Status.class);
        status.setHttpCode(response.code());
        return status;
    }
}
