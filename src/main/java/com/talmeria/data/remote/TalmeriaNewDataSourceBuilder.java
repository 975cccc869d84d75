/*
 * Builds the Retrofit TalmeriaNewDataSource over an OkHttp client whose network interceptor adds
 * Accept, Accept-Language, a time-zone header and the ApiUtils headers to every request.
 * with(context) must run before the first request, because the interceptor reads apiUtils. The
 * time-zone offset is worked out once, by the first constructor call, and shared by all instances
 * through a static field. Below API 22 the client also gets a TLS 1.2 socket factory and an
 * ordered list of connection specs.
 */
package com.talmeria.data.remote;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.talmeria.data.local.db.user.AuthSharedPrefs;
import com.talmeria.data.remote.utils.ApiUtils;
import com.talmeria.data.remote.utils.Tls12SocketFactory;

import java.io.IOException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TalmeriaNewDataSourceBuilder {

	ApiUtils apiUtils;
	boolean isSsl = true;
	/**
	 * Static, so the value computed by the first instance is reused and later time zone or
	 * daylight saving changes are not picked up.
	 */
	public static String timeZoneOffset;
	String BASE_URL_SANDBOX = "develop.service.example";
	String BASE_URL = "api.service.example";

	Context context;
	AuthSharedPrefs authSharedPrefs;

	public TalmeriaNewDataSourceBuilder(AuthSharedPrefs authSharedPrefs) {
		this.authSharedPrefs = authSharedPrefs;
		// Only the first construction formats the zone: a zone printed as "GMT+03:00" becomes
		// "+03:00", while a named abbreviation such as "EET" passes through unchanged.
		if (timeZoneOffset == null) {
			SimpleDateFormat df = new SimpleDateFormat("z", Locale.getDefault());
			timeZoneOffset = df.format(new Date()).replace("GMT", "");
			Log.e("TimeZone => ", timeZoneOffset);
		}
	}

	/**
	 * Write and read timeouts are 15 seconds; the connect timeout keeps OkHttp's default.
	 */
	private OkHttpClient OkHttpClient() {
		OkHttpClient.Builder client = new OkHttpClient.Builder();
		addHeaderNetworkInterceptor(client);
		client.writeTimeout(15, TimeUnit.SECONDS);
		client.readTimeout(15, TimeUnit.SECONDS);
		// LOLLIPOP_MR1 is API 22, so only API 21 and lower take the TLS path.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			return enableTls12OnPreLollipop(client).build();
		}
		return client.build();
	}

	/**
	 * Wraps each outgoing request with the language, time-zone and app headers before passing it
	 * down the chain.
	 */
	private Response addHeaders(Interceptor.Chain chain) throws IOException {
		Request original = chain.request();

		HashMap<String, String> headers = apiUtils.getAppHeaderMap();

		Request.Builder requestBuilder = original.newBuilder();

		requestBuilder.addHeader("Accept", "application/json");
		// OkHttp rejects a null header value, so getAppLanguage must return a non-null string
		// here.
		requestBuilder.addHeader("Accept-Language", authSharedPrefs.getAppLanguage());
		requestBuilder.addHeader("X-User-TimeZone", timeZoneOffset);

		// Appended after the fixed headers; an entry with the same name adds a second value
		// instead of replacing one.
		for (Map.Entry<String, String> header : headers.entrySet()) {
			requestBuilder.addHeader(header.getKey(), header.getValue());
		}

		requestBuilder.method(original.method(), original.body());

		Request request = requestBuilder.build();
		return chain.proceed(request);
	}


	private OkHttpClient.Builder addHeaderNetworkInterceptor(OkHttpClient.Builder client) {
		client.addNetworkInterceptor(this::addHeaders);
		return client;
	}

	/**
	 * Forces TLS v1.2 on older devices where it is not enabled by default.
	 */
	private static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
		// Any failure in this block leaves the builder with its default socket setup, and only a
		// log entry is written.
		try {
			SSLContext sc = SSLContext.getInstance("TLSv1.2");
			// Passing nulls makes the context use the default key managers, trust managers and
			// random source.
			sc.init(null, null, null);
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore loads the platform's default trust store; the first trust manager
			// returned is cast to X509TrustManager.
			trustManagerFactory.init((KeyStore) null);
			TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
			builder.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()), (X509TrustManager) trustManagers[0]);

			ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
					.tlsVersions(TlsVersion.TLS_1_2)
					.build();

			// OkHttp tries these in order: TLS 1.2 only with modern ciphers, then the compatible
			// spec, then cleartext for plain http URLs.
			List<ConnectionSpec> specs = new ArrayList<>();
			specs.add(cs);
			specs.add(ConnectionSpec.COMPATIBLE_TLS);
			specs.add(ConnectionSpec.CLEARTEXT);

			builder.connectionSpecs(specs);
		} catch (Exception exc) {
			Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
		}

		return builder;
	}

	/**
	 * Each call builds a new OkHttp client, so settings changed before build are captured but
	 * later changes are not.
	 */
	public TalmeriaNewDataSource build(Gson gson) {
		return new Retrofit.Builder()
				.baseUrl((isSsl ? "https://" : "http://") + BASE_URL)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.client(OkHttpClient())
				.build()
				.create(TalmeriaNewDataSource.class);
	}

	public TalmeriaNewDataSourceBuilder setBaseUrl(String baseUrl) {
		BASE_URL = baseUrl;
		return this;
	}

	public TalmeriaNewDataSourceBuilder setIsSsl(boolean isSsl) {
		this.isSsl = isSsl;
		return this;
	}

	/**
	 * Creates the ApiUtils the interceptor reads; without this call the first request fails with a
	 * NullPointerException.
	 */
	public TalmeriaNewDataSourceBuilder with(Context context) {
		this.context = context;
		apiUtils = new ApiUtils(authSharedPrefs, context);
		return this;
	}

}
