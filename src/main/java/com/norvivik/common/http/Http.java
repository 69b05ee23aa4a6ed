/*
 * Static entry point holding the app context, the shared configuration and a main-thread handler.
 * init must run first, since ResultCallback broadcasts through appContext and the base URL comes
 * from the singleton config.
 */
package com.norvivik.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Http
{
  private static HttpConfig config;
  private static Handler mainHandler;
  public static Context appContext;

  public static HttpConfig init(Context ctx, String baseUrl)
  {
    appContext = ctx;
    config = HttpConfig.getInstance();
    config.setBaseUrl(baseUrl);
    return config;
  }

  public static Handler getMainHandler()
  {
    if (mainHandler == null) {
      mainHandler = new Handler(Looper.getMainLooper());
    }
    return mainHandler;
  }

  public static HttpConfig getConfig(Context ctx)
  {
    config = HttpConfig.getInstance();
    return config;
  }

  public static String getBaseUrl() {
    config = HttpConfig.getInstance();
    return config.getBaseUrl();
  }

  /**
   * A plain HttpRequest, not a subclass, so its parse returns the body string unchanged.
   */
  public static HttpRequest<String> newRequest(String url) {
    return new HttpRequest<>(url);
  }
}
