/*
 * Stand-in for the app's GraphQL backend, used by runs and tests on this machine: its resolvers.
 * Most fields are read from the store by field name; the ones below compute from the store with
 * their arguments (lookups, filters, pagination, standings, rankings) or change it (mutations).
 */
package stubs.server;

import graphql.GraphQLContext;
import graphql.GraphqlErrorException;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLEnumType;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.ScalarWiringEnvironment;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A graphql-java WiringFactory that answers for every field, union, interface and custom scalar of
 * the schema. The constructor fills a table of fetchers keyed "Type.field". A field without an
 * entry falls to read(), which serves it from the source map or the store. Every value here is a
 * raw Map or List, so the unchecked and rawtypes warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
final class Resolvers implements WiringFactory {

    // The store every fetcher reads. Mutations change the maps it returns in place, with put,
    // remove and so on.
    private final Store db;
    // Keyed "ParentType.fieldName". on() uses put, so a key registered twice keeps only the later
    // fetcher.
    private final Map<String, DataFetcher<?>> fetchers = new HashMap<>();
    // Live subscribers of Subscription.chatLastMessage, per chat id; push() walks the list for the
    // message's chat. Each list is a CopyOnWriteArrayList, so a cancel() that removes a subscriber
    // while push() is iterating does not break that iteration.
    private final Map<String, List<Subscriber>> chatListeners = new HashMap<>();

    // Each section only registers fetchers, so their order matters only where two sections use the
    // same key; the later one wins.
    Resolvers(Store db) {
        this.db = db;
        content();
        comments();
        users();
        chats();
        matches();
        matchCentre();
        teams();
        careers();
    }

    // ---- wiring

    @Override
    public boolean providesDataFetcher(FieldWiringEnvironment env) {
        // Claiming every field means graphql-java never looks elsewhere for a fetcher.
        // getDataFetcher must therefore always return one, which the fallback to read() ensures.
        return true;
    }

    @Override
    public DataFetcher getDataFetcher(FieldWiringEnvironment env) {
        // For example the field venue on type statMatch looks up "statMatch.venue"; a field with
        // no entry is served by read().
        DataFetcher f = fetchers.get(env.getParentType().getName() + "." + env.getFieldDefinition().getName());
        return f != null ? f : this::read;
    }

    @Override
    public boolean providesTypeResolver(UnionWiringEnvironment env) {
        // All unions resolve their concrete type the same way as interfaces do, through
        // byTypename.
        return true;
    }

    @Override
    public TypeResolver getTypeResolver(UnionWiringEnvironment env) {
        // A single shared resolver serves all unions, since the concrete type is carried in the
        // data itself.
        return byTypename;
    }

    @Override
    public boolean providesTypeResolver(InterfaceWiringEnvironment env) {
        return true;
    }

    @Override
    public TypeResolver getTypeResolver(InterfaceWiringEnvironment env) {
        // Interfaces use the same __typename lookup as unions.
        return byTypename;
    }

    // Any value reaching a union or interface field must be a Map whose "__typename" names an
    // object type of the schema. Examples are the BodyParagraph maps built by body() and the
    // statRank and statRankCup rows of teamRankHistory.
    private static final TypeResolver byTypename =
            env -> env.getSchema().getObjectType((String) ((Map) env.getObject()).get("__typename"));

    @Override
    public boolean providesScalar(ScalarWiringEnvironment env) {
        // The built-in scalars (Int, Float, String, Boolean, ID) keep graphql-java's own coercion;
        // only the schema's own scalars get the pass-through scalar below.
        return !graphql.schema.idl.ScalarInfo.isGraphqlSpecifiedScalar(env.getScalarTypeDefinition().getName());
    }

    /** The schema's own scalars (URL, TimeSecond…) pass their JSON value through unchanged. */
    @Override
    public GraphQLScalarType getScalar(ScalarWiringEnvironment env) {
        // Values from the store and from variables go out and in unchanged. Only inline literals
        // in a query text need converting, through literal().
        return GraphQLScalarType.newScalar().name(env.getScalarTypeDefinition().getName())
                .coercing(new Coercing<Object, Object>() {
                    @Override
                    public Object serialize(Object v, GraphQLContext c, Locale l) {
                        return v;
                    }

                    @Override
                    public Object parseValue(Object v, GraphQLContext c, Locale l) {
                        return v;
                    }

                    @Override
                    public Object parseLiteral(Value<?> v, graphql.execution.CoercedVariables vars,
                            GraphQLContext c, Locale l) {
                        // Variables (vars) are not consulted; the literal is converted on its own.
                        return literal(v);
                    }
                }).build();
    }

    // Turns a query literal into a plain Java value. Ints become long, floats double, and lists
    // are converted element by element. Any other literal kind (object, enum, null, variable)
    // gives null. Example: the literal [3, "x"] becomes the list [3L, "x"].
    private static Object literal(Value<?> v) {
        if (v instanceof StringValue s) return s.getValue();
        if (v instanceof IntValue i) return i.getValue().longValue();
        if (v instanceof FloatValue f) return f.getValue().doubleValue();
        if (v instanceof BooleanValue b) return b.isValue();
        if (v instanceof ArrayValue a) return a.getValues().stream().map(Resolvers::literal).toList();
        return null;
    }

    /**
     * The default fetcher: the field of the source map by its name, else of the entity with the
     * source's id, else the type's default. A string in an object-typed field is an entity id.
     * Wrapper types (LocalizedString, pictures, structured bodies) may stand as a bare value.
     */
    private Object read(DataFetchingEnvironment e) {
        // unwrapAll strips NonNull and List wrappers, so a field typed [Comment!]! is judged by
        // Comment.
        GraphQLNamedType type = (GraphQLNamedType) GraphQLTypeUtil.unwrapAll(e.getFieldType());
        // Namespace fields such as one of type NewsQueries return an empty map. This gives their
        // child fields a Map source; those children are mostly registered fetchers.
        if (type.getName().endsWith("Queries") || type.getName().endsWith("Mutations")) return new HashMap<>();
        // Scalars and enums return the stored value as is. Object-typed values go through refs(),
        // so that ids become entities.
        boolean leaf = type instanceof GraphQLScalarType || type instanceof GraphQLEnumType;
        Object src = e.getSource();
        // A wrapper type standing as a bare value (for example a picture given as a URL string)
        // answers each of its leaf fields with that value itself. Its object-typed fields give
        // null, and a List source passes through.
        if (!(src instanceof Map)) return leaf || src instanceof List ? src : null;
        String name = e.getFieldDefinition().getName();
        Object v = ((Map) src).get(name);
        // The source may be a partial copy (statMatch.home builds one, for instance), so a missing
        // field is looked up on the full entity with the same id. The identity check skips a
        // second read of the same map.
        if (v == null) {
            Map full = db.get(((Map) src).get("id"));
            if (full != null && full != src) v = full.get(name);
        }
        // Last resort: the per-type defaults, looked up by the parent object type's name.
        if (v == null) {
            Map d = db.defaults.get(((GraphQLObjectType) e.getParentType()).getName());
            if (d != null) v = d.get(name);
        }
        return leaf ? v : refs(v);
    }

    // A string that is an id of a stored entity becomes that entity, and lists are resolved
    // element by element, nested lists too. Example: ["t1", "x"] gives [tag t1, "x"] when only t1
    // is stored. Other values are returned unchanged.
    private Object refs(Object v) {
        if (v instanceof String s && db.get(s) != null) return db.get(s);
        if (v instanceof List l) return l.stream().map(this::refs).toList();
        return v;
    }

    // Registers or replaces the fetcher for a "Type.field" key.
    private void on(String field, DataFetcher<?> f) {
        fetchers.put(field, f);
    }

    // ---- small helpers

