package standin.graphql;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.ScalarTypeDefinition;
import graphql.language.StringValue;
import graphql.language.TypeDefinition;
import graphql.language.InterfaceTypeDefinition;
import graphql.language.UnionTypeDefinition;
import graphql.language.EnumValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.execution.CoercedVariables;
import graphql.GraphQLContext;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for the app's GraphQL back end, which can't be had: an HTTP server on 127.0.0.1 that
 * answers the Apollo operations of com/syvito/apollo (POST {operationName, variables, query} at
 * /graphql, answer {data, errors}). The schema (standin/graphql/schema.graphqls) is written from
 * those operations' own documents, with only the types and fields that they select; graphql-java
 * executes it. Every answer is computed by {@link Store}, an in-memory store, from what earlier
 * calls put there and from the request; the lists that no user enters (countries, makes,
 * password strength types, operating locations, supported app versions) come from
 * standin/graphql/reference.json.
 *
 * Start it with {@link #start()} and point the system property cyrobex.apiUrl at {@link #url()}
 * before the app's Apollo client is built. An operation that needs a signed-in user reads the
 * "Authorization: Bearer TOKEN" header; an unknown or expired token is answered with the error
 * ACCESS_TOKEN_IS_NOT_VALID, on which the app's HttpInterceptor refreshes its tokens.
 *
 * Test hooks:
 * - {@link #lastSmsCode(String)}: the code of the last SMS "sent" to a phone number (each one is
 *   also printed to the console, where a user of the start command reads it);
 * - {@link #markPaid(String)}: payments are a billing service: a rental's payment answers unpaid
 *   until a test's own call marks it paid (by rental checkout id or rental id);
 * - {@link #store()}: the store itself, e.g. to expire a user's access tokens;
 * - Store.received(): what the app PUT at the upload addresses that imageUpload and
 *   applicationLogsUpload hand out (/upload/NAME on this server);
 * - {@link #join(standin.StandIns)}: the key and telematics back ends that a rental's start reaches.
 */
public final class GraphQLStandIn {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final GraphQL graphQL;
    private final Store store;

    private GraphQLStandIn(HttpServer server, GraphQL graphQL, Store store) {
        this.server = server;
        this.graphQL = graphQL;
        this.store = store;
    }

    public static GraphQLStandIn start() throws IOException {
        Store store = new Store(Store.reference());
        GraphQL graphQL = GraphQL.newGraphQL(schema(store)).build();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        GraphQLStandIn standIn = new GraphQLStandIn(server, graphQL, store);
        server.createContext("/graphql", standIn::handle);
        store.host = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/upload/", exchange -> {
            store.receive(exchange.getRequestURI().getPath().substring("/upload/".length()), exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/graphql";
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    public String lastSmsCode(String phoneNumber) {
        return store.lastSmsCode(phoneNumber);
    }

    public void markPaid(String id) {
        store.markPaid(id);
    }

    /**
     * Joins the other back ends of the same start: a rental's start then makes the rental's key at
     * the key back end (the rental in progress names it, provider OTA_KEYS) and its driver's login
     * at the telematics back end (me.melvovikRentalCredentials), and calleBexAuthenticate registers
     * the device at the key back end, as the real back end does.
     */
    public void join(standin.StandIns others) {
        store.rentals.others = others;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = GSON.fromJson(reader, JsonObject.class);
            String query = body.get("query").getAsString();
            JsonElement operationName = body.get("operationName");
            Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                    ? GSON.fromJson(body.get("variables"), new TypeToken<Map<String, Object>>() {}.getType())
                    : new LinkedHashMap<>();
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring("Bearer ".length()) : null;
            ExecutionInput input = ExecutionInput.newExecutionInput()
                    .query(query)
                    .operationName(operationName == null || operationName.isJsonNull() ? null : operationName.getAsString())
                    .variables(variables)
                    .graphQLContext(Map.of(Store.TOKEN, token == null ? "" : token))
                    .build();
            ExecutionResult result;
            synchronized (store) {
                result = graphQL.execute(input);
            }
            answer = result.toSpecification();
        } catch (RuntimeException e) {
            answer = Map.of("errors", List.of(Map.of("message", String.valueOf(e.getMessage()))));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static GraphQLSchema schema(Store store) throws IOException {
        TypeDefinitionRegistry registry;
        try (InputStream in = GraphQLStandIn.class.getResourceAsStream("schema.graphqls")) {
            registry = new SchemaParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring();
        for (ScalarTypeDefinition scalar : registry.scalars().values()) {
            if (!ScalarInfo.isGraphqlSpecifiedScalar(scalar.getName())) {
                wiring.scalar(passThrough(scalar.getName()));
            }
        }
        // An object's type is the "__typename" that the store gives it.
        TypeResolver byTypename = env -> {
            Object object = env.getObject();
            String name = object instanceof Map ? (String) ((Map<?, ?>) object).get("__typename") : null;
            return name == null ? null : (GraphQLObjectType) env.getSchema().getType(name);
        };
        for (TypeDefinition<?> type : registry.types().values()) {
            if (type instanceof InterfaceTypeDefinition || type instanceof UnionTypeDefinition) {
                wiring.type(type.getName(), builder -> builder.typeResolver(byTypename));
            }
        }
        for (Map.Entry<String, DataFetcher<?>> entry : store.queries().entrySet()) {
            wiring.type("Query", builder -> builder.dataFetcher(entry.getKey(), entry.getValue()));
        }
        for (Map.Entry<String, DataFetcher<?>> entry : store.mutations().entrySet()) {
            wiring.type("Mutation", builder -> builder.dataFetcher(entry.getKey(), entry.getValue()));
        }
        // Below the root fields, objects are maps; a value that is worked out only when asked
        // for is a Supplier, and a field with arguments a Store.Field.
        wiring.codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(environment -> env -> {
            Object source = env.getSource();
            if (!(source instanceof Map)) {
                return null;
            }
            Object value = ((Map<?, ?>) source).get(env.getField().getName());
            if (value instanceof Store.Field) {
                return ((Store.Field) value).get(env.getArguments());
            }
            return value instanceof Supplier ? ((Supplier<?>) value).get() : value;
        }));
        return new SchemaGenerator().makeExecutableSchema(registry, wiring.build());
    }

    /**
     * DateTime goes out as an ISO-8601 instant; the other scalars (JSON and the input types that
     * the documents hand on whole) pass through as they are.
     */
    private static GraphQLScalarType passThrough(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value instanceof Instant ? value.toString() : value;
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                return input;
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return literal(input, variables);
            }
        }).build();
    }

    static Object literal(Value<?> value, CoercedVariables variables) {
        if (value instanceof VariableReference) {
            return variables.get(((VariableReference) value).getName());
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        }
        if (value instanceof IntValue) {
            return ((IntValue) value).getValue().intValue();
        }
        if (value instanceof FloatValue) {
            return ((FloatValue) value).getValue().doubleValue();
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).isValue();
        }
        if (value instanceof EnumValue) {
            return ((EnumValue) value).getName();
        }
        if (value instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            for (Value<?> item : ((ArrayValue) value).getValues()) {
                list.add(literal(item, variables));
            }
            return list;
        }
        if (value instanceof ObjectValue) {
            Map<String, Object> map = new LinkedHashMap<>();
            ((ObjectValue) value).getObjectFields().forEach(field -> map.put(field.getName(), literal(field.getValue(), variables)));
            return map;
        }
        return null;
    }
}
