/*
 * Builds a Retrofit TalmeRiaDataSource on an OkHttp client whose network interceptor adds an
 * Accept header and the app headers from ApiUtils to every request. The base URL is the host
 * string from the constructor or setBaseUrl, prefixed with https or http depending on isSsl. Calls
 * to setBaseUrl and setIsSsl only affect clients built after them.
 */
package com.talmeria.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.utils.ApiUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the TalmeRiaDataSource client. with(context) must run before the first request, because the
 * header interceptor reads apiUtils.
 */
public class TalmeriaDataSourceBuilder {

	ApiUtils apiUtils;
	boolean isSsl = true;
	/**
	 * Replaced by the constructor, so the "api/" segment here never reaches a built client unless
	 * setBaseUrl puts it back.
	 */
	String BASE_URL = "prod.service.example/api/";
	Context context;
	AuthSharedPrefs authSharedPrefs;

	public TalmeriaDataSourceBuilder(AuthSharedPrefs authSharedPrefs) {
		this.authSharedPrefs = authSharedPrefs;
		BASE_URL = "prod.service.example/";
	}

	/**
	 * Creates a fresh client on each call, so every build produces its own connection pool.
	 */
	private OkHttpClient OkHttpClient() {
		OkHttpClient.Builder client = new OkHttpClient.Builder();
		addHeaderNetworkInterceptor(client);
		return client.build();
	}

	/**
	 * Runs for each request the client sends; it copies the request, adds the headers and passes
	 * it on down the chain.
	 */
	private Response addHeaders(Interceptor.Chain chain) throws IOException {
		Request original = chain.request();

		HashMap<String, String> headers = apiUtils.getAppHeaderMap();

		Request.Builder requestBuilder = original.newBuilder();

		requestBuilder.addHeader("Accept", "application/json");

		// addHeader appends rather than replaces, so a map entry named Accept is sent next to the
		// fixed one.
		for (Map.Entry<String, String> header : headers.entrySet()) {
			requestBuilder.addHeader(header.getKey(), header.getValue());
		}

		requestBuilder.method(original.method(), original.body());

		Request request = requestBuilder.build();
		return chain.proceed(request);
	}

	private OkHttpClient.Builder addHeaderNetworkInterceptor(OkHttpClient.Builder client) {
		// Being a network interceptor, it also runs on each redirect hop but not on responses
		// served from cache.
		client.addNetworkInterceptor(this::addHeaders);
		return client;
	}

	/**
	 * Joins the scheme and BASE_URL; Retrofit throws if the result does not parse as a URL or has
	 * a path not ending in "/".
	 */
	public TalmeRiaDataSource build(Gson gson) {
		return new Retrofit.Builder()
				.baseUrl((isSsl ? "https://" : "http://") + BASE_URL)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.client(OkHttpClient())
				.build()
				.create(TalmeRiaDataSource.class);
	}

	/**
	 * Should hold the host and optional path without a scheme, since build prefixes the scheme
	 * itself.
	 */
	public TalmeriaDataSourceBuilder setBaseUrl(String baseUrl) {
		BASE_URL = baseUrl;
		return this;
	}

	public TalmeriaDataSourceBuilder setIsSsl(boolean isSsl) {
		this.isSsl = isSsl;
		return this;
	}

	public TalmeriaDataSourceBuilder with(Context context) {
		this.context = context;
		apiUtils = new ApiUtils(authSharedPrefs, context);
		return this;
	}

}