    static Map m(Object... kv) {
        // Builds a mutable LinkedHashMap from alternating keys and values, keeping insertion
        // order. Null values are allowed. An odd number of arguments throws
        // ArrayIndexOutOfBoundsException on the last key. Callers later add keys to these maps, as
        // statSeason is added to the maps from figures().
        Map r = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    static Map src(DataFetchingEnvironment e) {
        return (Map) e.getSource();
    }

    /** The argument at a dotted path ("input.pagination.ByPage.page"). */
    static <T> T a(DataFetchingEnvironment e, String path) {
        // Walks the argument map one dotted step at a time. A missing key or a non-map step gives
        // null instead of throwing. Example: "input.pagination.ByPage.page" with input
        // {pagination: null} gives null. The cast to T is unchecked, so a type mismatch shows up
        // only where the caller uses the value.
        Object v = e.getArguments();
        for (String k : path.split("\\.")) v = v instanceof Map ? ((Map) v).get(k) : null;
        return (T) v;
    }

    static int i(Object o, int dflt) {
        // Null and non-numbers give dflt; fractional numbers are truncated, so 2.7 gives 2.
        return o instanceof Number n ? n.intValue() : dflt;
    }

    static long time(Map m, String f) {
        // A missing or non-numeric time counts as 0, so undated items sort as the oldest.
        return m.get(f) instanceof Number n ? n.longValue() : 0;
    }

    static List<Map> list(Object o) {
        // Normalises a field that may hold a list of maps, a single map or nothing. A single map
        // is wrapped in a one-element list, null gives an empty list, and any other value throws
        // ClassCastException.
        return o instanceof List l ? l : o == null ? List.of() : List.of((Map) o);
    }

    static <T> List<T> filter(Collection<T> c, Predicate<T> p) {
        // Callers such as sorted() and messages() sort the result in place, so it must stay a
        // fresh, mutable list.
        return c.stream().filter(p).collect(Collectors.toList());
    }

    static <T> List<T> first(List<T> l, Integer n) {
        // A null n keeps the whole list, and a negative n gives an empty one. Example: first([a,
        // b, c], 2) gives [a, b]. The result is the list itself or a subList view of it, not a
        // copy.
        return n == null || n >= l.size() ? l : l.subList(0, Math.max(0, n));
    }

    static GraphqlErrorException fail(String message) {
        // Thrown from a fetcher, graphql-java reports this as an error on that field carrying this
        // message.
        return GraphqlErrorException.newErrorException().message(message).build();
    }

    private Map ref(Object o) {
        // Accepts either an embedded entity map or an id to look up.
        return o instanceof Map x ? x : db.get(o);
    }

    private Map need(Object id) {
        // The lookup for required ids: an unknown id fails the field with "Not found: <id>"
        // instead of giving null.
        Map m = db.get(id);
        if (m == null) throw fail("Not found: " + id);
        return m;
    }

    static Map user(DataFetchingEnvironment e) {
        // The signed-in user that the request put in the GraphQL context under "user"; null when
        // none is there.
        return e.getGraphQlContext().get("user");
    }

    static Map me(DataFetchingEnvironment e) {
        // Used by every fetcher that needs a signed-in user; without one the field fails with
        // "Unauthorized".
        Map u = user(e);
        if (u == null) throw fail("Unauthorized: sign in first");
        return u;
    }

    /** Whose state this is: the signed-in user, else the device. */
    static String who(DataFetchingEnvironment e) {
        Map u = user(e);
        // Example: a signed-out request with device "abc" in the context gives "device:abc"; one
        // with no device gives "device:".
        return u != null ? (String) u.get("id") : "device:" + e.getGraphQlContext().getOrDefault("device", "");
    }

    /** Only the author (a user id) or a moderator with the role may change an item. */
    private static void mayChange(DataFetchingEnvironment e, Object author, String role) {
        // A null author never equals the user id, so only a moderator with the role may change
        // such an item.
        Map u = me(e);
        if (!u.get("id").equals(author) && !moderator(u, role)) throw fail("Forbidden");
    }

    /** Whether the user holds one of the roles, named as the app's UserRole (MODERATOR_BLOG, MODERATOR_CHAT, MODERATOR_COMMENT). */
    static boolean moderator(Map u, String... roles) {
        // Roles may be stored as one map or a list of maps, each naming its role under "ID".
        // Example: roles [{ID: MODERATOR_CHAT}] asked for MODERATOR_COMMENT gives false.
        return list(u.get("roles")).stream().anyMatch(r -> List.of(roles).contains(r.get("ID")));
    }

    static String lang(DataFetchingEnvironment e) {
        Object l = e.getArgument("language");
        // An explicit language argument wins as given. Otherwise the context's "lang" is
        // upper-cased, defaulting to "EN". So the context value "es" gives "ES".
        return l != null ? l.toString() : e.getGraphQlContext().getOrDefault("lang", "EN").toUpperCase(Locale.ROOT);
    }

    static long now() {
        // Unix time in seconds, the unit used by "created", "createdAt" and readUntil.
        return System.currentTimeMillis() / 1000;
    }

    /** Page-number pagination: {items, paginationInfo}. */
    static Map page(List items, Map pagination) {
        // Reads {ByPage: {page, pageSize}}, with page 1 and size 20 as defaults. Example: 45
        // items, page 3, size 20 gives from 40 and to 45 (five items) with hasNextPage false. Page
        // 0 is clamped to the first page's items, and a page past the end gives an empty list. The
        // page is copied out of the items list.
        Map p = pagination == null ? null : (Map) pagination.get("ByPage");
        int n = i(p == null ? null : p.get("page"), 1), size = i(p == null ? null : p.get("pageSize"), 20);
        int from = Math.min(items.size(), Math.max(0, (n - 1) * size)), to = Math.min(items.size(), from + size);
        return m("items", new ArrayList(items.subList(from, to)),
                "paginationInfo", m("currentPage", n, "pageSize", size, "hasNextPage", to < items.size()));
    }

    /** Cursor pagination over a list in its order; cursors are item ids. */
    static Map cursor(List<Map> items, Map c, boolean newestLast) {
        // Accepts {ByCursor: {...}} or the bare {after, before, first, last} map; null means the
        // whole list.
        Map p = c == null ? Map.of() : c.containsKey("ByCursor") ? (Map) c.get("ByCursor") : c;
        int from = 0, to = items.size();
        // Cursors are matched against item ids; an unknown cursor leaves that bound where it was.
        // after moves the start past the item, and before stops just short of it.
        for (int k = 0; k < items.size(); k++) {
            if (items.get(k).get("id").equals(p.get("after"))) from = k + 1;
            if (items.get(k).get("id").equals(p.get("before"))) to = k;
        }
        Integer firstN = (Integer) p.get("first"), lastN = (Integer) p.get("last");
        // first normally counts forward from after. In a newestLast list with no after, first
        // counts back from the end instead, so the newest items come first. last always counts
        // back from the end bound. Example: messages m1..m10, newestLast, first 3 gives m8..m10;
        // the same with after m5 gives m6..m8. The long cast keeps from + first from overflowing.
        if (firstN != null && (!newestLast || p.get("after") != null)) to = (int) Math.min(to, (long) from + firstN);
        else if (lastN != null || firstN != null) from = Math.max(from, to - (lastN != null ? lastN : firstN));
        List<Map> page = new ArrayList<>(items.subList(from, to));
        // An empty page gives "" for both cursors.
        Map info = m("startCursor", page.isEmpty() ? "" : page.get(0).get("id"),
                "endCursor", page.isEmpty() ? "" : page.get(page.size() - 1).get("id"),
                "totalItemsCount", items.size(), "hasNextPage", to < items.size(), "hasPrevPage", from > 0);
        // The same info sits under two keys, so whichever field name the result type uses, read()
        // finds it.
        return m("items", page, "paginationInfo", info, "pagination", info);
    }

    // ---- texts, tags, news, posts, blogs, search, pages

    private void content() {
        // A bare string is returned as is. A map keyed by language code is tried for the request
        // language, then "EN", then any one value. Example: {EN: "Goal", ES: "Gol"} gives "Gol"
        // for language ES and "Goal" for FR.
        on("LocalizedString.defaultValue", e -> {
            Object v = e.getSource();
            if (!(v instanceof Map t)) return v;
            Object s = t.get(lang(e));
            return s != null ? s : t.getOrDefault("EN", t.values().stream().findFirst().orElse(null));
        });
        // Localized structured bodies go through the same string-to-paragraph conversion as custom
        // tab texts.
        on("LocalizedSB.defaultValue", e -> body(e.getSource()));
        on("CustomTabSeo.text", e -> body(src(e).get("text")));
        on("TagQueries.get", e -> tag(a(e, "input.id")));
        // Inverts each tag's "recommend" list into a map from each listed value to the tags that
        // list it. Example: t1 recommends [MAIN] and t2 recommends [MAIN, NEWS], giving {MAIN:
        // [t1, t2], NEWS: [t2]}.
        on("TagQueries.recommendationList", e -> {
            Map r = new HashMap();
            for (Map t : db.all("Tag"))
                for (Object k : (List) t.getOrDefault("recommend", List.of())) ((List) r.computeIfAbsent(k, x -> new ArrayList())).add(t);
            return r;
        });
        // The tag may be named by id or hru; the tab is then picked by its hru, and an unknown tab
        // fails the field.
        on("TagQueries.getCustomTab", e -> {
            Map tag = tag(a(e, "input.tagId"));
            return list(tag.get("customTabs")).stream().filter(t -> t.get("hru").equals(a(e, "input.tabHru")))
                    .findFirst().orElseThrow(() -> fail("No such tab"));
        });
        on("SearchQueries.search", e -> {
            // Case-insensitive substring search over each tag's hru and title joined by a space.
            // Only tags are searched, and no match gives objectPages null rather than an empty
            // list.
            String q = a(e, "input.pattern").toString().toLowerCase(Locale.ROOT);
            List<Map> tags = filter(db.all("Tag"), t -> (t.get("hru") + " " + t.get("title")).toLowerCase(Locale.ROOT).contains(q));
            return m("objectPages", tags.isEmpty() ? null : List.of(m("type", "TAG", "objects", tags)));
        });
        on("SectionQueries.sportList", e -> db.all("Sport"));
        on("PageQueries.get", e -> {
            // Builds the site page address as a string: the "site" state value, "/", then the
            // locale in lower case. Example: locale EN with a tag whose hru is "arsenal" and tab
            // NEWS gives <site>/en/tags/arsenal/news. A match page uses the match id, and any
            // other page uses its page type in lower case.
            String base = db.state.get("site") + "/" + a(e, "input.locale").toString().toLowerCase(Locale.ROOT);
            Map tag = a(e, "input.extra.tagExtraInput"), match = a(e, "input.extra.matchExtraInput");
            if (tag != null) return base + "/tags/" + need(tag.get("id")).get("hru") + (tag.get("tab") != null ? "/" + tag.get("tab").toString().toLowerCase(Locale.ROOT) : "");
            if (match != null) return base + "/match/" + need(match.get("matchId")).get("id");
            return base + "/" + a(e, "input.pageType").toString().toLowerCase(Locale.ROOT);
        });
        // The single-item lookups fail with "Not found" for an unknown id instead of returning
        // null.
        on("BlogsQueries.get", e -> need(a(e, "input.id")));
        on("UserQueries.get", e -> need(a(e, "id")));
        on("NewsQueries.get", e -> need(a(e, "input.id")));
        on("PostQueries.get", e -> need(a(e, "input.id")));
        // Each feed filters and orders with feed(), then cuts one page with page().
        on("NewsQueries.feed", e -> page(feed(db.all("News"), a(e, "input")), a(e, "input.pagination")));
        on("PostQueries.feed", e -> page(feed(db.all("Post"), a(e, "input")), a(e, "input.pagination")));
        // The stable sort in popular() keeps the newest-first order of feed() among items with
        // equal like counts.
        on("PostQueries.feedPopular", e -> page(popular(feed(db.all("Post"), a(e, "input")), e), a(e, "input.pagination")));
        // Only posts that belong to a blog take part here.
        on("PostQueries.feedNonEditorialPopular", e -> page(popular(feed(filter(db.all("Post"),
                p -> p.get("blog") != null), a(e, "input")), e), a(e, "input.pagination")));
        on("PostQueries.currentUserFeed", e -> {
            // The input is copied before the author filter is forced to the caller. An author
            // filter also drops the default PUBLISHED status filter in feed(), so the user's own
            // unpublished posts are listed too.
            String me = (String) me(e).get("id");
            Map in = new HashMap((Map) a(e, "input"));
            in.put("author", List.of(me));
            return page(feed(db.all("Post"), in), a(e, "input.pagination"));
        });
        on("FeedQueries.feedPAL", e -> {
            // News and posts are mixed into one list and sorted together by publication time.
            List<Map> all = new ArrayList<>(db.all("News"));
            all.addAll(db.all("Post"));
            return page(feed(all, a(e, "input")), a(e, "input.pagination"));
        });
        // Both item types get the same three fetchers; t is captured anew on each pass, so each
        // "url" fetcher knows its own path.
        for (String t : List.of("News", "Post")) {
            // Every comment, reply or not, stores the item's id in "object", so this counts all
            // undeleted comments on the item.
            on(t + ".commentsCount", e -> filter(db.all("Comment"), c -> src(e).get("id").equals(c.get("object"))
                    && !Boolean.TRUE.equals(c.get("isDeleted"))).size());
            // The item's page: its own link, else the site's page of the item.
            on(t + ".url", e -> src(e).get("link") != null ? src(e).get("link")
                    : db.state.get("site") + (t.equals("News") ? "/news/" : "/blogs/") + src(e).get("id"));
            // Only top-level comments (no parent), in the order input.sort asks for, paged by
            // cursor.
            on(t + ".topLevelComments", e -> cursor(sorted(filter(db.all("Comment"),
                    c -> src(e).get("id").equals(c.get("object")) && c.get("parent") == null), a(e, "input.sort")),
                    a(e, "input.pagination"), false));
        }
        on("Post.reactions", e -> reactions(e, (String) src(e).get("id")));
        on("Comment.reactions", e -> reactions(e, (String) src(e).get("id")));
        // With value 1 (also the default), the caller's reaction type is recorded, one per user,
        // replacing any earlier one. Any other value changes the stored seed count directly and
        // needs the moderator role of the item's area. Example: value -3 with LIKE turns likes 10
        // into 7.
        on("ReactionsMutations.react", e -> {
            String id = a(e, "input.objectID"), type = a(e, "input.reactionType");
            Map o = need(id);
            int value = i(a(e, "input.value"), 1);
            if (value == 1) db.st("reactions", id).put(me(e).get("id"), type);
            else if (moderator(me(e), "Comment".equals(o.get("__typename")) ? "MODERATOR_COMMENT" : "MODERATOR_BLOG")) o.put(type.equals("LIKE") ? "likes" : "dislikes", i(o.get(type.equals("LIKE") ? "likes" : "dislikes"), 0) + value);
            else throw fail("Forbidden");
            return m("objectID", id, "object", reactions(e, id));
        });
        // Removing a reaction the user never made changes nothing; the current counts are returned
        // either way.
        on("ReactionsMutations.remove", e -> {
            String id = a(e, "input.objectID");
            need(id);
            db.st("reactions", id).remove(me(e).get("id"));
            return m("objectID", id, "object", reactions(e, id));
        });
        // Only the user of the first author entry counts as the author; the post leaves the store
        // and the removed map is returned.
        on("PostMutations.delete", e -> {
            Map p = need(a(e, "input.id"));
            mayChange(e, list(p.get("author")).stream().map(au -> au.get("user")).findFirst().orElse(null), "MODERATOR_BLOG");
            db.remove((String) p.get("id"));
            return p;
        });
        on("ComplaintsMutations.createComplaint", e -> {
            // The complaint is a copy of the input marked with the caller and OPEN, appended to
            // the state's "complaints" list. The object it names must exist.
            Map c = new HashMap((Map) a(e, "input"));
            need(c.get("objectID"));
            c.put("user", me(e).get("id"));
            c.put("status", "OPEN");
            ((List) db.state.computeIfAbsent("complaints", k -> new ArrayList<>())).add(c);
            // The list is created on the first complaint; complaints are only collected and never
            // read back here.
            return c;
        });
    }

    /** A tag by its id or by its human-readable id (hru). */
    private Map tag(String id) {
        // The first tag in store order whose id or hru equals the argument is returned; none fails
        // with "Tag not found".
        return db.all("Tag").stream().filter(t -> id.equals(t.get("id")) || id.equals(t.get("hru"))).findFirst()
                .orElseThrow(() -> fail("Tag not found: " + id));
    }

    /** A structured body: plain strings in the seed stand for text paragraphs. */
    static Object body(Object v) {
        // A non-list passes through unchanged. In a list, each plain string becomes a paragraph
        // holding one unformatted text element, typed with __typename so that byTypename can
        // resolve it; other elements stay as they are. Example: ["Hello"] gives one paragraph
        // whose only element has text "Hello".
        if (!(v instanceof List l)) return v;
        return l.stream().map(x -> !(x instanceof String s) ? x : m("type", "paragraph", "value",
                m("__typename", "BodyParagraph", "elements", List.of(m("type", "text", "value",
                        m("__typename", "BodyText", "text", s, "format", m("bold", false, "italic", false, "color", null)))))))
                .toList();
    }

    /** News and posts filtered by the feed input, newest first. */
    private List<Map> feed(List<Map> items, Map in) {
        // A null input applies only the default status filter.
        Map f = in == null ? Map.of() : in;
        // Without a status filter, only PUBLISHED items pass, unless an author filter is given,
        // which lifts the status filter entirely. An item with no status counts as PUBLISHED.
        Object status = f.get("status") != null ? f.get("status") : f.get("author") != null ? null : "PUBLISHED";
        Object sport = f.get("sport");
        // The sport filter may be one value or a list. An item matches if it shares any sport with
        // it, using its "sports" list, or else its mainSport as a string.
        List sports = sport == null ? null : sport instanceof List l ? l : List.of(sport);
        // Both isMain and main are accepted for the same filter, and likewise isMainInSection and
        // mainInSection.
        Object main = f.get("isMain") != null ? f.get("isMain") : f.get("main");
        Object section = f.get("isMainInSection") != null ? f.get("isMainInSection") : f.get("mainInSection");
        // minRating compares against likes minus dislikes, as rating() counts them.
        Number minRating = (Number) f.get("minRating");
        // The results come newest first by publicationTime; items without one sort last.
        String text = (String) f.get("searchPattern");
        return items.stream()
                .filter(x -> status == null || status.equals(x.getOrDefault("status", "PUBLISHED")))
                .filter(x -> sports == null || !java.util.Collections.disjoint(sports,
                        x.containsKey("sports") ? (List) x.get("sports") : List.of(String.valueOf(x.get("mainSport")))))
                .filter(x -> f.get("tag") == null || tagged(x, (Map) f.get("tag")))
                .filter(x -> main == null || main.equals(x.getOrDefault("isMain", false)))
                .filter(x -> section == null || section.equals(x.getOrDefault("isMainSection", false)))
                .filter(x -> f.get("blogID") == null || f.get("blogID").equals(x.get("blog")))
                .filter(x -> f.get("author") == null || list(x.get("author")).stream().anyMatch(au -> ((List) f.get("author")).contains(au.get("user"))))
                .filter(x -> minRating == null || rating(x) >= minRating.intValue())
                .filter(x -> text == null || String.valueOf(x.get("title")).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))
                .sorted(Comparator.comparingLong((Map x) -> time(x, "publicationTime")).reversed())
                .collect(Collectors.toList());
    }

