/*
 * Runs an HttpRequest over HttpURLConnection, either on the caller's thread through execute or on
 * a new thread through start, which then hands the Response to request.deliver. GET sends
 * encodeBody as the query string; POST streams writeBody into a chunked body. Both store the
 * status code, parse the body only on 200, and turn an IOException into code -1 with the exception
 * message as data.
 */
package com.norvivik.common.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import com.norvivik.common.util.Logger;

public class UrlConnectionCall implements HttpCall
{
  private Thread thread;
  private HttpRequest request;

  UrlConnectionCall(HttpRequest request)
  {
    this.request = request;
  }

  @Override
  public Response execute()
  {
    if (this.request.getMethod() == 1)
      return doPost(this.request);
    if (this.request.getMethod() == 0) {
      return doGet(this.request.getFullUrl(), this.request.encodeBody(), this.request.getHeaders(), this.request.getConnectTimeout(), this.request.getReadTimeout());
    }
    throw new RuntimeException(" un support HttpMethod");
  }

  @Override
  public void start()
  {
    // A new thread for each start; the result reaches the callback through the main-thread
    // handler, not on this thread.
    this.thread = new Thread()
    {
      @Override
      public void run() {
        Response res = UrlConnectionCall.this.execute();
        UrlConnectionCall.this.request.deliver(res);
      }
    };
    this.thread.start();
  }

  /**
   * The request delivers no response after this; the thread made by start() is also
   * interrupted. Always returns true.
   */
  @Override
  public boolean cancel()
  {
    this.request.canceled = true;
    if (this.thread != null) {
      this.thread.interrupt();
    }
    return true;
  }

  public Response doGet(String url, String params, Map<String, String> headers, int connectTimeout, int readTimeout)
  {
    URL url2;
    HttpURLConnection conn;
    Response res = new Response();
    conn = null;
    try {
        Logger.debug("http", url + "?" + params);
        // The query is always appended after ?, so an empty parameter set leaves a trailing ?.
        url2 = new URL(url + "?" + params);
        conn = (HttpURLConnection)url2.openConnection();
      conn.setConnectTimeout(connectTimeout);
      conn.setReadTimeout(readTimeout);

      if (headers != null) {
        for (String key : headers.keySet()) {
          conn.setRequestProperty(key, (String)headers.get(key));
        }
      }
      int code = conn.getResponseCode();
      res.code = code;
      // Only 200 reads the body; other codes, including other 2xx, leave data null with the code
      // set.
      if (code == 200) {
          String result = null;
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int len = 0; (len = in.read(buf)) != -1; ) {
          out.write(buf, 0, len);
        }
        // Decoded with the platform default charset, then parsed by the request into its type
        // argument or left as a string.
        result = out.toString();

        res.data = request.parse(result);
        out.close();
        in.close();
      }
      Logger.debug("http", " code:" + code + " " + res.data);
    }
    catch (IOException e) {
      res.code = -1;
      e.printStackTrace();
      // data becomes the exception message, a String even when the request expects another type;
      // ResultCallback keys off code -1 instead.
      res.data = e.getMessage();
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
    return res;
  }

  public Response doPost(HttpRequest request)
  {
    Response res = new Response();
    HttpURLConnection conn = null;
    try {
      // When global params are enabled, encodeBody here also merges them into the request's map,
      // so they appear in multipart parts written later.
      Logger.debug("http", request.getFullUrl() + "?" + request.encodeBody());
      URL url = new URL(request.getFullUrl());
      conn = (HttpURLConnection)url.openConnection();
      conn.setConnectTimeout(request.getConnectTimeout());
      conn.setReadTimeout(request.getReadTimeout());
      // Chunk length 0 picks the default chunk size; the body streams without a Content-Length, so
      // its size need not be known in advance.
      conn.setChunkedStreamingMode(0);
      conn.setDoOutput(true);
      conn.setDoInput(true);
      conn.setUseCaches(false);
      conn.setRequestMethod("POST");
      // The request's own headers are applied next and always include Content-Type, so this
      // default is replaced.
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      Map headers = request.getHeaders();
      if (headers != null) {
        for (Iterator iterator = headers.keySet().iterator(); iterator.hasNext(); ) { Object key = iterator.next();
          conn.setRequestProperty((String)key, (String)headers.get(key));
        }
      }
      conn.connect();
      OutputStream outputStream = conn.getOutputStream();
      request.writeBody(outputStream);
      outputStream.flush();
      outputStream.close();
      String result = null;
      // getResponseCode waits for the server after the body has been fully written and closed.
      int code = conn.getResponseCode();
      res.code = code;
      if (code == 200) {
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int len = 0; (len = in.read(buf)) != -1; ) {
          out.write(buf, 0, len);
        }
        result = out.toString();

          res.data = request.parse(result);
          out.close();
        in.close();
      }
      Logger.debug("http", " code:" + code + " " + res.data);
    } catch (IOException e) {
      res.code = -1;
      e.printStackTrace();
      res.data = e.getMessage();
    } finally {
      if (conn != null) {
        conn.disconnect();
      }
    }
    return res;
  }
}
