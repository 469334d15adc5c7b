// Stand-in for the app's backend server: the chat service's server side. GET /chat/groups?user=<chat user>
// lists the chat groups that user is in, built from the school's classes (teachers and parents) and
// staff groups, members named as the app logs them in to chat (createTime_userId). Message files go
// through /upload like every other file.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ChatCommands {

    private ChatCommands() {
    }

    static String chatUser(Store store, long userId) {
        return store.createTime + "_" + userId;
    }

    static HttpHandler groups(final StubServer server) {
        return new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String query = ex.getRequestURI().getRawQuery();
                String user = query == null ? "" : URLDecoder.decode(query.replaceFirst("^user=", ""), "UTF-8");
                List<Map<String, Object>> result = new ArrayList<>();
                Store store = server.store;
                for (Store.Clazz clazz : store.classes) {
                    List<Long> ids = new ArrayList<>();
                    for (Store.User member : store.usersOf(clazz)) {
                        ids.add(member.id);
                    }
                    add(result, store, String.valueOf(clazz.id), clazz.name, ids, user);
                }
                for (Store.Group group : store.groups) {
                    add(result, store, String.valueOf(group.id), group.name, group.members, user);
                }
                byte[] body = new Gson().toJson(result).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                }
            }
        };
    }

    /** Adds the group when the user is one of its members. */
    private static void add(List<Map<String, Object>> result, Store store, String id, String name, List<Long> ids, String user) {
        List<String> members = new ArrayList<>();
        for (long memberId : ids) {
            members.add(chatUser(store, memberId));
        }
        if (members.contains(user)) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("id", id);
            group.put("name", name);
            group.put("members", members);
            result.add(group);
        }
    }
}