    private List<Map> popular(List<Map> items, DataFetchingEnvironment e) {
        // Sorts the given list in place by like count, most first.
        items.sort(Comparator.comparingInt((Map x) -> -i(reactions(e, (String) x.get("id")).get("likeCount"), 0)));
        return items;
    }

    private int rating(Map x) {
        // Passing no environment skips the per-user part; only the two counts are used here.
        Map r = reactions(null, (String) x.get("id"));
        return (int) r.get("likeCount") - (int) r.get("dislikeCount");
    }

    /** Whether the item is tagged with one of the tags named by a TagIDsInput. */
    private boolean tagged(Map item, Map tagInput) {
        // idType HRU matches the given ids against the tags' hru, and anything else against their
        // ids. The item's tags may be stored as ids, which refs() turns into maps.
        boolean hru = "HRU".equals(tagInput.get("idType"));
        List ids = (List) tagInput.get("ids");
        return list(refs(item.get("tags"))).stream().anyMatch(t -> ids.contains(hru ? t.get("hru") : t.get("id")));
    }

    /** Likes and dislikes: the seed's counts plus the users' reactions kept in the state. */
    private Map reactions(DataFetchingEnvironment e, String id) {
        // Users' reactions are kept as a map from user id to reaction type. LIKE entries add to
        // likes and every other entry to dislikes. Example: seed likes 5 and dislikes 1 with {u1:
        // LIKE, u2: DISLIKE, u3: LIKE} give likeCount 7 and dislikeCount 2.
        Map o = db.get(id), users = db.st("reactions", id);
        long likes = users.values().stream().filter("LIKE"::equals).count();
        // A null environment or a signed-out request gives userReaction null.
        Object mine = e == null || user(e) == null ? null : users.get(user(e).get("id"));
        return m("likeCount", i(o.get("likes"), 0) + (int) likes,
                "dislikeCount", i(o.get("dislikes"), 0) + users.size() - (int) likes,
                "userReaction", mine == null ? null : m("reactionType", mine));
    }

    // ---- comments and discussions

    private void comments() {
        on("CommentsQueries.feed", e -> {
            // With a threadId, the thread's replies at any depth are listed, leaving out the top
            // comment itself. Otherwise the object's top-level comments are listed.
            String thread = a(e, "input.filter.threadId"), object = a(e, "input.filter.objectId");
            List<Map> items = filter(db.all("Comment"), c -> thread != null
                    ? thread.equals(thread(c)) && !thread.equals(c.get("id"))
                    : object.equals(c.get("object")) && c.get("parent") == null);
            return cursor(sorted(items, a(e, "input.sort")), a(e, "input.pagination"), false);
        });
        on("Comment.childThread", e -> {
            Map c = src(e);
            // Only a top-level comment has a child thread: every comment whose root is this one. A
            // reply gets an empty list.
            List<Map> items = c.get("parent") != null ? new ArrayList<>()
                    : filter(db.all("Comment"), r -> c.get("id").equals(thread(r)) && r != c);
            return cursor(sorted(items, a(e, "input.sort")), a(e, "input.pagination"), false);
        });
        on("Comment.parentComment", e -> db.get(src(e).get("parent")));
        on("Comment.parentObject", e -> db.get(src(e).get("object")));
        // The user's comments, newest first, paged by number.
        on("CommentsQueries.feedByUser", e -> {
            List<Map> items = filter(db.all("Comment"), c -> a(e, "input.userId").equals(c.get("user")));
            return page(sorted(items, "NEWEST"), a(e, "input.pagination"));
        });
        on("Comment.isReadByUser", e -> read(e, src(e)));
        // Needs sign-in, an existing object, an existing parent when one is given, and non-blank
        // text. The new comment starts undeleted and is stamped with the current time in seconds.
        on("CommentsMutations.create", e -> {
            Map u = me(e);
            need(a(e, "input.objectId"));
            String parent = a(e, "input.parentId"), text = a(e, "input.text");
            if (parent != null) need(parent);
            if (text == null || text.isBlank()) throw fail("Empty comment");
            return db.add("Comment", m("id", db.newId("c"), "object", a(e, "input.objectId"),
                    "objectClass", a(e, "input.objectClass"), "parent", parent, "user", u.get("id"),
                    "text", text, "created", now(), "isDeleted", false));
        });
        on("CommentsMutations.editText", e -> {
            Map c = need(a(e, "input.commentID"));
            // Only the comment's author or a comment moderator may edit it.
            mayChange(e, c.get("user"), "MODERATOR_COMMENT");
            c.put("text", a(e, "input.text"));
            return c;
        });
        on("CommentsMutations.delete", e -> {
            Map c = need(a(e, "input.commentID"));
            mayChange(e, c.get("user"), "MODERATOR_COMMENT");
            // Deletion only sets the flag, so the comment keeps its place in threads while
            // commentsCount stops counting it.
            c.put("isDeleted", true);
            return c;
        });
        on("AdminCommentsMutations.delete", e -> {
            // Unlike CommentsMutations.delete, the author alone is not enough here; the caller
            // must be a comment moderator.
            if (!moderator(me(e), "MODERATOR_COMMENT")) throw fail("Forbidden");
            need(a(e, "input.ID")).put("isDeleted", true);
            return true;
        });
        on("UserDiscussionsQueries.currentUserDiscussions", e -> {
            // Lists one discussion for each distinct thread root among the caller's comments. The
            // list is ordered by latest activity, newest first. unreadDiscussionsCount counts the
            // threads that have any unread comment.
            String me = (String) me(e).get("id");
            List<Map> threads = db.all("Comment").stream().filter(c -> me.equals(c.get("user")))
                    .map(this::thread).distinct().map(t -> discussion(e, t)).collect(Collectors.toList());
            threads.sort(Comparator.comparingLong((Map d) -> -(long) d.get("lastActivity")));
            return m("threads", threads, "unreadDiscussionsCount",
                    (int) threads.stream().filter(d -> (int) d.get("unreadMessagesCount") > 0).count());
        });
        // Pages the threads that currentUserDiscussions already built, which arrive as this
        // field's source.
        on("CurrentUserDiscussions.feed", e -> cursor((List) src(e).get("threads"), a(e, "input.pagination"), false));
        // Discussions come back in the order of the given ids; an unknown id fails the whole
        // field.
        on("UserDiscussionsQueries.fetchUserDiscussionsByThreadIDs",
                e -> ((List<String>) a(e, "input.IDs")).stream().map(t -> discussion(e, (String) need(t).get("id"))).toList());
        on("UserDiscussionsMutations.setUserDiscussionRead", e -> {
            String t = a(e, "input.threadID");
            need(t);
            // Stores, per user and per thread, the time in seconds up to which the thread counts
            // as read; read() compares comment times against it.
            db.st("readUntil", (String) me(e).get("id")).put(t, ((Number) a(e, "input.setReadUntil")).longValue());
            return m("threadID", t);
        });
    }

    private String thread(Map c) {
        while (c.get("parent") != null) c = db.get(c.get("parent"));
        // The while loop walks parent links up to the top comment. Example: c3 with parent c2,
        // whose parent is c1, gives "c1".
        return (String) c.get("id");
    }

    private List<Map> sorted(List<Map> items, Object sort) {
        Comparator<Map> byTime = Comparator.comparingLong(c -> time(c, "created"));
        // NEWEST sorts by creation time, newest first. BEST sorts by like count, most first, and
        // oldest first among equal counts. Any other value, null included, sorts oldest first. The
        // given list is sorted in place and returned.
        items.sort("NEWEST".equals(sort) ? byTime.reversed() : "BEST".equals(sort)
                ? Comparator.comparingInt((Map c) -> -(int) reactions(null, (String) c.get("id")).get("likeCount")).thenComparing(byTime)
                : byTime);
        return items;
    }

    private boolean read(DataFetchingEnvironment e, Map c) {
        Map u = user(e);
        // With no user everything counts as read, and so does the user's own comment.
        if (u == null || u.get("id").equals(c.get("user"))) return true;
        Object until = db.st("readUntil", (String) u.get("id")).get(thread(c));
        // Example: readUntil 1000 makes a comment created at 1000 read and one created at 1001
        // unread.
        return until != null && ((Number) until).longValue() >= time(c, "created");
    }

    private Map discussion(DataFetchingEnvironment e, String threadId) {
        // The discussion counts as the user's own (POST_COMMENT) when the user is among the
        // authors of the commented object; otherwise it is a COMMENT_REPLY.
        Map top = need(threadId), object = db.get(top.get("object"));
        String me = user(e) == null ? "" : (String) user(e).get("id");
        // All comments whose root is the thread, the top one included, oldest first. lastActivity
        // takes the newest one, and userFirstComment the caller's earliest, falling back to the
        // top comment.
        List<Map> all = filter(db.all("Comment"), c -> threadId.equals(thread(c)));
        all.sort(Comparator.comparingLong(c -> time(c, "created")));
        boolean mine = object != null && list(object.get("author")).stream().anyMatch(a -> me.equals(a.get("user")));
        return m("id", threadId, "threadInitialComment", top, "parentObject", object,
                "userFirstComment", all.stream().filter(c -> me.equals(c.get("user"))).findFirst().orElse(top),
                "unreadMessagesCount", (int) all.stream().filter(c -> !read(e, c)).count(),
                "threadNotificationType", mine ? "POST_COMMENT" : "COMMENT_REPLY",
                "lastActivity", time(all.get(all.size() - 1), "created"));
    }

    // ---- users, sign-in, settings

    private void users() {
        // The provider token itself becomes the login key, so the same token always reaches the
        // same user.
        on("AuthMutations.googleSignin", e -> signIn("google:" + a(e, "authToken")));
        on("AuthMutations.facebookSignin", e -> signIn("facebook:" + a(e, "authToken")));
        on("AuthMutations.firebaseSignin", e -> signIn("firebase:" + a(e, "idToken")));
        // Only a known email account signs in, with its password (the state's "passwords"); sign-up makes accounts.
        on("AuthMutations.emailPasswordSignin", e -> {
            // Passwords are compared with equals; a known address then signs in under the login
            // key "email:<address>".
            Object known = db.st("passwords").get(a(e, "email"));
            if (known == null || !known.equals(a(e, "password"))) throw fail("Wrong email or password");
            return signIn("email:" + a(e, "email"));
        });
        // A ban ends the user's sessions; a temporary one is kept with its end (seconds).
        on("UsersMutations.ban", e -> ban(e, null));
        // The until argument is stored as given; a temporary ban leaves the user's sessions in
        // place.
        on("UsersMutations.temporaryBan", e -> ban(e, a(e, "until")));
        // The account is emptied and its sessions end; what it wrote stays, under no name.
        on("AuthMutations.delete", e -> {
            // retainAll on the key set empties the user map in place, keeping only id and
            // __typename. removeIf on the session values then drops every token of this user.
            Map u = me(e);
            u.keySet().retainAll(Set.of("id", "__typename"));
            u.putAll(m("name", "Deleted user", "deleted", true));
            db.st("sessions").values().removeIf(u.get("id")::equals);
            return true;
        });
        on("UsersMutations.updateProfile", e -> {
            // nickname and bio are always written, so leaving one out of the input clears it.
            Map u = me(e), p = a(e, "input.profile");
            u.put("name", p.get("nickname"));
            u.put("bio", p.get("bio"));
            // An absent avatarUrl keeps the photo; an explicit null removes it.
            if (p.containsKey("avatarUrl")) u.put("avatar", p.get("avatarUrl"));
            // The country is looked up in statCountry by its code; an unknown code gives a
            // location whose country is null.
            Map loc = (Map) p.get("location");
            if (loc != null) u.put("location", m("city", loc.get("city"), "country", db.all("statCountry").stream()
                    .filter(c -> c.get("code").equals(loc.get("countryCode"))).findFirst().orElse(null)));
            return u;
        });
        // The purchase is recorded only: nothing here can check it with the store, so it grants nothing.
        on("UsersMutations.addSubscriptionForUser", e -> {
            ((List) me(e).computeIfAbsent("purchases", k -> new ArrayList<>())).add(a(e, "input"));
            // Returns true once the input is appended to the user's "purchases".
            return true;
        });
        // The address is built from the context's "base" and a new id; nothing is received here.
        on("PicturesMutations.uploadByFile", e -> m("uploadURL",
                e.getGraphQlContext().get("base") + "/upload/" + db.newId("pic")));
        on("NotificationsMutations.setSettings", e -> {
            // Settings are kept per push token. Nested maps in the input are merged key by key,
            // and other values are replaced. The token itself is stored alongside them too.
            Map in = a(e, "input"), s = db.st("push", (String) in.get("token"));
            in.forEach((k, v) -> {
                // Example: the first call with {token: t, social: {chatReply: false}} keeps
                // chatReply false and adds commentReply true and content {flagman: true}.
                if (v instanceof Map x) ((Map) s.computeIfAbsent(k, y -> new HashMap<>())).putAll(x);
                else s.put(k, v);
            });
            ((Map) s.computeIfAbsent("social", y -> new HashMap<>())).putIfAbsent("commentReply", true);
            ((Map) s.get("social")).putIfAbsent("chatReply", true);
            // The defaults fill only keys that are still absent, so they never override a choice
            // made earlier or in this call.
            s.putIfAbsent("content", m("flagman", true));
            return s;
        });
        on("NotificationsMutations.subscribeToStat", e -> {
            Map in = a(e, "input.matches");
            need(in.get("matchID"));
            // Subscriptions are kept per who(), so signed-out devices can subscribe too; the match
            // must exist.
            db.st("matchSubscriptions", who(e)).put(in.get("matchID"), in.get("enabled"));
            return m("matches", List.of(m("matchID", in.get("matchID"), "enabled", in.get("enabled"))));
        });
    }

