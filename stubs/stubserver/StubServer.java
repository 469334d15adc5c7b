// Stand-in for the app's backend server: decodes Header + request per command on loopback and answers from its Store.
package stubserver;

import com.qualatec.thrift.common.CommonException;
import com.qualatec.thrift.common.ErrorCode2;
import com.qualatec.thrift.common.Header;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * Commands are posted to {@link #PATH}: body Header + request struct; reply Header + a result
 * struct with the response in field 1 or a CommonException in field 2 (TCompactProtocol).
 * Files are put to /upload/&lt;key&gt; and read back from the same URL, as the app's image URLs expect.
 */
public class StubServer {

    public static final int DEFAULT_PORT = 8080;
    public static final String PATH = "/services/provider/handler";

    /** One command: the request struct in, the response struct out. */
    public interface Handler<R extends TBase> {
        TBase handle(Call call, R req) throws CommonException;
    }

    /** The caller of a command: its header and, through the token, its session. */
    public class Call {
        public final Header header;

        Call(Header header) {
            this.header = header;
        }

        public Store.User user() throws CommonException {
            Store.User user = store.sessionUser(header.token);
            if (user == null) {
                throw new CommonException(ErrorCode2.ExpiredAccessToken, "登录已过期");
            }
            return user;
        }
    }

    private static class Command<R extends TBase> {
        final Class<R> type;
        final Handler<R> handler;

        Command(Class<R> type, Handler<R> handler) {
            this.type = type;
            this.handler = handler;
        }
    }

    public final Store store;
    private final Map<String, Command<?>> commands = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(Store store) {
        this.store = store;
        AccountCommands.register(this);
        FlowerCommands.register(this);
        RecipeCommands.register(this);
        LectureCommands.register(this);
        FeedCommands.register(this);
        SchedulerCommands.register(this);
        AttendanceCommands.register(this);
        NoticeCommands.register(this);
    }

    /** Registers the handler under the request's simple name, which is the header's requestName. */
    public <R extends TBase> void on(Class<R> req, Handler<R> handler) {
        commands.put(req.getSimpleName(), new Command<>(req, handler));
    }

    /** The port that port 0 took first in this process. */
    private static int firstFreePort;

    /**
     * Starts on loopback; port 0 takes a free one, and later in the same process the same one again:
     * the app keeps the upload address it first saw (DeviceInfo) for the whole process.
     */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(Store.load());
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                port == 0 ? firstFreePort : port), 0);
        if (port == 0 && firstFreePort == 0) {
            firstFreePort = server.http.getAddress().getPort();
        }
        server.http.createContext(PATH, server::command);
        server.http.createContext("/upload/", server::upload);
        server.http.createContext("/chat/groups", ChatCommands.groups(server));
        server.http.createContext("/video/", ex -> LectureCommands.playInfo(server, ex));
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public String getUrl() {
        return getBaseUrl() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    private void command(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            TProtocol in = new TCompactProtocol(new TMemoryInputTransport(readAll(ex.getRequestBody())));
            Header header = new Header();
            header.read(in);
            TBase result;
            try {
                result = dispatch(header, in);
            } catch (CommonException e) {
                result = e;
            }
            header.setSvrTimestamp(System.currentTimeMillis());
            TProtocol p = new TCompactProtocol(new TIOStreamTransport(out));
            header.write(p);
            p.writeStructBegin(new TStruct("Result"));
            if (result != null) {
                p.writeFieldBegin(new TField("", TType.STRUCT, (short) (result instanceof CommonException ? 2 : 1)));
                result.write(p);
                p.writeFieldEnd();
            }
            p.writeFieldStop();
            p.writeStructEnd();
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 400, new byte[0]);
            return;
        }
        reply(ex, 200, out.toByteArray());
    }

    private <R extends TBase> TBase dispatch(Header header, TProtocol in) throws Exception {
        @SuppressWarnings("unchecked")
        Command<R> command = (Command<R>) commands.get(header.requestName);
        if (command == null) {
            throw new CommonException(ErrorCode2.UnKnownAPI, "unknown command " + header.requestName);
        }
        R req = command.type.newInstance();
        req.read(in);
        return command.handler.handle(new Call(header), req);
    }

    private void upload(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/upload/".length());
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] data = files.get(key);
            reply(ex, data == null ? 404 : 200, data == null ? new byte[0] : data);
            return;
        }
        files.put(key, readAll(ex.getRequestBody()));
        reply(ex, 200, (getBaseUrl() + "/upload/" + key).getBytes("UTF-8"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Runs alone on loopback: {@code StubServer [port]}. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Replacement server at " + server.getUrl());
    }
}
