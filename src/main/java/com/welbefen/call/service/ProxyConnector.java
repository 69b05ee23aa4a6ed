/*
 * Finds the intercom proxy server and opens a TCP connection to it for every house stored locally.
 * The host, TCP port and UDP port come from one of two places: a "host,tcpPort,udpPort" string
 * given to connectWithConfig, or an HTTP GET that sends the house code to a custom or
 * resource-defined servlet URL. Both paths run as tasks on one shared single-thread executor and
 * write the shared host, port, udpPort and params fields. Both end in runConnection, which sends a
 * 26-byte packet per house row and then hands the open socket to the listener, or two nulls on
 * failure. getInstance, setContext and setListener must come before connecting, because the tasks
 * use the executor, the context and the listener.
 */
package com.welbefen.call.service;

import android.content.Context;
import android.database.Cursor;

import com.welbefen.call.R;
import com.welbefen.call.database.DoorbellDbHelper;
import com.welbefen.call.doorbell.CallHelper;
import com.welbefen.call.doorbell.CallTarget;
import com.welbefen.call.doorbell.HexUtil;
import com.welbefen.call.doorbell.PacketTemplates;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProxyConnector {
    /**
     * Prefix for the lines runConnection passes to KeepAliveService.writeLog.
     */
    private static final String TAG = "c";
    private static volatile ProxyConnector instance;
    // 单线程串行执行请求
    public static ExecutorService executor;

    private Context context;
    private ConnectionListener listener;
    private Socket socket = null;
    private String host;
    /**
     * udpPort starts at 9090 and is overwritten by each parsed config before runConnection runs.
     */
    private int port, udpPort=9090;
    private DataOutputStream output;
    private Cursor cursor = null;
    private DoorbellDbHelper dbHelper  = null;
    private boolean debugMode = false;
    private String serverUrl;
    /**
     * Null or empty means the server URL comes from the intercom_proxy_url string resource.
     */
    private String customUrl = "";
    /**
     * Target built from the last parsed config. It goes to runConnection and, on success, to the
     * listener.
     */
    private CallTarget params = null;

    /**
     *    返回对象。第一次调用时必须调用 setContext() 方法传入 Context 对象
     */
    public static ProxyConnector getInstance(){
        // Double-checked locking: the volatile instance field lets the second null check inside
        // the lock see a fully built object.
        if( null == instance ){
            synchronized (ProxyConnector.class) {
                if( null == instance ){
                    instance = new ProxyConnector();
                }
            }
        }
        if( null == executor ){
            executor = Executors.newSingleThreadExecutor();
        }
        return instance;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setDebugMode(boolean enable){
        debugMode = enable;
    }

    /**
     *    直接使用自定义配置连接到服务器。
     */
    public void connectWithConfig(final String config){
        // A null or empty config falls back to the HTTP fetch, which also runs on the executor.
        if( null == config || "".equals(config) ){
            fetchConfig();
        } else {
            executor.submit(new Callable<Integer>() {
                @Override
                public Integer call() throws Exception {
                    String[] configs = config.trim().split(",");
                    host = configs[0].trim();
                    port = Integer.parseInt(configs[1].trim());
                    udpPort = Integer.parseInt(configs[2].trim());
                    params = new CallTarget();
                    params.setAddress(host);
                    params.setPort(port);
                    params.setUdpPort(udpPort);

                    return runConnection(params);
                }
            });
        }
    }

    // 设置自定义服务器地址
    public void setCustomUrl(String url){
        customUrl = url;
    }

    public void setListener(ConnectionListener listener){
        this.listener = listener;
    }
    /**
     *    从云服务器获取 ip 和 port
     */
    public void fetchConfig(){
        executor.submit(new FetchConfigTask());
    }

    private class FetchConfigTask implements Callable<Integer> {

         @Override
         public Integer call() throws Exception {
             if( null != customUrl && !"".equals(customUrl) ){
                 String debugModeInfo = "debugMode:" + debugMode;
                 if( customUrl.endsWith("/proxyserver/ProxyServlet") ){
                     serverUrl = customUrl;
                 } else {
                     serverUrl = customUrl + "/proxyserver/ProxyServlet";
                 }
                 String debugUrlInfo = "debugURL:" + serverUrl;
             } else {
                 // Needs setContext to have been called first, because context is read here.
                 serverUrl = context.getString(R.string.intercom_proxy_url);
             }

             // The query adds houseCode from CallHelper.getHouseNo. httpGet returns null on any
             // failure, so a network error, a timeout or an error status lands in the same branch
             // as an empty body: nulls to the listener and 147.
             String ret = httpGet(serverUrl+"?houseCode="+CallHelper.getHouseNo(context));
             if( null == ret || "".equals(ret) ){
                 listener.onConnected(null, null);
                 return 147;
             } else {
                 try {
                     // The reply is "host,tcpPort,udpPort"; trim() drops the newline httpGet adds.
                     // A parse failure tells the listener of failure and returns 147.
                     String[] configs = ret.trim().split(",");
                     host = configs[0].trim();
                     port = Integer.parseInt(configs[1].trim());
                     udpPort = Integer.parseInt(configs[2].trim());
                 } catch (Exception e) {
                     e.printStackTrace();
                     listener.onConnected(null, null);
                     return 147;
                 }
                 // The parsed values go into a new CallTarget, which replaces params from any
                 // earlier run.
                 params = new CallTarget();
                 params.setAddress(host);
                 params.setPort(port);
                 params.setUdpPort(udpPort);

                 return runConnection(params);
             }
         }
     }
    /**
     *    连接服务器并逐条发送房屋编码数据
     */
    private int runConnection(CallTarget params) {
        // Returns 144 after sending the packets and handing over the socket. Returns 145 when the
        // house table is empty or anything throws. The listener is called in every case, and the
        // return value only reaches the task's Future. connect uses the host and port fields,
        // which callers set to the same values as params.
        try {
            socket = new Socket();
            // connect waits at most 10000 ms. A timeout or a refusal goes to the catch.
            socket.connect(new InetSocketAddress(host, port) , 10000);

            String testConnection = "keepaliveserver Connection established to-- " + host + ":" + port;

            output = new DataOutputStream(socket.getOutputStream());

            dbHelper = new DoorbellDbHelper(context);
            // Rows are read in House_Id order, so packets go out in that order.
            cursor = dbHelper.query("select * from tb_house order by House_Id");
            // A null or empty result closes the socket and reports nulls with 145, since there is
            // nothing to register.
            if( null != cursor && cursor.getCount() > 0 ) {
                String cursorLength = "cursor count:" + cursor.getCount();

                while (cursor.moveToNext()) {
                    String houseNo1Value = cursor.getString(cursor.getColumnIndex("House_No"));
                    int seqValue = cursor.getInt(cursor.getColumnIndex("House_Seq"));

                    String houseNo1String = "houseNo1数据是:"+houseNo1Value ;

                    // Rows with a null or empty House_No send nothing and are skipped.
                    if (houseNo1Value != null && houseNo1Value.length() > 0) {
                        // The 26-byte packet starts with packetCmd30 in bytes 0-9. A 12-byte
                        // house number fills 10-21, with zeros in 22-25. Any other length copies
                        // 14 bytes to 10-23, then the first sequence byte at 24 and a zero at 25.
                        // Fewer than 14 bytes throws into the catch below.
                        byte[] testBytes = new byte[26];
                        byte[] houseBytes = {0,0,0,0};
                        byte[] houseNoBytes1 = HexUtil.toBytes(houseNo1Value);
                        // The sequence number is passed to HexUtil.toBytes as its decimal text.
                        // Only the first resulting byte goes into the packet.
                        byte[] seqBytes = HexUtil.toBytes(seqValue+"");
                        System.arraycopy(PacketTemplates.packetCmd30, 0, testBytes, 0, 10);
                        if( houseNoBytes1.length == 12 ){
                            System.arraycopy(houseNoBytes1, 0, testBytes, 10, 12);
                            System.arraycopy(houseBytes, 0, testBytes, 22, houseBytes.length);
                        } else {
                            System.arraycopy(houseNoBytes1, 0, testBytes, 10, 14);
                            System.arraycopy(seqBytes, 0, testBytes, 24, 1);
                            System.arraycopy(houseBytes, 0, testBytes, 25, 1);
                        }

                        KeepAliveService.writeLog(TAG+"---->connect start HEX String is:\n\t" + HexUtil.toHex(testBytes)+"  30000");
                        output.write(testBytes, 0, 26);
                        output.flush();
                    }
                }

                // The cursor is nulled after closing, so the catch block does not close it again
                // if a later step throws.
                if( null != cursor ){
                    cursor.close();
                    cursor = null;
                }
                dbHelper.close();

                // The socket stays open and is passed on with the target. The connector still
                // keeps its own reference in the socket field.
                listener.onConnected(socket, params);
                return 144;
            } else {
                if( null != cursor ){
                    cursor.close();
                    cursor = null;
                }
                dbHelper.close();

                closeSocket();
                listener.onConnected(null, null);
                return 145;
            }
        } catch (Exception e) {
            // Any exception ends up here, such as a connect timeout, a database error or a house
            // number under 14 bytes. The code releases the cursor, the database helper and the
            // socket, sends the cancel broadcast and clears the call-in flag, then falls through
            // to report failure.
            e.printStackTrace();
            KeepAliveService.writeLog(TAG+"---->Unexpected I/O error: " + e.toString());
            String testEvent = "---->Unexpected I/O error: " + e.toString();

            if( null != cursor ){
                cursor.close();
                cursor = null;
            }
            if( null != dbHelper ){
                dbHelper.close();
                dbHelper = null;
            }
            closeSocket();
            CallHelper.sendCancelBroadcast(context);
            CallHelper.setCallIn(context,false);
        }
        // Reached only from the catch, since both branches of the try return.
        listener.onConnected(null, null);
        return 145;
    }



    private void closeSocket() {
        // The field is nulled even when close throws, so a later call does nothing.
        if( null != socket ){
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    /**
     *    请求云服务器获取 ip:port 配置
     */
    private String httpGet(String url)	{
        // Returns the body with a newline after each line, so "a,1,2" comes back as "a,1,2\n".
        // Returns null if anything throws. Connect and read each time out after 10 s.
        String ret = null;
        String testEvent = "url=" + url;
        HttpURLConnection conn = null;
        try{
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();
            conn.setConnectTimeout(10*1000);//设置连接超时时间
            conn.setReadTimeout(10*1000);//设置读取超时时间
            // getInputStream throws for error status codes, and the catch turns that into a null
            // return.
            InputStream in = conn.getInputStream();
            if( in != null )	{
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder content = new StringBuilder();
                String line;
                while((line=reader.readLine()) != null)	{
                    content.append(line).append("\n");
                }
                in.close();
                ret = content.toString();
                String event1 = "ret=" + ret;
            }
        } catch(Exception e){
            e.printStackTrace();
        } finally{
            if( null != conn ){
                // In finally, so the connection is released on success and on failure.
                conn.disconnect();//将Http连接关闭掉
            }
        }
        return ret;
    }

}