    // Either moderator role may ban. A permanent ban stores Long.MAX_VALUE as its end and removes
    // every session token of the user. The banned user's id is returned.
    private String ban(DataFetchingEnvironment e, Object until) {
        if (!moderator(me(e), "MODERATOR_COMMENT", "MODERATOR_BLOG")) throw fail("Forbidden");
        Map u = need(a(e, "id"));
        u.put("bannedUntil", until == null ? Long.MAX_VALUE : until);
        if (until == null) db.st("sessions").values().removeIf(u.get("id")::equals);
        return (String) u.get("id");
    }

    // The user whose logins contain the key is reused; otherwise a new user is made with the
    // default name "User <id>" and today's date as its ISO creation date. Each call adds a new
    // session token, and earlier tokens stay valid. Example: a second sign-in with the same Google
    // token gives the same user with newUser false.
    private Map signIn(String login) {
        Map u = db.all("User").stream().filter(x -> list(x.get("logins")).contains(login)).findFirst().orElse(null);
        boolean fresh = u == null;
        if (fresh) {
            String id = db.newId("u");
            u = db.add("User", m("id", id, "name", "User " + id, "logins", new ArrayList<>(List.of(login)),
                    "createTime", LocalDate.now().toString()));
        }
        String token = "session-" + java.util.UUID.randomUUID();
        db.st("sessions").put(token, u.get("id"));
        return m("newUser", fresh, "session", m("token", token, "user", u));
    }

    // ---- chats

    private void chats() {
        // Only rooms not tied to an entity are listed, each wrapped as {chatroom: room}, the shape
        // the GetChatroomResolver fields read.
        on("ChatQueries.getChatroomList", e -> db.all("Chatroom").stream().filter(r -> r.get("entityID") == null)
                .map(r -> m("chatroom", r)).toList());
        on("ChatQueries.getChatroomByEntityID", e -> {
            String entity = a(e, "entityID");
            // A room of its own (no entity) is asked for by its id.
            Map room = db.all("Chatroom").stream().filter(r -> entity.equals(r.get("entityID"))
                    || r.get("entityID") == null && entity.equals(r.get("id"))).findFirst()
                    .orElseGet(() -> db.add("Chatroom", m("id", db.newId("ch"), "name", String.valueOf(need(entity)
                            .getOrDefault("name", entity)), "isPinned", false, "entityID", entity)));
            // A room created on demand is stored, so later calls for the same entity find it. The
            // entity must exist, and its name (or else its id) names the room.
            return m("chatroom", room);
        });
        on("GetChatroomResolver.lastMessage", e -> {
            // The chat's last message by createdAt, deleted ones included; the source's chatroom
            // may be an embedded map or an id.
            List<Map> l = messages(ref(src(e).get("chatroom")).get("id"));
            return l.isEmpty() ? null : l.get(l.size() - 1);
        });
        // The oldest message the caller has not seen, by the rule in seen().
        on("GetChatroomResolver.firstUnreadMessage", e -> messages(ref(src(e).get("chatroom")).get("id")).stream()
                .filter(x -> !seen(e, x)).findFirst().orElse(null));
        on("Message.isRead", e -> seen(e, src(e)));
        on("Message.parentMessage", e -> db.get(src(e).get("parent")));
        // The message list is oldest first, and newestLast makes a first-only request return the
        // newest messages.
        on("ChatQueries.historyMessages", e -> cursor(messages(need(a(e, "input.chatID")).get("id")),
                a(e, "input.pagination"), true));
        on("ChatQueries.middleMessages", e -> {
            List<Map> l = messages(need(a(e, "input.chatID")).get("id"));
            // An id that is not in this chat centres the window on the newest message.
            int at = l.indexOf(db.get(a(e, "input.id")));
            if (at < 0) at = l.size() - 1;
            int from = Math.max(0, at - i(a(e, "input.beforeCount"), 10));
            int to = Math.min(l.size(), at + 1 + i(a(e, "input.afterCount"), 10));
            // Example: 30 messages, the target at index 12, and 10 before and 10 after give from 2
            // and to 23. That is 21 messages starting after the message at index 1, as cursor()
            // selects them.
            return cursor(l, m("after", from > 0 ? l.get(from - 1).get("id") : null, "first", to - from), false);
        });
        on("ChatMutations.createMessage", e -> {
            Map u = me(e), room = need(a(e, "input.chatID"));
            String text = a(e, "input.text"), parent = a(e, "input.parentID");
            // Needs sign-in, an existing room, non-blank text and an existing parent when one is
            // given.
            if (text == null || text.isBlank()) throw fail("Empty message");
            if (parent != null) need(parent);
            Map msg = db.add("Message", m("id", db.newId("msg"), "chat", room.get("id"), "user", u.get("id"),
                    "text", text, "parent", parent, "createdAt", now(), "isDeleted", false));
            // Subscribers of the chat receive the new message as soon as it is stored.
            push(msg);
            return msg;
        });
        on("ChatMutations.setLastMessageView", e -> {
            Object me = me(e).get("id");
            List<Map> l = messages(need(a(e, "chatId")).get("id"));
            // The message must belong to this chat; indexOf compares message maps by equals.
            int upTo = l.indexOf(need(a(e, "messageId")));
            if (upTo < 0) throw fail("Not in this chat");
            for (Map x : l.subList(0, upTo + 1)) {
                // The stored readBy list is copied before it is changed. When none is stored,
                // list2 starts it as [me], and the contains check then keeps me from being added
                // twice.
                List readBy = new ArrayList(list2(x.get("readBy"), me));
                if (!readBy.contains(me)) readBy.add(me);
                x.put("readBy", readBy);
            }
            return true;
        });
        on("ChatMutations.deleteMessage", e -> {
            Map msg = need(a(e, "id"));
            mayChange(e, msg.get("user"), "MODERATOR_CHAT");
            // Deletion only sets the flag, and the changed message is pushed so subscribers see
            // it.
            msg.put("isDeleted", true);
            push(msg);
            return true;
        });
        on("Subscription.chatLastMessage", e -> {
            // The chat must exist when the subscription is made. Each subscriber is added to the
            // chat's list when it subscribes.
            String chat = (String) need(a(e, "chatId")).get("id");
            return (Publisher<Object>) s -> {
                List<Subscriber> l = chatListeners.computeIfAbsent(chat, k -> new CopyOnWriteArrayList<>());
                l.add(s);
                s.onSubscribe(new Subscription() {
                    @Override
                    public void request(long n) { }

                    @Override
                    public void cancel() {
                        // request() is empty, so messages go out through push() whatever demand
                        // the subscriber signalled; cancel() alone stops them.
                        l.remove(s);
                    }
                });
            };
        });
    }

    private List<Map> messages(Object chat) {
        // The chat's messages, oldest first by createdAt.
        List<Map> l = filter(db.all("Message"), x -> chat.equals(x.get("chat")));
        l.sort(Comparator.comparingLong(x -> time(x, "createdAt")));
        return l;
    }

    private boolean seen(DataFetchingEnvironment e, Map msg) {
        Map u = user(e);
        // Signed-out callers see everything, and a user has always seen their own messages.
        return u == null || u.get("id").equals(msg.get("user")) || list(msg.get("readBy")).contains(u.get("id"));
    }

    private void push(Map msg) {
        // Each subscriber of the message's chat gets {message: msg}, called on the thread running
        // the mutation.
        for (Subscriber s : chatListeners.getOrDefault(msg.get("chat"), List.of())) s.onNext(m("message", msg));
    }

    // ---- matches, seasons, tournaments

    private List<Map> allMatches() {
        // A copy of all matches in kick-off order. teaser, lastForm and before depend on this
        // order for "last" and "newest".
        List<Map> l = new ArrayList<>(db.all("statMatch"));
        l.sort(Comparator.comparingLong(x -> time(x, "scheduledAtStamp")));
        return l;
    }

    static boolean ended(Map x) {
        // Both ENDED and CLOSED count as finished for results, standings and figures.
        return Set.of("ENDED", "CLOSED").contains(x.get("matchStatus"));
    }

    static boolean live(Map x) {
        return "LIVE".equals(x.get("matchStatus"));
    }

    static String teamOf(Map x, String side) {
        // Each side map names its team by id under "team".
        return (String) ((Map) x.get(side)).get("team");
    }

    static int score(Map x, String side) {
        return i(((Map) x.get(side)).get("score"), 0);
    }

    static boolean plays(Map x, Object team) {
        // A null team matches every match, which lets optional team arguments pass through
        // unfiltered.
        return team == null || team.equals(teamOf(x, "home")) || team.equals(teamOf(x, "away"));
    }

    /** WIN, DRAW or LOSE for team in an ended match. */
    static String result(Map x, Object team) {
        // The result is seen from the given team; any team not playing away is treated as home.
        // Example: home 2 and away 1 seen from the away team give d = -1, LOSE.
        int d = score(x, "home") - score(x, "away");
        if (team.equals(teamOf(x, "away"))) d = -d;
        return d > 0 ? "WIN" : d < 0 ? "LOSE" : "DRAW";
    }

    private List<Map> seasonMatches(Object season) {
        // Keeps the kick-off order of allMatches().
        return filter(allMatches(), x -> season.equals(x.get("season")));
    }

    private List<Map> events(Map match, String typename) {
        // Each match event wraps its payload under "value", and payloads are told apart by
        // __typename, such as statScoreChange.
        return list(match.get("events")).stream().map(ev -> (Map) ev.get("value"))
                .filter(v -> v != null && typename.equals(v.get("__typename"))).toList();
    }

    /** last ended, next coming and the current (live) matches. */
    static Map teaser(List<Map> matches, int last, int next, boolean currentList) {
        // The matches are in kick-off order. last takes the final `last` ended matches, and next
        // the first `next` matches that are neither ended nor live, so any other status counts as
        // coming. current is every live match, or with currentList false the first live one or
        // null. Example: five ended matches with last 1 give only the fifth.
        List<Map> done = filter(matches, Resolvers::ended), now = filter(matches, Resolvers::live);
        List<Map> coming = filter(matches, x -> !ended(x) && !live(x));
        return m("last", done.subList(Math.max(0, done.size() - last), done.size()), "next", first(coming, next),
                "current", currentList ? now : now.isEmpty() ? null : now.get(0));
    }

