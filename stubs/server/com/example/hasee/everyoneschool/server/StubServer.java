/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers the app's POSTs under /index.php/Api/ from data kept in memory (Store) and serves the
 * uploaded files by GET. Test code only.
 */
package com.example.hasee.everyoneschool.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 后台替身。StubServer.start() 启动（每个 JVM 一个），并把系统属性 everyoneschool.baseurl
 * 设为 http://127.0.0.1:端口/，Constants.URLS.BASEURL 从它读取。
 * 接口写在各模块类里：一个带 @Api("Controller/action") 的静态方法 JsonObject x(Request r)，
 * 再把模块类加到 MODULES 里。路径不分大小写，未知路径回 404。
 */
public final class StubServer {

    /** 接口路径，如 "Index/login"（不分大小写） */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Api {
        String value();
    }

    /** 一次请求：表单字段和上传文件（字段名 → 相对路径，如 Uploads/3.jpg） */
    static final class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, String> files = new HashMap<>();

        String get(String name) {
            return fields.get(name);
        }

        String file(String name) {
            return files.get(name);
        }
    }

    public static final String BASEURL_PROPERTY = "everyoneschool.baseurl";
    private static final String API = "/index.php/api/";
    private static final String UPLOADS = "Uploads/";
    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Class<?>[] MODULES = {LoginApi.class, MyOwnApi.class, CircleApi.class, BarApi.class,
            DeliveryApi.class, StationApi.class};

    /** 当前数据，reset() 换成新的 */
    static Store store;
    private static final Map<String, Method> routes = new HashMap<>();
    private static File uploadDir;
    private static int uploadCount;
    private static String baseUrl;

    private StubServer() {
    }

    /** 启动服务（已启动则直接返回），返回并设置 everyoneschool.baseurl */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            for (Class<?> module : MODULES) {
                for (Method method : module.getDeclaredMethods()) {
                    Api api = method.getAnnotation(Api.class);
                    if (api != null) {
                        routes.put(api.value().trim().toLowerCase(Locale.ROOT), method);
                    }
                }
            }
            store = new Store();
            uploadDir = Files.createTempDirectory("everyoneschool-uploads").toFile();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    serve(exchange);
                }
            });
            http.start();
            baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
        System.setProperty(BASEURL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** 清空所有由请求产生的数据（账号、验证码……），data.json 的参考数据不变 */
    public static synchronized void reset() {
        store = new Store();
    }

    /** 最近一次发给该手机号的短信验证码，没有则为 null */
    public static synchronized String lastSmsCode(String phone) {
        return store == null ? null : store.smsCodes.get(phone);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().trim();
            String lower = path.toLowerCase(Locale.ROOT);
            if ("GET".equals(exchange.getRequestMethod()) && lower.startsWith("/" + UPLOADS.toLowerCase(Locale.ROOT))) {
                File file = new File(uploadDir, new File(path).getName());
                if (file.isFile()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
                    return;
                }
            } else if ("POST".equals(exchange.getRequestMethod()) && lower.startsWith(API)) {
                Method method = routes.get(lower.substring(API.length()));
                if (method != null) {
                    Request request = parse(exchange);
                    JsonObject reply;
                    synchronized (StubServer.class) {
                        reply = (JsonObject) method.invoke(null, request);
                    }
                    send(exchange, 200, "application/json; charset=utf-8", reply.toString().getBytes(UTF8));
                    return;
                }
                System.out.println("StubServer: no endpoint " + path);
            }
            send(exchange, 404, "text/plain", "not found".getBytes(UTF8));
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e.getCause()).getBytes(UTF8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** 解析 x-www-form-urlencoded 或 multipart/form-data 的请求体 */
    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        String body = new String(readAll(exchange.getRequestBody()), LATIN1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            int pos = body.indexOf(boundary);
            while (pos >= 0 && !body.startsWith("--", pos + boundary.length())) {
                int start = pos + boundary.length() + 2;
                int end = body.indexOf("\r\n" + boundary, start);
                if (end < 0) {
                    break;
                }
                int split = body.indexOf("\r\n\r\n", start);
                String head = body.substring(start, split);
                byte[] content = body.substring(split + 4, end).getBytes(LATIN1);
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                if (fileName == null) {
                    request.fields.put(name, new String(content, UTF8));
                } else {
                    request.files.put(name, saveUpload(fileName, content));
                }
                pos = end + 2;
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                request.fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return request;
    }

    private static String headerParam(String head, String key) {
        Matcher matcher = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? new String(matcher.group(1).getBytes(LATIN1), UTF8) : null;
    }

    /** 存到临时目录，返回 GET 时用的相对路径 */
    private static synchronized String saveUpload(String fileName, byte[] content) throws IOException {
        int dot = fileName.lastIndexOf('.');
        String name = (++uploadCount) + (dot < 0 ? "" : fileName.substring(dot));
        FileOutputStream out = new FileOutputStream(new File(uploadDir, name));
        out.write(content);
        out.close();
        return UPLOADS + name;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
