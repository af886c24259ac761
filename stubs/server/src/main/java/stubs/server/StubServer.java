/*
 * Stand-in for the app's GraphQL backend, used by runs and tests on this machine. The real server
 * cannot be had; this one answers what the app's Apollo client sends, on one URL
 * (http://127.0.0.1:<port>/graphql): GraphQL over HTTP POST, and subscriptions over WebSocket with
 * the legacy "graphql-ws" protocol (Apollo's SubscriptionWsProtocol) for chatLastMessage. The
 * schema (schema.graphqls) is written from the app's operation documents; the data is an
 * in-memory store seeded from seed.json, which queries read and mutations change.
 */
package stubs.server;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.http.HttpStatus;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.websocket.api.Session;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/** Start with {@link #start()}, point the app's endpoint at {@link #url()}, stop with {@link #close()}. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StubServer implements AutoCloseable {

    private static final String PATH = "/graphql";

    private final Server server;
    private final Store store;
    private final GraphQL graphQL;
    private String base;

    private StubServer(int port) {
        store = new Store(new InputStreamReader(resource("seed.json"), StandardCharsets.UTF_8));
        String sdl = new String(readAll(resource("schema.graphqls")), StandardCharsets.UTF_8);
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Resolvers(store)).build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring)).build();
        server = new Server(new InetSocketAddress("127.0.0.1", port));
        WebSocketUpgradeHandler ws = WebSocketUpgradeHandler.from(server, container -> container.addMapping(PATH, (req, resp, cb) -> {
            if (req.getSubProtocols().contains("graphql-ws")) resp.setAcceptedSubProtocol("graphql-ws");
            return new Socket(context(req));
        }));
        ws.setHandler(new Handler.Abstract() {
            @Override
            public boolean handle(Request request, Response response, Callback callback) {
                return serve(request, response, callback);
            }
        });
        server.setHandler(ws);
    }

    /** Starts a server on a free port of 127.0.0.1, with a fresh store from the seed. */
    public static StubServer start() {
        return start(0);
    }

    /** Starts a server on the given port of 127.0.0.1 (0: a free one), with a fresh store from the seed. */
    public static StubServer start(int port) {
        StubServer s = new StubServer(port);
        try {
            s.server.start();
        } catch (Exception e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        s.base = "http://127.0.0.1:" + ((NetworkConnector) s.server.getConnectors()[0]).getLocalPort();
        return s;
    }

    /** The one URL for HTTP POST and the WebSocket upgrade. */
    public String url() {
        return base + PATH;
    }

    @Override
    public void close() {
        try {
            server.stop();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean serve(Request request, Response response, Callback callback) {
        String path = Request.getPathInContext(request);
        if (path.startsWith("/upload/") && Set.of("PUT", "POST").contains(request.getMethod())) {
            Content.Source.consumeAll(request, callback);
            return true;
        }
        if (!PATH.equals(path) || !"POST".equals(request.getMethod())) {
            Response.writeError(request, response, callback, HttpStatus.NOT_FOUND_404);
            return true;
        }
        String reply;
        try {
            Map body = Store.GSON.fromJson(Content.Source.asString(request, StandardCharsets.UTF_8), Store.MAP);
            reply = Store.GSON.toJson(execute(body, context(request)).toSpecification());
        } catch (Exception e) {
            response.setStatus(HttpStatus.BAD_REQUEST_400);
            reply = Store.GSON.toJson(Map.of("errors", java.util.List.of(Map.of("message", String.valueOf(e.getMessage())))));
        }
        response.getHeaders().put(HttpHeader.CONTENT_TYPE, "application/json; charset=utf-8");
        Content.Sink.write(response, true, reply, callback);
        return true;
    }

    /** What the request headers tell: the signed-in user (X-Auth-Token), language and device. */
    private Map<String, Object> context(Request request) {
        Map<String, Object> c = new HashMap<>();
        String token = request.getHeaders().get("X-Auth-Token");
        synchronized (store) {
            Map user = token == null ? null : store.get(store.st("sessions").get(token));
            if (user != null) c.put("user", user);
        }
        String lang = request.getHeaders().get("x-language"), device = request.getHeaders().get("X-device-id");
        if (lang != null) c.put("lang", lang);
        if (device != null) c.put("device", device);
        c.put("base", base);
        return c;
    }

    private ExecutionResult execute(Map body, Map<String, Object> context) {
        Map variables = (Map) body.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput((String) body.get("query"))
                .operationName((String) body.get("operationName"))
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(context).build();
        synchronized (store) {
            return graphQL.execute(input);
        }
    }

    /** One WebSocket connection speaking graphql-ws (subscriptions-transport-ws). */
    public final class Socket implements Session.Listener.AutoDemanding {
        private final Map<String, Object> context;
        private final Map<String, Subscription> running = new ConcurrentHashMap<>();
        private Session session;

        Socket(Map<String, Object> context) {
            this.context = context;
        }

        @Override
        public void onWebSocketOpen(Session session) {
            this.session = session;
        }

        @Override
        public void onWebSocketText(String text) {
            Map message = Store.GSON.fromJson(text, Store.MAP);
            String id = (String) message.get("id");
            switch (String.valueOf(message.get("type"))) {
                case "connection_init" -> send(Map.of("type", "connection_ack"));
                case "start" -> start(id, (Map) message.get("payload"));
                case "stop" -> stop(id);
                case "connection_terminate" -> session.close();
                default -> send(Map.of("type", "error", "id", String.valueOf(id), "payload", Map.of("message", "unknown message")));
            }
        }

        private void start(String id, Map payload) {
            ExecutionResult result = execute(payload, context);
            if (!(result.getData() instanceof Publisher)) {
                if (result.getData() == null) send(Map.of("id", id, "type", "error", "payload", result.toSpecification()));
                else send(Map.of("id", id, "type", "data", "payload", result.toSpecification()));
                send(Map.of("id", id, "type", "complete"));
                return;
            }
            ((Publisher<ExecutionResult>) result.getData()).subscribe(new Subscriber<>() {
                @Override
                public void onSubscribe(Subscription s) {
                    running.put(id, s);
                    s.request(Long.MAX_VALUE);
                }

                @Override
                public void onNext(ExecutionResult event) {
                    send(Map.of("id", id, "type", "data", "payload", event.toSpecification()));
                }

                @Override
                public void onError(Throwable t) {
                    send(Map.of("id", id, "type", "error", "payload", Map.of("message", String.valueOf(t.getMessage()))));
                }

                @Override
                public void onComplete() {
                    send(Map.of("id", id, "type", "complete"));
                }
            });
        }

        private void stop(String id) {
            Subscription s = running.remove(id);
            if (s != null) s.cancel();
        }

        private void send(Map message) {
            if (session != null && session.isOpen()) session.sendText(Store.GSON.toJson(message), org.eclipse.jetty.websocket.api.Callback.NOOP);
        }

        @Override
        public void onWebSocketClose(int status, String reason) {
            running.keySet().forEach(this::stop);
        }
    }

    private static java.io.InputStream resource(String name) {
        return StubServer.class.getResourceAsStream("/stubs/server/" + name);
    }

    private static byte[] readAll(java.io.InputStream in) {
        try (in) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
