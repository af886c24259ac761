/*
 * Stand-in for the app's GraphQL backend, used by runs and tests on this machine: its in-memory
 * store. It is seeded from one JSON file of made-up content (seed.json beside the schema); the
 * resolvers read it and the mutations change it.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entities live in lists by GraphQL type name ("statMatch", "News", ...) and in one index by id,
 * so ids are unique across the store. A string held in a field whose type is an object type is a
 * reference to the entity with that id. "defaults" gives per-type values for fields an object
 * leaves out (entities get them when added, nested objects when read); "state" holds what the server keeps besides entities (sessions, reactions, votes…).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final java.lang.reflect.Type MAP = new TypeToken<Map<String, Object>>() { }.getType();

    final Map<String, Map> index = new HashMap<>();
    final Map<String, List<Map>> byType = new LinkedHashMap<>();
    final Map<String, Map> defaults;
    final Map<String, Object> state;
    private int seq;

    Store(Reader seed) {
        Map<String, Object> root = GSON.fromJson(seed, MAP);
        defaults = (Map) root.remove("defaults");
        state = (Map) root.remove("state");
        root.forEach((type, list) -> ((List<Map>) list).forEach(m -> add(type, m)));
    }

    Map add(String type, Map m) {
        Map<String, Object> d = defaults.get(type);
        if (d != null) ((Map<String, Object>) GSON.fromJson(GSON.toJson(d), MAP)).forEach(m::putIfAbsent);
        m.put("__typename", type);
        index.put((String) m.get("id"), m);
        byType.computeIfAbsent(type, k -> new ArrayList<>()).add(m);
        return m;
    }

    void remove(String id) {
        Map m = index.remove(id);
        if (m != null) byType.get(m.get("__typename")).remove(m);
    }

    Map get(Object id) {
        return id == null ? null : index.get(id.toString());
    }

    List<Map> all(String type) {
        return byType.getOrDefault(type, List.of());
    }

    String newId(String prefix) {
        return prefix + "-n" + (++seq);
    }

    /** A map kept in the state section under name, made on first use. */
    Map st(String name) {
        return (Map) state.computeIfAbsent(name, k -> new HashMap<>());
    }

    /** The map under key in the state map name, made on first use. */
    Map st(String name, String key) {
        return (Map) st(name).computeIfAbsent(key, k -> new HashMap<>());
    }
}
