/*
 * Serves only the calls named in the class comment over Thrift's binary protocol, and keeps its
 * drivers, sessions, parts and summaries in this object's memory alone, so nothing outlives the
 * instance or carries over to a new one started later.
 */
package standin.telematics;

import auth.LocalTls;

import com.drarorio.api.v3.definition.data.AuthenticationResponse;
import com.drarorio.api.v3.definition.data.BasicResult;
import com.drarorio.api.v3.definition.data.SDKCredentials;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.services.Core;
import com.drarorio.api.v3.definition.services.ExtendedJourneySummaries;
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary;
import com.drarorio.api.v3.definition.services.JourneySummary;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.Policies;
import com.drarorio.api.v3.definition.services.PolicyTargetsResponse;
import com.drarorio.api.v3.definition.services.ServiceApi;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Stand-in for the telematics SDK's Thrift back end, which can't be had: Thrift's binary protocol
 * over HTTPS on 127.0.0.1 (a certificate made at start with the JDK's keytool, as auth.LocalTls
 * does, which this JVM's HttpsURLConnection then trusts), written from the SDK's clients. It
 * answers authenticate (the drivers that addDriver registers, by password), getScopeId and logout
 * for a session, getPolicyTargets (the session's driver and vehicles), getUserConfiguration (the
 * default configuration), uploadJourneyPart (a part whose MD5 matches its crc is kept, a journey's
 * last part makes its summary) and the journey summaries of the session's driver. Any other call
 * gets Thrift's unknown-method error. The setting is the manifest meta-data com.drarorio.api_url,
 * which SdkPreferences.saveApiUrl overrides for an API key.
 * <p>
 * Test hooks: addDriver, parts (the parts received) and calls (the names of the calls received).
 */
public final class TelematicsBackEnd {
    /** A journey part as it was received. */
    public static final class Part {
        public final String driverId;
        public final String journeyId;
        public final int number;
        public final boolean last;
        public final byte[] data;

        Part(String driverId, String journeyId, int number, boolean last, byte[] data) {
            this.driverId = driverId;
            this.journeyId = journeyId;
            this.number = number;
            this.last = last;
            this.data = data;
        }
    }

    private static final class Driver {
        String password;
        String driverId;
        String policyId;
        List<String> vehicleIds;
        String scopeId = UUID.randomUUID().toString();
    }

    private final HttpsServer server;
    private final Map<String, Driver> drivers = new HashMap<>();
    private final Map<String, Driver> sessions = new HashMap<>();
    private final Map<String, JourneySummary> summaries = new LinkedHashMap<>();
    private final List<Part> parts = new CopyOnWriteArrayList<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();

    private TelematicsBackEnd(HttpsServer server) {
        this.server = server;
    }

    public static TelematicsBackEnd start() throws IOException {
        SSLContext tls;
        try {
            tls = LocalTls.create(Files.createTempDirectory("telematics-tls").toFile());
        } catch (Exception e) {
            throw new IOException("No certificate for the telematics stand-in", e);
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        TelematicsBackEnd backEnd = new TelematicsBackEnd(server);
        server.createContext("/v3/", backEnd::handle);
        server.start();
        return backEnd;
    }

    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A driver who may log in, with the policy and the vehicles it drives. */
    public synchronized void addDriver(String username, String password, String driverId, String policyId, List<String> vehicleIds) {
        Driver driver = new Driver();
        driver.password = password;
        driver.driverId = driverId;
        driver.policyId = policyId;
        driver.vehicleIds = vehicleIds;
        drivers.put(username, driver);
    }

    public List<Part> parts() {
        return parts;
    }

    public List<String> calls() {
        return calls;
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try {
            TProtocol in = new TBinaryProtocol(new TIOStreamTransport(exchange.getRequestBody()));
            TProtocol out = new TBinaryProtocol(new TIOStreamTransport(body));
            TMessage message = in.readMessageBegin();
            calls.add(message.name);
            TBase<?, ?> result;
            synchronized (this) {
                result = answer(message.name, in);
            }
            if (result == null) {
                TProtocolUtil.skip(in, TType.STRUCT);
                out.writeMessageBegin(new TMessage(message.name, TMessageType.EXCEPTION, message.seqid));
                // Thrift's generated processors answer an unknown method with this same
                // UNKNOWN_METHOD exception, but their message reads Invalid method name: 'name';
                // here the message is the bare method name.
                new TApplicationException(TApplicationException.UNKNOWN_METHOD, message.name).write(out);
            } else {
                out.writeMessageBegin(new TMessage(message.name, TMessageType.REPLY, message.seqid));
                result.write(out);
            }
            in.readMessageEnd();
            out.writeMessageEnd();
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-thrift");
        exchange.sendResponseHeaders(200, body.size());
        try (OutputStream stream = exchange.getResponseBody()) {
            body.writeTo(stream);
        }
    }

    private Driver session(String token) {
        return token == null ? null : sessions.get(token);
    }

    private static AuthenticationException noSession() {
        return new AuthenticationException("No such session");
    }

    /** The call's result, or null for a call that this back end doesn't serve. */
    private TBase<?, ?> answer(String name, TProtocol in) throws Exception {
        switch (name) {
            case "authenticate": {
                Core.authenticate_args args = new Core.authenticate_args();
                args.read(in);
                SDKCredentials credentials = args.getCredentials() == null ? null : args.getCredentials().getSdkCredentials();
                Driver driver = credentials == null ? null : drivers.get(credentials.getUsername());
                Core.authenticate_result result = new Core.authenticate_result();
                if (driver == null || !driver.password.equals(credentials.getPassword())) {
                    return result.setAe(new AuthenticationException("Wrong user name or password"));
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, driver);
                return result.setSuccess(new AuthenticationResponse().setAuthenticationToken(token));
            }
            case "getScopeId": {
                Core.getScopeId_args args = new Core.getScopeId_args();
                args.read(in);
                Driver driver = session(args.getAuth());
                Core.getScopeId_result result = new Core.getScopeId_result();
                return driver == null ? result.setAe(noSession()) : result.setSuccess(driver.scopeId);
            }
            case "logout": {
                Core.logout_args args = new Core.logout_args();
                args.read(in);
                Core.logout_result result = new Core.logout_result();
                return sessions.remove(args.getAuth()) == null ? result.setAe(noSession()) : result.setSuccess(new BasicResult());
            }
            case "getPolicyTargets": {
                Policies.getPolicyTargets_args args = new Policies.getPolicyTargets_args();
                args.read(in);
                Driver driver = session(args.getSessionId());
                Policies.getPolicyTargets_result result = new Policies.getPolicyTargets_result();
                return driver == null ? result.setAe(noSession()) : result.setSuccess(new PolicyTargetsResponse()
                        .setDriverId(driver.driverId).setPolicyId(driver.policyId)
                        .setDriverIds(List.of(driver.driverId)).setVehicleIds(new ArrayList<>(driver.vehicleIds)));
            }
            case "getUserConfiguration": {
                ServiceApi.getUserConfiguration_args args = new ServiceApi.getUserConfiguration_args();
                args.read(in);
                return new ServiceApi.getUserConfiguration_result().setSuccess(new ServiceConfiguration());
            }
            case "uploadJourneyPart": {
                Journeys.uploadJourneyPart_args args = new Journeys.uploadJourneyPart_args();
                args.read(in);
                Driver driver = session(args.getSessionId());
                Journeys.uploadJourneyPart_result result = new Journeys.uploadJourneyPart_result();
                if (driver == null) {
                    return result.setAe(noSession());
                }
                byte[] data = args.getData() == null ? new byte[0] : org.apache.thrift.TBaseHelper.byteBufferToByteArray(args.getData());
                String md5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)).toString(16);
                if (!md5.equalsIgnoreCase(args.getCrc())) {
                    return result.setIpe(new InvalidParameterException("The part's crc does not match its data"));
                }
                parts.add(new Part(driver.driverId, args.getJourneyId(), args.getPartNumber(), args.isLastPart(), data));
                if (args.isLastPart()) {
                    summaries.put(args.getJourneyId(), new JourneySummary().setJourneyId(args.getJourneyId())
                            .setDriverId(driver.driverId).setDate(System.currentTimeMillis()).setValid(true));
                }
                return result.setSuccess(new BasicResult());
            }
            case "getJourneySummaries": {
                Journeys.getJourneySummaries_args args = new Journeys.getJourneySummaries_args();
                args.read(in);
                Driver driver = session(args.getSessionId());
                Journeys.getJourneySummaries_result result = new Journeys.getJourneySummaries_result();
                if (driver == null) {
                    return result.setAe(noSession());
                }
                List<JourneySummary> found = new ArrayList<>();
                for (JourneySummary summary : summaries.values()) {
                    if (summary.getDriverId().equals(driver.driverId)
                            && (args.getJourneyIds() == null || args.getJourneyIds().contains(summary.getJourneyId()))) {
                        found.add(summary);
                    }
                }
                return result.setSuccess(found);
            }
            case "getJourneySummariesWithScores": {
                Journeys.getJourneySummariesWithScores_args args = new Journeys.getJourneySummariesWithScores_args();
                args.read(in);
                Driver driver = session(args.getSessionId());
                Journeys.getJourneySummariesWithScores_result result = new Journeys.getJourneySummariesWithScores_result();
                if (driver == null) {
                    return result.setAe(noSession());
                }
                List<ExtendedJourneySummary> found = new ArrayList<>();
                for (JourneySummary summary : summaries.values()) {
                    if (summary.getDriverId().equals(driver.driverId)) {
                        found.add(new ExtendedJourneySummary().setJourneySummary(summary));
                    }
                }
                return result.setSuccess(new ExtendedJourneySummaries().setSummaries(found));
            }
            default:
                return null;
        }
    }
}