    private void matches() {
        // These lookups give null for an unknown id instead of failing.
        on("statFootballQueries.stat_match", e -> db.get(a(e, "id")));
        on("statFootballQueries.stat_match_lite", e -> db.get(a(e, "id")));
        on("statFootballQueries.stat_player", e -> db.get(a(e, "id")));
        on("statFootballQueries.stat_team", e -> db.get(a(e, "id")));
        on("statFootballQueries.stat_tournament", e -> db.get(a(e, "id")));
        // The app knows a country by its code (its country fragment selects no id).
        on("statFootballQueries.stat_country", e -> db.all("statCountry").stream()
                .filter(c -> c.get("code").equals(a(e, "id")) || c.get("id").equals(a(e, "id"))).findFirst().orElse(null));
        on("statFootballQueries.stat_countryActiveList", e -> db.all("statCountry"));
        // Takes a list of ids; unknown ones are dropped.
        on("statFootballQueries.stat_season", e -> ((List<String>) a(e, "id")).stream().map(db::get).filter(Objects::nonNull).toList());
        // Only countries that have at least one tournament.
        on("statFootballQueries.stat_recommendedCountriesWithMatch", e -> filter(db.all("statCountry"),
                c -> db.all("statTournament").stream().anyMatch(t -> c.get("id").equals(t.get("country")))));
        on("statFootballQueries.stat_topLeagues", e -> filter(db.all("statTournament"), t -> Boolean.TRUE.equals(t.get("top"))));
        // Live matches come first, then coming ones, soonest first, then ended ones, latest first;
        // the limit is applied last.
        on("TeaserQueries.popularMatches", e -> {
            List<Map> l = allMatches();
            List<Map> r = filter(l, Resolvers::live);
            r.addAll(filter(l, x -> !ended(x) && !live(x)));
            List<Map> done = filter(l, Resolvers::ended);
            java.util.Collections.reverse(done);
            r.addAll(done);
            return first(r, a(e, "input.limit"));
        });
        for (String side : List.of("home", "away")) {
            on("statMatch." + side, e -> {
                // A copy of the side map is made, so the store is not touched. The copy also
                // carries the match id and the side, which the statTeamMatch fetchers need to find
                // their match.
                Map s = new HashMap((Map) src(e).get(side));
                s.put("match", src(e).get("id"));
                s.put("side", side);
                return s;
            });
            // Lite match fields are computed from the full stored match, so a lite source needs to
            // carry only its id.
            on("statMatchLite." + side, e -> db.get(teamOf(full(e), side)));
            // The score stays null until the match has started.
            on("statMatchLite." + side + "Score", e -> started(full(e)) ? score(full(e), side) : null);
            on("statMatchLite." + side + "PenaltyScore", e -> ((Map) full(e).get(side)).get("penaltyScore"));
            on("statTournamentTeamPromotionByMatch." + side, e -> {
                Map x = src(e);
                String team = teamOf(x, side);
                List<Map> table = standing(x.get("season"), "total");
                // The team's place in the season's total table, one-based; a team not in the table
                // gives 0.
                int place = table.indexOf(table.stream().filter(l -> ((Map) l.get("team")).get("id").equals(team)).findFirst().orElse(null));
                return List.of(m("place", place + 1, "tourName", ref(x.get("round")) == null ? null : ref(x.get("round")).get("name")));
            });
        }
        // The match itself is the source of the promotion object, whose home and away fields above
        // read its sides.
        on("statMatch.teamsPromotion", e -> src(e));
        // The home team's venue wins; the match's own venue is the fallback.
        on("statMatch.venue", e -> db.get(teamOf(src(e), "home")).getOrDefault("venue", src(e).get("venue")));
        on("statMatchLite.scheduledAt", e -> Instant.ofEpochSecond(time(full(e), "scheduledAtStamp")).toString());
        // Null until the match has ended. The result from the home side is then mapped: WIN to
        // HOME, LOSE to AWAY and DRAW to DRAW.
        on("statMatchLite.winner", e -> !ended(full(e)) ? null
                : Map.of("WIN", "HOME", "LOSE", "AWAY", "DRAW", "DRAW").get(result(full(e), teamOf(full(e), "home"))));
        on("statMatch.isUserSubscribed", e -> subscribed(e, src(e)));
        on("statMatchLite.isUserSubscribed", e -> subscribed(e, full(e)));
        on("statMatch.existsBroadcast", e -> !list(src(e).get("broadcast")).isEmpty());
        on("statMatch.roundName", e -> ref(src(e).get("round")).get("name"));
        on("statMatch.tournamentRound", e -> m("number", ref(src(e).get("round")).get("number")));
        // A started match offers the live and statistics tabs; one not yet started offers
        // forecasts instead.
        on("statMatch.tabs", e -> (started(src(e)) ? List.of("MAIN", "CHAT", "TIMELINE", "STAT", "LINEUPS", "TABLE", "NEWS")
                : List.of("MAIN", "CHAT", "LINEUPS", "TABLE", "FORECASTS")).stream().map(t -> m("type", t)).toList());
        on("statMatch.matchPoll", e -> poll(e, src(e)));
        on("statMatch.statListBlocks", e -> blocks(src(e), a(e, "playerID")));
        on("PollMutations.voteWhoWins", e -> {
            Map x = need(a(e, "input.matchID"));
            // Voting is open only while poll() reports AVAILABLE, that is before kick-off and when
            // not cancelled. One vote is kept per who(), so voting again replaces the earlier
            // vote.
            if (!"AVAILABLE".equals(poll(e, x).get("status"))) throw fail("Voting is closed");
            db.st("pollVotes", (String) x.get("id")).put(who(e), a(e, "input.chosenOption"));
            return poll(e, x);
        });
        on("BroadcastQueries.get", e -> {
            // The seed's entries are reversed, so the cursor is the id of the seed's last entry.
            List<Map> l = new ArrayList<>(list(need(a(e, "input.matchID")).get("broadcast")));
            java.util.Collections.reverse(l);
            return m("cursor", l.isEmpty() ? "" : l.get(0).get("id"), "messages", l, "updates", List.of());
        });
        on("statTeamMatch.stat", e -> {
            // The source is a side copy from statMatch.home or statMatch.away, carrying the match
            // id and the team id.
            Map x = db.get(src(e).get("match"));
            String team = (String) src(e).get("team");
            // The figures the seed gives (possession, shots…) with the ones counted from the events.
            Map r = new HashMap((Map) src(e).getOrDefault("stat", Map.of()));
            // Events name their side ("home" or "away") under "team", not the team id, so the team
            // is first turned into its side. penaltyScored counts only goals with methodScore
            // PENALTY.
            r.putAll(m("redCards", filter(events(x, "statRedCard"), v -> side(x, team).equals(v.get("team"))).size(),
                    "yellowRedCards", filter(events(x, "statYellowRedCard"), v -> side(x, team).equals(v.get("team"))).size(),
                    "yellowCards", filter(events(x, "statYellowCard"), v -> side(x, team).equals(v.get("team"))).size(),
                    "substitutions", filter(events(x, "statSubstitution"), v -> side(x, team).equals(v.get("team"))).size(),
                    "penaltyScored", filter(events(x, "statScoreChange"), v -> side(x, team).equals(v.get("team")) && "PENALTY".equals(v.get("methodScore"))).size()));
            return r;
        });
        // Without a stored formation, 4-3-3 is used here, as in starting_lineup.
        on("statTeamMatch.formation", e -> m("code", src(e).getOrDefault("formation", "4-3-3")));
        on("statTeamMatch.lineup", e -> lineup(db.get(src(e).get("match")), (String) src(e).get("team")));
        on("statTeamMatch.starting_lineup", e -> {
            // previous is true until kick-off.
            Map x = db.get(src(e).get("match")), team = db.get(src(e).get("team"));
            return m("formation", m("code", src(e).getOrDefault("formation", "4-3-3")), "list", lineup(x, (String) team.get("id")),
                    "injured", filter(squad(team.get("id")), this::injured),
                    "manager", team.get("manager"), "previous", !started(x));
        });
        // A line-up line's figures come from its own match's events.
        on("statLineupLine.statListBlocks", e -> blocks(db.get(src(e).get("match")), ref(src(e).get("player")).get("id")));
        on("statLineupLine.substitutions", e -> {
            // A player's substitution events, whether coming on or going off.
            Object p = ref(src(e).get("player")).get("id");
            return filter(events(db.get(src(e).get("match")), "statSubstitution"),
                    v -> p.equals(v.get("playerIn")) || p.equals(v.get("playerOut")));
        });
        on("statSeason.rounds", e -> filter(db.all("statTRound"), r -> src(e).get("id").equals(r.get("season"))));
        // Each stage is copied with its season id added, so statStage.teamStanding can compute
        // standings.
        on("statSeason.stages", e -> list(src(e).get("stages")).stream().map(s -> {
            Map c = new HashMap(s);
            c.put("season", src(e).get("id"));
            return c;
        }).toList());
        on("statSeason.teamSeasonName", e -> src(e).get("name"));
        // Each tour is copied with the start and end dates of the season's round that has the same
        // number, when one exists.
        on("statSeason.tours", e -> list(src(e).get("tours")).stream().map(t -> {
            Map r = new HashMap(t);
            db.all("statTRound").stream().filter(d -> src(e).get("id").equals(d.get("season")) && t.get("number").equals(d.get("number")))
                    .findFirst().ifPresent(d -> r.putAll(m("startDate", d.get("startDate"), "endDate", d.get("endDate"))));
            return r;
        }).toList());
        on("statStage.teamStanding", e -> standings(src(e).get("season")));
        on("statTRound.teamStanding", e -> standings(src(e).get("season")));
        // idTeam is optional. A result filter keeps only ended matches with that result as seen
        // from idTeam.
        on("statSeason.matches", e -> filter(seasonMatches(src(e).get("id")), x -> plays(x, a(e, "idTeam"))
                && (a(e, "result") == null || ended(x) && a(e, "result").equals(result(x, a(e, "idTeam"))))));
        on("statSeason.pageListMatches", e -> {
            // PREV lists ended matches, and any other status lists those not ended. A sort
            // starting with DESC reverses kick-off order. currentPage and limit are fed into
            // page().
            boolean prev = "PREV".equals(a(e, "status"));
            Object round = a(e, "roundId");
            List<Map> l = filter(seasonMatches(src(e).get("id")), x -> plays(x, a(e, "idTeam")) && ended(x) == prev
                    && (round == null || round.equals(x.get("round"))));
            if (String.valueOf((Object) a(e, "sort")).startsWith("DESC")) java.util.Collections.reverse(l);
            Map p = page(l, m("ByPage", m("page", a(e, "currentPage"), "pageSize", a(e, "limit"))));
            return m("list", p.get("items"), "pageInfo", p.get("paginationInfo"));
        });
        // Both counts default to 1, and every live match is listed.
        on("statSeason.teaser", e -> teaser(seasonMatches(src(e).get("id")), i(a(e, "last"), 1), i(a(e, "next"), 1), true));
        on("statSeason.rankingPlayerStat", e -> playerRanking(e, false));
        on("statSeason.rankingPlayerStatPerGame", e -> playerRanking(e, true));
        on("statSeason.rankingTeamStat", e -> teamRanking(e, false));
        on("statSeason.rankingTeamStatPerGame", e -> teamRanking(e, true));
        // Newest season first, cut to the limit when one is given.
        on("statTournament.seasons", e -> first(seasons(src(e).get("id")), a(e, "limit")));
        on("statTournament.seasonsFixtures", e -> seasons(src(e).get("id")));
        on("statTournament.seasonsWithStat", e -> seasons(src(e).get("id")));
        on("statTournament.nearestSeason", e -> db.get(src(e).get("currentSeason")));
        on("statCountry.tournamentsShortList", e -> filter(db.all("statTournament"), t -> src(e).get("id").equals(t.get("country"))));
        // For each tournament of the country, up to three not-ended matches of its current season,
        // in kick-off order; tournaments with none are left out.
        on("statCountry.closestMatch", e -> filter(db.all("statTournament"), t -> src(e).get("id").equals(t.get("country"))).stream()
                .map(t -> m("tournament", t, "matches", first(filter(seasonMatches(t.get("currentSeason")), x -> !ended(x)), 3)))
                .filter(c -> !((List) c.get("matches")).isEmpty()).toList());
        on("statCountry.picture", e -> src(e).get("flag"));
        // on() overwrites by key, so this filtered list is what the field serves: countries with
        // at least one tournament or team.
        on("statFootballQueries.stat_countryActiveList", e -> filter(db.all("statCountry"), c -> db.all("statTournament").stream()
                .anyMatch(t -> c.get("id").equals(t.get("country"))) || db.all("statTeam").stream().anyMatch(t -> c.get("id").equals(t.get("country")))));
    }

    private Map full(DataFetchingEnvironment e) {
        return db.get(src(e).get("id"));
    }

    static boolean started(Map x) {
        return ended(x) || live(x);
    }

    private String side(Map x, String team) {
        // Any team not playing at home is given as away.
        return team.equals(teamOf(x, "home")) ? "home" : "away";
    }

    private boolean subscribed(DataFetchingEnvironment e, Map x) {
        // Only an explicit true counts as subscribed; a missing entry or false means not
        // subscribed.
        return Boolean.TRUE.equals(db.st("matchSubscriptions", who(e)).get(x.get("id")));
    }

    /** The who-wins poll: seed counts plus votes kept in the state; open until kick-off. */
    private Map poll(DataFetchingEnvironment e, Map x) {
        // Counts are the seed's per-option counts plus the votes kept per who(). Example: seed
        // HOME_TEAM 10 with votes {u1: HOME_TEAM, device:x: DRAW} gives home 11, draw 1, away 0.
        Map base = (Map) x.getOrDefault("poll", Map.of()), votes = db.st("pollVotes", (String) x.get("id"));
        Map<String, Integer> n = new HashMap<>();
        for (String o : List.of("HOME_TEAM", "DRAW", "AWAY_TEAM"))
            n.put(o, i(base.get(o), 0) + (int) votes.values().stream().filter(o::equals).count());
        // The poll closes at kick-off and for cancelled matches. chosenOption is the caller's own
        // vote, or null.
        return m("status", started(x) || "CANCELLED".equals(x.get("matchStatus")) ? "CLOSED" : "AVAILABLE",
                "chosenOption", votes.get(who(e)),
                "pollResult", m("homeTeamVotes", n.get("HOME_TEAM"), "drawVotes", n.get("DRAW"), "awayTeamVotes", n.get("AWAY_TEAM")));
    }

