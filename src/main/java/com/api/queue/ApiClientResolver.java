/*
 * Builds Thrift client objects for ApiEndpoint values. Each client gets its own binary protocol
 * from ThriftClientProvider for the given base URL, and the endpoint's enum constant picks the
 * concrete client class. resolveAll collects clients into a map for a list of endpoints, while
 * resolve handles a single endpoint; both go through the one static ResponseFactory held in
 * resolver. A creation failure is logged and becomes a null client instead of an exception.
 */
package com.api.queue;

import android.util.Log;

import api.core.ApiManager;
import api.core.ResponseFactory;
import api.client.ApiClientBase;
import api.client.AuthClient;
import clients.BleDevicesClient;
import clients.ContentClient;
import api.client.DefaultServiceClient;
import clients.DevicesClient;
import api.client.DiagnosticsClient;
import api.client.DiscountClient;
import api.client.DriversClient;
import clients.EmailClient;
import clients.FaqClient;
import clients.FormsClient;
import clients.GeocodeClient;
import clients.GeofeatureClient;
import api.client.HeartbeatClient;
import clients.InviteClient;
import api.client.JourneyApi;
import clients.LeaderboardsClient;
import clients.MessagingClient;
import api.client.NotificationsClient;
import api.client.PausesClient;
import api.client.PlaceholderServiceClient;
import api.client.PolicyTargetsClient;
import api.client.ReservedServiceClient;
import api.client.ScoresClient;
import api.client.ServiceApiClient;
import api.client.ServiceStub;
import api.client.TimeClient;
import clients.TriggersClient;
import api.client.TrialClient;
import api.client.UserClient;
import clients.VehiclesClient;
import com.torsavan.ApiEndpoint;
import partner.PartnerApiClient;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TTransportException;

/**
 * Resolves API Clients for specified {@link ApiEndpoint} values.
 */
public class ApiClientResolver
{
	/**
	 * The single ResponseFactory used by every resolve call; it is static, so all callers share
	 * it.
	 */
	private static ResponseFactory resolver = new DefaultApiClientResolver();

	public static Map<ApiEndpoint, ApiClientBase> resolveAll(List<ApiEndpoint> clients, String baseUrl)
	{
		// An EnumMap keeps its entries in enum order, not in the order of the list.
		Map<ApiEndpoint, ApiClientBase> map = new EnumMap<>(ApiEndpoint.class);
		if (clients != null)
		{
			ApiClientBase base;
			for (ApiEndpoint client : clients)
			{
				// Null entries are skipped, and a repeated endpoint is built only once. For
				// example, [CORE_API, null, CORE_API] yields a map with one CORE_API client. A
				// failed resolve still stores its null under the key.
				if (client != null && !map.containsKey(client))
				{
					base = resolve(client, baseUrl);
					map.put(client, base);
				}
			}
		}
		return map;
	}

	public static ApiClientBase resolve(ApiEndpoint client, String baseUrl)
	{
		return resolver.resolve(client, baseUrl);
	}

	private static class DefaultApiClientResolver implements ResponseFactory
	{
		private ApiClientBase createClient(ApiEndpoint client, String baseUrl) throws TTransportException
		{
			// The protocol is built before the switch, so a transport failure here is reported the
			// same way as an unknown endpoint.
			TBinaryProtocol protocol = ThriftClientProvider.createProtocol(client, baseUrl);

			switch (client)
			{
				case ADAPTABLE_FORMS_API:
					return new ServiceStub(protocol);
				case BADGES_API:
					return new PlaceholderServiceClient(protocol);
				case BLE_DEVICES_API:
					return new BleDevicesClient(protocol);
				case CONTENT_API:
					return new ContentClient(protocol);
				case CORE_API:
					return new AuthClient(protocol);
				case CSAA_SMARTTREK_API:
					return new PartnerApiClient(protocol);
				case DEVICES_API:
					return new DevicesClient(protocol);
				case DIAGNOSTICS_API:
					return new DiagnosticsClient(protocol);
				case TERMS_API:
					return new DefaultServiceClient(protocol);
				case DRIVERS_API:
					return new DriversClient(protocol);
				case EMAIL_API:
					return new EmailClient(protocol);
				case EVENT_TRACKING_API:
					return new HeartbeatClient(protocol);
				case FAQ_API:
					return new FaqClient(protocol);
				case FORMS_API:
					return new FormsClient(protocol);
				case GEOCODE_API:
					return new GeocodeClient(protocol);
				case GEOFEATURE_API:
					return new GeofeatureClient(protocol);
				case INVITE_API:
					return new InviteClient(protocol);
				case JOURNEYS_API:
					return new JourneyApi(protocol);
				case LEADERBOARDS_API:
					return new LeaderboardsClient(protocol);
				case MESSAGING_API:
					return new MessagingClient(protocol);
				case NOTIFICATIONS_API:
					return new NotificationsClient(protocol);
				case PAUSES_API:
					return new PausesClient(protocol);
				case POLICIES_API:
					return new PolicyTargetsClient(protocol);
				case REWARDS_API:
					return new ReservedServiceClient(protocol);
				case SCORES_API:
					return new ScoresClient(protocol);
				case TIME_API:
					return new TimeClient(protocol);
				case TRIAL_API:
					return new TrialClient(protocol);
				case DISCOUNTS_API:
					return new DiscountClient(protocol);
				case TRIGGERS_API:
					return new TriggersClient(protocol);
				case USERS_API:
					return new UserClient(protocol);
				case SERVICE_API:
					return new ServiceApiClient(protocol);
				case VEHICLES_API:
					return new VehiclesClient(protocol);
			}
			// Reached by any endpoint constant that has no case above.
			throw new TTransportException("ApiClient '" + client + "' not recognised");
		}

		@Override
		public ApiClientBase resolve(ApiEndpoint client, String baseUrl)
		{
			try
			{
				// Only TTransportException is caught and turned into a logged null; other runtime
				// exceptions from a client constructor reach the caller.
				return createClient(client, baseUrl);
			}
			catch (TTransportException e)
			{
				ApiManager.logError(Log.ERROR, "ApiClientResolver", "Failed to create a Client for '" + client + "'", e);
				return null;
			}
		}
	}
}
