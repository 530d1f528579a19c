// Stand-in for the app's backend server: serves every host the app names from an in-memory store, on 127.0.0.1.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Two MockWebServers share one dispatcher: {@code plain} answers direct calls and plain-HTTP proxy requests
 * ({@code GET http://host/path}); {@code tunnel} answers HTTPS proxy CONNECTs and then serves the tunnelled
 * requests over TLS with a certificate naming every host the app calls. Replies come from {@link Store}.
 */
public final class BackendServer {
    /** Every host the app's code names (Api, the service interfaces, the ad-hoc builders, images, OSS). */
    static final String[] HOSTS = {"api.steelshop.example", "api.steel-market.example", "api.steeltrade.example",
            "api.tradeapp.example", "api.shop.example", "api.shop-backend.example", "api.market.example", "api.mall.example",
            "h5.steelshop.example", "h5.example", "uat-h5.example", "oss.steelshop.example", "oss.example", "assets.example",
            "cdn.example", "downloads.example", "example-bucket.oss.example", "oss-cn-huhehaote.aliyuncs.com",
            "*.oss-cn-huhehaote.aliyuncs.com", "localhost"};
    private static final String PASS = "changeit";
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static BackendServer instance;

    private final MockWebServer plain = new MockWebServer();
    private final MockWebServer tunnel = new MockWebServer();
    private final File keyStoreFile;
    /** The store behind the replies: tests may read it (e.g. {@code store().smsCode(phone)}). */
    private volatile Store store;

    private BackendServer() throws Exception {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        // Conscrypt's XDH key generator (used by the JDK's TLS when Robolectric puts Conscrypt first) can't
        // make X25519 shares; keep the JDK's TLS to the NIST curves. Read once, when the JDK's TLS starts.
        if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1,secp521r1");
        store = new Store(loadSeed());
        keyStoreFile = new File(java.nio.file.Files.createTempDirectory("backend-standin").toFile(), "server.p12");
        makeKeyStore(keyStoreFile);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) { ks.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm(), "SunJSSE");
        kmf.init(ks, PASS.toCharArray());
        SSLContext serverTls = SSLContext.getInstance("TLS", "SunJSSE");
        serverTls.init(kmf.getKeyManagers(), null, null);
        tunnel.useHttps(serverTls.getSocketFactory(), true);
        tunnel.setProtocolNegotiationEnabled(false);
        plain.setDispatcher(new Handler(false));
        tunnel.setDispatcher(new Handler(true));
        plain.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        tunnel.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        warmUp(ks);
    }

    /**
     * One TLS exchange through the tunnel with the JDK's own providers, so the JDK's TLS classes initialize
     * even when Conscrypt (which Robolectric installs first) is present: their static set-up fails under it.
     */
    private void warmUp(KeyStore ks) throws Exception {
        java.security.Provider[] providers = java.security.Security.getProviders();
        int at = -1;
        for (int i = 0; i < providers.length; i++) if (providers[i].getName().equals("Conscrypt")) at = i;
        if (at >= 0) java.security.Security.removeProvider("Conscrypt");
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            tmf.init(ks);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(null, tmf.getTrustManagers(), null);
            okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                    .proxy(new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", tunnel.getPort())))
                    .sslSocketFactory(ctx.getSocketFactory(), (javax.net.ssl.X509TrustManager) tmf.getTrustManagers()[0]).build();
            client.newCall(new okhttp3.Request.Builder().url("https://" + HOSTS[0] + "/manager/banner/info").build()).execute().close();
            client.connectionPool().evictAll();
        } finally {
            if (at >= 0) java.security.Security.insertProviderAt(providers[at], at + 1);
        }
    }

    /** Starts the stand-in once (later calls return the running one). */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in failed to start", e);
            }
        }
        return instance;
    }

    /** Base URL for calling the stand-in directly (paths as on the app's hosts), e.g. {@code http://127.0.0.1:PORT/}. */
    public String hostUrl() {
        return "http://127.0.0.1:" + plain.getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** Starts over from the seed data, so that what one test class wrote doesn't reach the next. */
    public void reseed() {
        try {
            store = new Store(loadSeed());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The one setting that points the app at the stand-in: the JVM's http/https proxy goes to it (so OkHttp's
     * default ProxySelector and HttpURLConnection route every app host there), and the JVM trusts its certificate
     * (javax.net.ssl.trustStore for the TrustManagerFactory OkHttp builds, the default SSLContext and
     * HttpsURLConnection's default socket factory for Glide's HttpURLConnection).
     */
    public static synchronized void routeAppTraffic() {
        BackendServer s = start();
        try {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(s.plain.getPort()));
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(s.tunnel.getPort()));
            System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
            KeyStore server = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(s.keyStoreFile)) { server.load(in, PASS.toCharArray()); }
            Certificate cert = server.getCertificate("standin");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
            try (InputStream in = new FileInputStream(cacerts)) { trust.load(in, null); } catch (Exception e) { trust.load(null, null); }
            trust.setCertificateEntry("backend-standin", cert);
            File trustFile = new File(s.keyStoreFile.getParentFile(), "trust.p12");
            try (FileOutputStream out = new FileOutputStream(trustFile)) { trust.store(out, PASS.toCharArray()); }
            System.setProperty("javax.net.ssl.trustStore", trustFile.getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", PASS);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(ctx);
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
        } catch (Exception e) {
            throw new IllegalStateException("routing to the backend stand-in failed", e);
        }
    }

    private static JsonObject loadSeed() throws Exception {
        InputStream in = BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) in = new FileInputStream("stubs/server/backend/seed.json");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    /** A self-signed certificate for every app host, made with the JDK's keytool. */
    private static void makeKeyStore(File file) throws Exception {
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : HOSTS) san.append(",dns:").append(h);
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", PASS, "-keypass", PASS)
                .redirectErrorStream(true).start();
        String out = okio.Okio.buffer(okio.Okio.source(p.getInputStream())).readUtf8();
        if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
    }

    /** Turns one HTTP exchange into a store call, an image, an OSS object or a page. */
    private final class Handler extends Dispatcher {
        private final boolean tunnelling;

        Handler(boolean tunnelling) {
            this.tunnelling = tunnelling;
        }

        @Override
        public MockResponse peek() {
            return tunnelling ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            String[] line = request.getRequestLine().split(" ");
            String method = line[0];
            if (method.equals("CONNECT")) return new MockResponse().setResponseCode(200);
            String target = line.length > 1 ? line[1] : "/";
            String host = request.getHeader("Host");
            String path = target;
            HttpUrl url = HttpUrl.parse(target.startsWith("http") ? target : "http://x" + target);
            if (target.startsWith("http") && url != null) host = url.host();
            if (url != null) path = url.encodedPath();
            if (host != null && host.contains(":")) host = host.substring(0, host.indexOf(':'));
            byte[] body = request.getBody().readByteArray();
            try {
                return answer(method, host == null ? "" : host, path, url, request, body);
            } catch (Exception e) {
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }

        private MockResponse answer(String method, String host, String path, HttpUrl url, RecordedRequest request,
                                    byte[] body) throws Exception {
            if (host.endsWith("aliyuncs.com") && (method.equals("PUT") || method.equals("POST"))) {
                store.putObject(path, body);
                String etag = hex(MessageDigest.getInstance("MD5").digest(body));
                return new MockResponse().setResponseCode(200).setHeader("ETag", "\"" + etag + "\"")
                        .setHeader("x-oss-request-id", Long.toHexString(System.nanoTime())).setHeader("Server", "AliyunOSS");
            }
            byte[] object = store.getObject(path);
            if (object != null) return bytes(object, "image/jpeg");
            if (Store.isApi(path)) {
                JsonObject args = new JsonObject();
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) args = new JsonParser().parse(text).getAsJsonObject();
                if (url != null) for (String n : url.queryParameterNames()) args.addProperty(n, url.queryParameter(n));
                String reply = store.handle(path, args, request.getHeader("ticket"));
                return reply != null ? json(reply) : new MockResponse().setResponseCode(404);
            }
            String p = path.toLowerCase();
            if (p.endsWith("getvalidatecode")) return bytes(store.captchaImage(), "image/png");
            if (host.endsWith("aliyuncs.com")) {
                return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/xml")
                        .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code></Error>");
            }
            if (p.endsWith(".apk")) return ranged(java.util.Arrays.copyOf(("stand-in apk " + path).getBytes(StandardCharsets.UTF_8), 64 * 1024),
                    "application/vnd.android.package-archive", request.getHeader("Range"));
            if (p.matches(".*\\.(png|jpe?g|gif|webp|bmp)$") || host.startsWith("cdn.")
                    || host.startsWith("assets.") || host.contains("oss")) {
                return bytes(PNG, "image/png");
            }
            if (p.endsWith(".html") || host.startsWith("h5.") || host.contains("-h5.")) {
                return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                        .setBody("<html><body><h1>" + host + path + "</h1></body></html>");
            }
            return new MockResponse().setResponseCode(404);
        }
    }

    private static MockResponse json(String text) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
    }

    private static MockResponse bytes(byte[] data, String type) {
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    /** As a file server answers over a network: a "bytes=from-[to]" Range gets 206 with that part, 8 KiB each 20 ms. */
    private static MockResponse ranged(byte[] data, String type, String range) {
        if (range == null || !range.startsWith("bytes=")) return bytes(data, type).throttleBody(8192, 20, java.util.concurrent.TimeUnit.MILLISECONDS);
        String[] span = range.substring(6).split("-", -1);
        int from = Integer.parseInt(span[0]);
        int to = span[1].isEmpty() ? data.length - 1 : Math.min(Integer.parseInt(span[1]), data.length - 1);
        return bytes(java.util.Arrays.copyOfRange(data, from, to + 1), type).setResponseCode(206)
                .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + data.length)
                .throttleBody(8192, 20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02X", x));
        return s.toString();
    }
}