    /** A player's figures in one match, from its events. */
    private List<Map> blocks(Map x, Object player) {
        // A missing match gives no blocks. Each count comes from this match's events, and the
        // values are sent as strings.
        if (x == null) return List.of();
        int goals = filter(events(x, "statScoreChange"), v -> player.equals(v.get("goalScorer"))).size();
        int assists = filter(events(x, "statScoreChange"), v -> player.equals(v.get("assist"))).size();
        int cards = filter(events(x, "statYellowCard"), v -> player.equals(v.get("player"))).size();
        // The logo is that of the player's current club, not necessarily a team in this match.
        Map p = db.get(player), club = p == null ? null : db.get(p.get("currentClub"));
        return List.of(m("logo", club == null ? null : club.get("logo"), "stat", List.of(m("name", "Goals", "value", "" + goals),
                m("name", "Assists", "value", "" + assists), m("name", "Yellow cards", "value", "" + cards))));
    }

    private List<Map> seasons(Object tournament) {
        List<Map> l = filter(db.all("statSeason"), s -> tournament.equals(s.get("tournament")));
        // ISO start dates compare correctly as strings, so the newest season comes first.
        l.sort(Comparator.comparing((Map s) -> (String) s.get("startDate")).reversed());
        return l;
    }

    /** Standings computed from the season's ended matches. */
    private Map standings(Object season) {
        // Three tables from the same matches: all games, home games only and away games only.
        return m("total", standing(season, "total"), "home", standing(season, "home"), "away", standing(season, "away"));
    }

    private List<Map> standing(Object season, String mode) {
        // Rows are made only for the season's participants, in their listed order; a side whose
        // team has no row is skipped.
        Map<Object, Map> rows = new LinkedHashMap<>();
        for (Object t : (List) need(season).getOrDefault("participants", List.of()))
            rows.put(t, m("team", db.get(t), "played", 0, "win", 0, "draw", 0, "loss", 0, "goalsFor", 0, "goalsAgainst", 0));
        for (Map x : seasonMatches(season)) {
            if (!ended(x)) continue;
            for (String s : List.of("home", "away")) {
                Map r = rows.get(teamOf(x, s));
                // In home or away mode, only games played on that side are counted.
                if (r == null || !mode.equals("total") && !mode.equals(s)) continue;
                String res = result(x, teamOf(x, s));
                r.merge("played", 1, (p, q) -> (int) p + (int) q);
                r.merge(res.equals("WIN") ? "win" : res.equals("LOSE") ? "loss" : "draw", 1, (p, q) -> (int) p + (int) q);
                r.merge("goalsFor", score(x, s), (p, q) -> (int) p + (int) q);
                r.merge("goalsAgainst", score(x, s.equals("home") ? "away" : "home"), (p, q) -> (int) p + (int) q);
            }
        }
        List<Map> l = new ArrayList<>(rows.values());
        for (Map r : l) {
            // A win counts 3 points and a draw 1. Example: 2 wins and 1 draw give 7.
            r.put("points", 3 * (int) r.get("win") + (int) r.get("draw"));
            r.put("goalDiff", (int) r.get("goalsFor") - (int) r.get("goalsAgainst"));
        }
        // Sorted by points, then goal difference, then goals scored; the stable sort keeps
        // participant order for full ties.
        l.sort(Comparator.comparingInt((Map r) -> -(int) r.get("points")).thenComparingInt(r -> -(int) r.get("goalDiff"))
                .thenComparingInt(r -> -(int) r.get("goalsFor")));
        for (int k = 0; k < l.size(); k++) {
            // Ranks are one-based by position, so tied rows still get distinct ranks; rankChange
            // and the group fields are fixed.
            l.get(k).put("rank", k + 1);
            l.get(k).putAll(m("rankChange", 0, "groupName", "", "current_outcome", ""));
        }
        return l;
    }

    /** Player rankings per attribute, counted from the season's match events. */
    private List<Map> playerRanking(DataFetchingEnvironment e, boolean perGame) {
        // Only players whose current club is a season participant, narrowed by the optional teams
        // and positions. Only ended matches are counted.
        Map season = src(e);
        List<Map> ms = filter(seasonMatches(season.get("id")), Resolvers::ended);
        List teams = a(e, "input.teams"), amplua = a(e, "input.amplua");
        List<Map> players = filter(db.all("statPlayer"), p -> ((List) season.getOrDefault("participants", List.of())).contains(p.get("currentClub"))
                && (teams == null || teams.contains(p.get("currentClub"))) && (amplua == null || amplua.contains(p.get("fieldPosition"))));
        List<Map> out = new ArrayList<>();
        // The attribute may be one value or a list, defaulting to TOTAL_GOALS; one ranking is made
        // per attribute.
        for (Object attr : list2(a(e, "input.attribute"), "TOTAL_GOALS")) {
            List<Map> items = new ArrayList<>();
            for (Map p : players) {
                double v = count(ms, p.get("id"), (String) attr);
                // Per game divides by the club's ended season matches, not by the player's own
                // appearances.
                long games = ms.stream().filter(x -> plays(x, p.get("currentClub"))).count();
                if (perGame) v = games == 0 ? 0 : v / games;
                // Players with a zero value are left out of the ranking.
                if (v > 0) items.add(m("player", p, "team", p.get("currentClub"), "v", v));
            }
            out.add(m("attribute", attr, "items", rank(items, a(e, "input.limit"), perGame)));
        }
        return out;
    }

    static List list2(Object v, Object dflt) {
        // Null gives [dflt], a list stays as is, and any single value is wrapped.
        return v == null ? List.of(dflt) : v instanceof List l ? l : List.of(v);
    }

    private double count(List<Map> ms, Object player, String attr) {
        // Each row gives an attribute, the event type that counts for it, and the payload field
        // that must name the player. Example: TOTAL_ASSISTS counts statScoreChange events whose
        // assist is the player.
        String[][] what = {{"TOTAL_GOALS", "statScoreChange", "goalScorer"}, {"TOTAL_ASSISTS", "statScoreChange", "assist"},
                {"TOTAL_YELLOW_CARD", "statYellowCard", "player"}, {"TOTAL_RED_CARD", "statRedCard", "player"}};
        for (String[] w : what)
            if (w[0].equals(attr)) return ms.stream().mapToLong(x -> events(x, w[1]).stream().filter(v -> player.equals(v.get(w[2]))).count()).sum();
        // Attributes built from others: GOALS_AND_ASSISTS adds the two, and TOTAL_ATT_ASSIST
        // reuses assists.
        if (attr.equals("GOALS_AND_ASSISTS")) return count(ms, player, "TOTAL_GOALS") + count(ms, player, "TOTAL_ASSISTS");
        if (attr.equals("TOTAL_ATT_ASSIST")) return count(ms, player, "TOTAL_ASSISTS");
        Map p = need(player);
        String club = (String) p.get("currentClub");
        List<Map> played = filter(ms, x -> ended(x) && plays(x, club));
        // TOTAL_GAMES is the club's ended matches among those given, not the player's own
        // appearances.
        if (attr.equals("TOTAL_GAMES")) return played.size();
        // Clean sheets count only for goalkeepers: matches where the club's opponent scored
        // nothing. Any other attribute gives 0.
        if (attr.equals("TOTAL_CLEAN_SHEET") && "GOALKEEPER".equals(p.get("fieldPosition")))
            return played.stream().filter(x -> score(x, side(x, club).equals("home") ? "away" : "home") == 0).count();
        return 0;
    }

    private static List<Map> rank(List<Map> items, Integer limit, boolean decimals) {
        // Highest value first; ranks are one-based by position.
        items.sort(Comparator.comparingDouble((Map x) -> -(double) x.get("v")));
        for (int k = 0; k < items.size(); k++) {
            double v = (double) items.get(k).remove("v");
            items.get(k).put("rank", k + 1);
            // Per-game values keep two decimals, so 0.6667 becomes "0.67"; totals are whole
            // numbers. The helper key "v" is removed from each item.
            items.get(k).put("value", decimals ? String.format(Locale.ROOT, "%.2f", v) : "" + (long) v);
        }
        // The limit cuts the list after ranking.
        return first(items, limit);
    }

    private List<Map> teamRanking(DataFetchingEnvironment e, boolean perGame) {
        // Built on the season's total table.
        List<Map> table = standing(src(e).get("id"), "total");
        List<Map> out = new ArrayList<>();
        for (Object attr : list2(a(e, "input.attribute"), "TOTAL_GOALS")) {
            List<Map> items = new ArrayList<>();
            for (Map r : table) {
                int games = (int) r.get("played");
                // Only MATCH_PLAYED and TOTAL_GOALS have values here. Every other attribute is 0,
                // so its ranking comes out empty.
                double v = "MATCH_PLAYED".equals(attr) ? games : "TOTAL_GOALS".equals(attr) ? (int) r.get("goalsFor") : 0;
                if (perGame) v = games == 0 ? 0 : v / games;
                if (v > 0) items.add(m("team", r.get("team"), "v", v));
            }
            out.add(m("attribute", attr, "items", rank(items, a(e, "input.limit"), perGame)));
        }
        return out;
    }

    // ---- teams and players

    /** The players whose active career is with the team. */
    private List<Map> squad(Object team) {
        // A missing "active" counts as active, as career() checks it.
        return filter(db.all("statPlayer"), p -> career(p, team) != null);
    }

    private Map career(Map p, Object team) {
        return list(p.get("careers")).stream().filter(c -> team.equals(c.get("team")) && !Boolean.FALSE.equals(c.get("active")))
                .findFirst().orElse(null);
    }

    private boolean injured(Map p) {
        // A player with any active injury counts as injured.
        return list(p.get("injuries")).stream().anyMatch(j -> Boolean.TRUE.equals(j.get("active")));
    }

    // A position's index in this list orders the line-up and sets its row on the pitch.
    private static final List<String> LINES = List.of("GOALKEEPER", "DEFENDER", "MIDFIELDER", "FORWARD");

    /** The team's line-up: its squad placed on the pitch by position. */
    private List<Map> lineup(Map match, String team) {
        // Every fit squad player is placed, however many there are.
        List<Map> l = filter(squad(team), p -> !injured(p));
        l.sort(Comparator.comparingInt(p -> LINES.indexOf(p.get("fieldPosition"))));
        // The captain is taken from the team's stored captain id.
        Object captain = db.get(team).get("captain");
        List<Map> out = new ArrayList<>();
        for (Map p : l) {
            List<Map> same = filter(l, q -> q.get("fieldPosition").equals(p.get("fieldPosition")));
            // x spreads the players of a line evenly across the pitch, and y steps by line.
            // Example: four defenders get x 0.2, 0.4, 0.6 and 0.8, all at y 0.35. A goalkeeper
            // sits at 0.1, midfielders at 0.6 and forwards at 0.85. A position not listed gets
            // index -1, is placed first, and sits at y -0.15.
            double x = (same.indexOf(p) + 1.0) / (same.size() + 1), y = 0.1 + 0.25 * LINES.indexOf(p.get("fieldPosition"));
            out.add(m("player", p, "match", match == null ? null : match.get("id"), "lineupStarting", true,
                    "captain", p.get("id").equals(captain), "jersey_number", career(p, team).get("jerseyNumber"),
                    "type", "player", "startXIPrevMatch", true, "coordinates", m("vertical", m("x", x, "y", y))));
        }
        return out;
    }

    /** The seasons a team played, grouped by season name, newest first. */
    private List<Map> teamSeasons(Object team) {
        // Seasons that list the team are grouped by name, so seasons of different tournaments that
        // share a name form one group whose id is that name.
        Map<Object, List<Map>> by = new LinkedHashMap<>();
        for (Map s : db.all("statSeason"))
            if (((List) s.getOrDefault("participants", List.of())).contains(team)) by.computeIfAbsent(s.get("name"), k -> new ArrayList<>()).add(s);
        // Year and dates come from the first season of each group in store order.
        List<Map> l = new ArrayList<>();
        by.forEach((name, ss) -> l.add(m("id", name, "name", name, "year", ss.get(0).get("year"), "seasons", ss,
                "startDate", ss.get(0).get("startDate"), "endDate", ss.get(0).get("endDate"))));
        l.sort(Comparator.comparing((Map g) -> (String) g.get("startDate")).reversed());
        return l;
    }

    private List<Map> lastForm(Object team, Object tournamentOrSeason) {
        // The filter may name a season id or a tournament id. Results are newest first, at most
        // five, each with the result seen from the team.
        List<Map> l = filter(allMatches(), x -> ended(x) && plays(x, team) && (tournamentOrSeason == null
                || tournamentOrSeason.equals(x.get("season")) || tournamentOrSeason.equals(need(x.get("season")).get("tournament"))));
        java.util.Collections.reverse(l);
        return first(l, 5).stream().map(x -> m("match", x, "result", result(x, team))).toList();
    }

