/*
 * Process-wide request defaults held in a lazily created singleton: base URL, global headers and
 * params, and timeouts. HttpRequest copies the flags and timeouts when it is constructed, but
 * merges the header and param maps each time it sends, so changes to the maps reach requests
 * already built.
 */
package com.norvivik.common.http;

import java.util.HashMap;
import java.util.Map;

public class HttpConfig
{
  private String baseUrl;
  private Map<String, String> headers = new HashMap();

  private Map<String, String> params = new HashMap();

  private boolean useGlobalHeaders = true;
  private boolean useGlobalParams = true;

  /**
   * Milliseconds; read only when an HttpRequest is constructed.
   */
  private int connectTimeout = 10000;
  private int readTimeout = 15000;

  public static HttpConfig getInstance()
  {
    return Holder.INSTANCE;
  }

  public HttpConfig setBaseUrl(String baseUrl)
  {
    this.baseUrl = baseUrl;

    return this;
  }

  public String getBaseUrl()
  {
    return this.baseUrl;
  }

  public Map<String, String> getHeaders()
  {
    return this.headers;
  }

  public Map<String, String> getParams()
  {
    return this.params;
  }

  public int getConnectTimeout()
  {
    return this.connectTimeout;
  }

  public int getReadTimeout()
  {
    return this.readTimeout;
  }

  public boolean isUseGlobalHeaders()
  {
    return this.useGlobalHeaders;
  }

  public boolean isUseGlobalParams()
  {
    return this.useGlobalParams;
  }

  public HttpConfig addParam(String key, String value)
  {
    this.params.put(key, value);
    return this;
  }

  public HttpConfig setUseGlobalParams(boolean useGlobalParams)
  {
    this.useGlobalParams = useGlobalParams;
    return this;
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance call, under JVM
   * class-initialization locking.
   */
  private static class Holder
  {
    private static final HttpConfig INSTANCE = new HttpConfig();
  }
}
