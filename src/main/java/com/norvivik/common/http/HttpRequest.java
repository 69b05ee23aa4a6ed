/*
 * Builds one HTTP call and serializes it. A fluent builder collects params, headers and a mode
 * (form-encoded, JSON or multipart), then startRequest or executeSync hand it to a
 * UrlConnectionCall, which reads getFullUrl, getHeaders and encodeBody or writeBody and returns a
 * Response. Results and upload progress reach the callback through deliver and deliverProgress,
 * which post to the main thread. Global headers and params from HttpConfig are merged into this
 * request's maps at send time and overwrite same-named entries.
 */
package com.norvivik.common.http;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.norvivik.common.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequest<T> {
    /**
     * Fixed boundary used both in the multipart Content-Type header and in every part delimiter,
     * so the two always match.
     */
    private static String boundary = "----WebKitFormBoundaryDwvXSRMl0TBsL6kW";
    public Callback<T> callback;
    private boolean useGlobalHeaders;
    private boolean useGlobalParams;
    private Map<String, Object> params = new HashMap();
    private Map<String, String> headers = new HashMap();
    /**
     * 0 for GET, 1 for POST; UrlConnectionCall.execute throws for any other value.
     */
    public int method;
    public String url;
    private String body = "";
    private boolean useJson = false;
    private boolean useMultipart = false;
    private int readTimeout;
    private int connectTimeout;
    /**
     * Set by the call's cancel: a cancelled request delivers nothing.
     */
    volatile boolean canceled;

    public HttpRequest(String url) {
        this.useGlobalHeaders = HttpConfig.getInstance().isUseGlobalHeaders();
        this.useGlobalParams = HttpConfig.getInstance().isUseGlobalParams();
        this.url = url;
        // Default form encoding; setJson and setMultipart overwrite this entry.
        this.headers.put("Content-Type", "application/x-www-form-urlencoded");
        this.readTimeout = HttpConfig.getInstance().getReadTimeout();
        this.connectTimeout = HttpConfig.getInstance().getConnectTimeout();
    }


    public HttpRequest<T> setUseGlobalParams(boolean useGlobalParams) {
        this.useGlobalParams = useGlobalParams;
        return this;
    }

    public void postAsync(Callback<T> callback) {
        this.method = 1;
        this.callback = callback;
        startRequest();
    }

    public void getAsync(Callback<T> callback) {
        this.method = 0;
        this.callback = callback;
        startRequest();
    }


    public void getAsync() {
        this.method = 0;
        startRequest();
    }

    /**
     * onStart receives the call before the thread starts, so a callback can keep it for cancel.
     */
    protected void startRequest() {
        HttpCall call = new UrlConnectionCall(this);
        if (callback != null)
            this.callback.onStart(call);
        call.start();
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    Map<String, String> getHeaders() {
        if (useGlobalHeaders) headers.putAll(HttpConfig.getInstance().getHeaders());
        return headers;
    }

    int getMethod() {
        return method;
    }

    String encodeBody() {
        if (useGlobalParams) params.putAll(HttpConfig.getInstance().getParams());
        if (useJson) {
            //先组装旧数据
            if (!"".equals(body)) {
                // Example: body {"a":1} and params serializing to {"b":2} give {"a":1}{"b":2}, and
                // replacing the two characters at the old closing brace yields {"a":1,"b":2}. A
                // body that fails to parse falls back to params alone.
                try {
                    JSONObject js = new JSONObject(body);
                    String jsonString = js.toString();
                    StringBuilder stringBuilder = new StringBuilder(jsonString);
                    //取出json字符串中的后面的花括号的index
                    int lastIndex = stringBuilder.lastIndexOf("}");
                    // 将新参数添加进去
                    stringBuilder.append(JsonUtils.toJson(params));

                    //将新旧参数之间的 }{ 替换成一个逗号
                    stringBuilder.replace(lastIndex, lastIndex + 2, ",");
                    return stringBuilder.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return JsonUtils.toJson(params);
        } else {
            // Produces key=value& for each param in HashMap order, followed by the raw body.
            // Keys and values (their toString) are URL-encoded as UTF-8.
            Set<String> keys = params.keySet();
            StringBuilder builder = new StringBuilder();
            try {
                for (String key : keys) {
                    builder.append(URLEncoder.encode(key, "UTF-8")).append("=")
                            .append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8")).append("&");
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            return builder.append(body).toString();
        }
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    String getFullUrl() {
        // Absolute URLs pass through; others are joined to the configured base with a slash, so
        // base B and "user/login" give "B/user/login".
        if (url.startsWith("http://")) return url;
        if (url.startsWith("https://")) return url;
        return HttpConfig.getInstance().getBaseUrl() + "/" + url;
    }

    public void postAsync() {
        this.method = 1;
        startRequest();
    }

    public Response<T> postSync() {
        this.method = 1;
        return executeSync();
    }

    public HttpRequest<T> setJson() {
        useJson = true;
        headers.put("Content-Type", "application/json");
        return this;
    }

    /**
     * writeBody checks this flag before JSON, so once it is set the body is sent as parts.
     */
    public HttpRequest<T> setMultipart() {
        useMultipart = true;
        headers.put("connection", "Keep-Alive");
        headers.put("Accept-Encoding","gzip,deflate");
        headers.put("Content-Type", "multipart/form-data; boundary=" + boundary);
        return this;
    }

    /**
     * 参数value默认为""
     */
    public HttpRequest<T> addParam(String key, String value) {
        if (key != null) {
            if (value == null) value = "";
            params.put(key, value);
        }
        return this;
    }

    /**
     * Unlike the String overload, a null value is stored as is; form encoding then writes it as
     * the text null.
     */
    public HttpRequest<T> addParam(String key, Number value) {
        if (key != null)
            params.put(key, value);
        return this;
    }

    public Response<T> postSync(Callback<T> callback) {
        this.callback = callback;
        return postSync();
    }

    /**
     * Any value typed as Object switches the whole request to JSON mode, even if it holds a
     * String.
     */
    public HttpRequest<T> addParam(String key, Object value) {
        if (key != null)
            params.put(key, value);
        setJson();
        return this;
    }

    /**
     * Blocks the calling thread for the whole request. The callback, if any, still gets onResponse
     * later through the main-thread handler, which is after this method returns when it is called
     * on the main thread.
     */
    protected Response<T> executeSync() {
        HttpCall call = new UrlConnectionCall(this);
        if (callback != null) {
            callback.onStart(call);
        }

        Response<T> res = call.execute();
        deliver(res);
        return res;
    }

    /**
     * File values are streamed by writePart; adding any file forces multipart mode.
     */
    public HttpRequest<T> addFile(String key, File value) {
        if (key != null)
            params.put(key, value);

        setMultipart();
        return this;
    }

    /**
     * Merges the given entries and forces multipart even when none of them is a file; a null map
     * only sets the mode.
     */
    public HttpRequest<T> addParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        setMultipart();
        return this;
    }

    /**
     * List, File[], String[] and Number[] values expand to one part per element under the same
     * name; any other value becomes a single part.
     */
    private void writeParts(MultipartWriter wr, Map<String, Object> map, String boundary) throws IOException {
        if (map == null || map.isEmpty()) {
            return;
        }

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof List) {
                List<Object> list = (List<Object>) entry.getValue();
                for (int i = 0; i < list.size(); i++) {
                    writePart(wr, entry.getKey(), list.get(i), boundary);
                }
            } else if (entry.getValue() instanceof File[]) {
                File[] files = (File[]) entry.getValue();
                for (File file : files)
                    writePart(wr, entry.getKey(), file, boundary);
            } else if (entry.getValue() instanceof String[]) {
                String[] strings = (String[]) entry.getValue();
                for (String s : strings)
                    writePart(wr, entry.getKey(), s, boundary);
            } else if (entry.getValue() instanceof Number[]) {
                Number[] strings = (Number[]) entry.getValue();
                for (Number s : strings)
                    writePart(wr, entry.getKey(), s, boundary);
            } else {
                writePart(wr, entry.getKey(), entry.getValue(), boundary);
            }
        }
    }

    private void writePart(MultipartWriter wr, String key, Object value, String boundary) throws IOException {
        StringBuilder builder = new StringBuilder();
        builder.append("--").append(boundary).append("\r\n");
        builder.append("Content-Disposition: form-data; name=\"").append(key).append("\"");
        if (value instanceof File) {
            File file = (File) value;
            builder.append(";filename=\"").append(file.getName()).append("\"\r\n");
            // The subtype is the lowercased text after the last dot, so Photo.JPG gives image/jpg;
            // a name without a dot gives the whole name, since lastIndexOf returns -1.
            builder.append("Content-Type: image/").append(file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase()).append("\r\n");
            builder.append("\r\n");
            wr.writeBytes(builder.toString().getBytes());


            // Only the header is buffered here; the file bytes are queued as a stream and copied
            // when the writer flushes.
            wr.writeFile((File) value);
        } else {
            builder.append("\r\n");
            builder.append("\r\n");
            builder.append(value);
            wr.writeBytes(builder.toString().getBytes());
        }
        wr.writeBytes("\r\n".getBytes());
    }

    void writeBody(OutputStream out) throws IOException {
        // Progress is forwarded through deliverProgress, so the callback receives it on the main
        // thread.
        MultipartWriter wr = new MultipartWriter(out, new MultipartWriter.ProgressListener() {
            @Override
            public void onProgress(long total, long progress) {
                deliverProgress(total, progress);
            }
        });
        if(useMultipart) {
            writeParts(wr, params, boundary);
            wr.writeBytes(("--" + boundary + "--\r\n").getBytes());
        } else
            wr.writeBytes(encodeBody().getBytes());
        // Nothing reaches the stream before flush; all parts are queued first so the total size is
        // known for progress.
        wr.flush();
    }

    void deliver(final Response<T> res) {
        if (callback != null)
            Http.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The flag is read on the main thread when the post runs, so a cancel made
                    // after the response was queued still suppresses it.
                    if (!canceled)
                        HttpRequest.this.callback.onResponse(res);
                }
            });
    }

    void deliverProgress(final long total, final long progress) {
        if (HttpRequest.this.callback != null)
            Http.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    HttpRequest.this.callback.onProgress(total, progress);
                }
            });
    }

    public T parse(String data) {
        // The type argument can only be recovered from a subclass such as an anonymous new
        // HttpRequest<Foo>(url){}; a plain HttpRequest has Object as its superclass and gets the
        // raw string back.
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return (T) data;
        } else {
            Type typeArgument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            System.out.println(typeArgument);
            if (typeArgument == String.class)
                return (T) data;
            return JsonUtils.fromJson(data, typeArgument);
        }
    }
}