    private void teams() {
        // currentList false gives the single first live match, or null.
        on("statTeam.teaser", e -> teaser(filter(allMatches(), x -> plays(x, src(e).get("id"))), i(a(e, "last"), 1), i(a(e, "next"), 1), false));
        on("statTeam.roster", e -> squad(src(e).get("id")).stream().map(p -> {
            // The roster entry is a copy of the player's active career with this team, plus the
            // player and their active injuries.
            Map c = new HashMap(career(p, src(e).get("id")));
            c.put("player", p);
            return m("role", "ATHLETE", "career", c, "activeInjuries",
                    filter(list(p.get("injuries")), j -> Boolean.TRUE.equals(j.get("active"))));
        }).toList());
        // Players with an active LOAN career whose teamOut is this team.
        on("statTeam.loanPlayers", e -> filter(db.all("statPlayer"), p -> list(p.get("careers")).stream().anyMatch(c ->
                src(e).get("id").equals(c.get("teamOut")) && "LOAN".equals(c.get("transferType")) && !Boolean.FALSE.equals(c.get("active"))))
                .stream().map(p -> m("player", p)).toList());
        // Uses the line-up built with no match. Jersey numbers are read as strings and parsed.
        // appearances is the team's ended match count, the same for every player.
        on("statTeam.popularLineup", e -> m("formation", "4-3-3", "lineup", List.of(m("players", lineup(null, (String) src(e).get("id")).stream()
                .map(l -> m("player", l.get("player"), "jerseyNumber", Integer.valueOf((String) l.get("jersey_number")), "coordinates", l.get("coordinates"),
                        "appearances", filter(allMatches(), x -> ended(x) && plays(x, src(e).get("id"))).size())).toList()))));
        on("statTeam.rosterYears", e -> seasons(src(e).get("homeTournament")));
        on("statTeam.teamSeasons", e -> teamSeasons(src(e).get("id")));
        on("statTeam.teamSeasonsFixtures", e -> teamSeasons(src(e).get("id")));
        // A group matches when its name, or the id of one of its seasons, equals seasonName.
        on("statTeam.teamSeasonsRaw", e -> filter(teamSeasons(src(e).get("id")), g -> g.get("name").equals(a(e, "seasonName"))
                || ((List<Map>) g.get("seasons")).stream().anyMatch(s -> s.get("id").equals(a(e, "seasonName")))));
        // The newest season group, since teamSeasons() sorts newest first.
        on("statTeam.homeTournamentTeamSeasonRaw", e -> teamSeasons(src(e).get("id")).stream().findFirst().orElse(null));
        on("statTeam.lastFive", e -> lastForm(src(e).get("id"), null));
        on("statTeam.lastFiveSeason", e -> lastForm(src(e).get("id"), a(e, "season")));
        // Players whose first nationality differs from the team's country; players with none are
        // left out.
        on("statTeam.legionnaires", e -> filter(squad(src(e).get("id")), p -> !list(refs(p.get("nationality"))).isEmpty()
                && !src(e).get("country").equals(list(refs(p.get("nationality"))).get(0).get("id"))).stream().map(p -> m("player", p)).toList());
        on("statTeam.rosterAverageAge", e -> {
            double days = squad(src(e).get("id")).stream().mapToLong(p -> java.time.temporal.ChronoUnit.DAYS.between(
                    LocalDate.parse((String) p.get("dateOfBirth")), LocalDate.now())).average().orElse(0);
            // Days are averaged over the squad, then split into years of 365.25 days and months of
            // 30.44 days. Example: 10000 days give 27 years and 4 months (138.25 days left). An
            // empty squad gives 0 and 0.
            return m("years", (int) (days / 365.25), "months", (int) (days % 365.25 / 30.44));
        });
        on("statTeam.picture", e -> src(e).get("logo"));
        on("statPlayer.picture", e -> src(e).get("avatar"));
        on("statPlayer.lastFieldPosition", e -> src(e).get("fieldPosition"));
        // A missing "active" counts as active (1); only an explicit false gives 0.
        on("statCareer.active", e -> Boolean.FALSE.equals(src(e).get("active")) ? 0 : 1);
        // A running career the seed gives no start date began yearsInTeam years ago.
        on("statCareer.startDate", e -> src(e).get("startDate") != null || Boolean.FALSE.equals(src(e).get("active")) || src(e).get("yearsInTeam") == null ? src(e).get("startDate")
                : LocalDate.now().minusDays(Math.round(((Number) src(e).get("yearsInTeam")).doubleValue() * 365.25)).toString());
        // With a filter, a missing "active" counts as active, as elsewhere. Example: yearsInTeam 2
        // in startDate above gives 731 days before today (730.5 rounded).
        on("statPlayer.careers", e -> filter(list(src(e).get("careers")), c -> a(e, "active") == null
                || a(e, "active").equals(!Boolean.FALSE.equals(c.get("active")))));
        // Unlike careers, an injury must store the exact value asked for, so one without "active"
        // is left out whenever the filter is given.
        on("statPlayer.injuries", e -> filter(list(src(e).get("injuries")), j -> a(e, "active") == null || a(e, "active").equals(j.get("active"))));
        // Counts trophy years strictly before beforeYear, or all of them when none is given.
        on("statPlayer.trophiesCount", e -> filter((List<Number>) src(e).getOrDefault("trophies", List.of()),
                y -> a(e, "beforeYear") == null || y.intValue() < (int) a(e, "beforeYear")).size());
        // lastForm already stops at five matches, so a larger limit still gives at most five.
        on("statPlayer.lastMatches", e -> lastForm(src(e).get("currentClub"), null).stream().limit(i(a(e, "input.limit"), 5)).toList());
        // A player's figures in a season (by name or id; all seasons when none is given), one entry per team he played for.
        on("statPlayer.stat", e -> {
            // The season may be named by id or by season name. Each team is counted over its own
            // ended matches, and a team with none is dropped unless asked for by teamId. Saves
            // come from the seed, while goals conceded and clean sheets are team figures, counted
            // for goalkeepers only.
            Map p = src(e);
            Object season = a(e, "teamSeason"), only = a(e, "teamId");
            boolean keeper = "GOALKEEPER".equals(p.get("fieldPosition"));
            return list(p.get("careers")).stream().map(c -> c.get("team")).distinct().filter(team -> only == null || only.equals(team)).map(team -> {
                List<Map> ms = filter(allMatches(), x -> ended(x) && plays(x, team) && (season == null
                        || season.equals(x.get("season")) || season.equals(need(x.get("season")).get("name"))));
                int conceded = ms.stream().mapToInt(x -> score(x, side(x, (String) team).equals("home") ? "away" : "home")).sum();
                return m("team", team, "matchesPlayed", ms.size(), "goalsScored", (int) count(ms, p.get("id"), "TOTAL_GOALS"),
                        "assists", (int) count(ms, p.get("id"), "TOTAL_ASSISTS"), "saves", keeper ? p.getOrDefault("saves", 0) : 0,
                        "yellowCards", (int) count(ms, p.get("id"), "TOTAL_YELLOW_CARD"), "redCards", (int) count(ms, p.get("id"), "TOTAL_RED_CARD"),
                        "totalAttAssists", (int) count(ms, p.get("id"), "TOTAL_ASSISTS"), "percentageDuelsWon", p.getOrDefault("duelsWonPct", 0.0),
                        "substitutedIn", ms.stream().mapToLong(x -> events(x, "statSubstitution").stream().filter(v -> p.get("id").equals(v.get("playerIn"))).count()).sum(),
                        "goalsConceded", keeper ? conceded : 0, "cleanSheet", keeper ? (int) ms.stream().filter(x ->
                                score(x, side(x, (String) team).equals("home") ? "away" : "home") == 0).count() : 0);
            }).filter(r -> (int) r.get("matchesPlayed") > 0 || only != null).toList();
        });
    }

    // ---- match centre and match page: by date, head-to-head, form, figures

    /** The team's ended matches before kick-off of match x (all ended ones when x is null), newest first. */
    private List<Map> before(Object team, Map x) {
        // Only matches strictly before x's kick-off, x itself left out, newest first.
        List<Map> l = filter(allMatches(), y -> ended(y) && plays(y, team) && y != x
                && (x == null || time(y, "scheduledAtStamp") < time(x, "scheduledAtStamp")));
        java.util.Collections.reverse(l);
        return l;
    }

    // The row order of compare()'s output.
    private static final String[] SUMMARY = {"Matches", "Wins", "Draws", "Losses", "Goals", "GoalsConceded", "CleanSheet", "BothScored"};

    // Each match is counted from the team's side. Example: a 2-0 win and a 1-1 draw give Matches
    // 2, Wins 1, Draws 1, Goals 3, GoalsConceded 1, CleanSheet 1 and BothScored 1. The default
    // branch serves BothScored.
    private double summary(List<Map> ms, Object team, String type) {
        return ms.stream().mapToDouble(y -> {
            String me = side(y, (String) team), other = me.equals("home") ? "away" : "home";
            int f = score(y, me), a = score(y, other);
            return switch (type) {
                case "Matches" -> 1;
                case "Wins" -> f > a ? 1 : 0;
                case "Draws" -> f == a ? 1 : 0;
                case "Losses" -> f < a ? 1 : 0;
                case "Goals" -> f;
                case "GoalsConceded" -> a;
                case "CleanSheet" -> a == 0 ? 1 : 0;
                default -> f > 0 && a > 0 ? 1 : 0;
            };
        }).sum();
    }

    /** Home and away teams side by side over their last n matches (or this season's when n is 0). */
    private List<Map> compare(Map x, int n) {
        // Each team is measured over its own earlier matches, not head-to-head. n 0 keeps the
        // earlier matches of x's season. Opponent values are left null.
        String h = teamOf(x, "home"), w = teamOf(x, "away");
        List<Map> hm = before(h, x), am = before(w, x);
        if (n > 0) {
            hm = first(hm, n);
            am = first(am, n);
        } else {
            hm = filter(hm, y -> x.get("season").equals(y.get("season")));
            am = filter(am, y -> x.get("season").equals(y.get("season")));
        }
        List<Map> out = new ArrayList<>();
        for (String t : SUMMARY) out.add(m("type", t, "homeValue", summary(hm, h, t), "awayValue", summary(am, w, t),
                "homeOpponentValue", null, "awayOpponentValue", null));
        return out;
    }

    /** The best home and away player by goals and assists over the teams' last n matches (season's when 0). */
    private List<Map> bestPlayers(Map x, int n) {
        // For goals and then assists, each side's squad player with the highest count over that
        // team's window. A player with zero can still be chosen. An empty squad gives null and 0.
        List<Map> out = new ArrayList<>();
        for (String[] t : new String[][]{{"goals", "TOTAL_GOALS"}, {"assists", "TOTAL_ASSISTS"}}) {
            Map row = m("type", t[0]);
            for (String s : List.of("home", "away")) {
                String team = teamOf(x, s);
                List<Map> ms = n > 0 ? first(before(team, x), n) : filter(before(team, x), y -> x.get("season").equals(y.get("season")));
                Map best = squad(team).stream().max(Comparator.comparingDouble(p -> count(ms, p.get("id"), t[1]))).orElse(null);
                row.put(s + "Player", best);
                row.put(s + "PlayerValue", best == null ? 0 : (int) count(ms, best.get("id"), t[1]));
            }
            out.add(row);
        }
        return out;
    }

    // Six quarters of an hour and one bucket for all later minutes.
    private static final String[] QUARTERS = {"FirstQuarter", "SecondQuarter", "ThirdQuarter", "FourthQuarter", "FifthQuarter", "SixthQuarter", "RemainingQuarters"};

    /** Goals scored and conceded per quarter of an hour over the team's season matches. */
    private List<Map> perQuarter(Map x, String side) {
        String team = teamOf(x, side);
        int[] scored = new int[7], conceded = new int[7];
        // Goals from every ended or live match of the team's season.
        for (Map y : filter(seasonMatches(x.get("season")), y -> (ended(y) || live(y)) && plays(y, team)))
            for (Map g : events(y, "statScoreChange")) {
                // Buckets by minute: 1–15 gives 0, 16–30 gives 1, and so on up to 90, which gives
                // 5. Minute 91 or later falls in bucket 6, and a missing minute counts as minute
                // 1. A goal is scored when its side matches the team's side in that match, and
                // conceded otherwise.
                int q = Math.min(6, Math.max(0, (i(g.get("matchTime"), 1) - 1) / 15));
                if (side(y, team).equals(g.get("team"))) scored[q]++;
                else conceded[q]++;
            }
        List<Map> out = new ArrayList<>();
        for (int q = 0; q < 7; q++) out.add(m("quarter", QUARTERS[q], "scored", scored[q], "conceded", conceded[q]));
        return out;
    }

    private String url(Object tag) {
        Map t = ref(tag);
        // An entity without a stored tag gets a null address.
        return t == null ? null : db.state.get("site") + "/tags/" + t.get("hru");
    }

