/*
 * Holds one shared instance that reports device and app properties and forwards user identity
 * values through a.meta. The static factory builds the instance under double-checked locking. It
 * finds a Context by reflection when none is given, and it may stop early, recording a status code
 * for d(). Once built, the instance sends app metadata once, sets up a stored install id, and then
 * publishes itself. a(int, Object) chooses one property by numeric id and returns it as a string,
 * bytes or null. The setters b, c and d forward a value only when it is non-empty and differs from
 * the cached one.
 */
package com.welvarix.ssdk.ces;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welvarix.ssdk.C;
import com.welvarix.ssdk.D;
import com.welvarix.ssdk.E;
import com.welvarix.ssdk.H;
import com.welvarix.ssdk.M;
import com.welvarix.ssdk.j;
import com.welvarix.ssdk.m;
import com.welvarix.ssdk.o;
import com.welvarix.ssdk.p;
import com.welvarix.ssdk.q_2;
import com.welvarix.ssdk.r_2;
import com.welvarix.ssdk.s_2;
import com.welvarix.ssdk.t_2;
import com.welvarix.ssdk.v_2;
import com.welvarix.ssdk.y_2;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class f {
	/**
	 * Shared instance, volatile so that a thread reading it outside the lock in the factory sees a
	 * fully built object.
	 */
	private static volatile f h;
	/**
	 * Static and set only after every metadata value has been sent, so a later instance skips that
	 * work.
	 */
	private static boolean i;
	/**
	 * Status returned by d(): it starts at 1, becomes 4 when no Context is found, takes config.a
	 * when D.a returns a config, and becomes 0 after a full setup.
	 */
	private static int k = 1;
	private static C l;
	private String b = "";
	private int c;
	private int d;
	private String g = null;
	private String f = null;
	public Context a_4 = null;
	private String e = null;
	/**
	 * Map stored by a(HashMap) and read only by id 133; it stays null until that method is called.
	 */
	private static Map j_3;

	/**
	 * Returns the app key given to the factory, or null before the instance exists.
	 */
	public static String b() {
		return h != null ? h.b : null;
	}

	public static String c() {
		if (h != null) {
			return h.e;
		}
		return null;
	}

	/**
	 * Because result starts as "", ids 125, 128 and 202, and the failure paths of 201 and 142,
	 * return an empty string. Any id not listed reaches the final return null.
	 */
	public Object a(int id, Object arg) {
		String text;
		Object result = "";
		Locale locale;
		if (id == 123) {
			result = r_2.a(this.a_4);
		} else if (id == 121) {
			// LocaleList needs API level 24, so older devices use Locale.getDefault instead.
			if (Build.VERSION.SDK_INT >= 24) {
				locale = LocaleList.getDefault().get(0);
			} else {
				locale = Locale.getDefault();
			}
			result = locale.getLanguage();
		} else if (id == 122) {
			text = null;
			try {
				// Short standard-time name (daylight false, style 0 is TimeZone.SHORT); if this
				// throws, result stays "".
				text = TimeZone.getDefault().getDisplayName(false, 0);
			} catch (Throwable ignored) {
			}
			if (text != null) {
				result = text.trim();
			}
		} else if (id == 126) {
			result = p.a(this.a_4);
		} else if (id == 128) {
			// reported as an empty value
		} else if (id == 120) {
			result = o.b();
		} else if (id == 124) {
			result = "[]";
		} else if (id == 130) {
			return null;
		} else {
			String value;
			Context context;
			TelephonyManager telephonyManager;
			if (id == 145) {
				// first digit: wifi enabled, second digit: SIM ready
				text = "";
				// Example: Wi-Fi on and no ready SIM gives "10"; a missing system service counts
				// as "0".
				context = this.a_4;
				WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
				if (wifiManager != null) {
					StringBuilder sb = new StringBuilder();
					sb.append(text);
					value = wifiManager.isWifiEnabled() ? "1" : "0";
					sb.append(value);
					text = sb.toString();
				} else {
					text = text + "0";
				}
				telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					StringBuilder sb2 = new StringBuilder();
					sb2.append(text);
					// State 5 is TelephonyManager.SIM_STATE_READY.
					sb2.append(telephonyManager.getSimState() == 5 ? "1" : "0");
					return sb2.toString();
				}
				return text + "0";
			} else if (id == 125) {
				return result;
			} else if (id == 129) {
				return q_2.b(this.a_4);
			} else if (id == 141) {
				try {
					String brightness = "-1";
					if (this.a_4 != null) {
						// A missing setting yields the default -1, and so do a null Context and
						// any exception.
						brightness = String.valueOf(Settings.System.getInt(this.a_4.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1));
					}
					return brightness;
				} catch (Throwable ignored) {
					return "-1";
				}
			} else if (id == 131) {
				Object info;
				info = M.a();
				return info;
			} else if (id == 132) {
				// The cast is outside any try, so an arg that is not a String throws
				// ClassCastException to the caller.
				a((String) arg);
				return null;
			} else if (id == 134) {
				return t_2.a(this.a_4).b();
			} else if (id == 140) {
				return s_2.a(this.a_4).c();
			} else if (id == 144) {
				return s_2.a(this.a_4).b();
			} else {
				String emptyJson = "{}";
				if (id == 133) {
					try {
						JSONObject json = new JSONObject();
						// Null values are written as "" so that every key still appears. A null
						// map or a non-String key throws, which is caught and gives "{}".
						for (Map.Entry entry : (Set<Map.Entry>) j_3.entrySet()) {
							Object entryValue = entry.getValue();
							if (entryValue == null) {
								json.put((String) entry.getKey(), "");
							} else {
								json.put((String) entry.getKey(), entryValue);
							}
						}
						text = json.toString();
					} catch (Throwable ignored) {
						text = null;
					}
					if (text == null) {
						text = emptyJson;
					}
					return text.trim();
				}
				if (id == 135) {
					// SHA1 fingerprint of the signing certificate, colon separated
					try {
						// Flag 64 is PackageManager.GET_SIGNATURES; only the first certificate is
						// hashed.
						byte[] signature = this.a_4.getPackageManager().getPackageInfo(this.a_4.getPackageName(), 64).signatures[0].toByteArray();
						MessageDigest instance = MessageDigest.getInstance("SHA1");
						if (instance != null) {
							byte[] digest = instance.digest(signature);
							StringBuilder stringBuilder = new StringBuilder();
							for (byte b : digest) {
								// ORing with 256 forces three hex digits, so substring(1,3) keeps
								// two with a leading zero: 0x0A becomes "10a", then "0A".
								stringBuilder.append(Integer.toHexString((b & 255) | 256).substring(1, 3).toUpperCase());
								stringBuilder.append(":");
							}
							// Drops the trailing colon; a 20-byte SHA-1 digest gives 59
							// characters.
							return stringBuilder.substring(0, stringBuilder.length() - 1);
						}
						return null;
					}
					catch (Throwable error) {
						error.printStackTrace();
					}
					return null;
				} else if (id != 136) {
					if (id == 201) {
						try {
							// A null ANDROID_ID or an exception returns "".
							value = Settings.Secure.getString(this.a_4.getContentResolver(), Settings.Secure.ANDROID_ID);
							if (value == null) {
								return result;
							}
							return value.trim();
						} catch (Throwable ignored) {
							return result;
						}
					} else if (id == 202) {
						return result;
					} else if (id == 236) {
						value = (String) arg;
						try {
							// Calls the hidden SystemProperties.get(String) by reflection with arg
							// as the key; any failure returns null.
							return (String) Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{value});
						} catch (Throwable ignored) {
							return null;
						}
					} else if (id == 142) {
						context = this.a_4;
						try {
							String packageResourcePath = context.getPackageResourcePath();
							if (packageResourcePath == null) {
								return result;
							}
							return packageResourcePath.trim();
						} catch (Throwable ignored) {
							return result;
						}
					} else if (id == 143) {
						return r_2.b(this.a_4);
					}
				} else {
					try {
						// Id 136 returns the raw bytes of the first signing certificate without
						// hashing them.
						return this.a_4.getPackageManager().getPackageInfo(this.a_4.getPackageName(), 64).signatures[0].toByteArray();
					} catch (Throwable error) {
						error.printStackTrace();
					}
					return null;
				}
			}
			return null;
		}
		return result;
	}

	/**
	 * Once h is set, later calls return it and ignore every argument. A call that stops early
	 * returns null and leaves h null, so the next call tries again.
	 */
	public static f a(Context context, String appKey, int serverNode, int bizType, int bizVersion) {
		if (h == null) {
			synchronized (f.class) {
				if (h == null) {
					if (context == null) {
						try {
							// With no Context given, the current Application is fetched by
							// reflection on ActivityThread.
							Class activityThread = Class.forName("android.app.ActivityThread");
							context = (Application) activityThread.getMethod("currentApplication", new Class[0]).invoke(null, new Object[0]);
						} catch (Throwable ignored) {
						}
						if (context != null) {
							context = context.getApplicationContext();
						}
					}
					if (context == null) {
						k = 4;
						return null;
					}
					// This is stored before the config check, so it is set even when creation
					// stops early.
					v_2.a = serverNode;
					C config = D.a(context, "nms");
					// A non-null config ends creation: its code becomes the status and the config
					// is kept for f().
					if (config != null) {
						k = config.a;
						l = config;
						return null;
					}
					f created = new f(context, appKey);
					created.c = bizType;
					created.d = bizVersion;
					created.a(context);

					// install id is generated once and kept in preferences
					String installId = "";
					// When E.a returns null, a new UUID is used but not stored.
					SharedPreferences sharedPreferences = E.a(context);
					if (sharedPreferences != null) {
						installId = sharedPreferences.getString("iid", "");
					}
					if (TextUtils.isEmpty(installId)) {
						installId = UUID.randomUUID().toString();
						sharedPreferences = E.a(context);
						if (sharedPreferences != null) {
							sharedPreferences.edit().putString("iid", installId).commit();
						}
					}
					Objects.requireNonNull(created);
					if(!TextUtils.isEmpty(installId)) {
						a.meta(104, null, installId);
					}

					j.b(context);
					// Set after the rest of setup, so d() returns 0 only after the whole setup ran.
					k = 0;
					// Assigned last so that threads skipping the lock never see an instance that
					// is only partly set up.
					h = created;
					m.a(new c());
				}
			}
		}
		return h;
	}

	private f(Context context, String str) {
		this.a_4 = context;
		this.b = str;
	}

	public static int d() {
		return k;
	}

	public static f e() {
		return h;
	}

	public static C f() {
		return l;
	}

	public void a() {
		m.a(new e(this));
	}

	/**
	 * User id and token are cached for the checks in b and d, but sessionId is not stored in g. A
	 * later c() call with the same session id therefore still forwards it. Exceptions after the
	 * four meta calls are swallowed.
	 */
	public void a(String appKey, String userId, String token, String sessionId) {
		this.e = userId;
		this.f = token;
		a.meta(113, null, appKey);
		a.meta(112, null, token);
		a.meta(103, null, userId);
		a.meta(111, null, sessionId);
		try {
			y_2.b();
			M.a(this.a_4, this.b, new d(this));
			a("CZL-L1st");
		}
		catch (Throwable ignored) {
		}
	}

	public void a(HashMap hashMap) {
		if (hashMap != null) {
			// A null map is ignored and the previous one is kept; the given map is held by
			// reference.
			j_3 = hashMap;
		}
	}

	public synchronized void b(String userId) {
		// Empty or unchanged ids do nothing; only a new value is forwarded before M.c() runs.
		if (!(TextUtils.isEmpty(userId) || userId.equals(this.e))) {
			a.meta(103, null, userId);
			M.c();
			this.e = userId;
		}
	}

	public synchronized void c(String sessionId) {
		if (!(TextUtils.isEmpty(sessionId) || sessionId.equals(this.g))) {
			a.meta(111, null, sessionId);
			this.g = sessionId;
			M.c();
		}
	}

	public synchronized void d(String token) {
		if (!(TextUtils.isEmpty(token) || token.equals(this.f))) {
			a.meta(112, null, token);
			this.f = token;
			M.c();
		}
	}

	/**
	 * Each lookup falls back to "" on failure. If a meta call throws, i stays false, so the next
	 * instance sends everything again.
	 */
	private void a(Context context) {
		String value = "";
		if (context != null) {
			try {
				if (!i) {
					a.meta(101, null, "1");
					a.meta(102, null, this.b);
					a.meta(114, null, this.c);
					a.meta(105, null, "" + m.a(context));
					StringBuilder stringBuilder = new StringBuilder();
					stringBuilder.append(value);
					String packageName = null;
					try {
						packageName = context.getPackageName();
					} catch (Throwable ignored) {
					}
					if (packageName == null) {
						packageName = value;
					}
					stringBuilder.append(packageName.trim());
					a.meta(106, null, stringBuilder.toString());
					stringBuilder = new StringBuilder();
					stringBuilder.append(value);
					String filesDir = null;
					try {
						filesDir = context.getFilesDir().getAbsolutePath();
					} catch (Throwable ignored) {
					}
					if (filesDir == null) {
						filesDir = value;
					}
					stringBuilder.append(filesDir.trim());
					a.meta(107, null, stringBuilder.toString());
					stringBuilder = new StringBuilder();
					stringBuilder.append(value);
					String sourceDir = null;
					try {
						sourceDir = context.getApplicationInfo().sourceDir;
					} catch (Throwable ignored) {
					}
					if (sourceDir == null) {
						sourceDir = value;
					}
					stringBuilder.append(sourceDir.trim());
					a.meta(108, null, stringBuilder.toString());
					stringBuilder = new StringBuilder();
					stringBuilder.append(value);
					String externalDir = null;
					try {
						externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
					} catch (Throwable ignored) {
					}
					if (externalDir == null) {
						externalDir = value;
					}
					stringBuilder.append(externalDir.trim());
					a.meta(109, null, stringBuilder.toString());
					stringBuilder = new StringBuilder();
					stringBuilder.append(value);
					String dataDir = null;
					try {
						dataDir = Environment.getDataDirectory().getPath();
					} catch (Throwable ignored) {
					}
					// Unlike the lookups above, the data directory reuses value itself as its
					// fallback.
					if (dataDir != null) {
						value = dataDir.trim();
					}
					stringBuilder.append(value);
					a.meta(110, null, stringBuilder.toString());
					i = true;
				}
			} catch (Throwable ignored) {
			}
		}
	}

	public void a(String action) {
		try {

			// Only this action schedules a g to run 10000 ms later, and only when a handler is
			// available. Every action then submits a new e and calls j.a().
			if ("CZL-L1st".equals(action)) {
				Handler handler = H.a().c();
				if (handler != null) {
					handler.postDelayed(new g(this.a_4, action), 10000);
				}
			}
			m.a(new e(this));
			j.a();
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}
}