    private void matchCentre() {
        on("statFootballQueries.stat_matchesLiteByDate", e -> {
            // A match is on the date when its UTC ISO kick-off text starts with the argument, so a
            // yyyy-MM-dd value picks a whole UTC day.
            String date = a(e, "date");
            List<Map> groups = new ArrayList<>();
            int live = 0;
            for (Map t : db.all("statTournament")) {
                // An empty tournamentId means all tournaments. liveMatchesCount counts only the
                // live matches of the listed groups.
                if (!"".equals(a(e, "tournamentId")) && !t.get("id").equals(a(e, "tournamentId"))) continue;
                List<Map> ms = filter(allMatches(), x -> t.get("id").equals(need(x.get("season")).get("tournament"))
                        && Instant.ofEpochSecond(time(x, "scheduledAtStamp")).toString().startsWith(date));
                live += filter(ms, Resolvers::live).size();
                if (!ms.isEmpty()) groups.add(m("tournament", t, "matches", ms));
            }
            return m("liveMatchesCount", live, "tournaments", groups);
        });
        on("FeedQueries.feedMatchContent", e -> {
            List<Map> all = new ArrayList<>(db.all("News"));
            all.addAll(db.all("Post"));
            // Published news and posts that list the match in "matches", newest first, as the
            // default first page of 20.
            return page(filter(feed(all, null), x -> ((List) x.getOrDefault("matches", List.of())).contains(a(e, "input.matchID"))), null);
        });
        // Kick-off as an ISO-8601 UTC instant built from the stored seconds.
        on("statMatch.scheduledAt", e -> Instant.ofEpochSecond(time(src(e), "scheduledAtStamp")).toString());
        on("statMatch.versus", e -> {
            Map x = src(e);
            String h = teamOf(x, "home");
            // All earlier ended meetings of the two teams, at either venue, counted from the home
            // team's view.
            List<Map> ms = filter(before(h, null), y -> y != x && plays(y, teamOf(x, "away")));
            return m("matches", ms, "stat", m("matches", ms.size(), "win", (int) summary(ms, h, "Wins"),
                    "draw", (int) summary(ms, h, "Draws"), "loss", (int) summary(ms, h, "Losses")));
        });
        // The same comparison over three windows: the last 5 matches, the last 10 and the current
        // season.
        on("statMatch.lastMatches", e -> m("last5Matches", compare(src(e), 5), "last10Matches", compare(src(e), 10),
                "lastSeasonsGroup", compare(src(e), 0)));
        on("statMatch.bestPlayersAtMoment", e -> m("last5Matches", bestPlayers(src(e), 5), "last10Matches", bestPlayers(src(e), 10),
                "lastSeasonsGroup", bestPlayers(src(e), 0)));
        on("statMatch.teamsGoalsPerQuarter", e -> m("home", perQuarter(src(e), "home"), "away", perQuarter(src(e), "away")));
        // The betting factoid tells the bookmaker's favourite from the match's odds.
        on("statMatch.attendance", e -> i(src(e).get("attendance"), 0));
        on("statMatch.factoid", e -> m("bettingFactoid", list(src(e).get("bettingOdds")).stream().findFirst().map(o -> {
            Map hxa = (Map) o.get("hxa");
            double h = ((Number) hxa.get("h")).doubleValue(), a = ((Number) hxa.get("a")).doubleValue();
            // Lower decimal odds mark the favourite, and a tie goes to home. Example: home 1.8
            // against away 4.2 names the home team, "favourites at 1.8". Only the first odds entry
            // is used, and a match without odds gets null.
            Map fav = db.get(teamOf(src(e), h <= a ? "home" : "away"));
            return m("text", ((Map) o.get("bookmaker")).get("name") + " make " + fav.get("name") + " favourites at " + Math.min(h, a));
        }).orElse(null)));
        // The team's five latest ended matches, newest first.
        on("statTeam.lastFiveMatches", e -> first(before(src(e).get("id"), null), 5));
        // Tournaments whose current season lists the team as a participant.
        on("statTeam.currentTournaments", e -> filter(db.all("statTournament"), t -> ((List) need(t.get("currentSeason"))
                .getOrDefault("participants", List.of())).contains(src(e).get("id"))));
        on("statTeam.url", e -> url(src(e).get("tag")));
        on("statTournament.url", e -> url(src(e).get("tag")));
        on("statPlayer.url", e -> url(src(e).get("tag")));
        // The part of the short name before the first slash, so "A/B" gives "A".
        on("statSeason.superShortName", e -> ((String) src(e).get("shortName")).split("/")[0]);
        // A tournament without a stored country is shown as International.
        on("statTournament.area", e -> db.get(src(e).get("country")) == null ? m("name", "International")
                : m("name", db.get(src(e).get("country")).get("name")));
        // The champion is the top team in the table of the newest season whose ISO end date lies
        // before today.
        on("statTournament.champion", e -> seasons(src(e).get("id")).stream().filter(s -> ((String) s.get("endDate")).compareTo(LocalDate.now().toString()) < 0)
                .findFirst().map(s -> standing(s.get("id"), "total").get(0).get("team")).orElse(null));
        // A league season gives the team's place in its table; a cup season the last round it reached.
        on("statTournament.teamRankHistory", e -> {
            // Seasons in which the team has no ended match are skipped. In a league, a team
            // missing from the table gets place 0. In a cup, the team counts as winner only if its
            // last match was in the season's final round and it won.
            Object team = a(e, "teamId");
            List<Map> out = new ArrayList<>();
            for (Map s : seasons(src(e).get("id"))) {
                List<Map> ms = filter(seasonMatches(s.get("id")), x -> ended(x) && plays(x, team));
                if (ms.isEmpty()) continue;
                if ("LEAGUE".equals(src(e).get("competitionFormat"))) {
                    int place = 1 + standing(s.get("id"), "total").stream().map(r -> ((Map) r.get("team")).get("id")).toList().indexOf(team);
                    out.add(m("__typename", "statRank", "ranking", place, "season", s));
                } else {
                    Map last = ms.get(ms.size() - 1);
                    boolean won = last.get("round").equals(seasonMatches(s.get("id")).get(seasonMatches(s.get("id")).size() - 1).get("round"))
                            && result(last, team).equals("WIN");
                    out.add(m("__typename", "statRankCup", "name", ref(last.get("round")).get("name"), "winner", won, "season", s));
                }
            }
            return out;
        });
        on("statFootballQueries.stat_transfers", e -> {
            Map in = a(e, "input");
            Object tournament = a(e, "tournamentId");
            List teams = (List) in.get("teams");
            List<Map> l = new ArrayList<>();
            // A career entry with both a start date and a teamOut counts as a transfer dated by
            // its start.
            for (Map p : db.all("statPlayer"))
                for (Map c : list(p.get("careers"))) {
                    // Example: a start in May to September falls in the SUMMER window, any other
                    // month in WINTER; the window and year must both match the input.
                    if (c.get("startDate") == null || c.get("teamOut") == null) continue;
                    LocalDate d = LocalDate.parse((String) c.get("startDate"));
                    String window = d.getMonthValue() >= 5 && d.getMonthValue() <= 9 ? "SUMMER" : "WINTER";
                    if (!window.equals(in.get("window")) || d.getYear() != i(in.get("year"), 0)) continue;
                    // With a tournament, only transfers in or out of its current season's
                    // participants are kept.
                    List inTournament = tournament == null ? null : (List) need(need(tournament).get("currentSeason")).get("participants");
                    if (inTournament != null && !inTournament.contains(c.get("team")) && !inTournament.contains(c.get("teamOut"))) continue;
                    boolean in_ = teams == null || teams.contains(c.get("team")), out_ = teams == null || teams.contains(c.get("teamOut"));
                    String dir = String.valueOf(in.get("transfersType"));
                    // IN needs the arriving team among the teams filter, OUT the leaving team, and
                    // any other direction either one. No teams filter keeps all.
                    if (dir.equals("IN") ? !in_ : dir.equals("OUT") ? !out_ : !(in_ || out_)) continue;
                    Map t = new HashMap(c);
                    t.put("player", p);
                    t.putIfAbsent("occupation", "player");
                    l.add(t);
                }
            String sort = String.valueOf(in.get("sort"));
            // Price sorting parses transferValue, a string, as a long, with "0" when missing;
            // otherwise transfers sort by start date. A sort starting with DESC reverses the
            // order.
            Comparator<Map> by = sort.endsWith("PRICE") ? Comparator.comparingLong(t -> Long.parseLong((String) t.getOrDefault("transferValue", "0")))
                    : Comparator.comparing(t -> (String) t.get("startDate"));
            l.sort(sort.startsWith("DESC") ? by.reversed() : by);
            // Note the lower-case "pagesize" input key; only the page's items are returned.
            return page(l, m("ByPage", m("page", in.get("currentPage"), "pageSize", in.get("pagesize")))).get("items");
        });
    }

    // ---- careers: grouped, with figures by period

    /** A player's figures with a team over the given matches. */
    private Map figures(Object player, Object team, List<Map> ms) {
        // Only the team's ended matches among those given count. Goals conceded and clean sheets
        // are team figures, given for goalkeepers only.
        List<Map> mine = filter(ms, x -> ended(x) && plays(x, team));
        boolean keeper = "GOALKEEPER".equals(need(player).get("fieldPosition"));
        int conceded = mine.stream().mapToInt(x -> score(x, side(x, (String) team).equals("home") ? "away" : "home")).sum();
        return m("matchesPlayed", mine.size(), "goalsScored", (int) count(mine, player, "TOTAL_GOALS"),
                "assists", (int) count(mine, player, "TOTAL_ASSISTS"), "goalsConceded", keeper ? conceded : 0,
                "cleanSheet", keeper ? (int) mine.stream().filter(x -> score(x, side(x, (String) team).equals("home") ? "away" : "home") == 0).count() : 0);
    }

    private void careers() {
        // Club entries are career copies carrying the player id for the statCareer fetchers;
        // national and coach groups are always empty.
        on("statPlayer.careersGroup", e -> m("club", list(src(e).get("careers")).stream().map(c -> {
            Map r = new HashMap(c);
            r.put("player", src(e).get("id"));
            return r;
        }).toList(), "national", List.of(), "coach", List.of()));
        // Counted over every match of the team, not only those within the career's dates.
        on("statCareer.careerPeriodStat", e -> figures(ref(src(e).get("player")).get("id"), ref(src(e).get("team")).get("id"), allMatches()));
        on("statCareer.statInCareerPeriodByYear", e -> {
            Map<Object, List<Map>> by = new LinkedHashMap<>();
            // All matches are grouped by their season's year, a numeric string turned into an int,
            // so years the team did not play still get zero figures.
            for (Map x : allMatches()) by.computeIfAbsent(need(x.get("season")).get("year"), k -> new ArrayList<>()).add(x);
            List<Map> out = new ArrayList<>();
            by.forEach((y, ms) -> out.add(m("year", Integer.valueOf((String) y), "stat", figures(ref(src(e).get("player")).get("id"), ref(src(e).get("team")).get("id"), ms))));
            return out;
        });
        on("statCareer.statInCareerPeriodBySeasonName", e -> {
            // One entry per season group of the team, with figures over the whole group and per
            // season.
            Object player = ref(src(e).get("player")).get("id"), team = ref(src(e).get("team")).get("id");
            return teamSeasons(team).stream().map(g -> {
                List<Map> ss = (List<Map>) g.get("seasons");
                List<Map> ms = filter(allMatches(), x -> ss.stream().anyMatch(s -> s.get("id").equals(x.get("season"))));
                return m("seasonName", g.get("name"), "stat", figures(player, team, ms), "statPlayerCareer", ss.stream().map(s -> {
                    Map f = figures(player, team, seasonMatches(s.get("id")));
                    f.put("statSeason", s);
                    return f;
                }).toList());
            }).toList();
        });
        // A finished career shows no trophies; an active one shows all of the team's trophies.
        on("statCareer.trophies", e -> Boolean.FALSE.equals(src(e).get("active")) ? List.of() : list(ref(src(e).get("team")).get("trophies")));
        // teamSeasons() builds fresh group maps, so adding the player id here leaves the store
        // untouched.
        on("statPlayer.playerTeamSeasonsForStat", e -> teamSeasons(src(e).get("currentClub")).stream().peek(g -> g.put("player", src(e).get("id"))).toList());
        on("statPlayerTeamSeason.matches", e -> {
            // Each ended season match of the player's current club, with that match's figures, a
            // fixed 90 minutes played, penalty goals and cards.
            Map p = need(src(e).get("player"));
            Object team = p.get("currentClub");
            return filter(seasonMatches(a(e, "seasonId")), x -> ended(x) && plays(x, team)).stream().map(x -> {
                Map f = figures(p.get("id"), team, List.of(x));
                f.putAll(m("minutesPlayed", 90, "penaltyGoalsScored", events(x, "statScoreChange").stream().filter(v ->
                        p.get("id").equals(v.get("goalScorer")) && "PENALTY".equals(v.get("methodScore"))).count(),
                        "yellowCards", (int) count(List.of(x), p.get("id"), "TOTAL_YELLOW_CARD"), "redCards", (int) count(List.of(x), p.get("id"), "TOTAL_RED_CARD")));
                return m("match", x, "stat", f);
            }).toList();
        });
    }
}
